/*
 * Set item that nests another NamedSet by reference inside this set.
 */
package com.torvevia.mds.universe.namedsets;

public interface NamedSetSetItem extends SetItem {

	NamedSet getNamedSet();

	void setNamedSet(NamedSet namedSet);

} // NamedSetSetItem
