/*
 * Drives the emergency-contacts step: onCreate wires a ContactsPresenter (held in the viewModel
 * field) and an EmergencyContactsView (held in the presenter field) to the binding and its
 * toolbar, then records a page-visit event. When a contact pick returns, the chosen contact's row
 * is queried through the content resolver and handed to the view together with the request code.
 * onDestroy detaches the ContactsPresenter and releases the view.
 */
package com.bralalin.ft.module.mine.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;

import com.erongdu.wireless.tools.utils.ToastUtils;
import com.bralalin.ft.R;
import com.bralalin.ft.common.ui.BaseActivity;
import com.bralalin.ft.utils.EventTracker;
import com.bralalin.ft.utils.EventRecorder;

import com.erongdu.wireless.tools.utils.ContextHolder;

import unnamed.ContactsPresenter;
import unnamed.CreditContactsActBinding;
import unnamed.EmergencyContactsView;
import unnamed.Route;

/**
 * 描述：紧急联系人
 */
@Route(value = "mine/creditContacts")
public class CreditContactsAct extends BaseActivity {
    private EmergencyContactsView presenter;
    private ContactsPresenter viewModel;
    private boolean enabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CreditContactsActBinding binding = DataBindingUtil.setContentView(this, R.layout.credit_contacts_act);
        viewModel = new ContactsPresenter();
        presenter = new EmergencyContactsView(binding, binding.toolBar, viewModel, this);
        binding.setViewCtrl(presenter);

        EventRecorder.recordEvent(ContextHolder.getContext(), "contacts_credit_page");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 联系人选择页面返回
            case 110:
            // Codes 110 and 111 share one path, and the code is forwarded so the view can tell the
            // two picks apart. Any result other than RESULT_OK is ignored.
            case 111:
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();// 返回数据的统一标识符
                    // try-with-resources closes the cursor even if handling throws. A null cursor
                    // or an empty result shows a permission message, and an exception from the
                    // query or from the view's handling shows a toast instead of propagating.
                    try (Cursor cursor = getContentResolver().query(contactData, null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            presenter.handlePickedContact(cursor, requestCode);
                            cursor.close();
                        } else {
                            showMessage("Izin Buku Alamat telah dilarang~");
                        }
                    } catch (Exception e) {
                        ToastUtils.show("Tidak dapat memperoleh buku alamat sistem~");
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackEvent("Contact information");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detach();
        }
        presenter.release();
    }
}
