/*
 * Turns numbers into grouped display strings: doubles keep one decimal (1234.56 → "1,234.6"),
 * money two, ints none.
 */
package mt.think.loyalebasicapp.utils

import java.text.DecimalFormat

fun formatNumber(numb: Double?) : String{
    val df = DecimalFormat("#,###.0")
    return df.format(numb)
}

fun formatNumber(numb: Int) : String{
    val df = DecimalFormat("#,###")
    return df.format(numb)
}

fun formatMoney(numb: Double) : String{
    val df = DecimalFormat("#,##0.00")
    return df.format(numb)
}
