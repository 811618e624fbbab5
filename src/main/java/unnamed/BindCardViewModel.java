/*
 * Backs a card-binding screen by storing form inputs and deriving two flags from them. Setting
 * name, bank, bankCard or phone, or toggling check, re-runs refreshCanSave, which sets canSave.
 * Setting code re-runs refreshSubmitState, which sets canSubmit. Each derived setter fires its own
 * notification, so views bound to canSave or canSubmit update without a separate call. oneStep and
 * twoStep start as true and false and change only through their own setters.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.erongdu.wireless.tools.utils.ObjectUtils;

public class BindCardViewModel extends BaseObservable {
   private String phone;
   private String name;
   private String bank;
   private String bankCode;
   private String bankCard;
   /**
    * Starts false and becomes true only after the setters have supplied every required field,
    * because only those setters run refreshCanSave.
    */
   private boolean canSave = false;
   private String code;
   private boolean codeEnable;
   private boolean canSubmit;
   private String phoneStr;
   private boolean oneStep = true;
   private String uniqueCode;
   private boolean twoStep = false;
   /**
    * Defaults to true, so the check flag alone does not block saving until setCheck(false) is
    * called.
    */
   private boolean check = true;
   private String bankImg;
   private boolean enable;


   @Bindable
   public String getBankImg() {
      return bankImg;
   }

   public void setBankImg(String bankImg) {
      this.bankImg = bankImg;
      notifyPropertyChanged(20);
   }

   @Bindable
   public boolean isEnable() {
      return enable;
   }

   public void setEnable(boolean enable) {
      this.enable = enable;
      notifyPropertyChanged(53);
   }

   @Bindable
   public String getPhoneStr() {
      return phoneStr;
   }

   public void setPhoneStr(String phoneStr) {
      this.phoneStr = phoneStr;
      notifyPropertyChanged(113);
   }

   @Bindable
   public String getBankCode() {
      return bankCode;
   }

   public void setBankCode(String bankCode) {
      this.bankCode = bankCode;
      notifyPropertyChanged(19);
   }

   @Bindable
   public boolean isCanSave() {
      return canSave;
   }

   public void setCanSave(boolean canSave) {
      this.canSave = canSave;
      notifyPropertyChanged(29);
   }

   @Bindable
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
      refreshCanSave();
      notifyPropertyChanged(95);
   }

   @Bindable
   public String getBank() {
      return bank;
   }

   public void setBank(String bank) {
      this.bank = bank;
      refreshCanSave();
      notifyPropertyChanged(17);
   }

   @Bindable
   public String getBankCard() {
      return bankCard;
   }

   public void setBankCard(String bankCard) {
      // Spaces are stripped before storage, so "6222 0000 1111" is kept as "622200001111". A null
      // argument throws NullPointerException here before any field changes.
      this.bankCard = bankCard.replaceAll(" ", "");
      refreshCanSave();
      notifyPropertyChanged(18);
   }

   @Bindable
   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
      // phoneStr mirrors the raw phone value, so a value set earlier through setPhoneStr is
      // overwritten on the next setPhone.
      setPhoneStr(phone);
      refreshCanSave();
      notifyPropertyChanged(109);
   }

   /**
    * canSave is false if any of the four fields fails the ObjectUtils.isEmpty test or check is false. Otherwise it
    * is true.
    */
   public void refreshCanSave() {
      // setCanSave runs on every call, even when the result is unchanged, so a canSave
      // notification is sent each time.
      if (ObjectUtils.isEmpty(name)
         || ObjectUtils.isEmpty(bank)
         || ObjectUtils.isEmpty(bankCard)
         || ObjectUtils.isEmpty(phone)
         || !check) {
         setCanSave(false);
      } else {
         setCanSave(true);
      }
   }

   @Bindable
   public String getCode() {
      return code;
   }

   public void setCode(String code) {
      this.code = code;
      refreshSubmitState();
      notifyPropertyChanged(39);
   }

   @Bindable
   public boolean isCodeEnable() {
      return codeEnable;
   }

   public void setCodeEnable(boolean codeEnable) {
      this.codeEnable = codeEnable;
      notifyPropertyChanged(40);
   }


   @Bindable
   public boolean isCanSubmit() {
      return canSubmit;
   }

   public void setCanSubmit(boolean canSubmit) {
      this.canSubmit = canSubmit;
      notifyPropertyChanged(30);
   }

   private void refreshSubmitState() {
      // isEmpty is tested first, so code.length() is never reached on null. For example, "12345"
      // gives false, while "123456" and anything longer give true.
      if (ObjectUtils.isEmpty(code) || code.length() < 6) {
         setCanSubmit(false);
      } else {
         setCanSubmit(true);
      }
   }

   @Bindable
   public boolean isOneStep() {
      return oneStep;
   }

   public void setOneStep(boolean oneStep) {
      this.oneStep = oneStep;
      notifyPropertyChanged(100);
   }

   @Bindable
   public boolean isTwoStep() {
      return twoStep;
   }

   public void setTwoStep(boolean twoStep) {
      this.twoStep = twoStep;
      notifyPropertyChanged(182);
   }

   @Bindable
   public String getUniqueCode() {
      return uniqueCode;
   }

   public void setUniqueCode(String uniqueCode) {
      this.uniqueCode = uniqueCode;
      notifyPropertyChanged(184);
   }

   @Bindable
   public boolean isCheck() {
      return check;
   }

   public void setCheck(boolean check) {
      this.check = check;
      // The check notification fires before refreshCanSave, so a listener reacting to check still
      // sees the previous canSave value.
      notifyPropertyChanged(36);
      refreshCanSave();
   }
}
