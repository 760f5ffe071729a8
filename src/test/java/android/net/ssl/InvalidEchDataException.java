package android.net.ssl;

/**
 * Test-host stand-in for Android 17's exception of this name, which android-all 35 lacks: OkHttp's Android17SocketAdapter
 * catches it, so the JVM cannot load that adapter (and so build no OkHttpClient) without the class. OkHttp uses the
 * adapter only from API 37, so on the tests' SDK 35 nothing throws or catches it.
 */
public class InvalidEchDataException extends Exception {
}
