/*
 * Binds each invite-award list row to the list_item_invite_award layout under binding variable id
 * 75, with no click listener; the position and item arguments are not read.
 */
package unnamed;

import com.duitsayang.ft.R;
import com.bralalin.ft.common.ui.ItemListViewModel;
import com.bralalin.ft.module.mine.dataModel.recive.InviteAwardItemRec;

public class InviteAwardAdapter extends ItemListViewModel<InviteAwardItemRec> {

   @Override
   protected void bindItem(ItemBindingHolder itemView, int position, InviteAwardItemRec item) {
      itemView.bindLayout(75, R.layout.list_item_invite_award);
   }
}
