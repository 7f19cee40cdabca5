/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.weldenix;

public final class Manifest {
    public final static class permission {

        public final static java.lang.String C2D_MESSAGE = "com.weldenix.permission.C2D_MESSAGE";
    }
}
