/*
 * Forwards the presentation time in microseconds from each MediaCodec frame-rendered callback to
 * the sink. The codec and the nanosecond render time are not passed on, and both kind branches
 * make the same call.
 */
package unnamed;

import android.media.MediaCodec;

public final class FrameRenderForwarder implements MediaCodec.OnFrameRenderedListener {
    public final byte kind;
    public final FrameSink sink;

    public FrameRenderForwarder(CodecHandle codecHandle, FrameSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nowNs) {
        byte mode = kind;
        FrameSink target = sink;
        switch(mode) {
            case 0:
                target.accept(presentationTimeUs);
                break;
            default:
                target.accept(presentationTimeUs);
                break;

        }
    }
}
