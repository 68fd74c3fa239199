/*
 * Runs the search entry screen. It shows an image carousel, a flow of hot search words from the
 * view model and a locally stored search history, and opens SearchResultActivity for a chosen
 * word. When the intent carries a searchName extra, initView passes that text straight to
 * SearchResultActivity and finishes, and initRequest skips the banner and hot-word requests. The
 * history list is owned here: it is read from SPStaticUtils under search_history as a JSON array
 * and written back after each change. The observers in initLiveData carry banner data, hot words,
 * dialog dismissal and history clearing from the view model into the views.
 */
package com.zendaren.rights.home.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivityNewSearchBinding;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.gromore.GroMoreBannerUtils;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.MyLoader;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/third/searchActivity")
public class NewSearchActivity extends Hilt_NewSearchActivity<NewSearchViewModel, ActivityNewSearchBinding> implements OnBannerListener {
    /**
     * Ad view created in initView with the ad code from UserInfoManager; loading it and releasing
     * it both go through GroMoreBannerUtils.
     */
    private GMBannerAd mTTBannerViewAd;
    /**
     * Hot words from the latest view model update, held in a final list so the hot tag click
     * handler can map a tag position to its word.
     */
    private final List<String> hotWordList = new ArrayList<>();
    /**
     * Replaced in initView by the list parsed from storage, so historyAdapter has to be built
     * after that parse to share the same list object.
     */
    private List<String> historyWordList = new ArrayList<>();
    private final Gson gson = new Gson();
    LayoutInflater mInflater;
    /**
     * Wraps historyWordList itself, so calling notifyDataChanged after changing that list redraws
     * the history tags.
     */
    private SearchTagAdapter historyAdapter;

