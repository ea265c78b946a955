package com.renvano.chess.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具: builds a scale, rotate or translate animation from its parameters and starts it on the
 * given view.
 */
public class AnimationUtil {

    /**
     * 缩放. repeatForever repeats without end (else repeatCount times); reverse plays every other
     * round backwards (else each round starts again from the beginning).
     */
    public static void Scale(float fromX, float toX, float fromY, float toY,
                             int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
                             boolean fillAfter, long duration, boolean repeatForever, boolean reverse,
                             long startOffset, int repeatCount, Interpolator interpolator,
                             View view, Animation.AnimationListener listener) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        start(animation, fillAfter, duration, repeatForever, reverse, startOffset, repeatCount,
                interpolator, view, listener);
    }

    /** 旋转; the flags as in Scale. */
    public static void Rotate(float fromDegrees, float toDegrees,
                              int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
                              boolean fillAfter, long duration, boolean repeatForever, boolean reverse,
                              long startOffset, int repeatCount, Interpolator interpolator,
                              View view, Animation.AnimationListener listener) {
        Animation animation = new RotateAnimation(fromDegrees, toDegrees,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        start(animation, fillAfter, duration, repeatForever, reverse, startOffset, repeatCount,
                interpolator, view, listener);
    }

    /**
     * 平移 by pixel offsets from the view's place, once. fillBefore (with fillEnabled) keeps the
     * view at the start offset until the animation starts; fillAfter keeps it at the end.
     */
    public static void Translate(float fromX, float toX, float fromY, float toY,
                                 boolean fillAfter, long duration, boolean fillBefore,
                                 boolean fillEnabled, View view) {
        Animation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setFillEnabled(fillEnabled);
        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    private static void start(Animation animation, boolean fillAfter, long duration,
                              boolean repeatForever, boolean reverse, long startOffset,
                              int repeatCount, Interpolator interpolator, View view,
                              Animation.AnimationListener listener) {
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        animation.setRepeatCount(repeatForever ? Animation.INFINITE : repeatCount);
        animation.setRepeatMode(reverse ? Animation.REVERSE : Animation.RESTART);
        animation.setStartOffset(startOffset);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
