// Stand-in for the document file of a picked tree (androidx's DocumentFile): only its uri.
package t0

import android.net.Uri

open class a_2(private val uri: Uri) {
    fun i(): Uri = uri
}
