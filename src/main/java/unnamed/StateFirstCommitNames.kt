package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Library types and values under the names the first commit's Kotlin files give them (lines that sessions had
 * rewritten to the real names get their first-commit text back through these; FirstCommitTypeNames.kt holds more).
 */
typealias xy1 = Continuation<Any?>
typealias x76 = MutableState<Any?>
typealias ik2 = CoroutineScope
typealias oy3 = Function2<Any?, Any?, Any?>
typealias NoArgFunction = Function0<Any?>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
typealias QuadFunction = Function4<Any?, Any?, Any?, Any?, Any?>
typealias Counter2 = MutableIntState
typealias BackgroundScope = CoroutineScope

/** Unit, as the first commit's suspend bodies return it (`tp9.a`). */
object tp9 {
    val a: Unit get() = Unit
}

/** The marker of a suspended call (`jk2.COROUTINE_SUSPENDED`). */
object jk2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** The dispatcher of background work: Dispatchers.Default. */
object AppDispatchers {
    val background: CoroutineDispatcher get() = Dispatchers.Default
}

/** The dispatcher of blocking IO: Dispatchers.IO. */
object SharedDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}
