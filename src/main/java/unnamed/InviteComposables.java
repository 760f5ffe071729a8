package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The invite screen's composables under the class name ComposeSwitchLambda calls them by, with its
 * argument order (changed word, composer, then the arguments): they hand on to the Kotlin functions
 * of InviteComposables.kt (InviteComposablesKt).
 */
public final class InviteComposables {
    private InviteComposables() {
    }

    /** The invite preview's header: who invited, or the plain invitation. */
    public static void InviteHeader(int changed, Composer composer, String inviter) {
        InviteComposablesKt.InviteHeader(inviter, composer, changed);
    }
}
