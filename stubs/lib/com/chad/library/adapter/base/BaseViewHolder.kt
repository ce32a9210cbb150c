/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder, which no registry here serves:
 * only the members that this app calls.
 */
package com.chad.library.adapter.base

import android.view.View
import android.widget.TextView

open class BaseViewHolder(val convertView: View) {

    internal lateinit var adapter: BaseQuickAdapter<*, *>
    internal var position = 0

    /** The row's view with that id, or null where its layout has none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getView(viewId: Int): T = convertView.findViewById<View>(viewId) as T

    fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    /** Hands the clicks of these child views on to the adapter's onItemChildClickListener. */
    fun addOnClickListener(vararg viewIds: Int): BaseViewHolder {
        for (viewId in viewIds) {
            // Unlike the library's, this listener gets no adapter argument.
            getView<View>(viewId).setOnClickListener { adapter.onItemChildClickListener?.invoke(it, position) }
        }
        return this
    }
}
