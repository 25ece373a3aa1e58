/*
 * Recolours the currently selected sticker with one colour from a shared array. Text stickers get
 * a new paint colour. Drawable stickers get a colour-matrix filter and are written back into the
 * sticker view's list in place of the handled sticker, keeping its transform and flip flags. If
 * any other selection is active, including none, a toast is shown instead.
 */
package app.listeners;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class ColorApplyListener implements View.OnClickListener {

    public final CreateLogo activity;
    public final int[] colors;
    /**
     * Fixed at construction, so each palette entry needs its own listener; it must be a valid
     * index into colors.
     */
    public final int index;

    public ColorApplyListener(CreateLogo activity, int[] colors, int index) {
        this.activity = activity;
        this.colors = colors;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for null, so no selection falls through to the toast branch.
        if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
            ((TextSticker) activity.stickerView.getCurrentSticker()).textPaint.setColor(colors[index]);
        } else if (activity.stickerView.getCurrentSticker() instanceof DrawableSticker) {
            // The first three rows have zero weights, so each RGB channel becomes a constant
            // offset and alpha passes through unchanged. Each offset is that channel's byte taken
            // out of the packed colour. For 0xFF336699: red 0x330000/65535 = 51, green 0x6600/255
            // = 102, blue 0x99 = 153.
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{
                    0, 0, 0, 0, (colors[index] & 0x00FF0000) / 65535,
                    0, 0, 0, 0, (colors[index] & 0x0000FF00) / 255,
                    0, 0, 0, 0, (colors[index] & 0x000000FF),
                    0, 0, 0, 1, 0
            });

            // setColorFilter changes this drawable in place, so storing it back to drawable keeps
            // the same object.
            Drawable drawableNew = ((DrawableSticker) activity.stickerView.getCurrentSticker()).drawable;
            // The filter replaces the colour of every pixel, so the drawable's shape comes only
            // from its alpha.
            drawableNew.setColorFilter(filter);
            ((DrawableSticker) activity.stickerView.getCurrentSticker()).drawable = drawableNew;

            // Put the recoloured sticker in place of the handled one, keeping its matrix and flip state
            StickerView stickerView = activity.stickerView;
            Sticker currentSticker = stickerView.getCurrentSticker();
            // If either sticker is null, only the final redraw below runs and the list is not
            // touched.
            if (stickerView.handlingSticker != null && currentSticker != null) {
                Matrix matrix = stickerView.handlingSticker.matrix;
                currentSticker.matrix.set(matrix);
                Sticker handlingSticker = stickerView.handlingSticker;
                currentSticker.isFlippedVertically = handlingSticker.isFlippedVertically;
                currentSticker.isFlippedHorizontally = handlingSticker.isFlippedHorizontally;
                // handlingSticker must be in stickers: indexOf returns -1 otherwise, and set then
                // throws IndexOutOfBoundsException.
                int position = stickerView.stickers.indexOf(handlingSticker);
                // The recoloured sticker takes the handled sticker's list slot, so drawing order
                // stays the same.
                stickerView.stickers.set(position, currentSticker);
                // Keeps handlingSticker pointing at the object that is now in the list, so later
                // gestures act on it.
                stickerView.handlingSticker = currentSticker;
                stickerView.invalidate();
            }
        } else {
            Toast.makeText(activity, "No item found", Toast.LENGTH_SHORT).show();
            // Returns early so the final invalidate is skipped when nothing was recoloured.
            return;
        }
        activity.stickerView.invalidate();
    }

}
