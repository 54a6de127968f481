/*
 * Gives typed access to the four required children of the fragment_lottery_tickets_list layout.
 * inflate creates the layout and passes the root to bind, which looks up each child by id and
 * builds the instance only if all four exist. A failed lookup stops at the first missing id and
 * throws with that id's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentLotteryTicketsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentLotteryTicketsBack;

  @NonNull
  public final RecyclerView fragmentLotteryTicketsRecycler;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView13;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private FragmentLotteryTicketsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentLotteryTicketsBack,
      @NonNull RecyclerView fragmentLotteryTicketsRecycler, @NonNull Guideline guideline,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.fragmentLotteryTicketsBack = fragmentLotteryTicketsBack;
    this.fragmentLotteryTicketsRecycler = fragmentLotteryTicketsRecycler;
    this.guideline = guideline;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryTicketsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryTicketsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own root; parent is used only
    // for layout params and, when requested, the addView below.
    View root = inflater.inflate(R.layout.fragment_lottery_tickets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotteryTicketsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the recycler is missing, id holds R.id.fragment_lottery_tickets_recycler at the
    // break, and the lookups for guideline and textView13 never run.
    missingId: {
      id = R.id.fragment_lottery_tickets_back;
      ImageView fragmentLotteryTicketsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryTicketsBack == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_tickets_recycler;
      RecyclerView fragmentLotteryTicketsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryTicketsRecycler == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new FragmentLotteryTicketsListBinding((ConstraintLayout) rootView,
          fragmentLotteryTicketsBack, fragmentLotteryTicketsRecycler, guideline, textView13);
    }
    // id is the first missing view's id; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
