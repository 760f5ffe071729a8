package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import dev.ipf.marmotkit.AuditLogFileFfi
import java.io.File

/**
 * The audit log export's share (MarmotSuspendLambda kind 7, the settings' "Export audit logs": "Share the
 * audit log as text"): the core's log files as one text, each under its file name, offered to the apps
 * that take text, with the dialog's title as the chooser's and the subject.
 */
object AuditLogExport {
    @JvmStatic
    fun createShareIntent(context: Context, logs: List<*>, title: String): Intent {
        val text = logs.joinToString("\n\n") { log ->
            if (log is AuditLogFileFfi) log.fileName + "\n" + File(log.path).readText() else log.toString()
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, title)
        // Started from the app state's context when no activity hands it in.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return chooser
    }
}
