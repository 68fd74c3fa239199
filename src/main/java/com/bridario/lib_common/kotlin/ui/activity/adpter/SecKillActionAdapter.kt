package com.bridario.lib_common.kotlin.ui.activity.adpter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ImageloaderUtil
import com.bridario.lib_common.kotlin.bean.UserShow
import com.bridario.lib_common.kotlin.support.setFlagPaint

class SecKillActionAdapter : BaseQuickAdapter<UserShow, BaseViewHolder>(R.layout.item_sec_kill_action) {
    override fun convert(holder: BaseViewHolder, item: UserShow) {
        holder.setText(R.id.tv_show_phone, item.phone)
            .setText(R.id.tv_show_time, item.createdTime)
            .setText(R.id.tv_show_content, item.userShowTitle)
            .setText(R.id.tv_show_product_name, item.productName)
            .setText(R.id.tv_product_action_price, "秒杀价￥${item.productPrice}")
            .setText(R.id.tv_product_price, "￥${item.productOriginPrice}")
        // Each photo slot is loaded only when the list has that index, so zero to three photos
        // never read past the end, and photos beyond the third are not shown. A slot without a
        // photo is cleared, so a recycled row keeps no photo of another item.
        if (item.userShowPhotos.isNotEmpty()) {
            ImageloaderUtil.load(holder.getView(R.id.iv_show_picture_1), item.userShowPhotos[0])
        } else {
            Glide.with(holder.itemView).clear(holder.getView<ImageView>(R.id.iv_show_picture_1))
        }
        if (item.userShowPhotos.size > 1) {
            ImageloaderUtil.load(holder.getView(R.id.iv_show_picture_2), item.userShowPhotos[1])
        } else {
            Glide.with(holder.itemView).clear(holder.getView<ImageView>(R.id.iv_show_picture_2))
        }
        if (item.userShowPhotos.size > 2) {
            ImageloaderUtil.load(holder.getView(R.id.iv_show_picture_3), item.userShowPhotos[2])
        } else {
            Glide.with(holder.itemView).clear(holder.getView<ImageView>(R.id.iv_show_picture_3))
        }
        // The product cover is loaded on every bind, whatever the number of photos.
        ImageloaderUtil.load(holder.getView(R.id.iv_show_product), item.productCoverPic)
        holder.getView<TextView>(R.id.tv_product_price).setFlagPaint()
    }
}
