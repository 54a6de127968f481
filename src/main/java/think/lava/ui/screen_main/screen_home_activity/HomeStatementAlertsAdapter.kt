/*
 * Shows up to five alerts in a RecyclerView, each with an image, a title and a date, and passes
 * taps to the presenter's alertClicked. When shouldVerifyNumber is true, the constructor puts an
 * extra alert with id "verify_mobile" at the front of the list. Its title and text come from the
 * presenter's getString. When binding, that id gets a local icon, while every other alert loads
 * its thumbnail with Picasso.
 */
package think.lava.ui.screen_main.screen_home_activity

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.lava.R
import think.lava.databinding.ItemAlertActivityBinding
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel

class HomeStatementAlertsAdapter(
      private var dataSet: ArrayList<UiAlertsDataModel>,
        private val fragmentPresenter: HomeStatementPresenter,
        private val shouldVerifyNumber: Boolean)
        :RecyclerView.Adapter<HomeStatementAlertsAdapter.RewardViewHolder>() {

    init {
        if(shouldVerifyNumber){
            // add changes the ArrayList passed in, so the caller's list also gains this entry. The
            // entry also takes one of the five visible rows.
            dataSet.add(0,UiAlertsDataModel("verify_mobile",
                Uri.parse(""),
                Uri.parse(""),
                fragmentPresenter.getString(R.string.verify_your_phone_number),
                "",
                fragmentPresenter.getString(R.string.verify_phone_alert_text),
                ""))
        }
    }

    class RewardViewHolder(val view: ViewBinding): RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder =
            RewardViewHolder(ItemAlertActivityBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun getItemCount(): Int {
        /**
         * At most five rows are shown. For example, 8 alerts plus the verify entry make 9, which
         * gives 5 rows: the verify entry and the first 4 alerts.
         */
        return if(dataSet.size<5){
            dataSet.size
        }else{
            5
        }
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = dataSet[position]
        // This cast holds because onCreateViewHolder always builds holders with
        // ItemAlertActivityBinding.
        val view = holder.view as ItemAlertActivityBinding
        if(item.id.equals("verify_mobile")){
            view.itemActivityAlertImg.setImageResource(R.drawable.ic_verify_phone)
        }else{
            Picasso.get().load(item.thumbnailUrl).into(view.itemActivityAlertImg)
        }
        view.itemActivityAlertTitle.setText(item.title)
        view.itemActivityAlertSubtitle.setText(item.date)
        // The listener is set again on each bind, so a recycled row sends the alert it now shows.
        view.root.setOnClickListener {
            fragmentPresenter.alertClicked(item)
        }
    }
}
