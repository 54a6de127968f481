/*
 * Draws drawables into map marker bitmaps and rewrites photo files so their pixels follow the EXIF
 * orientation. getMapMarker defaults to 61 by 82 pixels, and bitmapDescriptorFromVector draws the
 * drawable onto an ARGB_8888 bitmap of the requested size. rotateImage reads the orientation tag,
 * decodes the file at half resolution, rotates it and writes it back as PNG over the same file,
 * even when no rotation is needed.
 */
package mt.think.loyalebasicapp.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

fun getMapMarker(context: Context, icMapMarker: Int): BitmapDescriptor {
    return bitmapDescriptorFromVector(
        context, icMapMarker,
        61,
        82
    )
}

fun getMapMarker(context: Context, icMapMarker: Int, width : Int, height : Int) : BitmapDescriptor {
    return bitmapDescriptorFromVector(
        context, icMapMarker,
        width, height
    )
}

fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int, width : Int, height : Int): BitmapDescriptor {
    val vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
    // The !! throws when the resource id yields no drawable; bounds equal to the bitmap size make
    // the drawable fill the whole bitmap.
    vectorDrawable!!.setBounds(0, 0, width, height)
    val bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * The string is used as a file path, not parsed as a content URI.
 */
fun rotateImage(imageUriString: String) {
    val imageFile = File(imageUriString)
    rotateImage(imageFile)
}

fun rotateImage(imageFile: File) {
    try {
        val ei: ExifInterface = ExifInterface(imageFile.path)
        val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL)
        var rotatedDegrees = 0
        // Flipped, normal and unknown orientations keep 0 degrees.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotatedDegrees = 90
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotatedDegrees = 180
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotatedDegrees = 270
            }
        }
        val matrix = Matrix()
        matrix.postRotate(rotatedDegrees.toFloat())
        val options = BitmapFactory.Options().apply {
            // A sample size of 2 halves each side, so a 4000×3000 photo decodes to 2000×1500
            // before rotating.
            inSampleSize = 2
        }
        // On data that cannot be decoded the !! throws and the catch below swallows it; the file
        // is left untouched because it is not yet opened for writing.
        var bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it, null, options) }!!
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Opening this stream truncates the source file, which is why decoding must finish first.
        val out = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
    } catch (e: Exception) {
    }
}
