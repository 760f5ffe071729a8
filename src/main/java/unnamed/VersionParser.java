package unnamed;

import kotlin.text.Regex;

public abstract class VersionParser {
    public static final Regex VERSION_PATTERN = new Regex("\\d+(?:\\.\\d+)*");

    public static String extractVersion(String value, String key) {
        key.getClass();
        String version = StringUtils.substringAfter(value, key.concat("@"));
        // substringAfter returns the whole input when the marker is absent, so an unchanged length
        // means "no marker".
        if (version.length() == value.length() || StringUtils.isBlank(version)) {
            version = null;
        }
        if (version == null || !VERSION_PATTERN.matches(version)) {
            return null;
        }
        return version;
    }
}
