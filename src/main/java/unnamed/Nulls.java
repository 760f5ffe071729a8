package unnamed;

/** The null failure (ErrorLog.report) under the name HeartBeatResult calls it by. */
public final class Nulls {
    public static NullPointerException fail(String message) {
        return ErrorLog.report(message);
    }

    private Nulls() {
    }
}
