/*
 * Binds each invite-record list row to list_item_invite_record under binding variable id 75. It
 * also attaches the listener returned by getItemClickListener at bind time.
 */
package unnamed;

import com.duitsayang.ft.R;
import com.bralalin.ft.common.ui.ItemListViewModel;
import com.bralalin.ft.module.mine.dataModel.recive.InviteRecordItemRec;

public class InviteRecordAdapter extends ItemListViewModel<InviteRecordItemRec> {

   @Override
   protected void bindItem(ItemBindingHolder itemView, int position, InviteRecordItemRec item) {
      itemView.bindLayout(75, R.layout.list_item_invite_record)
         .setItemClickListener(getItemClickListener());
   }
}
