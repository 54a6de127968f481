/*
 * Binds the views of the fragment_profile_edit layout to typed, final fields, so calling code can
 * reach each profile-editing control without its own lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up every child id in a fixed order, and the
 * constructor only stores the results. bind is the one place where lookups happen: it either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find. The root view must be a ConstraintLayout, because bind casts it and getRoot returns it as
 * one.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import think.lava.R;

/**
 * Instances exist only through bind, since the constructor is private. They hold nothing but view
 * references, so each binding stays tied to the view tree it was built from.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is typed to the class bind expects. If a view with this id exists but is of
   * another class, the typed assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final Spinner fragmentProfileAreaCode;

  @NonNull
  public final ImageView fragmentProfileEditBack;

  @NonNull
  public final ScrollView fragmentProfileEditBaseScrool;

  @NonNull
  public final Button fragmentProfileEditButtonUpdate;

  @NonNull
  public final EditText fragmentProfileEditDateOfBirth;

  /**
   * Most text fields are paired with a TextInputLayout field, and each member of a pair is looked
   * up by its own id. Removing either one from the layout therefore makes bind fail.
   */
  @NonNull
  public final TextInputLayout fragmentProfileEditDateOfBirthLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditEmail;

  @NonNull
  public final TextInputLayout fragmentProfileEditEmailLayout;

  @NonNull
  public final TextView fragmentProfileEditEnableNotificationsText;

  @NonNull
  public final TextView fragmentProfileEditEnableNotificationsTitle;

  @NonNull
  public final TextInputEditText fragmentProfileEditFirstName;

  @NonNull
  public final TextInputLayout fragmentProfileEditFirstNameLayout;

  /**
   * Unlike most inputs here, gender and date of birth are bound as plain EditText. Code using them
   * cannot call TextInputEditText-specific methods without changing the field type.
   */
  @NonNull
  public final EditText fragmentProfileEditGender;

  @NonNull
  public final TextInputLayout fragmentProfileEditGenderLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditHouseName;

  @NonNull
  public final TextInputLayout fragmentProfileEditHouseNameLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditIdNumber;

  @NonNull
  public final TextInputLayout fragmentProfileEditIdNumberLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditLastName;

  @NonNull
  public final TextInputLayout fragmentProfileEditLastNameLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditMobile;

  @NonNull
  public final TextInputLayout fragmentProfileEditMobileLayout;

  @NonNull
  public final AppCompatCheckBox fragmentProfileEditNotificationsCheckbox;

  @NonNull
  public final TextInputEditText fragmentProfileEditPostCode;

  @NonNull
  public final TextInputLayout fragmentProfileEditPostCodeLayout;

  @NonNull
  public final TextInputEditText fragmentProfileEditStreet;

  @NonNull
  public final TextInputLayout fragmentProfileEditStreetLayout;

  /**
   * Town is an AppCompatAutoCompleteTextView rather than an edit text, so it offers the
   * auto-complete API, such as setAdapter, that the other text fields lack.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView fragmentProfileEditTown;

  @NonNull
  public final TextInputLayout fragmentProfileEditTownLayout;

  /**
   * Bound like every other view, so bind fails if the layout drops this guideline, even though it
   * takes no input.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up last in bind, so its absence is reported only when every other view was found.
   */
  @NonNull
  public final TextView textView;

  /**
   * Stores the views given by bind without checking them. The parameter order must match the
   * argument order in bind. Many neighbouring parameters share a type (TextInputEditText,
   * TextInputLayout), so a swap would compile and silently bind the wrong view.
   */
  private FragmentProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner fragmentProfileAreaCode, @NonNull ImageView fragmentProfileEditBack,
      @NonNull ScrollView fragmentProfileEditBaseScrool,
      @NonNull Button fragmentProfileEditButtonUpdate,
      @NonNull EditText fragmentProfileEditDateOfBirth,
      @NonNull TextInputLayout fragmentProfileEditDateOfBirthLayout,
      @NonNull TextInputEditText fragmentProfileEditEmail,
      @NonNull TextInputLayout fragmentProfileEditEmailLayout,
      @NonNull TextView fragmentProfileEditEnableNotificationsText,
      @NonNull TextView fragmentProfileEditEnableNotificationsTitle,
      @NonNull TextInputEditText fragmentProfileEditFirstName,
      @NonNull TextInputLayout fragmentProfileEditFirstNameLayout,
      @NonNull EditText fragmentProfileEditGender,
      @NonNull TextInputLayout fragmentProfileEditGenderLayout,
      @NonNull TextInputEditText fragmentProfileEditHouseName,
      @NonNull TextInputLayout fragmentProfileEditHouseNameLayout,
      @NonNull TextInputEditText fragmentProfileEditIdNumber,
      @NonNull TextInputLayout fragmentProfileEditIdNumberLayout,
      @NonNull TextInputEditText fragmentProfileEditLastName,
      @NonNull TextInputLayout fragmentProfileEditLastNameLayout,
      @NonNull TextInputEditText fragmentProfileEditMobile,
      @NonNull TextInputLayout fragmentProfileEditMobileLayout,
      @NonNull AppCompatCheckBox fragmentProfileEditNotificationsCheckbox,
      @NonNull TextInputEditText fragmentProfileEditPostCode,
      @NonNull TextInputLayout fragmentProfileEditPostCodeLayout,
      @NonNull TextInputEditText fragmentProfileEditStreet,
      @NonNull TextInputLayout fragmentProfileEditStreetLayout,
      @NonNull AppCompatAutoCompleteTextView fragmentProfileEditTown,
      @NonNull TextInputLayout fragmentProfileEditTownLayout, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    // The fields are final, so after construction the binding never points to other views.
    this.rootView = rootView;
    this.fragmentProfileAreaCode = fragmentProfileAreaCode;
    this.fragmentProfileEditBack = fragmentProfileEditBack;
    this.fragmentProfileEditBaseScrool = fragmentProfileEditBaseScrool;
    this.fragmentProfileEditButtonUpdate = fragmentProfileEditButtonUpdate;
    this.fragmentProfileEditDateOfBirth = fragmentProfileEditDateOfBirth;
    this.fragmentProfileEditDateOfBirthLayout = fragmentProfileEditDateOfBirthLayout;
    this.fragmentProfileEditEmail = fragmentProfileEditEmail;
    this.fragmentProfileEditEmailLayout = fragmentProfileEditEmailLayout;
    this.fragmentProfileEditEnableNotificationsText = fragmentProfileEditEnableNotificationsText;
    this.fragmentProfileEditEnableNotificationsTitle = fragmentProfileEditEnableNotificationsTitle;
    this.fragmentProfileEditFirstName = fragmentProfileEditFirstName;
    this.fragmentProfileEditFirstNameLayout = fragmentProfileEditFirstNameLayout;
    this.fragmentProfileEditGender = fragmentProfileEditGender;
    this.fragmentProfileEditGenderLayout = fragmentProfileEditGenderLayout;
    this.fragmentProfileEditHouseName = fragmentProfileEditHouseName;
    this.fragmentProfileEditHouseNameLayout = fragmentProfileEditHouseNameLayout;
    this.fragmentProfileEditIdNumber = fragmentProfileEditIdNumber;
    this.fragmentProfileEditIdNumberLayout = fragmentProfileEditIdNumberLayout;
    this.fragmentProfileEditLastName = fragmentProfileEditLastName;
    this.fragmentProfileEditLastNameLayout = fragmentProfileEditLastNameLayout;
    this.fragmentProfileEditMobile = fragmentProfileEditMobile;
    this.fragmentProfileEditMobileLayout = fragmentProfileEditMobileLayout;
    this.fragmentProfileEditNotificationsCheckbox = fragmentProfileEditNotificationsCheckbox;
    this.fragmentProfileEditPostCode = fragmentProfileEditPostCode;
    this.fragmentProfileEditPostCodeLayout = fragmentProfileEditPostCodeLayout;
    this.fragmentProfileEditStreet = fragmentProfileEditStreet;
    this.fragmentProfileEditStreetLayout = fragmentProfileEditStreetLayout;
    this.fragmentProfileEditTown = fragmentProfileEditTown;
    this.fragmentProfileEditTownLayout = fragmentProfileEditTownLayout;
    this.guideline = guideline;
    this.textView = textView;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still supplies
    // layout params for the root, and inflate returns the layout's own root, not the parent it
    // would return when attaching.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // The view is added to parent before bind runs, so if bind then throws, the inflated root is
    // left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree and never inflates anything itself. Each lookup
   * searches the views under rootView, and each result is checked for null at once.
   */
  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The labelled block lets every check jump past the constructor call straight to the error
    // code after it. Falling off the end of the block cannot happen, because the block ends in a
    // return.
    missingId: {
      // id is reassigned before every lookup, so at any break it still names the view that failed.
      // Example: if fragment_profile_edit_email is absent, the six lookups before it succeed and
      // the seventh returns null. The error then names the email id, and the later views are never
      // looked up.
      id = R.id.fragment_profile_area_code;
      Spinner fragmentProfileAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileAreaCode == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_back;
      ImageView fragmentProfileEditBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditBack == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_base_scrool;
      ScrollView fragmentProfileEditBaseScrool = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditBaseScrool == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_button_update;
      Button fragmentProfileEditButtonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditButtonUpdate == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_date_of_birth;
      EditText fragmentProfileEditDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditDateOfBirth == null) {
        break missingId;
      }

      // Layout containers are checked separately from the fields inside them, so a layout with the
      // input present but its TextInputLayout id changed still fails here.
      id = R.id.fragment_profile_edit_date_of_birth_layout;
      TextInputLayout fragmentProfileEditDateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditDateOfBirthLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_email;
      TextInputEditText fragmentProfileEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditEmail == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_email_layout;
      TextInputLayout fragmentProfileEditEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_enable_notifications_text;
      TextView fragmentProfileEditEnableNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditEnableNotificationsText == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_enable_notifications_title;
      TextView fragmentProfileEditEnableNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditEnableNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_first_name;
      TextInputEditText fragmentProfileEditFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_first_name_layout;
      TextInputLayout fragmentProfileEditFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_gender;
      EditText fragmentProfileEditGender = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditGender == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_gender_layout;
      TextInputLayout fragmentProfileEditGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditGenderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_house_name;
      TextInputEditText fragmentProfileEditHouseName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditHouseName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_house_name_layout;
      TextInputLayout fragmentProfileEditHouseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditHouseNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_id_number;
      TextInputEditText fragmentProfileEditIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditIdNumber == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_id_number_layout;
      TextInputLayout fragmentProfileEditIdNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditIdNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_last_name;
      TextInputEditText fragmentProfileEditLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditLastName == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_last_name_layout;
      TextInputLayout fragmentProfileEditLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditLastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_mobile;
      TextInputEditText fragmentProfileEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditMobile == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_mobile_layout;
      TextInputLayout fragmentProfileEditMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditMobileLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_notifications_checkbox;
      AppCompatCheckBox fragmentProfileEditNotificationsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_post_code;
      TextInputEditText fragmentProfileEditPostCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditPostCode == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_post_code_layout;
      TextInputLayout fragmentProfileEditPostCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditPostCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_street;
      TextInputEditText fragmentProfileEditStreet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditStreet == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_street_layout;
      TextInputLayout fragmentProfileEditStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditStreetLayout == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_town;
      AppCompatAutoCompleteTextView fragmentProfileEditTown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditTown == null) {
        break missingId;
      }

      id = R.id.fragment_profile_edit_town_layout;
      TextInputLayout fragmentProfileEditTownLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfileEditTownLayout == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing: only the
      // earliest one in this sequence appears in the message.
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

      // Reached only when every lookup above returned non-null. The cast requires rootView to be a
      // ConstraintLayout; any other root class throws ClassCastException here, after all lookups
      // have succeeded.
      return new FragmentProfileEditBinding((ConstraintLayout) rootView, fragmentProfileAreaCode,
          fragmentProfileEditBack, fragmentProfileEditBaseScrool, fragmentProfileEditButtonUpdate,
          fragmentProfileEditDateOfBirth, fragmentProfileEditDateOfBirthLayout,
          fragmentProfileEditEmail, fragmentProfileEditEmailLayout,
          fragmentProfileEditEnableNotificationsText, fragmentProfileEditEnableNotificationsTitle,
          fragmentProfileEditFirstName, fragmentProfileEditFirstNameLayout,
          fragmentProfileEditGender, fragmentProfileEditGenderLayout,
          fragmentProfileEditHouseName, fragmentProfileEditHouseNameLayout,
          fragmentProfileEditIdNumber, fragmentProfileEditIdNumberLayout,
          fragmentProfileEditLastName, fragmentProfileEditLastNameLayout,
          fragmentProfileEditMobile, fragmentProfileEditMobileLayout,
          fragmentProfileEditNotificationsCheckbox, fragmentProfileEditPostCode,
          fragmentProfileEditPostCodeLayout, fragmentProfileEditStreet,
          fragmentProfileEditStreetLayout, fragmentProfileEditTown, fragmentProfileEditTownLayout,
          guideline, textView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
