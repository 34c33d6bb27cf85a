// Stands in for the network library's Retrofit: a call is an HTTP GET read with Gson.
package g.wrapper.baselib.ttnet;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * create returns a proxy in which every method yields a call. Running that call sends the request
 * at once on the caller's thread. The path is a plain String argument, query parameters come from
 * fa-annotated arguments, and a go argument supplies the timeouts. The callback gets the body read
 * with Gson, a non-2xx code with a null body, or the error, with a timeout reported as code -7.
 */
public record Retrofit(String baseUrl) {
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> new cw<Object>() {
            @Override
            public void a(cz<Object> callback) {
                send(method, args, this, callback);
            }
        });
    }

    private void send(Method method, Object[] args, cw<Object> call, cz<Object> callback) {
        String path = "";
        String query = "";
        go timeouts = null;
        for (int i = 0; i < args.length; i++) {
            fa name = method.getParameters()[i].getAnnotation(fa.class);
            if (name != null) {
                query += (query.isEmpty() ? "?" : "&") + name.a() + "=" + URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8);
            } else if (args[i] instanceof String text) {
                path = text;
            } else if (args[i] instanceof go timeoutConfig) {
                timeouts = timeoutConfig;
            }
        }
        dt<Object> response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path + query).openConnection();
            connection.setConnectTimeout((int) timeouts.c);
            connection.setReadTimeout((int) timeouts.d);
            response = new dt<>(connection.getResponseCode(), null);
            if (response.e()) {
                String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                response = new dt<>(response.c(), new Gson().fromJson(body, ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]));
            }
        } catch (Exception e) {
            callback.a(call, e instanceof SocketTimeoutException ? new am(-7) : e);
            return;
        }
        callback.a(call, response);
    }
}
