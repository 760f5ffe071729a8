package unnamed;

import java.util.List;

/**
 * A parsed playlist that can be narrowed to some of its streams (AttachmentResolver.openSource): the
 * copy keeps only the streams the keys name.
 */
public interface FilterablePlaylist {
    Object copy(List streamKeys);
}
