package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

/*
 * PermissionInstallUtils.rememberInstallFlow's parts: an activity launched for its result, awaited as a suspend
 * call. The request waiting for its result is the one deferred kept in the shared reference.
 */

/**
 * Launches the activity for [input] through [launcher] and waits for its result (kind 7): the waiting request is
 * kept in [reference], where the result handler completes it and the cleanup cancels it.
 */
class LaunchAndAwait(
    private val reference: AtomicReference<Any?>,
    private val launcher: ActivityResultLauncher<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    constructor(reference: AtomicReference<*>, launcher: Any?, completion: Continuation<*>?, kind: Int) :
        this(reference as AtomicReference<Any?>, launcher as ActivityResultLauncher<Any?>, completion, kind)

    override suspend fun invoke(input: Any?): Any? {
        val pending = CompletableDeferred<Any?>()
        (reference.getAndSet(pending) as CompletableDeferred<*>?)?.cancel()
        launcher.launch(input)
        return pending.await()
    }
}

/** The flow's disposal (kind 14): a request still waiting when the screen goes is cancelled. */
class ReferenceCleanup(
    private val reference: AtomicReference<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose {
        (reference.getAndSet(null) as CompletableDeferred<*>?)?.cancel()
    }
}

/**
 * What rememberInstallState makes of the settings screen's result (kind 0): whether the app may now ask to install
 * packages (the permission the "install unknown apps" screen grants).
 */
class ContextResultMapper(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = context.packageManager.canRequestPackageInstalls()
}
