package com.bridario.lib_common.kotlin.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/***kotlin 原创base fragment类***/
open class BaseFragment : Fragment() {

    /**获取布局id**/
    @LayoutRes
    open fun getContentResId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getContentResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run once the view exists, so requireView() works; network loading comes last.
        setDefaultData()
        setViewData()
        loadNetData()
    }

    /**设置默认数据**/
    open fun setDefaultData() {}

    /**设置view相关数据**/
    open fun setViewData() {}

    /**加载网络数据**/
    open fun loadNetData() {}
}
