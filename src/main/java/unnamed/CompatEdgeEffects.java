/*
 * Static helpers built mostly around EdgeEffect overscroll, plus a permission check, menu
 * filtering and lenient string formatting. For edge effects, API 31 and later route distance-aware
 * calls through CompatUtils, while older platforms use LegacyEdgeEffect and plain onPull, onAbsorb
 * and onRelease. absorbFling builds on getPullDistance and absorbEdge. checkOpPermission combines
 * a runtime permission check with an app-op check, and lenientFormat fills "%s" placeholders with
 * lenientToString results.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.widget.EdgeEffect;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CompatEdgeEffects
{

    // Absorbs the fling only when its estimated travel fits within the current pull distance.
    public static float absorbFling(EdgeEffect edgeEffect, float velocity, float distanceScale, DensityDelegateSource density) {
        // Estimates how far the fling would travel. The density factor times 386.0878, 160 and
        // 0.84 gives a coefficient, and the distance is splineScale * exp(b / c * ln(|velocity| *
        // 0.35 / splineScale)) with the FlingSplineConstants values.
        double physicalCoefficient = density.b() * 386.0878F * 160.0F * 0.84F;
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double splineScale = FlingSplineConstants.a * physicalCoefficient;
        double log = Math.log(scaledVelocity / splineScale);
        // The fling is absorbed, and its full velocity reported as consumed, only when that
        // distance is at most the pull distance times distanceScale; otherwise it returns 0 and
        // leaves the effect alone. Before API 31 the pull distance is 0.
        if ((float) (Math.exp(FlingSplineConstants.b / FlingSplineConstants.c * log) * splineScale) <= CompatEdgeEffects.getPullDistance(edgeEffect) * distanceScale) {
            CompatEdgeEffects.absorbEdge(edgeEffect, NotificationUiHelpers.roundFloatSafe(velocity));
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Returns 0 when granted, -1 when the runtime permission is denied or no package is found for
     * the uid, and -2 when the permission's app op is not allowed. A permission with no app op
     * counts as granted once the runtime check passes.
     */
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);

        if (op == null) {
            return 0;
        }

        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(myUid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }

        int mode;
        // The uid test compares myUid with itself, so the branch turns on the package name. It
        // holds when the name came from the context, and fails when it came from the uid lookup
        // (the context name being null), which sends that case to noteProxyOpNoThrow.
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();

            if (appOpsManager == null) {
                mode = 1;
            } else {
                mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
            }

            // A result of 0 needs the op allowed both for the calling uid and for this app's own
            // uid with its op package name.
            if (mode == AppOpsManager.MODE_ALLOWED) {
                String opPackageName = context.getOpPackageName();
                mode = (appOpsManager == null) ? 1 : appOpsManager.checkOpNoThrow(op, myUid, opPackageName);
            }
        } else {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            mode = appOpsManager.noteProxyOpNoThrow(op, packageName);
        }

        return (mode == AppOpsManager.MODE_ALLOWED) ? 0 : -2;
    }

    /**
     * Visits ancestors keyed by MenuTraversalKey.a, so the collector gathers items into
     * collector.a and, through addFilter, filters into collector.b. A non-separator item is kept
     * only if every filter returns true, and separators are not filtered. Example: [sep, A, sep,
     * sep, B rejected, sep] keeps A and then one sep, skips the repeated sep, drops B, skips the
     * last sep because lastAdded is still sep, and trimming leaves [A].
     */
    public static final FilteredMenu collectFiltered(ew2 node) {
        MenuItemCollector collector = new MenuItemCollector();
        AccountFunctionAdapter addFilter = new AccountFunctionAdapter(1, collector, MenuItemCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte)12);
        DispatchFunction2 visitor = new DispatchFunction2(new ActionDispatcher2(collector, (byte)25), addFilter, (byte)8);
        NodeUtils.visitAncestorsWithKey(node, MenuTraversalKey.a, visitor);
        MutableObjectList result = new MutableObjectList();
        MutableObjectList items = collector.a;
        Object[] content = items.a;
        int size = items.b;
        MenuSeparator separator = MenuSeparator.b;
        boolean atStart = true;
        MenuItem lastAdded = null;
        for (int i = 0; i < size; i++) {
            MenuItem item = (MenuItem) content[i];
            // leading separators are dropped
            if (atStart && item == separator) {
                continue;
            }
            atStart = false;
            // consecutive separators collapse into one
            if (item == separator && lastAdded == separator) {
                continue;
            }
            if (item != separator) {
                boolean accepted = true;
                MutableObjectList filters = collector.b;
                Object[] filterContent = filters.a;
                int filterCount = filters.b;
                for (int j = 0; j < filterCount; j++) {
                    if (!((Boolean) ((Function1) filterContent[j]).c(item))) {
                        accepted = false;
                        break;
                    }
                }
                if (!accepted) {
                    continue;
                }
            }
            result.a(item);
            lastAdded = item;
        }
        // a trailing separator is dropped
        MenuItem last = null;
        if (!result.h()) {
            last = (MenuItem) result.a[result.b - 1];
        }
        // Runs of separators were already collapsed, so at most one trailing separator remains and
        // a single removal is enough.
        if (last == separator) {
            result.k(result.b - 1);
        }

        MutableListView view = result.c;
        if (view == null) {
            view = new MutableListView(result);
            result.c = view;
        }

        return new FilteredMenu(view);
    }

    public static EdgeEffect createEdgeEffect(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return CompatUtils.createEdgeEffect(context);
        }
        return new LegacyEdgeEffect(context);
    }

    public static float getPullDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return CompatUtils.getEdgeDistance(edgeEffect);
        }
        return 0.0F;
    }

    /**
     * Before API 31, onAbsorb is called only if the effect has finished; otherwise the call does
     * nothing.
     */
    public static void absorbEdge(EdgeEffect edgeEffect, int i) {
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(i);
            return;
        }
        if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(i);
        }
    }

    /**
     * Returns the distance consumed; before API 31 the whole deltaDistance is passed to onPull and
     * reported as consumed.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return CompatUtils.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * A LegacyEdgeEffect adds each displacement to b and releases only once |b| exceeds a. With a
     * = 10, two calls of 6 reach 12, so the second call releases; any other effect releases at
     * once.
     */
    public static void releaseEdge(EdgeEffect edgeEffect, float releaseDisplacement) {
        if (edgeEffect instanceof LegacyEdgeEffect) {
            LegacyEdgeEffect legacyEffect = (LegacyEdgeEffect) edgeEffect;
            legacyEffect.b += releaseDisplacement;
            if (Math.abs(legacyEffect.b) > legacyEffect.a) {
                legacyEffect.onRelease();
            }
        } else {
            edgeEffect.onRelease();
        }
    }

    /**
     * Replaces each "%s" in order with the next argument. Placeholders left over stay as written,
     * and arguments left over are appended as " [x, y]". Example: template "x=%s" with args 1, 2,
     * 3 gives "x=1 [2, 3]".
     */
    public static String lenientFormat(Object[] args, String template) {
        int argCount = args.length;
        StringBuilder builder = new StringBuilder(template.length() + (argCount * 16));
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(lenientToString(args[argIndex]));
            templateStart = placeholder + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        // If toString() throws an Exception, it is logged at WARNING under the
        // com.google.common.base.Strings logger. A placeholder built from the class name, "@", the
        // identity hash in hex, " threw " and the exception's class name is returned instead.
        try {
            return obj.toString();
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String description = ExceptionFactory.e(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger logger = Logger.getLogger("com.google.common.base.Strings");
            Level level = Level.WARNING;
            String concat = "Exception during lenientFormat for ".concat(description);
            logger.logp(level, "com.google.common.base.Strings", "lenientToString", concat, e);
            String exceptionName = e.getClass().getName();
            StringBuilder sb3 = new StringBuilder(description.length() + 8 + exceptionName.length() + 1);
            Formatter2.A(sb3, "<", description, " threw ", exceptionName);
            sb3.append(">");
            return sb3.toString();
        }
    }
}
