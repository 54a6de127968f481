/*
 * Turns the fragment_faq layout into an object holding its ConstraintLayout root and four required
 * children: an ImageView, a WebView, a Guideline and a TextView. inflate creates the tree and
 * passes its root to bind, which finds each child by id and builds the binding only when all four
 * are present.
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

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentFaqBack;

  @NonNull
  public final WebView fragmentFaqWebview;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textViewTitleFaq;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentFaqBack, @NonNull WebView fragmentFaqWebview,
      @NonNull Guideline guideline, @NonNull TextView textViewTitleFaq) {
    this.rootView = rootView;
    this.fragmentFaqBack = fragmentFaqBack;
    this.fragmentFaqWebview = fragmentFaqWebview;
    this.guideline = guideline;
    this.textViewTitleFaq = textViewTitleFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params. Attaching happens through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Lookup order matches the field order. If the layout lacked both guideline and
    // textView_title_faq, only guideline would be reported, because it is checked first.
    missingId: {
      id = R.id.fragment_faq_back;
      ImageView fragmentFaqBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqBack == null) {
        break missingId;
      }

      id = R.id.fragment_faq_webview;
      WebView fragmentFaqWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaqWebview == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline takes no space on screen but is still a View, so it must exist under rootView
      // with this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView_title_faq;
      TextView textViewTitleFaq = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleFaq == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentFaqBinding((ConstraintLayout) rootView, fragmentFaqBack,
          fragmentFaqWebview, guideline, textViewTitleFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
