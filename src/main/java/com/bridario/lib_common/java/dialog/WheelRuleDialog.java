/*
 * Centered dialog that shows rule text set through setRuleData and closes from its back button.
 * The constructor inflates the layout, keeps the rule view and registers the click ids. onClick
 * acts only on iv_back.
 */
package com.bridario.lib_common.java.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.action.AnimAction;
import com.bridario.lib_common.java.base.action.SingleClick;

public class WheelRuleDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        AppCompatTextView tvRule;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_first_wheel_rule);

            tvRule = findViewById(R.id.tv_rule);

            setAnimStyle(AnimAction.BOTTOM);
            setGravity(Gravity.CENTER);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            setOnClickListener(new int[]{R.id.tv_rule,R.id.iv_back});

        }

        @SingleClick
        @Override
        public void onClick(View view) {
             if (view.getId() == R.id.iv_back) {
                 dismiss();
            }
        }


        /**
         * Changes the rule view's text in place, so it can be called before or after the dialog is
         * shown.
         */
        public void setRuleData(String rule){
            tvRule.setText(rule);
        }

    }

}
