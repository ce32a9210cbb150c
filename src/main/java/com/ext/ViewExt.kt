package com.ext

import android.graphics.Paint
import android.view.View
import android.widget.TextView

/**
 * Null views are skipped. GONE, unlike INVISIBLE, also frees the view's space in the layout.
 */
fun showViews(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

fun goneViews(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

fun View.showViews() = showViews(this)

fun View.goneViews() = goneViews(this)

/** Strikes the text through, as an old price is shown. */
fun TextView.setUnderLine() {
    // The or keeps the flags already set and adds only the strike-through.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
