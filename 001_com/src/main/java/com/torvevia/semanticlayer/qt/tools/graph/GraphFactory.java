package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphAnalyserImpl;

/**
 * This factory creates an analyser of links one level deep, notably thanks to
 * graph theory.
 */
public class GraphFactory
{
	/**
	 * @param df the data foundation to study.
	 * @return a new object to manage graph theory over direct links between tables with a single level depth of links.
	 */
	public static GraphAnalyser newGraphAnalyser(DataFoundation df)
	{
	    // Each call builds a fresh analyser, so caches such as detected contexts and aliases are
	    // never shared between callers.
	    return new GraphAnalyserImpl(df);
	}
}
