/*
 * Fills the news details screen from the news item the repository holds as selected, or leaves the
 * screen when none is set. Title and date go into text views, the image is loaded by Picasso, and
 * the body HTML is wrapped in a full page whose stylesheet depends on dark mode, then shown in a
 * WebView with JavaScript on.
 */
package think.lava.ui.screen_main.menu_screen_news_details

import com.squareup.picasso.Picasso

import java.io.IOException

import mt.think.loyalebasicapp.repository.models.NewsDataModel
import mt.think.loyalebasicapp.utils.getDateStringFromMillis
import mt.think.loyalebasicapp.utils.isDarkModeActive

import think.lava.databinding.FragmentNewsDetailsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class NewsDetailsPresenter(fragment: NewsDetailsFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentNewsDetailsBinding>(fragment) {

    fun showNewsData(view: FragmentNewsDetailsBinding) {
        val selectedNews = repository.getSelectedNews()
        if (selectedNews == null) {
            backToPrevScreen()
        } else {
            displayData(view, selectedNews)
        }
    }

    private fun displayData(view: FragmentNewsDetailsBinding, newsData: NewsDataModel) {
        Picasso.get().load(newsData.imgUri).into(view.newsDetailsImage)
        with(view) {
            newsDetailsTitle.text = newsData.title
            newsDetailsDate.text = getDateStringFromMillis(newsData.timestamp)
            with(newsDetailsText) {
                with(this.settings) {
                    javaScriptEnabled = true
                }
                loadDataWithBaseURL("",
                        getHtmlWithCssString(newsData.htmlText),
                        "text/html",
                        "UTF-8",
                        "")
            }
        }
    }

    /**
     * Reads lava_dark.css or lava.css from the app's assets, depending on dark mode, and inlines
     * it in a style block ahead of the body. For example, an htmlText of "<p>Hi</p>" becomes the
     * body of a complete html document. If the asset cannot be read, the page is built with an
     * empty style block.
     */
    private fun getHtmlWithCssString(htmlText: String): String {
        var styleFile = ""
        try {
            val inputStream =
                    activityPresenter.activity.assets.open(if (isDarkModeActive(fragment.requireContext())) "lava_dark.css" else "lava.css")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            styleFile = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
        }
        return "<html><head><style type=\"text/css\">$styleFile</style></head><body>$htmlText</body></html>"
    }

}
