/*
 * Observable option for one day choice, holding its text and a selected flag, with each setter
 * notifying bound views.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

// The ids passed to notifyPropertyChanged are the generated data-binding property ids.
public class DayOption extends BaseObservable {
    private String day;
    private boolean selected;

    @Bindable
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
        notifyPropertyChanged(50);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Selecting one option does not clear the others; keeping a single choice is up to the caller.
     */
    public void setSelected(boolean select) {
        this.selected = select;
        notifyPropertyChanged(138);
    }
}
