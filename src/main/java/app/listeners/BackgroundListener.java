/*
 * Sets the activity's sticker view background to one fixed drawable resource from a shared array
 * when clicked.
 */
package app.listeners;

import android.view.View;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class BackgroundListener implements View.OnClickListener {
    public final CreateLogo activity;
    public final int[] backgrounds;
    public final int index;

    public BackgroundListener(CreateLogo activity, int[] backgrounds, int index) {
        this.activity = activity;
        this.backgrounds = backgrounds;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only the background changes; stickers already placed on the view stay as they are.
        activity.stickerView.setBackgroundResource(backgrounds[index]);
    }
}
