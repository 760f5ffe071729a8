package unnamed;

/**
 * What MultiComparator's one-argument form is built from: the source of the codec preference
 * order. Its comparator is always MultiComparator's kind 19 (priority codecs first, then any other
 * codec class, MediaCodec last), so no member of the source is read.
 */
public final class CodecPreferenceSource {
}
