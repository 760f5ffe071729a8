package unnamed;

/**
 * A mutable int in a box: the amount that a LabeledValue saves through SaverRegistry.intHolderSaver
 * (OpcodeFunction 13/14), and the data file's version that MultiStepSuspendTask.readOrRecover fills in.
 */
public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
