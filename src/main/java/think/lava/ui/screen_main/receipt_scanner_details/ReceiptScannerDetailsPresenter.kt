/*
 * Loads the outlet list into the brand spinner, then uploads the saved receipt image with a
 * caption built from the chosen brand and the note. Both network calls run in GlobalScope, and
 * each job is handed to setJob. They then switch to the main thread to hide the progress
 * indicator. From there they either carry on, log out on an auth error, or show the first error
 * message. A successful upload opens a popup with a looping video, and closing it returns to
 * moreFragment.
 */
package think.lava.ui.screen_main.receipt_scanner_details

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator

import think.lava.R
import think.lava.databinding.FragmentReceiptScannerDetailsBinding
import think.lava.databinding.LayoutReceiptSentBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter
import think.lava.utils.getResOfBgVideoForProperTheme

class ReceiptScannerDetailsPresenter(fragment: ReceiptScannerDetailsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentReceiptScannerDetailsBinding>(fragment) {

    fun loadData(view: FragmentReceiptScannerDetailsBinding) {
        activityPresenter.showProgress()

        // The repository call runs off the main thread, and all view changes wait for the switch
        // to Dispatchers.Main below.
        setJob(GlobalScope.launch {
            val resp = repository.getOutletsListForReceiptScanner()

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (resp.isSucceed) {
                    displayData(resp.payload!!, view)
                } else {
                    if (resp.isAuthError) activityPresenter.performLogout()
                    else activityPresenter.activity.showError(resp.errorMessages!![0])
                }
            }
        })
    }

    private fun displayData(
        outletsList: ArrayList<OutletSelectorDataModel>,
        view: FragmentReceiptScannerDetailsBinding
    ) {
        val spinner = view.fragmentReceiptScannerDetailsBrandSelection

        // The adapter gets the whole list, including the entry at position 0 that the selection
        // listener treats as a placeholder.
        spinner.initSpinnerWithAdapter(fragment.context!!, outletsList)

        spinner.initOverlayingView(view.fragmentReceiptScannerDetailsBrandSelectionImage)

        view.fragmentReceiptScannerDetailsBrandSelection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Send stays disabled while position 0 is selected. For example, picking
                    // position 2 enables it and going back to 0 disables it again.
                    fragment.binding.fragmentReceiptScannerDetailsSend.isEnabled = position != 0
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    fun sendPressed(view: FragmentReceiptScannerDetailsBinding) {
        val savedImg = repository.returnSavedReceiptUriStringToSend()
        // With no saved receipt URI there is nothing to upload, so the screen just goes back.
        if (savedImg == null) {
            backToPrevScreen()
        } else {
            val note = view.fragmentReceiptScannerDetailsNote.text.toString()
            val brand = view.fragmentReceiptScannerDetailsBrandSelection.selectedItem.toString()

            // The caption is the brand alone when the note is empty. Otherwise it is the brand, an
            // em dash and the note, so brand "A" with note "b" gives "A — b".
            val txt = "$brand${if (note.isNotEmpty()) " — $note" else ""}"

            activityPresenter.showProgress()

            setJob(GlobalScope.launch {
                val resp = repository.sendReceiptPhoto(savedImg, txt)

                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()

                    if (resp.isSucceed) showSucceedReceiptSent()
                    else {
                        if (resp.isAuthError) activityPresenter.performLogout()
                        else activityPresenter.activity.showError(resp.errorMessages!![0])
                    }
                }
            })
        }
    }

    private fun showSucceedReceiptSent() {
        val popupCreator = PopupWindowCreator(activityPresenter.activity)

        val viewBinding =
            LayoutReceiptSentBinding.inflate(LayoutInflater.from(fragment.requireContext()))

        // The background video is loaded from a raw resource of this app, picked to match the
        // current theme.
        viewBinding.fragmentReceiptSucceedBgVideo.let { bgVideoView ->
            bgVideoView.setVideoURI(
                Uri.parse(
                    "android.resource://" + fragment.activity!!.packageName + "/" + getResOfBgVideoForProperTheme(
                        fragment.context!!
                    )
                )
            )

            bgVideoView.setOnPreparedListener { mp -> mp.isLooping = true }
        }

        viewBinding.fragmentReceiptSucceedBtnDone.setOnClickListener {
            popupCreator.dismiss.invoke()
        }

        // The popup is shown only when the activity binding and its base view are both present.
        activityPresenter.activity.binding?.activityMainBaseView?.let {
            popupCreator.createAndShow(
                viewBinding.root,
                it
            )
        }

        // However the popup closes, the video stops and the back stack pops to moreFragment, which
        // stays on the stack because inclusive is false.
        popupCreator.popupWindow.setOnDismissListener {
            viewBinding.fragmentReceiptSucceedBgVideo.stopPlayback()
            navigator.popBackStack(R.id.moreFragment, false)
        }

        // The video starts playing here, and the prepared listener above keeps it looping.
        viewBinding.fragmentReceiptSucceedBgVideo.start()
    }

}
