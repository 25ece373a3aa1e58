package app.listeners;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.StickerView;

public class ColorApplyListener implements View.OnClickListener {

    public final CreateLogo activity;
    public final int[] colors;
    public final int index;

    public ColorApplyListener(CreateLogo activity, int[] colors, int index) {
        this.activity = activity;
        this.colors = colors;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (activity.stickerView.getCurrentSticker() instanceof c.f.a.a.i) {
            ((c.f.a.a.i) activity.stickerView.getCurrentSticker()).m.setColor(colors[index]);
        } else if (activity.stickerView.getCurrentSticker() instanceof c.f.a.a.c_2) {
            // Zeroes the source colour and puts constant channel values in the offset column; the
            // last row keeps the source alpha.
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(new float[]{
                    0, 0, 0, 0, (colors[index] & 0x00FF0000) / 65535,
                    0, 0, 0, 0, (colors[index] & 0x0000FF00) / 255,
                    0, 0, 0, 0, (colors[index] & 0x000000FF),
                    0, 0, 0, 1, 0
            });

            // setColorFilter changes this drawable in place, so storing it back to j keeps the
            // same object.
            Drawable drawableNew = ((c.f.a.a.c_2) activity.stickerView.getCurrentSticker()).j;
            drawableNew.setColorFilter(filter);
            ((c.f.a.a.c_2) activity.stickerView.getCurrentSticker()).j = drawableNew;

            // Put the recoloured sticker in place of the handled one, keeping its matrix and flip state
            StickerView stickerView = activity.stickerView;
            c.f.a.a.f currentSticker = (c.f.a.a.c_2) stickerView.getCurrentSticker();
            if (stickerView.y != null && currentSticker != null) {
                Matrix matrix = stickerView.y.g;
                currentSticker.g.set(matrix);
                c.f.a.a.f handlingSticker = stickerView.y;
                currentSticker.i = handlingSticker.i;
                currentSticker.h = handlingSticker.h;
                // handlingSticker must be in e: indexOf returns -1 otherwise, and set then throws
                // IndexOutOfBoundsException.
                int position = stickerView.e.indexOf(handlingSticker);
                stickerView.e.set(position, currentSticker);
                stickerView.y = currentSticker;
                stickerView.invalidate();
            }
        } else {
            // Returns without redrawing when nothing recolourable is selected.
            Toast.makeText(activity, "No item found", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.stickerView.invalidate();
    }

}
