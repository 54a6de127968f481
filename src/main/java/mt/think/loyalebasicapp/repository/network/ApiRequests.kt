package mt.think.loyalebasicapp.repository.network

/**
 * The trailing space is required so BEARER + token reads "Bearer <token>".
 */
const val BEARER = "Bearer "
const val DEFAULT_PAGE_SIZE = 10

/**
 * Enabled is 0 and disabled is 1, so a Boolean must not be mapped with a plain toInt().
 */
const val API_SCHEME_NOTIFICATION_STATUS_ENABLED = 0
const val API_SCHEME_NOTIFICATION_STATUS_DISABLED = 1
