package unnamed;

/** Where a style build hands back what it resolved (MultiActionTask 19). */
public final class StyleBuildResult {
    public Object value;
}
