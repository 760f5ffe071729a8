package unnamed;

/**
 * The receiver of ContentLambda 9, a text that must fit its box: d() is the size available to it, which caps the
 * text's font size and line height (85% of it).
 */
public interface MeasureState {
    float d();
}
