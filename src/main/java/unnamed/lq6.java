package unnamed;

/** ui-text's OffsetMapping.Identity under R8's name, as an {@link mq6} (LinkAnnotator's unchanged text). */
public final class lq6 {
    public static final mq6 a = new mq6() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    private lq6() {
    }
}
