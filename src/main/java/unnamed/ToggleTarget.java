package unnamed;

/** A screen element that can be switched on or off (MultiTask 28 switches it on through its ActionHolder). */
public interface ToggleTarget extends ActionHolder {
    void set(boolean on);
}
