/*
 * Binds each phone-bill recharge order to a row showing its number, status, title, order time,
 * account, amounts and deduction. The status string chooses the status colour and whether the
 * confirm button is visible. The copy button puts the row's mobile number on the clipboard.
 */
package com.lanrovik.adapter

import android.graphics.Color
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.showViews
import com.lanrovik.bean.PhoneBillRechargeOrderListBean
import com.lanrovik.utils.LanroVikHelper
import com.utils.ClipboardManagerHelper

class LanroVikPhoneBillRechargeOrderListAdapter(data: List<PhoneBillRechargeOrderListBean>)
    : BaseQuickAdapter<PhoneBillRechargeOrderListBean, BaseViewHolder>(R.layout.item_new_recharge_phone_bill_order_list, data) {

    override fun convert(helper: BaseViewHolder, bean: PhoneBillRechargeOrderListBean) {
        val mStatusTextView = helper.getView<TextView>(com.jush.tiepai.R.id.statusTextView)
        val mCopyAccountView = helper.getView<TextView>(R.id.copyAccountView)
        val mConfirmTextView = helper.getView<TextView>(com.jush.tiepai.R.id.confirmTextView)

        helper.setText(com.jush.tiepai.R.id.orderNumberView, "订单编号：${bean.order_number}")
        mStatusTextView.text = bean.status_text
        // Status strings other than "wait", "success" and "error" get the plain text colour, so
        // none is left over from a recycled row, and hide the confirm button.
        when(bean.status) {
            "wait" -> {
                mStatusTextView.setTextColor(Color.parseColor("#FF3B30"))
                // addOnClickListener sends taps on the confirm view to the adapter's item-child
                // click listener with this row's position; it is called only for "wait" orders,
                // where the button is shown.
                helper.addOnClickListener(com.jush.tiepai.R.id.confirmTextView)
                showViews(mConfirmTextView)
            }
            "success" -> {
                mStatusTextView.setTextColor(Color.parseColor("#FF3B30"))
                goneViews(mConfirmTextView)
            }
            "error" -> {
                mStatusTextView.setTextColor(Color.parseColor("#999999"))
                goneViews(mConfirmTextView)
            }
            else -> {
                mStatusTextView.setTextColor(Color.parseColor("#333333"))
                goneViews(mConfirmTextView)
            }
        }
        helper.setText(com.jush.tiepai.R.id.titleTextView, bean.title)
        helper.setText(com.jush.tiepai.R.id.timeTextView, "下单时间：${bean.createtime}")
        helper.setText(com.jush.tiepai.R.id.accountTextView, "充值账号：${bean.mobile}")
        // The listener is set again on every bind, so on a recycled row it copies the mobile of
        // the bean now shown; the empty lambda ignores the copy callback.
        mCopyAccountView.setOnClickListener {
            ClipboardManagerHelper.copyContent(mContext, bean.mobile) { }
        }
        helper.setText(com.jush.tiepai.R.id.priceTextView, "充值金额：¥${bean.rec_price}")
        // The deduction text is built from score, money and exchange_balance by LanroVikHelper,
        // not taken from a single field.
        helper.setText(com.jush.tiepai.R.id.deductionTextView, "优惠抵扣：${LanroVikHelper.getDeductionPrice(mContext, bean.score, bean.money, bean.exchange_balance)}")
        // price is set as given, without the label or currency sign added to the other amounts.
        helper.setText(com.jush.tiepai.R.id.payMoneyView, bean.price)
    }
}
