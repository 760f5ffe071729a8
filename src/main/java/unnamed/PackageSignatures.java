/*
 * Static Android helpers: an install-permission check, a Room master-table insert, a
 * foreground-type mapping for older platforms, and a signer comparison. isSignedBySameKey reads
 * signing info for the installed app and for an archive file through getSigningCertificates.
 * getSigningCertificates hashes each signer with SHA-256 into sets of strings. Both snapshots then
 * go to SignatureChecks.matches together with str, and any thrown error gives false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Result;
import kotlin.collections.EmptySet;
import kotlin.Result.Failure;

public abstract class PackageSignatures {
    public static boolean canRequestInstalls(Context context) {
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Builds SQL that writes identityHash into row 42 of room_master_table, replacing any row
     * already there. The hash is placed between the quotes unchanged.
     */
    public static final String buildRoomMasterInsert(String identityHash) {
        return StringFormatter.concat("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '", identityHash, "')");
    }

    /**
     * -1 passes through. Below API 34, 21, 23 and 26 become 6; 22, 24 and 27 become 4; and 25
     * becomes 0. Every other value, and every value from API 34 on, is returned unchanged.
     */
    public static int normalizeForegroundType(int i) {
        if (i == -1) {
            return -1;
        }
        if (Build.VERSION.SDK_INT < 34) {
            switch (i) {
                case 21:
                case 23:
                case 26:
                    return 6;
                case 22:
                case 24:
                case 27:
                    return 4;
                case 25:
                    return 0;
                default:
                    return i;
            }
        }
        return i;
    }

    /**
     * file and str must be non-null, and the check happens before the try, so a null throws
     * instead of returning false. The same lookup flag is used for the installed package and for
     * the archive.
     */
    public static boolean isSignedBySameKey(Context context, File file, String str) {
        Object result;
        file.getClass();
        str.getClass();
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 134217728);
            packageInfo.getClass();
            SigningInfoSnapshot signingCertificates = getSigningCertificates(packageInfo);
            SigningInfoSnapshot signingCertificates2 = null;
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 134217728);
            if (packageArchiveInfo != null) {
                signingCertificates2 = getSigningCertificates(packageArchiveInfo);
            }
            // True only when both packages yield a snapshot and matches accepts them. A missing
            // archive, missing signing info or any thrown error gives false, because the Failure
            // is replaced by FALSE.
            result = Boolean.valueOf(signingCertificates != null && signingCertificates2 != null && SignatureChecks.matches(signingCertificates, signingCertificates2, str));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (result instanceof Failure) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Returns null when the package has no signing info. Each SHA-256 digest becomes a string
     * through CollectionUtils.joinToString with an empty separator. LinkedHashSet keeps signer
     * order and stores a repeated digest only once.
     */
    public static SigningInfoSnapshot getSigningCertificates(PackageInfo packageInfo) throws IOException, NoSuchAlgorithmException {
        Set historySet;
        Set set;
        SigningInfo signingInfo = packageInfo.signingInfo;
        Set contentSigners = null;
        if (signingInfo == null) {
            return null;
        }
        Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
        if (apkContentsSigners != null) {
            contentSigners = new LinkedHashSet();
            for (Signature signature : apkContentsSigners) {
                byte[] bArrDigest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                bArrDigest.getClass();
                contentSigners.add(CollectionUtils.joinToString(bArrDigest, "", new MessageValueConverter((byte) 25), 30));
            }
        }
        if (contentSigners == null) {
            contentSigners = EmptySets.EMPTY;
        }
        // With several signers, the second set is the content-signer set itself. With one signer,
        // it holds the digests of the signing-certificate history, or is empty when there is no
        // history.
        if (signingInfo.hasMultipleSigners()) {
            set = contentSigners;
        } else {
            Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
            if (signingCertificateHistory == null) {
                historySet = null;
            } else {
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (Signature signature2 : signingCertificateHistory) {
                    byte[] bArrDigest2 = MessageDigest.getInstance("SHA-256").digest(signature2.toByteArray());
                    bArrDigest2.getClass();
                    linkedHashSet.add(CollectionUtils.joinToString(bArrDigest2, "", new MessageValueConverter((byte) 25), 30));
                }
                historySet = linkedHashSet;
            }
            if (historySet == null) {
                historySet = EmptySets.EMPTY;
            }
            set = historySet;
        }
        String packageName = Objects.requireNonNull(packageInfo.packageName);
        String str = packageInfo.versionName;
        // A missing versionName is stored as "".
        return new SigningInfoSnapshot(packageName, str != null ? str : "", packageInfo.getLongVersionCode(), contentSigners, set, signingInfo.hasMultipleSigners());
    }
}
