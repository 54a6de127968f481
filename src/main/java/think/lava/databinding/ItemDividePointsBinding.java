/*
 * Wraps an inflated item_divide_points layout in an object holding typed references to its seven
 * required descendants under a FrameLayout root. Both inflate overloads end in bind, which can
 * also wrap a view tree built elsewhere. bind looks up each descendant in a fixed order and builds
 * the instance only when all are found; otherwise it throws, naming the first absent ID. Every
 * field is final, so an instance stays tied to one view tree.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;

import think.lava.R;

/**
 * One instance per inflated view tree; every field is set once in the private constructor, so bind
 * is the only way to create one.
 */
public final class ItemDividePointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemContactDivideInitials;

  @NonNull
  public final ImageView itemContactDivideLock;

  @NonNull
  public final CircularImageView itemContactDivideLogo;

  @NonNull
  public final TextView itemContactDivideMoney;

  @NonNull
  public final TextView itemContactDividePoints;

  @NonNull
  public final TextView itemContactDivideSubtitle;

  @NonNull
  public final TextView itemContactDivideTitle;

  private ItemDividePointsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemContactDivideInitials, @NonNull ImageView itemContactDivideLock,
      @NonNull CircularImageView itemContactDivideLogo, @NonNull TextView itemContactDivideMoney,
      @NonNull TextView itemContactDividePoints, @NonNull TextView itemContactDivideSubtitle,
      @NonNull TextView itemContactDivideTitle) {
    this.rootView = rootView;
    this.itemContactDivideInitials = itemContactDivideInitials;
    this.itemContactDivideLock = itemContactDivideLock;
    this.itemContactDivideLogo = itemContactDivideLogo;
    this.itemContactDivideMoney = itemContactDivideMoney;
    this.itemContactDividePoints = itemContactDividePoints;
    this.itemContactDivideSubtitle = itemContactDivideSubtitle;
    this.itemContactDivideTitle = itemContactDivideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemDividePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // while bind needs the new root. Passing parent still lets the inflater build layout params
    // for it.
    View root = inflater.inflate(R.layout.item_divide_points, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividePointsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    // Lookups run in a fixed order. For example, if both lock and money are absent, id holds the
    // lock ID when the break happens, so only that one is reported.
    missingId: {
      id = R.id.item_contact_divide_initials;
      TextView itemContactDivideInitials = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideInitials == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_lock;
      ImageView itemContactDivideLock = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideLock == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_logo;
      CircularImageView itemContactDivideLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideLogo == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_money;
      TextView itemContactDivideMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideMoney == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_points;
      TextView itemContactDividePoints = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDividePoints == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_subtitle;
      TextView itemContactDivideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideSubtitle == null) {
        break missingId;
      }

      id = R.id.item_contact_divide_title;
      TextView itemContactDivideTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemContactDivideTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout, even after every
      // child was found.
      return new ItemDividePointsBinding((FrameLayout) rootView, itemContactDivideInitials,
          itemContactDivideLock, itemContactDivideLogo, itemContactDivideMoney,
          itemContactDividePoints, itemContactDivideSubtitle, itemContactDivideTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
