/*
 * Binds R.layout.fragment_home_alerts: a ConstraintLayout root with a nested ConstraintLayout, a
 * RecyclerView, an image and two texts. inflate creates the tree and hands its root to bind. bind
 * finds the five children by id in order and either builds the binding or throws, naming the first
 * absent id.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentHomeAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so it is a container of other views; callers can show or hide it
   * but cannot set text on it directly.
   */
  @NonNull
  public final ConstraintLayout fragmentHomeAlertsNoAlertsText;

  /**
   * All five public fields are final and guaranteed non-null, since bind checks every lookup
   * before calling the constructor.
   */
  @NonNull
  public final RecyclerView fragmentHomeAlertsRecycler;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  private FragmentHomeAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentHomeAlertsNoAlertsText,
      @NonNull RecyclerView fragmentHomeAlertsRecycler, @NonNull ImageView imageView2,
      @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.fragmentHomeAlertsNoAlertsText = fragmentHomeAlertsNoAlertsText;
    this.fragmentHomeAlertsRecycler = fragmentHomeAlertsRecycler;
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root for bind. Attaching follows
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAlertsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The first failed lookup exits this block with id holding that id. If the alerts list is
    // missing, the image and both text lookups never run.
    missingId: {
      id = R.id.fragment_home_alerts_no_alerts_text;
      ConstraintLayout fragmentHomeAlertsNoAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAlertsNoAlertsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_alerts_recycler;
      RecyclerView fragmentHomeAlertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeAlertsRecycler == null) {
        break missingId;
      }

      // Shares R.id.imageView2 with FragmentHomeActivityBinding. The lookup is limited to this
      // binding's root, so the two never pick up each other's view.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentHomeAlertsBinding((ConstraintLayout) rootView, fragmentHomeAlertsNoAlertsText,
          fragmentHomeAlertsRecycler, imageView2, textView11, textView12);
    }
    // Turns the failing numeric id into its resource name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
