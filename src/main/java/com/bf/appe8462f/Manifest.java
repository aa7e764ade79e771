/*
 * Holds the app's custom permission names as string constants, each prefixed with the package
 * name.
 */
package com.bf.appe8462f;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.bf.appe8462f.permission.C2D_MESSAGE";
        public static final String PushHandlerActivity="com.bf.appe8462f.permission.PushHandlerActivity";
    }
}
