/*
 * Keys read from the message data map and keys written into the navigation argument bundle.
 */
package mt.think.loyalebasicapp.utils

const val NOTIFICATION_KEY_TYPE = "type"
const val NOTIFICATION_KEY_ID = "id"
const val NOTIFICATION_KEY_SCHEME_ID = "schemeId"
/**
 * Holds the same string as NOTIFICATION_BUNDLE_KEY_SCHEME_ID, so both name one bundle entry.
 */
const val NOTIFICATION_BUNDLE_KEY_TYPE = "valueSchemeId"
const val NOTIFICATION_BUNDLE_KEY_SCHEME_ID = "valueSchemeId"
const val NOTIFICATION_BUNDLE_KEY_DATA = "valueData"
const val NOTIFICATION_BUNDLE_KEY_TYPE_UPD = "valueType"
