/*
 * Builds a centered, bottom-animated dialog that reports a fragment reward for a product, with
 * texts and an icon filled in by setInfo. The tv_wait button dismisses the dialog. The tv_look
 * button hands the live dialog to the listener, which decides whether to close it. The back key
 * and outside touches also close it.
 */
package com.bridario.lib_common.java.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;
import com.bridario.lib_common.java.util.ImageloaderUtil;

public class DebrisResultDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private OnListener mListener;

        AppCompatTextView tvReward, tvTips, tvSuccessRate, tvContent;
        AppCompatImageView ivIcon;

        private int productId = 0;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_debris_result);
            tvReward = findViewById(R.id.tv_reward);
            tvTips = findViewById(R.id.tv_tips);
            ivIcon = findViewById(R.id.iv_icon);
            tvSuccessRate = findViewById(R.id.tv_success_rate);
            tvContent = findViewById(R.id.tv_content);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // Only these two ids reach onClick; the reward texts and the icon are not clickable.
            setOnClickListener(R.id.tv_wait, R.id.tv_look);
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            if (view.getId() == R.id.tv_wait) {
                dismiss();
            } else if (view.getId() == R.id.tv_look) {
                // setListener must have been called before tv_look is clicked, since mListener is
                // used directly.
                mListener.onLook(getDialog());
            }
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Builds each line by concatenation; for example, productName "X", remain 3 and needCount
         * 10 give "恭喜您获得X碎片*3" and "集齐10个碎片可兑换X".
         */
        public void setInfo(int productId, int remain, int needCount, String productName, String productImage, String successRate, int drawCount) {
            this.productId = productId;
            tvReward.setText("恭喜您获得" + productName + "碎片*" + remain);
            tvTips.setText("集齐" + needCount + "个碎片可兑换" + productName);
            // successRate is appended as given, so any percent sign must already be in the string.
            tvSuccessRate.setText("秒杀成功率" + successRate);
            tvContent.setText("刚刚又有" + drawCount + "名用户秒杀碎片成功!");
            // Only null selects the bundled image; an empty string is still passed to
            // ImageloaderUtil.
            if (productImage == null) {
                // Loads the local img_first_dialog_call drawable through Glide as the fallback
                // icon.
                Glide.with(getActivity()).load(R.drawable.img_first_dialog_call).into(ivIcon);
            } else {
                ImageloaderUtil.load(ivIcon, productImage);
            }
        }

        public interface OnListener {

            /**
             * Default no-op, so a listener can ignore the look action.
             */
            default void onLook(BaseDialog dialog) {
            }
        }
    }
}
