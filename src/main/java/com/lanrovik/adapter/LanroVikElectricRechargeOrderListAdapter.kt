/*
 * Binds electricity recharge order rows: order number, status text coloured by order_status,
 * title, order time, account, sale amount, discount and paid price. Only "wait" orders show the
 * confirm button and report its taps to the adapter's child-click listener, while the copy button
 * copies the account directly.
 */
package com.lanrovik.adapter

import android.graphics.Color
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.showViews
import com.lanrovik.bean.ElectricRechargeOrderListBean
import com.utils.ClipboardManagerHelper

/**
 * 新充值中心-电费充值-订单列表
 */
class LanroVikElectricRechargeOrderListAdapter(data: List<ElectricRechargeOrderListBean>) :
    BaseQuickAdapter<ElectricRechargeOrderListBean, BaseViewHolder>(R.layout.item_new_recharge_electric_recharge_order_list, data) {

    override fun convert(helper: BaseViewHolder, bean: ElectricRechargeOrderListBean) {
        val statusTextView = helper.getView<TextView>(com.jush.tiepai.R.id.statusTextView)
        val copyAccountView = helper.getView<TextView>(R.id.copyAccountView)
        val confirmTextView = helper.getView<TextView>(com.jush.tiepai.R.id.confirmTextView)

        helper.setText(com.jush.tiepai.R.id.orderNumberView, "订单编号：${bean.order_id}")

        statusTextView.text = bean.order_status_text
        // Unknown statuses get the plain text colour and hide the confirm button, so no stale colour
        // or button survives view recycling.
        when (bean.order_status) {
            "error" -> {
                statusTextView.setTextColor(Color.parseColor("#999999"))

                goneViews(confirmTextView)
            }
            "wait" -> {
                statusTextView.setTextColor(Color.parseColor("#FF3B30"))

                // Registered only for "wait" rows, so only pending orders can trigger confirm;
                // every other branch hides the button.
                helper.addOnClickListener(com.jush.tiepai.R.id.confirmTextView)
                showViews(confirmTextView)
            }
            "success" -> {
                // "success" uses the same status colour as "wait" but shows no confirm button.
                statusTextView.setTextColor(Color.parseColor("#FF3B30"))

                goneViews(confirmTextView)
            }
            else -> {
                statusTextView.setTextColor(Color.parseColor("#333333"))

                goneViews(confirmTextView)
            }
        }

        helper.setText(com.jush.tiepai.R.id.titleTextView, bean.title)
        helper.setText(com.jush.tiepai.R.id.timeTextView, "下单时间：${bean.orderTime}")

        helper.setText(com.jush.tiepai.R.id.accountTextView, "充值户号：${bean.rechargeAccount}")
        // Set directly on the view rather than through addOnClickListener, so the copy happens
        // here and is not reported to the adapter's listener. Each rebind replaces the listener,
        // so it copies the current bean's account, and the completion callback does nothing.
        copyAccountView.setOnClickListener {
            ClipboardManagerHelper.copyContent(mContext, bean.rechargeAccount) { }
        }

        helper.setText(com.jush.tiepai.R.id.priceTextView, "充值金额：¥${bean.saleAmount}")
        // For example, a discount_balance of "3.00" shows as "优惠抵扣：-3.00"; the minus sign is added
        // here, not taken from the bean.
        helper.setText(com.jush.tiepai.R.id.deductionTextView, "优惠抵扣：-${bean.discount_balance}")

        helper.setText(com.jush.tiepai.R.id.payMoneyView, bean.pay_price)
    }
}
