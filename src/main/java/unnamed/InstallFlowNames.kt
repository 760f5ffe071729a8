package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.State
import java.io.File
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

/**
 * The flow's activity result callback (kind 10): the request waiting in [reference] gets the result as the flow's
 * current mapper ([latest], the mapper of the latest composition) makes it; a result with no request waiting is dropped.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ResultHandler(reference: AtomicReference<*>, latest: State<*>, kind: Int): (Any?) -> Any? = { result ->
    @Suppress("UNCHECKED_CAST")
    val mapper = latest.value as (Any?) -> Any?
    (reference.getAndSet(null) as CompletableDeferred<Any?>?)?.complete(mapper(result))
}

/**
 * rememberInstallCallback's installer: opens the package installer on [file] (named [name], of type [label]) through
 * the flow's [launcher] and waits for it; the installer's RESULT_OK (the flow's mapper) is the package opened. A file
 * that is gone, not a package, or a device that does not let the app ask to install yet answer before any launch.
 */
class InstallCallbackTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val launcher: suspend (Any?) -> Any?,
    private val context: Context,
) : suspend (File, String, String) -> InstallResult {
    override suspend fun invoke(file: File, name: String, label: String): InstallResult {
        if (!file.isFile) return InstallResult.MissingArtifact
        if (!ContentUtils.isApk(label, name)) return InstallResult.InstallUnsupported
        if (!context.packageManager.canRequestPackageInstalls()) return InstallResult.InstallPermissionRequired
        @Suppress("DEPRECATION")
        val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            .setDataAndType(ContentUtils.uriForFile(context, file), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_RETURN_RESULT, true)
        return try {
            if (launcher(intent) == true) InstallResult.Opened else InstallResult.Error
        } catch (e: ActivityNotFoundException) {
            InstallResult.NoHandler
        } catch (e: SecurityException) {
            InstallResult.SecurityFailure
        }
    }
}

/**
 * rememberInstallState's check before an attachment's package is installed: answers null when the install may go on,
 * else why not. [file] must be there and be a package (by its [mediaType] or name); a device where the app may not
 * yet ask to install packages opens the "install unknown apps" settings screen for the app through the flow's
 * [launcher], whose mapped result (ContextResultMapper) tells whether the permission is there now.
 */
class InstallStateTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val launcher: suspend (Any?) -> Any?,
    private val context: Context,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(file: Any?, mediaType: Any?): Any? {
        val artifact = file as File
        if (!artifact.isFile) return InstallResult.MissingArtifact
        if (!ContentUtils.isApk(mediaType as String?, artifact.name)) return InstallResult.InstallUnsupported
        if (context.packageManager.canRequestPackageInstalls()) return null
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        return try {
            if (launcher(intent) == true) null else InstallResult.InstallPermissionDenied
        } catch (e: ActivityNotFoundException) {
            InstallResult.InstallPermissionUnavailable
        }
    }
}
