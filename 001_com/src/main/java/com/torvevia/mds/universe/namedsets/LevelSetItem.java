/*
 * Set item that refers to one business Level through a getter and setter.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.Level;

public interface LevelSetItem extends SetItem {
	Level getLevel();

	void setLevel(Level level);

} // LevelSetItem
