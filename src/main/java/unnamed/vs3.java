package unnamed;

/**
 * An avatar's initials with the label they stand for, as SelectorMapper's last kind shows them: 'a()' b().
 */
public final class vs3 {
    private final String initials;
    private final String label;

    public vs3(String initials, String label) {
        this.initials = initials;
        this.label = label;
    }

    /** The initials. */
    public String a() {
        return initials;
    }

    /** The label the initials are drawn from. */
    public String b() {
        return label;
    }
}
