package unnamed;

import java.util.ArrayList;

/** The entries an observable holder collects; DispatchingCallback 10 starts it over with an empty one. */
public final class StateList<T> extends ArrayList<T> {
}
