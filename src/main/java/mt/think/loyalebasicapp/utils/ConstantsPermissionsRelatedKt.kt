/*
 * Request code that identifies the location permission request.
 */
package mt.think.loyalebasicapp.utils

const val REQUEST_CODE_PERMISSION_LOCATION = 32
