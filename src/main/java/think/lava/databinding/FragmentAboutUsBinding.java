/*
 * Wraps the about us layout: a back icon, a WebView, a Guideline and a TextView under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up all four views by ID, so the
 * fragment reads typed fields and never searches the tree itself. The Guideline is bound like the
 * others, so the layout must keep it or bind throws.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentAboutUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentAboutUsBack;

    @NonNull
    public final WebView fragmentAboutUsWebview;

    /**
     * Required like the other views: removing it from the layout makes bind throw even though
     * nothing else here reads it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView textView;

    private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentAboutUsBack, @NonNull WebView fragmentAboutUsWebview,
            @NonNull Guideline guideline, @NonNull TextView textView) {
        this.rootView = rootView;
        this.fragmentAboutUsBack = fragmentAboutUsBack;
        this.fragmentAboutUsWebview = fragmentAboutUsWebview;
        this.guideline = guideline;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is this layout's root. If attachToParent is
        // true, the view is added below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutUsBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out to report the first missing view ID.
        int id;
        // Order decides the reported ID. For example, a layout missing only the guideline and
        // textView reports guideline.
        missingId: {
            id = R.id.fragment_about_us_back;
            ImageView fragmentAboutUsBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAboutUsBack == null) {
                break missingId;
            }

            id = R.id.fragment_about_us_webview;
            WebView fragmentAboutUsWebview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAboutUsWebview == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root cast throws if it is not a
            // ConstraintLayout.
            return new FragmentAboutUsBinding((ConstraintLayout) rootView, fragmentAboutUsBack,
                    fragmentAboutUsWebview, guideline, textView);
        }
        // id still names the lookup that failed, converted to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
