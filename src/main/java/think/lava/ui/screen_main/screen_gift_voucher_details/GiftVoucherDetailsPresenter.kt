/*
 * Loads one gift voucher by id and fills the details screen, switching sections between a claimed
 * and a purchased layout, then fetches a QR image for the voucher's code. Each network call runs
 * on the IO dispatcher and switches back to Main before touching views, with showProgress before
 * the call and hideProgress after it. Edits to the recipient, sender and message are sent to the
 * server and, on success, copied into the text fields. PDF sharing downloads the bytes, writes
 * them through MediaStore on Android 10 and above or to a plain file below that, and passes an
 * app-specific copy to a share chooser through a FileProvider; the progress that sharePdf shows is
 * hidden at the end of savePdfToDownloads.
 */
package think.lava.ui.screen_main.screen_gift_voucher_details

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiGiftMessageInfoDataModel
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat
import mt.think.loyalebasicapp.utils.formatMoney
import think.lava.R
import think.lava.databinding.FragmentGiftVoucherDetailsBinding
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

/**
 * Uses repository, navigator and activityPresenter from the base presenter. getVoucherDetails
 * writes to the binding passed to it, while loadQrCode and updateMessageDetails read
 * fragment.binding when their response arrives.
 */
class GiftVoucherDetailsPresenter(fragment: GiftVoucherDetailsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any,FragmentGiftVoucherDetailsBinding>(fragment) {

    /**
     * The claimed flag picks the layout. With claimed=true, the received-from block is shown; the
     * purchased to/from/message blocks, the edit button and the send layout are hidden; and the
     * date reads "Claimed on" using enabledDate, or createdDate when enabledDate is null.
     */
    fun getVoucherDetails(voucherId: String, claimed: Boolean,view: FragmentGiftVoucherDetailsBinding) {
        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val repositoryResult = repository.getGiftCardLinkedById(voucherId)
            // Views may only be changed on the main thread, so the result is handled here after
            // the repository call has finished on IO.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()

                if (repositoryResult.isSucceed)
                {

                    // The amount is shown with a euro sign in front. The !! assumes that every
                    // successful result carries a payload.
                    view.fragmentGiftVouchersDetailsValue.text = "\u20AC" + formatMoney(repositoryResult.payload!!.originalValue)
                    view.fragmentGiftVouchersDetailsHeader.text = if (claimed) "Claimed Gift Voucher" else "Purchased Gift Vouchers"

                    view.fragmentGiftVouchersDetailsReceivedFrom.visibility =  if (claimed) View.VISIBLE else View.GONE
                    view.fragmentGiftVouchersDetailsPurchasedTo.visibility =  if (claimed) View.GONE else View.VISIBLE
                    view.fragmentGiftVouchersDetailsPurchasedFrom.visibility =  if (claimed) View.GONE else View.VISIBLE
                    view.fragmentGiftVouchersDetailsPurchasedMessage.visibility =  if (claimed) View.GONE else View.VISIBLE
                    view. fragmentGiftVouchersDetailsEditInfoButton.visibility =  if (claimed) View.GONE else View.VISIBLE

                    // The listener reads the payload when it is clicked. The bottom sheet
                    // therefore always gets the names loaded from the server, not values changed
                    // later by updateMessageDetails, which only updates the text views.
                    view. fragmentGiftVouchersDetailsEditInfoButton.setOnClickListener{
                        navigator.navigate(R.id.action_giftVoucherDetailsFragment_to_giftVoucherDetailsPersonInfoBottomSheet,
                            bundleOf("toName" to repositoryResult.payload!!.toName ,"fromName" to  repositoryResult.payload!!.fromName ,"message" to  repositoryResult.payload!!.message))
                    }

                    // A null fromName is turned into the text "null" by the template, so this
                    // branch runs when the sender is missing. The person card is then hidden only
                    // for claimed vouchers.
                    if (("Received from: ${repositoryResult.payload!!.fromName}").contains("null"))
                    {
                        view.fragmentGiftVoucherDetailsPersonDetailsCard.visibility = if (claimed) View.GONE else View.VISIBLE
                    }
                    else
                    {
                        view.fragmentGiftVouchersDetailsReceivedFromTitle.text = "Received from: ${repositoryResult.payload!!.fromName}"

                    }

                    // When message is null, only the received-from text is hidden; the purchased
                    // message text keeps its text from the layout.
                    if (repositoryResult.payload!!.message == null)
                    {
                        view.fragmentGiftVouchersDetailsReceivedFromText.visibility = View.GONE
                    }
                    else
                    {
                        view.fragmentGiftVouchersDetailsReceivedFromText.text = repositoryResult.payload!!.message
                        view.fragmentGiftVouchersDetailsPurchasedMessageText.text = repositoryResult.payload!!.message
                    }


                    // A null or empty name gives an empty field rather than any placeholder.
                    if (repositoryResult.payload!!.toName.isNullOrEmpty())
                    {
                        view.fragmentGiftVouchersDetailsPurchasedToText.text = ""
                    }
                    else
                    {
                        view.fragmentGiftVouchersDetailsPurchasedToText.text = repositoryResult.payload!!.toName
                    }


                    if (repositoryResult.payload!!.fromName.isNullOrEmpty())
                    {
                        view.fragmentGiftVouchersDetailsPurchasedFromText.text = ""
                    }
                    else
                    {
                        view.fragmentGiftVouchersDetailsPurchasedFromText.text = repositoryResult.payload!!.fromName
                    }

                    view.fragmentGiftVouchersDetailsSendLayout.visibility = if (claimed) View.GONE else View.VISIBLE
                    view.fragmentGiftVouchersDetailsInfoText.text =  if (claimed) view.root.context.getString(R.string.gift_vouchers_claimed_info_text) else view.root.context.getString(
                        R.string.gift_vouchers_purchased_info_text)
                    view.fragmentGiftVouchersDetailsDateValue.text =  if (claimed) "Claimed on ${convertIso8601ToDateFormat(repositoryResult.payload!!.enabledDate ?: repositoryResult.payload!!.createdDate)}" else "Purchased on ${convertIso8601ToDateFormat(repositoryResult.payload!!.createdDate)}"

                    view.fragmentGiftVouchersDetailsQrCodeCodeValue.text = repositoryResult.payload!!.barCode
                    // The QR image of the voucher's code is drawn by the server.
                    repositoryResult.payload!!.barCode?.let { loadQrCode(it) }

                }
                else
                {
                    // Only the first error message is shown; the !! assumes that a failed result
                    // always carries error messages.
                    activityPresenter.activity.showError(repositoryResult.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Asks the repository for an image of the code, returned as Base64 in qrCode. Its own progress
     * call pairs with the hideProgress below, separate from the one in getVoucherDetails.
     */
    private fun loadQrCode(data: String)
    {

        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val repositoryResult = repository.getBarcodeWithType(data,3)
            withContext(Dispatchers.Main) {

                activityPresenter.hideProgress()

                if (repositoryResult.isSucceed)
                {
                     // Flag 0 is Base64.DEFAULT. If the bytes are not an image, decodeByteArray
                     // returns null, and the ImageView is cleared instead of showing an image.
                     val imageBytes = Base64.decode(repositoryResult.payload?.qrCode, 0)
                     val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                        (fragment.binding).fragmentGiftVouchersDetailsQrCode.setImageBitmap(decodedImage)
                }
                else
                {
                    activityPresenter.activity.showErrorCustom(repositoryResult.errorMessages!![0])
                }
            }
        }
    }

    /**
     * Sends the edited names and message for the voucher. Only after the server accepts them are
     * the purchased to/from/message fields updated from the same data object.
     */
    fun updateMessageDetails(voucherId: String, data: ApiGiftMessageInfoDataModel) {

        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val repositoryResult = repository.updateGiftVoucherDetails(voucherId, data)
            withContext(Dispatchers.Main) {

                activityPresenter.hideProgress()

                if (repositoryResult.isSucceed)
                {
                    fragment.binding.fragmentGiftVouchersDetailsPurchasedToText.text = data.toName
                    fragment.binding.fragmentGiftVouchersDetailsPurchasedFromText.text = data.fromName
                    fragment.binding.fragmentGiftVouchersDetailsPurchasedMessageText.text = data.message
                }
                else
                {
                    activityPresenter.activity.showErrorCustom(repositoryResult.errorMessages!![0])
                }
            }
        }
    }

    /**
     * The destination gets the voucher id under the key "voucherId".
     */
    fun scheduleEmailClicked(voucherId: String) {

        navigator.navigate(R.id.action_giftVoucherDetailsFragment_to_scheduleVoucherEmailFragment, bundleOf("voucherId" to voucherId))

    }

    fun schedulePostClicked(voucherId: String) {

        navigator.navigate(R.id.action_giftVoucherDetailsFragment_to_scheduleVoucherPostFragment, bundleOf("voucherId" to voucherId))
    }

    /**
     * Progress is shown here and, on success, stays visible until savePdfToDownloads finishes. On
     * failure it is hidden here instead.
     */
    fun sharePdf(voucherId: String, context: Context) {

        activityPresenter.showProgress()
        CoroutineScope(Dispatchers.IO).launch {
            val repositoryResult = repository.generatePdf(voucherId)
            withContext(Dispatchers.Main) {

                if (repositoryResult.isSucceed)
                {
                    // The whole PDF is read into memory, and the write below runs on the main
                    // thread.
                    val bytes = repositoryResult.payload!!.bytes()
                    savePdfToDownloads(context, bytes, "LavaGiftVoucher.pdf", isShare = true)
                }
                else
                {
                    activityPresenter.hideProgress()
                    activityPresenter.activity.showErrorCustom(repositoryResult.errorMessages!![0])
                }
            }
        }
    }
    /**
     * Writes the PDF and, when isShare is true, opens the share sheet. When isShare is false, the
     * user sees a toast saying it was downloaded. The result is the File to share, or null when
     * the MediaStore insert fails.
     */
    internal fun savePdfToDownloads(
        context: Context, pdfBytes: ByteArray, fileName: String, isShare: Boolean = false
    ) {
        // On Android 10 and above, an entry is added to the shared Downloads collection. A file in
        // the app's own external Downloads folder is also written, because that copy is the one
        // used for sharing.
        val finalFile: File? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }

            val resolver = context.contentResolver
            val fileUri =
                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

            // If insert returns a null Uri, nothing is written and finalFile becomes null.
            if (fileUri != null) {
                // Write directly using the URI
                resolver.openOutputStream(fileUri)?.use { it.write(pdfBytes) }

                // Also save a copy in app-specific Downloads for sharing
                val appSpecificFile = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName
                )
                // The app-specific copy is written whether or not the PDF is being shared. An
                // existing file with the same name is overwritten, since FileOutputStream
                // truncates.
                FileOutputStream(appSpecificFile).use { fos ->
                    fos.write(pdfBytes)

                    if (!isShare) {
                        Toast.makeText(
                            context, "GiftCard was downloaded in PDF", Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                appSpecificFile
            } else null
        } else {
            // Android 9 and below — app-specific Downloads for sharing, public Downloads otherwise
            val downloadsDir = if (isShare) {
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            } else {
                // Below Android 10, a plain download goes to the public Downloads directory, while
                // a share uses the app-specific folder that sharePdfFile can expose.
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            }

            val file = File(downloadsDir, fileName)
            FileOutputStream(file).use { fos ->
                fos.write(pdfBytes)

                if (!isShare) {
                    Toast.makeText(
                        context, "GiftCard was downloaded in PDF", Toast.LENGTH_SHORT
                    ).show()
                }
            }

            file
        }

        // finalFile can only be null on the Android 10 and above path. The failure toast is shown
        // only when sharing.
        if (isShare) {
            finalFile?.let { sharePdfFile(context, it) } ?: Toast.makeText(
                context, "Failed to save PDF", Toast.LENGTH_SHORT
            ).show()
        }

        // Hides the progress shown by sharePdf. This runs on every path through this method.
        activityPresenter.hideProgress()
    }


    private fun sharePdfFile(context: Context, file: File) {
        // The authority must match the FileProvider declared by the app, and the file must sit
        // under one of its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            context, "think.lava.android.fileprovider", file
        )

        Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            // Without this flag, the app picked in the chooser could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, contentUri)
            // Inside apply, this is the send intent, which is wrapped in a chooser so the user
            // picks the target app.
            context.startActivity(Intent.createChooser(this, "Share PDF"))
        }
    }
}
