// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy;

/**
 * Error of the repository proxy.
 */
public class RepoAccessException extends Exception {

    private static final long serialVersionUID = 1L;

    public RepoAccessException(String message, Throwable cause) {
        super(message, cause);
    }

    public RepoAccessException(String message) {
        super(message);
    }
}
