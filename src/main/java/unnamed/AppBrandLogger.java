package unnamed;

/** The app's log as AppStateCallback 0 and 3 read a breadcrumb through it. */
public final class AppBrandLogger {
    private AppBrandLogger() {
    }

    /** The file path a breadcrumb was logged for. */
    public static String getFilePathMeta(BreadcrumbState2 state) {
        return state.filePath;
    }
}
