package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.jvm.internal.Ref

typealias cp = ImageBitmap
typealias ll8<T> = SnapshotStateSet<T>
typealias SuspendLock = kotlinx.coroutines.sync.Mutex
/** The photo quality setting (the enum ChatContext, the first commit's Java name) under its Kotlin files' name. */
typealias MediaQuality = ChatContext

/** A state flow's value read as a call, as the first commit's Kotlin lines read it (NetworkHelpers' counters). */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/** A new unlocked lock, as CameraValidator 2 makes one (kotlinx's Mutex()). */
fun SuspendLock(): SuspendLock = kotlinx.coroutines.sync.Mutex()

/** Modifier's companion (the empty modifier that chains start from) under the name the first commit's files read it by (`e36.X`). */
object e36 {
    @JvmField
    val X: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
}

/** Composer's calls under the names the first commit's Kotlin composables call them by (ChatAppUtils, MediaComposablesKt, AnimationUtils). */
fun androidx.compose.runtime.Composer.l(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

fun androidx.compose.runtime.Composer.a0() = startDefaults()

fun androidx.compose.runtime.Composer.B(): Boolean = defaultsInvalid

fun androidx.compose.runtime.Composer.r() = endDefaults()

/** A function's call under the names the first commit's Kotlin lines call it by (b: no argument, c: one, m: two). */
fun <R> Function0<R>.b(): R = invoke()

fun <P, R> Function1<P, R>.c(p: P): R = invoke(p)

fun <P1, P2, R> Function2<P1, P2, R>.m(p1: P1, p2: P2): R = invoke(p1, p2)

/** A captured var's value under the name the first commit's Kotlin lines read it by. */
var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) {
        element = value
    }

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }

/** An object reference's element under R8's name (OpenChatRoute's found chat, GroupSuspendAdapter 8's holder). */
var <T> Ref.ObjectRef<T>.X: T
    get() = element
    set(value) {
        element = value
    }

/** Kotlin's coroutine intrinsics under their facade's name, as the first commit's suspend lambdas read the suspended marker. */
object IntrinsicsKt {
    @JvmStatic fun getCOROUTINE_SUSPENDED(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
