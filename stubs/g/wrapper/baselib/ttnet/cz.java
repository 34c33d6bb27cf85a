// Stands in for the network library's callback.
package g.wrapper.baselib.ttnet;

/**
 * Receives either an error or a response.
 */
public interface cz<T> {
    void a(cw<T> call, Throwable e);

    void a(cw<T> call, dt<T> response);
}
