package unnamed;

/**
 * The base of the window setup classes such as CutoutDialogBase; it adds no members of its own.
 */
public abstract class ContextDialogBase {
}
