package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
/*
 * The composition locals PermissionInstallUtils.hostedView (compose-ui's AndroidView inlined)
 * reads for its view holder, under the names it reads them by.
 */


/** runtime-saveable's registry, which the hosted view's holder saves its view state into (none when no registry is provided, as the local gives it). */
typealias SaveableRegistry = SaveableStateRegistry?

/** runtime-saveable's locals: `registry` is LocalSaveableStateRegistry. */
object SaveableLocals {
    @JvmField
    val registry: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}

/** The error for a value that must be there and is not (PermissionInstallUtils.requireOwner): IllegalStateException, as Kotlin's checkNotNull throws. */
object ErrorFactory {
    @JvmStatic
    fun create(message: String): IllegalStateException = Formatter2.illegalState(message)
}
