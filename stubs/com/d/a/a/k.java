// Stand-in for the social SDK's sign-in dialog error.
package com.d.a.a;

public class k extends RuntimeException {
    public k(String message) {
        super(message);
    }
}
