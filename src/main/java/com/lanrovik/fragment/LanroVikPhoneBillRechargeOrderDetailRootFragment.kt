/*
 * Phone-bill order detail: it reads orderNumber from its arguments, fetches that one order and
 * shows it in a single-item list. It uses the same adapter type as the phone-bill order list, and
 * a confirm fetches the order again.
 */
package com.lanrovik.fragment

import com.lanrovik.adapter.LanroVikPhoneBillRechargeOrderListAdapter
import com.lanrovik.api.LanroVikRechargeApi
import com.lanrovik.bean.PhoneBillRechargeOrderListBean

/**
 * 新充值中心-话费充值-订单详情: the one order as a one-row list; an empty order number shows none.
 */
class LanroVikPhoneBillRechargeOrderDetailRootFragment : LanroVikRechargeOrderRootFragment<PhoneBillRechargeOrderListBean>() {

    companion object {
        /**
         * Overwritten by each newInstance call.
         */
        lateinit var mFragment: LanroVikPhoneBillRechargeOrderDetailRootFragment

        fun newInstance(showBack: String, title: String, orderNumber: String) = LanroVikPhoneBillRechargeOrderDetailRootFragment().apply {
            withArguments("showBack" to showBack, "title" to title, "orderNumber" to orderNumber)
            mFragment = this
        }
    }

    override val adapter = LanroVikPhoneBillRechargeOrderListAdapter(orders)

    override fun loadOrders() {
        // orEmpty turns a missing argument into "". The next line treats that as no order, so the
        // list stays empty.
        val orderNumber = arguments.getString("orderNumber").orEmpty()
        // Wrapping the order in listOf lets it go through showOrders like a full list.
        if (orderNumber.isNotEmpty()) LanroVikRechargeApi.phoneBillOrder(activity, orderNumber) { showOrders(listOf(it)) }
    }

    /**
     * Row 0 is the only row that can exist here.
     */
    override fun confirmOrder(position: Int) =
        LanroVikRechargeApi.confirmPhoneBillOrder(activity, orders[position].order_number) { loadOrders() }
}
