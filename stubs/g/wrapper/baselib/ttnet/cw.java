// Stands in for the network library's call.
package g.wrapper.baselib.ttnet;

/**
 * A call that delivers its outcome to a callback.
 */
public interface cw<T> {
    void a(cz<T> callback);
}
