/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.torvevia.mds.repository.metadata;

public class DependencyAnalyzer
{
    public DependencyAnalyzer()
    {
    }

}
