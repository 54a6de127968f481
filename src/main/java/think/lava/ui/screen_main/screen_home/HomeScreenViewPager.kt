/*
 * Keeps the home screen's three-page ViewPager2 in step with a row of three tab layouts, so
 * swiping and tapping both end in the same state. The constructor takes the binding from the
 * HomeFragment and installs an adapter that builds one page fragment per position. It also
 * registers a page-change callback and sets a click listener on each tab. Swipes arrive through
 * the callback and taps through the listeners, and both call selectTab. selectTab moves the pager
 * and repaints every tab's icon and text colour as active or inactive.
 */
package think.lava.ui.screen_main.screen_home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import think.lava.R
import think.lava.databinding.FragmentHomeBinding
import think.lava.ui.screen_main.screen_home_activity.HomeStatementFragment
import think.lava.ui.screen_main.screen_home_alerts.HomeAlertsFragment
import think.lava.ui.screen_main.screen_home_coupons.CouponsListFragment

//page positions
const val VIEWPAGER_PAGE_ACTIVITY = 0
/**
 * These positions are used as adapter indexes in createFragment and as keys in selectTab, so
 * adding a page means a new constant here, a branch in both whens and a larger PAGE_COUNT.
 */
const val VIEWPAGER_PAGE_ALERTS = 1
const val VIEWPAGER_PAGE_COUPON = 2

/**
 * Must be built after the HomeFragment's binding exists, because init reads it once and keeps the
 * pager and views it finds there.
 */
class HomeScreenViewPager(val fragment: HomeFragment,
                          isPhoneNumberVerified: Boolean) {

    private val viewPager: ViewPager2
    private val view: FragmentHomeBinding

    init {
        view = fragment.binding
        viewPager = view.fragmentHomeViewpager
        // Passing the fragment makes the pages children of HomeFragment, so they follow its
        // lifecycle.
        viewPager.adapter = MyFragmentPagerAdapter(fragment)
        // A tap runs selectTab, then setCurrentItem, then this callback, and selectTab runs a
        // second time. The repaint gives the same result, so the repeated call changes nothing.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
        initNavigationIcons()
    }

    private fun initNavigationIcons(){
        view.fragmentHomeTabActivityLayout.setOnClickListener {
            selectTab(VIEWPAGER_PAGE_ACTIVITY)
        }
        view.fragmentHomeTabAlertsLayout.setOnClickListener {
            selectTab(VIEWPAGER_PAGE_ALERTS)
        }
        view.fragmentHomeTabCouponLayout.setOnClickListener {
            selectTab(VIEWPAGER_PAGE_COUPON)
        }
    }

    /**
     * Only 0, 1 and 2 match a branch, and any other value does nothing. For example, selectTab(1)
     * moves the pager to page 1, gives the alerts tab its active drawable and colour, and resets
     * the other two tabs.
     */
    fun selectTab(tabPosition: Int){
        when(tabPosition){
            VIEWPAGER_PAGE_ACTIVITY -> {
                viewPager.setCurrentItem(VIEWPAGER_PAGE_ACTIVITY)
                selectActivity()
            }
            VIEWPAGER_PAGE_ALERTS -> {
                viewPager.setCurrentItem(VIEWPAGER_PAGE_ALERTS)
                selectAlerts()
            }
            VIEWPAGER_PAGE_COUPON -> {
                viewPager.setCurrentItem(VIEWPAGER_PAGE_COUPON)
                selectCoupons()
            }
        }
    }

    /**
     * Each select function sets all three tabs, so the outcome does not depend on which tab was
     * active before.
     */
    private fun selectActivity() {
        setActivityActive()
        setAlertsInactive()
        setCouponsInactive()
    }

    private fun selectAlerts() {
        setAlertsActive()
        setActivityInactive()
        setCouponsInactive()
    }

    private fun selectCoupons() {
        setCouponsActive()
        setActivityInactive()
        setAlertsInactive()
    }


    private fun setCouponsInactive() {
        view.fragmentHomeTabCouponImg.
        setImageResource(R.drawable.ic_coupon)
        // requireContext throws if the fragment is not attached, so the tab painters must run only
        // while HomeFragment is attached.
        view.fragmentHomeTabCouponText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_inactive))
    }

    private fun setCouponsActive() {
        view.fragmentHomeTabCouponImg.
        setImageResource(R.drawable.ic_coupon_active)
        view.fragmentHomeTabCouponText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_active))
    }

    private fun setAlertsInactive() {
        view.fragmentHomeTabAlertsImg.
        setImageResource(R.drawable.ic_home_alerts)
        view.fragmentHomeTabAlertsText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_inactive))
    }

    private fun setAlertsActive() {
        view.fragmentHomeTabAlertsImg.
        setImageResource(R.drawable.ic_home_alerts_active)
        view.fragmentHomeTabAlertsText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_active))
    }

    private fun setActivityInactive() {
        view.fragmentHomeTabActivityImg.
        setImageResource(R.drawable.ic_home_statement)
        view.fragmentHomeTabActivityText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_inactive))
    }

    private fun setActivityActive() {
        view.fragmentHomeTabActivityImg.
        setImageResource(R.drawable.ic_home_statement_active)
        view.fragmentHomeTabActivityText.
        setTextColor(fragment.requireContext().resources.getColor(R.color.color_home_screen_text_tab_active))
    }

    /**
     * Supplies the three page fragments by position for the pager built in init.
     */
    private class MyFragmentPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Must equal the number of branches in createFragment, because any position beyond them
         * reaches the exception.
         */
        private val PAGE_COUNT: Int = 3
        override fun getItemCount(): Int {
            return PAGE_COUNT
        }

        /**
         * FragmentStateAdapter may drop pages and ask for them again, so each call returns a fresh
         * instance with no arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                VIEWPAGER_PAGE_ACTIVITY -> HomeStatementFragment()
                VIEWPAGER_PAGE_ALERTS -> HomeAlertsFragment()
                VIEWPAGER_PAGE_COUPON -> CouponsListFragment()
                else -> throw Exception("wrong page number")
            }
        }
    }

}
