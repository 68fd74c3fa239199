/*
 * Shows the same protocol prompt as a framework DialogFragment, on the same layout as
 * UserProtocolDialog. The two links open the agreement texts in a web view. Agree dismisses,
 * stores acceptance and posts EnterAppEvent; disagree shows UserProtocolBackDialogFragment over
 * it. The dialog cannot be cancelled and swallows the back key. mContext is set in onAttach and
 * used in onCreateView, so attachment has to come first.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.AlertDialog;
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

import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.event.EnterAppEvent;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.util.ActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class UserProtocolDialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView mTvUserProtocol;
    private TextView mTvUserPolicy;
    private TextView mBtnAgree;

    private Context mContext;

    private TextView mTvDisagree;
    private AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root using the attached activity as context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_user_protocol, null);


        mTvUserProtocol = view.findViewById(R.id.tv_user_protocol);
        mTvUserProtocol.setOnClickListener(this);

        mTvUserPolicy = view.findViewById(R.id.tv_user_policy);
        mTvUserPolicy.setOnClickListener(this);
        mBtnAgree = view.findViewById(R.id.btn_agree);
        mBtnAgree.setOnClickListener(this);
        mTvDisagree = view.findViewById(R.id.tv_disagree);
        mTvDisagree.setOnClickListener(this);


        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancel and outside touch are disabled and the back key is consumed below, leaving the
        // four click targets as the only actions.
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
        if (view == mTvUserProtocol) {
            ActivityUtil.startUserWebViewActivity("用户协议", HttpConfig.UserAgreementUrl);

        } else if (view == mTvUserPolicy) {//隐私协议
            ActivityUtil.startUserWebViewActivity("隐私协议", HttpConfig.PrivacyAgreementUrl);
        } else if (view == mBtnAgree) {
            // dismissDialog may return early when the activity is finishing, yet acceptance is
            // still stored and EnterAppEvent still posted.
            dismissDialog();
            UserInfoManager.setIsShowUserProtocolDialog(true);
            EventBus.getDefault().post(new EnterAppEvent());
        } else if (view == mTvDisagree) {
            UserProtocolBackDialogFragment userProtocolBackDialogFragment = new UserProtocolBackDialogFragment();
            // Uses this fragment's own manager, so the notice stacks over the still-open prompt.
            userProtocolBackDialogFragment.show(getFragmentManager(), "");
        }

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from showing, for example after state save, is swallowed
            // and nothing is shown.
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
