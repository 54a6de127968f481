/*
 * Holds the sign-up screen's inflated view tree, with its root and 45 child views as final, typed
 * fields. Control enters through either inflate overload. It inflates R.layout.fragment_sign_up,
 * attaches the result to a parent only if asked, and hands the root to bind, which can also be
 * called directly on a tree inflated elsewhere. bind looks each child up by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id,
 * so an instance exists only when every view was found. Instances cannot change and are built only
 * through the private constructor, so each new view tree needs its own bind call.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Implements ViewBinding so callers can reach the root through getRoot without knowing this
 * concrete class; being final, it cannot be subclassed to add or replace views.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, stored as a ConstraintLayout; bind's cast makes
   * that type a requirement on whatever root it receives, and getRoot hands this reference back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only Spinner among the fields. Like every public field here it is final and non-null once
   * the binding exists, and it refers to the live view inside the tree under rootView, not to a
   * snapshot of it.
   */
  @NonNull
  public final Spinner fragmentRegistrationAreaCode;

  @NonNull
  public final ImageView fragmentSignupBack;

  @NonNull
  public final Button fragmentSignupButton;

  /**
   * A LinearLayout bound as a whole; the class holds only the container itself, and any views
   * inside it that lack one of the 45 ids are not reachable through a field.
   */
  @NonNull
  public final LinearLayout fragmentSignupCardFieldsLayout;

  @NonNull
  public final TextInputEditText fragmentSignupConfirmPassword;

  @NonNull
  public final TextInputLayout fragmentSignupConfirmPasswordLayout;

  /**
   * A plain EditText, unlike most text inputs here, which are TextInputEditText; through this
   * field only EditText methods are available without a cast.
   */
  @NonNull
  public final EditText fragmentSignupDateOfBirth;

  @NonNull
  public final TextInputLayout fragmentSignupDateOfBirthLayout;

  @NonNull
  public final TextInputEditText fragmentSignupEmail;

  @NonNull
  public final TextInputLayout fragmentSignupEmailLayout;

  @NonNull
  public final TextView fragmentSignupEnableNotificationsText;

  @NonNull
  public final TextView fragmentSignupEnableNotificationsTitle;

  @NonNull
  public final TextView fragmentSignupEnableTermsText;

  @NonNull
  public final TextInputEditText fragmentSignupFirstName;

  @NonNull
  public final TextInputLayout fragmentSignupFirstNameLayout;

  /**
   * Also a plain EditText, paired by name with fragmentSignupGenderLayout; the binding stores the
   * two as separate references and does nothing to link them.
   */
  @NonNull
  public final EditText fragmentSignupGender;

  @NonNull
  public final TextInputLayout fragmentSignupGenderLayout;

  @NonNull
  public final TextInputEditText fragmentSignupHouseName;

  @NonNull
  public final TextInputLayout fragmentSignupHouseNameLayout;

  @NonNull
  public final TextInputEditText fragmentSignupIdNumber;

  @NonNull
  public final TextInputLayout fragmentSignupIdNumberLayout;

  @NonNull
  public final TextView fragmentSignupIdNumberSelector;

  @NonNull
  public final TextInputEditText fragmentSignupLastName;

  @NonNull
  public final TextInputLayout fragmentSignupLastNameLayout;

  @NonNull
  public final TextInputEditText fragmentSignupMobile;

  @NonNull
  public final TextInputLayout fragmentSignupMobileLayout;

  /**
   * One of three AppCompatCheckBox fields, with fragmentSignupRequestCard and
   * fragmentSignupTermsCheckbox; their checked state is read from these references, which stay
   * valid for as long as the bound tree is in use.
   */
  @NonNull
  public final AppCompatCheckBox fragmentSignupNotificationsCheckbox;

  @NonNull
  public final TextInputEditText fragmentSignupPassportNumber;

  @NonNull
  public final TextInputLayout fragmentSignupPassportNumberLayout;

  @NonNull
  public final TextView fragmentSignupPassportNumberSelector;

  @NonNull
  public final TextInputEditText fragmentSignupPassword;

  @NonNull
  public final TextInputLayout fragmentSignupPasswordLayout;

  @NonNull
  public final TextInputEditText fragmentSignupPostCode;

  @NonNull
  public final TextInputLayout fragmentSignupPostCodeLayout;

  /**
   * An EditText with no matching Layout field in this class, unlike most inputs; the field name
   * and the id fragment_signup_referal_code share the same spelling.
   */
  @NonNull
  public final EditText fragmentSignupReferalCode;

  @NonNull
  public final AppCompatCheckBox fragmentSignupRequestCard;

  /**
   * The ScrollView is found by id like any other child, so it is a separate view below rootView,
   * never rootView itself, which must be the ConstraintLayout.
   */
  @NonNull
  public final ScrollView fragmentSignupScroll;

  @NonNull
  public final TextInputEditText fragmentSignupStreet;

  @NonNull
  public final TextInputLayout fragmentSignupStreetLayout;

  @NonNull
  public final AppCompatCheckBox fragmentSignupTermsCheckbox;

  @NonNull
  public final TextView fragmentSignupTermsTitle;

  /**
   * An AppCompatAutoCompleteTextView rather than a TextInputEditText, so suggestion adapters are
   * set on this field; it is still matched with its own TextInputLayout field below.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView fragmentSignupTown;

  @NonNull
  public final TextInputLayout fragmentSignupTownLayout;

  /**
   * A ConstraintLayout Guideline draws nothing, yet bind requires it like any other view, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * bind looks this view up last, so it is reported missing only when all 44 earlier lookups
   * succeeded.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to obtain an instance. Parameters follow the field order one
   * for one, and bind must pass its locals in exactly this order.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner fragmentRegistrationAreaCode, @NonNull ImageView fragmentSignupBack,
      @NonNull Button fragmentSignupButton, @NonNull LinearLayout fragmentSignupCardFieldsLayout,
      @NonNull TextInputEditText fragmentSignupConfirmPassword,
      @NonNull TextInputLayout fragmentSignupConfirmPasswordLayout,
      @NonNull EditText fragmentSignupDateOfBirth,
      @NonNull TextInputLayout fragmentSignupDateOfBirthLayout,
      @NonNull TextInputEditText fragmentSignupEmail,
      @NonNull TextInputLayout fragmentSignupEmailLayout,
      @NonNull TextView fragmentSignupEnableNotificationsText,
      @NonNull TextView fragmentSignupEnableNotificationsTitle,
      @NonNull TextView fragmentSignupEnableTermsText,
      @NonNull TextInputEditText fragmentSignupFirstName,
      @NonNull TextInputLayout fragmentSignupFirstNameLayout, @NonNull EditText fragmentSignupGender,
      @NonNull TextInputLayout fragmentSignupGenderLayout,
      @NonNull TextInputEditText fragmentSignupHouseName,
      @NonNull TextInputLayout fragmentSignupHouseNameLayout,
      @NonNull TextInputEditText fragmentSignupIdNumber,
      @NonNull TextInputLayout fragmentSignupIdNumberLayout,
      @NonNull TextView fragmentSignupIdNumberSelector,
      @NonNull TextInputEditText fragmentSignupLastName,
      @NonNull TextInputLayout fragmentSignupLastNameLayout,
      @NonNull TextInputEditText fragmentSignupMobile,
      @NonNull TextInputLayout fragmentSignupMobileLayout,
      @NonNull AppCompatCheckBox fragmentSignupNotificationsCheckbox,
      @NonNull TextInputEditText fragmentSignupPassportNumber,
      @NonNull TextInputLayout fragmentSignupPassportNumberLayout,
      @NonNull TextView fragmentSignupPassportNumberSelector,
      @NonNull TextInputEditText fragmentSignupPassword,
      @NonNull TextInputLayout fragmentSignupPasswordLayout,
      @NonNull TextInputEditText fragmentSignupPostCode,
      @NonNull TextInputLayout fragmentSignupPostCodeLayout,
      @NonNull EditText fragmentSignupReferalCode,
      @NonNull AppCompatCheckBox fragmentSignupRequestCard, @NonNull ScrollView fragmentSignupScroll,
      @NonNull TextInputEditText fragmentSignupStreet,
      @NonNull TextInputLayout fragmentSignupStreetLayout,
      @NonNull AppCompatCheckBox fragmentSignupTermsCheckbox,
      @NonNull TextView fragmentSignupTermsTitle,
      @NonNull AppCompatAutoCompleteTextView fragmentSignupTown,
      @NonNull TextInputLayout fragmentSignupTownLayout, @NonNull Guideline guideline,
      @NonNull TextView textView) {
    // Each line stores one argument in its final field; all 46 fields are set here exactly once,
    // so the binding's references cannot change after bind returns it.
    this.rootView = rootView;
    this.fragmentRegistrationAreaCode = fragmentRegistrationAreaCode;
    this.fragmentSignupBack = fragmentSignupBack;
    this.fragmentSignupButton = fragmentSignupButton;
    this.fragmentSignupCardFieldsLayout = fragmentSignupCardFieldsLayout;
    this.fragmentSignupConfirmPassword = fragmentSignupConfirmPassword;
    this.fragmentSignupConfirmPasswordLayout = fragmentSignupConfirmPasswordLayout;
    this.fragmentSignupDateOfBirth = fragmentSignupDateOfBirth;
    this.fragmentSignupDateOfBirthLayout = fragmentSignupDateOfBirthLayout;
    this.fragmentSignupEmail = fragmentSignupEmail;
    this.fragmentSignupEmailLayout = fragmentSignupEmailLayout;
    this.fragmentSignupEnableNotificationsText = fragmentSignupEnableNotificationsText;
    this.fragmentSignupEnableNotificationsTitle = fragmentSignupEnableNotificationsTitle;
    this.fragmentSignupEnableTermsText = fragmentSignupEnableTermsText;
    this.fragmentSignupFirstName = fragmentSignupFirstName;
    this.fragmentSignupFirstNameLayout = fragmentSignupFirstNameLayout;
    this.fragmentSignupGender = fragmentSignupGender;
    this.fragmentSignupGenderLayout = fragmentSignupGenderLayout;
    this.fragmentSignupHouseName = fragmentSignupHouseName;
    this.fragmentSignupHouseNameLayout = fragmentSignupHouseNameLayout;
    this.fragmentSignupIdNumber = fragmentSignupIdNumber;
    this.fragmentSignupIdNumberLayout = fragmentSignupIdNumberLayout;
    this.fragmentSignupIdNumberSelector = fragmentSignupIdNumberSelector;
    this.fragmentSignupLastName = fragmentSignupLastName;
    this.fragmentSignupLastNameLayout = fragmentSignupLastNameLayout;
    this.fragmentSignupMobile = fragmentSignupMobile;
    this.fragmentSignupMobileLayout = fragmentSignupMobileLayout;
    this.fragmentSignupNotificationsCheckbox = fragmentSignupNotificationsCheckbox;
    this.fragmentSignupPassportNumber = fragmentSignupPassportNumber;
    this.fragmentSignupPassportNumberLayout = fragmentSignupPassportNumberLayout;
    this.fragmentSignupPassportNumberSelector = fragmentSignupPassportNumberSelector;
    this.fragmentSignupPassword = fragmentSignupPassword;
    this.fragmentSignupPasswordLayout = fragmentSignupPasswordLayout;
    this.fragmentSignupPostCode = fragmentSignupPostCode;
    this.fragmentSignupPostCodeLayout = fragmentSignupPostCodeLayout;
    this.fragmentSignupReferalCode = fragmentSignupReferalCode;
    this.fragmentSignupRequestCard = fragmentSignupRequestCard;
    this.fragmentSignupScroll = fragmentSignupScroll;
    this.fragmentSignupStreet = fragmentSignupStreet;
    this.fragmentSignupStreetLayout = fragmentSignupStreetLayout;
    this.fragmentSignupTermsCheckbox = fragmentSignupTermsCheckbox;
    this.fragmentSignupTermsTitle = fragmentSignupTermsTitle;
    this.fragmentSignupTown = fragmentSignupTown;
    this.fragmentSignupTownLayout = fragmentSignupTownLayout;
    this.guideline = guideline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so the binding and whoever hosts this view tree share
    // the same ConstraintLayout object.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. With no parent, the root's layout_ attributes have no
    // ViewGroup to turn them into LayoutParams, so whoever adds the root later must supply or
    // accept default parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent reaches
   * parent.addView on null.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller wants attachment, so the inflater
    // returns the layout's own root rather than parent; a non-null parent still lets the inflater
    // build proper LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps one view as the object added to parent and the
      // object bound below, and it happens before any lookup.
      parent.addView(root);
    }
    // bind runs the same way whether or not root was attached, because its lookups search only
    // below root and never climb into parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 45 ids, for example one inflated by other code.
   * Searches start below rootView, and rootView itself must be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the code after the block can name it in the error.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below; finishing all lookups returns from inside it. Lookups run in the
    // order written, so when several ids are missing only the first one in this order is reported.
    missingId: {
      // Each step sets id before its lookup, which keeps id accurate at the moment of a break;
      // leaving out one assignment would make the error name the previous view instead.
      id = R.id.fragment_registration_area_code;
      // A null result means no view with this id was found below rootView. The target type comes
      // from the local variable, so a view of a different class under this id fails with a
      // ClassCastException at this assignment, not at the null check.
      Spinner fragmentRegistrationAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegistrationAreaCode == null) {
        break missingId;
      }

      id = R.id.fragment_signup_back;
      ImageView fragmentSignupBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupBack == null) {
        break missingId;
      }

      id = R.id.fragment_signup_button;
      Button fragmentSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupButton == null) {
        break missingId;
      }

      id = R.id.fragment_signup_card_fields_layout;
      LinearLayout fragmentSignupCardFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupCardFieldsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_confirm_password;
      TextInputEditText fragmentSignupConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupConfirmPassword == null) {
        break missingId;
      }

      id = R.id.fragment_signup_confirm_password_layout;
      TextInputLayout fragmentSignupConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_date_of_birth;
      EditText fragmentSignupDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupDateOfBirth == null) {
        break missingId;
      }

      id = R.id.fragment_signup_date_of_birth_layout;
      TextInputLayout fragmentSignupDateOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupDateOfBirthLayout == null) {
        break missingId;
      }

      // Ninth lookup: with the first eight views present and this one absent, the block is left
      // here with id still set to R.id.fragment_signup_email.
      id = R.id.fragment_signup_email;
      TextInputEditText fragmentSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupEmail == null) {
        break missingId;
      }

      id = R.id.fragment_signup_email_layout;
      TextInputLayout fragmentSignupEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupEmailLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_enable_notifications_text;
      TextView fragmentSignupEnableNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupEnableNotificationsText == null) {
        break missingId;
      }

      id = R.id.fragment_signup_enable_notifications_title;
      TextView fragmentSignupEnableNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupEnableNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_signup_enable_terms_text;
      TextView fragmentSignupEnableTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupEnableTermsText == null) {
        break missingId;
      }

      id = R.id.fragment_signup_first_name;
      TextInputEditText fragmentSignupFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupFirstName == null) {
        break missingId;
      }

      id = R.id.fragment_signup_first_name_layout;
      TextInputLayout fragmentSignupFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_gender;
      EditText fragmentSignupGender = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupGender == null) {
        break missingId;
      }

      id = R.id.fragment_signup_gender_layout;
      TextInputLayout fragmentSignupGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupGenderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_house_name;
      TextInputEditText fragmentSignupHouseName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupHouseName == null) {
        break missingId;
      }

      id = R.id.fragment_signup_house_name_layout;
      TextInputLayout fragmentSignupHouseNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupHouseNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_id_number;
      TextInputEditText fragmentSignupIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupIdNumber == null) {
        break missingId;
      }

      id = R.id.fragment_signup_id_number_layout;
      TextInputLayout fragmentSignupIdNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupIdNumberLayout == null) {
        break missingId;
      }

      // Selector views are plain TextViews, looked up and checked the same way as the input fields
      // around them; a layout that drops one fails here even though nothing is typed into it.
      id = R.id.fragment_signup_id_number_selector;
      TextView fragmentSignupIdNumberSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupIdNumberSelector == null) {
        break missingId;
      }

      id = R.id.fragment_signup_last_name;
      TextInputEditText fragmentSignupLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupLastName == null) {
        break missingId;
      }

      id = R.id.fragment_signup_last_name_layout;
      TextInputLayout fragmentSignupLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupLastNameLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_mobile;
      TextInputEditText fragmentSignupMobile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupMobile == null) {
        break missingId;
      }

      id = R.id.fragment_signup_mobile_layout;
      TextInputLayout fragmentSignupMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupMobileLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_notifications_checkbox;
      AppCompatCheckBox fragmentSignupNotificationsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_signup_passport_number;
      TextInputEditText fragmentSignupPassportNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPassportNumber == null) {
        break missingId;
      }

      id = R.id.fragment_signup_passport_number_layout;
      TextInputLayout fragmentSignupPassportNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPassportNumberLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_passport_number_selector;
      TextView fragmentSignupPassportNumberSelector = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPassportNumberSelector == null) {
        break missingId;
      }

      id = R.id.fragment_signup_password;
      TextInputEditText fragmentSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPassword == null) {
        break missingId;
      }

      id = R.id.fragment_signup_password_layout;
      TextInputLayout fragmentSignupPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPasswordLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_post_code;
      TextInputEditText fragmentSignupPostCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPostCode == null) {
        break missingId;
      }

      id = R.id.fragment_signup_post_code_layout;
      TextInputLayout fragmentSignupPostCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupPostCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_referal_code;
      EditText fragmentSignupReferalCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupReferalCode == null) {
        break missingId;
      }

      id = R.id.fragment_signup_request_card;
      AppCompatCheckBox fragmentSignupRequestCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupRequestCard == null) {
        break missingId;
      }

      id = R.id.fragment_signup_scroll;
      ScrollView fragmentSignupScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupScroll == null) {
        break missingId;
      }

      id = R.id.fragment_signup_street;
      TextInputEditText fragmentSignupStreet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupStreet == null) {
        break missingId;
      }

      id = R.id.fragment_signup_street_layout;
      TextInputLayout fragmentSignupStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupStreetLayout == null) {
        break missingId;
      }

      id = R.id.fragment_signup_terms_checkbox;
      AppCompatCheckBox fragmentSignupTermsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_signup_terms_title;
      TextView fragmentSignupTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupTermsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_signup_town;
      AppCompatAutoCompleteTextView fragmentSignupTown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupTown == null) {
        break missingId;
      }

      id = R.id.fragment_signup_town_layout;
      TextInputLayout fragmentSignupTownLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSignupTownLayout == null) {
        break missingId;
      }

      // Ids such as guideline and textView carry no screen prefix; they are required like the
      // others and are checked just before the constructor call.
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

      // Reached only when all 45 lookups returned non-null. Arguments match the constructor by
      // position, and many share a type, so swapping two TextInputEditText or TextInputLayout
      // arguments would still compile but bind the wrong views. The cast throws ClassCastException
      // if the root is some other kind of view.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, fragmentRegistrationAreaCode,
          fragmentSignupBack, fragmentSignupButton, fragmentSignupCardFieldsLayout,
          fragmentSignupConfirmPassword, fragmentSignupConfirmPasswordLayout,
          fragmentSignupDateOfBirth, fragmentSignupDateOfBirthLayout, fragmentSignupEmail,
          fragmentSignupEmailLayout, fragmentSignupEnableNotificationsText,
          fragmentSignupEnableNotificationsTitle, fragmentSignupEnableTermsText,
          fragmentSignupFirstName, fragmentSignupFirstNameLayout, fragmentSignupGender,
          fragmentSignupGenderLayout, fragmentSignupHouseName, fragmentSignupHouseNameLayout,
          fragmentSignupIdNumber, fragmentSignupIdNumberLayout, fragmentSignupIdNumberSelector,
          fragmentSignupLastName, fragmentSignupLastNameLayout, fragmentSignupMobile,
          fragmentSignupMobileLayout, fragmentSignupNotificationsCheckbox,
          fragmentSignupPassportNumber, fragmentSignupPassportNumberLayout,
          fragmentSignupPassportNumberSelector, fragmentSignupPassword, fragmentSignupPasswordLayout,
          fragmentSignupPostCode, fragmentSignupPostCodeLayout, fragmentSignupReferalCode,
          fragmentSignupRequestCard, fragmentSignupScroll, fragmentSignupStreet,
          fragmentSignupStreetLayout, fragmentSignupTermsCheckbox, fragmentSignupTermsTitle,
          fragmentSignupTown, fragmentSignupTownLayout, guideline, textView);
    }
    // Runs only after a break. getResourceName turns the numeric id into package:type/entry form;
    // in the ninth-lookup case above, the message ends in id/fragment_signup_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this NullPointerException carrying the resource name; bind
    // never returns a partly filled binding and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
