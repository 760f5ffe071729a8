/*
 * Three kinds of server URL; the order of the constants fixes their ordinals.
 */
package unnamed;

public enum ServerUrlType {
   LEGACY_URL,
   ENCRYPTED_GROUP,
   FALLBACK_URL;
}
