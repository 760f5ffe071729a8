package unnamed;

/**
 * The value that ModalTransform kind 12 takes. The kind only casts it, and no file creates it or
 * reads a member of it.
 */
public final class EditedText {
}
