/*
 * Observable pair of amount strings, cashed and noCashed. Each starts as "0.00", so bound views
 * show a zero amount before data arrives, and each setter notifies its own id.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CashAmountViewModel extends BaseObservable {

   private String cashed = "0.00";
   private String noCashed = "0.00";

   @Bindable
   public String getCashed() {
      return cashed;
   }

   public void setCashed(String cashed) {
      this.cashed = cashed;
      notifyPropertyChanged(35);
   }

   @Bindable
   public String getNoCashed() {
      return noCashed;
   }

   public void setNoCashed(String noCashed) {
      this.noCashed = noCashed;
      notifyPropertyChanged(98);
   }
}
