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

    /** Told of each turn: a on scroll, b on a change of scroll state, c when a page is selected. */
    public interface h {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    private final List<h> listeners = new ArrayList<h>();
    private float downX;
    private float downY;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(h listener) {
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
        for (h listener : listeners) {
            listener.b(1);
            listener.a(item, 0f, 0);
            listener.c(item);
            listener.b(0);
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
