/*
 * Holds display data for one info item that has an optional action button. The button label is not
 * stored as bindable text. Instead, getBtnText rebuilds a coloured Spannable from btnStr and state
 * on every read, so setBtnStr, setInfoType, setShowBtn and setState all send id 28 to make views
 * re-read it. isDefaultState is also derived from state. addAmountStr and nextType are stored
 * without notifying views.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;

public class ButtonInfoViewModel extends BaseObservable {

   private String addAmount;
   private String addAmountStr;
   private String infoType;
   private Drawable btnDrawable;
   private int iconId;
   private Drawable icon;
   private String infoTypeStr;
   private String btnStr;
   private boolean showBtn;
   private String state;
   private String stateStr;
   private String nextType;
   private boolean visible;


   @Bindable
   public Drawable getIcon() {
      return icon;
   }

   public void setIcon(Drawable icon) {
      this.icon = icon;
      // icon and iconId are separate values with separate ids, and setting one does not change the
      // other.
      notifyPropertyChanged(60);
   }

   @Bindable
   public int getIconId() {
      return iconId;
   }

   public void setIconId(int iconId) {
      this.iconId = iconId;
      notifyPropertyChanged(62);
   }

   @Bindable
   public String getAddAmount() {
      return addAmount;
   }

   public void setAddAmount(String addAmount) {
      this.addAmount = addAmount;
      notifyPropertyChanged(1);
   }

   @Bindable
   public Spannable getBtnText() {
      return buildStyledText();
   }

   public void setBtnStr(String btnStr) {
      this.btnStr = btnStr;
      notifyPropertyChanged(28);
   }

   @Bindable
   public String getInfoType() {
      return infoType;
   }

   public void setInfoType(String infoType) {
      this.infoType = infoType;
      notifyPropertyChanged(69);
      notifyPropertyChanged(28);
   }

   @Bindable
   public String getInfoTypeStr() {
      return infoTypeStr;
   }

   public void setInfoTypeStr(String infoTypeStr) {
      this.infoTypeStr = infoTypeStr;
      notifyPropertyChanged(70);
   }

   @Bindable
   public boolean isShowBtn() {
      return showBtn;
   }

   public void setShowBtn(boolean showBtn) {
      this.showBtn = showBtn;
      notifyPropertyChanged(145);
      notifyPropertyChanged(28);
   }

   @Bindable
   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
      notifyPropertyChanged(169);
      notifyPropertyChanged(165);
      // The button text is coloured by state, so it is re-read too.
      notifyPropertyChanged(28);
   }

   @Bindable
   public String getStateStr() {
      return stateStr;
   }

   public void setStateStr(String stateStr) {
      this.stateStr = stateStr;
      notifyPropertyChanged(170);
   }

   @Bindable
   public String getAddAmountStr() {
      return addAmountStr;
   }

   /**
    * No notification is sent, so a view bound to getAddAmountStr keeps showing its previous text
    * after this call.
    */
   public void setAddAmountStr(String addAmountStr) {
      this.addAmountStr = addAmountStr;
   }

   @Bindable
   public Drawable getBtnDrawable() {
      return btnDrawable;
   }

   public void setBtnDrawable(Drawable btnDrawable) {
      this.btnDrawable = btnDrawable;
      notifyPropertyChanged(27);
   }

   @Bindable
   public boolean isDefaultState() {
      // The literal is the receiver of equals, so a null state yields false instead of throwing.
      return "10".equals(state);
   }

   public String getNextType() {
      return nextType;
   }

   public void setNextType(String nextType) {
      this.nextType = nextType;
   }

   private Spannable buildStyledText() {
      Spannable spanner;
      // A null or empty btnStr makes getBtnText return null, so the bound view receives no text.
      if (TextUtils.isEmpty(btnStr)) {
         spanner = null;
      } else {
         int color;
         // A null state is coloured like an unlisted one.
         switch (state == null ? "" : state) {
            // States "10" and "20" get white and "40" gets red, while "30" and every other value
            // get grey. For example, state "40" with btnStr "Retry" gives the whole word in
            // text_red.
            case "10":
            case "20":
               color = R.color.white;
               break;
            case "40":
               color = R.color.text_red;
               break;
            case "30":
            default:
               color = R.color.text_grey;
         }
         // The span runs from 0 to btnStr.length(), so the whole label is coloured.
         // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge would not take the colour.
         spanner = new SpannableString(btnStr);
         // The colour id is resolved through ContextHolder.getContext()'s resources at build time.
         spanner.setSpan(new ForegroundColorSpan(ContextHolder.getContext().getResources().getColor(color)), 0, btnStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      return spanner;
   }

}
