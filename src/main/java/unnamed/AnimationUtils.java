/*
 * Static helpers for short view animations: alpha fades and vertical slides measured in the view's
 * own height, plus a ValueAnimator that drives a layout-params height between two values. Every
 * helper returns without doing anything for a null view, and the fade and slide helpers also do
 * nothing for a non-positive duration. The two callback classes are no-op bases that callers can
 * subclass to handle only the events they need.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

	private AnimationUtils() {
		
	}
	
    /**
     * Called with the animated view once a height animation reaches its end.
     */
    public interface ViewCallback {
		void onAnimationEnd(View view);
    }
    
    /**
     * An animator listener with empty bodies, meant to be subclassed for a single event.
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
    	
    }
    
    public static class EmptyViewCallback implements ViewCallback {

		@Override
		public void onAnimationEnd(View view) {
		}
    	
    }
	
	public static void fadeOut(final View view, long duration, Animation.AnimationListener listener) {
		if (view == null || duration <= 0) return;

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(duration);
        if (listener != null) {
            alphaAnimation.setAnimationListener(listener);
        }
        view.startAnimation(alphaAnimation);
    }

    public static void fadeIn(final View view, long duration, Animation.AnimationListener listener) {
        if (view == null || duration <= 0) return;

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        if (listener != null) {
            alphaAnimation.setAnimationListener(listener);
        }
        view.startAnimation(alphaAnimation);
    }

	
    /**
     * The view moves up by its own full height, and fillAfter keeps it there after the animation
     * ends.
     */
    public static void slideOutUp(final View view, long duration, Animation.AnimationListener listener) {
    	if (view == null || duration <= 0) return;
    	
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateAnimation.setDuration(duration);
        translateAnimation.setFillAfter(true);
        if(listener != null) {
        	translateAnimation.setAnimationListener(listener);
        }
        view.startAnimation(translateAnimation);
    }
    
    /**
     * The view starts one full height above its position and settles at its layout position; no
     * fill is set, so nothing lingers once the animation ends.
     */
    public static void slideInDown(final View view, long duration, Animation.AnimationListener listener) {
    	if (view == null || duration <= 0) return;
    	
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
                , Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(duration);
        if(listener != null) {
        	translateAnimation.setAnimationListener(listener);
        }
        view.startAnimation(translateAnimation);
   }
    
  //改变高度的ValueAnimator
    public static ValueAnimator animateHeight(final View target, final int start, final int end, final ViewCallback listener) {
    	// The result is null when the target or its layout params are missing; otherwise the
    	// animator is returned unstarted, so the caller sets the duration and starts it.
    	ValueAnimator va = null;
    	if (target != null && target.getLayoutParams() != null) {
    		target.clearAnimation();
    		
    		// The 1..100 values are never read; only the animated fraction matters, and it maps
    		// start to end through the evaluator.
    		va = ValueAnimator.ofInt(1, 100); // 初始化Va,不会进入估值器改变值
    		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
    			private IntEvaluator evaluator = new IntEvaluator();
    			
    			@Override
    			public void onAnimationUpdate(ValueAnimator animation) {
    				// 获取当前动画的进度值
    				float fraction = animation.getAnimatedFraction();
    				// 将进度值/目标高度/起始高度交给估值器，得到当前变化高度
    				target.getLayoutParams().height = evaluator.evaluate(fraction, start, end);
    				target.requestLayout();// 高度变化后重新布局

    				// The int cast truncates, so this is 1 only when the fraction is exactly 1.0,
    				// that is, on the final frame.
    				if ((int) fraction == 1 && listener != null) {// 动画结束的时候回调
    					listener.onAnimationEnd(target);
    				}
    			}
    		});
    	}

    	return va;
    }
    
}
