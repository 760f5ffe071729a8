package unnamed

import androidx.compose.foundation.interaction.Interaction

/*
 * A library type under the name the first commit's Kotlin files give it (the others stand in
 * KotlinFirstCommitAliases.kt): the interactions that GuardedCollector, MultiCaseSuspendAdapter and ScrollSpring follow.
 */
typealias AnimationSpec3 = Interaction

/*
 * Composer members under R8's names, beside ComposerFirstCommitNames.kt's (ChatAppUtils', MediaComposablesKt's and
 * AnimationUtils' first-commit calls): each hands on to the member.
 */

/** The composition locals here: [androidx.compose.runtime.Composer.currentCompositionLocalMap]. */
fun androidx.compose.runtime.Composer.l(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** Starts the defaults' group: [androidx.compose.runtime.Composer.startDefaults]. */
fun androidx.compose.runtime.Composer.a0() = startDefaults()

/** Whether the defaults must be computed again: [androidx.compose.runtime.Composer.defaultsInvalid]. */
fun androidx.compose.runtime.Composer.B(): Boolean = defaultsInvalid

/** Ends the defaults' group: [androidx.compose.runtime.Composer.endDefaults]. */
fun androidx.compose.runtime.Composer.r() = endDefaults()
