/*
 * Turns the fragment_donations_info layout into an object holding its ConstraintLayout root and
 * five required children: a ScrollView, a WebView, an ImageView, a Guideline and a TextView.
 * inflate creates the tree and hands its root to bind, which finds each child by id. bind
 * constructs the binding only if all five exist and otherwise throws, naming the first missing id.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentDonationsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView donationsInfoScrollView;

  /**
   * Only a reference is stored; nothing here loads content into the WebView.
   */
  @NonNull
  public final WebView donationsInfoWebview;

  @NonNull
  public final ImageView fragmentDonationsBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  private FragmentDonationsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView donationsInfoScrollView, @NonNull WebView donationsInfoWebview,
      @NonNull ImageView fragmentDonationsBack, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.donationsInfoScrollView = donationsInfoScrollView;
    this.donationsInfoWebview = donationsInfoWebview;
    this.fragmentDonationsBack = fragmentDonationsBack;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDonationsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_donations_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonationsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // The ids guideline, textView and fragment_donations_back are also used in the
    // fragment_donations layout. The search covers only views under rootView, so those shared ids
    // never pick up views from another tree.
    missingId: {
      id = R.id.donations_info_scroll_view;
      ScrollView donationsInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (donationsInfoScrollView == null) {
        break missingId;
      }

      id = R.id.donations_info_webview;
      WebView donationsInfoWebview = ViewBindings.findChildViewById(rootView, id);
      if (donationsInfoWebview == null) {
        break missingId;
      }

      id = R.id.fragment_donations_back;
      ImageView fragmentDonationsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDonationsBack == null) {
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

      // All five were found; the cast needs a ConstraintLayout root or it throws
      // ClassCastException.
      return new FragmentDonationsInfoBinding((ConstraintLayout) rootView,
          donationsInfoScrollView, donationsInfoWebview, fragmentDonationsBack, guideline, textView);
    }
    // Names the id left in id by the break. For example, when only the WebView is absent, the
    // first lookup passes and the second fails, so the message names donations_info_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
