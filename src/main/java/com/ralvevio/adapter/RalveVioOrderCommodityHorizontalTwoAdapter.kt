/*
 * Binds the commodity rows of an order: image, title, a price string from
 * StringHelper.getBalanceString5, the specification name and the purchased quantity.
 */
package com.ralvevio.adapter

import android.widget.ImageView
import android.widget.TextView

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvevio.bean.RalveVioItemBean
import com.utils.GlideHelper
import com.utils.StringHelper

class RalveVioOrderCommodityHorizontalTwoAdapter(data: List<RalveVioItemBean>) : BaseQuickAdapter<RalveVioItemBean, BaseViewHolder>(R.layout.item_point_shop_order_commodity_horizontal_two, data) {

    override fun convert(helper: BaseViewHolder, bean: RalveVioItemBean) {
        val context = mContext
        val commodityImageView: ImageView = helper.getView(R.id.commodityImageView)
        GlideHelper.loadImage(context, commodityImageView, bean.master_image)

        helper.setText(R.id.commodityTitleView, bean.title)

        // Fetched as nullable so that layouts without commodityPriceView skip the price text.
        val priceTextView = helper.getView<TextView?>(R.id.commodityPriceView)
        if (priceTextView != null) {
            priceTextView.text = StringHelper.getBalanceString5(context, bean.price, bean.score, bean.exchange_balance, bean.balance)
        }

        // The specification name is appended raw after the 规格： label.
        helper.setText(R.id.specificationNameView, "规格：${bean.specificationName}")

        // The quantity is prefixed with X, so a number of 2 shows as X2.
        helper.setText(R.id.commodityNumberView, "X${bean.number}")
    }
}
