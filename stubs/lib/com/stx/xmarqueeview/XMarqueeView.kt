/*
 * Stand-in for XMarqueeView, which no registry here serves: a ViewFlipper that shows the adapter's
 * items one after another.
 */
package com.stx.xmarqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class XMarqueeView(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun setAdapter(adapter: XMarqueeViewAdapter<*>) {
        removeAllViews()
        for (position in 0 until adapter.itemCount) {
            val view = adapter.onCreateView(this)
            adapter.onBindView(this, view, position)
            addView(view)
        }
        if (childCount > 1) startFlipping()
    }
}
