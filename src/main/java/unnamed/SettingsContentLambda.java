package unnamed;

import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds thirty two-argument callbacks in one class. opCode picks which one m runs, so each value
 * must stay matched to the place that constructs it.
 */
public final class SettingsContentLambda implements Function2 {
    public final byte opCode;

    public SettingsContentLambda(byte b) {
        this.opCode = b;
    }

    /**
     * obj must be an sz3 and obj2 a non-null Integer, or the cast or unboxing throws. Every branch
     * returns tp9.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.opCode;
        Unit unit = Unit.INSTANCE;
        // z is never reassigned, so each ternary below reduces to the plain comparison.
        boolean z = false;
        switch (b) {
            case 0:
                sz3 composer = (sz3) obj;
                int intValue = ((Integer) obj2).intValue();
                // This gate is shared by every case. V gets the lowest bit of intValue and whether
                // its low two bits differ from 2. For intValue 2 that is (0, false); for 3 it is
                // (1, true). When V returns false, Y runs and nothing is drawn.
                if (!composer.V(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    composer.Y();
                    return unit;
                }
                // The final 262142 has bits 1 to 17 set and bit 0 clear, matching the text being
                // the only argument given.
                h79.b(gj5.r0(R.string.action_color, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return unit;
            case 1:
                sz3 composer2 = (sz3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.V(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    composer2.Y();
                    return unit;
                }
                // Cases 1, 18 and 22 make this same call with identical arguments.
                je4.a(inb.a(), gj5.r0(R.string.back, composer2), null, 0L, composer2, 0, 12);
                return unit;
            case 2:
                sz3 composer3 = (sz3) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.V(intValue3 & 1, (intValue3 & 3) != 2 ? true : z)) {
                    composer3.Y();
                    return unit;
                }
                // The default branch repeats this call, so any opCode outside 0 to 28, including
                // negative bytes, renders the same as case 2.
                je4.a(eo9.E(), null, null, 0L, composer3, 48, 12);
                return unit;
            case 3:
                sz3 composer4 = (sz3) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.V(intValue4 & 1, (intValue4 & 3) != 2 ? true : z)) {
                    composer4.Y();
                    return unit;
                }
                je4.a(wn2.e(), null, null, 0L, composer4, 48, 12);
                return unit;
            case 4:
                sz3 composer5 = (sz3) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.V(intValue5 & 1, (intValue5 & 3) != 2 ? true : z)) {
                    composer5.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.ai_agents, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                return unit;
            case 5:
                sz3 composer6 = (sz3) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.V(intValue6 & 1, (intValue6 & 3) != 2 ? true : z)) {
                    composer6.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.ai_agents_connector_docs_title, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                return unit;
            case 6:
                sz3 composer7 = (sz3) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer7.V(intValue7 & 1, (intValue7 & 3) != 2 ? true : z)) {
                    composer7.Y();
                    return unit;
                }
                // The mask here is 262138, which is 262142 minus 4. Bit 2 is cleared because the
                // third argument carries the theme's content colour instead of 0L. The lookup
                // result must be a ThemeHolder or the cast throws.
                h79.b(gj5.r0(R.string.ai_agents_connector_docs_subtitle, composer7), null, ((ThemeHolder) composer7.j(ComposeLocals.defaultThemeLocal)).theme.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262138);
                return unit;
            case 7:
                sz3 composer8 = (sz3) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer8.V(intValue8 & 1, (intValue8 & 3) != 2 ? true : z)) {
                    composer8.Y();
                    return unit;
                }
                // The last argument is 4 rather than the 12 used elsewhere, so bit 3 is cleared
                // because the fourth argument is a colour here. Cases 25 and 26 do the same with
                // AppColors.iconColor.
                je4.a(vgb.a(), null, null, ((ThemeHolder) composer8.j(ComposeLocals.defaultThemeLocal)).theme.contentColor, composer8, 48, 4);
                return unit;
            case 8:
                sz3 composer9 = (sz3) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // This is the inverted form of the gate with nothing to draw, so its only effect
                // is calling Y when V returns false. Cases 9, 10, 14 and 19 behave the same.
                if (composer9.V(intValue9 & 1, (intValue9 & 3) != 2 ? true : z)) {
                    return unit;
                }
                composer9.Y();
                return unit;
            case 9:
                sz3 composer10 = (sz3) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.V(intValue10 & 1, (intValue10 & 3) != 2 ? true : z)) {
                    return unit;
                }
                composer10.Y();
                return unit;
            case 10:
                sz3 composer11 = (sz3) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.V(intValue11 & 1, (intValue11 & 3) != 2 ? true : z)) {
                    return unit;
                }
                composer11.Y();
                return unit;
            case 11:
                sz3 composer12 = (sz3) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer12.V(intValue12 & 1, (intValue12 & 3) != 2 ? true : z)) {
                    composer12.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_permission_title, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                return unit;
            case 12:
                sz3 composer13 = (sz3) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer13.V(intValue13 & 1, (intValue13 & 3) != 2 ? true : z)) {
                    composer13.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_permission_message, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                return unit;
            case 13:
                sz3 composer14 = (sz3) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer14.V(intValue14 & 1, (intValue14 & 3) != 2 ? true : z)) {
                    composer14.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_error_title, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                return unit;
            case 14:
                sz3 composer15 = (sz3) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.V(intValue15 & 1, (intValue15 & 3) != 2 ? true : z)) {
                    return unit;
                }
                composer15.Y();
                return unit;
            case 15:
                sz3 composer16 = (sz3) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer16.V(intValue16 & 1, (intValue16 & 3) != 2 ? true : z)) {
                    composer16.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_confirm_title, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                return unit;
            case 16:
                sz3 composer17 = (sz3) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer17.V(intValue17 & 1, (intValue17 & 3) != 2 ? true : z)) {
                    composer17.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.app_self_update_ready_title, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                return unit;
            case 17:
                sz3 composer18 = (sz3) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer18.V(intValue18 & 1, (intValue18 & 3) != 2 ? true : z)) {
                    composer18.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.appearance, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                return unit;
            case 18:
                sz3 composer19 = (sz3) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer19.V(intValue19 & 1, (intValue19 & 3) != 2 ? true : z)) {
                    composer19.Y();
                    return unit;
                }
                je4.a(inb.a(), gj5.r0(R.string.back, composer19), null, 0L, composer19, 0, 12);
                return unit;
            case 19:
                sz3 composer20 = (sz3) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.V(intValue20 & 1, (intValue20 & 3) != 2 ? true : z)) {
                    return unit;
                }
                composer20.Y();
                return unit;
            case 20:
                sz3 composer21 = (sz3) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (!composer21.V(intValue21 & 1, (intValue21 & 3) != 2 ? true : z)) {
                    composer21.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.enter_key_behavior_title, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                return unit;
            case 21:
                sz3 composer22 = (sz3) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (!composer22.V(intValue22 & 1, (intValue22 & 3) != 2 ? true : z)) {
                    composer22.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.data_and_storage, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                return unit;
            case 22:
                sz3 composer23 = (sz3) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (!composer23.V(intValue23 & 1, (intValue23 & 3) != 2 ? true : z)) {
                    composer23.Y();
                    return unit;
                }
                je4.a(inb.a(), gj5.r0(R.string.back, composer23), null, 0L, composer23, 0, 12);
                return unit;
            case 23:
                sz3 composer24 = (sz3) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (!composer24.V(intValue24 & 1, (intValue24 & 3) != 2 ? true : z)) {
                    composer24.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_auto_download_stop, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                return unit;
            case 24:
                sz3 composer25 = (sz3) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (!composer25.V(intValue25 & 1, (intValue25 & 3) != 2 ? true : z)) {
                    composer25.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_auto_download_stop_confirmation, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                return unit;
            case 25:
                sz3 composer26 = (sz3) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (!composer26.V(intValue26 & 1, (intValue26 & 3) != 2 ? true : z)) {
                    composer26.Y();
                    return unit;
                }
                // This passes 3072 instead of 48 alongside a non-default colour and a close label.
                // Keep it paired with the mask 4 if either changes.
                je4.a(p1b.b(), gj5.r0(R.string.close, composer26), null, AppColors.iconColor, composer26, 3072, 4);
                return unit;
            case 26:
                sz3 composer27 = (sz3) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (!composer27.V(intValue27 & 1, (intValue27 & 3) != 2 ? true : z)) {
                    composer27.Y();
                    return unit;
                }
                je4.a(j7b.e(), gj5.r0(R.string.actions, composer27), null, AppColors.iconColor, composer27, 3072, 4);
                return unit;
            case 27:
                sz3 composer28 = (sz3) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (!composer28.V(intValue28 & 1, (intValue28 & 3) != 2 ? true : z)) {
                    composer28.Y();
                    return unit;
                }
                h79.b(gj5.r0(R.string.media_save, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                return unit;
            case 28:
                sz3 composer29 = (sz3) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (!composer29.V(intValue29 & 1, (intValue29 & 3) != 2 ? true : z)) {
                    composer29.Y();
                    return unit;
                }
                je4.a(qhb.b(), null, null, 0L, composer29, 48, 12);
                return unit;
            default:
                sz3 composer30 = (sz3) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (!composer30.V(intValue30 & 1, (intValue30 & 3) != 2 ? true : z)) {
                    composer30.Y();
                    return unit;
                }
                je4.a(eo9.E(), null, null, 0L, composer30, 48, 12);
                return unit;
        }
    }
}
