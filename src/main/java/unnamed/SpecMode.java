package unnamed;

/**
 * The mode a content spec is made with (BaseContentSpec keeps it).
 */
public interface SpecMode {
}
