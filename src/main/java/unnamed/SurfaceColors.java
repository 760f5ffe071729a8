package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** A surface's container and content colours (SurfaceKt.Surface); Default is the backdrop's: a dimming black under white. */
public final class SurfaceColors {
    public static final SurfaceColors Default = new SurfaceColors(ColorKt.Color(0x52000000), ColorKt.Color(0xFFFFFFFF));

    public final long container;
    public final long content;

    public SurfaceColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
