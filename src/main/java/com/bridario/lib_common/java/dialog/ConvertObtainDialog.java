/*
 * Builds a non-cancelable dialog with four clickable obtain slots and a close icon. setRedView
 * restyles each slot from the matching entry of a status list. A click on slot n reports the
 * 1-based index n to the listener and leaves the dialog open. Each slot owns one image, one
 * content text and one button text, and these are switched together by the entry's status.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.bean.QuickWithdrawLimitData;

import java.util.List;

public class ConvertObtainDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private Activity myActivity;

        private OnListener mListener;
        /**
         * Slot images; they are both click targets and the views whose drawable setRedView
         * replaces.
         */
        private final AppCompatImageView ivObtain1;
        private final AppCompatImageView ivObtain2;
        private final AppCompatImageView ivObtain3;
        private final AppCompatImageView ivObtain4;

        /**
         * Reward message texts, visible only when the matching entry has a status other than 0 or
         * 1.
         */
        private final AppCompatTextView mTvRedBagContent1;
        private final AppCompatTextView mTvRedBagContent2;
        private final AppCompatTextView mTvRedBagContent3;
        private final AppCompatTextView mTvRedBagContent4;

        /**
         * Button labels, shown and hidden together with the content text of the same slot.
         */
        private final AppCompatTextView mTvRedBagBt1;
        private final AppCompatTextView mTvRedBagBt2;
        private final AppCompatTextView mTvRedBagBt3;
        private final AppCompatTextView mTvRedBagBt4;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            myActivity = activity;
            setContentView(R.layout.dialog_convert_obtain);
            ivObtain1 = findViewById(R.id.iv_obtain1);
            ivObtain2 = findViewById(R.id.iv_obtain2);
            ivObtain3 = findViewById(R.id.iv_obtain3);
            ivObtain4 = findViewById(R.id.iv_obtain4);

            mTvRedBagContent1 = findViewById(R.id.tv_red_bag_content1);
            mTvRedBagContent2 = findViewById(R.id.tv_red_bag_content2);
            mTvRedBagContent3 = findViewById(R.id.tv_red_bag_content3);
            mTvRedBagContent4 = findViewById(R.id.tv_red_bag_content4);

            mTvRedBagBt1 = findViewById(R.id.tv_red_bag_bt1);
            mTvRedBagBt2 = findViewById(R.id.tv_red_bag_bt2);
            mTvRedBagBt3 = findViewById(R.id.tv_red_bag_bt3);
            mTvRedBagBt4 = findViewById(R.id.tv_red_bag_bt4);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            // iv_dismiss is registered for clicks but not kept as a field, because it is only
            // compared by id in onClick.
            setOnClickListener(R.id.iv_dismiss, R.id.iv_obtain1, R.id.iv_obtain2, R.id.iv_obtain3, R.id.iv_obtain4);
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.iv_obtain1) {
                // Indices are 1-based and match the slot numbers, so the first image reports 1,
                // not 0.
                mListener.onLook(1);
            } else if (view.getId() == R.id.iv_obtain2) {
                mListener.onLook(2);
            } else if (view.getId() == R.id.iv_obtain3) {
                mListener.onLook(3);
            } else if (view.getId() == R.id.iv_obtain4) {
                mListener.onLook(4);
            }
        }


        /**
         * Restyles up to four slots from datas in list order; datas must be non-null, an empty
         * list changes nothing, and slots with no entry keep their current look.
         */
        public void setRedView(List<QuickWithdrawLimitData.DetailBean> datas) {
            // The loop index picks the slot, so entries from index 4 onward match no branch and
            // are ignored.
            for (int i = 0; i < datas.size(); i++) {
                if (i == 0) {
                    // Status 0 shows img_first_obtain_bg and hides the slot's texts.
                    if (datas.get(0).getStatus() == 0) {
                        ivObtain1.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_bg));
                        mTvRedBagContent1.setVisibility(View.GONE);
                        mTvRedBagBt1.setVisibility(View.GONE);
                    } else if (datas.get(0).getStatus() == 1) {
                        ivObtain1.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty));
                        mTvRedBagContent1.setVisibility(View.GONE);
                        mTvRedBagBt1.setVisibility(View.GONE);
                    } else {
                        ivObtain1.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty_bg));
                        mTvRedBagContent1.setVisibility(View.VISIBLE);
                        mTvRedBagBt1.setVisibility(View.VISIBLE);
                        // The amount is inserted between the fixed phrases; for example, an amount
                        // of 5 yields "恭喜获得\n5元无门槛\n提现机会".
                        mTvRedBagContent1.setText("恭喜获得\n" + datas.get(0).getAmount() + "元无门槛\n提现机会");
                    }
                } else if (i == 1) {
                    if (datas.get(1).getStatus() == 0) {
                        ivObtain2.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_bg));
                        mTvRedBagContent2.setVisibility(View.GONE);
                        mTvRedBagBt2.setVisibility(View.GONE);
                    } else if (datas.get(1).getStatus() == 1) {
                        ivObtain2.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty));
                        mTvRedBagContent2.setVisibility(View.GONE);
                        mTvRedBagBt2.setVisibility(View.GONE);
                    } else {
                        ivObtain2.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty_bg));
                        mTvRedBagContent2.setVisibility(View.VISIBLE);
                        mTvRedBagBt2.setVisibility(View.VISIBLE);
                        // For example, an amount of 3 gives "恭喜获得3元无门槛\n提现机会".
                        mTvRedBagContent2.setText("恭喜获得" + datas.get(1).getAmount() + "元无门槛\n提现机会");
                    }
                } else if (i == 2) {
                    if (datas.get(2).getStatus() == 0) {
                        ivObtain3.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_bg));
                        mTvRedBagContent3.setVisibility(View.GONE);
                        mTvRedBagBt3.setVisibility(View.GONE);
                    } else if (datas.get(2).getStatus() == 1) {
                        ivObtain3.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty));
                        mTvRedBagContent3.setVisibility(View.GONE);
                        mTvRedBagBt3.setVisibility(View.GONE);
                    } else {
                        ivObtain3.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty_bg));
                        mTvRedBagContent3.setVisibility(View.VISIBLE);
                        mTvRedBagBt3.setVisibility(View.VISIBLE);
                        mTvRedBagContent3.setText("恭喜获得" + datas.get(2).getAmount() + "元无门槛\n提现机会");
                    }
                } else if (i == 3) {
                    if (datas.get(3).getStatus() == 0) {
                        ivObtain4.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_bg));
                        mTvRedBagContent4.setVisibility(View.GONE);
                        mTvRedBagBt4.setVisibility(View.GONE);
                    } else if (datas.get(3).getStatus() == 1) {
                        ivObtain4.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty));
                        mTvRedBagContent4.setVisibility(View.GONE);
                        mTvRedBagBt4.setVisibility(View.GONE);
                    } else {
                        ivObtain4.setImageDrawable(getResources().getDrawable(R.drawable.img_first_obtain_empty_bg));
                        mTvRedBagContent4.setVisibility(View.VISIBLE);
                        mTvRedBagBt4.setVisibility(View.VISIBLE);
                        mTvRedBagContent4.setText("恭喜获得" + datas.get(3).getAmount() + "元无门槛\n提现机会");
                    }
                }

            }
        }

        public interface OnListener {

            /**
             * Receives the 1-based slot index; the default does nothing.
             */
            default void onLook(int index) {
            }
        }
    }
}
