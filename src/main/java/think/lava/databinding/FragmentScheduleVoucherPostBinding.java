/*
 * Exposes the views of the fragment_schedule_voucher_post layout through final fields. There are
 * five TextInputEditText fields and one AppCompatAutoCompleteTextView, each paired with its own
 * TextInputLayout. Alongside them are a back ImageView, a Button, header and description TextViews
 * and a ScrollView. inflate creates the tree from the layout and passes the root to bind. bind
 * fetches all seventeen views by id in a fixed sequence, stops at the first absent one and throws
 * with its name, and otherwise passes them to the private constructor. The root must be a
 * ConstraintLayout.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import think.lava.R;

public final class FragmentScheduleVoucherPostBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns this exact instance; the other views
   * are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inputs and layouts come in pairs, such as this one and
   * fragmentScheduleVoucherPostAddress1Layout. They are two distinct views and bind requires both,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText fragmentScheduleVoucherPostAddress1;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostAddress1Layout;

  @NonNull
  public final TextInputEditText fragmentScheduleVoucherPostAddress2;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostAddress2Layout;

  @NonNull
  public final ImageView fragmentScheduleVoucherPostBack;

  @NonNull
  public final Button fragmentScheduleVoucherPostButton;

  @NonNull
  public final TextView fragmentScheduleVoucherPostDescription;

  @NonNull
  public final TextInputEditText fragmentScheduleVoucherPostFirstName;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostFirstNameLayout;

  @NonNull
  public final TextView fragmentScheduleVoucherPostHeader;

  @NonNull
  public final TextInputEditText fragmentScheduleVoucherPostLastName;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostLastNameLayout;

  @NonNull
  public final TextInputEditText fragmentScheduleVoucherPostPostCode;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostPostCodeLayout;

  /**
   * Unlike the inputs, this has no paired TextInputLayout, but it is still required and bind fails
   * without it.
   */
  @NonNull
  public final ScrollView fragmentScheduleVoucherPostScroll;

  /**
   * Unlike the other five inputs, the town input is an AppCompatAutoCompleteTextView, so code that
   * handles the inputs as TextInputEditText cannot include it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView fragmentScheduleVoucherPostTown;

  @NonNull
  public final TextInputLayout fragmentScheduleVoucherPostTownLayout;

  /**
   * Only bind calls this. Several parameters share a type (five TextInputEditText and six
   * TextInputLayout), so arguments are matched by position alone. A swapped pair would still
   * compile and assign views to the wrong fields.
   */
  private FragmentScheduleVoucherPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText fragmentScheduleVoucherPostAddress1,
      @NonNull TextInputLayout fragmentScheduleVoucherPostAddress1Layout,
      @NonNull TextInputEditText fragmentScheduleVoucherPostAddress2,
      @NonNull TextInputLayout fragmentScheduleVoucherPostAddress2Layout,
      @NonNull ImageView fragmentScheduleVoucherPostBack,
      @NonNull Button fragmentScheduleVoucherPostButton,
      @NonNull TextView fragmentScheduleVoucherPostDescription,
      @NonNull TextInputEditText fragmentScheduleVoucherPostFirstName,
      @NonNull TextInputLayout fragmentScheduleVoucherPostFirstNameLayout,
      @NonNull TextView fragmentScheduleVoucherPostHeader,
      @NonNull TextInputEditText fragmentScheduleVoucherPostLastName,
      @NonNull TextInputLayout fragmentScheduleVoucherPostLastNameLayout,
      @NonNull TextInputEditText fragmentScheduleVoucherPostPostCode,
      @NonNull TextInputLayout fragmentScheduleVoucherPostPostCodeLayout,
      @NonNull ScrollView fragmentScheduleVoucherPostScroll,
      @NonNull AppCompatAutoCompleteTextView fragmentScheduleVoucherPostTown,
      @NonNull TextInputLayout fragmentScheduleVoucherPostTownLayout) {
    this.rootView = rootView;
    this.fragmentScheduleVoucherPostAddress1 = fragmentScheduleVoucherPostAddress1;
    this.fragmentScheduleVoucherPostAddress1Layout = fragmentScheduleVoucherPostAddress1Layout;
    this.fragmentScheduleVoucherPostAddress2 = fragmentScheduleVoucherPostAddress2;
    this.fragmentScheduleVoucherPostAddress2Layout = fragmentScheduleVoucherPostAddress2Layout;
    this.fragmentScheduleVoucherPostBack = fragmentScheduleVoucherPostBack;
    this.fragmentScheduleVoucherPostButton = fragmentScheduleVoucherPostButton;
    this.fragmentScheduleVoucherPostDescription = fragmentScheduleVoucherPostDescription;
    this.fragmentScheduleVoucherPostFirstName = fragmentScheduleVoucherPostFirstName;
    this.fragmentScheduleVoucherPostFirstNameLayout = fragmentScheduleVoucherPostFirstNameLayout;
    this.fragmentScheduleVoucherPostHeader = fragmentScheduleVoucherPostHeader;
    this.fragmentScheduleVoucherPostLastName = fragmentScheduleVoucherPostLastName;
    this.fragmentScheduleVoucherPostLastNameLayout = fragmentScheduleVoucherPostLastNameLayout;
    this.fragmentScheduleVoucherPostPostCode = fragmentScheduleVoucherPostPostCode;
    this.fragmentScheduleVoucherPostPostCodeLayout = fragmentScheduleVoucherPostPostCodeLayout;
    this.fragmentScheduleVoucherPostScroll = fragmentScheduleVoucherPostScroll;
    this.fragmentScheduleVoucherPostTown = fragmentScheduleVoucherPostTown;
    this.fragmentScheduleVoucherPostTownLayout = fragmentScheduleVoucherPostTownLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is never null once constructed, so the same view is handed
    // out on each call.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleVoucherPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleVoucherPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Providing parent while passing false gives the root layout params fitted to that parent
    // without adding it. Adding is left to the check below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_schedule_voucher_post, parent, false);
    // A true flag requires a non-null parent, since addView is called on it; bind then runs on the
    // attached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout with all seventeen ids present
   * beneath it. A view tree built by other code is accepted as long as it meets that.
   */
  @NonNull
  public static FragmentScheduleVoucherPostBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The sequence follows the alphabetical order of the field names. So with both Town and
      // Address2 absent, id stops at fragmentScheduleVoucherPostAddress2 and only that one is
      // reported.
      id = R.id.fragmentScheduleVoucherPostAddress1;
      TextInputEditText fragmentScheduleVoucherPostAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostAddress1 == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostAddress1Layout;
      TextInputLayout fragmentScheduleVoucherPostAddress1Layout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostAddress1Layout == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostAddress2;
      TextInputEditText fragmentScheduleVoucherPostAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostAddress2 == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostAddress2Layout;
      TextInputLayout fragmentScheduleVoucherPostAddress2Layout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostAddress2Layout == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostBack;
      ImageView fragmentScheduleVoucherPostBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostBack == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostButton;
      Button fragmentScheduleVoucherPostButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostButton == null) {
        break missingId;
      }

      // Description and header are two separate TextViews under separate ids, and both must exist.
      id = R.id.fragmentScheduleVoucherPostDescription;
      TextView fragmentScheduleVoucherPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostDescription == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostFirstName;
      TextInputEditText fragmentScheduleVoucherPostFirstName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostFirstName == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostFirstNameLayout;
      TextInputLayout fragmentScheduleVoucherPostFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostHeader;
      TextView fragmentScheduleVoucherPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostHeader == null) {
        break missingId;
      }

      // Each pair is looked up as input then layout, matching the field order, so a missing layout
      // is only reached once its input was found.
      id = R.id.fragmentScheduleVoucherPostLastName;
      TextInputEditText fragmentScheduleVoucherPostLastName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostLastName == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostLastNameLayout;
      TextInputLayout fragmentScheduleVoucherPostLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostLastNameLayout == null) {
        break missingId;
      }

      // A view that is present under the id but of the wrong class is not caught by the null test;
      // the assignment throws ClassCastException instead.
      id = R.id.fragmentScheduleVoucherPostPostCode;
      TextInputEditText fragmentScheduleVoucherPostPostCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostPostCode == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostPostCodeLayout;
      TextInputLayout fragmentScheduleVoucherPostPostCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostPostCodeLayout == null) {
        break missingId;
      }

      id = R.id.fragmentScheduleVoucherPostScroll;
      ScrollView fragmentScheduleVoucherPostScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostScroll == null) {
        break missingId;
      }

      // The result is assigned as AppCompatAutoCompleteTextView, so the layout's view at this id
      // must be that class or a subclass.
      id = R.id.fragmentScheduleVoucherPostTown;
      AppCompatAutoCompleteTextView fragmentScheduleVoucherPostTown = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostTown == null) {
        break missingId;
      }

      // Final lookup; if it succeeds, all seventeen views are held in locals and none is null.
      id = R.id.fragmentScheduleVoucherPostTownLayout;
      TextInputLayout fragmentScheduleVoucherPostTownLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScheduleVoucherPostTownLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all lookups. A root of another
      // type therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentScheduleVoucherPostBinding((ConstraintLayout) rootView,
          fragmentScheduleVoucherPostAddress1, fragmentScheduleVoucherPostAddress1Layout,
          fragmentScheduleVoucherPostAddress2, fragmentScheduleVoucherPostAddress2Layout,
          fragmentScheduleVoucherPostBack, fragmentScheduleVoucherPostButton,
          fragmentScheduleVoucherPostDescription, fragmentScheduleVoucherPostFirstName,
          fragmentScheduleVoucherPostFirstNameLayout, fragmentScheduleVoucherPostHeader,
          fragmentScheduleVoucherPostLastName, fragmentScheduleVoucherPostLastNameLayout,
          fragmentScheduleVoucherPostPostCode, fragmentScheduleVoucherPostPostCodeLayout,
          fragmentScheduleVoucherPostScroll, fragmentScheduleVoucherPostTown,
          fragmentScheduleVoucherPostTownLayout);
    }
    // Reached only through a break. getResourceName gives a name such as one ending in
    // id/fragmentScheduleVoucherPostTown, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
