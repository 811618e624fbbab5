/*
 * Observable model of a work-information form. The company name, phone, address, address detail,
 * work time and work time text each notify a fixed id on set. workPhoto is exposed only through
 * getWorkPhotoText, which maps the literal "10" to a fixed label and anything else to "", and no
 * getter returns the raw value. companyCoordinate and workImgState are plain fields without
 * binding.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class WorkInfoViewModel extends BaseObservable {
   private String companyName;
   private String companyPhone;
   private String companyAddress;
   private String addressDetail;
   private String workPhoto;
   private String workTime;
   private String workTimeStr;
   private String companyCoordinate;
   private String workImgState;

   public String getWorkImgState() {
      return workImgState;
   }

   public void setWorkImgState(String workImgState) {
      this.workImgState = workImgState;
   }

   public String getCompanyCoordinate() {
      return companyCoordinate;
   }

   /**
    * The coordinate is held as one string, with no parsing or format check here.
    */
   public void setCompanyCoordinate(String companyCoordinate) {
      this.companyCoordinate = companyCoordinate;
   }

   @Bindable
   public String getCompanyName() {
      return companyName;
   }

   public void setCompanyName(String companyName) {
      this.companyName = companyName;
      notifyPropertyChanged(43);
   }

   @Bindable
   public String getCompanyPhone() {
      return companyPhone;
   }

   public void setCompanyPhone(String companyPhone) {
      this.companyPhone = companyPhone;
      notifyPropertyChanged(44);
   }

   @Bindable
   public String getCompanyAddress() {
      return companyAddress;
   }

   public void setCompanyAddress(String companyAddress) {
      this.companyAddress = companyAddress;
      notifyPropertyChanged(42);
   }

   @Bindable
   public String getAddressDetail() {
      return addressDetail;
   }

   public void setAddressDetail(String addressDetail) {
      this.addressDetail = addressDetail;
      notifyPropertyChanged(4);
   }

   @Bindable
   public String getWorkPhotoText() {
      // For example, "10" gives the label, while null, "20" or "" give "". The literal is the
      // receiver of equals, so null does not throw.
      return "10".equals(workPhoto) ? "已上传" : "";
   }

   public void setWorkPhoto(String workPhoto) {
      // The id sent here is the only refresh trigger for getWorkPhotoText, because workPhoto has
      // no getter of its own.
      this.workPhoto = workPhoto;
      notifyPropertyChanged(189);
   }

   @Bindable
   public String getWorkTime() {
      return workTime;
   }

   /**
    * workTime and workTimeStr are set separately with separate ids, and setting one does not
    * update the other.
    */
   public void setWorkTime(String workTime) {
      this.workTime = workTime;
      notifyPropertyChanged(190);
   }

   @Bindable
   public String getWorkTimeStr() {
      return workTimeStr;
   }

   public void setWorkTimeStr(String workTimeStr) {
      this.workTimeStr = workTimeStr;
      notifyPropertyChanged(191);
   }

}
