/*
 * Home-screen advertising popup built on the platform DialogFragment. It reads an image address, a
 * link, a title and an open type from its arguments, and shows the image with a close button. A
 * tap on the image opens the link. show and dismissDialog keep the "isShowingDialog" preference in
 * line with whether the popup is up.
 */
package com.bridario.lib_common.java.dialogFragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * APP首页弹窗
 */
public class HomeDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView mIvAdvertising;
    private Context mContext;
    private String picUrl="";
    private String linkUrl="";
    private String title="";
    private int openType=0;
    private ImageView mIvDismiss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments the fields keep their empty defaults. A missing string key gives null,
        // and a missing openType gives 0.
        Bundle bundle = getArguments();
        if (bundle != null){
            picUrl = bundle.getString("picUrl");
            linkUrl = bundle.getString("linkUrl");
            title = bundle.getString("title");
            openType = bundle.getInt("openType");
        }

        // Inflated with the context saved in onAttach, which runs before onCreateView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog, null);
        mIvAdvertising = view.findViewById(R.id.iv_advertising);
        mIvAdvertising.setOnClickListener(this);
        ImageloaderUtil.load(mIvAdvertising,picUrl );
        mIvDismiss = view.findViewById(R.id.img_dismiss);
        mIvDismiss.setOnClickListener(this);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are blocked, so only the close button or a link tap
        // removes the popup, and both go through dismissDialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.img_dismiss){
            dismissDialog();
        }else {
            // An image tap opens nothing unless linkUrl and title are both non-empty;
            // TextUtils.isEmpty treats null as empty too. The popup closes before the activity
            // starts.
            if (!TextUtils.isEmpty(linkUrl) && !TextUtils.isEmpty(title)) {
                if (v.getId() == R.id.iv_advertising) {
                    dismissDialog();
                    ActivityUtil.startAppActivity(getActivity(), openType, linkUrl, title);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        mContext =  activity;
        super.onAttach(activity);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        //标记弹窗已显示
        SPStaticUtils.put("isShowingDialog",true);
        // An IllegalStateException from showing is caught and dropped, and the flag above is
        // cleared again as nothing appears.
        try {
            super.show(manager, tag);
        }catch (IllegalStateException e){
            SPStaticUtils.put("isShowingDialog",false);
        }

    }


    public void dismissDialog(){
        //标记弹窗已关闭
        SPStaticUtils.put("isShowingDialog",false);
        // The flag is cleared even when nothing is dismissed because the activity is gone or
        // finishing. dismissAllowingStateLoss avoids an exception when the state has already been
        // saved.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }
}
