package unnamed;

import androidx.media3.common.Format;

/** An image's Media3 Format as BitmapDecoder reads it: its tiles across (R) and down (S), each -1 when unset. */
public final class AccountSettings {
    public final int R;
    public final int S;

    public AccountSettings(Format format) {
        this.R = format.tileCountHorizontal;
        this.S = format.tileCountVertical;
    }
}
