package unnamed;

/**
 * The marker of SelectorMapper's constructor of its last kind (the avatar initials' label): it is not read.
 */
public final class dx2 {
}
