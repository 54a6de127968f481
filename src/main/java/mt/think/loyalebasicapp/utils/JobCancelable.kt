/*
 * Its one method, cancelAllBackgroundJobs, takes and returns nothing.
 */
package mt.think.loyalebasicapp.utils

interface JobCancelable {
    fun cancelAllBackgroundJobs()
}
