/*
 * Scrolls a card list with the finger. A vertical drag moves the stack: dragging down brings the
 * earlier cards to the front, dragging up the later ones; past either end the stack follows the
 * finger at half speed. On release a stack pulled so far past its first card that it has faded to
 * half or less tells the listener to leave the card list (onSwitchCardView(true)); otherwise it
 * flings on with the finger's speed and springs back into its range. A list whose config is not
 * enabled takes no touches.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.tmall.cardlistview.inter.ICardListViewListener;
import com.tmall.cardlistview.views.CardListView;
import com.tmall.cardlistview.views.CardListViewScroller;

/**
 * onInterceptTouchEvent follows a gesture from its down event and claims it once the finger has
 * moved more than the touch slop. onTouchEvent then turns each move into a scroll step, and
 * release chooses between leaving the list, flinging and springing back. Both methods share downY,
 * lastY, dragging and one velocity tracker, which is obtained lazily and recycled at the end of
 * every gesture.
 */
public class CardListViewTouchHandler {
    /**
     * Alpha at or below which a release past the first card leaves the card list instead of
     * springing back.
     */
    private static final float LEAVE_ALPHA = 0.5f;

    private final CardListView cardListView;
    private final CardListViewAlgorithm algorithm;
    private final CardListViewScroller scroller;
    private final CardListViewConfig config;
    private final int touchSlop;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private final int overscrollDistance;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    public CardListViewTouchHandler(Context context, CardListView cardListView, CardListViewAlgorithm algorithm,
                                    CardListViewScroller scroller, CardListViewConfig config) {
        this.cardListView = cardListView;
        this.algorithm = algorithm;
        this.scroller = scroller;
        this.config = config;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        overscrollDistance = configuration.getScaledOverscrollDistance();
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!config.enabled) {
            return false;
        }
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the running scroll lets the finger take hold of the stack where it
                // currently stands.
                downY = lastY = ev.getY();
                dragging = false;
                scroller.cancelScroll();
                track(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                track(ev);
                // Only the distance from the down point counts, so slow drift adds up until it
                // passes the slop; lastY is then moved here so the first scroll step starts from
                // this point.
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                recycleTracker();
                break;
            default:
                break;
        }
        // True takes the gesture away from the cards, and the following events go to onTouchEvent.
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        if (!config.enabled) {
            return false;
        }
        // Tracking before the switch lets the up event's motion count in the release velocity.
        track(ev);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                scroller.cancelScroll();
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The step is a fraction of the list's height, like the scroll itself; a
                    // finger moving up gives a positive step. For example, 100 pixels up on a
                    // 1000-pixel list adds 0.1.
                    float delta = (lastY - ev.getY()) / algorithm.viewRect.height();
                    if (scroller.isOutOfBounds()) {
                        delta = delta / 2f;
                    }
                    scroller.setStackScroll(scroller.getStackScroll() + delta);
                }
                // lastY follows every move, even before dragging starts, so each step is measured
                // from the previous event.
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    release();
                }
                dragging = false;
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag never leaves or flings; the stack only springs back into
                    // range.
                    scroller.animateToValidScroll();
                }
                dragging = false;
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        float scroll = scroller.getStackScroll();
        // Leaving needs a pull below minScroll with fading on: alpha 0.4 leaves, 0.6 springs back.
        // The return skips any scroll animation.
        if (scroll < algorithm.minScroll && config.isAlphaEnabled() && scroller.getAlphaForScroll(scroll) <= LEAVE_ALPHA) {
            ICardListViewListener listener = cardListView.getCardStackListener();
            if (listener != null) {
                listener.onSwitchCardView(true);
            }
            return;
        }
        // Pixels per second, capped at the platform's maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
        int velocity = (int) velocityTracker.getYVelocity();
        // Only a release inside the range and above the minimum speed flings; an overscrolled
        // stack or a slow release springs back.
        if (!scroller.isOutOfBounds() && Math.abs(velocity) > minimumVelocity) {
            // The velocity is negated because an upward finger raises the scroll; the fling is
            // bounded by the scroll range in pixels, with overscrollDistance allowed past either
            // end.
            scroller.scroller.fling(0, scroller.toPixelOffset(scroll), 0, -velocity, 0, 0,
                    scroller.toPixelOffset(algorithm.minScroll), scroller.toPixelOffset(algorithm.maxScroll),
                    0, overscrollDistance);
            cardListView.invalidate();
        } else {
            scroller.animateToValidScroll();
        }
    }

    private void track(MotionEvent ev) {
        // recycleTracker nulls the field, so each gesture gets a fresh tracker on its first event.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
