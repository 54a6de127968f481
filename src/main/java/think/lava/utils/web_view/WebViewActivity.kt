package think.lava.utils.web_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import think.lava.databinding.ActivityWebviewLayoutBinding

/**
 * Shows the page given in the "url" extra. Links open inside the view; the arrow goes back a page
 * (or closes when there is none) and the cross closes the screen.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebviewLayoutBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }

        binding.fragmentWebViewArrowBack.setOnClickListener { onBackPressed() }
        binding.fragmentWebViewClose.setOnClickListener { finish() }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
