/*
 * Orders edges so that each edge comes after the edges it depends on, using a depth-first walk
 * from every added edge in insertion order. The visited and sortedEdges fields are recreated on
 * each getSortedEdges call.
 */
package com.sap.sl.changesource.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Sorter<EDGE> {

	public abstract Iterable<? extends EDGE> getDependentEdges(EDGE edge);

	final List<EDGE> edges = new ArrayList<EDGE>();

	public Sorter<EDGE> addEdge(EDGE edge) {
		edges.add(edge);
		return this;
	}

	public Sorter<EDGE> addEdges(EDGE... edges2) {
		for (EDGE edge : edges2) {
			edges.add(edge);
		}
		return this;
	}

	Set<EDGE> visited;
	ArrayList<EDGE> sortedEdges;

	public ArrayList<EDGE> getSortedEdges() {
		visited = new HashSet<EDGE>();
		sortedEdges = new ArrayList<EDGE>();
		for (EDGE edge : edges) {
			visit(edge);
		}
		return sortedEdges;
	}

	/**
	 * The edge is marked before recursing, so cycles terminate. It is appended after its
	 * dependencies: if a depends on b and b depends on c, adding a yields [c, b, a].
	 */
	private void visit(EDGE edge) {
		if (!visited.contains(edge)) {
			visited.add(edge);
			Iterable<? extends EDGE> deps = getDependentEdges(edge);
			for (EDGE depEdge : deps) {
				visit(depEdge);
			}
			sortedEdges.add(edge);
		}
	}

}
