/*
 * Represents a rooted tree of vertices in which each node remembers its parent, the edge linking
 * it to that parent and a depth level, and supports identity-based membership tests and flattening
 * of all descendants.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import java.util.ArrayList;

public class GraphOrientedTree {
	private final GraphVertex vertex;
	private final ArrayList<GraphOrientedTree> children;
	private final GraphOrientedTree parent;
	private final GraphEdge edgeToParent;
	private int level;

	/**
	 * Nothing links the new node into the parent's children; the caller adds it through
	 * getChildren, and the level is stored as given rather than derived from the parent.
	 */
	public GraphOrientedTree(GraphVertex v, GraphOrientedTree parent, GraphEdge edgeToParent, int level) {
		vertex = v;
		children = new ArrayList<GraphOrientedTree>();
		this.parent = parent;
		this.edgeToParent = edgeToParent;
		this.level = level;
	}
		
	public GraphOrientedTree getParent() {
		return parent;
	}
	
	public ArrayList<GraphOrientedTree> getChildren() {
		return children;
	}
	
	public GraphVertex getVertex() {
		return vertex;
	}
	
	public GraphEdge getEdgeToParent() {
		return edgeToParent;
	}
	
	public int getLevel() {
		return level;
	}
	
	// test if this GraphOrientedTree contains in itself or in its children nodes all the given vertices
	public boolean containsVertices(ArrayList<GraphVertex> vertices) {
		// An empty list yields true.
		for (GraphVertex v : vertices) {
			if (!containsVertex(v))
				return false;
		}
		return true;
	}
	public boolean containsVertex(GraphVertex v) {
		return containsVertex(v, this);
	}
	/**
	 * Depth-first search comparing vertices by reference, stopping at the first match.
	 */
	public boolean containsVertex(GraphVertex v, GraphOrientedTree tree) {
		if (tree == null)
			return false;
		if (tree.vertex == v)
			return true;
		for (GraphOrientedTree child : tree.children)
			if (containsVertex(v, child))
				return true;
		return false;
	}
	
	/**
	 * Pre-order list that excludes this node: a root with children B (which has child C) and D
	 * gives [B, C, D].
	 */
	public ArrayList<GraphOrientedTree> getDownwardNodes() {
		ArrayList<GraphOrientedTree> allNodes = new ArrayList<GraphOrientedTree>();
		for (GraphOrientedTree node : children) {
			addNodeAndChildren(node, allNodes);
		}		
		return allNodes;
	}	
	
	private void addNodeAndChildren (GraphOrientedTree node, ArrayList<GraphOrientedTree> allNodes) {
		allNodes.add(node);
		for (GraphOrientedTree child : node.children)
			addNodeAndChildren(child, allNodes);
	}
}
