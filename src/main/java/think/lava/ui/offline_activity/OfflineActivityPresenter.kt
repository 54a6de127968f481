/*
 * Fills the offline screen from data saved in the repository. It sets the profile image, barcode
 * image, name and tier badge, each through the activity's binding. If no data was saved, every
 * field falls back to a default or empty value.
 */
package think.lava.ui.offline_activity

import android.net.Uri
import android.view.View
import com.squareup.picasso.Picasso
import think.lava.R
import think.lava.repository.LavaRepository

class OfflineActivityPresenter(private val offlineActivity: OfflineActivity){
    fun displayInfo(){
        val repository = LavaRepository(offlineActivity)
        val offlineData = repository.getSavedDataForOfflineActivity()
        //display user Image
        try {
            // If building or starting the image request throws, the catch below shows the default
            // profile drawable instead.
            Picasso.get()
                .load(Uri.parse(offlineData?.imageUriString))
                .placeholder(R.drawable.ic_default_profile)
                .into(offlineActivity.binding?.activityOffileProfileImg)
        }catch (ex:Exception){
            offlineActivity.binding?.activityOffileProfileImg?.setImageResource(R.drawable.ic_default_profile)
        }
        //display barcode
        val barcodeUri = repository.getBarcodeUri(offlineData?.barCode ?: "")
        Picasso.get()
            .load(barcodeUri)
            .into(offlineActivity.binding?.activityOffileHolder)
        //display name
        offlineActivity.binding?.activityOffileName?.text = offlineData?.name ?: ""
        // display tier badge
        val tierName = offlineData?.tierName
        // Only a null tier hides the badge; any non-null value, even an empty one, shows it.
        if (tierName == null){
            offlineActivity.binding?.activityOffileLavaTier?.visibility = View.GONE
        }else{
            offlineActivity.binding?.activityOffileLavaTier?.visibility = View.VISIBLE
            offlineActivity.binding?.activityOffileLavaTier?.text = tierName
        }

    }
}
