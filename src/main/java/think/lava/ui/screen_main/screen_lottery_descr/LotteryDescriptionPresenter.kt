/*
 * Presenter for the lottery description screen that adds only the contact action;
 * backToPrevScreen, used by the fragment, comes from its parent class.
 */
package think.lava.ui.screen_main.screen_lottery_descr

import mt.think.loyalebasicapp.utils.openSendEmailActivity
import think.lava.databinding.FragmentLotteryDescriptionBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class LotteryDescriptionPresenter(fragment: LotteryDescriptionFragment)
    : LavaMainActivityBaseFragmentPresenter<Any, FragmentLotteryDescriptionBinding>(fragment) {

    fun showContactUs(){
        // Takes the host activity from the inherited activityPresenter and passes a one-recipient
        // array.
        openSendEmailActivity(arrayOf("info@mail.example"), "",
            "", activityPresenter.activity)
    }
}
