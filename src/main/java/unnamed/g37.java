package unnamed;

import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A shortcut's person as NotificationShortcutCoroutine 0 fills it in for a chat's shortcut: the
 * name (a), the icon (b), the uri (c_2), the key (d), and whether it is a bot (e) or important (f).
 * {@link #toPerson()} hands it to the library.
 */
public final class g37 {
    public CharSequence a;
    public IconCompat b;
    public String c_2;
    public String d;
    public boolean e;
    public boolean f;

    public final Person toPerson() {
        return new Person.Builder()
                .setName(this.a)
                .setIcon(this.b)
                .setUri(this.c_2)
                .setKey(this.d)
                .setBot(this.e)
                .setImportant(this.f)
                .build();
    }
}
