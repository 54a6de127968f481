/*
 * Sets the JVM class name that holds this file's top-level constant.
 */
@file:JvmName("UiAlertsDataModelKt")

package think.lava.ui.screen_main.screen_home_alerts

const val VERIFY_MOBILE_ALERT_ID = "verify_mobile"
