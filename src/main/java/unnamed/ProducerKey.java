package unnamed;

/**
 * The traverse key that every ProducerNode answers, so that a traversal finds them as one kind.
 */
public final class ProducerKey {
    public static final ProducerKey INSTANCE = new ProducerKey();

    private ProducerKey() {
    }
}