    @Override
    public NewSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewSearchViewModel.class);
    }

    @Override
    public void initRequest() {
        // Only the normal entry, with no searchName extra, needs banner and hot-word data; with
        // the extra the screen forwards in initView and finishes. The dialog shown here is closed
        // only by the dismissDialog observer.
        if (StringUtils.isEmpty(getIntent().getStringExtra("searchName"))) {
            showDialog();
            mViewModel.getBanner();
            mViewModel.getHotSearchList();
        }
    }

    @Override
    public void initView() {
        hideTitleBar();
        mBindView.setVm(mViewModel);
        BarUtils.transparentStatusBar(this);
        // The default "[]" parses to an empty list when no history has been saved yet.
        historyWordList = gson.fromJson(SPStaticUtils.getString("search_history", "[]"), new TypeToken<List<String>>() {
        }.getType());
        initBanner();
        // Must come after the history parse above, because the adapter keeps a reference to the
        // list it is given.
        initAdapter();
        // Fills the box, opens the results for the extra's text and closes this screen.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("searchName"))) {
            mBindView.etSearch.setText(getIntent().getStringExtra("searchName"));
            ActivityUtil.startActivity(mContext, SearchResultActivity.class, "searchContent",
                    getIntent().getStringExtra("searchName"));
            finish();
        }
        mTTBannerViewAd = new GMBannerAd(this, UserInfoManager.getKeyGromoreBannerAdCode());
        GroMoreBannerUtils.getInstance().initGroMoreBanner(mTTBannerViewAd, mBindView.flBannerContainer);
        GroMoreBannerUtils.getInstance().loadAdWithCallback();
    }

    /**
     * Configures the carousel once; the images arrive later through the bannerList observer, which
     * calls start, and clicks come back to OnBannerClick with the image position.
     */
    private void initBanner() {
        //设置样式，里面有很多样式可选
        mBindView.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                //设置图片加载器
                .setImageLoader(new MyLoader())
                //设置轮播的动画效果，内里有很多种特效，可以到Transformer类查看效果
                .setBannerAnimation(Transformer.Default)
                //设置轮播间隔时间
                .setDelayTime(3000)
                //设置指示器的位置，小点点，左中右。
                .setIndicatorGravity(BannerConfig.CENTER)
                //设置点击监听事件
                .setOnBannerListener(this);
    }

    private void initAdapter() {
        historyAdapter = new SearchTagAdapter(historyWordList);
        mBindView.tfSearchHistory.setAdapter(historyAdapter);
        mBindView.tfSearchHistory.setOnTagClickListener((view, position, parent) -> {
            // Puts the word in the box, moves the cursor to its end, records it, then opens the
            // results.
            mBindView.etSearch.setText(historyWordList.get(position));
            mBindView.etSearch.setSelection(mBindView.etSearch.getText().toString().length());
            // The word is already in the history, so addHistoryText returns without changes and
            // the list order stays the same.
            addHistoryText(mBindView.etSearch.getText().toString());
            // Position still points at the clicked word because the call above left the list
            // unchanged.
            toActivity(historyWordList.get(position));
            return true;
        });
        mBindView.tfSearch.setOnTagClickListener((view, position, parent) -> {
            mBindView.etSearch.setText(hotWordList.get(position));
            mBindView.etSearch.setSelection(mBindView.etSearch.getText().toString().length());
            // A hot word that is not yet in the history goes to its front.
            addHistoryText(mBindView.etSearch.getText().toString());
            toActivity(hotWordList.get(position));
            return true;
        });
    }

    private void toActivity(String searchContent) {
        ActivityUtil.startActivity(mContext, SearchResultActivity.class, "searchContent", searchContent);
    }

    /**
     * Returns at once if an equal word is already stored, without moving it. Otherwise, at exactly
     * ten entries the last one at index 9 is dropped, and then the word is put at index 0; for
     * example, adding x to a..j gives x, a..i. The new list is saved as JSON and the history tags
     * are refreshed.
     */
    private void addHistoryText(String word) {
        for (String historyItem : historyWordList) {
            if (word.equals(historyItem)) {
                return;
            }
        }
        if (historyWordList.size() == 10) {
            historyWordList.remove(9);
        }
        historyWordList.add(0, word);
        SPStaticUtils.put("search_history", gson.toJson(historyWordList));
        historyAdapter.notifyDataChanged();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_search;
    }

    @Override
    public void initLiveData() {
        mViewModel.bannerList.observe(this, bannerBeans -> {
            // Picture URLs keep the bean order, so a carousel position is also the bean index that
            // OnBannerClick reads. An empty list hides the carousel.
            if (bannerBeans.size() > 0) {
                mBindView.banner.setVisibility(View.VISIBLE);
                List<String> bannerPics = new ArrayList<>();
                bannerPics.clear();
                for (BannerBean bean : bannerBeans) {
                    bannerPics.add(bean.getPicUrl());
                }
                mBindView.banner.setImages(bannerPics).start();
            } else {
                mBindView.banner.setVisibility(View.GONE);
            }
        });
        // Only true closes the dialog; the initial false held by the view model is ignored.
        mViewModel.dismissDialog.observe(this, dismiss -> {
            if (dismiss) {
                dismissDialog();
            }
        });
        // Copies the words for the click handler and sets a new adapter on each update, inflating
        // one text view per word.
        mViewModel.hotWordList.observe(this, hotWords -> {
            hotWordList.clear();
            hotWordList.addAll(hotWords);
            mBindView.tfSearch.setAdapter(new TagAdapter<String>(hotWords) {
                @Override
                public View getView(FlowLayout parent, int position, String word) {
                    mInflater = LayoutInflater.from(mContext);
                    AppCompatTextView tv = (AppCompatTextView) mInflater.inflate(R.layout.first_search_tv,
                            mBindView.tfSearch, false);
                    tv.setText(word);
                    return tv;
                }
            });
        });
        // On true, empties the stored JSON, the list in memory and the history tags.
        mViewModel.clearHistory.observe(this, clear -> {
            if (clear) {
                SPStaticUtils.put("search_history", "[]");
                historyWordList.clear();
                historyAdapter.notifyDataChanged();
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
        // Reads the bean at the clicked position in the current list and passes its open type,
        // link URL and title to ActivityUtil.startAppActivity.
        if (mViewModel.bannerList.getValue() != null) {
            ActivityUtil.startAppActivity(this, mViewModel.bannerList.getValue().get(position).getOpenType(),
                    mViewModel.bannerList.getValue().get(position).getLinkUrl(),
                    mViewModel.bannerList.getValue().get(position).getTitle());
        }
    }

    /**
     * Builds the history tags from the same layout as the hot words, inflated for the history flow
     * layout without being attached to it.
     */
    class SearchTagAdapter extends TagAdapter<String> {


        public SearchTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String word) {
            mInflater = LayoutInflater.from(mContext);
            AppCompatTextView tv = (AppCompatTextView) mInflater.inflate(R.layout.first_search_tv,
                    mBindView.tfSearchHistory, false);
            tv.setText(word);
            return tv;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad resources held by GroMoreBannerUtils.
        GroMoreBannerUtils.getInstance().onDestroy();
    }
}
