package unnamed;

import androidx.collection.LongObjectMapKt;

/** The shared empty id map (androidx.collection's emptyLongObjectMap under R8's names). */
public final class t95 {
    public static final v66 a = new v66(LongObjectMapKt.emptyLongObjectMap());

    private t95() {
    }
}
