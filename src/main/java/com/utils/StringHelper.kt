package com.utils

import android.content.Context

/** The number in this text, or 0 where there is none. */
fun String?.getDouble() = this?.trim()?.toDoubleOrNull() ?: 0.0

object StringHelper {
    /** The price, score, exchange balance and balance that are above zero, joined by "+"; "¥0" where none is. */
    fun getBalanceString5(context: Context, price: String?, score: String?, exchangeBalance: String?, balance: String?): String {
        // Values are shown as given, not reformatted: price "95.00", score "200" and the others
        // "0" give "¥95.00+200积分".
        val text = listOf("¥$price" to price, "${score}积分" to score, "${exchangeBalance}兑换金" to exchangeBalance, "${balance}余额" to balance)
            .filter { it.second.getDouble() > 0 }
            .joinToString("+") { it.first }
        return text.ifEmpty { "¥0" }
    }
}
