// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.crystaldecisions.sdk.exception;

/**
 * Error raised by the repository SDK.
 */
public class SDKException extends Exception {

    private static final long serialVersionUID = 1L;

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }

    /** No object matches the identifier given. */
    public static class ObjectNotFound extends SDKException {
        private static final long serialVersionUID = 1L;

        public ObjectNotFound(String id) {
            super("Object not found: " + id);
        }
    }

    /** No plug-in is installed for the kind given. */
    public static class PluginNotFound extends SDKException {
        private static final long serialVersionUID = 1L;

        public PluginNotFound(String kind) {
            super("Plug-in not found: " + kind);
        }
    }

    /** The session may not do what was asked. */
    public static class SecurityError extends SDKException {
        private static final long serialVersionUID = 1L;

        public SecurityError(String message) {
            super(message);
        }
    }

    /** A query could not be read. */
    public static class InvalidQuery extends SDKException {
        private static final long serialVersionUID = 1L;

        public InvalidQuery(String query, String reason) {
            super("Invalid query (" + reason + "): " + query);
        }
    }
}
