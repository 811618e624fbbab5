/*
 * Plain, non-observable holder for one contact's relation code, relation text, name and phone,
 * plus two checks derived from phone.
 */
package unnamed;

import android.text.TextUtils;

public class ContactInfo {
   private String relation;
   private String relationStr;
   private String name;
   private String phone;
   private int count;

   public String getRelation() {
      return relation;
   }

   public void setRelation(String relation) {
      this.relation = relation;
   }

   public String getRelationStr() {
      return relationStr;
   }

   public void setRelationStr(String relationStr) {
      this.relationStr = relationStr;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getPhone() {
      return phone;
   }

   public void setPhone(String phone) {
      this.phone = phone;
   }

   public int getPhoneFlag() {
      // Returns 0 when phone is null or "" and 1 otherwise. TextUtils.isEmpty does not trim, so "
      // " gives 1.
      return TextUtils.isEmpty(phone) ? 0 : 1;
   }

   public boolean isPhoneEmpty() {
      // This is the boolean twin of getPhoneFlag, true exactly when that method returns 0.
      return TextUtils.isEmpty(phone);
   }
}
