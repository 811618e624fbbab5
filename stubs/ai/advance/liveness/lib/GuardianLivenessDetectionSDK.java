// Stand-in for the Advance.ai liveness SDK: setup only logs; no vendor service is contacted.
package ai.advance.liveness.lib;

import android.app.Application;
import android.util.Log;

public class GuardianLivenessDetectionSDK {
    public static void init(Application application, String accessKey, String secretKey, Market market) {
        Log.d("GuardianLiveness", "init " + market);
    }
}
