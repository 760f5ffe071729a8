package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The participant list's key (ChatContentBuilder kind 29): the key of the participant at an index, as
 * foundation's inline items(...) makes it; q6 under the name that list builds it by.
 */
public final class ParticipantSorter extends q6 {
    public ParticipantSorter(Function1 keyFn, List items, byte kind) {
        super(keyFn, items, kind);
    }
}
