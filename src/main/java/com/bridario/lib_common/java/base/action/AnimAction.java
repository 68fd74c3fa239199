package com.bridario.lib_common.java.base.action;

import com.bridario.lib_common.R;

/**
 * Dialog 动画实现
 */
public interface AnimAction {

    /** 无动画 */
    int NO_ANIM = 0;

    /** Toast 动画 */
    int TOAST = android.R.style.Animation_Toast;

    /** 默认动画 */
    int DEFAULT = R.style.ScaleAnimStyle;

    /** 缩放动画 */
    int SCALE = R.style.ScaleAnimStyle;

    /** IOS 动画 */
    int IOS = R.style.IOSAnimStyle;

    /** 顶部弹入弹出动画 */
    int TOP = R.style.TopAnimStyle;

    /** 底部弹入弹出动画 */
    int BOTTOM = R.style.BottomAnimStyle;

    /** 左边弹入弹出动画 */
    int LEFT = R.style.LeftAnimStyle;

    /** 右边弹入弹出动画 */
    int RIGHT = R.style.RightAnimStyle;

}
