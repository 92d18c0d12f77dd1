package documentfile

import android.provider.DocumentsContract.Document

import java.io.File

import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

import kotlinx.coroutines.Job

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentTreeListerTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val results = ArrayList<Map<*, *>>()

    private fun list(vararg columns: String): Job = listFolder(folder.root, columns.toList()) {
        results.add(it)
    }

    @Test
    fun listsEachEntryLevelByLevel() {
        folder.newFolder("a", "x")
        File(folder.newFolder("b"), "y.txt").writeText("hello")
        File(folder.root, "a/x/z.txt").writeText("abc")

        val job = list("DOCUMENT_ID", "DISPLAY_NAME", "MIME_TYPE", "SIZE", "SUMMARY", "LAST_MODIFIED")

        assertFalse(job.isCancelled)
        val data = results.map { it["data"] as Map<*, *> }
        assertEquals(listOf("a", "b", "x", "y.txt", "z.txt"), data.map { it["_display_name"] })
        assertEquals(listOf(true, true, true, false, false), results.map { it["isDirectory"] })
        val y = File(folder.root, "b/y.txt")
        assertEquals(y.path, data[3]["document_id"])
        assertEquals(5L, data[3]["_size"])
        assertEquals(y.lastModified(), data[3]["last_modified"])
        assertEquals("text/plain", data[3]["mime_type"])
        assertEquals(Document.MIME_TYPE_DIR, data[0]["mime_type"])
        assertNull(data[3]["summary"])
        assertEquals(results[0]["rootUri"], results[0]["parentUri"])
        assertEquals(results[2]["uri"], results[4]["parentUri"])
    }

    @Test
    fun unknownColumnAbortsTheWalk() {
        folder.newFile("a.txt")

        val job = list("DOCUMENT_ID", "OWNER")

        assertTrue(job.isCancelled)
        assertTrue(results.isEmpty())
    }
}
