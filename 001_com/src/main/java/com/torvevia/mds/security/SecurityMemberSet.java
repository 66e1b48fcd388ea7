package com.torvevia.mds.security;

import java.util.List;

/**
 * <p>
 * A SecurityMemberSet represents a list of secured members for a given
 * dimension. It could be:
 * </p>
 * <ul>
 * <li>A full access grant right</li>
 * <li>A (potentially empty) list of secured members</li>
 * </ul>
 * <p>
 * The SecurityMemberSet can serve both business and data security.
 * </p>
 */
public interface SecurityMemberSet
{
    /**
     * Gives a list of expressions written in standard MDX summing up the denied
     * or allowed members for a given dimension.
     *
     * @return A list of restrictions written as MDX filters.
     */
    public List<String> getExpressions();

    /**
     * Returns <code>true</code> if the given dimension is fully accessible.
     *
     * @return <code>true</code> if the result is full (unrestricted) access
     */
    public boolean isFull();
}
