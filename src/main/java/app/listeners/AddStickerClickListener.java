/*
 * Each instance of this click handler is bound to one entry of a drawable resource array. On each
 * click it loads that drawable, wraps it in a sticker, adds it to the activity's sticker view and
 * redraws the view.
 */
package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.DrawableSticker;

public class AddStickerClickListener implements View.OnClickListener {
    public final CreateLogo activity;
    public final int[] stickerResources;
    /**
     * The index is checked only when clicked: if it is outside stickerResources, onClick throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int index;

    public AddStickerClickListener(CreateLogo activity, int[] stickerResources, int index) {
        this.activity = activity;
        this.stickerResources = stickerResources;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Every click adds a new DrawableSticker from the resource at index, so repeated clicks
        // stack identical stickers.
        activity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(activity, stickerResources[index])));
        // Requests a redraw so the added sticker shows up straight away.
        activity.stickerView.invalidate();
    }
}
