package unnamed;

public final class tz4 implements rz4 {
    public final jt2 a;
    public final boolean b;

    public tz4(jt2 a, boolean b) {
        this.a = a;
        this.b = b;
    }

    // Viewport size along the scroll axis, unpacked from the packed width/height.
    @Override
    public final int a() {
        py6 state = this.a;
        // Width sits in the high 32 bits and height in the low. Packed 0x0000043800000780 gives
        // 1920 vertically and 1080 otherwise.
        return (int) (state.k().e == fv6.Vertical ? state.k().i() & 0xffffffffL : state.k().i() >> 32);
    }

    @Override
    public final float b() {
        return phb.a(a);
    }

    @Override
    public final int c() {
        py6 state = this.a;
        return -state.k().f + state.k().d;
    }

    @Override
    public final float d() {
        jt2 state = this.a;
        return ry6.a(state.k(), state.l());
    }

    @Override
    public final vk1 e() {
        boolean vertical = this.b;
        jt2 state = this.a;
        // b true puts l() first; b false puts it second.
        if (vertical) {
            return new vk1(state.l(), 1);
        }
        return new vk1(1, state.l());
    }

    @Override
    public final Object f(int i, mb1 mb) {
        py6 state = this.a;
        mb1 block = new mb1(state, i, null, (byte) 5);
        Object result = state.c(j86.Default, block, mb);
        tp9 unit = tp9.a;
        jk2 suspended = jk2.COROUTINE_SUSPENDED;
        // Only the suspension marker passes through; any other result becomes unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
