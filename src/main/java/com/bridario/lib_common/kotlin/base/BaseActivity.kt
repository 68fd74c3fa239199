/*
 * Subclasses override the hooks that onCreate runs in a fixed order: the layout from
 * getContentResId, then setDefaultData, setViewData and loadNetData, then the portrait lock and
 * light status bar. The loading dialog builder is kept in one field so that hideLoadingDialog and
 * onDestroy can dismiss it.
 */
package com.bridario.lib_common.kotlin.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bridario.lib_common.R
import com.bridario.lib_common.java.view.WaitDialog

/***kotlin 原创base类***/
open class BaseActivity:AppCompatActivity(){

    /**
     * Each showLoadingDialog call replaces this, so hideLoadingDialog reaches only the latest
     * builder.
     */
    private var mLoadingDialog: WaitDialog.Builder? = null

    /**获取布局id**/
    @LayoutRes
    open fun getContentResId():Int=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the hooks, so they can look up views from this layout.
        setContentView(getContentResId())
        setDefaultData()
        setViewData()
        loadNetData()
        //设置竖屏
        ScreenUtils.setPortrait(this)
        //设置为浅色模式
        BarUtils.setStatusBarLightMode(this, true)
    }

    /**设置默认数据**/
    open fun setDefaultData() {}

    /**设置view相关数据**/
    open fun setViewData() {}

    /**加载网络数据**/
    open fun loadNetData(){}


    /**设置顶部标题**/
    open fun setTopTitle(title:String){
        // The layout must contain tv_title_base and img_return_base, so call this after onCreate
        // has set the content view.
        findViewById<AppCompatTextView>(R.id.tv_title_base).apply {
            BarUtils.addMarginTopEqualStatusBarHeight(this)
            text = title
        }
        findViewById<AppCompatImageView>(R.id.img_return_base).apply {
            setOnClickListener {
                finish()
            }
        }
    }


    /**显示加载的菊花视图**/
    protected open fun showLoadingDialog():WaitDialog.Builder{
        mLoadingDialog= WaitDialog.Builder(this)
        return mLoadingDialog!!
    }

    /**隐藏加载的菊花视图*/
    protected open fun hideLoadingDialog(){
        mLoadingDialog?.apply {
            dismiss()
        }
    }

    /**
     * 透明状态栏
     */
    protected open fun setTransparentStatusBar(){
        BarUtils.transparentStatusBar(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still showing so that it does not outlive the activity.
        hideLoadingDialog()
    }
}
