/*
 * Zero-argument function that, on each invoke, passes one fixed value chosen by kind to the stored
 * Function1 callback and returns Unit, dropping whatever the callback returns. The values are
 * null, an empty string, true or false, enum constants, new ModeOption objects, a DefaultSelection
 * instance, or a FunctionReferenceAdapter wrapping a GlobalSearchReducer method, so one callback
 * type can be given several preset arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueEmitter implements Function0 {
    /**
     * Cases 0 to 28 are listed; any other byte, including negative ones, falls to default and
     * sends SettingsSectionId.ActionColor.
     */
    public final byte kind;
    public final Function1 callback;

    public ValueEmitter(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The branch is chosen from the final kind field on each call, so one instance always sends
     * the same value.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 17, 22, 23, 24, 25 and 27 all pass null.
                    callback.invoke(null);
                    return unit;
                }
            case 1:
                {
                    // false is sent for kinds 1, 8, 12, 19 and 20, and true for kinds 2 and 11;
                    // both are boxed to Boolean.
                    callback.invoke(false);
                    return unit;
                }
            case 2:
                {
                    callback.invoke(true);
                    return unit;
                }
            case 3:
                {
                    // Kinds 3, 18 and 26 pass an empty string rather than null.
                    callback.invoke("");
                    return unit;
                }
            case 4:
                {
                    // Kinds 4 to 7 each pass a new arity-1 adapter naming a GlobalSearchReducer
                    // method that takes and returns a search state; the trailing byte differs per
                    // method, being 18, 19, 16 and 17.
                    callback.invoke(new FunctionReferenceAdapter(1, GlobalSearchReducer.INSTANCE, GlobalSearchReducer.class, "dismissFilterSheet", "dismissFilterSheet(Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;)Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;", 0, (byte) 18));
                    return unit;
                }
            case 5:
                {
                    callback.invoke(new FunctionReferenceAdapter(1, GlobalSearchReducer.INSTANCE, GlobalSearchReducer.class, "clearAllFilters", "clearAllFilters(Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;)Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;", 0, (byte) 19));
                    return unit;
                }
            case 6:
                {
                    callback.invoke(new FunctionReferenceAdapter(1, GlobalSearchReducer.INSTANCE, GlobalSearchReducer.class, "openSearch", "openSearch(Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;)Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;", 0, (byte) 16));
                    return unit;
                }
            case 7:
                {
                    callback.invoke(new FunctionReferenceAdapter(1, GlobalSearchReducer.INSTANCE, GlobalSearchReducer.class, "closeSearch", "closeSearch(Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;)Ldev/ipf/whitenoise/android/ui/chats/GlobalSearchState;", 0, (byte) 17));
                    return unit;
                }
            case 8:
                {
                    callback.invoke(false);
                    return unit;
                }
            case 9:
                {
                    // Kinds 9 and 10 choose between the NotificationLevel constants MENTIONS_ONLY
                    // and ALL.
                    callback.invoke(NotificationLevel.MENTIONS_ONLY);
                    return unit;
                }
            case 10:
                {
                    callback.invoke(NotificationLevel.ALL);
                    return unit;
                }
            case 11:
                {
                    callback.invoke(true);
                    return unit;
                }
            case 12:
                {
                    callback.invoke(false);
                    return unit;
                }
            case 13:
                {
                    // A new ModeOption is allocated on every invoke: 1 for kind 13 and 0 for kind
                    // 14.
                    callback.invoke(new ModeOption(1));
                    return unit;
                }
            case 14:
                {
                    callback.invoke(new ModeOption(0));
                    return unit;
                }
            case 15:
                {
                    // Kinds 15 and 16 choose the DeliveryMode, PasteIntoDraft or SendOnFinish.
                    callback.invoke(DeliveryMode.PasteIntoDraft);
                    return unit;
                }
            case 16:
                {
                    callback.invoke(DeliveryMode.SendOnFinish);
                    return unit;
                }
            case 17:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 18:
                {
                    callback.invoke("");
                    return unit;
                }
            case 19:
                {
                    callback.invoke(false);
                    return unit;
                }
            case 20:
                {
                    callback.invoke(false);
                    return unit;
                }
            case 21:
                {
                    // Sends the shared DefaultSelection.INSTANCE, not a new object.
                    callback.invoke(DefaultSelection.INSTANCE);
                    return unit;
                }
            case 22:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 23:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 24:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 25:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 26:
                {
                    callback.invoke("");
                    return unit;
                }
            case 27:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 28:
                {
                    // Kind 28 sends SettingsSectionId.Help.
                    callback.invoke(SettingsSectionId.Help);
                    return unit;
                }
            default:
                {
                    callback.invoke(SettingsSectionId.ActionColor);
                    return unit;
                }
        }
    }
}
