/*
 * Shows contacts in a RecyclerView, each row with a photo loaded by Picasso, the name and the
 * first phone number, and passes row taps to the presenter. setData replaces the whole list and
 * redraws every row. onCreateViewHolder inflates rows and onBindViewHolder fills them. If the
 * photo fails to load, the row shows the contact's initials instead.
 */
package think.lava.ui.screen_main.screen_home_send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import mt.think.loyalebasicapp.utils.getInitialsFromFullName

import think.lava.databinding.ItemHomeSendContactBinding
import think.lava.repository.data_models_ui.UiContactModel

class HomeSendContactsRvAdapter(
    private var dataSet: ArrayList<UiContactModel>,
    private val presenter: HomeSendPresenter
) : RecyclerView.Adapter<HomeSendContactsRvAdapter.ContactViewHolder>() {

    /**
     * Keeps the generic ViewBinding. onBindViewHolder casts it to ItemHomeSendContactBinding, so
     * only that binding may be put here.
     */
    class ContactViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int {
        return dataSet.size
    }


    fun setData(transactionsList: List<UiContactModel>) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        dataSet = ArrayList(transactionsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val model = dataSet[position]
        (holder.view as ItemHomeSendContactBinding).run {
            // A null imageUri becomes the text "null" through the string template.
            Picasso.get().load("${model.imageUri}").into(holder.view.itemHomeSendImg, object : Callback {
                override fun onSuccess() {
                    // Rows are recycled, so both callbacks set the visibility. Without this, a row
                    // reused after a failed load would keep showing old initials.
                    holder.view.itemHomeSendInitials.setVisibility(View.GONE)
                }

                // No image available: show the contact's initials instead
                override fun onError(e: Exception?) {
                    holder.view.itemHomeSendInitials.setVisibility(View.VISIBLE)
                    holder.view.itemHomeSendInitials.setText(getInitialsFromFullName(model.name ?: ""))
                }
            })
            itemHomeSendTitle.text = model.name
            // Empty when phoneList is null or has no entries.
            itemHomeSendSubtitle.setText(model.phoneList?.firstOrNull()?.phoneNo ?: "")
        }

        (holder.view as ItemHomeSendContactBinding).root.setOnClickListener {
            presenter.contactCliсked(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(ItemHomeSendContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
