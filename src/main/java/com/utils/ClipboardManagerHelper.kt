package com.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardManagerHelper {
    /** Puts the text on the clipboard, then calls back. */
    fun copyContent(context: Context, text: String?, callback: () -> Unit) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip replaces whatever was on the clipboard; "text" is only its label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        // callback runs right after, on the caller's thread.
        callback()
    }
}
