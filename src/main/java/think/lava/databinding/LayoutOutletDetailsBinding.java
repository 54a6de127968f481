/*
 * Wraps the outlet details screen in a holder of typed references. Its root is a MotionLayout
 * containing a NestedScrollView and views for brand text, logo, image, location, phone, web,
 * Facebook, working hours and show-on-map. inflate builds the tree from the layout resource and
 * hands it to bind, which resolves twenty-four child ids in a fixed order and builds the holder
 * through the private constructor; the root itself is cast rather than looked up. Callers may bind
 * an existing tree directly, provided its root is a MotionLayout. All references are final and set
 * once, so a binding exists only when every required view was found.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

public final class LayoutOutletDetailsBinding implements ViewBinding {
  /**
   * This is the same object as layoutOutletDetailsBaseLayout. bind casts the given view to
   * MotionLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView layoutOutletBrandPoints;

  @NonNull
  public final TextView layoutOutletBrandSubtitle;

  @NonNull
  public final TextView layoutOutletBrandTitle;

  @NonNull
  public final ImageView layoutOutletCloseBtn;

  /**
   * Not found by id: bind assigns the root view itself. This field and getRoot() return the same
   * MotionLayout, so any state set through one is seen through the other.
   */
  @NonNull
  public final MotionLayout layoutOutletDetailsBaseLayout;

  /**
   * Found beneath the root by id. Content placed in the scroll view is reached through this
   * reference, not through the root.
   */
  @NonNull
  public final NestedScrollView layoutOutletDetailsLayout;

  @NonNull
  public final View layoutOutletDetailsLine;

  @NonNull
  public final LinearLayout layoutOutletFacebook;

  @NonNull
  public final TextView layoutOutletFacebookLink;

  @NonNull
  public final View layoutOutletFacebookSeparator;

  @NonNull
  public final ImageView layoutOutletImage;

  @NonNull
  public final TextView layoutOutletLocationString;

  /**
   * Its type comes from the siyamed shape image view library. The lookup fails with
   * ClassCastException if the view under this id is not a CircularImageView.
   */
  @NonNull
  public final CircularImageView layoutOutletLogo;

  @NonNull
  public final TextView layoutOutletPerE;

  @NonNull
  public final LinearLayout layoutOutletPhone;

  @NonNull
  public final View layoutOutletPhoneSeparator;

  @NonNull
  public final TextView layoutOutletPhoneText;

  @NonNull
  public final LinearLayout layoutOutletShowOnMap;

  @NonNull
  public final LinearLayout layoutOutletWeb;

  @NonNull
  public final TextView layoutOutletWebLink;

  @NonNull
  public final View layoutOutletWebSeparator;

  @NonNull
  public final LinearLayout layoutOutletWorkingHours;

  @NonNull
  public final View layoutOutletWorkingHoursSeparator;

  @NonNull
  public final TextView layoutOutletWorkingHoursText;

  /**
   * The layout_space id is also bound by other layouts in this package. Each binding searches only
   * its own root, so the match here is the one inside this tree.
   */
  @NonNull
  public final View layoutSpace;

  /**
   * Private, so instances come only from bind, which passes an argument only after checking it is
   * non-null.
   */
  private LayoutOutletDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull TextView layoutOutletBrandPoints, @NonNull TextView layoutOutletBrandSubtitle,
      @NonNull TextView layoutOutletBrandTitle, @NonNull ImageView layoutOutletCloseBtn,
      @NonNull MotionLayout layoutOutletDetailsBaseLayout,
      @NonNull NestedScrollView layoutOutletDetailsLayout, @NonNull View layoutOutletDetailsLine,
      @NonNull LinearLayout layoutOutletFacebook, @NonNull TextView layoutOutletFacebookLink,
      @NonNull View layoutOutletFacebookSeparator, @NonNull ImageView layoutOutletImage,
      @NonNull TextView layoutOutletLocationString, @NonNull CircularImageView layoutOutletLogo,
      @NonNull TextView layoutOutletPerE, @NonNull LinearLayout layoutOutletPhone,
      @NonNull View layoutOutletPhoneSeparator, @NonNull TextView layoutOutletPhoneText,
      @NonNull LinearLayout layoutOutletShowOnMap, @NonNull LinearLayout layoutOutletWeb,
      @NonNull TextView layoutOutletWebLink, @NonNull View layoutOutletWebSeparator,
      @NonNull LinearLayout layoutOutletWorkingHours,
      @NonNull View layoutOutletWorkingHoursSeparator,
      @NonNull TextView layoutOutletWorkingHoursText, @NonNull View layoutSpace) {
    this.rootView = rootView;
    this.layoutOutletBrandPoints = layoutOutletBrandPoints;
    this.layoutOutletBrandSubtitle = layoutOutletBrandSubtitle;
    this.layoutOutletBrandTitle = layoutOutletBrandTitle;
    this.layoutOutletCloseBtn = layoutOutletCloseBtn;
    this.layoutOutletDetailsBaseLayout = layoutOutletDetailsBaseLayout;
    this.layoutOutletDetailsLayout = layoutOutletDetailsLayout;
    this.layoutOutletDetailsLine = layoutOutletDetailsLine;
    this.layoutOutletFacebook = layoutOutletFacebook;
    this.layoutOutletFacebookLink = layoutOutletFacebookLink;
    this.layoutOutletFacebookSeparator = layoutOutletFacebookSeparator;
    this.layoutOutletImage = layoutOutletImage;
    this.layoutOutletLocationString = layoutOutletLocationString;
    this.layoutOutletLogo = layoutOutletLogo;
    this.layoutOutletPerE = layoutOutletPerE;
    this.layoutOutletPhone = layoutOutletPhone;
    this.layoutOutletPhoneSeparator = layoutOutletPhoneSeparator;
    this.layoutOutletPhoneText = layoutOutletPhoneText;
    this.layoutOutletShowOnMap = layoutOutletShowOnMap;
    this.layoutOutletWeb = layoutOutletWeb;
    this.layoutOutletWebLink = layoutOutletWebLink;
    this.layoutOutletWebSeparator = layoutOutletWebSeparator;
    this.layoutOutletWorkingHours = layoutOutletWorkingHours;
    this.layoutOutletWorkingHoursSeparator = layoutOutletWorkingHoursSeparator;
    this.layoutOutletWorkingHoursText = layoutOutletWorkingHoursText;
    this.layoutSpace = layoutSpace;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only shapes layout
    // params, and attaching happens in the next step, so bind always receives the inflated
    // MotionLayout and not the parent.
    View root = inflater.inflate(R.layout.layout_outlet_details, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups only search inside root, so attaching first does not change which views bind finds.
    return bind(root);
  }

  @NonNull
  public static LayoutOutletDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    // Each step stores its id before the lookup, so a break leaves with id set to the view that
    // was missing. For example, if the four brand and close views exist but
    // layout_outlet_details_layout does not, the exception names layout_outlet_details_layout.
    // None of the twenty later ids are looked up.
    missingId: {
      id = R.id.layout_outlet_brand_points;
      TextView layoutOutletBrandPoints = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletBrandPoints == null) {
        break missingId;
      }

      id = R.id.layout_outlet_brand_subtitle;
      TextView layoutOutletBrandSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletBrandSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_outlet_brand_title;
      TextView layoutOutletBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletBrandTitle == null) {
        break missingId;
      }

      id = R.id.layout_outlet_close_btn;
      ImageView layoutOutletCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletCloseBtn == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because the child search never matches rootView
      // itself. If the root is not a MotionLayout, this cast throws ClassCastException after the
      // first four lookups have already run.
      MotionLayout layoutOutletDetailsBaseLayout = (MotionLayout) rootView;

      id = R.id.layout_outlet_details_layout;
      // The generic lookup is typed by this variable, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      NestedScrollView layoutOutletDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsLayout == null) {
        break missingId;
      }

      id = R.id.layout_outlet_details_line;
      View layoutOutletDetailsLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletDetailsLine == null) {
        break missingId;
      }

      id = R.id.layout_outlet_facebook;
      LinearLayout layoutOutletFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletFacebook == null) {
        break missingId;
      }

      id = R.id.layout_outlet_facebook_link;
      TextView layoutOutletFacebookLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletFacebookLink == null) {
        break missingId;
      }

      id = R.id.layout_outlet_facebook_separator;
      View layoutOutletFacebookSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletFacebookSeparator == null) {
        break missingId;
      }

      id = R.id.layout_outlet_image;
      ImageView layoutOutletImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletImage == null) {
        break missingId;
      }

      id = R.id.layout_outlet_location_string;
      TextView layoutOutletLocationString = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletLocationString == null) {
        break missingId;
      }

      id = R.id.layout_outlet_logo;
      // This is the only lookup whose type comes from a third-party library. It is still found
      // with the same child search as the others.
      CircularImageView layoutOutletLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletLogo == null) {
        break missingId;
      }

      id = R.id.layout_outlet_per_e;
      TextView layoutOutletPerE = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletPerE == null) {
        break missingId;
      }

      id = R.id.layout_outlet_phone;
      LinearLayout layoutOutletPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletPhone == null) {
        break missingId;
      }

      id = R.id.layout_outlet_phone_separator;
      View layoutOutletPhoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletPhoneSeparator == null) {
        break missingId;
      }

      id = R.id.layout_outlet_phone_text;
      TextView layoutOutletPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletPhoneText == null) {
        break missingId;
      }

      id = R.id.layout_outlet_show_on_map;
      LinearLayout layoutOutletShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletShowOnMap == null) {
        break missingId;
      }

      id = R.id.layout_outlet_web;
      LinearLayout layoutOutletWeb = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWeb == null) {
        break missingId;
      }

      id = R.id.layout_outlet_web_link;
      TextView layoutOutletWebLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWebLink == null) {
        break missingId;
      }

      id = R.id.layout_outlet_web_separator;
      View layoutOutletWebSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWebSeparator == null) {
        break missingId;
      }

      id = R.id.layout_outlet_working_hours;
      LinearLayout layoutOutletWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWorkingHours == null) {
        break missingId;
      }

      id = R.id.layout_outlet_working_hours_separator;
      View layoutOutletWorkingHoursSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWorkingHoursSeparator == null) {
        break missingId;
      }

      id = R.id.layout_outlet_working_hours_text;
      TextView layoutOutletWorkingHoursText = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutletWorkingHoursText == null) {
        break missingId;
      }

      id = R.id.layout_space;
      // This is the last lookup. Its id is shared with other layouts, so only a layout_space
      // inside this tree satisfies it.
      View layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups succeeded. The root is passed twice, as rootView
      // and as layoutOutletDetailsBaseLayout.
      return new LayoutOutletDetailsBinding((MotionLayout) rootView, layoutOutletBrandPoints,
          layoutOutletBrandSubtitle, layoutOutletBrandTitle, layoutOutletCloseBtn,
          layoutOutletDetailsBaseLayout, layoutOutletDetailsLayout, layoutOutletDetailsLine,
          layoutOutletFacebook, layoutOutletFacebookLink, layoutOutletFacebookSeparator,
          layoutOutletImage, layoutOutletLocationString, layoutOutletLogo, layoutOutletPerE,
          layoutOutletPhone, layoutOutletPhoneSeparator, layoutOutletPhoneText,
          layoutOutletShowOnMap, layoutOutletWeb, layoutOutletWebLink, layoutOutletWebSeparator,
          layoutOutletWorkingHours, layoutOutletWorkingHoursSeparator,
          layoutOutletWorkingHoursText, layoutSpace);
    }
    // Only the first missing id is reported, in package:type/entry form. A layout missing several
    // views needs repeated runs to find all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
