/*
 * Drives the home activity screen. loadData fetches transactions, profile and alerts off the main
 * thread, then on the main thread fills the transaction and alert lists, opens any transaction a
 * notification pointed at, and keeps the user's phone number. displayBanners loads banners
 * separately and fills a horizontal, snapping carousel whose clicks can open a web view. A tapped
 * transaction opens a split, split-details or plain-details popup. Choosing to split stores the
 * transaction in the repository and navigates through the parent navigator that init placed there.
 */
package think.lava.ui.screen_main.screen_home_activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.models.api_models_v2.BannerModel
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.lava.R
import think.lava.databinding.FragmentHomeActivityBinding
import think.lava.repository.data_models_ui.LavaTransactionType
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.PaddingItemDecoration
import think.lava.utils.dpToPixel
import think.lava.utils.interfaces.ITranasactionClickable
import think.lava.utils.showAlertDetails
import think.lava.utils.showSplittedTransactionDetails
import think.lava.utils.showTransactionDetails
import think.lava.utils.showTransactionToSplit
import think.lava.utils.web_view.WebViewActivity

/**
 * Acts both as the fragment's presenter and as the click target handed to the list adapters and
 * transaction popups.
 */
class HomeStatementPresenter(
    fragment: HomeStatementFragment
) : LavaMainActivityBaseFragmentPresenter<Any, FragmentHomeActivityBinding>(fragment),
    ITranasactionClickable {

    /**
     * Only written in tranasctionSplit, from the navigator the repository returns.
     */
    private var parentNavigator: NavController? = null
    /**
     * True until a snap helper has been attached to the alerts list. Clearing it stops later
     * displayAlerts calls from attaching a second helper, because attachToRecyclerView throws when
     * the list already has a fling listener.
     */
    private var snapAttached: Boolean = true

    /**
     * Built from areaCode + mobile on a successful load. Reading it earlier throws, so
     * alertClicked depends on loadData having succeeded first.
     */
    internal lateinit var phoneNumber: String

    init {
        // "Split Points" in a transaction popup navigates through the navigator kept here.
        repository.setParentNavigator(navigator)
    }

    /**
     * The interactor runs on Dispatchers.Default and all view work switches to Main. The progress
     * shown here is hidden on every outcome before the result is examined.
     */
    fun loadData(view: FragmentHomeActivityBinding) {
        activityPresenter.showProgress()
        setJob(
            CoroutineScope(Dispatchers.Default)
                .launch {
                    val homeActivityDataHolder =
                        HomeStatementInteractor(repository).getDataForActivityScreen()
                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()
                        // Order matters: the notification popup opens over the filled list, and
                        // phoneNumber is set before the alerts adapter exists, so the
                        // verify-mobile alert always has a number to save.
                        if (homeActivityDataHolder.isSucceed) {
                            // A successful holder is assumed to carry a payload; a null one throws
                            // here.
                            homeActivityDataHolder.payload!!
                                .let { data ->
                                    displayTransactions(view, data.transactionsList)
                                    showTransactionFromNotificationIfNeeded(data.transactionsList)
                                    val shouldVerifyMobile =
                                        !data.profile.mobileNumberVerified
                                    phoneNumber = data.profile.areaCode + data.profile.mobile
                                    displayAlerts(view, data.alertsList, shouldVerifyMobile)
                                }
                        } else {
                            // An auth error logs the user out. Any other error shows only the
                            // first message, and only when the list and that entry are non-null.
                            if (homeActivityDataHolder.isAuthError) {
                                activityPresenter.performLogout()
                            } else {
                                homeActivityDataHolder.errorMessages?.let { errorMessages ->
                                    errorMessages[0]?.let { message ->
                                        activityPresenter.activity.showError(message)
                                    }
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * Runs on Dispatchers.IO and touches views only after switching to Main.
     */
    fun displayBanners(view: FragmentHomeActivityBinding) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                val bannersResponse: ResponseHolder<List<BannerModel>> = repository.getBanners()
                withContext(Dispatchers.Main) {
                    // The fragment may have been detached while the request ran; requireContext
                    // would then throw, so nothing is drawn.
                    if (!fragment.isAdded) return@withContext
                    if (bannersResponse.isSucceed) {
                        // A null or empty payload leaves both the carousel and its indicator
                        // untouched.
                        if (!bannersResponse.payload.isNullOrEmpty()) {
                            // Each card gets 24 dp of horizontal and 12 dp of vertical spacing,
                            // converted to pixels for the current screen density.
                            val cardLeftRightMarginInPixels =
                                fragment.requireContext().dpToPixel(24)
                            val cardTopBottomMarginInPixels =
                                fragment.requireContext().dpToPixel(12)
                            val paddingItemDecoration = PaddingItemDecoration(
                                cardLeftRightMarginInPixels,
                                cardTopBottomMarginInPixels,
                            )
                            // The indicator is shown and bound to the banner list so it follows
                            // the scroll position.
                            view.fragmentWalletSchemeDetailsRecyclerBannersIndicator
                                .run {
                                    this.isVisible = true
                                    attachToRecyclerView(
                                        view.fragmentWalletSchemeDetailsRecyclerBanners
                                    )
                                }
                            view.fragmentWalletSchemeDetailsRecyclerBanners
                                .run {
                                    this.isVisible = true
                                    // Snapping makes each fling settle on a single banner.
                                    LinearSnapHelper().attachToRecyclerView(
                                        view.fragmentWalletSchemeDetailsRecyclerBanners
                                    )
                                    val homeBannerRecyclerAdapter =
                                        HomeBannerRecyclerAdapter(::bannerClicked)
                                    addItemDecoration(paddingItemDecoration)
                                    layoutManager = LinearLayoutManager(
                                        fragment.context,
                                        RecyclerView.HORIZONTAL,
                                        false
                                    )
                                    this.adapter = homeBannerRecyclerAdapter
                                    homeBannerRecyclerAdapter.submitList(bannersResponse.payload)
                                }
                        }
                    } else {
                        // On failure the first message is shown; a null or empty error list shows
                        // nothing.
                        bannersResponse.errorMessages?.takeIf { it.isNotEmpty() }?.let { errorMessages ->
                            activityPresenter.activity.showErrorCustom(
                                errorMessages[0]
                            )
                        }
                    }
                }
            }
    }

    /**
     * Banners with type 2 ignore clicks. Any other type opens WebViewActivity, passing the banner
     * link under the "url" extra.
     */
    internal fun bannerClicked(model: BannerModel) {
        if (model.type != 2) {
            Intent(
                fragment.requireContext(),
                WebViewActivity::class.java
            )
                .apply {
                    putExtra("url", model.link)
                    fragment.requireContext().startActivity(this)
                }
        }
    }

    /**
     * An empty id in the repository means no notification is pending.
     */
    internal fun showTransactionFromNotificationIfNeeded(
        transactionsList: ArrayList<UiLavaTransactionDataModel>
    ) {
        if (repository.notificationSelectedTransactionId.isNotEmpty()) {
            val notificationSelectedTransactionId = repository.notificationSelectedTransactionId
            // Looks up the pending id only in the list just loaded; a transaction missing from it
            // yields null.
            val selectedTransaction = transactionsList.firstOrNull {
                notificationSelectedTransactionId == it.id
            }
            // Clear them first
            repository.cleanNotificationSelectedTransactionId()
            repository.cleanNotificationSelectedType()

            // The ids are cleared even when no match was found, so a missed notification is not
            // retried on the next load.
            selectedTransaction?.let(::transactionSelected)
        }
    }

    /**
     * Replaces the layout manager and adapter on every call. The adapter receives this presenter
     * for clicks and the flag that says the mobile number is unverified.
     */
    internal fun displayAlerts(
        view: FragmentHomeActivityBinding,
        alertsList: ArrayList<UiAlertsDataModel>,
        showMobileToVerify: Boolean
    ) {
        LinearLayoutManager(
            fragment.context,
            RecyclerView.HORIZONTAL,
            false
        ).also { layoutManager ->
            val adapter = HomeStatementAlertsAdapter(alertsList, this, showMobileToVerify)

            view.fragmentHomeActivityRecyclerFavorites
                .run {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
            // The helper is also set as the fling listener, and the flag keeps this block to a
            // single run for the life of the presenter.
            if (snapAttached) {
                val helper = LinearSnapHelper()
                helper.attachToRecyclerView(view.fragmentHomeActivityRecyclerFavorites)
                view.fragmentHomeActivityRecyclerFavorites.onFlingListener = helper
                snapAttached = false
            }
        }
    }

    /**
     * The placeholder's visibility follows emptiness, but an adapter is attached even for an empty
     * list, so earlier rows are always replaced.
     */
    internal fun displayTransactions(
        view: FragmentHomeActivityBinding,
        transactionsList: ArrayList<UiLavaTransactionDataModel>
    ) {
        if (transactionsList.isEmpty()) {
            view.fragmentHomeNoTransactionLayout.visibility = View.VISIBLE
        } else {
            view.fragmentHomeNoTransactionLayout.visibility = View.GONE
        }
        LinearLayoutManager(fragment.context).also { layoutManager ->
            val adapter = HomeStatementTransactionsRvAdapter(transactionsList, this)
            view.fragmentHomeActivityRecycler
                .run {
                    this.layoutManager = layoutManager
                    this.adapter = adapter
                }
        }
    }

    /**
     * isSplittable is checked first, so a splittable transaction opens the split popup whatever
     * its type. Only non-splittable SPLITTED transactions get the split-details view.
     */
    override fun transactionSelected(transaction: UiLavaTransactionDataModel) {
        when {
            transaction.isSplittable -> {
                // Passing this lets the popup's split action call back into tranasctionSplit.
                showTransactionToSplit(
                    fragment.requireActivity(),
                    transaction,
                    this,
                    activityPresenter
                )
            }
            transaction.transactionType == LavaTransactionType.SPLITTED -> {
                showSplittedTransactionDetails(
                    fragment.requireActivity(),
                    transaction
                )
            }
            else -> {
                showTransactionDetails(
                    fragment.requireActivity(),
                    transaction
                )
            }
        }
    }

    /**
     * The transaction is stored before navigating so the people-selection screen can read it. If
     * the repository has no parent navigator, nothing is stored or navigated, but the popup is
     * still dismissed.
     */
    override fun tranasctionSplit(
        transaction: UiLavaTransactionDataModel,
        popupWindow: PopupWindowCreator
    ) {
        repository.getParentNavigator()?.let { parentNavigator ->
            repository.setTransactionToSplit(transaction)
            this.parentNavigator = parentNavigator
            this.parentNavigator?.run {
                navigate(R.id.action_homeFragment_to_splitChoosePeopleFragment)
            }
        }
        popupWindow.dismiss()
    }

    fun alertClicked(alert: UiAlertsDataModel) {
        // The alert with id "verify_mobile" starts phone verification. Its number is saved in the
        // repository before the confirm screen opens.
        if (alert.id == "verify_mobile") {
            repository.saveMobileToVerify(phoneNumber)
            navigator.navigate(R.id.action_homeFragment_to_verifyPhoneNumberConfirmFragment)
        } else {
            // Every other alert opens its details on the hosting activity.
            showAlertDetails(activityPresenter.activity, alert)
        }
    }

    /**
     * Resolves resources through the hosting activity, not the fragment.
     */
    fun getString(stringId: Int): String =
        activityPresenter.activity.resources.getString(stringId)

    fun getActivity(): Activity = activityPresenter.activity

    /**
     * Navigates straight to the statement destination id rather than through an action.
     */
    fun showStatementScreen() {
        navigator.navigate(R.id.statementFragment)
    }
}
