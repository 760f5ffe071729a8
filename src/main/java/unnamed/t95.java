package unnamed;

/** The shared empty id map (androidx.collection's EmptyLongObjectMap under R8's names). */
public final class t95 {
    public static final v66 a = new v66();

    private t95() {
    }
}
