package mt.think.loyalebasicapp.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Returns DISPLAY_NAME from the first row, or an empty string when the query gives no cursor or no row.
 */
fun ContentResolver.getFileName(fileUri: Uri): String {
    val name: String
    val returnCursor: Cursor? = this.query(fileUri, null, null, null, null)
    if ( returnCursor != null ) {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        name = if (returnCursor.moveToFirst()) returnCursor.getString(nameIndex) else ""
        returnCursor.close()
    } else {
        name = ""
    }
    return name
}
