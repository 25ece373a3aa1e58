package app.listeners;

import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.activity.PrivacyPolicyActivity;

public class PrivacyBackClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity activity;

    public PrivacyBackClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
