/*
 * Maps each OnboardingStatusFfi ordinal to a case number from 1 to 4 for switch statements, and
 * any constant not listed keeps 0. Each store catches NoSuchFieldError, so a constant missing at
 * run time leaves its slot at 0 instead of failing class initialization.
 */
package unnamed;

import dev.ipf.marmotkit.OnboardingStatusFfi;

public abstract class OnboardingStatusSwitchMap {
    public static final int[] $SwitchMap$dev$ipf$marmotkit$OnboardingStatusFfi;

    static {
        int[] map = new int[OnboardingStatusFfi.values().length];
        try {
            map[OnboardingStatusFfi.PASSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[OnboardingStatusFfi.SKIPPED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[OnboardingStatusFfi.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[OnboardingStatusFfi.RETRYABLE_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$dev$ipf$marmotkit$OnboardingStatusFfi = map;
    }
}
