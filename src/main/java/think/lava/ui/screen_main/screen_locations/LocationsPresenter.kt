package think.lava.ui.screen_main.screen_locations

/**
 * Identifies the location permission result when it comes back; keep it distinct from other
 * request codes in the same host.
 */
const val REQUEST_CODE_PERMISSION_LOCATION = 32
