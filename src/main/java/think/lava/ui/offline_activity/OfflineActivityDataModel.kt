/*
 * Holds the cached user fields for the offline screen; any may be null.
 */
package think.lava.ui.offline_activity

data class OfflineActivityDataModel (val name:String?,val imageUriString:String?,val barCode:String?,val tierName:String?)
