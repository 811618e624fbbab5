/*
 * Describes one row of a menu list. Each row has a string-resource title, an icon given either as
 * a Drawable or as an int resource kept in iconFont, optional tips text, and padding and divide
 * layout flags. The constructor chosen decides which icon form is set, and the other stays null or
 * 0. Only tips is observable, and copyTips puts the current tips on the system clipboard.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.view.View;

public class MenuItemViewModel extends BaseObservable {

   private int title;
   private Drawable icon;
   private String tips;
   private boolean padding;
   private boolean divide;
   private int iconFont;

   public MenuItemViewModel(int title, Drawable icon) {
      this.title = title;
      this.icon = icon;
   }

   public MenuItemViewModel(int title, Drawable icon, boolean padding) {
      this.title = title;
      this.icon = icon;
      this.padding = padding;
   }

   /**
    * This is the only constructor that sets tips and divide; the others leave tips null and divide
    * false.
    */
   public MenuItemViewModel(int title, Drawable icon, String tips, boolean padding, boolean divide) {
      this.title = title;
      this.icon = icon;
      this.tips = tips;
      this.padding = padding;
      this.divide = divide;
   }

   /**
    * Passing an int icon selects this overload and leaves icon null, while passing a Drawable
    * selects the first one and leaves iconFont 0.
    */
   public MenuItemViewModel(int title, @StringRes int icon) {
      this.title = title;
      this.iconFont = icon;
   }

   public MenuItemViewModel(int title, @StringRes int icon, boolean padding) {
      this.title = title;
      this.iconFont = icon;
      this.padding = padding;
   }

   public int getTitle() {
      return title;
   }

   public void setTitle(int title) {
      this.title = title;
   }

   public Drawable getIcon() {
      return icon;
   }

   public void setIcon(Drawable icon) {
      this.icon = icon;
   }

   @Bindable
   public String getTips() {
      return tips;
   }

   public void setTips(String tips) {
      this.tips = tips;
      notifyPropertyChanged(176);
   }

   public boolean isPadding() {
      return padding;
   }

   public void setPadding(boolean padding) {
      this.padding = padding;
   }

   public boolean isDivide() {
      return divide;
   }

   public void setDivide(boolean divide) {
      this.divide = divide;
   }

   public int getIconFont() {
      return iconFont;
   }

   public void setIconFont(int iconFont) {
      this.iconFont = iconFont;
   }

   public void copyTips(View view) {
      // The clipboard service is looked up through the Context of the View passed in, so the
      // method takes a View rather than a Context.
      ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      cm.setText(tips);
   }
}
