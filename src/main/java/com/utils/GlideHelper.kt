package com.utils

import android.content.Context
import android.widget.ImageView
import cn.rongcloud.im.R
import com.bumptech.glide.Glide

object GlideHelper {
    /** Loads the image at url into imageView, showing the placeholder until it arrives or when it can't. */
    fun loadImage(context: Context, imageView: ImageView, url: String?) {
        // with(context) ties the load to that context's lifecycle, so the load stops when that
        // screen is destroyed.
        Glide.with(context).load(url).placeholder(R.drawable.image_placeholder).into(imageView)
    }
}
