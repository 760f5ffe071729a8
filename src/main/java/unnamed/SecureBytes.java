package unnamed;

import java.security.SecureRandom;

/**
 * Fills a new array of the requested length with bytes from the SecureRandom kept in a shared
 * holder. A length of zero gives an empty array, and a negative length throws
 * NegativeArraySizeException.
 */
public abstract class SecureBytes {
  public static final ls secureRandomHolder = new ls((byte) 2);

  public static byte[] randomBytes(int i) {
    byte[] bytes = new byte[i];
    ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
    return bytes;
  }
}
