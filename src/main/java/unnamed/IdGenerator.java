package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int base;
    public final short step;
    public int currentId;
    public String generatedId;

    public IdGenerator(int base, int step) {
        this(Integer.MIN_VALUE, base, step);
    }

    public IdGenerator(int sessionId, int base, int step) {
        String prefixValue;
        if (sessionId != Integer.MIN_VALUE) {
            prefixValue = sessionId + "/";
        } else {
            prefixValue = "";
        }

        this.prefix = prefixValue;
        this.base = base;
        this.step = (short)step;
        this.currentId = Integer.MIN_VALUE;
        this.generatedId = "";
    }

    public final void checkGenerated() {
        if (!(this.currentId != Integer.MIN_VALUE)) {
            Logger2.reportInvalidState("generateNewId() must be called before retrieving ids.");
        }

    }

    public final void generateNewId() {
        int previous = this.currentId;
        int next;
        if (previous == Integer.MIN_VALUE) {
            next = this.base;
        } else {
            next = previous + this.step;
        }

        this.currentId = next;
        StringBuilder builder = new StringBuilder();
        String prefixValue = this.prefix;
        builder = builder.append(prefixValue);
        builder = builder.append(next);
        this.generatedId = builder.toString();
    }
}
