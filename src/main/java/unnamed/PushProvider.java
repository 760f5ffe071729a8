package unnamed;

public enum PushProvider {
    UNKNOWN,

    ANDROID_FIREBASE
}
