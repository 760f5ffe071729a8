/*
 * Opens system screens for the dictation feature, with the kind picked by which constructor was
 * called. Kind 0 finds the package of the selected dictation service. It builds intents in order:
 * that app's launch screen, that app's settings page, then this app's own settings page. It hands
 * them to ComposeUiDefaults.startFirstActivity. Kind 1 first resets a failed dictation session to
 * idle and then opens the system privacy settings.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsIntentAction implements yx3 {

    /**
     * 0 when built with (Context, SpeechController) and 1 when built with (SpeechController,
     * Context). b takes the default branch for 1.
     */
    public final byte kind;

    public final Context context;

    public final SpeechController request;

    public AppSettingsIntentAction(Context context, SpeechController request) {
        this.kind = 0;
        this.context = context;
        this.request = request;
    }

    public AppSettingsIntentAction(SpeechController request, Context context) {
        this.kind = 1;
        this.request = request;
        this.context = context;
    }

    @Override
    public final Object b() {
        byte mode     = kind;
        Object value  = tp9.a;
        Object result;
        switch (mode) {
            case 0:
                DictationServiceController controller = request.serviceController;

                // Any Throwable while finding the service gives a null package. Then only this
                // app's own settings intent is built.
                try {
                    ComponentName componentName = controller.selectedService;
                    // The cached selectedService is used first. Only when it is null is the
                    // service resolved from the stored selection.
                    if (componentName == null) {
                        componentName = controller.resolveService(controller.readSelectedService());
                    }
                    result = componentName != null ? componentName.getPackageName() : null;
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }

                String str = (String) (result instanceof Result.Failure ? null : result);

                Context context2 = context;
                context2.getClass();

                ArrayList<Intent> arrayList = new ArrayList<>();
                // Example: with a service package that has a launcher entry, the list is launch
                // intent, service details, own details. Without a launcher entry it is service
                // details, own details.
                if (str != null) {
                    PackageManager packageManager2 = context2.getPackageManager();
                    Intent launchIntent = packageManager2.getLaunchIntentForPackage(str);
                    if (launchIntent != null) {
                        arrayList.add(launchIntent);
                    }
                    Intent settingsPackage  =
                    new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", str, null));
                    arrayList.add(settingsPackage);
                }

                // This app's own details intent is always appended last, so the array passed on is
                // never empty.
                String packageName        = context2.getPackageName();
                Uri    data               = Uri.fromParts("package", packageName, null);
                Intent appDetailsIntent2  = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", data);
                arrayList.add(appDetailsIntent2);

                Object[] array     = arrayList.toArray(new Intent[0]);
                Intent[] intentArray = Arrays.copyOf((Intent[]) array, array.length);

                Context   context3        = context;
                // The intents are handed over in the order they were built.
                ComposeUiDefaults.startFirstActivity(context3, intentArray);
                return value;
            default:
                // A session left in SessionFailed is reset to IdleDictation before the user is
                // sent away.
                if (request.getSessionState().getValue() instanceof SessionFailed) {
                    request.setState(IdleDictation.INSTANCE);
                }
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from
                    // a Context that may not be an Activity requires.
                    context.startActivity(new Intent("android.settings.PRIVACY_SETTINGS").addFlags(268435456));
                } catch (Throwable th) {
                    // Settings screen unavailable; ignored
                }
                return value;
        }
    }
}
