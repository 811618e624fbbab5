// Stand-in for Facebook Account Kit's phone login screen: the number typed in (view tag "phone") is taken as
// verified when "OK" (view tag "ok") is clicked; TOKEN logs it in, CODE returns an authorization code.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;

import java.util.UUID;

public class AccountKitActivity extends Activity {
    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitActivity.AccountKitConfiguration";

    public enum ResponseType {
        CODE, TOKEN
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AccountKitConfiguration configuration = getIntent().getParcelableExtra(ACCOUNT_KIT_ACTIVITY_CONFIGURATION);
        final EditText phone = new EditText(this);
        phone.setTag("phone");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button ok = new Button(this);
        ok.setTag("ok");
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country code is always 62 and the typed text is taken as the number, with no
                // code sent or checked; Account Kit lets the user pick a country and confirms the
                // number with a code sent by SMS.
                PhoneNumber number = new PhoneNumber("62", phone.getText().toString().trim());
                boolean token = configuration.responseType == ResponseType.TOKEN;
                AccessToken accessToken = token ? AccountKit.logIn(number) : null;
                finishWith(RESULT_OK, new AccountKitLoginResult(accessToken, token ? null : UUID.randomUUID().toString(), false));
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phone);
        layout.addView(ok);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCELED, new AccountKitLoginResult(null, null, true));
    }

    private void finishWith(int resultCode, AccountKitLoginResult result) {
        setResult(resultCode, new Intent().putExtra(AccountKitLoginResult.RESULT_KEY, result));
        finish();
    }
}
