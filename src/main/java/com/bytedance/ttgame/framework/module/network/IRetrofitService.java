/*
 * Builds a Retrofit instance aimed at the given base URL.
 */
package com.bytedance.ttgame.framework.module.network;

import g.wrapper.baselib.ttnet.Retrofit;

public interface IRetrofitService {
    Retrofit createNewRetrofit(String baseUrl);
}
