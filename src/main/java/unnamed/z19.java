package unnamed;

import java.util.List;

/** A text context menu's data: its components in order (f3 kind 25 turns each into a menu entry). */
public final class z19 {
    public final List a;

    public z19(List components) {
        this.a = components;
    }
}
