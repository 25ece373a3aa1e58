/*
 * Closes the given dialog when clicked and does nothing else.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * The activity argument is accepted but not stored.
     */
    public DismissDialogListener(CreateLogo activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
