/*
 * Binds each TermRec to a text view in the term grid and lets a tap make one term the only
 * selected one, after which the whole list is redrawn.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.bralalin.ft.module.home.dataModel.receive.TermRec;

public class TermAdapter extends BaseRecyclerAdapter<TermRec, ViewHolderHelper> {

    public TermAdapter() {
        super(R.layout.item_term);
    }

    @Override
    protected void convert(ViewHolderHelper helper, final TermRec item) {
        TextView term_text = helper.getView(R.id.term_text);
        term_text.setText(item.getSlogan());
        term_text.setClickable(!item.isUnclcik);
        // The background depends on isUnclcik and isClicked, while the text color follows
        // isAleadyClicked, a separate flag.
        term_text.setBackgroundResource(item.isUnclcik() ? R.drawable.term_unclick : (item.isClicked ? R.drawable.term_click : R.drawable.term_canclick));
        term_text.setTextColor(ContextCompat.getColor(ContextHolder.getContext(), item.isAleadyClicked() ? R.color.white : R.color.unClickText));
        term_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected or unclickable term does nothing, so a selection cannot be
                // cleared by tapping it again.
                if (item.isAleadyClicked()||item.isUnclcik())
                    return;
                // Only the tapped term stays selected
                for(TermRec rec:data){
                    rec.setAleadyClicked(rec.equals(item));
                }
                notifyDataSetChanged();
            }
        });
    }
}
