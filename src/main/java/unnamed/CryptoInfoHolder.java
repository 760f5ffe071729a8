package unnamed;

import android.media.MediaCodec;

/**
 * An encrypted sample's decryption details, as the codec takes them with the buffer
 * (InputBufferQueue.queueSecureInput hands cryptoInfo to MediaCodec.queueSecureInputBuffer).
 */
public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
