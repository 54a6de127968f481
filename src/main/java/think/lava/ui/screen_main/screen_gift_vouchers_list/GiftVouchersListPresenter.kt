/*
 * Drives the gift voucher list screen: a filter string held in a state flow is debounced and
 * turned into paged gift card data from the repository, which a paging adapter renders. Two tab
 * buttons rebuild that filter for claimed or purchased vouchers and record which tab is active.
 * initViews must run for anything to appear, since it creates the adapter, starts collectors tied
 * to the fragment's view lifecycle and wires every click listener. Load states switch between the
 * progress bar, the list and an empty message, while taps on a row or the claim button navigate
 * away.
 */
package think.lava.ui.screen_main.screen_gift_vouchers_list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftCardsLinkedResponseDataModel
import think.lava.R
import think.lava.databinding.FragmentGiftVouchersBinding
import think.lava.utils.LavaLoaderStateAdapter
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class GiftVouchersListPresenter(fragment: GiftVouchersListFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentGiftVouchersBinding>(fragment) {

    /**
     * Starts with the same filter claimedClicked builds, so the first list matches claimed = true.
     * The date is taken once here in the default time zone, and stays fixed until a
     * tab is clicked.
     */
    private val query: MutableStateFlow<String> = MutableStateFlow(
        "to>=" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System
            .currentTimeMillis()))+"|null,customerId==" +
                "${repository.getLocallySavedUserId()}",
    )

    /**
     * debounce(1000) holds each filter until a second passes with no newer one, the first value
     * included, so quick tab switches cause one request; flatMapLatest then drops the previous
     * repository flow for the new filter.
     */
    val pagesGiftcards: Flow<PagingData<ApiGiftCardsLinkedResponseDataModel>> = query
        .debounce(1000)
        .flatMapLatest {
            repository.pagedGiftcards(it)
        }

    /**
     * Read by giftCardClicked at click time, and by the adapter when it binds a row.
     */
    var claimed = true
        private set

    private fun loadPagedGiftcards(filter: String) {
        // A state flow ignores a value equal to its current one, so tapping the active tab again
        // on the same day starts no new load.
        query.value = filter
    }

    private fun initAdapter(binding: FragmentGiftVouchersBinding) {
        val pagedListAdapter = GiftVouchersRecyclerAdapter(this)

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED, are cancelled when it
            // stops and are relaunched when it starts again.
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels an unfinished submission as soon as a new filter
                    // yields fresh PagingData.
                    pagesGiftcards
                        .collectLatest { response ->
                            //submit data and then trigger load state flow
                            pagedListAdapter.submitData(response)

                            //this triggers load state flow
                            pagedListAdapter.refresh()
                        }
                }

                launch {
                    // Runs on each load state change, so the list returns to the top every time,
                    // appends included.
                    pagedListAdapter.loadStateFlow.collectLatest { response ->
                        binding.fragmentGiftVouchersRecycler.scrollToPosition(0)

                        // hasData is true only for a finished, empty result: refresh NotLoading
                        // with 0 items shows the message, while 5 items, or a refresh still
                        // Loading or in Error, hides it.
                        val hasData = response.refresh is LoadState.NotLoading &&
                                pagedListAdapter.itemCount == 0

                        binding.fragmentGiftVouchersEmptyMessage.visibility =
                            if (hasData) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        // The footer adapter shows the append load state below the last row.
        binding.fragmentGiftVouchersRecycler.adapter =  pagedListAdapter
                .withLoadStateFooter(
                    footer = LavaLoaderStateAdapter()
                )

        pagedListAdapter.addLoadStateListener {
            // Only a refresh in progress swaps the list for the progress bar; a finished or failed
            // refresh shows the list again.
            binding.fragmentGiftVouchersRecycler.visibility = if (it.refresh != LoadState.Loading)
                View.VISIBLE
            else
                View.GONE

            binding.fragmentGiftVouchersProgress.visibility = if (it.refresh != LoadState.Loading)
                View.GONE
            else
                View.VISIBLE
        }
    }

    /**
     * toggles views to show or hide elements
     */
    fun initViews(view: FragmentGiftVouchersBinding){
        initAdapter(view)
        // The claim button does not claim anything here; it opens the options sheet.
        view.fragmentGiftVoucherClaimButton.setOnClickListener {
            voucherOptionsClicked()
        }
        view.fragmentGiftVouchersClaimed.setOnClickListener {
            claimedClicked(view)
        }
        view.fragmentGiftVouchersPurchased.setOnClickListener {
            purchasedClicked(view)
        }
        view.fragmentGiftVouchersInfoIcon.setOnClickListener {
            // The info panel and the claim button toggle as a pair, and the back button restores
            // both.
            view.fragmentGiftVouchersInfoLayout.visibility = View.VISIBLE
            view.fragmentGiftVoucherClaimButton.visibility = View.GONE
        }
        view.fragmentGiftVouchersInfoBack.setOnClickListener {
            view.fragmentGiftVouchersInfoLayout.visibility = View.GONE
            view.fragmentGiftVoucherClaimButton.visibility = View.VISIBLE
        }
    }

    /**
     * used to filter data according to claimed or purchased
     */
    fun claimedClicked(view: FragmentGiftVouchersBinding){
        // Both tabs are reset first, so only the tapped one keeps the highlight tint and text
        // colour.
        resetViewTypes(view)
        view.fragmentGiftVouchersClaimed.background
            .setTint(ContextCompat
                .getColor(fragment.requireContext(), R.color.color_coupon_switcher_back))

        view.fragmentGiftVouchersClaimed
            .setTextColor(ContextCompat
                .getColor(fragment.requireContext(), R.color.color_header_coupon_text))

        // Changes at once, while the list follows only after the debounce delay; for user id 42
        // the filter becomes to>= today's date followed by |null,customerId==42.
        claimed = true

        //used to filter items according to claimed
        loadPagedGiftcards("to>=${SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(Date(System.currentTimeMillis()))}|null,customerId==${repository.getLocallySavedUserId()}")
        view.fragmentGiftVouchersRecycler.adapter
    }

    fun purchasedClicked(view: FragmentGiftVouchersBinding){
        resetViewTypes(view)
        view.fragmentGiftVouchersPurchased.background
            .setTint(ContextCompat
                .getColor(fragment.requireContext(), R.color.color_coupon_switcher_back))

        view.fragmentGiftVouchersPurchased
            .setTextColor(ContextCompat
                .getColor(fragment.requireContext(), R.color.color_header_coupon_text))

        // The purchased filter keeps the same date bound but has no |null part and matches
        // purchasingCustomerId, e.g. purchasingCustomerId==42 for user id 42.
        claimed = false

        //used to filter items according to purchased
        loadPagedGiftcards("to>=${SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(Date(System.currentTimeMillis()))},purchasingCustomerId==${repository.getLocallySavedUserId()}")
    }

    /**
     * resets the claimed and purchased button back collors and texts
     */
    private fun resetViewTypes(view:FragmentGiftVouchersBinding){
        // These are the unselected colours, which the click handlers then override on the tapped
        // tab only.
        view.fragmentGiftVouchersClaimed.background
            .setTint(ContextCompat
                .getColor(fragment.requireContext(), R.color.zxing_transparent))

        view.fragmentGiftVouchersClaimed
            .setTextColor(ContextCompat
                .getColor(fragment.requireContext(), R.color.colorMainGrey))

        view.fragmentGiftVouchersPurchased.background
            .setTint(ContextCompat
                .getColor(fragment.requireContext(), R.color.zxing_transparent))

        view.fragmentGiftVouchersPurchased
            .setTextColor(ContextCompat
                .getColor(fragment.requireContext(), R.color.colorMainGrey))
    }

    /**
     * to show active voucher to for details
     */
    fun giftCardClicked(gift: ApiGiftCardsLinkedResponseDataModel){
        // Sends the tab state as it is at click time, with the voucher's id, under the keys
        // claimed and voucherId.
        navigator.navigate(
            R.id.action_giftVouchersListFragment_to_giftVoucherDetailsFragment, bundleOf(
                "claimed" to claimed,
                "voucherId" to gift.id
            )
        )
    }

    fun voucherOptionsClicked(){
        // Opens the options bottom sheet with no arguments.
        navigator.navigate(R.id.action_giftVouchersListFragment_to_giftVouchersOptionsBottomSheet)
    }
}
