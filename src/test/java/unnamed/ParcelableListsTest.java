package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableListsTest {
    @Test
    public void crossesAParcelWithItsTagsAndEntriesInOrder() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStringList(Arrays.asList("pinned", "muted"));
        parcel.writeTypedList(List.of(new ListEntry("chats", List.of("a", "b")), new ListEntry("archive", List.of())));
        parcel.setDataPosition(0);
        ParcelableLists lists = ParcelableLists.CREATOR.createFromParcel(parcel);

        Parcel again = Parcel.obtain();
        lists.writeToParcel(again, 0);
        again.setDataPosition(0);
        ParcelableLists read = ParcelableLists.CREATOR.createFromParcel(again);
        assertEquals(List.of("pinned", "muted"), read.tags);
        assertEquals(2, read.entries.size());
        ListEntry first = (ListEntry) read.entries.get(0);
        assertEquals("chats", first.a);
        assertEquals(List.of("a", "b"), first.b);
        assertEquals("archive", ((ListEntry) read.entries.get(1)).a);
    }
}
