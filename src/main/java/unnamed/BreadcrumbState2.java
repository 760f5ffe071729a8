package unnamed;

/** A breadcrumb of the app's log as AppStateCallback 0 and 3 hand it to AppBrandLogger: the file it was logged for. */
public final class BreadcrumbState2 {
    public final String filePath;

    public BreadcrumbState2(String filePath) {
        this.filePath = filePath;
    }
}
