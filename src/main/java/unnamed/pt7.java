package unnamed;

/**
 * The report fragment's companion as BaseComposeActivity.onCreate reads it before nt7.b injects the fragment: the
 * read only loads the class in the first commit's build, and the value it keeps in a local is never used.
 */
public final class pt7 {
    public static final int X = 0;

    private pt7() {
    }
}
