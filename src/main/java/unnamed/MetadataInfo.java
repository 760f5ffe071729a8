package unnamed;

/**
 * A sample's encryption data as a track output takes it with the sample's metadata (Media3's TrackOutput.CryptoData,
 * under the name BufferedStreamSource gives it); null for a clear sample. No file reads a member of it.
 */
public final class MetadataInfo {
}
