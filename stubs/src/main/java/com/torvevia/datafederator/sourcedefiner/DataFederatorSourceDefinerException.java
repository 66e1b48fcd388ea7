// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner;

public class DataFederatorSourceDefinerException extends Exception {
    private static final long serialVersionUID = 1L;

    public DataFederatorSourceDefinerException(String message) {
        super(message);
    }

    public DataFederatorSourceDefinerException(String message, Throwable cause) {
        super(message, cause);
    }
}
