package think.lava.ui.screen_main.screen_home_activity

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentHomeActivityBinding

/**
 * Activity tab of the home pager: banners, the latest alerts and the latest transactions.
 */
class HomeStatementFragment :
    BaseFragmentV2<FragmentHomeActivityBinding, HomeStatementPresenter>(FragmentHomeActivityBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = HomeStatementPresenter(this)
        presenter.loadData(binding)
        presenter.displayBanners(binding)

        // Pull to refresh reloads the tab and asks the activity to refresh the home balance. The
        // screen's own progress shows while loading, so the swipe spinner is stopped at once.
        binding.fragmentEventsSrl.setOnRefreshListener {
            binding.fragmentEventsSrl.isRefreshing = false
            presenter.loadData(binding)
            (activity as? SendMessage)?.sendData(null)
        }
    }

    /**
     * Implemented by the hosting activity, which hands the message on to the home screen.
     */
    interface SendMessage {
        fun sendData(message: String?)
    }
}
