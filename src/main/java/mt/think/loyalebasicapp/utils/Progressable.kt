/*
 * A contract for types that can show and hide progress.
 */
package mt.think.loyalebasicapp.utils

interface Progressable {
    fun showProgress()
    fun hideProgress()
}
