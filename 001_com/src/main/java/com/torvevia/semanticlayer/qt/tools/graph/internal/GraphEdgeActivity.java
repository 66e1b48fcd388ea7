package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Join;
import com.torvevia.semanticlayer.qt.tools.graph.internal.GraphEngine.GraphType;

import java.util.HashMap;

public class GraphEdgeActivity { // activity state of one GraphEdge
	private GraphType type;
	private HashMap<Join, Join> activeJoins; // active Joins for this Edge
	private boolean on = true; // on or off for this Edge

	/**
	 * Copies the join set; for Virtual type activeJoins stays null, so the source's set is never
	 * read.
	 */
	public GraphEdgeActivity(GraphEdgeActivity m) {
		type = m.type;
		on = m.on;
		if (type != GraphType.Virtual && m.activeJoins != null) {
			activeJoins = new HashMap<Join, Join>();
			for (Join join : m.activeJoins.values())
				activeJoins.put(join, join);
		}
	}

	public GraphEdgeActivity(GraphType type) {
		this.type = type;
		on = true;
		// Only DataFoundation gets a set here; other non-Virtual types create it lazily in
		// activateJoin.
		if (type == GraphType.DataFoundation)
			activeJoins = new HashMap<Join, Join>();
	}

	public void activateJoin(Join join) {
		if (type == GraphType.Virtual)
			return; // Virtual case: Joins are automatically on
		if (activeJoins == null)
			activeJoins = new HashMap<Join, Join>();
		activeJoins.put(join, join);
	}

	/**
	 * Shortcut joins are never implicitly active, even in a Virtual graph.
	 */
	public boolean isActiveJoin(Join join) {
		if (type == GraphType.Virtual && !join.isShortcut())
			return true; // Virtual case: Joins are automatically on except for
							// Shortcuts
		return (activeJoins != null && activeJoins.get(join) != null);
	}

	public void excludeJoin(Join join) {
		if (type == GraphType.Virtual)
			return; // Virtual case: Joins are automatically on
		if (activeJoins == null)
			return;
		activeJoins.remove(join);
	}

	/**
	 * For non-Virtual types an edge with no active joins reads as off whatever the flag says, so
	 * excluding every join turns the edge off.
	 */
	public boolean isOn() { // on means some Joins are on
		if (type == GraphType.Virtual)
			return on; // Virtual case: Joins are automatically on
		return (activeJoins != null && activeJoins.size() > 0) ? on : false;
	}

	public void turnOff() {
		on = false;
	}

	public void turnOn() {
		on = true;
	}
}
