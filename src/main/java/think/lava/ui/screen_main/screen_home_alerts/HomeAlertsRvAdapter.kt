package think.lava.ui.screen_main.screen_home_alerts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Picasso
import think.lava.databinding.ItemAlertBinding

/**
 * Binds each alert to a row and sends clicks to the presenter.
 */
class HomeAlertsRvAdapter(private var dataSet: ArrayList<UiAlertsDataModel>, private val presenter: HomeAlertsPresenter)
    : RecyclerView.Adapter<HomeAlertsRvAdapter.AlertViewHolder>() {
    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    class AlertViewHolder(val view: ViewBinding)
        : RecyclerView.ViewHolder(view.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        // Create a new view, which defines the UI of the list item
        return AlertViewHolder(ItemAlertBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        val alertItem = dataSet[position]
        (holder.view as ItemAlertBinding).apply {
            itemAlertTitle.text = alertItem.title
            itemAlertSubtitle.text = alertItem.date
            Picasso.get().load(alertItem.thumbnailUrl).into(itemAlertImg)
            // The listener is set again on every bind, so a recycled row reports its current
            // alert.
            holder.view.root.setOnClickListener {
                presenter.alertClicked(alertItem)
            }
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
