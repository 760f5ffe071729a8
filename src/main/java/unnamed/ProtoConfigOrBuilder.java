package unnamed;

/** The first commit's name of com.google.protobuf.MessageLiteOrBuilder, as its class implements it. */
public interface ProtoConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
