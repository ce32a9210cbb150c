/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter, which no registry here serves:
 * only the members that this app calls, built on a ListView's BaseAdapter.
 */
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int, data: List<T>?) : BaseAdapter() {

    private val data: List<T> = data ?: ArrayList()

    protected lateinit var mContext: Context

    /** Receives the clicks of the child views that a row registered with addOnClickListener. */
    var onItemChildClickListener: ((view: View, position: Int) -> Unit)? = null

    protected abstract fun convert(helper: K, item: T)

    override fun getCount() = data.size

    override fun getItem(position: Int) = data[position]

    override fun getItemId(position: Int) = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        mContext = parent.context
        val view = convertView ?: LayoutInflater.from(mContext).inflate(layoutResId, parent, false)
        val holder = view.tag as? BaseViewHolder ?: BaseViewHolder(view).also { view.tag = it }
        holder.adapter = this
        holder.position = position
        convert(holder as K, data[position])
        return view
    }
}
