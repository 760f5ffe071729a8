package unnamed;

import android.app.Person;

/** core's Person from a platform Person (Person.fromAndroidPerson) under the name NotificationStyleHelper calls it by. */
public final class PersonConverter {
    public static androidx.core.app.Person fromPerson(Person person) {
        return androidx.core.app.Person.fromAndroidPerson(person);
    }

    private PersonConverter() {
    }
}
