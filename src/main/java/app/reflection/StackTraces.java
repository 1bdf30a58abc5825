/*
 * Trims a throwable's stack trace in place and returns the same object.
 */
package app.reflection;

import java.util.Arrays;

public final class StackTraces {
    private StackTraces() {
    }

    /**
     * Drops the frames up to and including the last frame of classNameToDrop, so the trace starts
     * at the caller of that class.
     */
    public static <T extends Throwable> T sanitize(T throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // For trace [A, X, B, X, C] with X dropped, last is 3 and only C remains; if X never
        // appears, last is -1 and the whole trace stays.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
