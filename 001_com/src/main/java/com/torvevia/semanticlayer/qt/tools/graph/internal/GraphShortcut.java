package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;

import java.util.ArrayList;

public class GraphShortcut extends GraphEdge {
	/**
	 * Null until setReducedPath is called; applyShortcut iterates it without a null check.
	 */
	public ArrayList<GraphEdge> reducedPath = null; // edges replaced by this shortcut

	public GraphShortcut(GraphVertex left, GraphVertex right, Join j) {
		super(left, right, j);
		reducedPath = null;
	}

	/**
	 * Null when no join is embedded.
	 */
	public Join getJoin() { // a shortcut implemented as a Join has only
							// one embedded Join
		return (dfJoins.size() > 0) ? dfJoins.get(0) : null;
	}

	public void setReducedPath(ArrayList<GraphEdge> path) {
		reducedPath = path;
	}

	public ArrayList<GraphEdge> getReducedPath() {
		return reducedPath;
	}
}
