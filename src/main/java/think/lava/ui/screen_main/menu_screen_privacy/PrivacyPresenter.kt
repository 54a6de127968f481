/*
 * Shows the privacy policy in the FAQ screen's layout. It sets the title from a string resource
 * and loads a fixed remote page in the WebView with JavaScript, content access and DOM storage
 * enabled. Setting a plain WebViewClient keeps link navigation inside the WebView instead of
 * handing it to an external browser.
 */
package think.lava.ui.screen_main.menu_screen_privacy

import android.webkit.WebViewClient

import think.lava.R
import think.lava.databinding.FragmentFaqBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class PrivacyPresenter(fragment: PrivacyFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentFaqBinding>(fragment) {

    fun loadData(view: FragmentFaqBinding) {
        view.textViewTitleFaq.text = getResString(R.string.privacy_policy)
        with(view.fragmentFaqWebview) {
            with(this.settings) {
                javaScriptEnabled = true
                allowContentAccess = true
                domStorageEnabled = true
            }
            webViewClient = WebViewClient()
            loadUrl("https://www.loyalty-program.example/terms")
        }
    }

}
