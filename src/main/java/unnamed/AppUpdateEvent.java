package unnamed;

import java.util.Set;

/**
 * A release of the app as its signed release event (kind 3063) announces it, once CompositeLambda's default
 * case has checked it: the author's key (lowercase), the app id, the version, the APK's SHA-256 (lowercase
 * hex), its file name, its size in bytes (null when the event gives none) and the hosts its tags name.
 */
public record AppUpdateEvent(String author, String id, String version, String sha256, String name, Long sizeBytes, Set hosts) {
}
