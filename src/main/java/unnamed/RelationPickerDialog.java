/*
 * Shows a list of strings as single-choice items with one entry checked, and on a tap passes the
 * chosen text and its index to the listener before closing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.List;

/**
 * Single-choice picker (relation, bank, education, amount, ...). Tapping an entry reports its
 * text and index to the listener and closes the dialog.
 */
public class RelationPickerDialog extends DialogFragment {
    public static String TAG = "RelationPickerDialog";

    public interface RelationSelectListener {
        void onSelect(String value, int position);
    }

    private int selectedIndex;
    private List<String> items;
    private RelationSelectListener listener;

    public RelationPickerDialog(int selectedIndex, List<String> items, RelationSelectListener listener) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(items.toArray(new String[0]), selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped entry's index in items, because the array keeps the
                        // list order; the listener runs before dismiss().
                        listener.onSelect(items.get(which), which);
                        dismiss();
                    }
                })
                .create();
    }
}
