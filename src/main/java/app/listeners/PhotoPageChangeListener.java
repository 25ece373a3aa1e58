package app.listeners;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.funstick.make_logocrete.stylishlogomaker.activity.FullScreenImageActivity;

public class PhotoPageChangeListener implements ViewPager.h {
    public final FullScreenImageActivity activity;

    public PhotoPageChangeListener(FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("TAG", "onPageScrolled");
        // Runs on every call of a, which can fire many times during one swipe; b and c do nothing.
        FullScreenImageActivity.setPage(activity, position);
    }

    @Override
    public void b(int value) {
    }

    @Override
    public void c(int value) {
    }
}
