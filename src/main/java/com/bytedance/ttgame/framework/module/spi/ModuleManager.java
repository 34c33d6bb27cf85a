/*
 * Service lookup with a single instance: asking for IRetrofitService gives a lambda that builds a
 * Retrofit from a base URL, and any other class gives null.
 */
package com.bytedance.ttgame.framework.module.spi;

import com.bytedance.ttgame.framework.module.network.IRetrofitService;

import g.wrapper.baselib.ttnet.Retrofit;

public enum ModuleManager {
    INSTANCE;

    public Object getService(Class<?> service) {
        return service == IRetrofitService.class ? (IRetrofitService) Retrofit::new : null;
    }
}
