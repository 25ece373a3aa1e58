/*
 * Loads one font file from the app's assets and applies it to the selected text sticker. For any
 * other selection, including none, a toast is shown and nothing changes.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

public class FontApplyListener implements View.OnClickListener {

    public final CreateLogo activity;
    /**
     * Entries are asset-relative paths passed straight to Typeface.createFromAsset.
     */
    public final String[] fontNames;
    public final int index;

    public FontApplyListener(CreateLogo activity, String[] fontNames, int index) {
        this.activity = activity;
        this.fontNames = fontNames;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The typeface is built before the type check, so the asset is read even when the click
        // ends in the toast. If the asset is missing, createFromAsset throws.
        Typeface face = Typeface.createFromAsset(activity.getAssets(), fontNames[index]);
        Sticker currentSticker = activity.stickerView.getCurrentSticker();
        // instanceof is false when nothing is selected, so that case also shows the toast.
        if (currentSticker instanceof TextSticker) {
            ((TextSticker) activity.stickerView.getCurrentSticker()).textPaint.setTypeface(face);
            activity.stickerView.invalidate();
        } else {
            Toast.makeText(activity, "Cant Apply on Image", Toast.LENGTH_SHORT).show();
        }
    }

}
