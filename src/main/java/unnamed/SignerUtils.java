package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * The external signer apps (NIP-55: "nostrsigner:" intents and content providers) and the one the
 * user signs with, kept as "signer_package_name" in the "amber_signer_prefs" preferences.
 */
public final class SignerUtils {
    /** The signer apps looked for when none is saved yet, first choice first. */
    public static final List<String> SIGNER_PACKAGES = List.of("com.greenart7c3.nostrsigner");

    private SignerUtils() {
    }

    public static boolean isSignerInstalled(Context context) {
        return getSignerPackage(context) != null;
    }

    /** The saved signer while it is installed, else the first installed of SIGNER_PACKAGES, else null. */
    public static String getSignerPackage(Context context) {
        String saved = context.getSharedPreferences("amber_signer_prefs", 0).getString("signer_package_name", null);
        if (saved != null && !ws8.t0(saved) && isInstalled(context, saved)) {
            return saved;
        }
        for (String packageName : SIGNER_PACKAGES) {
            if (forPackage(context, packageName)) {
                return packageName;
            }
        }
        return null;
    }

    public static void saveSignerPackage(Context context, String packageName) {
        context.getSharedPreferences("amber_signer_prefs", 0).edit().putString("signer_package_name", packageName).apply();
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the package has an activity for "nostrsigner:" intents, so a signer intent can go to it. */
    public static boolean forPackage(Context context, String packageName) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:")).setPackage(packageName);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** The request for the user's public key; the signer answers with it and its own package. */
    public static Intent createPublicKeyIntent(String requestId) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("nostrsigner:"));
        intent.putExtra("type", SignRequestType.GetPublicKey.intentType);
        intent.putExtra("id", requestId);
        intent.addFlags(0x24000000);
        return intent;
    }

    /** SIGNER_PACKAGES and isSignerInstalled under the names OnboardingScreen reads them by. */
    public static final List<String> signers = SIGNER_PACKAGES;

    public static boolean isExternalSignerAvailable(Context context) {
        return isSignerInstalled(context);
    }
}
