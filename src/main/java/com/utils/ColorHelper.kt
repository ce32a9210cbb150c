/*
 * Resolves a colour resource id to its colour int through the context.
 */
package com.utils

import android.content.Context

object ColorHelper {
    fun getColor(context: Context, colorId: Int) = context.getColor(colorId)
}
