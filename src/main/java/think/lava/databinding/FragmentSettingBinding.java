/*
 * Gives typed access to the views of the fragment_setting layout so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree, optionally add it to a parent, and pass the
 * root to bind. bind finds each of the ten children by id, and only once all of them are found
 * does the private constructor store them. If any child is missing, bind throws with the resource
 * name of the first absent id. getRoot returns the ConstraintLayout at the top of the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView screenSettingsBuildOn;

  @NonNull
  public final ImageView screenSettingsChangeBack;

  @NonNull
  public final LinearLayout screenSettingsChangeLanguage;

  @NonNull
  public final LinearLayout screenSettingsChangeThemeColor;

  @NonNull
  public final LinearLayout screenSettingsTransferPoints;

  @NonNull
  public final ConstraintLayout screenSettingsVersion;

  @NonNull
  public final ImageView screenSettingsVersionImg;

  @NonNull
  public final TextView screenSettingsVersionNumber;

  @NonNull
  public final TextView textView;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView screenSettingsBuildOn, @NonNull ImageView screenSettingsChangeBack,
      @NonNull LinearLayout screenSettingsChangeLanguage,
      @NonNull LinearLayout screenSettingsChangeThemeColor,
      @NonNull LinearLayout screenSettingsTransferPoints,
      @NonNull ConstraintLayout screenSettingsVersion, @NonNull ImageView screenSettingsVersionImg,
      @NonNull TextView screenSettingsVersionNumber, @NonNull TextView textView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.screenSettingsBuildOn = screenSettingsBuildOn;
    this.screenSettingsChangeBack = screenSettingsChangeBack;
    this.screenSettingsChangeLanguage = screenSettingsChangeLanguage;
    this.screenSettingsChangeThemeColor = screenSettingsChangeThemeColor;
    this.screenSettingsTransferPoints = screenSettingsTransferPoints;
    this.screenSettingsVersion = screenSettingsVersion;
    this.screenSettingsVersionImg = screenSettingsVersionImg;
    this.screenSettingsVersionNumber = screenSettingsVersionNumber;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because LayoutInflater returns the parent instead of the new
    // root when asked to attach, and bind needs the layout's own root to find its children and
    // cast it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so only the first absent view is reported. For example, if
    // guideline exists but screen_settings_build_on does not, id still holds
    // R.id.screen_settings_build_on when the block exits.
    missingId: {
      id = R.id.guideline;
      // ViewBindings.findChildViewById searches below rootView, so each view must be a descendant
      // of the root, not the root itself.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.screen_settings_build_on;
      ImageView screenSettingsBuildOn = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsBuildOn == null) {
        break missingId;
      }

      id = R.id.screen_settings_change_back;
      ImageView screenSettingsChangeBack = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsChangeBack == null) {
        break missingId;
      }

      id = R.id.screen_settings_change_language;
      LinearLayout screenSettingsChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsChangeLanguage == null) {
        break missingId;
      }

      id = R.id.screen_settings_change_theme_color;
      LinearLayout screenSettingsChangeThemeColor = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsChangeThemeColor == null) {
        break missingId;
      }

      id = R.id.screen_settings_transfer_points;
      LinearLayout screenSettingsTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsTransferPoints == null) {
        break missingId;
      }

      id = R.id.screen_settings_version;
      ConstraintLayout screenSettingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsVersion == null) {
        break missingId;
      }

      id = R.id.screen_settings_version_img;
      ImageView screenSettingsVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsVersionImg == null) {
        break missingId;
      }

      id = R.id.screen_settings_version_number;
      TextView screenSettingsVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (screenSettingsVersionNumber == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException even when every child was found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, guideline,
          screenSettingsBuildOn, screenSettingsChangeBack, screenSettingsChangeLanguage,
          screenSettingsChangeThemeColor, screenSettingsTransferPoints, screenSettingsVersion,
          screenSettingsVersionImg, screenSettingsVersionNumber, textView);
    }
    // getResourceName gives the package:type/entry form of the id, which names the missing view
    // more clearly than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it, and a mismatched layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
