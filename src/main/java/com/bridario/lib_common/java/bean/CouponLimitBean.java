/*
 * Holds two boolean flags for showing the rebate and discount coupon entries. Both stay false
 * until set.
 */
package com.bridario.lib_common.java.bean;

public class CouponLimitBean {
    private boolean isShowRebateCoupon;
    private boolean isShowDiscountCoupon;

    /** 是否显示领优惠券按钮（前端自行拼接优惠券链接） */
    public boolean isShowRebateCoupon() {
        return isShowRebateCoupon;
    }

    public void setShowRebateCoupon(boolean showRebateCoupon) {
        isShowRebateCoupon = showRebateCoupon;
    }

    /**
     * No extra rule is attached to the discount flag, unlike the rebate getter's note on building
     * the coupon link.
     */
    public boolean isShowDiscountCoupon() {
        return isShowDiscountCoupon;
    }

    public void setShowDiscountCoupon(boolean showDiscountCoupon) {
        isShowDiscountCoupon = showDiscountCoupon;
    }
}
