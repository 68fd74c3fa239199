/*
 * Open single-layout BaseQuickAdapter whose convert binds nothing until a subclass overrides it.
 */
package com.bridario.lib_common.kotlin.support

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class MyBaseAdapter<T>(layout: Int) : BaseQuickAdapter<T, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: T) {
    }

}
