/*
 * Builds filter and sort strings for list requests: single conditions like "franchiseId==42",
 * joined by getFilterFromList with ", ", plus fixed sort keys.
 */
package mt.think.loyalebasicapp.repository.network

fun getFranchiseIdFilter(franchiseId: String) : String {
    return "franchiseId==$franchiseId"
}

fun getFilterFromList(vararg filters : String) : String{
    return filters.joinToString()
}

const val API_FILTER_HIDDEN_FALSE = "hidden==false"

const val SORT_REWARDS = "-createdDate"

const val SORT_ALERT_DATE = "-createdDate"

const val SORT_TRANSACTIONS_DATE = "-transactionDate"

const val API_FILTER_IN_LOYALE = "inLoyale==true"
