package unnamed;

/** A node of a SpecBundle (ImageDecodeUtils.newSpecBundle passes two; no file reads a member of one). */
public final class SpecNode {
}
