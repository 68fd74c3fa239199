/*
 * Centered dialog that shows the name and icon of a won item. Its back button closes it, and its
 * next button hands the open dialog to OnListener.onNext. The constructor inflates the layout and
 * registers both buttons. setInfo fills the name and starts loading the image.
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

public class WheelResultDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        AppCompatTextView tvNext;
        AppCompatImageView ivIcon;
        AppCompatTextView tvProduct;
        private OnListener mListener;

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_wheel_result);
            tvNext = findViewById(R.id.tv_next);
            ivIcon = findViewById(R.id.iv_icon);
            tvProduct = findViewById(R.id.tv_product);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            setOnClickListener(new int[]{R.id.tv_next,R.id.iv_back});
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_back) {
                dismiss();
            }else if (view.getId()==R.id.tv_next){
                // The next button does not dismiss the dialog. The listener gets getDialog() so it
                // can close the dialog or keep it open. Call setListener first, because mListener
                // is used without a check.
                mListener.onNext(getDialog());
            }
        }


        public void setInfo(String icon,String product){
            tvProduct.setText(product);
            // Glide loads the icon source into ivIcon asynchronously, bound to getActivity(), so
            // the image can appear after the dialog is already on screen.
            Glide.with(getActivity()).load(icon).into(ivIcon);
        }


        public interface OnListener {
            default void onNext(BaseDialog dialog){

            }
        }

    }



}
