/*
 * Holds the fields of a bank-card binding form as an observable data-binding model. Each @Bindable
 * setter stores its value unchanged and then calls notifyPropertyChanged with a fixed numeric id,
 * so bound views re-read the matching getter. No setter validates or transforms its input, and
 * nulls are stored as given. The state and apiKey values are kept outside this notification
 * scheme.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BindCardInfo extends BaseObservable {
   private String phone;
   private String cardBankCode;
   private String cardBankStr;
   private String cardNo;
   private String password;
   private boolean enable;
   private String bankImg;
   private String state;
   private String idNo;
   private String name;
   private String apiKey;

   @Bindable
   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
      // The same id 109 is sent by BindCardViewModel.setPhone, and the name, bank image and enable
      // setters likewise reuse that class's ids 95, 20 and 53.
      notifyPropertyChanged(109);
   }

   @Bindable
   public String getCardBankCode() {
      return cardBankCode;
   }

   public void setCardBankCode(String cardBankCode) {
      this.cardBankCode = cardBankCode;
      notifyPropertyChanged(31);
   }

   @Bindable
   public String getCardBankStr() {
      return cardBankStr;
   }

   public void setCardBankStr(String cardBankStr) {
      this.cardBankStr = cardBankStr;
      notifyPropertyChanged(32);
   }

   @Bindable
   public String getCardNo() {
      return cardNo;
   }

   public void setCardNo(String cardNo) {
      this.cardNo = cardNo;
      notifyPropertyChanged(34);
   }

   @Bindable
   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
      notifyPropertyChanged(103);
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
   public String getBankImg() {
      return bankImg;
   }

   public void setBankImg(String bankImg) {
      this.bankImg = bankImg;
      notifyPropertyChanged(20);
   }

   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   @Bindable
   public String getIdNo() {
      return idNo;
   }

   public void setIdNo(String idNo) {
      this.idNo = idNo;
      notifyPropertyChanged(65);
   }

   @Bindable
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
      notifyPropertyChanged(95);
   }

   public String getApiKey() {
      return apiKey;
   }

   public void setApiKey(String apiKey) {
      this.apiKey = apiKey;
   }
}
