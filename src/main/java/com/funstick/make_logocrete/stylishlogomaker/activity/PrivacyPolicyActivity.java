/*
 * Shows a fixed privacy text in tv_policy and gives the back button to PrivacyBackClickListener,
 * which HomeTest expects to finish this activity.
 */
package com.funstick.make_logocrete.stylishlogomaker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.funstick.make_logocrete.stylishlogomaker.R;

import app.listeners.PrivacyBackClickListener;

public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.btn_back).setOnClickListener(new PrivacyBackClickListener(this));
        ((TextView) findViewById(R.id.tv_policy)).setText("Privacy Policy\n\n"
                + "This app keeps the pictures that you save on your device only. "
                + "It collects no personal data and sends nothing anywhere.");
    }
}
