/*
 * Binds "my account" rows, each of which either shows a phone number with its tips or serves as an
 * add entry.
 */
package com.lanrovik.adapter

import android.widget.LinearLayout
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ext.goneViews
import com.ext.showViews
import com.lanrovik.bean.MyAccountListBean

/**
 * 新充值中心-我的-我的账户
 */
class MyAccountListAdapter(data: List<MyAccountListBean>) :
    BaseQuickAdapter<MyAccountListBean, BaseViewHolder>(R.layout.item_my_account_list, data) {

    override fun convert(helper: BaseViewHolder, bean: MyAccountListBean) {
        //信息布局
        val infoLayout = helper.getView<LinearLayout>(R.id.infoRootLayout)
        //添加户号的布局
        val addTextView = helper.getView<TextView>(com.jush.tiepai.R.id.addTextView)

        // Only viewType "view" shows the phone and tips, and these info rows register no clicks.
        // Every other value turns the row into the add entry, whose button is reported to the
        // adapter's child-click listener. Each branch sets both layouts' visibility, so recycled
        // rows switch cleanly.
        if (bean.viewType == "view") {
            helper.setText(com.jush.tiepai.R.id.titleTextView, bean.phone)
            helper.setText(com.jush.tiepai.R.id.typeTextView, bean.tips)

            showViews(infoLayout)
            goneViews(addTextView)
        } else {
            helper.addOnClickListener(com.jush.tiepai.R.id.addTextView)

            showViews(addTextView)
            goneViews(infoLayout)
        }
    }
}
