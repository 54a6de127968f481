/*
 * Maps four lottery states to fixed integer indices from 0 to 3.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

enum class ApiLotteryStatuses(val statusIndex: Int) {
    UPCOMING(0), ONGOING(1), CLOSED(2), DRAWN(3)
}
