/*
 * Binds like the grid block adapter but into item_point_shop_items_block_horizontal. Each
 * RalveVioItemBean gives an image, a title, a price string, an underlined original price when one
 * exists, and the sold count.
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

class RalveVioItemsBlockHorizontalAdapter(data: List<RalveVioItemBean>) : BaseQuickAdapter<RalveVioItemBean, BaseViewHolder>(R.layout.item_point_shop_items_block_horizontal, data) {
    override fun convert(helper: BaseViewHolder, bean: RalveVioItemBean) {
        val commodityImageView = helper.getView<ImageView>(R.id.commodityImageView)
        val priceView = helper.getView<TextView?>(R.id.commodityPriceView)

        //原价布局
        val oldPriceLayout = helper.getView<LinearLayout>(R.id.commodityOldPriceLayout)
        val oldPriceFlag = helper.getView<ImageView>(R.id.commodityOldPriceImage)
        val oldPriceView = helper.getView<TextView>(R.id.commodityOldPrice)

        GlideHelper.loadImage(mContext, commodityImageView, bean.master_image)
        helper.setText(R.id.commodityTitleView, bean.title)

        // The price text combines price, score, exchange_balance and balance through
        // getBalanceString5, and the safe call leaves layouts that lack the price view untouched.
        priceView?.text = StringHelper.getBalanceString5(mContext, bean.price, bean.score, bean.exchange_balance, bean.balance)

        // The old-price block appears only when old_price, as read by getDouble, is above zero,
        // and the flag image inside it only when price is also above zero. For example, old_price
        // 50 with price 30 shows both. Setting gone in the else branch clears state left over from
        // a recycled row.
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
