package unnamed;

import java.util.ArrayList;

/**
 * The observers of state writes, which ContentUriCollector's kind 4 (ColorPickerComponents' color
 * value effect) reads before it writes its states, as Compose's snapshot keeps its global write
 * observers. A plain list of the project: nothing in the project registers one.
 */
public final class StateObservers {
    public static final ArrayList observers = new ArrayList();

    private StateObservers() {
    }
}
