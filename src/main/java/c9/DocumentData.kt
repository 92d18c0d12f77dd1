package c9

import android.database.Cursor
import android.net.Uri

// Reads a text column
object FirstTypeCursorReader : (Cursor, Int) -> Any? {
    override fun invoke(cursor: Cursor, index: Int): Any? = cursor.getString(index)
}

// Reads a whole number column
object SecondTypeCursorReader : (Cursor, Int) -> Any? {
    override fun invoke(cursor: Cursor, index: Int): Any? = cursor.getLong(index)
}

/**
 * The result of one listed entry: the column values read, its uri, its parent's and its tree's.
 */
fun buildDocumentData(
    treeUri: Uri, parentUri: Uri, uri: Uri, data: Map<String, Any?>, isDirectory: Boolean?
): Map<String, Any?> = mapOf(
    "data" to data,
    "uri" to uri.toString(),
    "parentUri" to parentUri.toString(),
    "rootUri" to treeUri.toString(),
    "isDirectory" to isDirectory
)
