package unnamed;

/** The first commit's name of com.google.firebase.encoders.ObjectEncoder, as its class implements it. */
public interface PairConsumer extends com.google.firebase.encoders.ObjectEncoder {
}
