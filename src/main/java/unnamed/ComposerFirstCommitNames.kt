package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
/** The remembered slot's value: [Composer.rememberedValue]. */
fun Composer.Q(): Any? = rememberedValue()

/** Stores the remembered slot's value: [Composer.updateRememberedValue]. */
fun Composer.n0(value: Any?) = updateRememberedValue(value)

/** Whether an argument changed (by equals): [Composer.changed]. */
fun Composer.f(value: Any?): Boolean = changed(value)

/** Whether a boolean argument changed: [Composer.changed]. */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** Whether an int argument changed: [Composer.changed]. */
fun Composer.d(value: Int): Boolean = changed(value)

/** Whether a long argument changed: [Composer.changed]. */
fun Composer.d(value: Long): Boolean = changed(value)

/** Whether a boxed argument (a nullable number) changed, by equals: [Composer.changed]. */
fun Composer.d(value: Any?): Boolean = changed(value)

/** Whether an argument changed by identity: [Composer.changedInstance]. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** Starts a replaceable group: [Composer.startReplaceGroup]. */
fun Composer.e0(key: Int) = startReplaceGroup(key)

/** Ends a replaceable group: [Composer.endReplaceGroup]. */
fun Composer.t() = endReplaceGroup()

/** Skips the rest of the group: [Composer.skipToGroupEnd]. */
fun Composer.Y() = skipToGroupEnd()

/** Starts a restartable group: [Composer.startRestartGroup]. */
fun Composer.f0(key: Int): Composer = startRestartGroup(key)

/** Ends a restartable group, giving the scope to restart it with: [Composer.endRestartGroup]. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** The group's key hash: [Composer.compositeKeyHashCode]. */
val Composer.T: Long
    get() = compositeKeyHashCode

/** Whether the composer is inserting new groups: [Composer.inserting]. */
val Composer.S: Boolean
    get() = inserting

/** Starts a reusable node: [Composer.startReusableNode]. */
fun Composer.h0() = startReusableNode()

/** Creates a node with the factory: [Composer.createNode]. */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** Uses the node that is there: [Composer.useNode]. */
fun Composer.q0() = useNode()

/** A composition local's current value: [Composer.consume]. */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** Sets the restart lambda: [ScopeUpdateScope.updateScope]. */
fun ScopeUpdateScope.e(block: (Composer, Int) -> Unit) = updateScope(block)

/** Starts a replaceable group, under the first commit's other name for it: [Composer.startReplaceGroup]. */
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)

/** Whether a boolean argument changed: [Composer.changed]. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Whether an int argument changed: [Composer.changed]. */
fun Composer.changedInt(value: Int): Boolean = changed(value)
