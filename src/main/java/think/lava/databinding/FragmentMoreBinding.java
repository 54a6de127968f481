/*
 * Gives typed, final references to the views of the fragment_more layout, so callers reach them
 * through fields instead of separate lookups. Either inflate overload builds the view tree,
 * attaches it if asked, and passes its root to bind. bind resolves the fourteen required children
 * by ID in a fixed order. It then either hands them all to the private constructor or throws a
 * NullPointerException that names the first ID it could not find. getRoot returns the
 * ConstraintLayout root.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

@SuppressWarnings("unused")
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout and spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView donationsLogo;

  @NonNull
  public final LinearLayout screenMoreAboutUs;

  /**
   * Typed as the app's MyVideoView. If the view under screen_more_bg_video is of another class,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyVideoView screenMoreBgVideo;

  @NonNull
  public final LinearLayout screenMoreContactUs;

  @NonNull
  public final LinearLayout screenMoreDonations;

  @NonNull
  public final LinearLayout screenMoreFaq;

  @NonNull
  public final LinearLayout screenMoreInviteFriend;

  @NonNull
  public final LinearLayout screenMoreLavaMt;

  @NonNull
  public final LinearLayout screenMoreLogout;

  @NonNull
  public final LinearLayout screenMorePrivacy;

  @NonNull
  public final LinearLayout screenMoreProfile;

  @NonNull
  public final LinearLayout screenMoreReceiptScanner;

  @NonNull
  public final LinearLayout screenMoreSetting;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Called only from bind, after every lookup has returned non-null, so each field is set exactly
   * once and none is null.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView donationsLogo,
      @NonNull LinearLayout screenMoreAboutUs, @NonNull MyVideoView screenMoreBgVideo,
      @NonNull LinearLayout screenMoreContactUs, @NonNull LinearLayout screenMoreDonations,
      @NonNull LinearLayout screenMoreFaq, @NonNull LinearLayout screenMoreInviteFriend,
      @NonNull LinearLayout screenMoreLavaMt, @NonNull LinearLayout screenMoreLogout,
      @NonNull LinearLayout screenMorePrivacy, @NonNull LinearLayout screenMoreProfile,
      @NonNull LinearLayout screenMoreReceiptScanner, @NonNull LinearLayout screenMoreSetting,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.donationsLogo = donationsLogo;
    this.screenMoreAboutUs = screenMoreAboutUs;
    this.screenMoreBgVideo = screenMoreBgVideo;
    this.screenMoreContactUs = screenMoreContactUs;
    this.screenMoreDonations = screenMoreDonations;
    this.screenMoreFaq = screenMoreFaq;
    this.screenMoreInviteFriend = screenMoreInviteFriend;
    this.screenMoreLavaMt = screenMoreLavaMt;
    this.screenMoreLogout = screenMoreLogout;
    this.screenMorePrivacy = screenMorePrivacy;
    this.screenMoreProfile = screenMoreProfile;
    this.screenMoreReceiptScanner = screenMoreReceiptScanner;
    this.screenMoreSetting = screenMoreSetting;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params and
   * inflate returns the layout's own root, which bind needs. Attaching is then done separately
   * with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the ID
    // that failed. Lookups stop at the first miss: if donations_logo is found but
    // screen_more_about_us is not, the exception names screen_more_about_us and the remaining
    // twelve IDs are never checked.
    missingId: {
      id = R.id.donations_logo;
      ImageView donationsLogo = ViewBindings.findChildViewById(rootView, id);
      if (donationsLogo == null) {
        break missingId;
      }

      id = R.id.screen_more_about_us;
      LinearLayout screenMoreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreAboutUs == null) {
        break missingId;
      }

      id = R.id.screen_more_bg_video;
      MyVideoView screenMoreBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreBgVideo == null) {
        break missingId;
      }

      id = R.id.screen_more_contact_us;
      LinearLayout screenMoreContactUs = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreContactUs == null) {
        break missingId;
      }

      id = R.id.screen_more_donations;
      LinearLayout screenMoreDonations = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreDonations == null) {
        break missingId;
      }

      id = R.id.screen_more_faq;
      LinearLayout screenMoreFaq = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreFaq == null) {
        break missingId;
      }

      id = R.id.screen_more_invite_friend;
      LinearLayout screenMoreInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreInviteFriend == null) {
        break missingId;
      }

      id = R.id.screen_more_lava_mt;
      LinearLayout screenMoreLavaMt = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreLavaMt == null) {
        break missingId;
      }

      id = R.id.screen_more_logout;
      LinearLayout screenMoreLogout = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreLogout == null) {
        break missingId;
      }

      id = R.id.screen_more_privacy;
      LinearLayout screenMorePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (screenMorePrivacy == null) {
        break missingId;
      }

      id = R.id.screen_more_profile;
      LinearLayout screenMoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreProfile == null) {
        break missingId;
      }

      id = R.id.screen_more_receipt_scanner;
      LinearLayout screenMoreReceiptScanner = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreReceiptScanner == null) {
        break missingId;
      }

      id = R.id.screen_more_setting;
      LinearLayout screenMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (screenMoreSetting == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a root of any other class throws
      // ClassCastException here even when all children were found.
      return new FragmentMoreBinding((ConstraintLayout) rootView, donationsLogo, screenMoreAboutUs,
          screenMoreBgVideo, screenMoreContactUs, screenMoreDonations, screenMoreFaq,
          screenMoreInviteFriend, screenMoreLavaMt, screenMoreLogout, screenMorePrivacy,
          screenMoreProfile, screenMoreReceiptScanner, screenMoreSetting, scrollView2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
