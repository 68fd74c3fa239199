/*
 * Bottom-sheet dialog that shows one commission amount in two text views. It has a close button, a
 * next button and a rule link, and the last two report back through OnListener. The Builder
 * constructor inflates the layout and registers all three click ids. setContent fills both
 * amounts, and onClick sends each tap either to dismiss or to the listener.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class GoodsRuleDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final AppCompatTextView tvCommissionAmount1;
        private final AppCompatTextView tvCommissionAmount2;
        private Activity myActivity;
        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity) {
            super(activity);
            this.myActivity = activity;
            setContentView(R.layout.dialog_first_goods_rule);
            tvCommissionAmount1 = findViewById(R.id.tv_commission_amount1);
            tvCommissionAmount2 = findViewById(R.id.tv_commission_amount2);
            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.BOTTOM);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            setOnClickListener(R.id.iv_dismiss, R.id.tv_next,R.id.tv_rule);
        }

        /**
         * Puts a yen sign before the same value in both views, so setContent("12.50") shows
         * "¥12.50" twice.
         */
        public void setContent(String content){
            tvCommissionAmount1.setText("¥"+content);
            tvCommissionAmount2.setText("¥"+content);
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_dismiss) {
                dismiss();
            } else if (view.getId() == R.id.tv_next) {
                dismiss();
                mListener.onLook();
            }else if (view.getId()==R.id.tv_rule){
                mListener.onRule();
            }
        }

        public interface OnListener {
            default void onLook(){}

            default void onRule(){}

        }

    }

}
