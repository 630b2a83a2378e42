/*
 * Runs an endless shimmer sweep on a view by animating its gradientX property from 0 to the view's
 * width. If the view is not ready yet, the setup is handed to the view as a callback to run later;
 * otherwise it starts at once. The current animator is kept so that a second call while it runs
 * does nothing, and it is cleared when the animation ends.
 */
package app.shimmer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ShimmerAnimator {
    public long duration = 1000;
    public ObjectAnimator animator;

    public <V extends View & Shimmerable> void startShimmer(final V view) {
        boolean animating = animator != null && animator.isRunning();

        if (animating) {
            return;
        }

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((Shimmerable) view).setShimmering(true);

                float start = 0;
                float end = view.getWidth();

                // ObjectAnimator finds a float setter for gradientX on the view by reflection; the
                // width is read here, so a deferred run uses the width at that later time.
                animator = ObjectAnimator.ofFloat(view, "gradientX", start, end);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setDuration(duration);
                animator.setStartDelay(0);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ((Shimmerable) view).setShimmering(false);

                        view.postInvalidateOnAnimation();

                        animator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                animator.start();
            }
        };

        if (!view.isReady()) {
            view.setAnimationSetupCallback(new ShimmerHelper.AnimationSetupCallback() {
                @Override
                public void onSetupAnimation(View target) {
                    runnable.run();
                }
            });
        } else {
            runnable.run();
        }
    }
}
