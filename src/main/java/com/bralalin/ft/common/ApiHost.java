/*
 * Static constants computed once, when the class is first loaded, so later changes to the
 * properties or the context have no effect on them.
 */
package com.bralalin.ft.common;

import com.erongdu.wireless.tools.utils.ContextHolder;

/**
 * Server address and local directories. The base URL can be pointed elsewhere with the system
 * property api.base_url; by default it is this machine, on the port of the property api.port.
 */
public class ApiHost {
    /**
     * The fallback takes its port from api.port: api.port=9000 gives port 9000, and 18080 is used
     * when the property is unset.
     */
    public static final String BASE_URL = System.getProperty("api.base_url",
            "http://127.0.0.1:" + Integer.getInteger("api.port", 18080) + "/");
    /** Where the identity screens keep their camera photos; read after ContextHolder.init. */
    public static final String PHOTO_DIR = ContextHolder.getContext().getExternalCacheDir() + "/photo/";
}
