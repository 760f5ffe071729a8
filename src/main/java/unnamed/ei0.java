package unnamed;

import java.util.ArrayList;

/**
 * A pane's click listeners (MultiCaseFunction2 kind 20 adds one for as long as its effect lasts; b6 kind 16, the
 * effect's dispose, removes it again).
 */
public final class ei0 {
    public final ArrayList<tp1> listeners = new ArrayList<>();

    public final void a(tp1 listener) {
        listeners.add(listener);
    }

    public final void b(tp1 listener) {
        listeners.remove(listener);
    }
}
