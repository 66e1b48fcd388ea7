// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner;

public class CheckerException extends DataFederatorSourceDefinerException {
    private static final long serialVersionUID = 1L;

    public CheckerException(String message) {
        super(message);
    }
}
