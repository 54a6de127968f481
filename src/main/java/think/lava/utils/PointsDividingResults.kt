/*
 * The even share for each user, and the first user's share with the remainder added. Both are
 * filled by dividePoints.
 */
package think.lava.utils

class PointsDividingResults {
    var pointsForEach: Int? = null
    var pointsForFirst: Int? = null
}
