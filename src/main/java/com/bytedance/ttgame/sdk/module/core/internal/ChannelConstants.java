/*
 * Server base URL, taken from the system property server.url and otherwise local port 8080.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

public class ChannelConstants {
    public static final String GSDK_SERVER_URL = System.getProperty("server.url", "http://localhost:8080/");
}
