package unnamed;

import androidx.media3.common.C;
import java.util.UUID;

/** Media3's nil UUID (C.UUID_NIL) under the name SchemeDataSet reads it by. */
public final class CommonUuid {
    public static final UUID uuid = C.UUID_NIL;

    private CommonUuid() {
    }
}
