/*
 * Shows contacts as selectable rows and reports the choice back to the split presenter. When a
 * list is set, each contact is wrapped in a selectable model. A tap on a row flips that model's
 * flag and adjusts a running count, and the count decides whether the presenter turns on the split
 * button. Binding draws the avatar, name, first phone number and a background color chosen from
 * the flag, and getSelectedContacts reads the flags back out.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.getInitialsFromFullName
import think.lava.R
import think.lava.databinding.ItemHomeSendContactBinding
import think.lava.repository.data_models_ui.UiContactModel

class SplitChooseContactsRvAdapter(
    uiContactList: ArrayList<UiContactModel>,
    private val presenter: SplitChoosePeoplePresenter,
) : RecyclerView.Adapter<SplitChooseContactsRvAdapter.ContactViewHolder>() {

    /**
     * Rows are kept as selectable wrappers, so the selection flag lives with each contact rather
     * than in a recycled view.
     */
    private var dataSet = transformUserModelToSelectableUserModel(uiContactList)
    /**
     * Number of rows currently selected; only contactClicked and setData change it, and only
     * whether it is above zero reaches the presenter.
     */
    private var flagSelectedItemsNumber = 0

    private fun transformUserModelToSelectableUserModel(uiContactList: List<UiContactModel>):ArrayList<UiContactSelectableDataModel>{
        return ArrayList(uiContactList.map {
            UiContactSelectableDataModel.getInstanseFromContactDataModel(it)
        })
    }

    /**
     * The result comes from filtering on each row's flag, so it keeps the list order, not the
     * order of the taps.
     */
    fun getSelectedContacts(): ArrayList<UiContactModel> {
        return ArrayList(dataSet.filter { it.isSelected })
    }

    class ContactViewHolder(val view: ViewBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContactViewHolder {
        return ContactViewHolder(
            ItemHomeSendContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Replaces the whole list and drops any earlier selection.
     */
    fun setData(transactionsList: List<UiContactModel>) {
        dataSet = transformUserModelToSelectableUserModel(transactionsList)
        // The rebuilt rows start unselected, so the counter and the split button start over too.
        flagSelectedItemsNumber = 0
        presenter.setIsSplitButtonActive(false)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        dataSet[position].let { data ->
            Picasso.get()
                .load("${data.imageUri}")
                .into((holder.view as ItemHomeSendContactBinding).itemHomeSendImg, object :
                    Callback {
                    // If the image loads, the initials overlay is hidden; if it fails, the overlay
                    // is shown with initials built from the name, or from an empty string when the
                    // name is null.
                    override fun onSuccess() {
                        (holder.view as ItemHomeSendContactBinding).itemHomeSendInitials.visibility =
                            View.GONE
                    }

                    override fun onError(e: Exception?) {
                        (holder.view as ItemHomeSendContactBinding).itemHomeSendInitials.visibility =
                            View.VISIBLE

                        (holder.view as ItemHomeSendContactBinding).itemHomeSendInitials.text =
                            getInitialsFromFullName(data.name ?: "")
                    }
                })

            (holder.view as ItemHomeSendContactBinding).itemHomeSendTitle.text = data.name
            (holder.view as ItemHomeSendContactBinding).itemHomeSendSubtitle.text = data.phoneList?.get(0)?.phoneNo ?: ""

            (holder.view as ItemHomeSendContactBinding).root.setOnClickListener {
                // Uses the position captured when this row was bound.
                contactClicked(position)
            }

            (holder.view as ItemHomeSendContactBinding).itemSendContactBg.setBackgroundColor(
                (holder.view as ItemHomeSendContactBinding).root.context.resources.getColor(
                    if (data.isSelected) R.color.color_item_send_bg_selected else R.color.color_item_send_bg_unselected
                )
            )
        }
    }

    /**
     * Toggles one row and keeps the count in step. For example, selecting two contacts gives 2;
     * deselecting one leaves 1, so the button stays on; deselecting the other gives 0 and turns it
     * off.
     */
    private fun contactClicked(position: Int) {
        dataSet[position].isSelected = !dataSet[position].isSelected

        //changing counter that see if we have selected items
        if (dataSet[position].isSelected) {
            flagSelectedItemsNumber++
        } else {
            flagSelectedItemsNumber--
        }

        presenter.setIsSplitButtonActive(flagSelectedItemsNumber > 0)

        //make the change to appear
        notifyItemChanged(position)
    }
}
