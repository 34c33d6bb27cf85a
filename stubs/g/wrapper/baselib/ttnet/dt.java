// Stands in for the network library's response.
package g.wrapper.baselib.ttnet;

/**
 * Status code and body; e() accepts 200 to 299.
 */
public record dt<T>(int c, T f) {
    public boolean e() {
        return c >= 200 && c < 300;
    }
}
