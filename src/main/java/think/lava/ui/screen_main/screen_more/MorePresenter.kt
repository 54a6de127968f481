/*
 * Runs the More menu screen. It loads the profile to record whether the mobile number is verified,
 * maps menu taps to navigation actions or the email app, and plays a looping header video that
 * falls back to a logo on error. It also runs a receipt-photo flow. A confirmation dialog leads to
 * a camera/gallery choice, then a permission check, then an activity launch. The result is turned
 * into a file path, rotated upright on the IO dispatcher, stored in the repository, and the
 * details screen opens. The flow depends on the activity-level result and permission handlers
 * being registered before the launches, and on currentPhotoPath being set before the camera
 * starts.
 */
package think.lava.ui.screen_main.screen_more

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.utils.openEmailApp
import mt.think.loyalebasicapp.utils.getImageFileFromUri
import mt.think.loyalebasicapp.utils.showSnackbar
import think.lava.R
import think.lava.databinding.FragmentMoreBinding
import think.lava.ui.screen_main.menu_screen_profile.REQUEST_CODE_PERMISSION_CAMERA
import think.lava.ui.screen_main.menu_screen_profile.REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE
import think.lava.ui.screen_main.menu_screen_profile.REQUEST_CODE_PHOTO_FROM_CAMERA
import think.lava.ui.screen_main.menu_screen_profile.REQUEST_CODE_PHOTO_FROM_GALLERY
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class MorePresenter(fragment: MoreFragment) : LavaMainActivityBaseFragmentPresenter<Any?, FragmentMoreBinding>(fragment) {
    /**
     * Stays false until a successful profile load sets it. A failed load leaves the previous
     * value.
     */
    var isMobileVerified = false
    /**
     * Shows progress, fetches the profile on the Default dispatcher, then switches to Main so
     * progress and error UI are touched on the UI thread. The launched coroutine is kept in job.
     */
    fun loadData(view: FragmentMoreBinding) {

        activityPresenter!!.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            val h: ResponseHolder<UiProfileData> = repository!!.getProfileDataLava()
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (h.isSucceed) {
                    val model: UiProfileData? = h.payload
                    // Expects a successful response to always carry a payload.
                    isMobileVerified = model!!.mobileNumberVerified
                } else {
                    // An auth error logs the user out. Any other failure shows only the first
                    // error message, so it expects at least one message.
                    if (h.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(h.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * This and the other navigation handlers below each fire one fixed action from the More
     * destination. No arguments are passed.
     */
    fun profileClicked() {
        navigator.navigate(R.id.action_moreFragment_to_profileFragment)
    }

    fun inviteFriendClicked() {
        navigator.navigate(R.id.action_moreFragment_to_inviteFriendFragmentNew)
    }

    fun lavaMTClicked() {
        navigator.navigate(R.id.action_moreFragment_to_lavaMtFragment)
    }

    fun donationsClicked() {
        navigator.navigate(R.id.action_moreFragment_to_donationsFragment)
    }

    fun newsClicked() {
        navigator.navigate(R.id.action_moreFragment_to_newsFragment)
    }

    fun aboutUsClicked() {
        navigator.navigate(R.id.action_moreFragment_to_aboutUsFragment)
    }

    fun faqClicked() {
        navigator.navigate(R.id.action_moreFragment_to_faqFragment)
    }

    fun privacyClicked() {
        navigator.navigate(R.id.action_moreFragment_to_privacyFragment)
    }

    /**
     * Opens the email app addressed to a fixed contact address instead of navigating.
     */
    fun contactUsClicked() {
        val email: String = "info@company.example"
        openEmailApp(email, activityPresenter.activity)
    }


    /**
     * Only opens the activity's logout dialog. The logout itself happens there.
     */
    fun logoutClicked() {
        activityPresenter.showLogoutDialog()
    }

    fun settingsClicked() {
        navigator.navigate(R.id.action_moreFragment_to_settingFragment)
    }

    /**
     * Builds an android.resource URI from the package name and the raw resource id. It loops
     * playback once prepared. If playback fails, it hides the video and shows the donations logo
     * instead. Returning true tells VideoView the error is handled, so no default error dialog
     * appears.
     */
    fun initVideoView(parentView: FragmentMoreBinding) {
        val uri: Uri = Uri.parse("android.resource://" + fragment.requireActivity().packageName + "/" + R.raw.more_header)
        parentView.screenMoreBgVideo.setVideoURI(uri)
        parentView.screenMoreBgVideo.setOnPreparedListener(OnPreparedListener { mp -> mp.isLooping = true })
        parentView.screenMoreBgVideo.setOnErrorListener(OnErrorListener { mp, what, extra ->
            parentView.screenMoreBgVideo.visibility = View.GONE
            parentView.donationsLogo.visibility = View.VISIBLE
            true
        })
    }

    /**
     * Expects initVideoView to have set the URI first, or there is nothing to play.
     */
    fun onStart() {
        fragment.binding.screenMoreBgVideo.start()
    }

    fun hideProgressBar() {
        activityPresenter.hideProgress()
    }

    /**
     * Written by createImageFile just before the camera launches, and read only in the camera
     * result branch. That branch can only be reached after a launch that set it.
     */
    lateinit var currentPhotoPath: String

    /**
     * Entry point of the receipt flow. Continue opens the photo-source chooser, and cancel does
     * nothing.
     */
    fun receiptScanner() {
        val dialog: CustomAlertDialog = CustomAlertDialog(activityPresenter.activity)
        val title: String = getResString(R.string.forgot_to_scan_your_barcode_at_the_cashier)
        val message: String = getResString(R.string.send_photo_clear_receipt)
        val positiveButton: String = getResString(R.string.word_continue)
        val negativeButton: String = getResString(android.R.string.cancel)
        dialog.showDialogWith(title, message,
                positiveButton, { showAddReceiptPhotoDialog() },
                negativeButton, {})
    }

    private fun showAddReceiptPhotoDialog() {
        // Results come back to the activity, because the launches use the activity's
        // startActivityForResult. This handler must be set first so those results are forwarded to
        // this presenter.
        activityPresenter.onActivityResultHandler = { requestCode, resultCode, intent -> this.onActivityResult(requestCode, resultCode, intent) }
        showAddPhotoSourceDialog()
    }

    private fun showAddPhotoSourceDialog() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(fragment.requireActivity() as Context)
        // The item order defines `which`: 0 is camera, 1 is gallery.
        val items: Array<CharSequence> = arrayOf<CharSequence>(getResString(R.string.take_photo), getResString(R.string.choose_from_gallery))
        dialog.setItems(items, DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                0 -> performTakePhotoWithPermissionCheck()
                1 -> performPickFromGalleryWithPermissionCheck()
            }
        })
        dialog.create().show()
    }

    private fun performTakePhotoWithPermissionCheck() {
        // Registers the permission callback before any request is made. If CAMERA is already
        // granted, the photo is taken at once. Otherwise the result arrives later in
        // onRequestPermissionsResult.
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults -> onRequestPermissionsResult(requestCode, permissions, grantResults) }
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            performTakePhoto()
        } else {
            ActivityCompat.requestPermissions(fragment.requireActivity(),
                    arrayOf<String>(Manifest.permission.CAMERA),
                    REQUEST_CODE_PERMISSION_CAMERA)
        }
    }

    private fun requestPermissionCamera() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            val view: View? = fragment.getView()
            if (view != null) {
                view.showSnackbar(R.string.camera_access_required, Snackbar.LENGTH_INDEFINITE, android.R.string.ok, {
                    fragment.requestPermissions(
                            arrayOf<String>(Manifest.permission.CAMERA),
                            REQUEST_CODE_PERMISSION_CAMERA)
                })
            }
        } else {
            val view: View? = fragment.getView()
            if (view != null) {
                view.showSnackbar(R.string.camera_permission_not_available, Snackbar.LENGTH_SHORT)
            }
            fragment.requestPermissions(arrayOf<String>(Manifest.permission.CAMERA),
                    REQUEST_CODE_PERMISSION_CAMERA)
        }
    }


    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Uses the app-specific pictures directory. If that returns null, createTempFile falls
        // back to the system temp directory.
        val storageDir: File? = fragment.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File = File.createTempFile(
                "JPEG_" + timeStamp + "_",  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )

        // Saved so the camera result can find the file. The camera intent returns no path for
        // EXTRA_OUTPUT captures.
        currentPhotoPath = image.absolutePath
        return image
    }

    private fun performTakePhoto() {
        val takePictureIntent: Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app installed, nothing is launched and the user gets no feedback.
        if (takePictureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app needs a content URI to write into. The authority string must
                // match a FileProvider declared for the app, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(fragment.requireActivity(),
                        "think.lava.android.fileprovider",
                        photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                fragment.requireActivity().startActivityForResult(takePictureIntent, REQUEST_CODE_PHOTO_FROM_CAMERA)
            }
        }


    }

    /**
     * Reads the EXIF orientation and maps it to 90, 180 or 270 degrees; any other value gives 0.
     * It decodes at half size and overwrites the same file with the rotated bitmap. Example: a
     * 4000x3000 photo tagged ROTATE_90 decodes to 2000x1500 and is saved as 1500x2000.
     */
    private fun rotateImage(imageUriString: String) {
        try {
            val file: File = File(imageUriString)
            val exifInterface: ExifInterface = ExifInterface(file.path)
            // A missing tag defaults to NORMAL. Flip and transpose orientations also end up at 0
            // degrees.
            val orientation: Int = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            var degrees: Int = 0

            //Determine rotation angle
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270
            }

            val matrix: Matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()
            // inSampleSize 2 halves each dimension, which cuts memory use to about a quarter.
            bitmapOptions.inSampleSize = 2
            val bitmap: Bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, bitmapOptions) }!!

            // filter=true smooths the result of the rotation. With 0 degrees the matrix is
            // identity and only the downscaled copy is written.
            val resized: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
            val fOut: FileOutputStream = FileOutputStream(file)
            resized.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Shares the camera's permission handler. The request code tells the two apart in
     * onRequestPermissionsResult.
     */
    private fun performPickFromGalleryWithPermissionCheck() {
        activityPresenter.onPermissionResultHandler = { requestCode, permissions, grantResults -> onRequestPermissionsResult(requestCode, permissions, grantResults) }
        // The gallery path is gated on WRITE_EXTERNAL_STORAGE with request code 16 up to Android 9;
        // later versions never grant it and ACTION_PICK needs no permission there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            performPickFromGallery()
        } else {
            ActivityCompat
                    .requestPermissions(fragment.requireActivity(), arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun performPickFromGallery() {
        // The result Intent's data is a content Uri of the chosen image, not a file path.
        val intent: Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.requireActivity().startActivityForResult(intent, REQUEST_CODE_PHOTO_FROM_GALLERY)
    }


    private fun requestPermissionExternalStorage() {
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val view: View? = fragment.getView()
            if (view != null) {
                view.showSnackbar(R.string.external_storage_access_required, Snackbar.LENGTH_INDEFINITE, android.R.string.ok,
                        {
                            fragment.requestPermissions(
                                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE)
                        })
            }
        } else {
            val view: View? = fragment.getView()
            if (view != null) {
                view.showSnackbar(R.string.external_storage_permission_not_available, Snackbar.LENGTH_SHORT)
            }
            fragment.requestPermissions(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun getPathFromURI(contentUri: Uri): String? {
        var res: String? = null
        val proj: Array<String> = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor: Cursor = fragment.requireActivity().getContentResolver().query(contentUri, proj, null, null, null)!!
        if (cursor.moveToFirst()) {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            res = cursor.getString(column_index)
        }
        cursor.close()
        return res
    }

    /**
     * Turns either result into a file path. Unknown request codes, or results other than
     * RESULT_OK, such as a cancelled picker, leave clipUri null and stop with no feedback.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var clipUri: String? = null
        when (requestCode) {
            REQUEST_CODE_PHOTO_FROM_GALLERY -> {

                if (resultCode == Activity.RESULT_OK) {

                    //Get the Uri of the selected file
                    val uri: Uri = data!!.getData()!!
                    // The content Uri is converted to a File so later steps can work on a plain
                    // path.
                    clipUri = getImageFileFromUri(uri, activityPresenter.activity).absolutePath
                }
            }
            REQUEST_CODE_PHOTO_FROM_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera already wrote to this path through EXTRA_OUTPUT.
                    clipUri = currentPhotoPath
                }
            }
        }
        if (clipUri == null) {
            return
        }
        val path: String = clipUri
        // Progress is shown here but not hidden in this flow. hideProgressBar exists for that.
        activityPresenter.showProgress()
        // Runs on Main so the navigation in onPhotoChosen happens on the UI thread. It starts only
        // after the IO rotation finishes, so the stored file is already upright.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) { rotateImage(path) }
            onPhotoChosen(path)
        }
    }

    /**
     * Only one permission is requested each time, so a grant means exactly one PERMISSION_GRANTED
     * entry. A denial shows a snackbar and does not retry. On a grant, the original action resumes
     * automatically.
     */
    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            if (grantResults!!.size == 1 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                fragment.requireView().showSnackbar(R.string.camera_permission_granted, Snackbar.LENGTH_SHORT)
                performTakePhoto()
            } else {
                fragment.requireView().showSnackbar(R.string.camera_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }

        if (requestCode == REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults!!.size == 1 && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                fragment.requireView().showSnackbar(R.string.external_storage_permission_granted, Snackbar.LENGTH_SHORT)
                performPickFromGallery()
            } else {
                fragment.requireView().showSnackbar(R.string.external_storage_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }
    }

    /**
     * The path is passed through the repository rather than as a navigation argument. The details
     * screen is expected to read it from there.
     */
    private fun onPhotoChosen(imageUriString: String) {
        repository.saveReceiptUriStringToSend(imageUriString)
        navigator.navigate(R.id.action_moreFragment_to_receiptScannerDetailsFragment)
    }
}
