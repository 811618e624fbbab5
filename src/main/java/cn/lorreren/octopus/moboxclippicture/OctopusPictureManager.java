/*
 * Process-wide singleton. Every field except param is package-private, so only classes in this
 * package such as OctopusOcr set them, and the rest of the SDK reads them through the getters.
 */
package cn.lorreren.octopus.moboxclippicture;

import cn.lorreren.octopus.moboxclippicture.bean.OctopusParam;

/**
 * State of the OCR camera SDK, filled by its facade OctopusOcr: the partner credentials, the app's name and
 * version, and the user data and callback of the running capture.
 */
public class OctopusPictureManager {

    private static final OctopusPictureManager instance = new OctopusPictureManager();

    public OctopusParam param;
    String partnerCode;
    String partnerKey;
    String appName;
    String version;
    OcrCallback callBack;

    public static OctopusPictureManager getInstance() {
        return instance;
    }

    public OcrCallback getCallBack() {
        return callBack;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPartnerKey() {
        return partnerKey;
    }

    /**
     * Base URL of the Octopus service (system property octopus.base_url); the SDKs' paths
     * ("octopus/...") are added to it.
     */
    public String getHost() {
        // The properties are read on every call, so a changed property applies at once. Without
        // octopus.base_url the host is the local machine on api.port (18080 by default) with a
        // trailing slash; api.port=9000, for example, gives port 9000.
        return System.getProperty("octopus.base_url", "http://127.0.0.1:" + Integer.getInteger("api.port", 18080) + "/");
    }

    public String getVersion() {
        return version;
    }
}
