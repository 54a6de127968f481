/*
 * Binds the fragment_statement layout. It exposes an earned and a saved CardView, each paired with
 * a quantity and a total TextView, plus a back ImageView, a RecyclerView, a Guideline and one more
 * TextView. Callers create it through inflate or bind, and inflate always delegates to bind, which
 * resolves the ten required ids in a fixed order under the given root. The result is either an
 * immutable set of non-null references or a NullPointerException naming the first missing id.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card and its two text fields are separate ids. Each is looked up from the whole tree under
   * the root, so the text views may sit inside the card or beside it.
   */
  @NonNull
  public final CardView fragmentStatementAmountEarnedCard;

  /**
   * Quantity and total are both TextViews, so nothing but the id tells them apart. Writing to the
   * wrong field compiles and fails silently.
   */
  @NonNull
  public final TextView fragmentStatementAmountEarnedQuantity;

  @NonNull
  public final TextView fragmentStatementAmountEarnedTotal;

  @NonNull
  public final CardView fragmentStatementAmountSavedCard;

  @NonNull
  public final TextView fragmentStatementAmountSavedQuantity;

  @NonNull
  public final TextView fragmentStatementAmountSavedTotal;

  @NonNull
  public final ImageView fragmentStatementBack;

  /**
   * Only the reference is held. An adapter and layout manager must be attached by the caller
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView fragmentStatementRecycler;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView13;

  /**
   * Private: only bind calls it, once every lookup is non-null.
   */
  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView fragmentStatementAmountEarnedCard,
      @NonNull TextView fragmentStatementAmountEarnedQuantity,
      @NonNull TextView fragmentStatementAmountEarnedTotal,
      @NonNull CardView fragmentStatementAmountSavedCard,
      @NonNull TextView fragmentStatementAmountSavedQuantity,
      @NonNull TextView fragmentStatementAmountSavedTotal,
      @NonNull ImageView fragmentStatementBack, @NonNull RecyclerView fragmentStatementRecycler,
      @NonNull Guideline guideline, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.fragmentStatementAmountEarnedCard = fragmentStatementAmountEarnedCard;
    this.fragmentStatementAmountEarnedQuantity = fragmentStatementAmountEarnedQuantity;
    this.fragmentStatementAmountEarnedTotal = fragmentStatementAmountEarnedTotal;
    this.fragmentStatementAmountSavedCard = fragmentStatementAmountSavedCard;
    this.fragmentStatementAmountSavedQuantity = fragmentStatementAmountSavedQuantity;
    this.fragmentStatementAmountSavedTotal = fragmentStatementAmountSavedTotal;
    this.fragmentStatementBack = fragmentStatementBack;
    this.fragmentStatementRecycler = fragmentStatementRecycler;
    this.guideline = guideline;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here. parent is passed only so LayoutParams can match its
    // type.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each break lands after this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.fragment_statement_amount_earned_card;
      // Checks run top to bottom. If both cards were missing, the message would name only
      // fragment_statement_amount_earned_card, because the earned card is checked first.
      CardView fragmentStatementAmountEarnedCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountEarnedCard == null) {
        break missingId;
      }

      id = R.id.fragment_statement_amount_earned_quantity;
      TextView fragmentStatementAmountEarnedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountEarnedQuantity == null) {
        break missingId;
      }

      id = R.id.fragment_statement_amount_earned_total;
      TextView fragmentStatementAmountEarnedTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountEarnedTotal == null) {
        break missingId;
      }

      id = R.id.fragment_statement_amount_saved_card;
      CardView fragmentStatementAmountSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountSavedCard == null) {
        break missingId;
      }

      id = R.id.fragment_statement_amount_saved_quantity;
      TextView fragmentStatementAmountSavedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountSavedQuantity == null) {
        break missingId;
      }

      id = R.id.fragment_statement_amount_saved_total;
      TextView fragmentStatementAmountSavedTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementAmountSavedTotal == null) {
        break missingId;
      }

      id = R.id.fragment_statement_back;
      ImageView fragmentStatementBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementBack == null) {
        break missingId;
      }

      id = R.id.fragment_statement_recycler;
      RecyclerView fragmentStatementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementRecycler == null) {
        break missingId;
      }

      // The guideline name is shared with other layouts, but the search is confined to this
      // rootView.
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

      // The earned and saved argument groups are four TextViews and two CardViews of matching
      // types. Their order must match the constructor, because a swap compiles without error.
      return new FragmentStatementBinding((ConstraintLayout) rootView,
          fragmentStatementAmountEarnedCard, fragmentStatementAmountEarnedQuantity,
          fragmentStatementAmountEarnedTotal, fragmentStatementAmountSavedCard,
          fragmentStatementAmountSavedQuantity, fragmentStatementAmountSavedTotal,
          fragmentStatementBack, fragmentStatementRecycler, guideline, textView13);
    }
    // Converts the numeric id to a package:type/entry name for the message. This can throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
