package unnamed;

/**
 * The value that ModalTransform kind 15 takes. The kind only casts it, and no file creates it or
 * reads a member of it.
 */
public final class ItemEvent {
}
