package unnamed;

public interface SessionCallback {
    void onComplete();

    void onError(ov2 errMsg);

    void onMessage(int messageType, ov2 bodyStruct, SurfaceRenderer renderer);
}
