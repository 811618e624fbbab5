// Stand-in for the Zhima Credit (antgroup zmxy) H5 container SDK: answer to an event sent to the page.
package com.antgroup.zmxy.mobile.android.container.api;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(JSONObject result);
}
