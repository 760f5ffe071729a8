package unnamed;

/** The option of a SpecBundle (ImageDecodeUtils.newSpecBundle passes it on; no file reads a member of one). */
public final class SpecOption {
}
