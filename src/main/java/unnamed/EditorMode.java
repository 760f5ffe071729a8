package unnamed;

/**
 * The photo editor's tool (ModeSelectTask's three buttons; the announcements name them by ordinal:
 * crop, draw, erase).
 */
public enum EditorMode {
    Crop,
    Draw,
    Erase
}
