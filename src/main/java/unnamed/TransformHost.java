package unnamed;

/**
 * The second argument of ModalTransform's second constructor (kind 11), which no file calls and
 * which reads nothing from it.
 */
public final class TransformHost {
}
