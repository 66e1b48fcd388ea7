/*
 * Business item that groups an ordered list of set items under one hierarchy, with a NamedSetType
 * classifying the set.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;

import org.eclipse.emf.common.util.EList;

public interface NamedSet extends BusinessItem {

	Hierarchy getHierarchy();

	void setHierarchy(Hierarchy value);

	NamedSetType getType();

	void setType(NamedSetType value);

	EList<SetItem> getItems();

}
