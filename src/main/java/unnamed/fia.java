package unnamed;

/**
 * A window's size as AutoMirroredIcons.selectListDetailScene reads it under R8's name (material3-adaptive's window
 * size class): a, its width; a.a the width in dp (600 and up shows list and detail side by side).
 */
public final class fia {
    public final Width a;

    public fia(int widthDp) {
        this.a = new Width(widthDp);
    }

    /** A window's width in dp. */
    public static final class Width {
        public final int a;

        public Width(int widthDp) {
            this.a = widthDp;
        }
    }
}
