/*
 * Binds the fragment_terms layout, holding a back ImageView, a WebView, a Guideline and a TextView
 * under a ConstraintLayout root. inflate delegates to bind, which checks the four ids in order and
 * returns a complete binding or throws naming the first absent one.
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

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentTermsBack;

  /**
   * Only the reference is held. No settings, client or content are applied to the WebView here.
   */
  @NonNull
  public final WebView fragmentTermsWebview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentTermsBack, @NonNull WebView fragmentTermsWebview,
      @NonNull Guideline guideline, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentTermsBack = fragmentTermsBack;
    this.fragmentTermsWebview = fragmentTermsWebview;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. parent just provides LayoutParams, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id tracks the current lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fragment_terms_back;
      ImageView fragmentTermsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsBack == null) {
        break missingId;
      }

      id = R.id.fragment_terms_webview;
      WebView fragmentTermsWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTermsWebview == null) {
        break missingId;
      }

      // If only the guideline were missing, the back and webview lookups would already have
      // succeeded, but those views are dropped and the message names guideline.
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

      // The cast requires the bound root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new FragmentTermsBinding((ConstraintLayout) rootView, fragmentTermsBack,
          fragmentTermsWebview, guideline, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
