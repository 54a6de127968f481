/*
 * Sets up the profile-edit screen with a new ProfileEditPresenter on each view creation. The
 * presenter fills the bound views, handles back and update taps, clears field errors as text
 * changes, and prepares the gender dialog and town list.
 */
package think.lava.ui.screen_main.menu_screen_profile_edit

import android.os.Bundle
import android.view.View
import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2
import think.lava.databinding.FragmentProfileEditBinding

class ProfileEditFragment : BaseFragmentV2<FragmentProfileEditBinding, ProfileEditPresenter>(
    FragmentProfileEditBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the calls below, since each of them goes through this field.
        presenter = ProfileEditPresenter(this)
        presenter.loadData(binding)
        binding.fragmentProfileEditBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
        binding.fragmentProfileEditButtonUpdate.setOnClickListener {
            presenter.updateButtonClick()
        }
        presenter.initViewsToRemoveErrorsAfterTextChanged(binding)
        presenter.initGenderDialog(binding.fragmentProfileEditGender)
        presenter.initTownsList(binding.fragmentProfileEditTown)
    }

}
