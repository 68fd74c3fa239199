/*
 * Open BaseDelegateMultiAdapter whose convert binds nothing until a subclass overrides it.
 */
package com.bridario.lib_common.kotlin.support

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class MyDelegateMultiAdapter<T> :BaseDelegateMultiAdapter<T,BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: T) {

    }
}
