/*
 * Closes both the activity and its dialog when clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class FinishDialogListener implements View.OnClickListener {
    public final CreateLogo activity;
    public final Dialog dialog;

    public FinishDialogListener(CreateLogo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules the activity to close, so dismissing the dialog afterwards still
        // runs.
        activity.finish();
        dialog.dismiss();
    }
}
