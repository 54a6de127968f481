/*
 * Runs the home screen of the main activity. Repository calls run in coroutines and switch to the
 * main thread to fill the fragment binding with balance cards, activated coupons and the selected
 * tab. The last balance is cached in pointsNumber and moneyNumber, so the money/points toggle can
 * redraw it without a reload; shouldShowMoneyValTop decides which value goes on top. Fragment
 * arguments or ids stored in the repository choose the alerts tab (1) or the coupons tab (2), so
 * initViewPager must run before anything that selects a tab. Other entry points handle dynamic
 * gift-card links, the required-version check, coupon dismissal and periodic push-token
 * replacement.
 */
package think.lava.ui.screen_main.screen_home

import android.content.ContentResolver
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.picasso.Picasso
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiAdditionalSchemeFieldsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerStatisticsResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiReplacePushTokenDataModel
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.openLink
import mt.think.loyalebasicapp.utils.parseNullableStringToUri
import mt.think.loyalebasicapp.utils.useful_classes.MyVideoView
import mt.think.loyalebasicapp.utils.useful_classes.Timer
import think.lava.R
import think.lava.databinding.FragmentHomeBinding
import think.lava.databinding.ItemHomeBalanceBinding
import think.lava.repository.data_models_ui.BasicUserDataModel
import think.lava.repository.data_models_ui.UiCoupon
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LINK_PLAYMARKET
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getTimeStringFromSecondsNumber
import think.lava.utils.showVerifyPhoneDialog

