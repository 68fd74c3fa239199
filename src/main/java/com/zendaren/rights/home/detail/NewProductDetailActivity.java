/*
 * Shows one product's detail, chosen by the "goodsId" and "shopType" intent extras. The ViewModel
 * loads the detail and publishes each field as LiveData, and the activity copies those values into
 * views. Buying, collecting, the coupon area and the rule link all share the ViewModel's click
 * handler. The rule dialog is built in initView and is filled and shown from LiveData, so it must
 * exist before any of those values arrive.
 */
package com.zendaren.rights.home.detail;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendaren.rights.R;
import com.zendaren.rights.databinding.ActivityNewProductDetailBinding;
import com.bridario.lib_common.java.dialog.GoodsRuleDialog;
import com.bridario.lib_common.java.util.ImageloaderUtil;

/**
 * Product detail for the "goodsId" and "shopType" extras: picture, prices, coupon and rebate, with
 * collect, buy and the rebate rule dialog, whose next button buys too.
 */
@Route(path = "/third/NewProductDetailActivity")
public class NewProductDetailActivity extends Hilt_NewProductDetailActivity<ActivityNewProductDetailBinding, NewProductViewModel> {
    /**
     * Built once in initView; the detail observer fills it with the commission amount, and
     * showRule opens it.
     */
    private GoodsRuleDialog.Builder mGoodsRuleDialog;

    @Override
    public NewProductViewModel initViewModel() {
        // Scoped to this activity, so the same instance survives configuration changes.
        return new ViewModelProvider(this).get(NewProductViewModel.class);
    }

    @Override
    public void initRequest() {
        // A missing extra is passed on as null; what the request does with that is left to the
        // ViewModel.
        mViewModel.getProductDetail(getIntent().getStringExtra("goodsId"), getIntent().getStringExtra("shopType"));
    }

    @Override
    public void initView() {
        setBaseTitle("商品详情");
        mBindView.setVm(mViewModel);
        // All four views share one listener, so the handler has to tell them apart by the view it
        // receives.
        mBindView.rlTicketRight.setOnClickListener(mViewModel.viewClick);
        mBindView.llBuy.setOnClickListener(mViewModel.viewClick);
        mBindView.tvRule.setOnClickListener(mViewModel.viewClick);
        mBindView.llCollect.setOnClickListener(mViewModel.viewClick);
        mGoodsRuleDialog = new GoodsRuleDialog.Builder(this).setListener(new GoodsRuleDialog.Builder.OnListener() {
            @Override
            public void onLook() {
                // The dialog's next button reuses the buy path by passing llBuy as the clicked
                // view, so it behaves exactly like tapping buy.
                mViewModel.viewClick.onClick(mBindView.llBuy);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.activity_new_product_detail;
    }

    @Override
    public void initLiveData() {
        // Expects getDetail() to be non-null on every emitted bean; it sets the main picture and
        // gives the dialog the commission text.
        mViewModel.goodDetailBean.observe(this, bean -> {
            ImageloaderUtil.load(mBindView.ivProduct, bean.getDetail().getMainPic());
            mGoodsRuleDialog.setContent(bean.getDetail().getCommission_amount());
        });
        // Each text field is copied as emitted, so the ViewModel alone decides formatting such as
        // currency signs.
        mViewModel.mTitle.observe(this, mBindView.tvTitle::setText);
        mViewModel.mCurrentPrice.observe(this, mBindView.tvCurrentPrice::setText);
        mViewModel.mOriginalPrice.observe(this, mBindView.tvOriginalPrice::setText);
        mViewModel.mSales.observe(this, mBindView.tvSales::setText);
        mViewModel.mCommissionAmount.observe(this, mBindView.tvCommissionAmount::setText);
        mViewModel.mCouponPrice.observe(this, mBindView.tvCouponPrice::setText);
        mViewModel.mCouponTime.observe(this, mBindView.tvCouponTime::setText);
        mViewModel.mThrift.observe(this, mBindView.tvThrift::setText);
        // true shows the collected label and false the collect label; a null value would fail on
        // unboxing.
        mViewModel.isCollect.observe(this, collect -> mBindView.tvCollect.setText(collect ? "已收藏" : "收藏"));
        // The value is ignored: every emission opens the dialog, whatever it holds.
        mViewModel.showRule.observe(this, show -> mGoodsRuleDialog.show());
        // false shows the loading dialog and true closes it; it starts false, so loading shows
        // until the detail arrives.
        mViewModel.dismissDialog.observe(this, dismiss -> {
            if (dismiss) {
                dismissDialog();
            } else {
                showDialog();
            }
        });
    }
}
