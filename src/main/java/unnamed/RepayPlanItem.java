/*
 * Holds one row of a repayment plan list for data binding: flags for the first and last row, plus
 * the date, amount and detail text.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RepayPlanItem extends BaseObservable {
    private boolean top, bottom;
    private String date;
    private String amount;
    private String detail;

    @Bindable
    public boolean isTop() {
        return top;
    }

    /**
     * Each setter stores the value and then calls notifyPropertyChanged with a fixed id, so a view
     * bound to the matching getter redraws. Each id has to match the binding id generated for that
     * getter.
     */
    public void setTop(boolean top) {
        this.top = top;
        notifyPropertyChanged(178);
    }

    @Bindable
    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(49);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(136);
    }
}
