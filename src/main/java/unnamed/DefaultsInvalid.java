package unnamed;

import androidx.compose.runtime.Composer;

/** The runtime's marker for a slot that holds no remembered value yet (Composer.Empty), under MemberRowComposable's name. */
public final class DefaultsInvalid {
    public static final Object empty = Composer.Companion.getEmpty();

    private DefaultsInvalid() {
    }
}
