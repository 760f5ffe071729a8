package unnamed;

import java.util.List;

/**
 * The participant list's content type (ChatContentBuilder kind 16): the default content type by index
 * of foundation's inline items(...); t81 under the name that list builds it by.
 */
public final class ParticipantMapper extends t81 {
    public ParticipantMapper(List items, byte kind, boolean flag) {
        super(items, kind, flag);
    }
}
