package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.util.concurrent.Callable

/*
 * MultiModeHelper's broadcast processor (mode 3: a received message intent handed on to the app's messaging
 * service, firebase-messaging's FcmBroadcastProcessor): the start the first commit makes itself, and the send
 * through the service connection handed on to the library's public FcmBroadcastProcessor (its connection,
 * WithinAppServiceConnection, and the ServiceStarter instance are package-private). Start statuses are the
 * library's ServiceStarter codes.
 */

/** The app's messaging service: the one in this package that answers [ACTION_MESSAGING_EVENT]; null when none. */
private fun messagingService(context: Context, intent: Intent): Intent? {
    val info = context.packageManager
        .queryIntentServices(Intent(ACTION_MESSAGING_EVENT).setPackage(context.packageName), 0)
        .firstOrNull()?.serviceInfo ?: return null
    return Intent(intent).setClassName(context.packageName, info.name)
}

private const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"

/**
 * The start of the messaging service with a message intent (mode 3's start path, kind 0): -1 when it started,
 * 404 when the app has no messaging service, 401 when the system refuses it, 402 when the app may not start a
 * service now (the caller then hands the intent on through [ServiceHelper]).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ServiceStarter(context: Context, intent: Intent, kind: Int): Callable<Int> = Callable {
    val target = messagingService(context, intent) ?: return@Callable 404
    try {
        if (context.startService(target) == null) 404 else -1
    } catch (e: SecurityException) {
        401
    } catch (e: IllegalStateException) {
        402
    }
}

/**
 * What mode 3 does with the start's status: on Android 8 and later a start that the app was not allowed to make
 * (402) is handed on through the service connection instead, and then reads as that send's status (a failed send
 * fails the task); any other status stands.
 */
class ServiceResultHandler(
    private val context: Context,
    private val intent: Intent,
    private val foreground: Boolean,
) : Continuation<Int, Task<Int>> {
    override fun then(task: Task<Int>): Task<Int> {
        if (Build.VERSION.SDK_INT < 26 || task.result != 402) return task
        @Suppress("UNCHECKED_CAST")
        val sent = MultiModeHelper.sendToService(context, intent, foreground) as Task<Any?>
        return sent.continueWith(BoxModifierFactory(1), Continuation<Any?, Int> { it.result as Int })
    }
}

/**
 * The connection that hands a message intent to the app's own messaging service (sendToService; one per process):
 * firebase-messaging's FcmBroadcastProcessor, which binds to the service where a start is not allowed; the task
 * answers the library's status.
 */
class ServiceHelper(context: Context) {
    private val processor = FcmBroadcastProcessor(context.applicationContext)

    fun send(intent: Intent): Task<Int> = processor.process(intent)
}

/** A send's end as sendToService waits for it: [listener] told on the thread that completes the task. */
fun <T> Task<T>.addListener(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(BoxModifierFactory(1), listener)

/** The end of a wakeful send (kind 11): the wake lock taken for [intent] is let go. */
class WakeLockCallback(private val intent: Intent, @Suppress("UNUSED_PARAMETER") kind: Int) : OnCompleteListener<Int> {
    override fun onComplete(task: Task<Int>) {
        WakefulIntentHelper.completeWakefulIntent(intent)
    }
}

/**
 * The status a send through the service connection reads as (kind 24, sendToService's): the library's status of
 * the send; a send that failed fails the task.
 */
class ContextWrapper2(@Suppress("UNUSED_PARAMETER") kind: Int) : Continuation<Int, Int> {
    override fun then(task: Task<Int>): Int = task.result
}
