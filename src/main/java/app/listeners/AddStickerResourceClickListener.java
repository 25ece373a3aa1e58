/*
 * Each instance of this click handler is tied to one position in a sticker resource array.
 * Clicking it turns that drawable into a new sticker on the activity's sticker view and then
 * redraws the view.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.DrawableSticker;

public class AddStickerResourceClickListener implements View.OnClickListener {

    public final CreateLogo activity;
    public final int[] stickerResources;
    /**
     * The array and index are fixed at construction, so each list item needs its own listener
     * instance.
     */
    public final int index;

    public AddStickerResourceClickListener(CreateLogo activity, int[] stickerResources, int index) {
        this.activity = activity;
        this.stickerResources = stickerResources;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh DrawableSticker from stickerResources[index]; no existing
        // sticker is replaced, so copies pile up.
        activity.stickerView.addSticker(
                new DrawableSticker(ContextCompat.getDrawable(activity, stickerResources[index])));
        // Without invalidate, the new sticker stays hidden until something else redraws the view.
        activity.stickerView.invalidate();
    }

}
