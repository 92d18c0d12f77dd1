package documentfile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The document file calls of the plugin. Each listed entry's result is handed to receiver on the
 * main thread.
 */
@Suppress("UNCHECKED_CAST")
class DocumentFileApi(val plugin: DocumentFilePlugin, val receiver: (Map<*, *>) -> Unit) {
    // Lists the tree breadth-first, reading the named columns of each entry
    fun listFiles(tree: t0.a_2, columns: List<String>): Job =
        CoroutineScope(Dispatchers.IO).launch(
            block = DocumentTreeLister(this, tree, columns, null) as suspend CoroutineScope.() -> Unit
        )
}
