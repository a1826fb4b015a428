/*
 * Static entry points that take an indicator animator with a progress or offset value. Both bodies
 * are empty, so calling them leaves the animator as it was.
 */
package indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimations {
    public static void setAnimationProgress(IndicatorAnimator animator, float progress) {
    }

    public static void setAnimationOffset(IndicatorAnimator animator, float offset) {
    }
}
