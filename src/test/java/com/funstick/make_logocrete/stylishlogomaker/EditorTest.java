/*
 * Drives the logo editor under Robolectric: each test builds a fresh CreateLogo, taps palette
 * items and buttons, and touches the sticker view. It then checks the stickers, their paint,
 * toasts, the background and the exit dialog. tapItem clicks a strip child, addText shows, types
 * and applies, touch sends a down and up pair, and centreColour renders the sticker view to read
 * its middle pixel.
 */
package com.funstick.make_logocrete.stylishlogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The logo editor, through CreateLogo as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private CreateLogo activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CreateLogo.class).setup().get();
        // Runs any work still queued on the main looper after setup, so each test starts from a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * index is both the child position in the strip and the index into the matching CreateLogo
     * array, since onCreate adds items in array order.
     */
    private void tapItem(int paletteId, int index) {
        ((ViewGroup) activity.findViewById(paletteId)).getChildAt(index).performClick();
    }

    private TextSticker addText(String text) {
        activity.findViewById(R.id.btn_text).performClick();
        activity.textInput.setText(text);
        activity.findViewById(R.id.btn_apply).performClick();
        return (TextSticker) activity.stickerView.getCurrentSticker();
    }

    private void touch(float x, float y) {
        // A down then an up at the same point acts as a tap, which the tests use to select the
        // sticker there.
        activity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.stickerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The colour drawn at the centre of the sticker view. */
    private int centreColour() {
        View view = activity.stickerView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void addsImageStickersFromBothPalettes() {
        tapItem(R.id.ll_stickers, 0);
        tapItem(R.id.ll_shapes, 1);
        assertEquals(2, activity.stickerView.stickers.size());
        assertEquals(Color.rgb(33, 150, 243), centreColour());
    }

    @Test
    public void appliesTextOrToastsOnEmptyInput() {
        TextSticker text = addText("Hello logo");
        assertEquals("Hello logo", text.text);
        assertEquals("", activity.textInput.getText().toString());
        assertEquals(View.GONE, activity.textInputLayout.getVisibility());

        // An empty apply must only show a toast; the count staying at 1 shows that no empty
        // sticker was added.
        addText("");
        assertEquals("No Input", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.stickerView.stickers.size());
    }

    @Test
    public void longTextIsFittedAndEndsInEllipsis() {
        // "A very long slogan " is 19 characters, so 30 repeats give 570; the test expects the
        // minimum text size, a trailing ellipsis and a layout no taller than textRect.
        TextSticker text = addText("A very long slogan ".repeat(30));
        assertTrue(text.text.endsWith("\u2026"));
        assertEquals(text.minTextSize, text.textPaint.getTextSize(), 0f);
        assertTrue(text.staticLayout.getHeight() <= text.textRect.height());
    }

    @Test
    public void clearDiscardsText() {
        activity.findViewById(R.id.btn_text).performClick();
        activity.textInput.setText("Draft");
        activity.findViewById(R.id.btn_clear).performClick();
        assertEquals("", activity.textInput.getText().toString());
        assertEquals(View.GONE, activity.textInputLayout.getVisibility());
        assertTrue(activity.stickerView.stickers.isEmpty());
    }

    @Test
    public void backgroundFromPalette() {
        tapItem(R.id.ll_backgrounds, 0);
        tapItem(R.id.ll_backgrounds, 1);
        assertEquals(Color.rgb(187, 222, 251),
                ((BitmapDrawable) activity.stickerView.getBackground()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void colourRecoloursSelectedSticker() {
        TextSticker text = addText("Hi");
        tapItem(R.id.ll_stickers, 0);
        float x = activity.stickerView.getWidth() / 2f;
        float y = activity.stickerView.getHeight() / 2f;
        // The test expects a touch 100 pixels right of centre to select the text and a touch at
        // the centre to select the image sticker.
        touch(x + 100, y);
        assertSame(text, activity.stickerView.getCurrentSticker());
        // Colour index 1 of CreateLogo.colors is RED; index 3 below is BLUE and index 2 is GREEN.
        tapItem(R.id.ll_colors, 1);
        assertEquals(Color.RED, text.textPaint.getColor());

        touch(x, y);
        assertTrue(activity.stickerView.getCurrentSticker() instanceof DrawableSticker);
        tapItem(R.id.ll_colors, 3);
        // The recoloured sticker must still be the handling sticker and the second list entry, the
        // image added after the text.
        assertSame(activity.stickerView.handlingSticker, activity.stickerView.stickers.get(1));
        assertEquals(Color.BLUE, centreColour());

        // A touch at (1, 1) is expected to hit no sticker, so the colour tap has nothing to
        // recolour and shows a toast.
        touch(1, 1);
        assertNull(activity.stickerView.getCurrentSticker());
        tapItem(R.id.ll_colors, 2);
        assertEquals("No item found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontOnTextOnly() {
        TextSticker text = addText("Hi");
        // Font index 1 is fonts/DejaVuSansMono.ttf; once the image sticker is current, index 0
        // must be refused with a toast.
        tapItem(R.id.ll_fonts, 1);
        assertNotNull(text.textPaint.getTypeface());
        tapItem(R.id.ll_stickers, 0);
        tapItem(R.id.ll_fonts, 0);
        assertEquals("Cant Apply on Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeFinishing() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No must close the dialog and keep the activity; a second back opens a new dialog whose
        // yes finishes it.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }
}
