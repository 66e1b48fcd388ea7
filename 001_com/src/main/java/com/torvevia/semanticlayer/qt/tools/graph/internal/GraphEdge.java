/*
 * Models a link between two vertices bundling one or more joins, with an orientation read left to
 * right and a weight starting at 1; equality is by identity, so each edge object is its own map
 * key.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;

import java.util.ArrayList;

public class GraphEdge {
	enum Orientation {
		ManyToOne, OneToMany, OneToOne, Unknown
	} // orientation with respect to leftVertex->rightVertex

	public GraphVertex leftVertex;
	public GraphVertex rightVertex;
	public Orientation orientation;
	public ArrayList<Join> dfJoins = new ArrayList<Join>(); // an Edge may embed many Joins
	public int weight;
	
	public GraphEdge(GraphVertex left, GraphVertex right, Join j) {
		leftVertex = left;
		rightVertex = right;
		orientation = Orientation.Unknown;
		weight = 1;
		addJoin(j);
	}

	/**
	 * The copy gets its own join list holding the same Join objects.
	 */
	public GraphEdge(GraphEdge e) {
		leftVertex = e.leftVertex;
		rightVertex = e.rightVertex;
		orientation = e.orientation;
		weight = e.weight;
		for (Join j : e.getJoins())
			addJoin(j);
	}

	public void addJoin(Join dfJoin) {
		dfJoins.add(dfJoin);
	}

	public ArrayList<Join> getJoins() {
		return dfJoins;
	}
}
