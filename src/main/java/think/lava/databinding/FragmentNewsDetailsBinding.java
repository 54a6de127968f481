/*
 * Binds the fragment_news_details layout, exposing the back button, a Guideline, date and title
 * TextViews, an ImageView and a WebView as final fields. Both inflate overloads build the tree and
 * delegate to bind. bind resolves the six children in a fixed order and either constructs the
 * binding or throws a NullPointerException with the resource name of the first ID it could not
 * find. getRoot returns the ConstraintLayout root.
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

@SuppressWarnings("unused")
public final class FragmentNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentNewsDetailsBack;

  /**
   * R.id.guideline is shared with other layouts. Lookups search only below rootView, so bind finds
   * this layout's own guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView newsDetailsDate;

  @NonNull
  public final ImageView newsDetailsImage;

  /**
   * A WebView rather than a TextView, so its content goes through WebView loading methods. A view
   * of another class under news_details_text makes bind throw ClassCastException.
   */
  @NonNull
  public final WebView newsDetailsText;

  @NonNull
  public final TextView newsDetailsTitle;

  private FragmentNewsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentNewsDetailsBack, @NonNull Guideline guideline,
      @NonNull TextView newsDetailsDate, @NonNull ImageView newsDetailsImage,
      @NonNull WebView newsDetailsText, @NonNull TextView newsDetailsTitle) {
    this.rootView = rootView;
    this.fragmentNewsDetailsBack = fragmentNewsDetailsBack;
    this.guideline = guideline;
    this.newsDetailsDate = newsDetailsDate;
    this.newsDetailsImage = newsDetailsImage;
    this.newsDetailsText = newsDetailsText;
    this.newsDetailsTitle = newsDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout's own root for bind.
   * addView then attaches it, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the break carries the failing ID out of the block.
    // If news_details_date is absent, id stays at R.id.news_details_date, and news_details_image,
    // news_details_text and news_details_title are never looked up.
    missingId: {
      id = R.id.fragment_news_details_back;
      ImageView fragmentNewsDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewsDetailsBack == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.news_details_date;
      TextView newsDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsDate == null) {
        break missingId;
      }

      id = R.id.news_details_image;
      ImageView newsDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsImage == null) {
        break missingId;
      }

      id = R.id.news_details_text;
      WebView newsDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsText == null) {
        break missingId;
      }

      id = R.id.news_details_title;
      TextView newsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast needs a ConstraintLayout root, otherwise
      // ClassCastException is thrown here.
      return new FragmentNewsDetailsBinding((ConstraintLayout) rootView,
          fragmentNewsDetailsBack, guideline, newsDetailsDate, newsDetailsImage, newsDetailsText,
          newsDetailsTitle);
    }
    // getResourceName gives the package-qualified entry name, so the exception text identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
