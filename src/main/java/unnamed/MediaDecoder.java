package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * ProfileInstaller's DiagnosticsCallback under the name AppUtils.clearAppCache takes it by (the
 * benchmark operation that drops the shader cache); `k` is its onResultReceived, with
 * RESULT_BENCHMARK_OPERATION_SUCCESS 14 or RESULT_BENCHMARK_OPERATION_FAILURE 15.
 */
public interface MediaDecoder extends ProfileInstaller.DiagnosticsCallback {
    default void k(int code, Object data) {
        onResultReceived(code, data);
    }
}
