/*
 * Controls the emergency-contacts screen. Click handlers open the relation picker or the
 * phone-book picker, and the activity passes a picked row back through handlePickedContact.
 * onSubmitClick validates the six text fields and builds one SaveContractSub, which it saves
 * through the presenter along one of two paths. With a usable location, ext info is saved first
 * and the contract waits in pendingContract until onExtInfoSaved; otherwise the contract is saved
 * directly. onContractSaved then moves on to the next auth step.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.bralalin.ft.MyApplication;
import com.bralalin.ft.common.PermissionCallback;
import com.bralalin.ft.module.mine.dataModel.submit.SaveContractSub;
import com.bralalin.ft.module.mine.ui.activity.CreditContactsAct;
import com.bralalin.ft.module.user.dataModel.receive.UserExtInfoRec;
import com.bralalin.ft.utils.EventBusUtil;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.LocationUtils;
import com.duitsayang.ft.R;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.ObjectUtils;
import com.erongdu.wireless.tools.utils.ToastUtils;
import com.erongdu.wireless.views.appbar.ToolBar;

import java.util.Arrays;
import java.util.List;

/**
 * View controller of the emergency-contacts step: two contacts, each picked from the phone book
 * (request codes 110 and 111) with a relation chosen from a list, saved together.
 */
public class EmergencyContactsView implements ContractInfoContract.ContractInfoPresenter {
    private static final int REQUEST_CONTACT_1 = 110;
    private static final int REQUEST_CONTACT_2 = 111;
    /**
     * The relation is sent as the displayed text taken from this list; the list order sets the
     * picker positions kept in selectedRelations.
     */
    private static final List<String> RELATIONS = Arrays.asList("Orang tua", "Pasangan", "Saudara kandung", "Teman", "Rekan kerja");

    private final CreditContactsActBinding binding;
    private final ContactsPresenter presenter;
    private final CreditContactsAct activity;
    /**
     * Picker position of relation 1 and 2, so a reopened picker starts at the last choice.
     */
    private final int[] selectedRelations = new int[2];
    private final LocationUtils.LocationHolder locationHolder;
    private SaveContractSub pendingContract;

    public EmergencyContactsView(CreditContactsActBinding binding, ToolBar toolBar, ContactsPresenter presenter,
                                 CreditContactsAct activity) {
        this.binding = binding;
        this.presenter = presenter;
        this.activity = activity;
        // Registers this object as the presenter's view, so onContractSaved, onExtInfoSaved and
        // the toast and loading callbacks come back here.
        presenter.attach(this);
        // Location starts in the constructor so that a fix may already be available when the user
        // submits.
        locationHolder = LocationUtils.getInstance(activity).startLocation();
    }

    public void onRelationOneClick(View view) {
        pickRelation(0, binding.relationText);
    }

    public void onRelationTwoClick(View view) {
        pickRelation(1, binding.relation2Text);
    }

    private void pickRelation(final int slot, final TextView target) {
        // The dialog opens at the last chosen position; both slots start at 0, the first entry.
        new RelationPickerDialog(selectedRelations[slot], RELATIONS, new RelationPickerDialog.RelationSelectListener() {
            @Override
            public void onSelect(String value, int position) {
                // slot is 0 or 1 and indexes selectedRelations; target is the matching relation
                // text view.
                selectedRelations[slot] = position;
                target.setText(value);
            }
        }).show(activity.getSupportFragmentManager(), RelationPickerDialog.TAG);
    }

    public void onPickContact1Click(View view) {
        pickContact(REQUEST_CONTACT_1);
    }

    public void onPickContact2Click(View view) {
        pickContact(REQUEST_CONTACT_2);
    }

