package documentfile

import com.google.android.gms.internal.measurement.w0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The document file calls of the plugin. Each listed entry's result is handed to receiver on the
 * main thread.
 */
class DocumentFileApi(val plugin: DocumentFilePlugin, val receiver: (Map<*, *>) -> Unit) {
    // Lists the tree breadth-first, reading the named columns of each entry
    fun listFiles(tree: t0.a_2, columns: List<String>): Job =
        w0_2.n(
            CoroutineScope(Dispatchers.IO),
            Dispatchers.IO,
            0,
            DocumentTreeLister(this, tree, columns, null),
            2
        )
}
