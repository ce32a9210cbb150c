/*
 * Renders each RalveVioRefundMsgBean as one row of item_point_shop_refund_msg, whose only bound
 * content is the bean's title in titleTextView.
 */
package com.ralvevio.adapter

import cn.rongcloud.im.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralvevio.bean.RalveVioRefundMsgBean

class RalveVioRefundMsgAdapter(data: List<RalveVioRefundMsgBean>) : BaseQuickAdapter<RalveVioRefundMsgBean, BaseViewHolder>(R.layout.item_point_shop_refund_msg, data) {

    override fun convert(helper: BaseViewHolder, bean: RalveVioRefundMsgBean) {
        helper.setText(R.id.titleTextView, bean.title)
    }
}
