/*
 * Fills one hot-item card per RalveVioItemBean with the image from master_image, the title, a
 * composed price line, and labelled sales and stock counts. All of these are set again in convert
 * each time the list binds or rebinds a row.
 */
package com.ralvevio.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvevio.bean.RalveVioItemBean
import com.ralvevio.utils.RalveVioHelper
import com.utils.GlideHelper

/**
 * Binds each RalveVioItemBean to item_point_shop_hot_two; the price view is optional, so layouts
 * without it still bind.
 */
class RalveVioHotTwoAdapter(data: List<RalveVioItemBean>) : BaseQuickAdapter<RalveVioItemBean, BaseViewHolder>(R.layout.item_point_shop_hot_two, data) {

    override fun convert(helper: BaseViewHolder, bean: RalveVioItemBean) {
        val context = mContext
        val commodityImageView: ImageView = helper.getView(R.id.commodityImageView)
        GlideHelper.loadImage(context, commodityImageView, bean.master_image)

        helper.setText(R.id.commodityTitleView, bean.title)

        val priceTextView = helper.getView<TextView?>(R.id.commodityPriceView)
        if (priceTextView != null) {
            // The price line is built by RalveVioHelper.getCommodityPriceDiy1 from price, score,
            // exchange_balance, balance and old_price plus fixed trailing arguments, so this text
            // is the only part that depends on those fields.
            priceTextView.text = RalveVioHelper.getCommodityPriceDiy1(context, bean.price, bean.score, bean.exchange_balance, bean.balance, bean.old_price, 0, false, 0, false, true, 0)
        }


        // Sales and stock are appended raw after their labels, so a sales value of 12 shows as
        // 销量:12.
        helper.setText(R.id.saleNumberView, "销量:" + bean.sales)
        helper.setText(R.id.stockNumberView, "库存:" + bean.stock)
    }
}
