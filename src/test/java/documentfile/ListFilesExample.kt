package documentfile

import android.os.Looper
import android.provider.DocumentsContract

import documents.FolderDocumentsProvider

import java.io.File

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
        Robolectric.setupContentProvider(FolderDocumentsProvider::class.java, "example.documents")
        val tree = DocumentsContract.buildTreeDocumentUri("example.documents", folder.absolutePath)
        val api = DocumentFileApi(DocumentFilePlugin(RuntimeEnvironment.getApplication())) {
            println(it)
        }
        val columns = listOf("DOCUMENT_ID", "DISPLAY_NAME", "MIME_TYPE", "SIZE", "SUMMARY", "LAST_MODIFIED")
        val job = api.listFiles(t0.a_2(tree), columns.map {
            "DocumentFileColumn.COLUMN_$it"
        })
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
