package com.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Seconds times 1000 make milliseconds, and any fraction is dropped. A null or unreadable time
 * reads as 0, and the device's time zone is used.
 */
object YMTimeHelper {
    /** Hour and minute ("HH:mm") of a time given in seconds since 1970. */
    fun timeHM(time: String?): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time.getDouble().toLong() * 1000))
}
