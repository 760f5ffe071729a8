/*
 * Immutable record of an app-update check: the installed and latest versions, when the check ran,
 * which version the user dismissed, how many releases behind the install is, and the last
 * attempt's time and error report. isUpdateAvailable compares latest against installed through
 * VersionComparator, and shouldPrompt builds on that result together with the dismissal and the
 * releases-behind count. identity and activeIdentity mirror latestVersion and installedVersion.
 * equals, hashCode and toString cover exactly the seven constructor arguments.
 */
package unnamed;

import kotlin.text.Regex;

public final class AppUpdateInfo {
    public final String dismissedVersion;
    public final Long lastAttemptAtMillis;
    public final String lastAttemptErrorReport;
    /** The latest release's version under the name ViewModelAction 3 reads it by (null until a check found one). */
    public final String identity;
    /** The installed version under the name ViewModelAction 3 compares it with. */
    public final String activeIdentity;

    /**
     * installedVersion must be non-null, because equals and hashCode call methods on it directly,
     * while every other field may be null.
     */
    public AppUpdateInfo(String installedVersion, String latestVersion, Long checkedAtMillis, String dismissedVersion, Integer releasesBehind, Long lastAttemptAtMillis, String lastAttemptErrorReport) {
        this.installedVersion = installedVersion;
        this.latestVersion = latestVersion;
        this.checkedAtMillis = checkedAtMillis;
        this.dismissedVersion = dismissedVersion;
        this.releasesBehind = releasesBehind;
        this.lastAttemptAtMillis = lastAttemptAtMillis;
        this.lastAttemptErrorReport = lastAttemptErrorReport;
        this.identity = latestVersion;
        this.activeIdentity = installedVersion;
    }

    /**
     * Returns false unless a newer version exists. A user three or more releases behind is
     * prompted even for a dismissed version; otherwise a prompt appears only when the latest
     * version differs from the dismissed one. Example: releasesBehind 2 with latest equal to
     * dismissed gives false, and releasesBehind 3 gives true.
     */
    public final boolean shouldPrompt() {
        if (!isUpdateAvailable()) {
            return false;
        }
        Integer num = this.releasesBehind;
        // A null releasesBehind counts as 0, so only the dismissal check decides.
        if ((num != null ? num.intValue() : 0) >= 3) {
            return true;
        }
        return !Checks.areEqual(this.latestVersion, this.dismissedVersion);
    }

    /**
     * Gives true only when latestVersion is non-null and VersionComparator ranks it strictly above
     * installedVersion. No check result yet, or an equal or older latest, gives false.
     */
    public final boolean isUpdateAvailable() {
        String str = this.latestVersion;
        if (str != null) {
            Regex pattern = VersionComparator.PATTERN;
            if (VersionComparator.compare(str, this.installedVersion) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        // installedVersion is compared with equals directly; the nullable fields go through
        // Checks.areEqual.
        return this.installedVersion.equals(appUpdateInfo.installedVersion) && Checks.areEqual(this.latestVersion, appUpdateInfo.latestVersion) && Checks.areEqual(this.checkedAtMillis, appUpdateInfo.checkedAtMillis) && Checks.areEqual(this.dismissedVersion, appUpdateInfo.dismissedVersion) && Checks.areEqual(this.releasesBehind, appUpdateInfo.releasesBehind) && Checks.areEqual(this.lastAttemptAtMillis, appUpdateInfo.lastAttemptAtMillis) && Checks.areEqual(this.lastAttemptErrorReport, appUpdateInfo.lastAttemptErrorReport);
    }

    public final String installedVersion;

    @Override
    public final int hashCode() {
        // Folds the seven fields in constructor order with multiplier 31, and a null contributes
        // 0. Equal objects therefore hash alike.
        int hashCode = this.installedVersion.hashCode() * 31;
        String str = this.latestVersion;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.checkedAtMillis;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.dismissedVersion;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.releasesBehind;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Long l2 = this.lastAttemptAtMillis;
        int hashCode6 = (hashCode5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.lastAttemptErrorReport;
        return hashCode6 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String latestVersion;

    @Override
    public final String toString() {
        StringBuilder t = TextHelper.builder("AppUpdateInfo(installedVersion=", this.installedVersion, ", latestVersion=", this.latestVersion, ", checkedAtMillis=");
        t.append(this.checkedAtMillis);
        t.append(", dismissedVersion=");
        t.append(this.dismissedVersion);
        t.append(", releasesBehind=");
        t.append(this.releasesBehind);
        t.append(", lastAttemptAtMillis=");
        t.append(this.lastAttemptAtMillis);
        t.append(", lastAttemptErrorReport=");
        return TextConcat.finish(t, this.lastAttemptErrorReport, ")");
    }

    public final Long checkedAtMillis;
    public final Integer releasesBehind;
}
