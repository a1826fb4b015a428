/*
 * Callback that the animation listeners in this package call when an animation starts.
 */
package pelraVia.seModemLock.placementArgumentCon;

public interface AnimationBeginListener {
    void onAnimationBegin();
}
