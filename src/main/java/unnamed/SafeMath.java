package unnamed;

/** Overflow-checked int arithmetic (TtsBar.readEscapedValue checks its three widths' sum with it). */
public final class SafeMath {
    private SafeMath() {
    }

    public static int addExact(int a, int b) {
        return Math.addExact(a, b);
    }
}
