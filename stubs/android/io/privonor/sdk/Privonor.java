// Stand-in for the Privonor (Playtime-style) offer-wall SDK (not served): it runs no process of its own.
package io.privonor.sdk;

public class Privonor {
    private Privonor() {
    }

    public static boolean isPrivonorProcess() {
        return false;
    }
}
