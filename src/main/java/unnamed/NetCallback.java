/*
 * Receives the outcome of a request: a status code and the request url, plus the parsed body when
 * there is one.
 */
package unnamed;

import cn.lorreren.octopus.moboxclippicture.bean.RespBase;

/**
 * 网络状态回调接口
 */
public interface NetCallback {


    int CODE_OK = 1;
    int CODE_FAILED = 0;

    void onResult(int resultCode, String url);

    /**
     * 返回网络状态码
     */
    void onResultWithBody(int resultCode, String url, RespBase respBase);
}
