/*
 * Set item kind that adds nothing to SetItem beyond its own model class.
 */
package com.torvevia.mds.universe.namedsets;

public interface FunctionSetItem extends SetItem {
} // FunctionSetItem
