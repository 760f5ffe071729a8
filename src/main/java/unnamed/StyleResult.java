package unnamed;

/** Where a style build hands back what it resolved (MultiActionTask 19; MediaStateCollector passes one on). */
public final class StyleResult {
    public Object value;
}
