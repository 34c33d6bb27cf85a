/*
 * Checks a server for a forced upgrade and reports the result to an UpgradeListener. One shared
 * instance, created lazily through InstanceHolder, builds the IUpgradeAPI proxy once. It reuses
 * that proxy and the same timeoutConfig for every checkUpgrade call. The callback passed with each
 * request calls exactly one listener method per outcome: retry, failure, no upgrade or upgrade.
 */
package sdk.optional.upgrade;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.network.IRetrofitService;
import com.bytedance.ttgame.framework.module.spi.ModuleManager;
import com.bytedance.ttgame.module.upgrade.http.IUpgradeAPI;
import com.bytedance.ttgame.module.upgrade.model.UpgradeCheckResponse;
import com.bytedance.ttgame.sdk.module.core.internal.ChannelConstants;

import g.wrapper.baselib.ttnet.am;
import g.wrapper.baselib.ttnet.cw;
import g.wrapper.baselib.ttnet.cz;
import g.wrapper.baselib.ttnet.dt;
import g.wrapper.baselib.ttnet.go;

public class UpgradeChecker {
    private IUpgradeAPI api;
    private cw<UpgradeCheckResponse> call;
    private int retryCount;
    private go timeoutConfig = new go();

    private UpgradeChecker() {
        this.timeoutConfig.c = 5000L;
        this.timeoutConfig.d = 5000L;
        this.timeoutConfig.e = 5000L;
        // The proxy is bound to the GSDK server URL and built only here, so it is created once, on
        // first use of getInstance.
        this.api = ((IRetrofitService) ModuleManager.INSTANCE.getService(IRetrofitService.class)).createNewRetrofit(ChannelConstants.GSDK_SERVER_URL).create(IUpgradeAPI.class);
    }

    public static UpgradeChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void checkUpgrade(final String channelId, String appId, String versionId, final UpgradeListener listener) {
        // Each call overwrites this.call, so only the latest request is kept.
        this.call = this.api.fetchUpgradeInfo(true, "gsdk/forceupdate/valid", channelId, appId, versionId, this.timeoutConfig);
        this.call.a(new cz<UpgradeCheckResponse>() {
            @Override
            public void a(cw<UpgradeCheckResponse> call, Throwable e) {
                // errors whose message contains -7 are reported as retryable, at most five times
                if ((e instanceof am) && ((am) e).a().contains(String.valueOf(-7)) && UpgradeChecker.this.retryCount < 5) {
                    // retryCount belongs to the singleton, so it counts across all checkUpgrade
                    // calls. From 0, five retryable errors take it to 5, and a sixth goes to
                    // onFailed(-1). Only onRetry is called here; the request is not sent again.
                    UpgradeChecker.this.retryCount++;
                    listener.onRetry(((am) e).d(), e.toString(), UpgradeChecker.this.retryCount);
                    return;
                }
                listener.onFailed(-1, e.toString());
            }

            @Override
            public void a(cw<UpgradeCheckResponse> call, dt<UpgradeCheckResponse> response) {
                if (response.e() && response.f() != null) {
                    UpgradeCheckResponse upgradeResponse = response.f();
                    if (upgradeResponse.code != 0) {
                        listener.onFailed(upgradeResponse.code, upgradeResponse.message);
                    } else if (upgradeResponse.data == null || TextUtils.isEmpty(upgradeResponse.data.text) || (TextUtils.isEmpty(upgradeResponse.data.url) && !channelId.equals("bsdkintl"))) {
                        listener.onNoUpgrade();
                    } else {
                        listener.onUpgrade(upgradeResponse.data);
                    }
                } else {
                    listener.onFailed(response.c(), "");
                }
            }
        });
    }

    /**
     * The holder class is initialized only on its first use, and JVM class initialization runs
     * once, so exactly one UpgradeChecker is created.
     */
    static class InstanceHolder {
        private static final UpgradeChecker INSTANCE = new UpgradeChecker();
    }
}