    /**
     * Opens the phone book's number picker; the activity hands the result to handlePickedContact.
     */
    private void pickContact(final int requestCode) {
        // The picker opens only once READ_CONTACTS is granted. A plain denial does nothing; only a
        // permanent denial shows a tip.
        activity.checkPermissions(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
            @Override
            public void onGranted() {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean isNeverAsk) {
                if (isNeverAsk) {
                    activity.showTip("Izin Buku Alamat telah dilarang~");
                }
            }
        });
    }

    /**
     * cursor points at the picked phone row; its name and number fill contact 1 or 2.
     */
    public void handlePickedContact(Cursor cursor, int requestCode) {
        // The columns come from the phone data table that pickContact's Intent opened.
        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        // Any request code other than 110 fills the second contact.
        boolean first = requestCode == REQUEST_CONTACT_1;
        (first ? binding.contactNameText : binding.contactName2Text).setText(name);
        (first ? binding.contactPhoneText : binding.contactPhone2Text).setText(phone);
    }

    /**
     * Both contacts and both relations are required. A known position goes to the server as ext
     * info first; the contacts follow once it is saved, since their answer closes this screen.
     */
    public void onSubmitClick(View view) {
        String name1 = ObjectUtils.getText(binding.contactNameText);
        String phone1 = ObjectUtils.getText(binding.contactPhoneText);
        String relation1 = ObjectUtils.getText(binding.relationText);
        String name2 = ObjectUtils.getText(binding.contactName2Text);
        String phone2 = ObjectUtils.getText(binding.contactPhone2Text);
        String relation2 = ObjectUtils.getText(binding.relation2Text);
        // One empty field stops the submit with the hint toast, and nothing is sent.
        if (ObjectUtils.isEmpty(name1) || ObjectUtils.isEmpty(phone1) || ObjectUtils.isEmpty(relation1)
                || ObjectUtils.isEmpty(name2) || ObjectUtils.isEmpty(phone2) || ObjectUtils.isEmpty(relation2)) {
            ToastUtils.show(ContextHolder.getContext().getString(R.string.hintMsg));
            return;
        }
        SaveContractSub sub = new SaveContractSub();
        sub.setName1(name1);
        sub.setPhone1(phone1);
        sub.setRelation1(relation1);
        sub.setName2(name2);
        sub.setPhone2(phone2);
        sub.setRelation2(relation2);
        // The position must be known and location must be enabled in settings; if either check
        // fails, ext info is skipped.
        if (locationHolder.getLocation() != null && LocationUtils.isLocationEnabled(activity)) {
            UserExtInfoRec rec = new UserExtInfoRec();
            // The double coordinates are sent as decimal strings.
            rec.setGps(new UserExtInfoRec.GpsBean("" + locationHolder.getLocation().getLatitude(),
                    "" + locationHolder.getLocation().getLongitude()));
            // Stored before the request so that onExtInfoSaved can send it. A second submit before
            // that callback replaces it.
            pendingContract = sub;
            presenter.onSaveExtInfo(rec);
        } else {
            presenter.onSaveContract(sub);
        }
    }

    /**
     * Broadcasts the refresh, opens the basic-info step, then closes this screen.
     */
    @Override
    public void onContractSaved() {
        EventTracker.trackEvent("save_contact_auth");
        EventBusUtil.post(new AuthRefreshEvent());
        CreditAuthView.openAuthPageByType("BASIC_INFO_AUTH_STR");
        activity.finish();
    }

    /**
     * The ext info is saved: now the contacts that waited for it.
     */
    @Override
    public void onExtInfoSaved() {
        presenter.onSaveContract(pendingContract);
    }

    @Override
    public void showToast(String content) {
        // Shows the message through MyApplication, using the activity as context.
        MyApplication.showMessage(activity, content);
    }

    @Override
    public void hideLoading() {
        MyApplication.hideLoading();
    }

    @Override
    public void showDialog(String msg, String type) {
        // The type argument is ignored here; the message only appears as a toast.
        ToastUtils.show(msg);
    }

    /**
     * Closes a loading dialog still open for this screen.
     */
    public void release() {
        MyApplication.hideLoading();
    }
}
