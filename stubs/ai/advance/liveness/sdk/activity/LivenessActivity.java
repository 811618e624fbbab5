// Stand-in for the Advance.ai liveness SDK check screen: passes at once, returning a fresh livenessId and a drawn photo.
package ai.advance.liveness.sdk.activity;

import ai.advance.liveness.lib.http.entity.ResultEntity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        Intent data = new Intent();
        data.putExtra("data", new ResultEntity(true, "{\"livenessId\":\"" + UUID.randomUUID() + "\"}", "success"));
        data.putExtra("photo", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        setResult(RESULT_OK, data);
        finish();
    }
}
