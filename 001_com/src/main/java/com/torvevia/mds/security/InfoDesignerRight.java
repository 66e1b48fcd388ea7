/*
 * Lists the designer-tool rights; each constant carries a numeric index, a display label and a
 * system flag, which only View sets.
 */
package com.torvevia.mds.security;

public enum InfoDesignerRight {

	View(0, "Log in Info Designer Tool", true),
	SecurityView(1, "Use the Security Editor", false),
	ShareProjects(2, "Share Projects", false),
	CreateConnections(3, "Create, Edit, Delete Connections", false),
	Retrieve(4, "Retrieve Universes", false),
	Publish(5, "Publish Universes", false),
	SaveForAll(6, "Save for all users", false),
	ComputeStats(7, "Compute Statistics", false);

	private int index;
	private String name;
	private boolean isSystem;

	InfoDesignerRight(int index, String name, boolean isSystem) {
		this.index = index;
		this.name = name;
		this.isSystem = isSystem;
	}

	public boolean isSystemRight() {
		return isSystem;
	}

	/**
	 * Returns the label, not the constant name, so valueOf cannot parse this output back.
	 */
	public String toString() {
		return name;
	}

	public int getIndex() {
		return index;
	}
}
