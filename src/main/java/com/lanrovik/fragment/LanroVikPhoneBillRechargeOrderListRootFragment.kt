/*
 * Phone-bill order list: it fetches all phone-bill orders, confirms an order by its order_number
 * and then fetches the list again. A row tap starts the detail activity and passes that row's
 * order number.
 */
package com.lanrovik.fragment

import com.lanrovik.activity.LanroVikPhoneBillRechargeOrderDetailActivity
import com.lanrovik.adapter.LanroVikPhoneBillRechargeOrderListAdapter
import com.lanrovik.api.LanroVikRechargeApi
import com.lanrovik.bean.PhoneBillRechargeOrderListBean

/**
 * 新充值中心-话费充值-订单列表: a tap on an order opens its detail.
 */
class LanroVikPhoneBillRechargeOrderListRootFragment : LanroVikRechargeOrderRootFragment<PhoneBillRechargeOrderListBean>() {

    companion object {
        /**
         * Overwritten by each newInstance call.
         */
        lateinit var mFragment: LanroVikPhoneBillRechargeOrderListRootFragment

        fun newInstance(showBack: String, title: String) = LanroVikPhoneBillRechargeOrderListRootFragment().apply {
            withArguments("showBack" to showBack, "title" to title)
            mFragment = this
        }
    }

    /**
     * This is the same adapter type the detail screen uses, so rows look the same on both screens.
     */
    override val adapter = LanroVikPhoneBillRechargeOrderListAdapter(orders)

    override fun loadOrders() = LanroVikRechargeApi.phoneBillOrders(activity) { showOrders(it) }

    override fun confirmOrder(position: Int) =
        LanroVikRechargeApi.confirmPhoneBillOrder(activity, orders[position].order_number) { loadOrders() }

    /**
     * A null order_number is passed as "", and the detail screen then fetches nothing and shows no
     * rows.
     */
    override fun openOrder(position: Int) =
        LanroVikPhoneBillRechargeOrderDetailActivity.startActivity(activity, orderNumber = orders[position].order_number.orEmpty())
}
