package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * The activity's launcher for an intent, under the name SwitchCoroutine.kt reads it by (kind 7: one
 * platform activity request at a time, whose launch fails with ActivityNotFoundException, SecurityException
 * or IllegalStateException, as IntentDispatcher's launch of the same launcher does). Its input is typed
 * `Intent?`, as Java's raw launcher (MainActivity's StartActivityForResult) takes the request's intent.
 */
typealias IntentLauncher = ActivityResultLauncher<Intent?>
