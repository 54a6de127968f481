/*
 * Transaction kinds with display text and an index from 0 to 5; UNDEFINED carries -1 instead.
 */
package mt.think.loyalebasicapp.utils

enum class ApiTransactionTypes(val textValue: String, val indexValue: Int) {
    PURCHASE("Purchase", 0),
    POSITIVE_ADJUSTMENT("Reward", 1),
    NEGATIVE_ADJUSTMENT("Adjustment", 2),
    REDEEM("Redeem", 3),
    REFUND("Refund", 4),
    TOP_UP("Top Up", 5),
    UNDEFINED("Undefined", -1),
}
