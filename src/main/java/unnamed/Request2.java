package unnamed;

/** A request to switch the speech engine to a package (MultiActionTask's default kind, the engine dialog's confirm). */
public final class Request2 {
    public final String packageName;

    public Request2(String packageName) {
        this.packageName = packageName;
    }
}
