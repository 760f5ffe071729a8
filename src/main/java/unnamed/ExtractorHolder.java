package unnamed;

/**
 * What LruMap's one-value constructor takes and does not use. Its other callers (CameraPipeFactory,
 * SdrOnlyDynamicRangeSupport, ConnectionEventReporter) are left out; their members are not written.
 */
public final class ExtractorHolder {
}
