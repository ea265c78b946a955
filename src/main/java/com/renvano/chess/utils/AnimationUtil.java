/*
 * Builds view animations from flat parameter lists and starts each one at once on the given view.
 * Scale and Rotate construct their animation and pass it to the shared private start, which
 * applies timing, repetition, interpolator and listener in one place. Translate sets only fill
 * flags and duration itself, and starts without repeat, offset, interpolator or listener. Each
 * call replaces any animation the view is already running.
 */
package com.renvano.chess.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 动画工具：按参数建缩放、旋转或平移动画，在 view 上播放
 */
public class AnimationUtil {

    /**
     * 缩放：repeatForever 无限重复（否则重复 repeatCount 次）；reverse 每隔一轮倒放（否则每轮从头开始）
     */
    public static void Scale(float fromX, float toX, float fromY, float toY,
                             int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
                             boolean fillAfter, long duration, boolean repeatForever, boolean reverse,
                             long startOffset, int repeatCount, Interpolator interpolator,
                             View view, Animation.AnimationListener listener) {
        // pivotXType and pivotYType take Animation.ABSOLUTE, RELATIVE_TO_SELF or
        // RELATIVE_TO_PARENT; for example, RELATIVE_TO_SELF with 0.5f on both axes scales around
        // the view's centre.
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        start(animation, fillAfter, duration, repeatForever, reverse, startOffset, repeatCount,
                interpolator, view, listener);
    }

    /** 旋转：各开关同 Scale */
    public static void Rotate(float fromDegrees, float toDegrees,
                              int pivotXType, float pivotXValue, int pivotYType, float pivotYValue,
                              boolean fillAfter, long duration, boolean repeatForever, boolean reverse,
                              long startOffset, int repeatCount, Interpolator interpolator,
                              View view, Animation.AnimationListener listener) {
        // Angles are in degrees and may pass 360; for example, 0 to 720 turns the view twice per
        // cycle.
        Animation animation = new RotateAnimation(fromDegrees, toDegrees,
                pivotXType, pivotXValue, pivotYType, pivotYValue);
        start(animation, fillAfter, duration, repeatForever, reverse, startOffset, repeatCount,
                interpolator, view, listener);
    }

    /**
     * 平移：相对 view 原位的像素偏移，播放一次；fillBefore（需 fillEnabled）开始前停在起点，
     * fillAfter 结束后停在终点
     */
    public static void Translate(float fromX, float toX, float fromY, float toY,
                                 boolean fillAfter, long duration, boolean fillBefore,
                                 boolean fillEnabled, View view) {
        Animation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        // setFillBefore is ignored unless fillEnabled is true, which is why both flags are taken
        // as parameters.
        animation.setFillEnabled(fillEnabled);
        animation.setFillBefore(fillBefore);
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Applies the settings shared by Scale and Rotate. The listener may be null, and a null
     * interpolator leaves the animation's default interpolator in place.
     */
    private static void start(Animation animation, boolean fillAfter, long duration,
                              boolean repeatForever, boolean reverse, long startOffset,
                              int repeatCount, Interpolator interpolator, View view,
                              Animation.AnimationListener listener) {
        animation.setFillAfter(fillAfter);
        animation.setDuration(duration);
        // repeatCount counts extra runs, so 2 plays the animation three times; repeatForever
        // overrides it with INFINITE.
        animation.setRepeatCount(repeatForever ? Animation.INFINITE : repeatCount);
        // REVERSE matters only when the animation repeats; with repeatCount 1 it plays forward,
        // then backward.
        animation.setRepeatMode(reverse ? Animation.REVERSE : Animation.RESTART);
        animation.setStartOffset(startOffset);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
