/*
 * Runs UpgradeChecker against port 8080, the default server URL, and checks which listener method
 * was called and with what arguments. check returns heard right after checkUpgrade, so every
 * assertion relies on the listener being called before checkUpgrade returns. First a bound socket
 * that never answers makes the request time out. Then an HttpServer replies to each request with
 * whatever check stored in answer.
 */
package sdk.optional.upgrade;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class UpgradeCheckerTest {
    private String answer, heard;
    /**
     * Records the method name followed by its arguments as JSON. A method with no arguments gets
     * null args, which Gson writes as null, hence onNoUpgradenull.
     */
    private final UpgradeListener listener = (UpgradeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {UpgradeListener.class}, (proxy, method, args) -> heard = method.getName() + new Gson().toJson(args));

    private String check(String channelId, String answer) {
        this.answer = answer;
        UpgradeChecker.getInstance().checkUpgrade(channelId, "1001", "1.0", listener);
        return heard;
    }

    @Test
    public void tellsTheListenerWhatTheServerAnswered() throws Exception {
        try (ServerSocket silent = new ServerSocket(8080)) {
            // Nothing reads from the socket, so the request times out; this surfaces as error -7
            // and is reported as retry number 1.
            assertEquals("onRetry[-7,\"g.wrapper.baselib.ttnet.am: error -7\",1]", check("google", null));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/gsdk/forceupdate/valid", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(answer.getBytes());
            exchange.close();
        });
        server.start();
        try {
            // Gson reads these unquoted answers leniently. Code 0 with both text and url gives
            // onUpgrade with that data.
            assertEquals("onUpgrade[{\"text\":\"new\",\"url\":\"u\"}]", check("google", "{code:0,data:{text:new,url:u}}"));
            // A nonzero code gives onFailed with the code and message, even when upgrade data is
            // present.
            assertEquals("onFailed[3,\"denied\"]", check("google", "{code:3,message:denied,data:{text:new,url:u}}"));
            // Without a url, channel google gets onNoUpgrade, while bsdkintl below still gets
            // onUpgrade.
            assertEquals("onNoUpgradenull", check("google", "{code:0,data:{text:new}}"));
            assertEquals("onUpgrade[{\"text\":\"new\"}]", check("bsdkintl", "{code:0,data:{text:new}}"));
        } finally {
            server.stop(0);
        }
    }
}
