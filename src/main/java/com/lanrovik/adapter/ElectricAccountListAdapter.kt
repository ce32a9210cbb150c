/*
 * Binds electricity account rows, each of which either shows an account or acts as an add-account
 * entry.
 */
package com.lanrovik.adapter

import android.widget.LinearLayout
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.showViews
import com.lanrovik.bean.ElectricAccountListBean

/**
 * 新充值中心-电费充值-账户管理
 */
class ElectricAccountListAdapter(data: List<ElectricAccountListBean>) :
    BaseQuickAdapter<ElectricAccountListBean, BaseViewHolder>(R.layout.item_electric_account_list, data) {

    /**
     * Rows whose viewType is exactly "view" show "nickname | account" and the tips, and report
     * edit and delete taps to the adapter's child-click listener. Any other viewType turns the row
     * into the add entry, whose button is reported the same way. Both branches set the visibility
     * of both layouts, so a recycled row never keeps the other mode's layout.
     */
    override fun convert(helper: BaseViewHolder, bean: ElectricAccountListBean) {
        //信息布局
        val infoLayout = helper.getView<LinearLayout>(R.id.infoRootLayout)
        //添加户号的布局
        val addTextView = helper.getView<TextView>(com.jush.tiepai.R.id.addTextView)

        if (bean.viewType == "view") {
            helper.setText(com.jush.tiepai.R.id.titleTextView, "${bean.nickname} | ${bean.account}")
            helper.setText(com.jush.tiepai.R.id.addressTextView, bean.tips)
            helper.addOnClickListener(R.id.editRootLayout, R.id.deleteRootLayout)

            showViews(infoLayout)
            goneViews(addTextView)
        } else {
            helper.addOnClickListener(com.jush.tiepai.R.id.addTextView)

            showViews(addTextView)
            goneViews(infoLayout)
        }
    }
}
