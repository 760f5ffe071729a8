package unnamed;

/** The first commit's name of androidx.media3.extractor.Extractor, as its class implements it. */
public interface wi3 extends androidx.media3.extractor.Extractor {
}
