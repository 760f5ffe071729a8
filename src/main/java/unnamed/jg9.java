package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transition's state with its listeners (DispatchFunction2 kind 16 adds one, StateBinding kind 23 removes it). */
public final class jg9 {
    public final List<TransitionListener> listeners = new ArrayList<>();
}
