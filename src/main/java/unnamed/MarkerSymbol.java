package unnamed;

/** A marker object that stands for a state by its identity (Paddings.REMOVED: a delayed task taken out for good). */
public final class MarkerSymbol {
    public final String name;

    public MarkerSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
