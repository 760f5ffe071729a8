/*
 * Decodes one buffer of encoded image bytes into a bitmap held by a zn0 output buffer. j requires
 * the input to be array-backed with offset 0. It derives a maximum dimension from the display
 * size, scaled by the format's R and S, and decodes through ChatUtils2.decodeOrientedBitmap.
 * Decode and read failures are returned as sg4 values rather than thrown, and success returns null
 * after copying f0 across.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapDecoder extends ch8 {
    public final Context context;
    public final int sampleSize;

    public BitmapDecoder(Context context) {
        super(new hq2[1], new zn0[1]);
        this.context = context;
        this.sampleSize = -1;
    }

    @Override
    public final iq2 h() {
        return new zn0(this);
    }

    @Override
    public final fq2 j(hq2 inputBuffer, iq2 outputBuffer, boolean reset) {

        zn0 outputImageBuffer = (zn0) outputBuffer;
        ByteBuffer inputData = inputBuffer.d0;
        inputData.getClass();
        Preconditions2.p(inputData.hasArray());
        Preconditions2.f(inputData.arrayOffset() == 0);

        try {
            // The constructor sets sampleSize to -1, so the bound is always computed here.
            int decodeMaxDimension = sampleSize;
            if (decodeMaxDimension == -1) {
                Context context = this.context;
                if (context != null) {
                    Point displayPoint = DefaultStringValue.t(context);
                    int screenWidth = displayPoint.x;
                    int screenHeight = displayPoint.y;
                    AccountSettings format = inputBuffer.Z;
                    if (format != null) {
                        int widthPixels = format.R;
                        if (widthPixels != -1) {
                            // Each screen side is multiplied by R or S when that value is not -1;
                            // e.g. 1080×2400 with R=2 and S=-1 becomes 2160×2400.
                            screenWidth *= widthPixels;
                        }
                        int heightPixels = format.S;
                        if (heightPixels != -1) {
                            screenHeight *= heightPixels;
                        }
                    }
                    // The bound is twice the larger side minus one, which is 2×2400−1 = 4799 in
                    // that example; with no context a fixed 4096 is used.
                    decodeMaxDimension = 2 * Math.max(screenWidth, screenHeight) - 1;
                } else {
                    decodeMaxDimension = 4096;
                }
            }
            outputImageBuffer.d0 = ChatUtils2.decodeOrientedBitmap(inputData.array(), inputData.remaining(), decodeMaxDimension);
        } catch (DecodeException decodeEx) {
            return new sg4("Could not decode image data with BitmapFactory.", decodeEx);
        } catch (IOException readEx) {
            return new sg4(readEx);
        }

        // Copies f0 from the input to the output's Z and returns null, meaning no error.
        outputImageBuffer.Z = inputBuffer.f0;
        return null;
    }
}
