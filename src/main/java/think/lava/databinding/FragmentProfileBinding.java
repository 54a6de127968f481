/*
 * Binds the fragment_profile layout, whose root is a MotionLayout rather than a ConstraintLayout,
 * so getRoot and the cast in bind use that type. The fields cover a back button, a circular
 * profile image with an add image, title and name TextViews, a NestedScrollView, a Guideline and
 * nine LinearLayouts. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and then call bind. bind resolves all sixteen children by ID and throws a
 * NullPointerException naming the first one that is missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

@SuppressWarnings("unused")
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Declared as MotionLayout, so getRoot narrows the ViewBinding return type to it and callers can
   * use MotionLayout methods without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView fragmentProfileBack;

  /**
   * Typed by the shapeimageview library's CircularImageView; the view under fragment_profile_img
   * must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView fragmentProfileImg;

  @NonNull
  public final ImageView fragmentProfileImgAdd;

  @NonNull
  public final TextView fragmentProfileLavaTitle;

  /**
   * The androidx NestedScrollView, not the platform ScrollView; the layout must use this class
   * under fragment_profile_scroll for the typed lookup to succeed.
   */
  @NonNull
  public final NestedScrollView fragmentProfileScroll;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView layoutProfileName;

  @NonNull
  public final LinearLayout profileChangePass;

  @NonNull
  public final LinearLayout profileDeactivateAcc;

  @NonNull
  public final LinearLayout profileEditProfile;

  @NonNull
  public final LinearLayout profileLogout;

  @NonNull
  public final LinearLayout profileRateFacebook;

  @NonNull
  public final LinearLayout profileRatePlaymarket;

  @NonNull
  public final LinearLayout profileRequestCard;

  @NonNull
  public final LinearLayout screenProfileTermsCond;

  /**
   * Bound like every other row: a missing some_unique_cool_id makes the whole bind fail.
   */
  @NonNull
  public final LinearLayout someUniqueCoolId;

  /**
   * Only bind calls this, after all sixteen lookups returned non-null, so every field is set once
   * and none is null.
   */
  private FragmentProfileBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView fragmentProfileBack, @NonNull CircularImageView fragmentProfileImg,
      @NonNull ImageView fragmentProfileImgAdd, @NonNull TextView fragmentProfileLavaTitle,
      @NonNull NestedScrollView fragmentProfileScroll, @NonNull Guideline guideline,
      @NonNull TextView layoutProfileName, @NonNull LinearLayout profileChangePass,
      @NonNull LinearLayout profileDeactivateAcc, @NonNull LinearLayout profileEditProfile,
      @NonNull LinearLayout profileLogout, @NonNull LinearLayout profileRateFacebook,
      @NonNull LinearLayout profileRatePlaymarket, @NonNull LinearLayout profileRequestCard,
      @NonNull LinearLayout screenProfileTermsCond, @NonNull LinearLayout someUniqueCoolId) {
    this.rootView = rootView;
    this.fragmentProfileBack = fragmentProfileBack;
    this.fragmentProfileImg = fragmentProfileImg;
    this.fragmentProfileImgAdd = fragmentProfileImgAdd;
    this.fragmentProfileLavaTitle = fragmentProfileLavaTitle;
    this.fragmentProfileScroll = fragmentProfileScroll;
    this.guideline = guideline;
    this.layoutProfileName = layoutProfileName;
    this.profileChangePass = profileChangePass;
    this.profileDeactivateAcc = profileDeactivateAcc;
    this.profileEditProfile = profileEditProfile;
    this.profileLogout = profileLogout;
    this.profileRateFacebook = profileRateFacebook;
    this.profileRatePlaymarket = profileRatePlaymarket;
    this.profileRequestCard = profileRequestCard;
    this.screenProfileTermsCond = screenProfileTermsCond;
    this.someUniqueCoolId = someUniqueCoolId;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so inflate returns the MotionLayout itself
   * rather than the parent, which the cast in bind depends on. addView needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    // If layout_profile_name is missing, for example, the seven earlier views have already been
    // found, the nine later ones are skipped, and the message names layout_profile_name.
    missingId: {
      id = R.id.fragment_profile_back;
      ImageView fragmentProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileBack == null) {
        break missingId;
      }

      id = R.id.fragment_profile_img;
      CircularImageView fragmentProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileImg == null) {
        break missingId;
      }

      id = R.id.fragment_profile_img_add;
      ImageView fragmentProfileImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileImgAdd == null) {
        break missingId;
      }

      id = R.id.fragment_profile_lava_title;
      TextView fragmentProfileLavaTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileLavaTitle == null) {
        break missingId;
      }

      id = R.id.fragment_profile_scroll;
      NestedScrollView fragmentProfileScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileScroll == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_profile_name;
      TextView layoutProfileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileName == null) {
        break missingId;
      }

      id = R.id.profile_change_pass;
      LinearLayout profileChangePass = ViewBindings.findChildViewById(rootView, id);
      if (profileChangePass == null) {
        break missingId;
      }

      id = R.id.profile_deactivate_acc;
      LinearLayout profileDeactivateAcc = ViewBindings.findChildViewById(rootView, id);
      if (profileDeactivateAcc == null) {
        break missingId;
      }

      id = R.id.profile_edit_profile;
      LinearLayout profileEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProfile == null) {
        break missingId;
      }

      id = R.id.profile_logout;
      LinearLayout profileLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profile_rate_facebook;
      LinearLayout profileRateFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profileRateFacebook == null) {
        break missingId;
      }

      id = R.id.profile_rate_playmarket;
      LinearLayout profileRatePlaymarket = ViewBindings.findChildViewById(rootView, id);
      if (profileRatePlaymarket == null) {
        break missingId;
      }

      id = R.id.profile_request_card;
      LinearLayout profileRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (profileRequestCard == null) {
        break missingId;
      }

      id = R.id.screen_profile_terms_cond;
      LinearLayout screenProfileTermsCond = ViewBindings.findChildViewById(rootView, id);
      if (screenProfileTermsCond == null) {
        break missingId;
      }

      id = R.id.some_unique_cool_id;
      LinearLayout someUniqueCoolId = ViewBindings.findChildViewById(rootView, id);
      if (someUniqueCoolId == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MotionLayout; a ConstraintLayout or any other
      // root class throws ClassCastException here.
      return new FragmentProfileBinding((MotionLayout) rootView, fragmentProfileBack,
          fragmentProfileImg, fragmentProfileImgAdd, fragmentProfileLavaTitle,
          fragmentProfileScroll, guideline, layoutProfileName, profileChangePass,
          profileDeactivateAcc, profileEditProfile, profileLogout, profileRateFacebook,
          profileRatePlaymarket, profileRequestCard, screenProfileTermsCond, someUniqueCoolId);
    }
    // Reached only through a break. The numeric id is turned into its package-qualified resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
