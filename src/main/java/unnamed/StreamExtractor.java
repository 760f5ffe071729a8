package unnamed;

import androidx.media3.extractor.Extractor;

/** An optional extension's media extractor (AttachmentResolver.createExtractor): media3's Extractor. */
public interface StreamExtractor extends Extractor {
}
