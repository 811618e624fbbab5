/*
 * Holds the bindable form state for a phone-and-password registration screen. Setting the phone or
 * the password re-runs a length check that turns the matching step or submit flag on or off. Each
 * setter then calls notifyPropertyChanged so that bound views refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.StringUtils;

public class RegisterViewModel extends BaseObservable {
    private String phone;
    private String formattedPhone;
    private String password;

    private boolean stepEnabled;
    private boolean submitEnabled;
    private boolean codeEnabled;
    /**
     * Starts true, while every other flag starts false until its setter or a validation sets it.
     */
    private boolean visible = true;

    public RegisterViewModel() {
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // The check runs before this property's own notification, so the step flag has already
        // changed and been notified when phone listeners refresh.
        validatePhone();
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getFormattedPhone() {
        // Computed from phone on each read, not stored.
        return StringUtils.formatPhone(phone);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String pwd) {
        this.password = pwd;
        validatePassword();
        notifyPropertyChanged(117);
    }

    @Bindable
    public boolean isSubmitEnabled() {
        return submitEnabled;
    }

    public void setSubmitEnabled(boolean enable) {
        this.submitEnabled = enable;
        notifyPropertyChanged(53);
    }

    @Bindable
    public boolean isStepEnabled() {
        return stepEnabled;
    }

    public void setStepEnabled(boolean stepEnable) {
        this.stepEnabled = stepEnable;
        notifyPropertyChanged(172);
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(171);
        notifyPropertyChanged(112);
    }

    /**
     * 判断手机号是否可用
     */
    private void validatePhone() {
        // Only the length is checked, not the characters: "08123456789" (11 chars) enables the
        // step, while 10 or 12 chars, or an empty value, disable it.
        if (ObjectUtils.isEmpty(phone) || phone.length() != 11) {
            setStepEnabled(false);
        } else setStepEnabled(true);
    }

    /**
     * 密码可用检测
     */
    private void validatePassword() {
        // Minimum length is 4: "abcd" enables submit and "abc" disables it.
        if (ObjectUtils.isEmpty(password) || password.length() < 4) {
            setSubmitEnabled(false);
        } else setSubmitEnabled(true);
    }

    @Bindable
    public boolean isCodeEnabled() {
        return codeEnabled;
    }

    public void setCodeEnabled(boolean codeEnable) {
        this.codeEnabled = codeEnable;
        notifyPropertyChanged(40);
    }
}
