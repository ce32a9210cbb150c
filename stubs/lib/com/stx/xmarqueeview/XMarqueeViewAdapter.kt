/*
 * Stand-in for XMarqueeView's adapter, which no registry here serves: only the members that this
 * app calls.
 */
package com.stx.xmarqueeview

import android.view.View

abstract class XMarqueeViewAdapter<T>(protected var mDatas: List<T>) {

    val itemCount get() = mDatas.size

    abstract fun onCreateView(parent: XMarqueeView): View

    abstract fun onBindView(parent: View, view: View, position: Int)
}
