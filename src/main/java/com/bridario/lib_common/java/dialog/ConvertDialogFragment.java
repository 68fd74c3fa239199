/*
 * Shows a framework DialogFragment that pairs title, coin and content text taken from its
 * arguments with a GroMore banner ad loaded into a container. onAttach stores the host as a
 * BaseActivity, and onCreateView then uses that context to inflate the layout, build the banner
 * object and hand it to the shared GroMoreBannerUtils before the text is filled in. The dialog
 * ignores the back key and outside touches. Clicking the content line opens the withdrawal page
 * and closes the dialog. The close icon only closes it.
 */
package com.bridario.lib_common.java.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.http.PageConfig;
import com.bridario.lib_common.java.util.ActivityUtil;

public class ConvertDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "com.bridario.lib_common.java.dialog.ConvertDialogFragment";
    private Button mCreativeButton;
    private String title;
    private String coins;
    private String content;


    private TextView mTvTitle;
    private TextView mTvCoinsNum;
    private TextView mTvLockRewardVideo;
    private ImageView mIvDismiss;

    /**
     * Set in onAttach, which runs before onCreateView; it is used there for inflation and for
     * creating the banner ad.
     */
    private BaseActivity mContext;


    /**
     * TTAdNative是广告加载的管理器
     */
    private TTAdNative mTTAdNative;

    /**
     * A new banner object is created on each view creation, using the ad code read from
     * UserInfoManager.
     */
    private GMBannerAd mTTBannerViewAd;

    private FrameLayout mBannerContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates through the host activity's context rather than the inflater passed in.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_banner_ad, container);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvCoinsNum = view.findViewById(R.id.tv_coins_num);
        mTvLockRewardVideo = view.findViewById(R.id.tv_lock_reward_video);
        mBannerContainer = view.findViewById(R.id.banner_container);
        mIvDismiss = view.findViewById(R.id.iv_dismiss);
        mIvDismiss.setOnClickListener(this);
        mTvLockRewardVideo.setOnClickListener(this);
        // Must exist before initGroMore, which passes it to the shared banner helper.
        mTTBannerViewAd = new GMBannerAd(mContext, UserInfoManager.getKeyGromoreBannerAdCode());

        // Both calls need the views bound above; the banner is set up before the text is filled
        // in.
        initGroMore();
        initData();
        // A transparent window background lets only the layout's own drawing appear around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Consuming KEYCODE_BACK together with the cancel flags above means the dialog closes only
        // through its own click handlers.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // 屏蔽返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A missing arguments bundle or key leaves the field null, and the text views are still set
     * from those fields.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            coins = bundle.getString("coins");
            content = bundle.getString("content");
        }
        mTvTitle.setText(title);
        mTvCoinsNum.setText(coins);
        mTvLockRewardVideo.setText(content);
    }

    /**
     * The helper is a singleton, so it is initialised with this dialog's ad and container before
     * loading; the last dialog to call it becomes the target.
     */
    private void initGroMore() {
        GroMoreBannerUtils.getInstance().initGroMoreBanner(mTTBannerViewAd, mBannerContainer);
        GroMoreBannerUtils.getInstance().loadAdWithCallback();

    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a BaseActivity, or this cast throws; it is stored before super.onAttach
        // runs.
        mContext = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_lock_reward_video) {
            // Appends a query to the page path, giving PageConfig.RIGHT_MY_WITHDRAW followed by
            // "?withdrawaltype=redBagAmount", and then closes the dialog.
            ActivityUtil.toMyWithdrawalActivity(PageConfig.RIGHT_MY_WITHDRAW + "?withdrawaltype=redBagAmount");
            dismissDialog();
        } else if (id == R.id.iv_dismiss) {
            dismissDialog();
        }
    }

    /**
     * 处理activity已经被销毁，而还要添加碎片时报错
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // If the FragmentManager rejects the transaction with IllegalStateException, the dialog is
        // simply not shown and no error reaches the caller.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {

        }
    }

    public void dismissDialog() {
        // Does nothing when the fragment is detached or its activity is finishing; otherwise
        // dismissAllowingStateLoss lets the dismiss go through even after state has been saved.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        super.dismissAllowingStateLoss();
    }
}
