package com.sap.sl.member;

import java.io.Serializable;
import java.util.List;

/**
 * Immutable path representation contains a list of segments.
 *
 */
public interface MemberPath extends Cloneable, Comparable<MemberPath>, Serializable {

	/**
	 * Returns the member path segments.
	 *
	 * @return the member path segments
	 */
	List<String> getSegments();

	/**
	 * Returns the segment at the specified position in this member path.
	 *
	 * @param index
	 *            index the index of the segment to return
	 * @return the segment at the specified position in this member path
	 */
	String getSegment(int index);

	/**
	 * Returns the segments count.
	 *
	 * @return the member path segments count
	 */
	int getSegmentsCount();

	/**
	 * Returns the last segment.
	 *
	 * @return last segment.
	 */
	String getLastSegment();

	/**
	 * Returns whether the current member path points to a child of the given
	 * member path.
	 *
	 * @param memberPath
	 *            the member path to compare with
	 * @return true if the memberPath is a parent of the current path, false
	 *         otherwise
	 */
	boolean isChildOf(MemberPath memberPath);

	/**
	 * Returns whether the current member path points to a descendant of the
	 * given member path.
	 *
	 * @param memberPath
	 *            the member path to compare with
	 * @return true if the memberPath is an ancestor of the current path, false
	 *         otherwise
	 */
	boolean isDescendantOf(MemberPath memberPath);

	/**
	 * Returns whether the current member path points to the parent of the given
	 * member path.
	 *
	 * @param memberPath
	 *            the member path to compare with
	 * @return true if the memberPath is a parent of the current path, false
	 *         otherwise
	 */
	boolean isParentOf(MemberPath memberPath);

	/**
	 * Returns whether the current member path points to an ancestor of the
	 * given member path.
	 *
	 * @param memberPath
	 *            the member path to compare with
	 * @return true if the memberPath is an ancestor of the current path, false
	 *         otherwise
	 */
	boolean isAncestorOf(MemberPath memberPath);

	/**
	 * Returns whether the current member path points to a sibling of the given
	 * member path.
	 *
	 * @param memberPath
	 *            the member path to compare with
	 * @return true if the memberPath is a sibling of the current path, false
	 *         otherwise
	 */
	boolean isSiblingOf(MemberPath memberPath);

	/**
	 * Returns the string representation of the MemberPath
	 *
	 * @return the string representation of the path.
	 */
	@Override
	String toString();

	/**
	 * Compares the given object to this instance.
	 *
	 * @param memberPath
	 *            the object to compare to this instance.
	 * @return <code>true</code> if the given object is equal (same segments}
	 *         to this instance, <code>false</code> otherwise.
	 */
	@Override
	boolean equals(Object memberPath);

	/**
	 * Gets a copy of this MemberPath.
	 *
	 * @return a clone of this instance.
	 */
	MemberPath clone();
}
