/*
 * Shows one news item. Once the view exists it creates its presenter, which fills the binding with
 * the selected news, and makes the back button return to the previous screen.
 */
package think.lava.ui.screen_main.menu_screen_news_details

import android.os.Bundle
import android.view.View

import mt.think.loyalebasicapp.ui.ui_parents.BaseFragmentV2

import think.lava.databinding.FragmentNewsDetailsBinding

class NewsDetailsFragment : BaseFragmentV2<FragmentNewsDetailsBinding, NewsDetailsPresenter>(FragmentNewsDetailsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter = NewsDetailsPresenter(this)

        presenter.showNewsData(binding)

        binding.fragmentNewsDetailsBack.setOnClickListener {
            presenter.backToPrevScreen()
        }
    }

}
