package com.utils

import java.util.Locale

/**
 * Locale.US keeps "." as the separator and adds no grouping, so 1234.5 gives "1234.50".
 */
object DataHelper {
    /** The value with two decimals, e.g. "60.00"; NaN gives "NaN". */
    fun reservedDecimal(value: Double) = String.format(Locale.US, "%.2f", value)
}
