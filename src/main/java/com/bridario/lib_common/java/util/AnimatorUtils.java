package com.bridario.lib_common.java.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fills an AnimatorSet with an endless attention animation on a view; the caller starts and
 * cancels the set.
 */
public class AnimatorUtils {

    /**
     * A heartbeat: the view grows by a tenth and shrinks back, over and over.
     */
    public static void setSeckill(View view, AnimatorSet animatorSet) {
        animatorSet.playTogether(repeat(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f)),
                repeat(ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f)));
        animatorSet.setDuration(800);
    }

    /**
     * A swing: the view rocks left and right around its centre, over and over.
     */
    public static void setOutAnimation(View view, AnimatorSet animatorSet) {
        animatorSet.play(repeat(ObjectAnimator.ofFloat(view, "rotation", 0f, -10f, 10f, -10f, 10f, 0f)));
        animatorSet.setDuration(1000);
    }

    private static ObjectAnimator repeat(ObjectAnimator animator) {
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
