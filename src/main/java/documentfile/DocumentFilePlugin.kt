package documentfile

import android.content.Context

/**
 * The plugin, created by the host with the application Context.
 */
class DocumentFilePlugin(private val context: Context) {
    fun context(): Context = context
}
