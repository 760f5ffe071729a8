package unnamed

import androidx.compose.foundation.interaction.Interaction

/*
 * A library type under the name the first commit's Kotlin files give it (the others stand in
 * KotlinFirstCommitAliases.kt): the interactions that GuardedCollector, MultiCaseSuspendAdapter and ScrollSpring follow.
 */
typealias AnimationSpec3 = Interaction

