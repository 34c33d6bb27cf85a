// Stands in for the network library's timeouts.
package g.wrapper.baselib.ttnet;

/**
 * Retrofit uses c and d as connect and read timeouts, in milliseconds.
 */
public class go {
    public long c, d, e;
}
