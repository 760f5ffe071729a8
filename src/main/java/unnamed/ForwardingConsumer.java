package unnamed;

/**
 * Case 0 handles SampleEntry. Every other caseId treats the input as a StateEntry.
 */
public final class ForwardingConsumer implements ay3 {
    public final byte caseId;
    public final oy3 handler;

    public ForwardingConsumer(oy3 function2, byte b) {
        this.caseId = b;
        this.handler = function2;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.caseId) {
            case 0:
                SampleEntry sampleEntry = (SampleEntry) obj;
                // The low 32 bits of the packed value hold the float bits
                this.handler.m(sampleEntry, Float.intBitsToFloat((int) (SampleFinishCheck.packedValue(sampleEntry, false) & 4294967295L)));
                // Released only after the handler has used the entry.
                sampleEntry.release();
                return tp9.a;
            default:
                FlowPair flowPair = Arrangement2.defaultPair;
                StateEntry stateEntry = (StateEntry) obj;
                this.handler.m(stateEntry.state.getValue(), flowPair.second.apply(stateEntry.input));
                return tp9.a;
        }
    }
}
