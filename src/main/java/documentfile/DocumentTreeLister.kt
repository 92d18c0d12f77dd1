/*
 * Walks a document tree breadth-first from its root and reports each child document it finds. The
 * requested column names become one projection that every children query uses. Each row is read
 * into a map by column type, turned into a record by buildDocumentData and posted through
 * DocumentResultNotifier on the main dispatcher. Directory rows queue a further query. invoke
 * makes a copy through create that holds the scope, then runs invokeSuspend, which returns without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package documentfile

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

import c9.DocumentFileColumn
import c9.DocumentFileColumnType
import c9.FirstTypeCursorReader
import c9.SecondTypeCursorReader
import c9.buildDocumentData

import com.google.android.gms.internal.measurement.s0_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentTreeLister(
    val api: DocumentFileApi, val t: t0.a_2, val cols: List<*>, dVar: Continuation<*>?
) : SuspendLambda(2, dVar as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Set by create to the CoroutineScope the body runs in; every row notification is launched
     * through it.
     */
    var scope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DocumentTreeLister).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val r = DocumentTreeLister(api, t, cols, completion)
        r.scope = value
        return r
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure the coroutine was resumed with, before any work starts.
        result.getOrThrow()
        val scope = this.scope as CoroutineScope

        val c = api.plugin.context().contentResolver
        val self = t.i()
        // Each name must be one of the six listed strings; any other name throws before any query
        // runs. Each entry is later used both as a cursor column name and as a key of the row map.
        val projection = cols.map {
            when (it as String) {
                "DocumentFileColumn.COLUMN_DOCUMENT_ID" -> DocumentFileColumn.ID
                "DocumentFileColumn.COLUMN_DISPLAY_NAME" -> DocumentFileColumn.DISPLAY_NAME
                "DocumentFileColumn.COLUMN_MIME_TYPE" -> DocumentFileColumn.MIME_TYPE
                "DocumentFileColumn.COLUMN_SIZE" -> DocumentFileColumn.SIZE
                "DocumentFileColumn.COLUMN_SUMMARY" -> DocumentFileColumn.SUMMARY
                "DocumentFileColumn.COLUMN_LAST_MODIFIED" -> DocumentFileColumn.LAST_MODIFIED
                else -> null!!
            }.let { column -> s0_2.p(column)!! }
        }.toTypedArray()

        // Breadth-first walk: each entry is (parent document uri, children query uri)
        val queue = ArrayList<Pair<Uri, Uri>>()
        // The root entry pairs the tree URI with the children URI of the tree's own document, so
        // top-level rows build their URIs against the root.
        queue.add(self to DocumentsContract.buildChildDocumentsUriUsingTree(
            self, DocumentsContract.getTreeDocumentId(self)))

        while (queue.isNotEmpty()) {
            // Taking from the front keeps the walk breadth-first: all children of one directory
            // are reported before any grandchildren.
            val p = queue.removeAt(0)
            val parentUri = p.first
            val uri = p.second
            // The set drops repeated names from the query. A null cursor hits the break, which
            // ends the whole walk and drops any queued directories. use closes each cursor after
            // its rows.
            c.query(uri, setOf(*projection).toTypedArray(), null, null, null)?.use { cur ->
                while(cur.moveToNext()) {
                    val map = projection.associate { column ->
                        // The column's type picks the reader for its value
                        val reader: (Cursor, Int) -> Any? = when (s0_2.r(column)!!) {
                            DocumentFileColumnType.STRING -> FirstTypeCursorReader
                            DocumentFileColumnType.LONG -> SecondTypeCursorReader
                        }
                        // getColumnIndexOrThrow throws when the provider's result lacks a
                        // requested column.
                        column to reader(cur, cur.getColumnIndexOrThrow(column))
                    }
                    val mimeType = map[DocumentsContract.Document.COLUMN_MIME_TYPE] as String?
                    val docId = map[DocumentsContract.Document.COLUMN_DOCUMENT_ID] as String
                    // Null when the mime type is missing and false for any other type; only true
                    // leads to a further query.
                    val isDir = mimeType?.let {
                        it == DocumentsContract.Document.MIME_TYPE_DIR
                    }
                    // The id passes through buildDocumentUri and getDocumentId, then goes into a
                    // document URI under the parent's tree, so the result can itself act as a
                    // parent.
                    val docUri = DocumentsContract.buildDocumentUriUsingTree(
                        parentUri,
                        DocumentsContract.getDocumentId(DocumentsContract.buildDocumentUri(parentUri.authority, docId))
                    )
                    val result = buildDocumentData(
                        self, parentUri, docUri, map, isDir
                    )
                    // The walk does not wait for the launched notification, so notifications can
                    // still run after this body returns.
                    scope.launch(
                        Dispatchers.Main,
                        block = DocumentResultNotifier(api, result, null) as suspend CoroutineScope.() -> Unit
                    )
                    if (isDir == true) {
                        val childUri =
                            DocumentsContract.buildChildDocumentsUriUsingTree(self, docId)
                        // The child entry's parent is the new document URI, but its query URI is
                        // built from the root tree and the directory's id.
                        queue.add(docUri to childUri)
                    }
                }
            } ?: break
        }

        return Unit
    }
}
