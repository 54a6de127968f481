/*
 * Lists contacts in a RecyclerView for the invite-friend screen, one row per UiContactModel, each
 * inflated from ItemInvitefriendBinding. The presenter hands in new contacts through setData,
 * which replaces the whole list and redraws. Binding a row loads the contact's image with Picasso,
 * falls back to initials when loading fails, shows the name and first phone number, and passes the
 * tapped contact back to the presenter.
 */
package think.lava.ui.screen_main.menu_screen_invite_friend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.getInitialsFromFullName
import think.lava.databinding.ItemInvitefriendBinding
import think.lava.repository.data_models_ui.UiContactModel

class InviteFriendContactsRvAdapter(private var dataSet: ArrayList<UiContactModel>,
                                    private val presenter: InviteFriendPresenter
) : RecyclerView.Adapter<InviteFriendContactsRvAdapter.ContactViewHolder>() {


    class ContactViewHolder(v: ViewBinding) : RecyclerView.ViewHolder(v.root) {
        val view = v
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ContactViewHolder {
        val v = ItemInvitefriendBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return ContactViewHolder(v)
    }

    override fun getItemCount() = dataSet.size

    fun setData(transactionsList: List<UiContactModel>) {
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // alter the rows; notifyDataSetChanged redraws every row because no per-item diff is made.
        dataSet = ArrayList(transactionsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {

        val contactModel = dataSet[position]
        // The cast holds because onCreateViewHolder only builds holders from
        // ItemInvitefriendBinding.
        val binding = (holder.view as ItemInvitefriendBinding)

        // Show the contact's initials when the image can't be loaded
        Picasso.get()
            .load(contactModel.imageUri.toString())
            .into(binding.itemInvitefriendImg, object : Callback {
                override fun onSuccess() {
                    // Hiding the initials on success matters because a recycled row may still show
                    // initials from an earlier failed load.
                    binding.itemInvitefriendInitials.visibility = View.GONE
                }
                override fun onError(e: Exception) {
                    binding.itemInvitefriendInitials.visibility =
                        View.VISIBLE
                    // A null name is passed as an empty string.
                    binding.itemInvitefriendInitials.text = getInitialsFromFullName(contactModel.name?:"")
                }
            })

        binding.itemInvitefriendTitle.text = contactModel.name
        // Only the first phone number is shown; a null phone list or null first entry gives an
        // empty subtitle.
        binding.itemInvitefriendSubtitle.text = contactModel.phoneList?.get(0)?.phoneNo ?: ""

        binding.root.setOnClickListener { presenter.inviteContactClicked(contactModel) }
    }
}
