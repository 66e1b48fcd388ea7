/*
 * Extends IVariable with a priority, a reference dimension, and checks for the kind of BW
 * variable. The nested enum maps each optional extended property to its string key.
 */
package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.metadata.IVariable;

public interface BWVariable extends IVariable {

	int getPriority();
	
	String getReferenceDimension();
	
	boolean isMemberVariable();
	
	boolean isHierarchyNodeVariable();
	
	boolean isHierarchyVariable();
	
	boolean isTextVariable();
	
	boolean isDateVariable();
	
	boolean isVersionVariable();
	
	/**
	 * Enumeration of optional BW Extended Properties.
	 *
	 */
	public enum BWPropertyName {
		
		REFERENCE_DIMENSION("REF_DIM"),		
		PRIORITY("VAR_PRIORITY"),
		
		IS_HIERARCHICAL("IS_HIERARCHICAL");
		
		private final String name;
		
		/**
		 * This returns the key, such as "REF_DIM", rather than the constant name, so string
		 * concatenation yields the key.
		 */
		public String toString() {
			return name;
		}
		
		private BWPropertyName(String name) {
			this.name = name;
		}
	};
}
