/*
 * Discards the typed text and hides the text entry panel when clicked.
 */
package app.listeners;

import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class ClearTextListener implements View.OnClickListener {
    public final CreateLogo activity;

    public ClearTextListener(CreateLogo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textInput.setText("");
        // The field is emptied before it is hidden, so reopening the panel starts blank.
        activity.textInputLayout.setVisibility(View.GONE);
    }
}
