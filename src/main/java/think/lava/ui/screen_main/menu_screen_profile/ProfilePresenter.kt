/*
 * Drives the profile screen: loads the user's name, photo, tier label and two outbound links, and
 * handles the action behind each button. Network work runs in coroutines off the main thread and
 * switches back to Dispatchers.Main to touch views or dialogs. Every reply is handled the same
 * way: success updates the UI, an auth error logs out, and any other failure shows the first error
 * message. Changing the photo is a chain of callbacks: addPhotoClicked registers result handlers
 * on the activity presenter, then a source is picked, permission is checked, the camera or gallery
 * yields a file, it is rotated upright, cropped square by UCrop and uploaded.
 */
package think.lava.ui.screen_main.menu_screen_profile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mt.think.loyalebasicapp.utils.getImageFileFromUri
import mt.think.loyalebasicapp.utils.showSnackbar

import think.lava.R
import think.lava.databinding.FragmentProfileBinding
import think.lava.ui.screen_main.menu_screen_profile_edit.UiProfileData
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

/**
 * Request codes for the camera, the gallery and the permission prompts. This class sends and
 * matches the companion object's copies, which hold the same values.
 */
const val REQUEST_CODE_PHOTO_FROM_GALLERY = 2
const val REQUEST_CODE_PHOTO_FROM_CAMERA = 4

const val REQUEST_CODE_PERMISSION_CAMERA = 8
const val REQUEST_CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 16

