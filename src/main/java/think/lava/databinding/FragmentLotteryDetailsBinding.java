/*
 * Gives typed access to the views of the fragment_lottery_details layout, so callers read fields
 * instead of looking views up by id. Either inflate method creates the layout and passes its root
 * to bind. bind finds each required child by id in a fixed order and hands all of them to the
 * private constructor. An instance therefore exists only when every view was found. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.lava.R;

/**
 * References are fixed at construction, so a binding only ever points at the tree that was passed
 * to bind; a different tree needs its own bind call.
 */
public final class FragmentLotteryDetailsBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which the ViewBinding interface requires; bind casts the passed
   * view to ConstraintLayout, so this is never another layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentLotteryDetailsBack;

  @NonNull
  public final ConstraintLayout fragmentLotteryDetailsCountdowndLayout;

  @NonNull
  public final TextView fragmentLotteryDetailsDate;

  @NonNull
  public final TextView fragmentLotteryDetailsLotteryDescr;

  @NonNull
  public final TextView fragmentLotteryDetailsLotteryName;

  @NonNull
  public final NestedScrollView fragmentLotteryDetailsLotteryScrollView;

  @NonNull
  public final RecyclerView fragmentLotteryDetailsPrizePool;

  @NonNull
  public final FrameLayout fragmentLotteryDetailsTicketsHolder;

  @NonNull
  public final TextView fragmentLotteryDetailsTime;

  /**
   * Guidelines only position other views, but they are still required: bind throws if either
   * guideline or guideline2 is absent from the tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView timeDays;

  @NonNull
  public final TextView timeDaysTitle;

  @NonNull
  public final TextView timeHours;

  @NonNull
  public final TextView timeHoursTitle;

  @NonNull
  public final TextView timeMinutes;

  @NonNull
  public final TextView timeMinutesTitle;

  @NonNull
  public final TextView timeSeconds;

  @NonNull
  public final TextView timeSecondsTitle;

  /**
   * Plain View fields such as view4 and view6 are looked up without any narrower cast, so any view
   * class under those ids is accepted.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  private FragmentLotteryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentLotteryDetailsBack,
      @NonNull ConstraintLayout fragmentLotteryDetailsCountdowndLayout,
      @NonNull TextView fragmentLotteryDetailsDate,
      @NonNull TextView fragmentLotteryDetailsLotteryDescr,
      @NonNull TextView fragmentLotteryDetailsLotteryName,
      @NonNull NestedScrollView fragmentLotteryDetailsLotteryScrollView,
      @NonNull RecyclerView fragmentLotteryDetailsPrizePool,
      @NonNull FrameLayout fragmentLotteryDetailsTicketsHolder,
      @NonNull TextView fragmentLotteryDetailsTime, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull TextView textView13, @NonNull TextView timeDays, @NonNull TextView timeDaysTitle,
      @NonNull TextView timeHours, @NonNull TextView timeHoursTitle, @NonNull TextView timeMinutes,
      @NonNull TextView timeMinutesTitle, @NonNull TextView timeSeconds,
      @NonNull TextView timeSecondsTitle, @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.fragmentLotteryDetailsBack = fragmentLotteryDetailsBack;
    this.fragmentLotteryDetailsCountdowndLayout = fragmentLotteryDetailsCountdowndLayout;
    this.fragmentLotteryDetailsDate = fragmentLotteryDetailsDate;
    this.fragmentLotteryDetailsLotteryDescr = fragmentLotteryDetailsLotteryDescr;
    this.fragmentLotteryDetailsLotteryName = fragmentLotteryDetailsLotteryName;
    this.fragmentLotteryDetailsLotteryScrollView = fragmentLotteryDetailsLotteryScrollView;
    this.fragmentLotteryDetailsPrizePool = fragmentLotteryDetailsPrizePool;
    this.fragmentLotteryDetailsTicketsHolder = fragmentLotteryDetailsTicketsHolder;
    this.fragmentLotteryDetailsTime = fragmentLotteryDetailsTime;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView13 = textView13;
    this.timeDays = timeDays;
    this.timeDaysTitle = timeDaysTitle;
    this.timeHours = timeHours;
    this.timeHoursTitle = timeHoursTitle;
    this.timeMinutes = timeMinutes;
    this.timeMinutesTitle = timeMinutesTitle;
    this.timeSeconds = timeSeconds;
    this.timeSecondsTitle = timeSecondsTitle;
    this.view4 = view4;
    this.view6 = view6;
  }

  /**
   * Returns the same root on every call, the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params from the XML
   * are not generated until a caller adds it to some container.
   */
  @NonNull
  public static FragmentLotteryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotteryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root still gets layout params
    // built by parent. Adding it by hand afterwards keeps root as the layout's own root, whereas
    // an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_lottery_details, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching needs a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view was added, so a missing child throws only once the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not just a fresh inflate; the view must be a
   * ConstraintLayout and contain every id checked below, otherwise this throws.
   */
  @NonNull
  public static FragmentLotteryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if the back image is found but fragment_lottery_details_countdownd_layout is not,
    // id still holds that layout's id at the break. The message names it even when later views
    // such as view6 are also missing, because no check after the first failure runs.
    missingId: {
      id = R.id.fragment_lottery_details_back;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out of the block.
      ImageView fragmentLotteryDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsBack == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_countdownd_layout;
      ConstraintLayout fragmentLotteryDetailsCountdowndLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsCountdowndLayout == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_date;
      TextView fragmentLotteryDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsDate == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_lottery_descr;
      TextView fragmentLotteryDetailsLotteryDescr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsLotteryDescr == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_lottery_name;
      TextView fragmentLotteryDetailsLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsLotteryName == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_lottery_scrollView;
      NestedScrollView fragmentLotteryDetailsLotteryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsLotteryScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_prize_pool;
      RecyclerView fragmentLotteryDetailsPrizePool = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsPrizePool == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_tickets_holder;
      FrameLayout fragmentLotteryDetailsTicketsHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsTicketsHolder == null) {
        break missingId;
      }

      id = R.id.fragment_lottery_details_time;
      TextView fragmentLotteryDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLotteryDetailsTime == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.time_days;
      TextView timeDays = ViewBindings.findChildViewById(rootView, id);
      if (timeDays == null) {
        break missingId;
      }

      id = R.id.time_days_title;
      TextView timeDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeDaysTitle == null) {
        break missingId;
      }

      id = R.id.time_hours;
      TextView timeHours = ViewBindings.findChildViewById(rootView, id);
      if (timeHours == null) {
        break missingId;
      }

      id = R.id.time_hours_title;
      TextView timeHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeHoursTitle == null) {
        break missingId;
      }

      id = R.id.time_minutes;
      TextView timeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutes == null) {
        break missingId;
      }

      id = R.id.time_minutes_title;
      TextView timeMinutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeMinutesTitle == null) {
        break missingId;
      }

      id = R.id.time_seconds;
      TextView timeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timeSeconds == null) {
        break missingId;
      }

      id = R.id.time_seconds_title;
      TextView timeSecondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSecondsTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a ConstraintLayout
      // fails with ClassCastException here, after all the children were found.
      return new FragmentLotteryDetailsBinding((ConstraintLayout) rootView,
          fragmentLotteryDetailsBack, fragmentLotteryDetailsCountdowndLayout,
          fragmentLotteryDetailsDate, fragmentLotteryDetailsLotteryDescr,
          fragmentLotteryDetailsLotteryName, fragmentLotteryDetailsLotteryScrollView,
          fragmentLotteryDetailsPrizePool, fragmentLotteryDetailsTicketsHolder,
          fragmentLotteryDetailsTime, guideline, guideline2, imageView4, imageView5, textView13,
          timeDays, timeDaysTitle, timeHours, timeHoursTitle, timeMinutes, timeMinutesTitle,
          timeSeconds, timeSecondsTitle, view4, view6);
    }
    // id is always the last value assigned before the break, which is the missing view's id;
    // getResourceName gives it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at bind time, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
