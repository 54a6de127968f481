/*
 * Runs a two-tab coupon list, with one tab for available coupons and one for used coupons, and
 * opens a chosen coupon's details. A tab switch restyles the buttons, resets the shared paging
 * fields, bumps loadGeneration and loads page 1 off the main thread. The result is shown on the
 * main thread in a fresh adapter. A scroll listener then pulls later pages when the shown tab's
 * scroll layout reaches its exact bottom. Both tabs share one set of paging fields and one
 * listener slot, so only the tab shown last is paged.
 */
package think.lava.ui.screen_main.screen_home_coupons

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import think.lava.R
import think.lava.databinding.FragmentCouponsListBinding
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class CouponsListPresenter(fragment: CouponsListFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentCouponsListBinding>(fragment) {

    /**
     * True while a next-page request is in flight. It is flipped with negation, so each set must
     * be paired with exactly one clear, and tab switches force it back to false.
     */
    private var isLoading = false

    /** Listener currently paging the shown tab; replaced whenever a tab's list is displayed. */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Bumped on each tab switch and when the view is destroyed, so next-page results requested
     * before it are ignored.
     */
    private var loadGeneration = 0

    /**
     * One-based page number sent to the repository. It is raised before a next-page request and
     * lowered again if that request fails.
     */
    private var page = 1
    /**
     * Page size passed to both repository calls.
     */
    private val limit = 10
    /**
     * Paging continues only while offset equals listSize. For example, page 2 returns 10 items, so
     * listSize is 10 and offset is 10, and paging goes on. Page 3 then returns 3 items, so
     * listSize is 13 and offset is 20, and no further page is ever requested.
     */
    private var offset = 0
    /**
     * Counts only items appended by next-page loads. Page 1 is never added here.
     */
    private var listSize = 0

    /**
     * Loads page 1 of available coupons on Dispatchers.Default and hands the job to setJob. UI
     * work runs back on Main. A successful result is expected to carry a non-null payload, an auth
     * error logs the user out, and any other failure shows only the first error message.
     */
    fun loadData(view: FragmentCouponsListBinding) {

        activityPresenter.showProgress()
        setJob(CoroutineScope(Dispatchers.Default).launch {

            val couponsHolder = repository.loadCouponsList(page,limit)

            withContext(Dispatchers.Main) {

                activityPresenter.hideProgress()

                if (couponsHolder.isSucceed) {

                    // False puts the adapter and the empty-state texts in available-coupon mode.
                    displayCoupons(view, couponsHolder.payload!!,false)
                    // Runs after the list is displayed. A notification's coupon is opened only if
                    // it is in this first page.
                    showCouponFromNotificationIfNeeded(couponsHolder.payload!!)

                } else {

                    if (couponsHolder.isAuthError) {

                        activityPresenter.performLogout()

                    } else {
                        activityPresenter.activity.showError(couponsHolder.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * An empty stored id means no notification is pending. The stored id and type are cleared
     * whether or not a match is found, so an id that is not in this page is dropped for good.
     */
    private fun showCouponFromNotificationIfNeeded(couponsList: ArrayList<UiCoupon>) {

        if (repository.getNotificationSelectedCouponId().isNotEmpty()) {


            var selectedCoupon: UiCoupon? = null
            val notificationSelectedId = repository.getNotificationSelectedCouponId()
            Log.e("IQMDIMQPD",notificationSelectedId)

            for (coupon in couponsList) {
                Log.e("OBUVQDLMNQIYDBQN","\n"+coupon.id)
                if (coupon.id == notificationSelectedId) {
                    selectedCoupon = coupon
                    break
                }
            }

            repository.cleanNotificationSelectedCouponId()
            repository.cleanNotificationSelectedType()

            selectedCoupon?.let {
                // Goes through couponClicked, so a DELIVERED coupon has its state updated first.
                // The usage flag is false on both tabs.
                couponClicked(it, false)
            }
        }
    }

    /**
     * Same flow as loadData, but it fetches used coupons and renders them into the used-coupon
     * recycler with the adapter in used mode.
     */
    private fun loadCouponsCustom(view: FragmentCouponsListBinding) {

        activityPresenter.showProgress()

        setJob(CoroutineScope(Dispatchers.Default).launch {

            val couponsHolder = repository.loadUsedCouponsList(page,limit)

            withContext(Dispatchers.Main) {

                activityPresenter.hideProgress()

                if (couponsHolder.isSucceed) {

                    displayUsedCoupons(view, couponsHolder.payload!!,true)
                    showCouponFromNotificationIfNeeded(couponsHolder.payload!!)

                } else {

                    if (couponsHolder.isAuthError) {

                        activityPresenter.performLogout()

                    } else {
                        activityPresenter.activity.showError(couponsHolder.errorMessages!![0])
                    }
                }
            }
        })
    }

    /**
     * Each call builds a new layout manager and adapter, so earlier rows are discarded. It then
     * swaps the old scroll listener for a new one that captures this adapter.
     */
    private fun displayCoupons(
        view: FragmentCouponsListBinding,
        coupons: ArrayList<UiCoupon>,
        usedCoupons: Boolean
    ) {
        Log.e("CHECKANA","1 - "+usedCoupons)

        // An empty list shows the empty-state block, and the recycler is still given an empty
        // adapter.
        if (coupons.isEmpty()) {
            view.fragmentHomeCouponsNoCouponsText.visibility = View.VISIBLE

            // For the used list, the empty title is replaced and the description hidden; the
            // available list puts its own title and description back.
            if (usedCoupons) {
                view.fragmentCouponsListNoCouponsTitle.text = "You currently have no used coupons"
                view.fragmentCouponsListNoCouponsDescr.visibility = View.GONE
            } else {
                view.fragmentCouponsListNoCouponsTitle.text = getResString(R.string.no_coupons_text)
                view.fragmentCouponsListNoCouponsDescr.visibility = View.VISIBLE
            }

        } else {
            view.fragmentHomeCouponsNoCouponsText.visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(activityPresenter.activity)
        view.fragmentHomeCouponsRecycler.layoutManager = layoutManager
        val adapter = CouponsRvAdapter(this,usedCoupons)

        view.fragmentHomeCouponsRecycler.adapter = adapter
        adapter.newAddedData(coupons)

        // load the next page once the scroll view reaches its bottom
        scrollListener?.let { view.fragmentHomeCouponsScrollLayout.viewTreeObserver.removeOnScrollChangedListener(it) }
        // The gap between the last child's bottom and the visible bottom edge. For example, bottom
        // 2400, height 1600 and scrollY 800 give 0 and trigger a load, while scrollY 790 gives 10
        // and does nothing.
        val listener = ViewTreeObserver.OnScrollChangedListener {
                val lastChild =
                    view.fragmentHomeCouponsScrollLayout.getChildAt(view.fragmentHomeCouponsScrollLayout.childCount - 1)
                val diff = lastChild.bottom - (view.fragmentHomeCouponsScrollLayout.height + view.fragmentHomeCouponsScrollLayout.scrollY)

                // Only an exact zero triggers a load, not any position past it.
                if (diff == 0) {
                    if(offset == listSize && !isLoading){
                        activityPresenter.showProgress()
                        isLoading = !isLoading
                        page++
                        val generation = loadGeneration
                        // This coroutine is not passed to setJob. A stale result is recognised
                        // only by comparing the captured generation.
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.e("CHECKANA","2 - "+usedCoupons)
                            // The available-coupons endpoint is called whatever usedCoupons holds.
                            val nextCouponsHolder = repository.loadCouponsList(page,limit)

                            withContext(Dispatchers.Main){
                                activityPresenter.hideProgress()
                                // Progress is hidden even for a dropped result. page and isLoading
                                // are left alone because the tab switch has already reset them.
                                if (generation != loadGeneration) return@withContext

                                if(nextCouponsHolder.isSucceed){
                                    val payload = nextCouponsHolder.payload
                                    if(payload != null){
                                       // Appends to the adapter captured when the listener was
                                       // built.
                                       adapter.newAddedData(payload)
                                        listSize+=payload.size
                                    }
                                   isLoading = !isLoading
                                    // Advances by a fixed 10 whatever the page returned. A short
                                    // page or a null payload therefore leaves offset above
                                    // listSize and stops paging.
                                    offset+=10
                                }else{
                                    // The failed page is asked for again on the next scroll.
                                    isLoading = !isLoading
                                    page--
                                    var errorText = ""
                                   // Joins every message with a trailing newline, so ["a","b"]
                                   // becomes "a\nb\n".
                                   for(s : String in nextCouponsHolder.errorMessages!!){
                                        errorText += s + "\n"
                                    }
                                    activityPresenter.activity.showErrorCustom(errorText)
                                }
                            }
                        }
                    }
                }
            }
        scrollListener = listener
        view.fragmentHomeCouponsScrollLayout.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * Mirror of displayCoupons for the used-coupon recycler and scroll layout. Its listener calls
     * loadUsedCouponsList. When the list is empty, it changes the empty-state texts only if
     * usedCoupons is true.
     */
    private fun displayUsedCoupons(
        view: FragmentCouponsListBinding,
        coupons: ArrayList<UiCoupon>,
        usedCoupons: Boolean
    ) {
        Log.e("CHECKANA","1 - "+usedCoupons)

        if (coupons.isEmpty()) {
            view.fragmentHomeCouponsNoCouponsText.visibility = View.VISIBLE

            if (usedCoupons) {
                view.fragmentCouponsListNoCouponsTitle.text = "You currently have no used coupons"
                view.fragmentCouponsListNoCouponsDescr.visibility = View.GONE
            }

        } else {
            view.fragmentHomeCouponsNoCouponsText.visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(activityPresenter.activity)
        view.fragmentHomeUsedCouponsRecycler.layoutManager = layoutManager
        val adapter = CouponsRvAdapter(this,usedCoupons)

        view.fragmentHomeUsedCouponsRecycler.adapter = adapter
        adapter.newAddedData(coupons)

        // load the next page once the scroll view reaches its bottom
        scrollListener?.let { view.fragmentHomeUsedCouponsScrollLayout.viewTreeObserver.removeOnScrollChangedListener(it) }
        val listener = ViewTreeObserver.OnScrollChangedListener {
                val lastChild =
                    view.fragmentHomeUsedCouponsScrollLayout.getChildAt(view.fragmentHomeUsedCouponsScrollLayout.childCount - 1)
                // Same exact-bottom test as the available tab, measured on the used-coupon scroll
                // layout.
                val diff = lastChild.bottom - (view.fragmentHomeUsedCouponsScrollLayout.height + view.fragmentHomeUsedCouponsScrollLayout.scrollY)

                if (diff == 0) {
                    // Uses the same shared offset and listSize gate as the available tab.
                    if(offset == listSize && !isLoading){
                        activityPresenter.showProgress()
                        isLoading = !isLoading
                        page++
                        val generation = loadGeneration
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.e("CHECKANA","2 - "+usedCoupons)
                            val nextCouponsHolder = repository.loadUsedCouponsList(page,limit)

                            withContext(Dispatchers.Main){
                                activityPresenter.hideProgress()
                                if (generation != loadGeneration) return@withContext

                                if(nextCouponsHolder.isSucceed){
                                    val payload = nextCouponsHolder.payload
                                    if(payload != null){
                                        adapter.newAddedData(payload)
                                        listSize+=payload.size
                                    }
                                    isLoading = !isLoading
                                    offset+=10
                                }else{
                                    // The failed page is asked for again on the next scroll.
                                    isLoading = !isLoading
                                    page--
                                    var errorText = ""
                                    for(s : String in nextCouponsHolder.errorMessages!!){
                                        errorText += s + "\n"
                                    }
                                    activityPresenter.activity.showErrorCustom(errorText)
                                }
                            }
                        }
                    }
                }
            }
        scrollListener = listener
        view.fragmentHomeUsedCouponsScrollLayout.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    //Coupons tab clicked
    fun activeCouponsClicked(view: FragmentCouponsListBinding) {

        // Highlights the available button and dims the used one, swapping the tint and text
        // colours of the two buttons.
        view.fragmentHomeCouponsAvailable.background.setTint(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.color_coupon_switcher_back
            )
        )
        view.fragmentHomeCouponsAvailable.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.color_header_coupon_text
            )
        )

        view.fragmentHomeCouponsUsedNew.background.setTint(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.zxing_transparent
            )
        )
        view.fragmentHomeCouponsUsedNew.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.colorMainGrey
            )
        )
        // Only the available scroll layout stays visible before loading.
        view.fragmentHomeUsedCouponsScrollLayout.visibility = View.GONE
        view.fragmentHomeCouponsScrollLayout.visibility = View.VISIBLE

        //loading
        offset = 0
        listSize=0
        page = 1
        isLoading = false
        // Any next-page result still pending from before this switch now fails the generation
        // check and is ignored.
        loadGeneration++
        loadData(view)

    }

    //Used Coupons tab clicked
    fun usedCouponsClicked(view: FragmentCouponsListBinding) {

        // Mirror of activeCouponsClicked, with the used button highlighted and the used scroll
        // layout shown.
        view.fragmentHomeCouponsAvailable.background.setTint(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.zxing_transparent
            )
        )
        view.fragmentHomeCouponsAvailable.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.colorMainGrey
            )
        )

        view.fragmentHomeCouponsUsedNew.background.setTint(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.color_coupon_switcher_back
            )
        )
        view.fragmentHomeCouponsUsedNew.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.color_header_coupon_text
            )
        )
        view.fragmentHomeUsedCouponsScrollLayout.visibility = View.VISIBLE
        view.fragmentHomeCouponsScrollLayout.visibility = View.GONE

        //loading
        offset = 0
        listSize=0
        page = 1
        isLoading = false
        // Drops pending next-page results from the previously shown tab.
        loadGeneration++

        loadCouponsCustom(view)

    }

    /**
     * The listener sits on the window's tree observer, which outlives this view, so it is taken
     * off there when the view is destroyed.
     */
    fun viewDestroyed() {
        // Clears the stored listener and bumps the generation, so a result that arrives after
        // destruction changes nothing.
        scrollListener?.let { activityPresenter.activity.window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollListener = null
        loadGeneration++
    }

    //used coupon flow end
    fun returnedFromUsedCoupon(view: FragmentCouponsListBinding) {

        // Returns true, false or null. Null and false both load the available tab, and only true
        // switches to the used tab.
        val usedCoupon = repository.getInfoIfReturnedFromUsedCoupon()

        if(usedCoupon == null){
            // Calls loadData directly, without the tab restyling or paging reset done by
            // activeCouponsClicked.
            loadData(view)
            return
        }

        if (usedCoupon) {

            // Read once: later visits open on the available tab again.
            repository.saveInfoIfReturnedFromUsedCoupon(false)
            usedCouponsClicked(view)

        } else {
            loadData(view)
        }
    }

    /**
     * A coupon in state "DELIVERED" first has its state updated through the repository on an IO
     * coroutine. Details open afterwards whether or not the update succeeds, and any other state
     * opens them at once.
     */
    fun couponClicked(coupon: UiCoupon, usedCoupons: Boolean) {

        if (coupon.state == "DELIVERED") {

            activityPresenter.showProgress()
             CoroutineScope(Dispatchers.IO).launch {

                 val couponDeliveryHolder = repository.updateCouponState(coupon.id)


                 withContext(Dispatchers.Main) {
                     activityPresenter.hideProgress()

                     if (couponDeliveryHolder.isSucceed) {

                         showCouponDetails(coupon, usedCoupons)

                     } else {

                         // Shows only the first error message, then still opens the details.
                         activityPresenter.activity.showErrorCustom(couponDeliveryHolder.errorMessages!![0])
                         showCouponDetails(coupon, usedCoupons)

                     }

                 }
             }

        } else {

            showCouponDetails(coupon, usedCoupons)

        }
    }

    /**
     * Stores the coupon and whether it came from the used list in the repository before navigating
     * to the details destination.
     */
    fun showCouponDetails(coupon: UiCoupon, usedCoupons: Boolean) {

            repository.selectCoupon(coupon)
            repository.saveUsageOfSelectedCoupon(usedCoupons)

            navigator.navigate(R.id.couponDetailsFragment)
    }


}
