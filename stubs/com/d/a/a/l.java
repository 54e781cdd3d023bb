// Stand-in for the social SDK's request error.
package com.d.a.a;

public class l extends RuntimeException {
    public l(String message) {
        super(message);
    }
}
