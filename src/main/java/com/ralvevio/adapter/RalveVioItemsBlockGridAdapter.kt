/*
 * Binds RalveVioItemBean rows into the grid block layout: image, title, a price string from
 * StringHelper.getBalanceString5, an optional underlined original-price block and the sold count.
 * Whether the original-price views are visible is decided again on every bind from old_price and
 * price.
 */
package com.ralvevio.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.setUnderLine
import com.ext.showViews
import com.ralvevio.bean.RalveVioItemBean
import com.utils.GlideHelper
import com.utils.StringHelper
import com.utils.getDouble

class RalveVioItemsBlockGridAdapter(data: List<RalveVioItemBean>) : BaseQuickAdapter<RalveVioItemBean, BaseViewHolder>(R.layout.item_point_shop_items_block_grid, data) {
    override fun convert(helper: BaseViewHolder, bean: RalveVioItemBean) {
        val commodityImageView = helper.getView<ImageView>(R.id.commodityImageView)
        // Read as nullable so that a layout without commodityPriceView is skipped by the safe call
        // below.
        val priceView = helper.getView<TextView?>(R.id.commodityPriceView)

        //原价布局
        val oldPriceLayout = helper.getView<LinearLayout>(R.id.commodityOldPriceLayout)
        val oldPriceFlag = helper.getView<ImageView>(R.id.commodityOldPriceImage)
        val oldPriceView = helper.getView<TextView>(R.id.commodityOldPrice)

        GlideHelper.loadImage(mContext, commodityImageView, bean.master_image)
        helper.setText(R.id.commodityTitleView, bean.title)

        priceView?.text = StringHelper.getBalanceString5(mContext, bean.price, bean.score, bean.exchange_balance, bean.balance)

        // Both branches set visibility because rows are recycled, and a row reused from an item
        // that had an old price would otherwise keep showing it. For example, old_price "99" with
        // price "0" shows the layout with 原价：99 but hides the flag image.
        if (bean.old_price.getDouble() > 0) {
            if (bean.price.getDouble() > 0) {
                oldPriceFlag.showViews()
            } else {
                oldPriceFlag.goneViews()
            }

            oldPriceView.text = "原价：${bean.old_price}"
            oldPriceView.setUnderLine()
            oldPriceLayout.showViews()
        } else {
            oldPriceLayout.goneViews()
        }

        helper.setText(R.id.commoditySaleNumber, "已售：${bean.sales}")
    }
}
