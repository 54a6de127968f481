/*
 * Subclasses ApiRequests, passing base URL and context through and adding nothing.
 */
package think.lava.repository

import android.content.Context

import mt.think.loyalebasicapp.repository.network.ApiRequests

class LavaApiRequests(baseUrl: String, context: Context) : ApiRequests(baseUrl, context) {

}
