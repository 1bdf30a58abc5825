/*
 * Stand-in for the oopsnointernet library's ConnectionCallback (not served on Maven Central):
 * told each time the no-internet dialog sees the connection state.
 */
package org.imaginativeworld.oopsnointernet.callbacks;

public interface ConnectionCallback {
    void hasActiveConnection(boolean hasActiveConnection);
}
