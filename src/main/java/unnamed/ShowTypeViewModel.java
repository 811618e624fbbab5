/*
 * Observable pair of a show flag, default true, and a type string, default "10". setType also
 * sends the show flag's id 141, so views bound to it re-read whenever the type changes, even
 * though the stored showAble value stays the same.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ShowTypeViewModel extends BaseObservable {
   private boolean showAble = true;
   private String type = "10";

   @Bindable
   public boolean isShowAble() {
      return showAble;
   }

   public void setShowAble(boolean showAble) {
      this.showAble = showAble;
      notifyPropertyChanged(141);
   }

   @Bindable
   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
      notifyPropertyChanged(183);
      notifyPropertyChanged(141);
   }
}
