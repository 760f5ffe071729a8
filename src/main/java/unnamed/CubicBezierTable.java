package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

public abstract class CubicBezierTable {
    public static final float[] VALUES = new float[101];

    static {
        // Tabulates two cubic Bézier curves by bisection; only the first table is kept.
        float[] inverse = new float[101];
        float lowerX = 0.0F;
        float lowerY = 0.0F;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0F;
            float upperX = 1.0F;
            float x;
            float restX;
            float weightX;
            float cubeX;
            while (true) {
                x = (upperX - lowerX) / 2.0F + lowerX;
                restX = 1.0F - x;
                weightX = x * 3.0F * restX;
                cubeX = x * x * x;
                float estimate = (x * 0.35000002F + restX * 0.175F) * weightX + cubeX;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    upperX = x;
                    continue;
                }
                lowerX = x;
            }
            VALUES[i] = (restX * 0.5F + x) * weightX + cubeX;
            float upperY = 1.0F;
            float y;
            float restY;
            float weightY;
            float cubeY;
            while (true) {
                y = (upperY - lowerY) / 2.0F + lowerY;
                restY = 1.0F - y;
                weightY = y * 3.0F * restY;
                cubeY = y * y * y;
                float estimate = (restY * 0.5F + y) * weightY + cubeY;
                if (Math.abs(estimate - alpha) < 1e-05) {
                    break;
                }
                if (estimate > alpha) {
                    upperY = y;
                    continue;
                }
                lowerY = y;
            }
            inverse[i] = (y * 0.35000002F + restY * 0.175F) * weightY + cubeY;
        }
        inverse[100] = 1.0F;
        VALUES[100] = 1.0F;
    }

    public static double decelerationLog(float velocityThresholdMultiplier, float divisor) {
        return Math.log((double) (Math.abs(velocityThresholdMultiplier) * 0.35F) / divisor);
    }

    public static AndroidFlingSpline.FlingResult sample(float fraction) {
        float slope = 0.0F;
        float value = 1.0F;
        float clamped = ComposeMath.clampFloat(fraction, 0.0F, 1.0F);
        int i = (int) (100.0F * clamped);
        if (i < 100) {
            float start = i / 100.0F;
            int next = i + 1;
            float[] values = CubicBezierTable.VALUES;
            float startValue = values[i];
            slope = (values[next] - startValue) / (next / 100.0F - start);
            value = (clamped - start) * slope + startValue;
        }
        return new AndroidFlingSpline.FlingResult(value, slope);
    }
}
