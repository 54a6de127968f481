/*
 * Builds money strings by putting a currency sign before a formatted amount.
 */
package mt.think.loyalebasicapp.utils

const val EUR = "eur"

/**
 * Only "eur" is known, matched in any case; other names give an empty sign, so
 * getMoneyValueString("usd", 5.0) returns only formatMoney's output.
 */
fun getCurrencySignByName (currencyName : String) : String {
    var outputSymbol = ""
    when (currencyName.lowercase()) {
        EUR.lowercase() -> {
            outputSymbol = "€"
        }
    }
    return outputSymbol
}

fun getMoneyValueString(currencyName : String, moneyValue : Double) : String {
    return getCurrencySignByName(currencyName) + formatMoney(moneyValue)
}
