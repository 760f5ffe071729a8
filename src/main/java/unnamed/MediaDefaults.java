package unnamed;

/**
 * What a draft's third picked state is given back when the draft is reset after its pick went out (DragRecognizer 3
 * hands it to that state's setter, after the slots are cleared and the two picked lists emptied). ScreenLambda's
 * DraftCallback, the same value as the send's reset holds it, is one.
 */
public interface MediaDefaults {
}
