/*
 * Binds the home-screen layout to typed references: it inflates the layout resource, or takes a
 * view that is already inflated, and looks up each required descendant by its id. The static
 * inflate methods always finish in bind, and bind is the only caller of the private constructor,
 * so every instance it returns holds a non-null reference for each field. If any required child is
 * absent, bind stops at the first one and throws with that view's resource name. The root must be
 * a MotionLayout, and the same object is exposed through both getRoot and fragmentHomeParent.
 */
package think.lava.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView;

import think.lava.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to MotionLayout; getRoot returns it, and it is the same object as
   * fragmentHomeParent.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Each public view field is set once, in the constructor, to a view inside the root's tree, so
   * it stays tied to that tree and is never null on an instance returned by bind.
   */
  @NonNull
  public final RecyclerView fragmentHomeBalanceRecycler;

  @NonNull
  public final MyVideoView fragmentHomeBgVideo;

  @NonNull
  public final View fragmentHomeContentShadow;

  @NonNull
  public final ConstraintLayout fragmentHomeMainLayout;

  @NonNull
  public final FrameLayout fragmentHomeMultiCouponLayout;

  @NonNull
  public final TextView fragmentHomeMultiCouponOpen;

  @NonNull
  public final TextView fragmentHomeMultiCouponTitle;

  @NonNull
  public final CircularImageView fragmentHomeOneCouponImg;

  @NonNull
  public final FrameLayout fragmentHomeOneCouponLayout;

  @NonNull
  public final TextView fragmentHomeOneCouponTimer;

  @NonNull
  public final TextView fragmentHomeOneCouponTitle;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, so it always
   * equals getRoot().
   */
  @NonNull
  public final MotionLayout fragmentHomeParent;

  @NonNull
  public final View fragmentHomeSeparator;

  @NonNull
  public final TextView fragmentHomeSubtitle;

  @NonNull
  public final ImageView fragmentHomeTabActivityImg;

  @NonNull
  public final LinearLayout fragmentHomeTabActivityLayout;

  @NonNull
  public final TextView fragmentHomeTabActivityText;

  @NonNull
  public final ImageView fragmentHomeTabAlertsImg;

  @NonNull
  public final LinearLayout fragmentHomeTabAlertsLayout;

  @NonNull
  public final TextView fragmentHomeTabAlertsText;

  @NonNull
  public final ImageView fragmentHomeTabCouponImg;

  @NonNull
  public final LinearLayout fragmentHomeTabCouponLayout;

  /**
   * Its id is written in camelCase (R.id.fragmentHomeTabCouponNewAlert), while the other ids are
   * snake_case, so renaming it in the layout means changing this lookup too.
   */
  @NonNull
  public final ImageView fragmentHomeTabCouponNewAlert;

  @NonNull
  public final TextView fragmentHomeTabCouponText;

  @NonNull
  public final ImageView fragmentHomeTabSendImg;

  @NonNull
  public final LinearLayout fragmentHomeTabSendLayout;

  @NonNull
  public final TextView fragmentHomeTabSendText;

  @NonNull
  public final LinearLayout fragmentHomeTabsLayout;

  @NonNull
  public final TextView fragmentHomeTitle;

  @NonNull
  public final TextView fragmentHomeTitlePts;

  @NonNull
  public final ViewPager2 fragmentHomeViewpager;

  /**
   * The last child bind looks up; its id has no fragment_home prefix, unlike most of the others.
   */
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  /**
   * Private, so instances come only from bind. The parameter order must match bind's final
   * argument list exactly, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentHomeBinding(@NonNull MotionLayout rootView,
      @NonNull RecyclerView fragmentHomeBalanceRecycler, @NonNull MyVideoView fragmentHomeBgVideo,
      @NonNull View fragmentHomeContentShadow, @NonNull ConstraintLayout fragmentHomeMainLayout,
      @NonNull FrameLayout fragmentHomeMultiCouponLayout,
      @NonNull TextView fragmentHomeMultiCouponOpen, @NonNull TextView fragmentHomeMultiCouponTitle,
      @NonNull CircularImageView fragmentHomeOneCouponImg,
      @NonNull FrameLayout fragmentHomeOneCouponLayout,
      @NonNull TextView fragmentHomeOneCouponTimer, @NonNull TextView fragmentHomeOneCouponTitle,
      @NonNull MotionLayout fragmentHomeParent, @NonNull View fragmentHomeSeparator,
      @NonNull TextView fragmentHomeSubtitle, @NonNull ImageView fragmentHomeTabActivityImg,
      @NonNull LinearLayout fragmentHomeTabActivityLayout,
      @NonNull TextView fragmentHomeTabActivityText, @NonNull ImageView fragmentHomeTabAlertsImg,
      @NonNull LinearLayout fragmentHomeTabAlertsLayout, @NonNull TextView fragmentHomeTabAlertsText,
      @NonNull ImageView fragmentHomeTabCouponImg, @NonNull LinearLayout fragmentHomeTabCouponLayout,
      @NonNull ImageView fragmentHomeTabCouponNewAlert, @NonNull TextView fragmentHomeTabCouponText,
      @NonNull ImageView fragmentHomeTabSendImg, @NonNull LinearLayout fragmentHomeTabSendLayout,
      @NonNull TextView fragmentHomeTabSendText, @NonNull LinearLayout fragmentHomeTabsLayout,
      @NonNull TextView fragmentHomeTitle, @NonNull TextView fragmentHomeTitlePts,
      @NonNull ViewPager2 fragmentHomeViewpager,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator) {
    // Only stores references; no lookup or view change happens here, since bind has already
    // checked every argument.
    this.rootView = rootView;
    this.fragmentHomeBalanceRecycler = fragmentHomeBalanceRecycler;
    this.fragmentHomeBgVideo = fragmentHomeBgVideo;
    this.fragmentHomeContentShadow = fragmentHomeContentShadow;
    this.fragmentHomeMainLayout = fragmentHomeMainLayout;
    this.fragmentHomeMultiCouponLayout = fragmentHomeMultiCouponLayout;
    this.fragmentHomeMultiCouponOpen = fragmentHomeMultiCouponOpen;
    this.fragmentHomeMultiCouponTitle = fragmentHomeMultiCouponTitle;
    this.fragmentHomeOneCouponImg = fragmentHomeOneCouponImg;
    this.fragmentHomeOneCouponLayout = fragmentHomeOneCouponLayout;
    this.fragmentHomeOneCouponTimer = fragmentHomeOneCouponTimer;
    this.fragmentHomeOneCouponTitle = fragmentHomeOneCouponTitle;
    this.fragmentHomeParent = fragmentHomeParent;
    this.fragmentHomeSeparator = fragmentHomeSeparator;
    this.fragmentHomeSubtitle = fragmentHomeSubtitle;
    this.fragmentHomeTabActivityImg = fragmentHomeTabActivityImg;
    this.fragmentHomeTabActivityLayout = fragmentHomeTabActivityLayout;
    this.fragmentHomeTabActivityText = fragmentHomeTabActivityText;
    this.fragmentHomeTabAlertsImg = fragmentHomeTabAlertsImg;
    this.fragmentHomeTabAlertsLayout = fragmentHomeTabAlertsLayout;
    this.fragmentHomeTabAlertsText = fragmentHomeTabAlertsText;
    this.fragmentHomeTabCouponImg = fragmentHomeTabCouponImg;
    this.fragmentHomeTabCouponLayout = fragmentHomeTabCouponLayout;
    this.fragmentHomeTabCouponNewAlert = fragmentHomeTabCouponNewAlert;
    this.fragmentHomeTabCouponText = fragmentHomeTabCouponText;
    this.fragmentHomeTabSendImg = fragmentHomeTabSendImg;
    this.fragmentHomeTabSendLayout = fragmentHomeTabSendLayout;
    this.fragmentHomeTabSendText = fragmentHomeTabSendText;
    this.fragmentHomeTabsLayout = fragmentHomeTabsLayout;
    this.fragmentHomeTitle = fragmentHomeTitle;
    this.fragmentHomeTitlePts = fragmentHomeTitlePts;
    this.fragmentHomeViewpager = fragmentHomeViewpager;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for: the parent still
    // supplies layout params for the root, while attaching is done just below so that bind gets
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A caller who passes attachToParent true must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block turns every failed lookup into a jump past the return to the throw, with
    // id still holding the id that failed. For example, if fragment_home_subtitle is absent, the
    // ten lookups before it succeed, the separator lookup succeeds, id becomes
    // R.id.fragment_home_subtitle, and the message names that resource.
    missingId: {
      id = R.id.fragment_home_balance_recycler;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is cast to the variable's type, so a view of another class with
      // this id fails with a ClassCastException rather than a null.
      RecyclerView fragmentHomeBalanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBalanceRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_home_bg_video;
      MyVideoView fragmentHomeBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBgVideo == null) {
        break missingId;
      }

      id = R.id.fragment_home_content_shadow;
      View fragmentHomeContentShadow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeContentShadow == null) {
        break missingId;
      }

      id = R.id.fragment_home_main_layout;
      ConstraintLayout fragmentHomeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMainLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_multi_coupon_layout;
      FrameLayout fragmentHomeMultiCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMultiCouponLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_multi_coupon_open;
      TextView fragmentHomeMultiCouponOpen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMultiCouponOpen == null) {
        break missingId;
      }

      id = R.id.fragment_home_multi_coupon_title;
      TextView fragmentHomeMultiCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMultiCouponTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_one_coupon_img;
      CircularImageView fragmentHomeOneCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOneCouponImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_one_coupon_layout;
      FrameLayout fragmentHomeOneCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOneCouponLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_one_coupon_timer;
      TextView fragmentHomeOneCouponTimer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOneCouponTimer == null) {
        break missingId;
      }

      id = R.id.fragment_home_one_coupon_title;
      TextView fragmentHomeOneCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeOneCouponTitle == null) {
        break missingId;
      }

      // The parent field gets no lookup, because the root is already the MotionLayout in question;
      // the cast runs before the later lookups, so a root of the wrong class fails here even if
      // the children are present.
      MotionLayout fragmentHomeParent = (MotionLayout) rootView;

      id = R.id.fragment_home_separator;
      View fragmentHomeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_home_subtitle;
      TextView fragmentHomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_activity_img;
      ImageView fragmentHomeTabActivityImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabActivityImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_activity_layout;
      LinearLayout fragmentHomeTabActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabActivityLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_activity_text;
      TextView fragmentHomeTabActivityText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabActivityText == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_alerts_img;
      ImageView fragmentHomeTabAlertsImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabAlertsImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_alerts_layout;
      LinearLayout fragmentHomeTabAlertsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabAlertsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_alerts_text;
      TextView fragmentHomeTabAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabAlertsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_coupon_img;
      ImageView fragmentHomeTabCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabCouponImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_coupon_layout;
      LinearLayout fragmentHomeTabCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabCouponLayout == null) {
        break missingId;
      }

      // This lookup uses the camelCase id, unlike the snake_case ids around it.
      id = R.id.fragmentHomeTabCouponNewAlert;
      ImageView fragmentHomeTabCouponNewAlert = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabCouponNewAlert == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_coupon_text;
      TextView fragmentHomeTabCouponText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabCouponText == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_send_img;
      ImageView fragmentHomeTabSendImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabSendImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_send_layout;
      LinearLayout fragmentHomeTabSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabSendLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_tab_send_text;
      TextView fragmentHomeTabSendText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabSendText == null) {
        break missingId;
      }

      id = R.id.fragment_home_tabs_layout;
      LinearLayout fragmentHomeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTabsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_home_title;
      TextView fragmentHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_title_pts;
      TextView fragmentHomeTitlePts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTitlePts == null) {
        break missingId;
      }

      id = R.id.fragment_home_viewpager;
      ViewPager2 fragmentHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeViewpager == null) {
        break missingId;
      }

      // Once this last lookup succeeds, every local in the block is non-null and the constructor
      // can run.
      id = R.id.recyclerview_pager_indicator;
      IndefinitePagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and fragmentHomeParent refer
      // to one object.
      return new FragmentHomeBinding((MotionLayout) rootView, fragmentHomeBalanceRecycler,
          fragmentHomeBgVideo, fragmentHomeContentShadow, fragmentHomeMainLayout,
          fragmentHomeMultiCouponLayout, fragmentHomeMultiCouponOpen, fragmentHomeMultiCouponTitle,
          fragmentHomeOneCouponImg, fragmentHomeOneCouponLayout, fragmentHomeOneCouponTimer,
          fragmentHomeOneCouponTitle, fragmentHomeParent, fragmentHomeSeparator,
          fragmentHomeSubtitle, fragmentHomeTabActivityImg, fragmentHomeTabActivityLayout,
          fragmentHomeTabActivityText, fragmentHomeTabAlertsImg, fragmentHomeTabAlertsLayout,
          fragmentHomeTabAlertsText, fragmentHomeTabCouponImg, fragmentHomeTabCouponLayout,
          fragmentHomeTabCouponNewAlert, fragmentHomeTabCouponText, fragmentHomeTabSendImg,
          fragmentHomeTabSendLayout, fragmentHomeTabSendText, fragmentHomeTabsLayout,
          fragmentHomeTitle, fragmentHomeTitlePts, fragmentHomeViewpager, recyclerviewPagerIndicator);
    }
    // Reached only through a break, so id is always the first id that was not found.
    // Resources.getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so a layout that lacks a view this
    // binding needs fails on the first call to bind, not at some later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
