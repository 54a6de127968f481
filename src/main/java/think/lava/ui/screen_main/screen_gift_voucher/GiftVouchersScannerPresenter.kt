/*
 * Scans gift voucher QR codes with the camera and claims the decoded voucher for the locally saved
 * user. initScanner first routes the activity's permission results here, then either starts
 * continuous decoding or asks for camera access; a later grant starts decoding, and a denial
 * leaves the screen. Each decoded frame reaches the barcode callback, which parses the text as
 * voucher JSON and passes its barCode to a repository link call on an IO coroutine. The result
 * returns on the main thread as a success dialog leading to the voucher list, or as an error
 * dialog. The shouldReadBarcode flag, shared by the callback and the dialogs, keeps one code in
 * flight at a time, and onResume and onPause must be forwarded from the fragment to drive the
 * camera.
 */
package think.lava.ui.screen_main.screen_gift_voucher

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiLinkGiftCardBodyDataModel
import mt.think.loyalebasicapp.utils.showSnackbar
import think.lava.R
import think.lava.databinding.FragmentGiftScannerBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

/**
 * Used for both permission requests; onRequestPermissionsResult ignores results that carry any
 * other code.
 */
private const val PERMISSION_REQUEST_CAMERA = 8

class GiftVouchersScannerPresenter(fragment: GiftVouchersScannerFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentGiftScannerBinding>(fragment) {

    /**
     * Stays null until camera permission is held and startInitialization runs, which is why
     * onResume and onPause use safe calls.
     */
    private var barcodeView: DecoratedBarcodeView? = null

    /**
     * Gate for the callback: while true, the next decoded code is processed.
     */
    internal var shouldReadBarcode = true

    fun initScanner(view: FragmentGiftScannerBinding) {
        // Installed before any request is made, so the result of requestPermissionCamera reaches
        // onRequestPermissionsResult; it replaces whatever handler the activity held.
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults ->
            onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }

        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission is already held, so decoding starts without prompting.
            startInitialization(view)
        } else {
            requestPermissionCamera()
        }
    }

    private fun requestPermissionCamera() {
        // True after an earlier refusal. In that case, the system prompt waits until the user taps
        // OK on the indefinite snackbar.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            fragment.requireView().showSnackbar(
                R.string.camera_access_required,
                Snackbar.LENGTH_INDEFINITE, android.R.string.ok
            ) {
                // Asked through the activity, whose permission result the handler above receives.
                ActivityCompat.requestPermissions(
                    fragment.requireActivity(),
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_REQUEST_CAMERA
                )
            }

        } else {
            // Otherwise, such as on a first request, a short notice is shown and the system prompt
            // is requested at once.
            fragment.requireView().showSnackbar(
                R.string.camera_permission_not_available,
                Snackbar.LENGTH_SHORT
            )
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                PERMISSION_REQUEST_CAMERA
            )
        }
    }

    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Drops frames without text and any frame that arrives while a code is still being
            // handled.
            if (result.text == null || !shouldReadBarcode) {
                return
            }
            // Cleared before the parse and network call, so repeat frames of the same code are
            // dropped. Only dismissing an error dialog sets it back to true.
            shouldReadBarcode = false
            activityPresenter.showProgress()
            Log.e("NOQWFNOQWFAS", result.text)

            // A code that isn't a voucher JSON falls through to the error dialog
            val obj = try {
                // A fresh Gson parses the whole text, and JSON with other fields still parses with
                // barCode left null, which the empty check below catches.
                Gson().fromJson(result.text, GiftVoucherQrCodeModel::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }

            val giftCardId = obj?.barCode

            // Both null and empty lead to the error dialog. For example, the text {"barCode":""}
            // parses but is rejected here.
            if (!giftCardId.isNullOrEmpty()) {
                getGiftCard(giftCardId)
            } else {
                activityPresenter.hideProgress()
                activityPresenter.activity.showOkToActionDialog(
                    "Error",
                    "Something went wrong."
                ) {
                    shouldReadBarcode = true
                }
            }

        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }

    @SuppressLint("MissingPermission")
    private fun startInitialization(view: FragmentGiftScannerBinding) {
        barcodeView = view.fragmentGiftScannerItself
        barcodeView!!.setStatusText("")
        // decodeContinuous reports every decoded frame rather than stopping after one, hence the
        // shouldReadBarcode gate.
        barcodeView!!.decodeContinuous(callback)
    }

    private fun getGiftCard(giftCardId: String) {
        // Kept in the inherited job field, and the link request runs off the main thread.
        job = CoroutineScope(Dispatchers.IO).launch {
            val holder = repository.linkGiftCard(
                ApiLinkGiftCardBodyDataModel(
                    giftCardId,
                    repository.getLocallySavedUserId() ?: ""
                )
            )

            // Progress, dialogs and navigation all touch the UI, so they switch back to the main
            // thread.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                // On success shouldReadBarcode stays false, so no further code is handled on this
                // screen. The dialog action opens the voucher list with purchased set to false.
                if (holder.isSucceed) {
                    activityPresenter.activity.showContinueToActionDialog(
                        "The Gift Voucher was claimed successfully!",
                        "The amount will be added to your account balance shortly."

                        , "View Gift Voucher"
                    ) {
                        navigator.navigate(
                            R.id.action_giftVouchersScannerFragment_to_giftVouchersListFragment,
                            bundleOf("purchased" to false)
                        )
                    }
                } else {
                    activityPresenter.activity.showOkToActionDialog("Error", holder.errorMessages!![0]) {
                        // As for an unreadable code, scanning resumes once the error is dismissed.
                        shouldReadBarcode = true
                    }
                }
            }
        }
    }

    /**
     * On request permission result.
     *
     * @param requestCode the request code
     * @param grantResult the grant result
     */
    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResult: IntArray) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // One permission was requested, so a single granted entry means success, and an empty
            // array counts as denial.
            if (grantResult.size == 1 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                fragment.requireView().showSnackbar(
                    R.string.camera_permission_granted,
                    Snackbar.LENGTH_SHORT
                )
                // Takes the fragment's binding, because the permission handler receives no view.
                startInitialization(fragment.binding)
            } else {
                fragment.requireView().showSnackbar(
                    R.string.camera_permission_denied,
                    Snackbar.LENGTH_SHORT
                )
                // A denied camera leaves the scanner screen.
                backToPrevScreen()
            }
        }
    }

    fun onResume() {
        // Resumes preview and decoding. It does nothing before permission is granted, while
        // barcodeView is still null.
        barcodeView?.resume()
    }

    fun onPause() {
        // Pauses the camera with the fragment; like onResume, it does nothing while barcodeView is
        // null.
        barcodeView?.pause()
    }
}
