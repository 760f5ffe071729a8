package unnamed;

/** The content helpers as the share import holds them while it queries a URI (ContentUtils). */
public interface QueryHelper {
}
