package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

/** firebase-encoders' field descriptor by name (FieldDescriptor.of) under the name the first commit's encoders call it by. */
public final class FieldKeys {
    public static FieldDescriptor named(String name) {
        return FieldDescriptor.of(name);
    }

    private FieldKeys() {
    }
}
