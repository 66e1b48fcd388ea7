// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.RepositoryProxyInterface;

/**
 * Gives the repository proxy.
 */
public final class RepositoryProxyFactory {

    private static final RepositoryProxyFactory INSTANCE = new RepositoryProxyFactory();

    private final RepositoryProxyInterface proxy = new InMemoryRepositoryProxy();

    private RepositoryProxyFactory() {
    }

    public static RepositoryProxyFactory getFactory() {
        return INSTANCE;
    }

    public RepositoryProxyInterface getRepoProxyInterface() {
        return this.proxy;
    }
}
