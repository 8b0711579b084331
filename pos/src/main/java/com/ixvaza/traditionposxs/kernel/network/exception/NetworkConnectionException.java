package com.ixvaza.traditionposxs.kernel.network.exception;

/**
 * Exception thrown by the application when a there is a network connection exception.
 */
public class NetworkConnectionException extends Exception {
    /**
     * Constructor
     */
    public NetworkConnectionException() {
        // Carries no message or cause, so callers can tell this failure only by its type.
        super();
    }
}
