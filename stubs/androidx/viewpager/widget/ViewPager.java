// Stand-in for the support library's ViewPager; hands on to the platform's AdapterViewFlipper,
// which shows one page of its Adapter at a time. A horizontal swipe turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AdapterViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends AdapterViewFlipper {

    /** Told of each turn of the page. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<OnPageChangeListener>();
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return getDisplayedChild();
    }

    /** Turns to item when it is another page of the adapter; stays put otherwise. */
    public void setCurrentItem(int item) {
        if (getAdapter() == null || item < 0 || item >= getAdapter().getCount() || item == getCurrentItem()) {
            return;
        }
        setDisplayedChild(item);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageScrollStateChanged(1);
            listener.onPageScrolled(item, 0f, 0);
            listener.onPageSelected(item);
            listener.onPageScrollStateChanged(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                setCurrentItem(getCurrentItem() + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
