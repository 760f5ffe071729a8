package unnamed;

import kotlin.jvm.functions.Function3;

/** A navigation entry that a scene shows: its key, and its content, a composable of the key. */
public final class SceneEntry {
    public final Object key;
    /** The content: (key, Composer, changed flags), as a composable (key) -> Unit compiles. */
    public final Function3 content;

    public SceneEntry(Object key, Function3 content) {
        this.key = key;
        this.content = content;
    }
}
