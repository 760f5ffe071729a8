package unnamed;

/** The account switch's callback (MultiCaseFunction2 kind 4): it takes the update once the switch state is cleared. */
public interface tf7 {
    void a(eo7 updater);
}
