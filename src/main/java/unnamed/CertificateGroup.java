/*
 * Groups X.509 certificates by subject principal and compares groups by that grouping. The map's
 * equality and hash code ignore order, so two groups built from the same certificates in any order
 * are equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateGroup {
    /**
     * Maps each X500Principal to a LinkedHashSet of the certificates with that subject, in
     * first-seen order.
     */
    public final LinkedHashMap certificatesBySubject;

    public CertificateGroup(X509Certificate... certificates) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = certificates.length;
        int i = 0;
        while (i < length) {
            X509Certificate certificate = certificates[i];
            i++;
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            // The set for a subject is created on its first certificate; for A1, B1, A2 this gives
            // {A=[A1, A2], B=[B1]}. Equal certificates for the same subject collapse into one
            // entry.
            Object certificatesForSubject = linkedHashMap.get(subjectX500Principal);
            if (certificatesForSubject == null) {
                certificatesForSubject = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, certificatesForSubject);
            }
            ((Set) certificatesForSubject).add(certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateGroup) && ((CertificateGroup) obj).certificatesBySubject.equals(this.certificatesBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
