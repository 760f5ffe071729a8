package unnamed;

/** The first commit's name of firebase-encoders' ObjectEncoder (an encoder of one type's values), as its classes implement it. */
public interface BiAction extends com.google.firebase.encoders.ObjectEncoder {
}
