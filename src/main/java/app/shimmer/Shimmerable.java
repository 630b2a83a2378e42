/*
 * Contract a view fulfils so ShimmerAnimator can toggle shimmering and defer setup until ready.
 */
package app.shimmer;

public interface Shimmerable {
    void setShimmering(boolean animating);

    boolean isReady();

    void setAnimationSetupCallback(ShimmerHelper.AnimationSetupCallback callback);
}
