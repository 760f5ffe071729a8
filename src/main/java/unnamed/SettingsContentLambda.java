/*
 * Implements oy3's two-argument m as a switch on a byte opCode fixed at construction, with 29
 * numbered cases and a default. Every branch casts the first argument to a Compose Composer and
 * the second to an Integer, then asks the composer through shouldExecute whether the group must
 * run. When it must not, the branch calls skipToGroupEnd. Otherwise most branches make one call to
 * h79.b or je4.a, often with a string resource fetched through gj5.r0. Several opCodes share
 * identical bodies, five emit nothing on either path, and each path returns Unit.INSTANCE.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * One instance only ever runs the branch its opCode selects. The field is final, so a different
 * branch needs a different instance.
 */
public final class SettingsContentLambda implements oy3 {
    /**
     * Selects the branch in m. Values 0 to 28 have their own case, and any other byte, including
     * negatives, reaches default, which repeats case 2. For example, opCode 29 and opCode -1 both
     * call je4.a with eo9.E().
     */
    public final byte opCode;

    /**
     * Stores the selector without validating it, so an unlisted value silently maps to the default
     * branch.
     */
    public SettingsContentLambda(byte b) {
        this.opCode = b;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. Otherwise the cast throws
     * ClassCastException, or unboxing throws NullPointerException, before anything is emitted. The
     * return value is always Unit.INSTANCE.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        byte b = this.opCode;
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so each ternary below reduces to (intValue & 3) != 2.
        boolean z = false;
        // Every case repeats its own casts and shouldExecute check instead of sharing one, so a
        // change to the skip logic must be made in all thirty branches.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the Integer decide the first shouldExecute argument. With 2,
                // 2 & 3 is 2, so false is passed with flag 0. With 3, 3 & 3 is 3, so true is
                // passed with flag 1. skipToGroupEnd runs only when shouldExecute returns false,
                // and the early return keeps the content call from running as well.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Passes only the looked-up string and the composer, leaving the other arguments
                // at zero, null or false. The same argument pattern, ending in 262142, recurs in
                // every h79.b call except case 6.
                h79.b(gj5.r0(R.string.action_color, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Cases 1, 18 and 22 make this same call, pairing the result of inb.a() with the
                // string looked up for R.string.back.
                je4.a(inb.a(), gj5.r0(R.string.back, composer2), null, 0L, composer2, 0, 12);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Identical to the default branch. Both pass null instead of a string, with 48 and
                // 12 as the trailing integers.
                je4.a(eo9.E(), null, null, 0L, composer3, 48, 12);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2 ? true : z, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // Same argument pattern as case 2; only the first argument, wn2.e(), differs.
                je4.a(wn2.e(), null, null, 0L, composer4, 48, 12);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2 ? true : z, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                // Cases 4 and 5 follow the plain h79.b pattern and differ only in the resource id
                // handed to gj5.r0.
                h79.b(gj5.r0(R.string.ai_agents, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2 ? true : z, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.ai_agents_connector_docs_title, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.shouldExecute((intValue7 & 3) != 2 ? true : z, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                // Unlike the other h79.b calls, this one reads a ThemeHolder from
                // ComposeLocals.defaultThemeLocal through consume and passes its
                // theme.contentColor as the third argument. Its last argument is 262138 instead of
                // 262142. Because the local is read here, the color is whatever value the
                // composition provides at this call site.
                h79.b(gj5.r0(R.string.ai_agents_connector_docs_subtitle, composer7), null, ((ThemeHolder) composer7.consume(ComposeLocals.defaultThemeLocal)).theme.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262138);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.shouldExecute((intValue8 & 3) != 2 ? true : z, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // The theme's contentColor fills the fourth argument here. The trailing integer is
                // 4 rather than the 12 used by the je4.a calls that leave that slot at 0L.
                je4.a(vgb.a(), null, null, ((ThemeHolder) composer8.consume(ComposeLocals.defaultThemeLocal)).theme.contentColor, composer8, 48, 4);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // The test is inverted here. When shouldExecute returns true, the method returns
                // at once without emitting anything, and when it returns false, it skips to the
                // group end. Cases 9, 10, 14 and 19 have the same shape, so these opCodes produce
                // no content either way.
                if (composer9.shouldExecute((intValue9 & 3) != 2 ? true : z, intValue9 & 1)) {
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2 ? true : z, intValue10 & 1)) {
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2 ? true : z, intValue11 & 1)) {
                    return unit;
                }
                composer11.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue12 & 3) != 2 ? true : z, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                    return unit;
                }
                // Cases 11, 12, 13, 15, 16 and 17 differ only in the string resource passed
                // through gj5.r0 to h79.b. Case 14 in between emits nothing.
                h79.b(gj5.r0(R.string.app_self_update_permission_title, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.shouldExecute((intValue13 & 3) != 2 ? true : z, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_permission_message, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue14 & 3) != 2 ? true : z, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_error_title, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2 ? true : z, intValue15 & 1)) {
                    return unit;
                }
                composer15.skipToGroupEnd();
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue16 & 3) != 2 ? true : z, intValue16 & 1)) {
                    composer16.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_confirm_title, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute((intValue17 & 3) != 2 ? true : z, intValue17 & 1)) {
                    composer17.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_ready_title, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute((intValue18 & 3) != 2 ? true : z, intValue18 & 1)) {
                    composer18.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.appearance, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.shouldExecute((intValue19 & 3) != 2 ? true : z, intValue19 & 1)) {
                    composer19.skipToGroupEnd();
                    return unit;
                }
                // Same call as cases 1 and 22.
                je4.a(inb.a(), gj5.r0(R.string.back, composer19), null, 0L, composer19, 0, 12);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2 ? true : z, intValue20 & 1)) {
                    return unit;
                }
                composer20.skipToGroupEnd();
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.shouldExecute((intValue21 & 3) != 2 ? true : z, intValue21 & 1)) {
                    composer21.skipToGroupEnd();
                    return unit;
                }
                // Plain h79.b pattern, like cases 21, 23, 24 and 27, each with its own resource
                // id.
                h79.b(gj5.r0(R.string.enter_key_behavior_title, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.shouldExecute((intValue22 & 3) != 2 ? true : z, intValue22 & 1)) {
                    composer22.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.data_and_storage, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.shouldExecute((intValue23 & 3) != 2 ? true : z, intValue23 & 1)) {
                    composer23.skipToGroupEnd();
                    return unit;
                }
                je4.a(inb.a(), gj5.r0(R.string.back, composer23), null, 0L, composer23, 0, 12);
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (!composer24.shouldExecute((intValue24 & 3) != 2 ? true : z, intValue24 & 1)) {
                    composer24.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_auto_download_stop, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.shouldExecute((intValue25 & 3) != 2 ? true : z, intValue25 & 1)) {
                    composer25.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_auto_download_stop_confirmation, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (!composer26.shouldExecute((intValue26 & 3) != 2 ? true : z, intValue26 & 1)) {
                    composer26.skipToGroupEnd();
                    return unit;
                }
                // Cases 25 and 26 both pass AppColors.iconColor as the fourth argument, with 3072
                // and 4 as the trailing integers. They differ in the first argument and in the
                // resource: R.string.close here, R.string.actions in case 26.
                je4.a(p1b.b(), gj5.r0(R.string.close, composer26), null, AppColors.iconColor, composer26, 3072, 4);
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (!composer27.shouldExecute((intValue27 & 3) != 2 ? true : z, intValue27 & 1)) {
                    composer27.skipToGroupEnd();
                    return unit;
                }
                je4.a(j7b.e(), gj5.r0(R.string.actions, composer27), null, AppColors.iconColor, composer27, 3072, 4);
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (!composer28.shouldExecute((intValue28 & 3) != 2 ? true : z, intValue28 & 1)) {
                    composer28.skipToGroupEnd();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_save, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (!composer29.shouldExecute((intValue29 & 3) != 2 ? true : z, intValue29 & 1)) {
                    composer29.skipToGroupEnd();
                    return unit;
                }
                // Passes the result of qhb.b() with no string, using the same trailing integers,
                // 48 and 12, as cases 2 and 3.
                je4.a(qhb.b(), null, null, 0L, composer29, 48, 12);
                return unit;
            // Reached for every opCode outside 0 to 28. Its body matches case 2 exactly.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (!composer30.shouldExecute((intValue30 & 3) != 2 ? true : z, intValue30 & 1)) {
                    composer30.skipToGroupEnd();
                    return unit;
                }
                je4.a(eo9.E(), null, null, 0L, composer30, 48, 12);
                return unit;
        }
    }
}
