package com.ralvevio.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import com.utils.StringHelper

object RalveVioHelper {
    /**
     * A commodity's price: StringHelper's balance text (only the cash price where showBalance is
     * false), then the old price struck out where showOldPrice is. A size (dp) or colour of 0 keeps the view's own.
     */
    fun getCommodityPriceDiy1(context: Context, price: String?, score: String?, exchangeBalance: String?, balance: String?, oldPrice: String?,
                              priceSize: Int, priceBold: Boolean, oldPriceSize: Int, showOldPrice: Boolean, showBalance: Boolean, priceColor: Int): CharSequence {
        val text = SpannableStringBuilder(if (showBalance) StringHelper.getBalanceString5(context, price, score, exchangeBalance, balance) else "¥$price")
        // Spans up to end cover the price. The old price is appended after end and styled on its
        // own.
        val end = text.length
        // true makes the size dp rather than pixels.
        if (priceSize > 0) text.setSpan(AbsoluteSizeSpan(priceSize, true), 0, end, 0)
        if (priceBold) text.setSpan(StyleSpan(Typeface.BOLD), 0, end, 0)
        if (priceColor != 0) text.setSpan(ForegroundColorSpan(priceColor), 0, end, 0)
        if (showOldPrice) {
            // append returns the builder itself. The strike starts at end, so it covers the
            // leading space too: price "98" and old "120" give "¥98 ¥120", struck from 3 to 8.
            text.append(" ¥$oldPrice").setSpan(StrikethroughSpan(), end, text.length, 0)
            if (oldPriceSize > 0) text.setSpan(AbsoluteSizeSpan(oldPriceSize, true), end, text.length, 0)
        }
        return text
    }
}
