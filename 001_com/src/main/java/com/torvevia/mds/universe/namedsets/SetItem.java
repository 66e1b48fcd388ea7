/*
 * Common base of the set item types, carrying one flag that marks an item as excluded.
 */
package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.ecore.EObject;

public interface SetItem extends EObject {
	boolean isExcluded();

	void setExcluded(boolean value);

}
