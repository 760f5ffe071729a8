/*
 * Makes the Firebase Protobuf annotation a plain object, so a field tag can be chosen at run time.
 * The integer encoding is always DEFAULT.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;
import java.lang.annotation.Annotation;

/**
 * Annotation specifying the tag attached to a protobuf.
 */
public final class ProtobufTag implements Protobuf {

    /**
     * Protobuf tag.
     */
    public final int tagValue;

    /**
     * @param protobufTag protobuf tag value
     */
    public ProtobufTag(
            int protobufTag
    ) {
        this.tagValue = protobufTag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returning Protobuf.class makes this object present itself as a Protobuf annotation to
        // code that inspects it.
        return Protobuf.class;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public int tag() {
        return tagValue;
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(" +
                "tag=" +
                tagValue +
                "intEncoding=" +
                Protobuf.IntEncoding.DEFAULT +
                ')';
    }

    @Override
    public int hashCode() {
        // Follows the Annotation hashCode contract: (127 * name.hashCode()) ^ value, summed over the members.
        return (tagValue ^ 0xde0d66)
                + (Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf other = (Protobuf) obj;
        // Any Protobuf implementation can be equal, including a real annotation instance, if its
        // tag matches and its encoding is DEFAULT.
        return tagValue == other.tag() &&
                Protobuf.IntEncoding.DEFAULT.equals(other.intEncoding());
    }


}