class ProfilePresenter(fragment: ProfileFragment):
    LavaMainActivityBaseFragmentPresenter<Any, FragmentProfileBinding>(fragment) {

    /**
     * onActivityResult and onRequestPermissionsResult dispatch on these values and the first
     * matching branch wins, so each activity code must differ from the others and from
     * UCrop.REQUEST_CROP.
     */
    companion object {
        // Request codes for activity and permission results
        private const val REQUEST_PICK_IMAGE = 2
        private const val REQUEST_IMAGE_CAPTURE = 4
        private const val REQUEST_CAMERA = 8
        private const val REQUEST_EXTERNAL_STORAGE = 16
    }

    /**
     * Shows progress, then fetches the profile data and the locally saved offline-activity data in
     * one coroutine that replaces whatever job held. Views are touched only after switching to
     * Dispatchers.Main.
     */
    fun loadData(view: FragmentProfileBinding){
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val responseDataHolder = repository.loadDataForProfileScreen()
            val offlineActivityData = repository.getSavedDataForOfflineActivity()

            withContext(Dispatchers.Main){
                if(responseDataHolder.isSucceed){

                    val uiProfileScreenData = responseDataHolder.payload!!
                    val profileData = uiProfileScreenData.baseProfileData

                    // The displayed name is the first and last name joined by a single space.
                    view.layoutProfileName.text = "${profileData.userFirstName} ${profileData.userLastName}"

                    // Picasso loads the photo asynchronously; the default profile drawable is
                    // shown while loading and stays if loading fails.
                    Picasso.get().load(Uri.parse(profileData.imageUriString))
                        .placeholder(R.drawable.ic_default_profile)
                        .error(R.drawable.ic_default_profile)
                        .into(view.fragmentProfileImg)

                // The tier label is shown only when offline data exists and has a tier name;
                // otherwise the view is set to GONE so it takes no space.
                if(offlineActivityData?.tierName != null) {
                    view.fragmentProfileLavaTitle.visibility = View.VISIBLE
                    view.fragmentProfileLavaTitle.text = offlineActivityData?.tierName
                }else{
                    view.fragmentProfileLavaTitle.visibility = View.GONE
                }


                    // The links are cached in fields so the rate buttons can open them later.
                    // Until this runs both fields stay empty and their clicks do nothing.
                    val facebookLink = responseDataHolder.payload!!.facebookLink
                    val playmarketLink = responseDataHolder.payload!!.playmarketLink

                    initClicksFacebookPlymarket(facebookLink, playmarketLink)

                    activityPresenter.hideProgress()
                }else{
                    // An auth error ends the session through performLogout; any other failure
                    // shows only the first entry of errorMessages.
                    if(responseDataHolder.isAuthError){
                        activityPresenter.hideProgress()
                        activityPresenter.performLogout()
                    }else {
                        activityPresenter.hideProgress()
                        activityPresenter.activity.showError(responseDataHolder.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Targets for the two rate buttons, filled by initClicksFacebookPlymarket once loadData
     * succeeds.
     */
    private var facebookLink: String = ""
    private var playmarketLink: String = ""

    internal fun initClicksFacebookPlymarket(facebookLinkString: String, playmarketLinkString: String){
        facebookLink = facebookLinkString
        playmarketLink = playmarketLinkString
    }

    /**
     * Opens the stored link with ACTION_VIEW, letting the system choose the app that handles it;
     * with no link loaded yet it returns without doing anything.
     */
    fun playmarketClicked(){
        if (playmarketLink.isEmpty()) return

        val appIntent = Intent(Intent.ACTION_VIEW)
        appIntent.data = Uri.parse(playmarketLink)

        activityPresenter.activity.startActivity(appIntent)
    }

    /**
     * Same as playmarketClicked, for the facebookLink field.
     */
    fun rateFacebookClicked(){
        if (facebookLink.isEmpty()) return

        val appIntent = Intent(Intent.ACTION_VIEW)
        appIntent.data = Uri.parse(facebookLink)

        activityPresenter.activity.startActivity(appIntent)
    }

    fun profileClicked(){
        navigator.navigate(R.id.action_profileFragment_to_profileEditFragment)
    }

    fun changePassClicked(){
        navigator.navigate(R.id.action_profileFragment_to_changePassFragment)
    }

    /**
     * Asks for confirmation first. Only the positive button goes on to check the address; the
     * negative one just closes the dialog.
     */
    fun requestCardClicked() {
        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = getResString(R.string.request_new_card),
            text = getResString(R.string.request_new_card_confirm_text),
            positiveButtonText = getResString(android.R.string.yes),
            positiveButtonAction = {checkAddressAndSendRequest()},
            negativeButtonText = getResString(android.R.string.cancel),
            negativeButtonAction = {}
        )

    }

    /**
     * Fetches the full profile to check the postal address before a card is requested. If town,
     * street or house name is empty, the user is offered the edit screen. Otherwise the joined
     * address is shown for confirmation, and only Confirm sends the request.
     */
    private fun checkAddressAndSendRequest(){
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val responseDataHolder = repository.getProfileDataLava()
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if(responseDataHolder.isSucceed){
                    // The payload is cast to UiProfileData, so the repository must return that
                    // type here or the cast throws.
                    val profileData = responseDataHolder.payload!! as UiProfileData
                    if(profileData.town.isEmpty() || profileData.street.isEmpty() || profileData.houseName.isEmpty()){
                        CustomAlertDialog(activityPresenter.activity).showDialogWith(
                            title = null,
                            text =  getResString(R.string.address_details_cant_be_empty),
                            positiveButtonText = getResString(R.string.change_address),
                            positiveButtonAction = { navigator.navigate(R.id.action_profileFragment_to_profileEditFragment) },
                            negativeButtonText = getResString(android.R.string.cancel),
                            negativeButtonAction = { }
                        )
                    }else{
                        // Joins house name, street and town with commas: values "Rose", "High" and
                        // "North" give "Rose, High, North". The message shows it below the
                        // confirmation text after a blank line.
                        val address = profileData.houseName+", "+profileData.street+", "+profileData.town
                        val msg = getResString(R.string.confirm_address_request_new_card)+"\n\n$address"
                        androidx.appcompat.app.AlertDialog.Builder(activityPresenter.activity)
                            .setMessage(msg)
                            .setPositiveButton(getResString(R.string.confirm)) {_, _ ->
                                sendRequestCard()
                            }
                            .setNegativeButton(R.string.change_address) {_, _ ->
                                navigator.navigate(R.id.action_profileFragment_to_profileEditFragment)
                            }
                            .create()
                            .show()
                    }
                }else{
                    if(responseDataHolder.isAuthError){
                        activityPresenter.performLogout()
                    }else {
                        activityPresenter.activity.showError(responseDataHolder.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Sends the card request. Progress is hidden before the reply is examined, so every branch
     * leaves the spinner off.
     */
    internal fun sendRequestCard(){
        activityPresenter.showProgress()
        job = GlobalScope.launch {
            val responseDataHolder = repository.requestCard()
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if(responseDataHolder.isSucceed){
                    showSucceedCardRequested()
                }else{
                    if(responseDataHolder.isAuthError){
                        activityPresenter.performLogout()
                    }else {
                        activityPresenter.activity.showError(responseDataHolder.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * Single-button success notice; its action does nothing beyond closing the dialog.
     */
    internal fun showSucceedCardRequested(){
        CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = getResString(R.string.succeed),
            text = getResString(R.string.request_a_new_card_succeed),
            positiveButtonText = getResString(android.R.string.ok),
            positiveButtonAction = {}
        )
    }

    /**
     * Confirmation gate for deactivation; only the yes button runs performDeactivateAccount.
     */
    fun deactivateAccountClicked() {
         CustomAlertDialog(activityPresenter.activity).showDialogWith(
            title = null,
            text = getResString(R.string.deactivate_account_cofirm_text),
            positiveButtonText = getResString(android.R.string.yes),
            positiveButtonAction = {performDeactivateAccount()},
            negativeButtonText = getResString(android.R.string.cancel),
            negativeButtonAction = {}
        )
    }

    fun termsConditionsClicked(){
        navigator.navigate(R.id.action_profileFragment_to_termsFragment)
    }

    /**
     * Suspends the account of the locally saved user, passing an empty id when none is saved. Both
     * success and an auth error lead to performLogout; other failures show the first error
     * message.
     */
    private fun performDeactivateAccount() {
        activityPresenter.showProgress()
        job = CoroutineScope(Dispatchers.Default).launch {
            val responseDataHolder = repository.suspendUserAccount(
                repository.getLocallySavedUserId() ?:""
            )
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if(responseDataHolder.isSucceed){
                    activityPresenter.performLogout()
                }else{
                    if(responseDataHolder.isAuthError){
                        activityPresenter.performLogout()
                    }else {
                        activityPresenter.activity.showError(responseDataHolder.errorMessages!![0])
                    }
                }
            }
        }
    }

    /**
     * The logout confirmation is owned by the activity presenter.
     */
    fun logoutClicked(){
        activityPresenter.showLogoutDialog()
    }

    /**
     * Absolute path of the file the camera writes into. It is set by createImageFile before the
     * capture starts and read when the capture result arrives; reading it before assignment
     * throws, and the catch in onActivityResult turns that into the generic error.
     */
    lateinit var currentPhotoPath: String

    /**
     * Registers this presenter's onActivityResult with the activity presenter before anything is
     * launched, so the camera, gallery and UCrop results started on the activity come back here.
     * It then asks for the photo source.
     */
    fun addPhotoClicked(){
        activityPresenter.onActivityResultHandler = { requestCode: Int, resultCode: Int, data: Intent? ->
            onActivityResult(requestCode, resultCode, data)
        }

        showAddPhotoSourceDialog()
    }

    /**
     * Item positions map to actions: 0 takes a photo and 1 picks from the gallery, so reordering
     * photoSources requires changing the when as well.
     */
    private fun showAddPhotoSourceDialog(){
        val builder = AlertDialog.Builder(fragment.activity!!)

        val photoSources = arrayOf<CharSequence>(getResString(R.string.take_photo), getResString(R.string.choose_from_gallery))

        builder.setItems(photoSources) {_, which ->
            when(which){
                0 -> performTakePhotoWithPermissionCheck()
                1 -> performPickFromGalleryWithPermissionCheck()
            }
        }.create().show()
    }

    /**
     * Routes each result of the photo chain to its next step: a picked or captured image goes to
     * rotateAndCrop, and a finished crop goes to upload. Any exception in a step, such as a
     * missing result Uri hitting a !!, is printed and shown as a generic error.
     */
    private fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        try{
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    // A crop result without data is ignored, and a crop that reports an error is
                    // only logged.
                    if(data == null) return

                    if(resultCode == UCrop.RESULT_ERROR){
                        val cropError = UCrop.getError(data)
                        Log.e("piing", "Crop error:  $cropError")
                        return
                    }

                    // cropImage passes the same Uri as source and destination, so this path names
                    // the same file that was rotated.
                    val resultUri = UCrop.getOutput(data)!!
                    val path = resultUri.path!!
                    sendRequestPhotoUpdate(File(path))
                }
                UCrop.RESULT_ERROR -> {
                    val cropError = UCrop.getError(data!!)
                    Log.e("piing", "Crop error:  $cropError")
                }
                REQUEST_PICK_IMAGE -> {
                    // A cancelled pick or capture returns a code other than RESULT_OK and is
                    // silently dropped.
                    if (resultCode == RESULT_OK) {
                        val uri = data!!.data!!
                        cropAndUploadPhotoFromGallery(uri)
                    }
                }
                REQUEST_IMAGE_CAPTURE -> {
                    if (resultCode == RESULT_OK) {
                        // The camera wrote its image into the file made by createImageFile, so the
                        // stored path is used instead of the returned Intent.
                        val pathString: String = currentPhotoPath
                        val file = File(pathString)
                        rotateAndCrop(file.absoluteFile)
                    }
                }
            }
        }catch(ex: Exception){
            ex.printStackTrace()
            activityPresenter.activity.showError("Unexpected error")
        }
    }

    /**
     * The gallery returns a Uri, which getImageFileFromUri turns into a File that rotateImage can
     * rewrite.
     */
    private fun cropAndUploadPhotoFromGallery(uri: Uri) {
        val file = getImageFileFromUri(uri, activityPresenter.activity)
        rotateAndCrop(file)
    }

    /**
     * Rotation happens, off the main thread, before cropping so the crop screen shows the image
     * upright.
     */
    private fun rotateAndCrop(file: File) {
        // Starts on the main thread, waits for the IO-bound rotation to finish, and comes back to
        // the main thread to open the crop screen.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { rotateImage(file) }
            cropImage(Uri.fromFile(file))
        }
    }

    /**
     * Uploads the cropped file. On success, the reply payload replaces the name and photo on the
     * fragment's current binding.
     */
    private fun sendRequestPhotoUpdate(file: File){
        activityPresenter.showProgress()
        GlobalScope.launch {
            val responseDataHolder = repository.uploadProfileImage(file)
            withContext(Dispatchers.Main){
                activityPresenter.hideProgress()
                if(responseDataHolder.isSucceed){
                    displayProfileData(fragment.binding, responseDataHolder.payload!!)
                }else{
                    if(responseDataHolder.isAuthError) {
                        activityPresenter.performLogout()
                    }else{
                        activityPresenter.activity.showError(responseDataHolder.errorMessages!![0])
                    }
                }
            }
        }
    }

    private fun getResColor(colorId: Int): Int{
        return ContextCompat.getColor(activityPresenter.activity, colorId)
    }

    /**
     * Colours the crop screen's bars and active widgets from the app's theme colours and locks the
     * crop to a 1:1 square. Source and destination are the same Uri, so the crop overwrites the
     * rotated file. Starting it on the activity sends the result through the handler set in
     * addPhotoClicked.
     */
    private fun cropImage(imageUri: Uri) {
        val options = UCrop.Options()
        options.setToolbarColor(getResColor(R.color.color_bg_window))
        options.setToolbarWidgetColor(getResColor(R.color.color_text_main))
        options.setStatusBarColor(getResColor(R.color.color_bg_window))
        options.setActiveWidgetColor(getResColor(R.color.color_bg_window))

        UCrop
            .of(imageUri, imageUri)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .start(activityPresenter.activity)
    }

    /**
     * Reads the EXIF orientation and redraws the picture turned by that angle, writing it back
     * over the same file as PNG. A tag other than 90, 180 or 270 means no turn, but the image is
     * still decoded and rewritten. Any failure is swallowed, and rotateAndCrop still opens the
     * crop screen.
     */
    private fun rotateImage(file: File){
        try{
            val ei = ExifInterface(file.path)
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            val rotationAngle = when(orientation){
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }

            val matrix = Matrix()
            matrix.postRotate(rotationAngle.toFloat())
            // inSampleSize = 2 decodes at half the width and half the height, a quarter of the
            // pixels. A 4000 x 3000 photo becomes 2000 x 1500 and, with a 90 degree tag, is stored
            // as 1500 x 2000.
            var bMap = file.inputStream().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = 2 }) }!!
            bMap = Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap.getHeight(), matrix, true)
            val fOut = file.outputStream()
            bMap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        }catch(ignored: Exception){}
    }

    /**
     * Fills the name and photo from a UiProfileData reply, using the same placeholder and error
     * drawable as loadData.
     */
    internal fun displayProfileData(view: FragmentProfileBinding, profileData: UiProfileData){

        view.layoutProfileName.text = "${profileData.firstName} ${profileData.lastName}"

        Picasso.get().load(Uri.parse(profileData.imageUriString))
            .placeholder(R.drawable.ic_default_profile)
            .error(R.drawable.ic_default_profile)
            .into(view.fragmentProfileImg)
    }

    /**
     * Registers the permission handler first so the prompt's answer reaches
     * onRequestPermissionsResult. If CAMERA is already granted, it goes straight to the camera.
     */
    private fun performTakePhotoWithPermissionCheck(){
        activityPresenter.onPermissionResultHandler = { requestCode: Int, permissions: Array<out String>, grantResults: IntArray ->
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        if (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            performTakePhoto()

        } else {
            ActivityCompat.requestPermissions(
                fragment.activity!!,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA
            )
        }
    }

    /**
     * Each request asks for a single permission, so only one grant result equal to
     * PERMISSION_GRANTED counts as granted. An empty array, as when the prompt is interrupted,
     * counts as denied. A grant resumes the action that asked for it.
     */
    private fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        if (requestCode == REQUEST_CAMERA){
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fragment.view!!.showSnackbar(R.string.camera_permission_granted, Snackbar.LENGTH_SHORT)
                performTakePhoto()
            } else {
                fragment.view!!.showSnackbar(R.string.camera_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }

        if (requestCode == REQUEST_EXTERNAL_STORAGE){
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fragment.view!!.showSnackbar(R.string.external_storage_permission_granted, Snackbar.LENGTH_SHORT)
                performPickFromGallery()
            } else {
                fragment.view!!.showSnackbar(R.string.external_storage_permission_denied, Snackbar.LENGTH_SHORT)
            }
        }
    }

    /**
     * Launches the camera only when some app can handle ACTION_IMAGE_CAPTURE and the target file
     * could be created; otherwise nothing happens. The file is shared through a FileProvider
     * content Uri so the camera app can write into it.
     */
    private fun performTakePhoto(){
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(fragment.activity!!.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // Error occurred while creating the File

                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority must match a FileProvider declared in the app manifest, or
                    // getUriForFile throws.
                    val photoURI: Uri = FileProvider.getUriForFile(
                        fragment.activity!!,
                        "think.lava.android.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    fragment.activity!!.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    /**
     * When the system says a rationale should be shown, this explains camera access with an
     * indefinite snackbar whose OK button re-requests the permission. Otherwise it shows a short
     * note and requests right away. Requests here go through the fragment, not the activity.
     */
    private fun requestPermissionCamera(){
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            fragment.view!!.showSnackbar(R.string.camera_access_required,
                Snackbar.LENGTH_INDEFINITE, android.R.string.ok
            ) {
                fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
            }
        } else {
            fragment.view!!.showSnackbar(R.string.camera_permission_not_available, Snackbar.LENGTH_SHORT)
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    /**
     * Creates a uniquely named empty .jpg in the app's external pictures directory; createTempFile
     * adds a unique part between the timestamped prefix and the suffix. When getExternalFilesDir
     * returns null, the default temporary directory is used, and an IOException is thrown if the
     * file cannot be created.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = fragment.activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Remember the path for the capture result
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Same pattern as the camera check, applied to the gallery: register the handler first, then
     * either pick directly or prompt for WRITE_EXTERNAL_STORAGE.
     */
    private fun performPickFromGalleryWithPermissionCheck(){
        activityPresenter.onPermissionResultHandler = { requestCode: Int, permissions: Array<out String>, grantResults: IntArray ->
            onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

        // Picking from the gallery is gated on WRITE_EXTERNAL_STORAGE, not the read permission, up to
        // Android 9; later versions never grant it and ACTION_PICK needs no permission there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            performPickFromGallery()

        } else {
            ActivityCompat.requestPermissions(
                fragment.activity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Opens ACTION_PICK on the external images collection; the chosen item's Uri comes back under
     * REQUEST_PICK_IMAGE.
     */
    private fun performPickFromGallery(){
        fragment.activity!!.startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            REQUEST_PICK_IMAGE
        )
    }

    /**
     * Storage counterpart of requestPermissionCamera, with the same rationale and request flow.
     */
    private fun requestPermissionExternalStorage(){
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fragment.view!!.showSnackbar(R.string.external_storage_access_required,
                Snackbar.LENGTH_INDEFINITE, android.R.string.ok
            ) {
                fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_EXTERNAL_STORAGE)
            }
        } else {
            fragment.view!!.showSnackbar(R.string.external_storage_permission_not_available, Snackbar.LENGTH_SHORT)
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_EXTERNAL_STORAGE)
        }
    }

}
