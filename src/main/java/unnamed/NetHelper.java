package unnamed;

import cn.lorreren.octopus.moboxclippicture.bean.BaseRequest;

import java.util.HashMap;

public interface NetHelper {

    /**
     * These are passed to HttpConnection.setRequestMethod, where any value other than METHOD_POST
     * becomes GET.
     */
    int METHOD_GET  = 1;
    int METHOD_POST = 2;

    /**
     * Also used as the params key that holds the raw JSON body.
     */
    String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
    String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";

    void send(BaseRequest request);

    void upload(String url, String path, HashMap<String, String> param, HashMap<String, String> heads);
}
