/*
 * Installs a JCA provider named "AndroidKeyStore" whose AES KeyGenerator and KeyStore share one
 * static map from alias to secret key, so a key generated under an alias can then be read through
 * the KeyStore by that alias. The generator takes its alias only from a KeyGenParameterSpec passed
 * to init, and each generation stores a fresh random key under it. The store holds only secret-key
 * entries: certificate and date queries return null, and load and store do nothing.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** The device's "AndroidKeyStore" for tests (the host has none): AES keys kept in memory by alias. */
public final class TestAndroidKeyStore extends Provider {
    /**
     * Being static, this map outlives any single generator or store instance and keeps keys
     * between tests in the same JVM until they are removed. A null alias makes put or get throw
     * NullPointerException, because ConcurrentHashMap rejects null keys.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public TestAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory key store for tests");
        // The standard service names map to the nested SPI classes by class name, so the JCA
        // creates them reflectively when a KeyStore or an AES KeyGenerator is requested from this
        // provider.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        /**
         * Init without a parameter spec is refused, because it leaves no alias to store the key
         * under; the key-size overload is refused for the same reason.
         */
        @Override protected void engineInit(SecureRandom random) { throw new IllegalStateException("an alias is needed"); }
        /**
         * A spec other than KeyGenParameterSpec fails this cast with ClassCastException, and the
         * passed SecureRandom is dropped.
         */
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) { alias = ((KeyGenParameterSpec) spec).getKeystoreAlias(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new IllegalStateException("an alias is needed"); }

        @Override protected SecretKey engineGenerateKey() {
            // The key is always 32 bytes, which is a 256-bit AES key, whatever size the spec asked
            // for.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Generating again under the same alias replaces the earlier key.
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an alias with no key yields null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only SecretKey instances fit here, since any other Key fails the cast; the password and
         * chain are dropped.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Enumerates the live key set, so aliases added or removed meanwhile may or may not
         * appear, and no ConcurrentModificationException is thrown.
         */
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry here is a key entry, so this matches containsAlias.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is written or read, so the map is the store's only state and load leaves
         * existing keys in place.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
