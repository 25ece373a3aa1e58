package app.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.funstick.make_logocrete.stylishlogomaker.activity.CreateLogo;

public class AddStickerClickListener implements View.OnClickListener {
    public final CreateLogo activity;
    public final int[] stickerResources;
    public final int index;

    public AddStickerClickListener(CreateLogo activity, int[] stickerResources, int index) {
        this.activity = activity;
        this.stickerResources = stickerResources;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Every click adds a new c.f.a.a.c_2 from the resource at index, so repeated clicks stack
        // identical stickers.
        activity.stickerView.a(new c.f.a.a.c_2(ContextCompat.getDrawable(activity, stickerResources[index])));
        activity.stickerView.invalidate();
    }
}
