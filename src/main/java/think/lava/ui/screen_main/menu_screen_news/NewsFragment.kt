/*
 * Shows the news list screen. Once the view exists, it creates its presenter, asks it to fill the
 * list, and sends back-button taps to it.
 */
package think.lava.ui.screen_main.menu_screen_news

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentNewsBinding

class NewsFragment :
    BaseFragmentV2<FragmentNewsBinding, NewsPresenter>(FragmentNewsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must be assigned before loadData and the back listener run, because both
        // calls go through it.
        presenter = NewsPresenter(this)
        presenter.loadData(binding)
        binding.fragmentNewsBack.setOnClickListener { presenter.backToPrevScreen() }
    }
}