class HomePresenter(fragment: HomeFragment) : LavaMainActivityBaseFragmentPresenter<Any, FragmentHomeBinding>(
    fragment
) {
     /**
      * Starts as true, so until home data arrives the send button opens the phone verification
      * dialog. showHomeData then replaces it with the server value.
      */
     internal var shouldVerifyPhoneNumber = true

    /**
     * Shared by both switchPressed overloads and by showProperMoneyPointsView, so a toggle from
     * either place flips the same state.
     */
    private var shouldShowMoneyValTop = true
    /**
     * Set by displayUserData from the last balance load. It is null before the first load and is
     * drawn as 0 while null.
     */
    private var pointsNumber: Int? = null
    private var moneyNumber: Double? = null
    /**
     * Goes up by one for each dynamic link found, and is reset to 0 when the link lookup fails.
     */
    private var openedFromDeepLink = 0

    /**
     * Lateinit, so calling selectTab through it before initViewPager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homeViewPager: HomeScreenViewPager

    fun initViewPager() {
        // The flag is passed by value, so a later change made by showHomeData does not reach the
        // pager through this argument.
        homeViewPager = HomeScreenViewPager(fragment as HomeFragment,shouldVerifyPhoneNumber)
    }

    /**
     * The progress shown here is hidden in showHomeData in every outcome, on the main thread.
     */
    fun loadData(view: FragmentHomeBinding) {
        activityPresenter.showProgress()
        // lifecycleScope cancels this load when the fragment's lifecycle is destroyed, so
        // showHomeData does not run after that.
        setJob(fragment.lifecycleScope.launch
        {
            val responseHolder: ResponseHolder<HomeScreenDataModel> = repository.getDataForHomeScreen()
            withContext(Dispatchers.Main) {
                showHomeData(responseHolder, view)
            }
        })
    }

    fun loadLastDeliveredCoupon(view: FragmentHomeBinding) {
        // Runs on the Default dispatcher and is not tied to the fragment lifecycle. The result
        // returns to the main thread before any view is touched.
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val responseHolder = repository.loadLastDeliveredCoupon()
            withContext(Dispatchers.Main) {
                showLastDeliveredCoupon(responseHolder, view)
            }
        })
    }

    fun updateCustomerBalance(view: FragmentHomeBinding) {
        setJob(fragment.lifecycleScope.launch
        {
            val responseHolder: ResponseHolder<BasicUserDataModel> = repository.loadBasicUserData()
            withContext(Dispatchers.Main) {
                showCustomerBalance(responseHolder, view)
            }
        })
    }


    /**
     * The layout depends on the count. Null or empty hides both coupon layouts, one coupon shows
     * the single card with a countdown, and more shows a summary: for 3 coupons the title is "3 "
     * followed by the activated_coupons string.
     */
    internal fun displayRedeemedCoupons(view: FragmentHomeBinding, redeemedCoupons: ArrayList<UiCoupon>?) {
        Log.d("piing", "size: ${redeemedCoupons?.size}")
        if (redeemedCoupons.isNullOrEmpty()) {
            view.fragmentHomeOneCouponLayout.visibility = View.GONE
            view.fragmentHomeMultiCouponLayout.visibility = View.GONE
        } else if (redeemedCoupons.size == 1) {
            displayOneRedeemedCoupon(view, redeemedCoupons[0])
        } else {
            displayMultiRedeemedCoupons(view, redeemedCoupons)
        }
    }

    private fun displayMultiRedeemedCoupons(
        view: FragmentHomeBinding,
        redeemedCoupons: ArrayList<UiCoupon>
    ) {
        view.fragmentHomeOneCouponLayout.visibility = View.GONE
        view.fragmentHomeMultiCouponLayout.visibility = View.VISIBLE
        val title = "${redeemedCoupons.size} ${getResString(R.string.activated_coupons)}"
        view.fragmentHomeMultiCouponTitle.text = title
        view.fragmentHomeMultiCouponOpen.setOnClickListener {
            showRedeemedCouponsList(activityPresenter.activity, redeemedCoupons, navigator, repository)
        }
    }

    /**
     * The countdown is whole seconds from now until redeemedTime, using millisecond timestamps and
     * integer division. For example, 90,700 ms ahead gives 90 seconds. A time already past gives
     * zero or less, so no Timer is created.
     */
    private fun displayOneRedeemedCoupon(view: FragmentHomeBinding, uiCoupon: UiCoupon) {
        view.fragmentHomeMultiCouponLayout.visibility = View.GONE
        view.fragmentHomeOneCouponLayout.visibility = View.VISIBLE
        view.fragmentHomeOneCouponTitle.text = uiCoupon.title
        Picasso.get().load(parseNullableStringToUri(uiCoupon.imageUriString))
            .into(view.fragmentHomeOneCouponImg)
        val currentTime = Date().time
        val secondsLeft = ((uiCoupon.redeemedTime - currentTime)/ 1000).toInt()
        if (secondsLeft > 0) {
            val timer = Timer(secondsLeft)
            // Each tick writes the formatted remaining time into the card. When the timer
            // finishes, the single-coupon layout is hidden.
            timer.setOnSecondsUpdatedListener {
                onCouponSecondsUpdated(view, it)
            }
            timer.setOnFinishedListener {
                onCouponTimerFinished(view)
            }
        }
        view.fragmentHomeOneCouponLayout.setOnClickListener {
           showCouponDetails(uiCoupon)
        }
    }

    /**
     * A coupon in state "DELIVERED" first has its state updated on the server, and the details
     * screen opens from showCouponUpdateResult. Any other state selects the coupon and navigates
     * at once.
     */
    private fun showCouponDetails(uiCoupon: UiCoupon) {
        // An activated coupon opens as an available one, whatever list was opened last.
        repository.saveUsageOfSelectedCoupon(false)
        if (uiCoupon.state == "DELIVERED") {
            activityPresenter.showProgress()
            CoroutineScope(Dispatchers.IO).launch {
                val responseHolder = repository.updateCouponState(uiCoupon.id)
                withContext(Dispatchers.Main) {
                    showCouponUpdateResult(responseHolder, uiCoupon)
                }
            }
        } else {
            repository.selectCoupon(uiCoupon)
            navigator.navigate(R.id.action_homeFragment_to_couponDetailsFragment)
        }
    }


    /**
     * Runs after each successful home load. Setting the transition listener again replaces the
     * previous ShadowAppearanceListener on the motion layout rather than adding a second one.
     */
    private fun initShadowAppearanceOnMotion(
        view: FragmentHomeBinding
    ) {
        view.fragmentHomeParent.setTransitionListener(
            ShadowAppearanceListener(
                view
            )
        )
    }

     /**
      * A non-empty stored alert id opens the alerts tab. Otherwise a "value" fragment argument is
      * saved as the alert id and the same tab is opened.
      */
     private fun manageAlertsFromNotifications() {
        val notificationSelectedAlertId = repository.getNotificationSelectedAlertId()
        val showAlertsTab = notificationSelectedAlertId != ""
        if (showAlertsTab) {
            homeViewPager.selectTab(1)
        } else {
            if (fragment.arguments?.get("value") != null){
                Log.e("KAVAGA", "${fragment.arguments?.get("value")}\n\n${fragment.arguments?.get("type")}")
                repository.setNotificationSelectedAlertId(fragment.arguments?.getString("value")!!)
                homeViewPager.selectTab(1)
            }
        }
    }

    /**
     * Mirrors the alert variant for coupons: a stored coupon id, or a "value" argument saved as
     * that id, selects the coupons tab.
     */
    private fun manageCouponsFromNotifications() {
        val notificationSelectedCouponId = repository.getNotificationSelectedCouponId()
        val showAlertsTab = notificationSelectedCouponId != ""
        if (showAlertsTab) {
            homeViewPager.selectTab(2)
        } else {
            if (fragment.arguments?.get("value") != null){
                Log.e("UBINOIMPl", "${fragment.arguments?.get("value")}\n\n${fragment.arguments?.get("type")}")
                repository.setNotificationSelectedCouponId(fragment.arguments?.getString("value")!!)
                homeViewPager.selectTab(2)
            }
        }
    }

    /**
     * Fragment arguments take precedence. With a "value", a type of "alerts" saves it as the alert
     * id and selects tab 1, and "coupons" saves it as the coupon id and selects tab 2; any other
     * type changes nothing. Without arguments, the stored notification type picks the tab and
     * saves the stored id back unchanged.
     */
    internal fun checkShouldShowItemFromNotification() {
        Log.e("KAVAGA", "${fragment.arguments?.get("value")}\n\n${fragment.arguments?.get("type")}")
        if (fragment.arguments?.get("value") != null){
            when {
                (fragment.arguments?.get("type") == "alerts") -> {
                    repository.setNotificationSelectedAlertId(fragment.arguments?.getString("value")!!)
                    homeViewPager.selectTab(1)
                }
                (fragment.arguments?.get("type") == "coupons") -> {
                    repository.setNotificationSelectedCouponId(fragment.arguments?.getString("value")!!)
                    homeViewPager.selectTab(2)
                }
            }
        } else {
            when {
                (repository.getNotificationSelectedType() == "alerts") -> {
                    repository.setNotificationSelectedAlertId(repository.getNotificationSelectedAlertId())
                    homeViewPager.selectTab(1)
                }
                (repository.getNotificationSelectedType() == "coupons") -> {
                    repository.setNotificationSelectedCouponId(repository.getNotificationSelectedCouponId())
                    homeViewPager.selectTab(2)
                }
            }
        }
    }

    /**
     * Cleared after the first PagerSnapHelper attach in showCustomerStatistics. It stays false for
     * the rest of this presenter's life, across later reloads.
     */
    internal var flingListenerBool = true

    /**
     * Builds the leading "Current Balance" card from the cached figures (null becomes 0) with no
     * transactions, then loads statistics on IO. The same list goes to showCustomerStatistics,
     * which appends to it. The money/points header is redrawn at once, before the statistics
     * return.
     */
    internal fun displayUserData(
        view: FragmentHomeBinding,
        userData: BasicUserDataModel
    ) {
        pointsNumber = userData.points
        moneyNumber = userData.money

        val apiCustomerStatisticsResponseDataModel = ApiCustomerStatisticsResponseDataModel(
            "Current Balance",
            pointsNumber ?: 0,
            moneyNumber ?: 0.0,
            numberOfTransaction = 0
        )
        val list = arrayListOf(apiCustomerStatisticsResponseDataModel)
        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val responseHolder = repository.getCustomerStatistics(userData.userId)
            withContext(Dispatchers.Main) {
                showCustomerStatistics(responseHolder, view, list)
            }
        }

        showProperMoneyPointsView(view)
    }


    /**
     * Toggles the shared flag and redraws a balance item binding. The money-on-top state puts a
     * euro sign plus formatMoney of the cached money in the title and the formatted points plus
     * the pts string in the subtitle; the points-on-top state swaps these and shows the pts label.
     */
    fun switchPressed(view: ItemHomeBalanceBinding) {
        shouldShowMoneyValTop = !shouldShowMoneyValTop
        if (shouldShowMoneyValTop) {
            view.fragmentHomeTitle.text = "\u20AC${formatMoney(moneyNumber ?: 0.0)}"
            view.fragmentHomeTitlePts.visibility = View.GONE
            view.fragmentHomeSubtitle.text =
                formatNumber(pointsNumber ?: 0) + activityPresenter.activity.resources.getString(
                    R.string.pts
                )
        } else {
            view.fragmentHomeTitle.text = formatNumber(pointsNumber ?: 0)
            view.fragmentHomeTitlePts.visibility = View.VISIBLE
            view.fragmentHomeSubtitle.text = "\u20AC${formatMoney(moneyNumber ?: 0.0)}"
        }
    }

    /**
     * Toggles the shared flag and redraws the fragment's own binding through the same helpers that
     * showProperMoneyPointsView uses.
     */
    fun switchPressed() {
        shouldShowMoneyValTop = !shouldShowMoneyValTop
        if (shouldShowMoneyValTop){
            showMoneyValTop(pointsNumber, moneyNumber, fragment.binding)
        } else{
            showPointsValTop(pointsNumber, moneyNumber, fragment.binding)
        }


    }

    
    /**
     * Redraws from the cached figures without flipping the flag, so a fresh load keeps whichever
     * value the user last put on top.
     */
    private fun showProperMoneyPointsView(view: FragmentHomeBinding) {
        if (shouldShowMoneyValTop) {
            showMoneyValTop(pointsNumber, moneyNumber, view)
        } else {
            showPointsValTop(pointsNumber, moneyNumber, view)
        }
    }

    private fun showPointsValTop(pointsNumber: Int?, moneyNumber: Double?, view: FragmentHomeBinding) {
        view.fragmentHomeTitle.text = formatNumber(pointsNumber ?: 0)
        view.fragmentHomeTitlePts.visibility = View.VISIBLE
        view.fragmentHomeSubtitle.text = "\u20AC${formatMoney(moneyNumber ?: 0.0)}"
    }

    private fun showMoneyValTop(pointsNumber: Int?, moneyNumber: Double?, view: FragmentHomeBinding) {
        view.fragmentHomeTitle.text = "\u20AC${formatMoney(moneyNumber ?: 0.0)}"
        view.fragmentHomeTitlePts.visibility = View.GONE
        view.fragmentHomeSubtitle.text =
            formatNumber(pointsNumber ?: 0) + activityPresenter.activity.resources.getString(R.string.pts)
    }


    /**
     * An unverified number leads to the verification dialog. Otherwise a consent dialog opens: its
     * positive button navigates to the send screen and "Decline" does nothing.
     */
    fun sendButtonClicked() {
        if (shouldVerifyPhoneNumber) {
            showVerifyPhoneDialog(fragment.requireContext())
        } else {
            activityPresenter.activity.showCustomDialog("Attention!",
                "Sample App transmits your contact's numbers to https://api.points-service.example to enable the 'Send' feature. This is done to find your contacts that already use Sample App. The contact's numbers are not shared with anyone.",
                "Send Points",
                { navigator.navigate(R.id.action_homeFragment_to_homeSendFragment)},
                "Decline",
                    {}
                )


        }
    }

    /**
     * With user input off, the pager changes page only through programmatic calls such as
     * selectTab.
     */
    fun disableScrollOfViewpager(viewpager:ViewPager2) {
        viewpager.isUserInputEnabled = false
    }

     /**
      * The buttons are crossed over: the positive "skip" button does nothing, and the negative
      * "transfer" button starts the points transfer flow.
      */
     private fun showTransferPointsDialog() {
        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = null,
            text = getResString(R.string.transfer_points_dialog_text),
            positiveButtonText = getResString(R.string.skip),
            positiveButtonAction = { },
            negativeButtonText = getResString(R.string.transfer),
            negativeButtonAction = { showTransferPoints() }
        )
    }

    private fun showTransferPoints() {
        think.lava.utils.showTransferPoints(repository, activityPresenter)
    }

    /**
     * Asks the repository for the "Android:RequiredVersion" scheme field and hands the result to
     * checkRequiredVersion on the main thread.
     */
    fun checkAppVersion() {
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val responseHolder = repository.getAdditionalSchemeFields("Android:RequiredVersion")
            withContext(Dispatchers.Main) {
                checkRequiredVersion(responseHolder)
            }
        })
    }

    /**
     * Reads a dynamic link from the activity's intent. The listeners are scoped to the activity,
     * so they are removed when it stops. The gift-card id is the text after the last
     * "giftcard?id=", for example ".../giftcard?id=42" gives "42"; if that marker is absent,
     * substringAfterLast returns the whole link.
     */
    fun deepLinkProcess() {
        fragment.activity?.let { activity ->
            val dynamicLinks = Firebase.dynamicLinks
            dynamicLinks.getDynamicLink(activity.intent)
                .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                    var deepLink: Uri? = null
                    pendingDynamicLinkData?.let {
                        deepLink = it.link
                        openedFromDeepLink += 1
                    }
                    if (deepLink != null) {
                        getVoucherById(deepLink.toString().substringAfterLast("giftcard?id="))
                        // Clearing the intent means a later call does not read and process the
                        // same link again.
                        activity.intent = null
                    }
                }
                .addOnFailureListener(activity) { e ->
                    Log.w("QVWEACASZ", "getDynamicLink:onFailure", e)
                    openedFromDeepLink = 0
                }
        }
    }

    private fun getVoucherById(giftCardId: String) {
        setJob(CoroutineScope(Dispatchers.IO).launch {
            val responseHolder = repository.getGiftCardLinkedById(giftCardId)
            withContext(Dispatchers.Main){
                showGiftCardVoucher(responseHolder)
            }
        })

    }

    /**
     * Tab 2 is the coupons tab, as in the notification handling above.
     */
    fun openCouponsTab() {
        homeViewPager.selectTab(2)
    }

    /**
     * On success, showDismissResult hides the new-coupon badge on the coupons tab.
     */
    fun updateCouponsStateToDismissed() {
        activityPresenter.showProgress()
        setJob(CoroutineScope(Dispatchers.IO).launch {
            val responseHolder = repository.updateCouponsStateToDismissed()
            withContext(Dispatchers.Main){
                showDismissResult(responseHolder)
            }
        })
    }

    /**
     * A missing or zero saved date only stores the current date, so the first check never
     * refreshes. Later checks refresh only once the saved time plus the interval has passed.
     */
    fun checkTimeForTokenRefresh() {
        val currentDate = Calendar.getInstance().time
        val saveDate = repository.getSavedDate()
        if (saveDate == null || saveDate == 0L) {
            repository.saveDate(currentDate)
        } else if (currentDate.time > (saveDate + 1209000000)) {
            // Refresh the FCM token roughly every two weeks (value in milliseconds)
            updateToken()
        }
    }

    /**
     * The old token is deleted first, so the following token request returns a new one. A failed
     * task stops here, and a successful one is sent to storeFcmToken off the main thread. The
     * catch covers only exceptions raised while registering the listeners, not ones thrown later
     * inside them.
     */
    private fun updateToken() {
        try {
            FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                        task ->
                    if (!task.isSuccessful) {
                        return@addOnCompleteListener
                    }
                    CoroutineScope(Dispatchers.Default).launch {
                        storeFcmToken(task.result)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("error: ", e.message!!)
        }
    }

    fun initVideoView(videoView: MyVideoView) {
        // An android.resource URI built from the package name and the raw resource id lets the
        // VideoView play the bundled header animation.
        videoView.setVideoURI(Uri.parse(
            java.lang.StringBuilder().append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://").append(fragment.requireActivity().packageName)
                .append("/").append(R.raw.home_header_animation).toString()
        ))
        // Looping can only be set on the MediaPlayer, which is available once the video is
        // prepared.
        videoView.setOnPreparedListener { it.isLooping = true}
    }

    /**
     * The cast is needed because the base presenter types the binding generically. Playback
     * depends on the URI set earlier in initVideoView.
     */
    fun onStart() {
        (fragment.binding as FragmentHomeBinding).fragmentHomeBgVideo.start()

    }

    /**
     * Shows the loaded home data; the transfer-points prompt shows once, after a sign-up set its flag.
     */
    private fun showHomeData(responseHolder: ResponseHolder<HomeScreenDataModel>, view: FragmentHomeBinding) {
        // Progress is hidden before branching, so it disappears on success, auth error and other
        // errors alike.
        activityPresenter.hideProgress()
        when {
            responseHolder.isSucceed -> {
                val homeData = responseHolder.payload!!
                // The flag is stored before the views are filled, so a send press after this point
                // uses the server value.
                shouldVerifyPhoneNumber = homeData.shouldVerifyPhoneNumber
                displayUserData(view, homeData.basicUSerData)
                displayRedeemedCoupons(view, homeData.redeemedCoupons)
                initShadowAppearanceOnMotion(view)
                checkShouldShowItemFromNotification()
                if (repository.getShowTransferPointsMessage()) {
                    repository.setShowTransferPointsMessage(false)
                    showTransferPointsDialog()
                }
            }
            // Auth errors log the user out. Any other failure shows only the first error message.
            responseHolder.isAuthError -> activityPresenter.performLogout()
            else -> activityPresenter.activity.showError(responseHolder.errorMessages!![0])
        }
    }

    /**
     * A newly delivered coupon marks the coupons tab and opens the new-coupon prompt, once per coupon
     * while the main screen lives, so coming back to home does not prompt again.
     */
    private fun showLastDeliveredCoupon(responseHolder: ResponseHolder<ArrayList<UiCoupon>>, view: FragmentHomeBinding) {
        // Only the first coupon in the payload is considered. The tab badge is shown even when the
        // prompt is skipped, and the prompt opens only while home is the current destination.
        if (responseHolder.isSucceed && !responseHolder.payload.isNullOrEmpty()) {
            val couponId = responseHolder.payload!![0].id
            view.fragmentHomeTabCouponNewAlert.visibility = View.VISIBLE
            if (activityPresenter.promptedNewCouponId != couponId && navigator.currentDestination?.id == R.id.homeFragment) {
                activityPresenter.promptedNewCouponId = couponId
                navigator.navigate(R.id.action_homeFragment_to_newCouponDialogFragment)
            }
        }
    }

    private fun showCustomerBalance(responseHolder: ResponseHolder<BasicUserDataModel>, view: FragmentHomeBinding) {
        when {
            responseHolder.isSucceed -> displayUserData(view, responseHolder.payload!!)
            responseHolder.isAuthError -> activityPresenter.performLogout()
            else -> activityPresenter.activity.showError(responseHolder.errorMessages!![0])
        }
    }

    private fun onCouponSecondsUpdated(view: FragmentHomeBinding, secondsLeft: Int) {
        view.fragmentHomeOneCouponTimer.text = getTimeStringFromSecondsNumber(secondsLeft)
    }

    private fun onCouponTimerFinished(view: FragmentHomeBinding) {
        view.fragmentHomeOneCouponLayout.visibility = View.GONE
    }

    /**
     * As in the coupons list, the details open whether or not the state update succeeded.
     */
    private fun showCouponUpdateResult(responseHolder: ResponseHolder<ApiCustomerCouponResultView>, uiCoupon: UiCoupon) {
        activityPresenter.hideProgress()
        if (!responseHolder.isSucceed) {
            activityPresenter.activity.showErrorCustom(responseHolder.errorMessages!![0])
        }
        repository.selectCoupon(uiCoupon)
        navigator.navigate(R.id.action_homeFragment_to_couponDetailsFragment)
    }

    /**
     * The statistics cards follow the "Current Balance" card; on a failure only that card shows.
     */
    private fun showCustomerStatistics(
        responseHolder: ResponseHolder<ArrayList<ApiCustomerStatisticsResponseDataModel>>,
        view: FragmentHomeBinding,
        list: ArrayList<ApiCustomerStatisticsResponseDataModel>
    ) {
        activityPresenter.hideProgress()
        when {
            // Only auth errors stop here. Other failures fall through and draw the single "Current
            // Balance" card.
            responseHolder.isSucceed -> list.addAll(responseHolder.payload ?: ArrayList())
            responseHolder.isAuthError -> {
                activityPresenter.performLogout()
                return
            }
        }
        // Each call sets a new adapter built from the combined list and this presenter.
        view.fragmentHomeBalanceRecycler.adapter = HomeBalanceRecycler(list, this)
        // A snap helper can be attached to a recycler only once.
        if (flingListenerBool) {
            PagerSnapHelper().attachToRecyclerView(view.fragmentHomeBalanceRecycler)
            flingListenerBool = false
        }
        // The page indicator is attached on every call, so it follows the adapter just set.
        view.recyclerviewPagerIndicator.attachToRecyclerView(view.fragmentHomeBalanceRecycler)
    }

    /**
     * Same gate as the login screen: a required version above this build's 514 asks for an update.
     */
    private fun checkRequiredVersion(holder: ResponseHolder<ApiAdditionalSchemeFieldsResponseDataModel>) {
        if (holder.isSucceed) {
            // The field value is parsed as an Int: "515" opens the update dialog and "514" does
            // nothing. The dialog cannot be cancelled, and its button opens LINK_PLAYMARKET.
            if (holder.payload?.value?.toInt()!! > 514) {
                activityPresenter.activity.showNotCancelableDialogWith("App update is required",
                    "You are running an old version of app", "Update"){
                    openLink(Uri.parse(LINK_PLAYMARKET), activityPresenter.activity)
                }
            }
        } else activityPresenter.activity.showError(holder.errorMessages!![0])
    }

    private fun showGiftCardVoucher(responseHolder: ResponseHolder<ApiGiftCardsLinkedResponseDataModel>) {
        when {
            responseHolder.isSucceed ->
                navigator.navigate(R.id.claimVoucherFragment, bundleOf("giftCard" to responseHolder.payload!!))
            responseHolder.isAuthError -> activityPresenter.performLogout()
            else -> activityPresenter.activity.showError(responseHolder.errorMessages!![0])
        }
    }

    private fun showDismissResult(responseHolder: ResponseHolder<Unit>) {
        activityPresenter.hideProgress()
        when {
            // Hides the coupons tab badge that showLastDeliveredCoupon made visible.
            responseHolder.isSucceed -> fragment.binding.fragmentHomeTabCouponNewAlert.visibility = View.GONE
            responseHolder.isAuthError -> activityPresenter.performLogout()
            else -> activityPresenter.activity.showError(responseHolder.errorMessages!![0])
        }
    }

    /**
     * Replaces the customer's old push token by the new one on the server; only then the new token
     * and the refresh date are kept, so a failed replace is retried on the next check.
     */
    private suspend fun storeFcmToken(newToken: String) {
        // With no locally saved user id, nothing is sent and the date stays unchanged, so the next
        // checkTimeForTokenRefresh tries again.
        val customerId = repository.getLocallySavedUserId() ?: return
        val responseHolder = repository.updatePushToken(
            ApiReplacePushTokenDataModel(customerId, repository.getSavedNotificationToken(), newToken)
        )
        if (responseHolder.isSucceed) {
            repository.saveNotificationToken(newToken)
            repository.saveDate(Calendar.getInstance().time)
        }
    }

}
