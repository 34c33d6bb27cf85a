/*
 * Declares the one request used to check for a forced upgrade. UpgradeChecker has the retrofit
 * service generate an implementation of it. Each string parameter is tagged with the key name it
 * is sent under.
 */
package com.bytedance.ttgame.module.upgrade.http;

import com.bytedance.ttgame.module.upgrade.model.UpgradeCheckResponse;

import g.wrapper.baselib.ttnet.cw;
import g.wrapper.baselib.ttnet.eb;
import g.wrapper.baselib.ttnet.ee;
import g.wrapper.baselib.ttnet.ei;
import g.wrapper.baselib.ttnet.fa;
import g.wrapper.baselib.ttnet.fg;

public interface IUpgradeAPI {

    @ei
    cw<UpgradeCheckResponse> fetchUpgradeInfo(
            @eb boolean isGetPost,
            @fg String url,
            @fa(a = "channelId") String channelId,
            @fa(a = "appId") String appId,
            @fa(a = "versionId") String versionId,
            @ee Object timeoutConfig);
}
