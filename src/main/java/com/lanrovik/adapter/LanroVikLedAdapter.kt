/*
 * Feeds the instant-broadcast marquee: each item inflates item_led and shows the bean's text.
 */
package com.lanrovik.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.rongcloud.im.R
import com.lanrovik.bean.LanroVikHomeKXBean
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

/**
 * 新充值中心-即时播报
 */
class LanroVikLedAdapter(private val mContext: Context, data: List<LanroVikHomeKXBean>) :
    XMarqueeViewAdapter<LanroVikHomeKXBean>(data) {
    override fun onCreateView(parent: XMarqueeView): View {
        return LayoutInflater.from(mContext).inflate(R.layout.item_led, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {
        val ledText = view.findViewById<TextView>(R.id.ledText)

        // The bean is read from mDatas by the marquee's position, and the safe call sets null text
        // for a null entry instead of throwing.
        val bean = mDatas[position]
        ledText.text = bean?.text
        view.setOnClickListener { }
    }
}
