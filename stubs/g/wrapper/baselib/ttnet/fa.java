// Stands in for the network library's query parameter annotation.
package g.wrapper.baselib.ttnet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * a() gives the query parameter name, readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface fa {
    String a();
}
