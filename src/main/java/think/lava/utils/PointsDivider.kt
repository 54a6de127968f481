/*
 * Splits a total of points among users. Users with fixed points keep their values. The rest of the
 * total is shared evenly among the others, and the first of them also gets the remainder. The
 * lists are changed in place and returned.
 */
package think.lava.utils

import think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points.UiContactDividePointsDataModel

fun dividePointsBetweenUsers(
    usersToSplit: ArrayList<UiContactDividePointsDataModel>,
    totalPointsNumber: Int
): ArrayList<UiContactDividePointsDataModel> {
    var pointsRemaining = totalPointsNumber
    var usersNotFixedPointsCount = 0

    usersToSplit.forEach { user ->
        if (user.isFixedPoints) {
            // Fixed amounts come off the total. If they add up to more than the total, the
            // remaining value goes negative.
            pointsRemaining -= user.pointsNumber
        } else {
            usersNotFixedPointsCount++
        }
    }

    // dividePoints throws if every user is fixed, and also if the list is empty.
    return applyDividingResultToList(
        usersToSplit,
        dividePoints(usersNotFixedPointsCount, pointsRemaining)
    )
}

fun dividePointsBetweenUsers(
    usersToSplit: ArrayList<UiContactDividePointsDataModel>,
    totalPointsNumber: Int,
    positionOfUserToSetPoints: Int,
    pointsForSpecifiedUser: Int
): ArrayList<UiContactDividePointsDataModel> {
    // Pins the chosen user before the split, so that user is skipped when the shares are handed
    // out. An index out of range throws.
    usersToSplit[positionOfUserToSetPoints].pointsNumber = pointsForSpecifiedUser
    usersToSplit[positionOfUserToSetPoints].isFixedPoints = true

    return dividePointsBetweenUsers(usersToSplit, totalPointsNumber)
}

fun applyDividingResultToList(
    usersToSplit: ArrayList<UiContactDividePointsDataModel>,
    dividingResults: PointsDividingResults
): ArrayList<UiContactDividePointsDataModel> {

    // Example: 10 points among 3 users, none of them fixed. Each user first gets 3, then the first
    // user is set to 4, which gives 4, 3, 3.
    usersToSplit.forEach { user ->
        if (!user.isFixedPoints) user.pointsNumber = dividingResults.pointsForEach ?: 0
    }

    // Only the first user without fixed points gets the share including the remainder
    for (user in usersToSplit) {
        if (!user.isFixedPoints) {
            user.pointsNumber = dividingResults.pointsForFirst ?: 0
            break
        }
    }

    return usersToSplit
}

private fun dividePoints(
    numberOfUsers: Int,
    pointsNumber: Int
): PointsDividingResults {
    if (numberOfUsers <= 0) throw IllegalArgumentException("users number can't be 0 or negative")

    val results = PointsDividingResults()
    results.pointsForEach = pointsNumber / numberOfUsers
    // The remainder goes to a single user, so the shares always add up exactly to pointsNumber.
    results.pointsForFirst = results.pointsForEach!! + pointsNumber % numberOfUsers

    return results
}
