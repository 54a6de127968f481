/*
 * Stands in for uCrop's com.yalantis.ucrop.UCrop (the library is not served): the builder the app
 * uses (of, withOptions, withAspectRatio, start), its request/result codes and the result readers
 * (getOutput, getError). start opens UCropActivity, which crops the image to the asked ratio.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {

    private val cropOptionsBundle = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    /** Crops to x:y (e.g. 1:1 for a square); without it the whole image is kept. */
    fun withAspectRatio(x: Float, y: Float): UCrop {
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x)
        cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y)
        return this
    }

    fun withOptions(options: Options): UCrop {
        cropOptionsBundle.putAll(options.optionBundle)
        return this
    }

    fun getIntent(context: Context): Intent =
        Intent(context, UCropActivity::class.java).putExtras(cropOptionsBundle)

    /** The result comes back to the activity's onActivityResult with [REQUEST_CROP]. */
    fun start(activity: Activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP)
    }

    /** Colours of the crop screen. */
    class Options {
        val optionBundle = Bundle()

        fun setToolbarColor(color: Int) = optionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color)
        fun setToolbarWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, color)
        fun setStatusBarColor(color: Int) = optionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color)
        fun setActiveWidgetColor(color: Int) = optionBundle.putInt(EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE, color)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96

        private const val EXTRA_PREFIX = "com.yalantis.ucrop"
        const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
        const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
        const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"
        const val EXTRA_ASPECT_RATIO_X = "$EXTRA_PREFIX.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "$EXTRA_PREFIX.AspectRatioY"
        const val EXTRA_TOOL_BAR_COLOR = "$EXTRA_PREFIX.ToolbarColor"
        const val EXTRA_STATUS_BAR_COLOR = "$EXTRA_PREFIX.StatusBarColor"
        const val EXTRA_UCROP_WIDGET_COLOR_TOOLBAR = "$EXTRA_PREFIX.UcropToolbarWidgetColor"
        const val EXTRA_UCROP_COLOR_CONTROLS_WIDGET_ACTIVE = "$EXTRA_PREFIX.UcropColorControlsWidgetActive"

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        /** The cropped image's Uri from a RESULT_OK intent, null otherwise. */
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        /** The failure from a [RESULT_ERROR] intent. */
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
