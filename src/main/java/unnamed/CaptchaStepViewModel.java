/*
 * Decides which inputs of a captcha and query-password flow a view should show, based on nextType.
 * isCodeView and isQueryView are both computed from nextType against fixed type strings, so
 * setNextType sends ids 158 and 146 to refresh them. The remaining fields (captcha, operator
 * credentials, query password, step) are plain storage without notifications.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CaptchaStepViewModel extends BaseObservable {

   private String captcha;
   private String nextType;
   private String operatorAct;
   private String operatorPas;
   private String queryPwd;
   private String step;
   private boolean showCodeView;
   private boolean showQueryView;
   private String submitCaptchaType = "SUBMIT_CAPTCHA";
   private String resendCaptchaType = "RESEND_CAPTCHA";
   private String submitQueryPwdType = "SUBMIT_QUERY_PWD";

   public String getCaptcha() {
      return captcha;
   }

   public void setCaptcha(String captcha) {
      this.captcha = captcha;
   }

   public String getNextType() {
      return nextType;
   }

   public void setNextType(String nextType) {
      this.nextType = nextType;
      notifyPropertyChanged(158);
      // Both ids are needed because both visibility getters depend only on nextType, and neither
      // has a backing field of its own to notify.
      notifyPropertyChanged(146);
   }


   public String getOperatorAct() {
      return operatorAct;
   }

   public void setOperatorAct(String operatorAct) {
      this.operatorAct = operatorAct;
   }

   public String getOperatorPas() {
      return operatorPas;
   }

   public void setOperatorPas(String operatorPas) {
      this.operatorPas = operatorPas;
   }

   public String getQueryPwd() {
      return queryPwd;
   }

   public void setQueryPwd(String queryPwd) {
      this.queryPwd = queryPwd;
   }

   public String getStep() {
      return step;
   }

   public void setStep(String step) {
      this.step = step;
   }

   @Bindable
   public boolean isCodeView() {
      // True for "SUBMIT_CAPTCHA" and "SUBMIT_QUERY_PWD". The query-password step therefore shows
      // both the code view and the query view, and a null nextType gives false.
      return submitCaptchaType.equals(nextType) || submitQueryPwdType.equals(nextType);
   }

   public void setShowCodeView(boolean showCodeView) {
      this.showCodeView = showCodeView;
      notifyPropertyChanged(146);
   }

   @Bindable
   public boolean isQueryView() {
      // True only for "SUBMIT_QUERY_PWD", so "SUBMIT_CAPTCHA" shows the code view alone.
      return submitQueryPwdType.equals(nextType);
   }

   public void setShowQueryView(boolean showQueryView) {
      this.showQueryView = showQueryView;
      notifyPropertyChanged(158);
   }


}
