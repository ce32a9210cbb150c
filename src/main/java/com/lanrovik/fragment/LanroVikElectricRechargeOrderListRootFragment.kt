/*
 * Electric-bill order list screen: it fetches every electric order when it opens, and after a
 * confirm it fetches the whole list again.
 */
package com.lanrovik.fragment

import com.lanrovik.adapter.LanroVikElectricRechargeOrderListAdapter
import com.lanrovik.api.LanroVikRechargeApi
import com.lanrovik.bean.ElectricRechargeOrderListBean

/**
 * 新充值中心-电费充值-订单列表
 */
class LanroVikElectricRechargeOrderListRootFragment : LanroVikRechargeOrderRootFragment<ElectricRechargeOrderListBean>() {

    companion object {
        /**
         * Holds the most recent instance that newInstance made; each call overwrites it.
         */
        lateinit var mFragment: LanroVikElectricRechargeOrderListRootFragment

        fun newInstance(showBack: String, title: String) = LanroVikElectricRechargeOrderListRootFragment().apply {
            withArguments("showBack" to showBack, "title" to title)
            mFragment = this
        }
    }

    /**
     * The adapter wraps the inherited orders list, so showOrders updates it in place.
     */
    override val adapter = LanroVikElectricRechargeOrderListAdapter(orders)

    override fun loadOrders() = LanroVikRechargeApi.electricOrders(activity) { showOrders(it) }

    /**
     * position indexes orders as they were last shown.
     */
    override fun confirmOrder(position: Int) =
        LanroVikRechargeApi.confirmElectricOrder(activity, orders[position].order_id) { loadOrders() }
}
