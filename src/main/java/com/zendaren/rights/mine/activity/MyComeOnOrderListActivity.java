/*
 * Shows a paged list of oil orders from a window that ends now and starts 25 days earlier.
 * onCreate binds the views and sends a first REFRESH request, and each success writes into the
 * shared list mAmountLogBean, which the adapter reads directly. initRv builds the adapter and the
 * pull listener on the first success and only notifies on later ones. Pull-to-refresh resets page
 * to 1 and replaces the list; load-more moves page up and appends to it.
 */
package com.zendaren.rights.mine.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendaren.rights.R;
import com.zendaren.rights.R2;
import com.zendaren.rights.mine.adapter.AmountLogAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.AmountLogBean;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.Loading2Observer;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class MyComeOnOrderListActivity extends BaseActivity {

    /**
     * Each request carries one of these tags so its callbacks know whether to replace or append,
     * and whether a failure should take back the page number.
     */
    private final static String REFRESH = "2";
    private final static String LOAD_MORE = "1";

    private int page = 1;
    private String type = "0";

    @BindView(R2.id.tv_empty_content)
    TextView mTvEmptyContent;

    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;

    @BindView(R2.id.rv_details)
    RecyclerView mRvDetails;

    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private AmountLogAdapter mAmountLogAdapter;
    /**
     * The adapter is built over this same instance, so the list is cleared and filled in place
     * rather than replaced.
     */
    private List<AmountLogBean> mAmountLogBean;
    private String mStartTime;
    private String mEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_come_on_details);
        ButterKnife.bind(this);
        initDefaultData();
    }

    private void initDefaultData() {
        initTopbar("加油订单明细");
        // The list must exist before the first request, because onSuccess clears and appends to
        // it.
        mAmountLogBean = new ArrayList<>();
        getDataList(REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void getDataList(String tag){
        //日期格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The window is rebuilt on every call, so each page request, load-more included, sends
        // times taken from the current clock.
        Calendar now_calendar = Calendar.getInstance();
        Calendar start_calendar = Calendar.getInstance();
        int day = start_calendar.get(Calendar.DATE);
        // Only the day field moves and the time of day stays. A lenient Calendar rolls a day below
        // 1 back into the previous month: on 10 March, 10 - 25 = -15, which normalizes to 13
        // February, exactly 25 days earlier.
        start_calendar.set(Calendar.DATE, day-25);
        //开始日期时间
        mStartTime = sdf.format(start_calendar.getTime());
        //结束日期时间
        mEndTime = sdf.format(now_calendar.getTime());

        // The same map goes both to getRequest and, through HttpUtil, into the request body.
        Map<String, String> map = new ArrayMap<>();
        // Page goes out as a decimal string. It starts at 1, resets to 1 on pull-to-refresh and
        // rises by one on load-more, falling back when that load-more fails.
        map.put("page", page +"");
        map.put("orderStatus", "0");
        map.put("startTime",mStartTime);
        map.put("endTime",mEndTime);

        NetWorkManager.getRequest(map)
                .getOilOrder(HttpUtil.getRequestBody(map))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Loading2Observer<List<AmountLogBean>>(this) {
                    @Override
                    protected void onRefresh() {
                        // Retries with the same tag and page.
                        getDataList(tag);
                    }

                    @Override
                    protected void onSuccess(List<AmountLogBean> data) {
                        // A refresh drops the old rows so page 1 replaces them; a load-more keeps
                        // them and appends.
                        if (REFRESH.equals(tag)){
                            mAmountLogBean.clear();
                        }
                        mAmountLogBean.addAll(data);
                        // Runs on every success: the first call creates the adapter and the later
                        // ones refresh it.
                        initRv();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // A failed load more gives its page back, so the next one asks for it again.
                        if (LOAD_MORE.equals(tag)) {
                            page--;
                        }
                    }
                });
    }

    /**
     * The refresh and load-more listener is installed only here, so pulling does nothing until a
     * first request has succeeded. Later calls only notify, because the adapter already holds
     * mAmountLogBean.
     */
    private void initRv() {
        if (mAmountLogAdapter == null) {
            mAmountLogAdapter = new AmountLogAdapter(R.layout.item_amount_details, mAmountLogBean);
            mRvDetails.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            mRvDetails.setAdapter(mAmountLogAdapter);
            mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page moves up before the request; onFailed moves it back if the request
                    // fails. For example, page 2 becomes 3, and a failure returns it to 2.
                    page++;
                    getDataList(LOAD_MORE);
                    // Called right after the request is sent, so the footer closes without waiting
                    // for the response.
                    mSmartRefresh.finishLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always starts again from the first page, whatever page load-more
                    // had reached.
                    page = 1;
                    getDataList(REFRESH);
                    mSmartRefresh.finishRefresh();
                }
            });
        } else {
            mAmountLogAdapter.notifyDataSetChanged();
        }
    }
}
