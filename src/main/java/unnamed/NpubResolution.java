package unnamed;

/** The outcome of resolving a typed key or name to an npub; {@link ResolvedNpub} is the resolved one. */
public interface NpubResolution {
}
