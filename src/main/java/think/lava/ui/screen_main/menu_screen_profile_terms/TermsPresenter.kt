/*
 * Loads the terms page into the screen's WebView, with JavaScript, content access and DOM storage
 * turned on first.
 */
package think.lava.ui.screen_main.menu_screen_profile_terms

import android.webkit.WebViewClient
import think.lava.databinding.FragmentTermsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class TermsPresenter(fragment: TermsFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentTermsBinding>(fragment) {

    fun loadData(view: FragmentTermsBinding) {
        view.fragmentTermsWebview.settings.javaScriptEnabled = true
        view.fragmentTermsWebview.settings.allowContentAccess = true
        view.fragmentTermsWebview.settings.domStorageEnabled = true
        // A plain WebViewClient makes followed links load inside this WebView instead of opening
        // an external browser.
        view.fragmentTermsWebview.webViewClient = WebViewClient()
        view.fragmentTermsWebview.loadUrl("https://www.loyalty-portal.example/terms")
    }

}
