/*
 * Outcomes of an upgrade check: upgrade data, no upgrade, a failure with code and message, or a
 * retry with its count.
 */
package sdk.optional.upgrade;

import com.bytedance.ttgame.module.upgrade.model.UpgradeCheckResponse;

public interface UpgradeListener {
    void onUpgrade(UpgradeCheckResponse.Data data);

    void onNoUpgrade();

    void onFailed(int code, String message);

    void onRetry(int code, String message, int retryCount);
}
