/*
 * Wraps the inflated web view screen layout, whose root is a LinearLayout, and exposes its back
 * arrow, close icon and WebView as typed final fields. Both inflate overloads pass the new root to
 * bind, which looks up each child by ID once, so callers read these fields instead of repeating
 * lookups. bind throws if any of the three views is absent.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class ActivityWebviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fragmentWebViewArrowBack;

    @NonNull
    public final ImageView fragmentWebViewClose;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ActivityWebviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView fragmentWebViewArrowBack, @NonNull ImageView fragmentWebViewClose, @NonNull WebView webView) {
        this.rootView = rootView;
        this.fragmentWebViewArrowBack = fragmentWebViewArrowBack;
        this.fragmentWebViewClose = fragmentWebViewClose;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for an unattached inflate; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can get layout params that suit it, but attaching is
        // left to the line below. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.activity_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out to report the first missing view ID.
        int id;
        // Lookups run in field order, so when several views are missing only the first is named.
        // For example, if both the close icon and the WebView are absent, the message names
        // fragmentWebViewClose.
        missingId: {
            id = R.id.fragmentWebViewArrowBack;
            ImageView fragmentWebViewArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWebViewArrowBack == null) {
                break missingId;
            }

            id = R.id.fragmentWebViewClose;
            ImageView fragmentWebViewClose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWebViewClose == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityWebviewLayoutBinding((LinearLayout) rootView, fragmentWebViewArrowBack,
                    fragmentWebViewClose, webView);
        }
        // id still holds the ID of the lookup that failed, and it is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
