package com.lanrovik.utils

import android.content.Context
import com.utils.StringHelper

/**
 * money fills getBalanceString5's price slot and balance is null, so money "3.00" with score "200"
 * gives "¥3.00+200积分".
 */
object LanroVikHelper {
    /** What an order's score, money and exchange balance took off its price, in one text. */
    fun getDeductionPrice(context: Context, score: String?, money: String?, exchangeBalance: String?) =
        StringHelper.getBalanceString5(context, money, score, exchangeBalance, null)
}
