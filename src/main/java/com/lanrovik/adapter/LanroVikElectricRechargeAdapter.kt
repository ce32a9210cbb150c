/*
 * Binds the electricity recharge amount options. Each row shows the recharge amount, the price to
 * pay, the deduction and, optionally, a member price. It is styled as checked or unchecked from
 * the bean's choiceState, while showMember is fixed for each adapter instance.
 */
package com.lanrovik.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.showViews
import com.lanrovik.bean.ElectricRechargeHomeItemsListBean
import com.utils.ColorHelper

/**
 * 新充值中心-电费充值
 */
class LanroVikElectricRechargeAdapter(data: List<ElectricRechargeHomeItemsListBean>, private var showMember: Boolean) :
    BaseQuickAdapter<ElectricRechargeHomeItemsListBean, BaseViewHolder>(R.layout.item_new_recharge_electric_recharge, data) {

    override fun convert(holder: BaseViewHolder, bean: ElectricRechargeHomeItemsListBean) {
        //部分控件
        val layoutRootLayout = holder.getView<LinearLayout>(R.id.layoutRootLayout)
        val rechargeMoneyView = holder.getView<TextView>(com.jush.tiepai.R.id.rechargeMoneyView)
        val payTitleView = holder.getView<TextView>(R.id.payTitleView)
        val payMoneyView = holder.getView<TextView>(com.jush.tiepai.R.id.payMoneyView)
        val memberPriceView = holder.getView<TextView>(R.id.memberPriceView)

        // For example, a discount_price of "5" renders as "抵扣5元".
        holder.setText(com.jush.tiepai.R.id.deductionTextView, "抵扣${bean.discount_price}元")

        rechargeMoneyView.text = "${bean.rec_price}元"
        payMoneyView.text = bean.price

        // The member price is filled in and shown only when showMember is true. Otherwise it is
        // hidden explicitly, so a recycled row loses an earlier member price.
        if (showMember) {
            memberPriceView.text = "会员${bean.level_price}元"
            showViews(memberPriceView)
        } else {
            goneViews(memberPriceView)
        }

        // choiceState picks the checked background and gives the amount, pay title and pay money
        // one shared colour. The unchecked branch resets the background and all three colours, so
        // selection styling never leaks into recycled rows.
        if (bean.choiceState) {
            layoutRootLayout.setBackgroundResource(R.drawable.new_recharge_phone_bill_recharge_bg_checked)
            rechargeMoneyView.setTextColor(Color.parseColor("#FF3B30"))
            payTitleView.setTextColor(Color.parseColor("#FF3B30"))
            payMoneyView.setTextColor(Color.parseColor("#FF3B30"))
        } else {
            layoutRootLayout.setBackgroundResource(R.drawable.new_recharge_phone_bill_recharge_bg_normal)
            rechargeMoneyView.setTextColor(Color.parseColor("#999999"))
            payTitleView.setTextColor(ColorHelper.getColor(mContext, R.color.black_3))
            payMoneyView.setTextColor(ColorHelper.getColor(mContext, R.color.black_3))
        }
    }
}
