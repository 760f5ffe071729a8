package unnamed

import androidx.compose.foundation.interaction.Interaction

/*
 * Library types under the names the first commit's Kotlin files give them (R8's shrunk names and one made-up name),
 * so that those lines keep their form (ll8, jz6, cp, fv6 and z8a stand in KotlinFirstCommitAliases.kt): ChatAppUtils' selection set, drag state, colour spaces and images,
 * MediaComposablesKt's text field copy, AnimationUtils' bitmap painter, and the interactions that GuardedCollector,
 * MultiCaseSuspendAdapter and ScrollSpring follow.
 */
typealias AnimationSpec3 = Interaction
