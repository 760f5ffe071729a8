package unnamed;

import kotlin.text.Regex;

/**
 * The release version pattern, "major.minor.patch[-suffix]", that SharedInstanceHolder keeps as
 * SEMVER_PATTERN: the one VersionComparator orders versions by (MediaComposablesKt's parseVersion
 * reads the same form).
 */
public final class SharedValue {
    public final Regex pattern = VersionComparator.PATTERN;
}
