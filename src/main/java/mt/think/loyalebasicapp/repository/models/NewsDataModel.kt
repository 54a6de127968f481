package mt.think.loyalebasicapp.repository.models

import android.net.Uri

/**
 * One news item ready for display; timestamp is in milliseconds.
 */
data class NewsDataModel(
    val id: String,
    val imgUri: Uri,
    val title: String,
    val htmlText: String,
    val timestamp: Long
)
