/*
 * Shows one list of phone-fee coupons chosen by the type and couponType given to the constructor,
 * and lets the user earn credit on a coupon by watching a reward video. initData posts both
 * values, fills PhoneFeeAdapter with the returned rows and, for type 1, passes the total and rules
 * up to the host MyCallTicketActivity. Tapping a status-2 row not yet marked as looked stores its
 * position and id, then opens NewCallCreditDialog. Its look button starts RewardVideoDialog, whose
 * onLook hands a transId to getPhoneFeeWatch. That request reports couponId with transId, writes
 * the returned count into the stored row and shows the credit dialog again with new content.
 */
package com.zendaren.rights.home.fragment;

import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.home.activity.MyCallTicketActivity;
import com.zendaren.rights.home.adapter.PhoneFeeAdapter;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseDialog;
import com.bridario.lib_common.java.base.MyFragment;
import com.bridario.lib_common.java.bean.PhoneFeeBean;
import com.bridario.lib_common.java.dialog.NewCallCreditDialog;
import com.bridario.lib_common.java.dialogFragment.RewardVideoDialog;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.LoadingObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

public class FirstCallListFragment extends MyFragment<MyCallTicketActivity> {
    @BindView(R2.id.rv_call)
    RecyclerView rvCall;
    PhoneFeeAdapter mPhoneFeeAdapter;
    RewardVideoDialog.Builder mRewardVideoDialog;
    NewCallCreditDialog.Builder mNewCallCreditDialog;
    /**
     * Row index saved on tap and read back in the watch report's success handler; if the list is
     * replaced in between, the update goes to whichever row holds that index then.
     */
    private int callPosition;
    private int watchDayCount;
    /**
     * Id of the tapped coupon, sent alongside the video transaction id when the watch is reported.
     */
    private String couponId;
    private boolean canWatchVideo = true;  //判断是否已经播放完视频，如果播放完视频 以后就只展示NewCallCreditDialog
    /**
     * Sent to the server in initData; the value 1 also makes this instance write the host
     * activity's header.
     */
    private int type;
    private String couponType;
    /**
     * Both values feed initView and initData, so they must be set before the view is built, which
     * this constructor does.
     */
    public FirstCallListFragment(int type,String couponType) {
        this.type = type;
        this.couponType = couponType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first_call_list;
    }

    @Override
    protected void initView() {
        rvCall.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPhoneFeeAdapter = new PhoneFeeAdapter(R.layout.item_first_call, getActivity(),couponType);
        rvCall.setAdapter(mPhoneFeeAdapter);
        // 子项的点击监听
        mPhoneFeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status decides the tap: 1 and 5 open the row's use URL, 2 offers a video unless the
            // row is already marked as looked, and 3, 4 or any other value does nothing.
            switch (mPhoneFeeAdapter.getItem(position).getStatus()) {
                case 1:
                case 5:
                    ActivityUtil.startUrlActivity(getActivity(), mPhoneFeeAdapter.getItem(position).getUseUrl(), "");
                    break;
                case 2:
                    if (mPhoneFeeAdapter.getItem(position).isLook()) {
                        ToastUtils.showLong("今日视频已完成");
                    } else {
                        // Saved before the dialog opens because the watch report arrives later
                        // through callbacks and needs to know which row and coupon it belongs to.
                        callPosition = position;
                        couponId = mPhoneFeeAdapter.getItem(position).getId();
                        //banner广告
                        mNewCallCreditDialog.showBannerVideo();
                    }
                    break;
                case 3:
                case 4:
                default:
                    break;
            }
        });

        // Built once; onLook receives the transaction id of a finished reward video and forwards
        // it to the server.
        mRewardVideoDialog = new RewardVideoDialog.Builder(getActivity(), UserInfoManager.getKeyGromoreRewardAdCode()).setListener(new RewardVideoDialog.Builder.OnListener() {
            @Override
            public void onLook(BaseDialog dialog, String transId) {
                // 提交观看视频
                getPhoneFeeWatch(transId);
            }
        });

        mNewCallCreditDialog = new NewCallCreditDialog.Builder(getAttachActivity())
                .setListener(new NewCallCreditDialog.Builder.OnListener() {
                    @Override
                    public void onLook() {
                        mNewCallCreditDialog.dismiss();
                        // Once a watch has been reported, canWatchVideo stays false for the life of
                        // this fragment. After that the look button only closes this dialog and
                        // never starts another video.
                        if (canWatchVideo) {
                            mRewardVideoDialog.Loadedshowing();
                        }
                    }
                });
    }

    /**
     * 提交观看视频
     */
    private void getPhoneFeeWatch(String transId) {
        // couponId is whatever the last status-2 tap stored; both values are turned into a request
        // body by HttpUtil.
        Map<String, String> map = new ArrayMap<>();
        map.put("couponId", couponId);
        map.put("transId", transId);
        NetWorkManager.getRequest().getPhoneFeeWatch(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getAttachActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<JsonObject>(getAttachActivity()) {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        // The server's count, e.g. 3, is copied into the stored row, which is also
                        // flagged as looked so a second tap shows the done toast instead of
                        // another offer.
                        watchDayCount = data.get("watchDayCount").getAsInt();
                        mPhoneFeeAdapter.getItem(callPosition).setWatchDayCount(watchDayCount);  //看了几次广告
                        mPhoneFeeAdapter.getItem(callPosition).setLook(true);
                        mPhoneFeeAdapter.notifyItemChanged(callPosition);
                        // Cleared before the dialog is shown again, so from now on its look button
                        // only closes it.
                        canWatchVideo = false;
                        mNewCallCreditDialog.setContent();
                        mNewCallCreditDialog.showBannerVideo();
                    }

                    @Override
                    protected void onRefresh() {
                        // A retry reruns the request with the same transId and the couponId field
                        // as it stands at that moment.
                        getPhoneFeeWatch(transId);
                    }
                });
    }

    @Override
    protected void initData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", Integer.toString(type));
        map.put("couponType",couponType);
        NetWorkManager.getRequest().getPhoneFeeCouponData(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<PhoneFeeBean>(getAttachActivity()) {
                    @Override
                    protected void onSuccess(PhoneFeeBean data) {
                        UserInfoManager.setSplashAdFlag(data.selectedAdPlatform);
                        // setList replaces the rows, so a retry through onRefresh does not
                        // duplicate them.
                        mPhoneFeeAdapter.setList(data.getRows());
                        // Only type 1 writes the header, so when several of these lists share the
                        // host, one of them owns its total and rules.
                        if (type == 1) {
                            getAttachActivity().setTopData(data.getTotalAmount(), data.getRules());
                        }
                    }

                    @Override
                    protected void onRefresh() {
                        initData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the credit dialog builder release what it holds once the fragment is gone.
        mNewCallCreditDialog.onDestroy();
    }
}
