/*
 * Fetches news off the main thread, then switches to the main thread to act on the result. On
 * success it installs the list adapter, on an auth failure it logs out, and otherwise it shows the
 * first error message. Selecting an item stores it in the repository before navigating, so the
 * details screen can read it from there.
 */
package think.lava.ui.screen_main.menu_screen_news

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.NewsDataModel

import think.lava.R
import think.lava.databinding.FragmentNewsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class NewsPresenter(fragment: NewsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentNewsBinding>(fragment) {


    fun loadData(view: FragmentNewsBinding) {
        // The launched coroutine is kept in the inherited job field.
        job = GlobalScope.launch {
            val newsResultHolder = repository.getLavaNews()
            // Views may only be touched on the main thread, so the result is handled after this
            // switch.
            withContext(Dispatchers.Main) {
                if (newsResultHolder.isSucceed) {
                    view.fragmentNewsRv.apply {
                        layoutManager = LinearLayoutManager(this.context)
                        // The adapter receives this presenter so that row taps come back to
                        // newsSelected.
                        this.adapter =
                            NewsListAdapter(newsResultHolder.payload!!, this@NewsPresenter)
                    }
                } else if (newsResultHolder.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(newsResultHolder.errorMessages!![0])
                }
            }
        }
    }

    fun newsSelected(newsItem: NewsDataModel) {
        repository.setSelectedNews(newsItem)
        navigator.navigate(R.id.action_newsFragment_to_newsDetailsFragment)
    }
}
