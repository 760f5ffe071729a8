package unnamed;

/** The builder with the four parts appended in order (R8's outline of string concatenation, as DisappearingMessageUi2.lenientToString calls it). */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendParts(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
