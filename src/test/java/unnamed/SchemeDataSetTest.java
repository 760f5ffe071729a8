/*
 * Builds a SchemeDataSet from two media3 SchemeData entries and checks three things. The schemes
 * come out with the nil-UUID one last. The set crosses a Parcel equal to itself and with its
 * scheme type. withSchemeType returns the same instance only when the type is unchanged.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData.SchemeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemeDataSetTest {
    private static SchemeData data(java.util.UUID uuid) {
        return new SchemeData(uuid, "video/mp4", new byte[] {1, 2});
    }

    @Test
    public void sortsTheSchemesWithTheNilUuidLastAndCrossesAParcelUnchanged() {
        SchemeData nil = data(C.UUID_NIL), common = data(C.COMMON_PSSH_UUID);
        SchemeDataSet set = new SchemeDataSet("cenc", true, common, nil);
        assertArrayEquals(new SchemeData[] {common, nil}, set.schemeData);

        Parcel parcel = Parcel.obtain();
        set.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        SchemeDataSet read = SchemeDataSet.CREATOR.createFromParcel(parcel);
        assertEquals(set, read);
        assertEquals("cenc", read.schemeType);

        // An unchanged type gives back this very object, while a new type builds another set.
        assertSame(set, set.withSchemeType("cenc"));
        assertNotSame(set, set.withSchemeType("cbcs"));
    }
}
