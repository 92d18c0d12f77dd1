package documentfile

import android.os.Looper
import android.provider.DocumentsContract

import documents.FolderDocumentsProvider

import java.io.File

import kotlinx.coroutines.Job

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part: lists the folder given by -Dfolder=PATH and prints each result on its own line.
 */
@RunWith(RobolectricTestRunner::class)
class ListFilesExample {
    @Test
    fun listFolder() {
        val folder = File(System.getProperty("folder") ?: error("give the folder with -Dfolder=PATH"))
        val columns = listOf("DOCUMENT_ID", "DISPLAY_NAME", "MIME_TYPE", "SIZE", "SUMMARY", "LAST_MODIFIED")
        listFolder(folder, columns) { println(it) }
    }
}

// Picks the folder through the documents provider stand-in, lists it with the named columns and
// runs the main looper until the listing's Job completes
fun listFolder(folder: File, columns: List<String>, receiver: (Map<*, *>) -> Unit): Job {
    Robolectric.setupContentProvider(FolderDocumentsProvider::class.java, "example.documents")
    val tree = DocumentsContract.buildTreeDocumentUri("example.documents", folder.absolutePath)
    val api = DocumentFileApi(DocumentFilePlugin(RuntimeEnvironment.getApplication()), receiver)
    val job = api.listFiles(t0.a_2(tree), columns.map { "DocumentFileColumn.COLUMN_$it" })
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
    }
    return job
}
