package unnamed;

import okhttp3.internal.tls.CertificateChainCleaner;

/**
 * OkHttp's certificate chain cleaner, under the name SetAndParentHolder (the first commit's copy of
 * OkHttp's CertificatePinner: its pins and chain cleaner) gives it.
 */
public abstract class ParentKey extends CertificateChainCleaner {
}
