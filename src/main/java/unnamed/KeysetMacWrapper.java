/*
 * Keyset-wide MAC: transform tags data with the primary key and prepends that key's identifier,
 * while initialize checks a tag by trying each key whose 5-byte prefix matches, then each key
 * under the empty prefix. Keys of LEGACY prefix type sign and check the data with LEGACY_SUFFIX
 * appended. Both monitoring clients are set to the disabled logger on every path.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class KeysetMacWrapper implements MacPrimitive {
    public final ConnectionGate keysetHandle;
    public final MonitorLogger monitoringComputeClient;
    public final MonitorLogger monitoringVerifyClient;

    public KeysetMacWrapper(ConnectionGate connectionGate) {
        MonitorLogger disabled = MonitoringDefaults.DISABLED;
        this.keysetHandle = connectionGate;
        if (!((KeysetProto) connectionGate.proto).keys.isEmpty()) {
            ServiceHandle registration = AtomicServiceHolder.INSTANCE.getCurrent();
            MonitoringDefaults.register(connectionGate);
            // getClass() only forces a null check on the current service handle; nothing else is
            // read from it.
            registration.getClass();
            this.monitoringComputeClient = disabled;
            this.monitoringVerifyClient = disabled;
            return;
        }
        this.monitoringComputeClient = disabled;
        this.monitoringVerifyClient = disabled;
    }

    @Override
    public final void initialize(byte[] bArr, byte[] bArr2) {
        MonitorLogger verifyClient = this.monitoringVerifyClient;
        // Tags of 5 bytes or fewer fail with "tag too short"; a 21-byte tag, for example, splits
        // into a 5-byte prefix and a 16-byte inner tag.
        if (bArr.length > 5) {
            byte[] bArrCopyOf = Arrays.copyOf(bArr, 5);
            byte[] bArrCopyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
            ConnectionGate connectionGate = this.keysetHandle;
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) connectionGate.getPrimitives(bArrCopyOf)) {
                // LEGACY keys check the data with LEGACY_SUFFIX appended, the same data transform
                // signs for them.
                byte[] bArrConcat = keysetEntry.outputPrefixType.equals(KeyPrefixType.LEGACY) ? ArithmeticGuard.concat(bArr2, LegacyConstants.LEGACY_SUFFIX) : bArr2;
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) keysetEntry.primitive).initialize(bArrCopyOfRange, bArrConcat);
                    verifyClient.getClass();
                    // The first key that accepts the tag ends the check; a rejection is logged and
                    // the next candidate is tried.
                    return;
                } catch (GeneralSecurityException e) {
                    LegacyConstants.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Keys under the empty prefix see the full tag and the unmodified data.
            for (KeysetEntry keysetEntry : (List<KeysetEntry>) connectionGate.getPrimitives(ComposeMath.EMPTY_BYTES)) {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) keysetEntry.primitive).initialize(bArr, bArr2);
                    verifyClient.getClass();
                    return;
                } catch (GeneralSecurityException unused) {
                }
            }
            verifyClient.getClass();
            // Reached only when no candidate accepted the tag.
            Failures.generalSecurity("invalid MAC");
            return;
        }
        verifyClient.getClass();
        Failures.generalSecurity("tag too short");
    }

    @Override
    public final byte[] transform(byte[] bArr) throws GeneralSecurityException {
        MonitorLogger computeClient = this.monitoringComputeClient;
        KeysetEntry keysetEntry = (KeysetEntry) this.keysetHandle.primary;
        if (keysetEntry.outputPrefixType.equals(KeyPrefixType.LEGACY)) {
            bArr = ArithmeticGuard.concat(bArr, LegacyConstants.LEGACY_SUFFIX);
        }
        try {
            // Result is a copy of the primary key's identifier followed by the inner MAC, the
            // layout initialize splits apart.
            byte[] bArrConcat = ArithmeticGuard.concat(Arrays.copyOf(keysetEntry.identifier, keysetEntry.identifier.length), ((MacPrimitive) keysetEntry.primitive).transform(bArr));
            int keyId = keysetEntry.keyId;
            computeClient.getClass();
            return bArrConcat;
        } catch (GeneralSecurityException e) {
            computeClient.getClass();
            // Failures from the primary key propagate unchanged.
            throw e;
        }
    }
}
