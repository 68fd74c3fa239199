/*
 * Shows a non-cancelable notice, with the app name filled in, saying the user agreement and
 * privacy policy must be accepted to keep using the app. Its single button closes it, and the back
 * key is swallowed. show drops an IllegalStateException, so an attempt after the host saved its
 * state simply shows nothing. dismissDialog does nothing once the activity is gone or finishing.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.bridario.lib_common.R;

public class UserProtocolBackDialogFragment extends DialogFragment implements View.OnClickListener {


    private Context mContext;

    private TextView mBtnAgree;
    private TextView tvContentTips;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root params are not applied by a parent here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_back_dialog, null);

        mBtnAgree = view.findViewById(R.id.btn_agree);
        tvContentTips = view.findViewById(R.id.tv_content_tips);
        // The app name is inserted twice, once in each bracketed document title.
        tvContentTips.setText("您需要同意《" + AppUtils.getAppName() + "用户协议》《" + AppUtils.getAppName() + "隐私政策》才能继续使用本软件");


        mBtnAgree.setOnClickListener(this);


        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancel, outside touch and the back key are all blocked, so the agree button is the only
        // way out.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Compares the view instance rather than its id, so only the stored button reacts.
        if (view == mBtnAgree) {
            dismissDialog();
        }

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException, such as one thrown when showing after state save, is
            // swallowed and the dialog is not shown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {

        }

    }

    public void dismissDialog() {
        // Skips dismissal when no activity is attached or it is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }
}
