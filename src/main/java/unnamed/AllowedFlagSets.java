/*
 * Builds one static FlagList whose contents depend on the device's SDK level.
 */
package unnamed;

import android.os.Build;

public abstract class AllowedFlagSets {
    public static final FlagList ALLOWED_FLAGS;

    static {
        FlagList flags;
        Integer fifthFlag = 3145980;
        Integer sixthFlag = 82172;

        if (Build.VERSION.SDK_INT < 32) {
            // Used below SDK 32.
            flags = FlagList.of(4, 12, 252, 6396, 4);
        } else {
            // These twelve values are copied after the six set one by one below.
            Integer[] moreFlags = {737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172};
            int defaultSize = FlagList.DEFAULT_SIZE;
            Object[] allFlags = new Object[18];
            Integer firstFlag = 12;
            allFlags[0] = firstFlag;
            allFlags[1] = 252;
            allFlags[2] = 6396;
            allFlags[3] = 4;
            allFlags[4] = fifthFlag;
            allFlags[5] = sixthFlag;
            // Fills slots 6 to 17, so all 18 slots of the array are set before it is passed with
            // the count 18.
            System.arraycopy(moreFlags, 0, allFlags, 6, 12);
            flags = FlagList.of(18, allFlags);
        }
        ALLOWED_FLAGS = flags;
    }
}
