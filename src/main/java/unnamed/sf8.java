package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import androidx.core.app.Person;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A chat's shortcut as NotificationShortcutCoroutine 0 fills it in (and reads a previous one's long
 * label back): the context (a), the id (b), the intents (c), the short and long labels (e, f), the
 * icon (h), the persons (i), the locus id (k), whether it is long-lived (l) and its extras (n).
 * {@link #build()} hands it to the library's ShortcutInfoCompat.
 */
public final class sf8 {
    public Context a;
    public String b;
    public Intent[] c;
    public CharSequence e;
    public CharSequence f;
    public IconCompat h;
    public g37[] i;
    public h95 k;
    public boolean l;
    public PersistableBundle n;

    /**
     * A published shortcut read back (the previous shortcut that the build step reads its long
     * label from): the fields the library hands out; its persons and long-lived flag it does not.
     */
    public static sf8 from(Context context, ShortcutInfoCompat info) {
        sf8 shortcut = new sf8();
        shortcut.a = context;
        shortcut.b = info.getId();
        shortcut.c = info.getIntents();
        shortcut.e = info.getShortLabel();
        shortcut.f = info.getLongLabel();
        shortcut.h = info.getIcon();
        if (info.getLocusId() != null) {
            shortcut.k = new h95(info.getLocusId().getId());
        }
        shortcut.n = info.getExtras();
        return shortcut;
    }

    /** The library's shortcut; it refuses an empty short label or no intent, as the coroutine checks first. */
    public final ShortcutInfoCompat build() {
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(this.a, this.b)
                .setShortLabel(this.e)
                .setIntents(this.c)
                .setLongLived(this.l);
        if (this.f != null) {
            builder.setLongLabel(this.f);
        }
        if (this.h != null) {
            builder.setIcon(this.h);
        }
        if (this.i != null) {
            Person[] persons = new Person[this.i.length];
            for (int index = 0; index < persons.length; index++) {
                persons[index] = this.i[index].toPerson();
            }
            builder.setPersons(persons);
        }
        if (this.k != null) {
            builder.setLocusId(this.k.toLocusId());
        }
        if (this.n != null) {
            builder.setExtras(this.n);
        }
        return builder.build();
    }
}
