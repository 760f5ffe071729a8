package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;

/** A group as the group pick hands it to its callback (DispatchingComposable 4): its record. */
public final class ta1 {
    public final AppGroupRecordFfi a;

    public ta1(AppGroupRecordFfi a) {
        this.a = a;
    }
}
