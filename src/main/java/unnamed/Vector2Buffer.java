package unnamed;

public final class Vector2Buffer extends FloatArrayHolder {
    public Vector2Buffer(float[] fArr) {
        super(fArr);
    }

    public final void transformPoint(PointTransform transform, int i) {
        float[] fArr = this.values;
        float f = fArr[i];
        int i2 = i + 1;
        long a = transform.map(f, fArr[i2]);
        fArr[i] = Float.intBitsToFloat((int) (a >> 32));
        fArr[i2] = Float.intBitsToFloat((int) (a & 4294967295L));
    }
}
