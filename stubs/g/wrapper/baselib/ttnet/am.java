// Stands in for the network library's network error.
package g.wrapper.baselib.ttnet;

import java.io.IOException;

/**
 * IOException carrying an int code, with the message "error " plus the code.
 */
public class am extends IOException {
    private final int code;

    public am(int code) {
        super("error " + code);
        this.code = code;
    }

    public String a() {
        return getMessage();
    }

    public int d() {
        return code;
    }
}
