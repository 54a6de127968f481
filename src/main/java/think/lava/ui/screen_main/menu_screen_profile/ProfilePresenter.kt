package think.lava.ui.screen_main.menu_screen_profile

/**
 * Request codes are distinct powers of two; keep any added code distinct.
 */
const val REQUEST_CODE_PHOTO_FROM_GALLERY = 2
const val REQUEST_CODE_PHOTO_FROM_CAMERA = 4

const val REQUEST_CODE_PERMISSION_CAMERA = 8
const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 16
