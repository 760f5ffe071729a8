package unnamed;

/** A listener on a transition's state (jg9.listeners; DispatchFunction2 kind 16). */
public interface TransitionListener {
}
