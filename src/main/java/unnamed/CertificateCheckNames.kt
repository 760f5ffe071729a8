package unnamed

import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.HttpUrl

/*
 * StateAction 16's names: the certificate pinner's check of a connection's TLS handshake (OkHttp's connection runs it
 * with the handshake not yet verified and the connection's address): the peer's chain cleaned for the address's host.
 */


/** The peer's certificates as the handshake gives them. */
fun Handshake.snapshot(): List<Certificate> = peerCertificates


/** The address's URL. */
val Address.source: HttpUrl get() = url

/** The URL's host. */
val HttpUrl.id: String get() = host
