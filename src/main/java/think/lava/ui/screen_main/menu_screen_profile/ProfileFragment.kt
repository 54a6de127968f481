/*
 * Profile menu screen. Once the view exists it creates its presenter, asks it to load the profile
 * into the binding, and attaches a click listener to each action row and button. Each listener
 * only forwards to the matching presenter method, so the fragment holds no logic of its own.
 * Navigation, dialogs, network calls and the photo chain all live in the presenter.
 */
package think.lava.ui.screen_main.menu_screen_profile

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentProfileBinding

class ProfileFragment : BaseFragmentV2<FragmentProfileBinding, ProfilePresenter>(FragmentProfileBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before loadData and before any listener can fire, since each of them calls into
        // presenter.
        presenter = ProfilePresenter(this)

        presenter.loadData(binding)

        binding.fragmentProfileImgAdd.setOnClickListener {
            presenter.addPhotoClicked()
        }

        binding.fragmentProfileBack.setOnClickListener {
            presenter.backToPrevScreen()
        }

        binding.profileEditProfile.setOnClickListener {
            presenter.profileClicked()
        }

        binding.profileChangePass.setOnClickListener {
            presenter.changePassClicked()
        }

        binding.profileRequestCard.setOnClickListener {
            presenter.requestCardClicked()
        }

        binding.profileRatePlaymarket.setOnClickListener {
            presenter.playmarketClicked()
        }
        binding.profileRateFacebook.setOnClickListener {
            presenter.rateFacebookClicked()
        }
        binding.profileDeactivateAcc.setOnClickListener {
            presenter.deactivateAccountClicked()
        }

        binding.screenProfileTermsCond.setOnClickListener {
            presenter.termsConditionsClicked()
        }


        with(binding.profileLogout) {
            setOnClickListener {
                presenter.logoutClicked()
            }
        }
    }

}
