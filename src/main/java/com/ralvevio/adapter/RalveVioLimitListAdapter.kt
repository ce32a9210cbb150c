/*
 * Binds limited-time sale items: image, title, a remaining-stock progress bar with percentage
 * text, the remaining count, the flash price and the underlined regular price.
 */
package com.ralvevio.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.setUnderLine
import com.ralvevio.bean.RalveVioLimitTimeListBean
import com.utils.DataHelper
import com.utils.GlideHelper

//限时列表
class RalveVioLimitListAdapter(data: List<RalveVioLimitTimeListBean>?) : BaseQuickAdapter<RalveVioLimitTimeListBean, BaseViewHolder>(R.layout.item_point_shop_limit_list, data) {

    override fun convert(helper: BaseViewHolder, bean: RalveVioLimitTimeListBean) {
        val commodityImageView: ImageView = helper.getView(R.id.commodityImageView)
        GlideHelper.loadImage(mContext, commodityImageView, bean.master_image)

        helper.setText(R.id.commodityTitleText, bean.title)

        val progressBar = helper.getView<ProgressBar?>(R.id.progressBar)
        val progressText = helper.getView<TextView?>(R.id.progressText)

        // Progress shows what is left, not what sold. The remaining count is stock minus sales,
        // then remaining / stock * 100 goes through DataHelper.reservedDecimal and is truncated to
        // Int. For example, stock 200 and sales 50 give a remaining count of 150, then 75.0, so
        // the bar is at 75 and the text reads 剩余75%.
        val stock = bean.stock.toInt()
        val remainingNumber = stock - bean.sales.toInt()
        val progress = DataHelper.reservedDecimal(remainingNumber / stock.toDouble() * 100).toDouble().toInt()

        progressBar?.progress = progress
        progressText?.text = "剩余${progress}%"
        helper.setText(R.id.commodityNumberText, "限量${remainingNumber}件")

        val commodityPriceText = helper.getView<TextView?>(R.id.commodityPriceText)
        commodityPriceText?.text = "抢购价:${bean.limit_price}"

        val commodityOldPriceText = helper.getView<TextView?>(R.id.oldPriceText)
        // Here bean.price is shown as the original price, while limit_price above is the sale
        // price.
        commodityOldPriceText?.text = "原价:${bean.price}"
        commodityOldPriceText?.setUnderLine()
    }
}
