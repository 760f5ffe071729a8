package unnamed;

/** A node that holds a value, which MessageValueConverter's kind 16 reads. */
public class TextNode {
    public Object value;

    /** The display times of an animated image's frames, when the node holds one (GroupEventHelper.getFrameDuration). */
    public FrameTiming timing;
}
