package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphEngine.GraphType;

import java.util.HashMap;

/**
 * Per-edge on/off and active-join state over one GraphEngine; edges absent from the map count as
 * inactive.
 */
public class GraphActivity {
	private GraphEngine graph = null;
	private final GraphEngine.GraphType graphType;
	private HashMap<GraphEdge, GraphEdgeActivity> mapEdgesActivities = null;
	/**
	 * Snapshot taken by saveEdgesActivity; null until then, which makes restoreEdgesActivity a
	 * no-op.
	 */
	private HashMap<GraphEdge, GraphEdgeActivity> memoEdgesActivities = null;
	

	public GraphActivity(GraphEngine g, GraphEngine.GraphType gt) {
		graph = g;
		graphType = gt;
		setDefaultActivities();
		memoEdgesActivities = null;
	}
	
	/**
	 * Data foundation activity narrowed by a context: every eligible join starts active, then the
	 * context's excluded joins are removed.
	 */
	public GraphActivity(GraphEngine g, Context c) {
		graph = g;
		graphType = GraphType.DataFoundation;
		setDefaultActivities(); // all joins active by default
		applyContext(c);
		memoEdgesActivities = null;
	}
	/**
	 * Shortcuts and edges touching an IAGVertex get no map entry, so isActiveEdge reports them off
	 * until explicitly activated.
	 */
	private void setDefaultActivities() {
		// mark all joins as active by default except for shortcuts and edges connected to IAG vertices
		mapEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
		for (GraphEdge edge : graph.getEdges()) {
			if (edge instanceof GraphShortcut) 
				continue;
			if (edge.leftVertex instanceof IAGVertex || edge.rightVertex instanceof IAGVertex)
				continue;
			activateEdge(edge);
 		}
	}
	
	/**
	 * No-op when already active; an existing but inactive entry is replaced by a fresh one, which
	 * loses any earlier exclusions on that edge.
	 */
	public void activateEdge(GraphEdge edge) {
		if (isActiveEdge(edge))
			return;
		// create GraphEdgeActivity for this edge
		GraphEdgeActivity activity = new GraphEdgeActivity(graphType);
		// add this edge to the active ones
		mapEdgesActivities.put(edge, activity);
		// add all joins being on this edge
		if (graphType != GraphType.Virtual) {
			for (Join j : edge.getJoins()) {
				activity.activateJoin(j);
			}
		}
		mapEdgesActivities.put(edge, activity);
	}
	
	public boolean isActiveEdge(GraphEdge edge) {
		// if this edge is among the active ones,
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		return (GEA == null) ? false : GEA.isOn();
	}
	
	/**
	 * Copies each entry so later changes to the live state do not alter the snapshot.
	 */
	public void saveEdgesActivity() {
		// save current activity state (edges and joins)
		memoEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
		for (GraphEdge e : graph.getEdges()) {
			GraphEdgeActivity GEA = mapEdgesActivities.get(e);
			if (GEA != null) {
				GraphEdgeActivity memoGEA = new GraphEdgeActivity(GEA);
				memoEdgesActivities.put(e, memoGEA);
			}
		}
	}

	/**
	 * Copies the snapshot again, so the same snapshot can be restored more than once.
	 */
	public void restoreEdgesActivity() {
		// no previous state to restore
		if (memoEdgesActivities == null)
			return; 
		// restore previous activity state (edges and joins)
		mapEdgesActivities = new HashMap<GraphEdge, GraphEdgeActivity>();
		for (GraphEdge e : graph.getEdges()) {
			GraphEdgeActivity memoGEA = memoEdgesActivities.get(e);
			if (memoGEA != null) {
				GraphEdgeActivity GEA = new GraphEdgeActivity(memoGEA);
				mapEdgesActivities.put(e, GEA);
			}
		}
	}
	
	public void excludeJoin(GraphEdge edge, Join join) {
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		if (GEA == null)
			return;
		GEA.excludeJoin(join);
	}
	public void activateJoin(GraphEdge edge, Join join) {
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		if (GEA == null)
			return;
		GEA.activateJoin(join);
	}
	/**
	 * Expects the shortcut to hold at least one join; an empty dfJoins throws on get(0).
	 */
	public void activateShortcut(GraphShortcut sc) {
		if (isActiveEdge(sc))
			return;
		
		// create GraphEdgeActivity for this shortcut
		GraphEdgeActivity GEA = new GraphEdgeActivity(graphType);
		mapEdgesActivities.put(sc, GEA);
		// activate its only join
		Join join = sc.dfJoins.get(0);
		activateJoin(sc, join);
	}
	/**
	 * Order matters: the replaced edges are turned off before the shortcut is activated;
	 * getReducedPath must not be null.
	 */
	public void applyShortcut(GraphShortcut sc) {
		// turn off all edges constituting this shortcut
		for (GraphEdge edge : sc.getReducedPath()) {
			turnOffEdge(edge);
		}
		// activate this shortcut
		activateShortcut(sc);
	}
	public boolean isActiveJoin(GraphEdge edge, Join join) {
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		if (GEA == null)
			return false;
		return GEA.isActiveJoin(join);
	}
	/**
	 * Finds the edge through the join's two tables; returns false when either table or the edge
	 * between them is not in the graph.
	 */
	public boolean isActiveJoin(Join join) {
		GraphVertex v1 = graph.getVertexFromTable(join.getLeftTable());
		GraphVertex v2 = graph.getVertexFromTable(join.getRightTable());
		GraphEdge e = graph.getEquivalentEdge(v1, v2);
		GraphEdgeActivity GEA = (e != null) ? mapEdgesActivities.get(e) : null;
		if (GEA == null)
			return false;
		return GEA.isActiveJoin(join);
	}

	public void turnOffEdge(GraphEdge edge) {
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		if (GEA == null)
			return;
		GEA.turnOff();
	}

	public void turnOnEdge(GraphEdge edge) {
		GraphEdgeActivity GEA = mapEdgesActivities.get(edge);
		if (GEA == null)
			return;
		GEA.turnOn();
	}
	
	/**
	 * Joins whose tables have no equivalent edge in the graph are ignored.
	 */
	public void applyContext(Context c) {
		// exclude all excluded joins from this context c
		for (Join j : c.getExcludedJoins()) {
			GraphVertex v1 = graph.getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = graph.getVertexFromTable(j.getRightTable());
			GraphEdge e = graph.getEquivalentEdge(v1, v2);
			if (e != null)
				excludeJoin(e, j);
		}
	}

	/**
	 * True when a join listed by the context sits on a graph edge but is not active there, e.g.
	 * excluded by applyContext or another context.
	 */
	public boolean isContradictedContext(Context c) {
		// a join is claimed to be both enabled and excluded within this context
		for (Join j : c.getJoins()) {
			GraphVertex v1 = graph.getVertexFromTable(j.getLeftTable());
			GraphVertex v2 = graph.getVertexFromTable(j.getRightTable());
			GraphEdge e = graph.getEquivalentEdge(v1, v2);
			if (e != null && !isActiveJoin(e, j))
				return true;
		}
		return false;
	}
}
