/*
 * Reply to an upgrade check: a status code, a message, and data holding the upgrade text and url.
 */
package com.bytedance.ttgame.module.upgrade.model;

public class UpgradeCheckResponse {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String text;
        public String url;
    }
}
