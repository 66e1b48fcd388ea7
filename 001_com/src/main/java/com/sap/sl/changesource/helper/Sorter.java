/*
 * Orders edges depth-first so that each edge comes after the edges getDependentEdges reports for
 * it. getSortedEdges resets the visited set and the result on every call. The visited check stops
 * repeated visits, so a cycle ends instead of recursing forever; within a cycle, the order depends
 * on where the walk entered it.
 */
package com.sap.sl.changesource.helper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Sorter<EDGE> {
	final List<EDGE> edges = new ArrayList<EDGE>();
	
	Set<EDGE> visited;
	ArrayList<EDGE> sortedEdges;
	
	public Sorter<EDGE> addEdge(EDGE edge) { 
		edges.add(edge); 
		return this; 
	}

	@SuppressWarnings("unchecked")
	public Sorter<EDGE> addEdges(EDGE... edges) {
		for(EDGE edge : edges)
			this.edges.add(edge);
		return this; 
	}
	
	public ArrayList<EDGE> getSortedEdges() {
		visited = new HashSet<EDGE>();
		sortedEdges = new ArrayList<EDGE>();
		for(EDGE edge : edges)
			visit(edge);
		return sortedEdges;
	}

	private void visit(EDGE edge) {
		if(!visited.contains(edge)) {
			visited.add(edge);
			List<EDGE> depEdges = getDependentEdges(edge);
			for(EDGE depEdge : depEdges)
				visit(depEdge);
			sortedEdges.add(edge);
		}
	}

	public abstract List<EDGE> getDependentEdges(EDGE edge);
}
