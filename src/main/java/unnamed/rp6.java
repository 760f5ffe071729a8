package unnamed;

/** The first commit's name of firebase-encoders' ObjectEncoder, as its classes implement it. */
public interface rp6 extends com.google.firebase.encoders.ObjectEncoder {
}
