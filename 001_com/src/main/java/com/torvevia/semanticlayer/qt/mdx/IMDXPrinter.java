package com.torvevia.semanticlayer.qt.mdx;

/**
 * 
 * Create a formatted MDX statement
 * 
 * 
 */
public interface IMDXPrinter {

    /**
     * 
     * @param translator
     *      Interface to get MDX Clause
     * @return
     *      Formatted MDX
     */
    public String prettyPrint(IMDXTranslator translator);

}
