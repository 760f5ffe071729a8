package unnamed;

public interface SessionCallback {
    void onComplete();

    void onError(SizedOutputBase errMsg);

    void onMessage(int messageType, SizedOutputBase bodyStruct, SurfaceRenderer renderer);
}
