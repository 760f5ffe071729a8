package unnamed;

import androidx.compose.ui.semantics.Role;

/** A semantics Role in the boxed form compiled code builds it from its int (Button 0 ... Carousel 8, as fx7.box reads it). */
public final class ClickRole {
    public final int value;

    public ClickRole(int value) {
        this.value = value;
    }

    public Role toRole() {
        return fx7.box(value);
    }
}
