package unnamed;

/** An account switch's update (MultiCaseFunction2 kind 4); c is the value it carries (ActionTask kind reads it). */
public final class eo7 {
    public final Object c;

    public eo7(Object value) {
        this.c = value;
    }
}
