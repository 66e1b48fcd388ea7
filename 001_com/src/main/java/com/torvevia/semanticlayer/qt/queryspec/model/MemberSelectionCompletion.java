/*
 * Completion attached to a member selection, exposing only a relative depth.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface MemberSelectionCompletion {
	public int getRelativeDepth();
}
