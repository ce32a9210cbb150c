/*
 * Binds each phone-bill recharge option to a row of the item layout, filling the recharge amount,
 * paid price and deduction from the bean. The showMember flag set at construction decides for
 * every row whether the member price line appears. Each bean's choiceState picks the checked or
 * normal background and text colours, and both branches set every styled view, so a recycled row
 * never keeps the look of its previous item.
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
import com.lanrovik.bean.PhoneBillRechargeHomeItemsListBean
import com.utils.ColorHelper

/**
 * showMember applies to all rows alike; in the shown code it is only read, in convert.
 */
class LanroVikPhoneBillRechargeAdapter(data: List<PhoneBillRechargeHomeItemsListBean>,
                                          private var showMember: Boolean)
    : BaseQuickAdapter<PhoneBillRechargeHomeItemsListBean, BaseViewHolder>(R.layout.item_new_recharge_phone_bill_recharge, data) {

    override fun convert(holder: BaseViewHolder, bean: PhoneBillRechargeHomeItemsListBean) {
        val mLayoutView = holder.getView<LinearLayout>(R.id.layoutRootLayout)
        val mRechargeMoneyView = holder.getView<TextView>(com.jush.tiepai.R.id.rechargeMoneyView)
        val mPayTitleView = holder.getView<TextView>(R.id.payTitleView)
        val mPayMoneyView = holder.getView<TextView>(com.jush.tiepai.R.id.payMoneyView)
        val mMemberPriceView = holder.getView<TextView>(R.id.memberPriceView)

        holder.setText(com.jush.tiepai.R.id.deductionTextView, "抵扣${bean.pay_de_price}元")
        mRechargeMoneyView.text = "${bean.old_price}元"
        mPayMoneyView.text = bean.price
        // The member price view is hidden with goneViews, not left as it was, so a row reused from
        // a member-visible bind shows no stale price.
        if (showMember) {
            mMemberPriceView.text = "会员${bean.level_price}元"
            showViews(mMemberPriceView)
        } else {
            goneViews(mMemberPriceView)
        }

        if (bean.choiceState) {
            mLayoutView.setBackgroundResource(R.drawable.new_recharge_phone_bill_recharge_bg_checked)
            mRechargeMoneyView.setTextColor(Color.parseColor("#FF3B30"))
            mPayTitleView.setTextColor(Color.parseColor("#FF3B30"))
            mPayMoneyView.setTextColor(Color.parseColor("#FF3B30"))
        } else {
            mLayoutView.setBackgroundResource(R.drawable.new_recharge_phone_bill_recharge_bg_normal)
            mRechargeMoneyView.setTextColor(Color.parseColor("#999999"))
            mPayTitleView.setTextColor(ColorHelper.getColor(mContext, R.color.black_3))
            mPayMoneyView.setTextColor(ColorHelper.getColor(mContext, R.color.black_3))
        }
    }
}
