/*
 * Binds each flash-sale session tab: its time as hours and minutes via YMTimeHelper.timeHM, and a
 * status label whose colour and background depend on the title.
 */
package com.ralvevio.adapter

import android.widget.TextView

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvevio.bean.RalveVioLimitTimeBean
import com.utils.ColorHelper
import com.utils.YMTimeHelper

//限时抢购 头部
class RalveVioLimitTitleAdapter(data: List<RalveVioLimitTimeBean>?) : BaseQuickAdapter<RalveVioLimitTimeBean, BaseViewHolder>(R.layout.item_point_shop_limit_title, data) {

    override fun convert(helper: BaseViewHolder, bean: RalveVioLimitTimeBean) {
        helper.setText(R.id.timeTextView, YMTimeHelper.timeHM(bean.time))

        val statusTextView = helper.getView<TextView?>(R.id.statusTextView)
        statusTextView?.text = bean.title

        // Only an exact match with 未开抢 gets the gray text and normal background. Every other title
        // value gets the main colour and the checked background, and because both branches set
        // both properties, recycled tabs never keep a stale style.
        if (bean.title == "未开抢") {
            statusTextView?.setTextColor(ColorHelper.getColor(mContext, R.color.gray_9))
            statusTextView?.setBackgroundResource(R.drawable.limit_title_bg_normal)
        } else {
            statusTextView?.setTextColor(ColorHelper.getColor(mContext, R.color.main_color))
            statusTextView?.setBackgroundResource(R.drawable.limit_title_bg_checked)
        }
    }
}
