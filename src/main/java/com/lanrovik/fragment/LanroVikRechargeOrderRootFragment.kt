package com.lanrovik.fragment

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import cn.rongcloud.im.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ext.goneViews
import com.ext.showViews

/**
 * Root of a recharge order screen: a title bar (the back control only for showBack "show") over
 * the list of orders, which loads when the screen opens, after a confirm, and after a RESULT_OK.
 */
abstract class LanroVikRechargeOrderRootFragment<T> : Fragment() {

    /**
     * This is a val: showOrders refills this same list and never swaps in a new one.
     */
    protected val orders = ArrayList<T>()

    protected abstract val adapter: BaseQuickAdapter<T, *>

    /** Asks the backend for the orders and shows them. */
    protected abstract fun loadOrders()

    /** Confirms the order at this position with the backend, then loads the orders again. */
    protected abstract fun confirmOrder(position: Int)

    /** A tap on the order at this position. */
    protected open fun openOrder(position: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_recharge_order_list, container, false)
        val backView = view.findViewById<TextView>(R.id.backTextView)
        // Only the exact text "show" shows the back control. Null or any other value hides it.
        if (arguments.getString("showBack") == "show") backView.showViews() else backView.goneViews()
        // The back control finishes the whole activity, not just this fragment.
        backView.setOnClickListener { activity.finish() }
        view.findViewById<TextView>(R.id.barTitleView).text = arguments.getString("title")

        // A child click in a row, such as the confirm control, goes to confirmOrder with that
        // row's position.
        adapter.onItemChildClickListener = { _, position -> confirmOrder(position) }
        val listView = view.findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ -> openOrder(position) }
        // The answer arrives later on the main thread, and until then the list is empty.
        loadOrders()
        return view
    }

    fun myActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode and data are not read. RESULT_CANCELED and any other code leave the list as
        // it is.
        if (resultCode == Activity.RESULT_OK) loadOrders()
    }

    /** Shows these orders in place of the ones before. */
    protected fun showOrders(loaded: List<T>) {
        orders.clear()
        orders.addAll(loaded)
        adapter.notifyDataSetChanged()
    }

    /**
     * Each pair becomes one string argument. apply hands back the fragment, so newInstance can
     * chain the call.
     */
    protected fun withArguments(vararg strings: Pair<String, String>) = apply {
        arguments = Bundle().apply { strings.forEach { putString(it.first, it.second) } }
    }
}
