/*
 * Stands in for uCrop's com.yalantis.ucrop.UCropActivity (the library is not served). Instead of
 * the interactive crop screen it crops the input image at once: the largest centred area of the
 * asked aspect ratio, written as JPEG to the output Uri (which may be the input itself). It then
 * finishes with RESULT_OK and the output Uri, or with UCrop.RESULT_ERROR and the failure.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(UCrop.EXTRA_STATUS_BAR_COLOR))
            window.statusBarColor = intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, 0)
        try {
            val input: Uri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)
                ?: throw NullPointerException("Input Uri is missing")
            val output: Uri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
                ?: throw NullPointerException("Output Uri is missing")
            val cropped = crop(
                decode(input),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
            )
            openOutput(output).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(
                RESULT_OK, Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra("$EXTRA_PREFIX.ImageWidth", cropped.width)
                    .putExtra("$EXTRA_PREFIX.ImageHeight", cropped.height)
            )
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun decode(uri: Uri): Bitmap =
        (contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")).use {
            BitmapFactory.decodeStream(it) ?: throw IOException("Not an image: $uri")
        }

    private fun openOutput(uri: Uri): OutputStream =
        if (uri.scheme == null || uri.scheme == "file") FileOutputStream(File(uri.path!!))
        else contentResolver.openOutputStream(uri) ?: throw IOException("Cannot write $uri")

    companion object {
        private const val EXTRA_PREFIX = "com.yalantis.ucrop"

        /** The largest centred x:y area of the bitmap; a ratio of 0 keeps the whole bitmap. */
        fun crop(bitmap: Bitmap, ratioX: Float, ratioY: Float): Bitmap {
            if (ratioX <= 0f || ratioY <= 0f) return bitmap
            var width = bitmap.width
            var height = (width * ratioY / ratioX).toInt()
            if (height > bitmap.height) {
                height = bitmap.height
                width = (height * ratioX / ratioY).toInt()
            }
            width = width.coerceIn(1, bitmap.width)
            height = height.coerceIn(1, bitmap.height)
            return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        }
    }
}
