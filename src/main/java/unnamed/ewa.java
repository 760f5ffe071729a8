package unnamed;

/** The first commit's name of protobuf's MessageLiteOrBuilder, as its classes implement it. */
public interface ewa extends com.google.protobuf.MessageLiteOrBuilder {
}
