package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.UncheckedIOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * PermissionInstallUtils.installFromFile's step on the IO dispatcher: saves [file] to the media store's collection
 * of its type under [name] and type [label] (ContentUtils.saveToFile, as MediaSaver's saves do); true once saved.
 * A store that refuses the file (no entry, a type the collection does not take, a failed copy) gives
 * InstallFailure, on which the caller's fallback save runs.
 */
class LaunchInstallerTask(
    private val context: Context,
    private val file: File,
    private val name: String,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    fun save(): Boolean {
        try {
            ContentUtils.saveToFile(context, file, name, label)
        } catch (e: UncheckedIOException) {
            throw InstallFailure().apply { initCause(e) }
        } catch (e: IOException) {
            throw InstallFailure().apply { initCause(e) }
        } catch (e: IllegalArgumentException) {
            throw InstallFailure().apply { initCause(e) }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { save() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
