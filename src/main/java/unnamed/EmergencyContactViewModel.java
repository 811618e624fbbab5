/*
 * Observable form model for two emergency contacts, each with a phone, name, relation code and
 * relation display text, all bound through numbered setter notifications. The derived getters
 * getPhoneFlag and isPhoneEmpty look only at the first contact's phone. For that reason, setPhone1
 * sends extra ids beyond its own while setPhone2 sends only one. enable is stored without any
 * notification.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class EmergencyContactViewModel extends BaseObservable {

   private String phone1;
   private String phone2;
   private String name1;
   private String name2;
   private String relation1;
   private String relation2;
   private String relationStr1;
   private String relationStr2;
   private int count;

   private boolean nameRequired = true;
   private boolean enable = true;

   @Bindable
   public String getRelationStr1() {
      return relationStr1;
   }

   public void setRelationStr1(String relationStr1) {
      this.relationStr1 = relationStr1;
      notifyPropertyChanged(123);
   }

   @Bindable
   public String getRelationStr2() {
      return relationStr2;
   }

   public void setRelationStr2(String relationStr2) {
      this.relationStr2 = relationStr2;
      notifyPropertyChanged(124);
   }

   public boolean isEnable() {
      return enable;
   }

   public void setEnable(boolean enable) {
      this.enable = enable;
   }

   @Bindable
   public String getName1() {
      return name1;
   }

   public void setName1(String name1) {
      this.name1 = name1;
      notifyPropertyChanged(96);
   }

   @Bindable
   public String getPhone1() {
      return phone1;
   }

   public void setPhone1(String phone1) {
      this.phone1 = phone1;
      notifyPropertyChanged(110);
      notifyPropertyChanged(52);
      // getPhoneFlag and isPhoneEmpty have no setters, so a change to phone1 is the only point at
      // which their values can change.
      notifyPropertyChanged(37);
   }

   @Bindable
   public String getName2() {
      return name2;
   }

   public void setName2(String name2) {
      this.name2 = name2;
      notifyPropertyChanged(97);
   }

   @Bindable
   public String getPhone2() {
      return phone2;
   }

   public void setPhone2(String phone2) {
      this.phone2 = phone2;
      notifyPropertyChanged(111);
   }

   @Bindable
   public String getRelation1() {
      return relation1;
   }

   public void setRelation1(String relation1) {
      this.relation1 = relation1;
      notifyPropertyChanged(121);
   }

   @Bindable
   public String getRelation2() {
      return relation2;
   }

   public void setRelation2(String relation2) {
      this.relation2 = relation2;
      notifyPropertyChanged(122);
   }

   @Bindable
   public int getPhoneFlag() {
      // Gives 0 for a null or empty phone1 and 1 otherwise. phone2 is not considered, so a form
      // with only phone2 filled still reports 0.
      return TextUtils.isEmpty(phone1) ? 0 : 1;
   }

   @Bindable
   public boolean isPhoneEmpty() {
      return TextUtils.isEmpty(phone1);
   }
}
