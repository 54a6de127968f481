/*
 * Shows one row per contact in a divide-points list, with photo or initials, name, first phone
 * number, points, money and a lock toggle. Rows read from and write to the shared dataSet items.
 * Tapping the lock flips that item's isFixedPoints in place. Tapping the points value hands the
 * row position to the presenter.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.getInitialsFromFullName

import think.lava.R
import think.lava.databinding.ItemDividePointsBinding

class SplitDividePointsRvAdapter(
    val dataSet: ArrayList<UiContactDividePointsDataModel>,
    private val presenter: SplitDividePointPresenter
) : RecyclerView.Adapter<SplitDividePointsRvAdapter.ContactViewHolder>() {

    /**
     * Holds the binding as the generic ViewBinding type, so each use below casts it back to
     * ItemDividePointsBinding.
     */
    class ContactViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
        ContactViewHolder(
            ItemDividePointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {

        val singleContactDataSet = dataSet[position]

        Picasso.get().load(singleContactDataSet.imageUri)
            .into((holder.view as ItemDividePointsBinding).itemContactDivideLogo)


        // Show the contact's initials whenever the image can't be loaded
        try {
            // The Uri is passed as a string here. The callback decides whether the initials
            // overlay shows: it hides the overlay when the image loads and shows it otherwise.
            Picasso.get().load(singleContactDataSet.imageUri.toString())
                .into(
                    (holder.view as ItemDividePointsBinding).itemContactDivideLogo,
                    object : Callback {
                        override fun onSuccess() {
                            (holder.view as ItemDividePointsBinding).itemContactDivideInitials.visibility =
                                View.GONE
                        }

                        // On failure the initials are built from the name, using an empty string
                        // when the name is null.
                        override fun onError(e: Exception?) {
                            (holder.view as ItemDividePointsBinding).itemContactDivideInitials.visibility =
                                View.VISIBLE
                            (holder.view as ItemDividePointsBinding).itemContactDivideInitials.text =
                                getInitialsFromFullName(
                                    singleContactDataSet.name.orEmpty()
                                )
                        }
                    })
        } catch (e: Exception) {
            (holder.view as ItemDividePointsBinding).itemContactDivideInitials.visibility =
                View.VISIBLE
            (holder.view as ItemDividePointsBinding).itemContactDivideInitials.text =
                getInitialsFromFullName(
                    singleContactDataSet.name.orEmpty()
                )
        }

        (holder.view as ItemDividePointsBinding).itemContactDivideTitle.text =
            singleContactDataSet.name
        (holder.view as ItemDividePointsBinding).itemContactDivideSubtitle.text =
            singleContactDataSet.phoneList?.get(0)?.phoneNo ?: ""
        (holder.view as ItemDividePointsBinding).itemContactDividePoints.text = singleContactDataSet.pointsNumber.toString()
        (holder.view as ItemDividePointsBinding).itemContactDivideMoney.text = singleContactDataSet.moneyNumber.toString()
        (holder.view as ItemDividePointsBinding).itemContactDivideLock.let { updateLockImage(it,singleContactDataSet) }

        (holder.view as ItemDividePointsBinding).itemContactDividePoints.setOnClickListener {
            // Passes the position captured when this row was bound, so the presenter has to look
            // the item up by index.
            presenter.showDialogToSetPointsToUser(position)
        }

        (holder.view as ItemDividePointsBinding).itemContactDivideLock.setOnClickListener {
            // Flips the flag directly on the shared model without notifying the adapter; only this
            // row's icon is redrawn next.
            singleContactDataSet.isFixedPoints = !singleContactDataSet.isFixedPoints
            updateLockImage(it as ImageView,singleContactDataSet)
        }

    }

    /**
     * Picks the closed lock icon when the contact's points are fixed and the open one otherwise;
     * used both at bind time and after each toggle.
     */
    private fun updateLockImage(lockView: ImageView, contact: UiContactDividePointsDataModel) {
        lockView.setImageResource(
            if (contact.isFixedPoints) R.drawable.ic_locked
            else R.drawable.ic_locked_false
        )
    }
}
