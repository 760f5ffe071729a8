package unnamed;

/**
 * A handle on a screen element that a composable hands on to its actions (a toggle, the keyboard's
 * options, a sheet, an animation): the callers only pass it on and cast it to the kind they act on
 * (ToggleTarget, ActionHolderImpl, DefaultActionHolder).
 */
public interface ActionHolder {
}
