/*
 * Validates free-text feedback held in an IdeaInputViewModel and sends it to the server.
 * onSubmitClick first rejects an empty idea with a hint toast, then rejects any text that
 * hasInvalidChars flags, and only then queues the opinion request. On success it shows a toast and
 * finishes the activity that hosts the clicked view. hasInvalidChars tests one char at a time with
 * isValidXmlChar.
 */
package unnamed;

import android.view.View;

import com.duitsayang.ft.R;
import com.erongdu.wireless.network.entity.HttpResult;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.http.ApiClient;
import com.bralalin.ft.http.HttpApi;
import com.bralalin.ft.utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackPresenter {


    public IdeaInputViewModel feedbackForm;
    private String lastInput;
    private int textLength;

    private boolean submitted;

    public FeedbackPresenter() {

        this.feedbackForm = new IdeaInputViewModel();
    }

    /**
     * Returns true at the first char outside the accepted ranges and false for an empty string.
     * For example, "ok\n" passes because 0x6F, 0x6B and 0xA are all accepted, while a string
     * holding 0x01 returns true.
     */
    public static boolean hasInvalidChars(String s) {
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (isValidXmlChar(c)) {
                // 代理对(如emoji)不在有效范围内，会被判为无效
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidXmlChar(char codePoint) {
        return codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                codePoint >= 0x20 && codePoint <= 0xD7FF ||
                codePoint >= 0xE000 && codePoint <= 0xFFFD ||
                codePoint >= 0x10000 && codePoint <= 0x10FFFF;
    }

    public void onSubmitClick(View view) {
        if (ObjectUtils.isEmpty(this.feedbackForm.getIdea())) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
            return;
        }

        if (hasInvalidChars(this.feedbackForm.getIdea())) {
            ToastUtils.show("输入内容含有表情，请重新输入");
            return;
        }

        // The call is queued asynchronously; only onSuccess is overridden, so other outcomes are
        // left to ApiCallback.
        Call<HttpResult> opinionCall = ApiClient.getService(HttpApi.class).opinion(
                this.feedbackForm.getIdea());
        opinionCall.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show("Umpan balik sukses~");
                // The view captured from the click is used again after the response arrives, to
                // find the activity to close.
                ActivityUtils.getActivity(view).finish();
            }
        });
    }

}
