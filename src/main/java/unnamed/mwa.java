package unnamed;

/** A context menu's separator entry: f3 kind 25 adds mwa.b to a qy1's entries for each k29 component. */
public final class mwa {
    /** The one separator; entries compare to it by identity. */
    public static final mwa b = new mwa();

    private mwa() {
    }
}
