package com.torvevia.semanticlayer.qt.mdx;

/**
 * 
 * Implement an interface to convert MDX object to MDX String
 * 
 *
 */
public interface IMDXCompilers {

    /**
     * Returns the MDX text for the object this compiler wraps.
     */
    public String compile();

}
