package unnamed;

/** A value with a label, which MessageValueConverter's kinds 21 and 22 read. */
public final class Labelled {
    public final String label;

    public Labelled(String label) {
        this.label = label;
    }
}
