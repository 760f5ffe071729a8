package unnamed;

/** The first commit's name of android.os.IInterface, as its class implements it. */
public interface BinderInterface extends android.os.IInterface {
}
