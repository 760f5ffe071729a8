package unnamed;

import java.util.UUID;

/**
 * The photo editor's source of stroke ids (EditorActions.strokeIdProvider): ActionHandler 25 takes a
 * fresh one for each stroke it commits, so every stroke of a recipe has its own.
 */
public final class StrokeIdProvider {
    /** A new stroke id: a random UUID's text. */
    public Object b() {
        return UUID.randomUUID().toString();
    }
}
