package unnamed;

/** A node that holds a value, which MessageValueConverter's kind 16 reads. */
public class TextNode {
    public Object value;
}
