package unnamed;

import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * OkHttp's certificate chain cleaner, under the name SetAndParentHolder (the first commit's copy of
 * OkHttp's CertificatePinner: its pins and chain cleaner) gives it.
 */
public abstract class ParentKey extends CertificateChainCleaner {
    /**
     * The peer's certificate chain cleaned for the host (StateAction 16, the pinner's check of a TLS
     * handshake, as OkHttp's connection runs it): the chain from the peer's certificate to a trusted root.
     */
    public final List<Certificate> buildSet(String hostname, List<? extends Certificate> chain) throws SSLPeerUnverifiedException {
        return clean(chain, hostname);
    }
}
