/*
 * Binds each type option to a row showing its title, coloured main_color when choiceState is set
 * and black_3 otherwise.
 */
package com.lanrovik.adapter

import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanrovik.bean.LanroVikTypeChoiceListBean
import com.utils.ColorHelper

class LanroVikTypeChoiceListAdapter(data: MutableList<LanroVikTypeChoiceListBean>)
    : BaseQuickAdapter<LanroVikTypeChoiceListBean, BaseViewHolder>(R.layout.item_new_recharge_type_choice_list, data) {

    override fun convert(helper: BaseViewHolder, bean: LanroVikTypeChoiceListBean) {
        val mTitleTextView = helper.getView<TextView>(com.jush.tiepai.R.id.titleTextView)

        mTitleTextView.text = bean.title

        // Both states set a colour, so a recycled row never keeps the highlight of a previously
        // chosen item.
        mTitleTextView.setTextColor(ColorHelper.getColor(mContext, if (bean.choiceState) R.color.main_color else R.color.black_3))
    }
}
