package com.torvevia.semanticlayer.qt.mdx;

import com.torvevia.semanticlayer.qt.mdx.internal.MDXGenerator;

/**
 * 
 * Compiler and assembly that generate the MDX statement
 * 
 *
 */
public interface IMDXGenerator {

    /**
     * Returns the generated statement together with its related result data.
     */
    public MDXGenerator.MDXResult generateMdx();

}
