// Stand-in for Yandex DivKit's page-indicator animator
// (com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator); the app only passes it around as a type.
package com.yandex.div.internal.widget.indicator.animations;

public interface IndicatorAnimator {
}
