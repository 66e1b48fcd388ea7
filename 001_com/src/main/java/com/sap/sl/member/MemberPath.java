package com.sap.sl.member;

import java.io.Serializable;
import java.util.List;

/**
 * Member path. Consist of list of member identifiers.
 * 
 */
public interface MemberPath extends Cloneable, Comparable<MemberPath>, Serializable{

	/**
	 * Returns a list of Strings denoting the path leading up to current {@code MemberPath}.
	 * 
	 * @return a list of Strings denoting the path leading up to current {@code MemberPath}; never null.
	 */
	public List<String> getSegments();

	/**
	 * Returns the specified path segment by the given position.
	 * 
	 * @param index
	 *        the zero based position of the segment.
	 * @return the specified path segment by the given position.
	 * @throws ArrayIndexOutOfBoundsException
	 *         if the index parameter is invalid.
	 */
	public String getSegment(int index);

	/**
	 * Returns the number of segments in the path.
	 * 
	 * @return the number of segments in the path.
	 */
	public int getSegmentsCount();

	/**
	 * Returns String denoting the last parent in the path of the {@code MemberPath}.
	 *
	 * @return String denoting the last parent in the path of the {@code MemberPath}
	 *         or {@code null} if {@code MemberPath} is root member
	 */
	public String getLastSegment();

	/**
	 * Determines whether the given {@code MemberPath} is {@code MemberPath} is child of the given one.
	 * 
	 * @param memberPath the member path to test.
	 * @return true if the given {@code MemberPath} is {@code MemberPath} is child of @param memberPath, false otherwise.
	 * 
	 * @throws NullPointerException when the parameter path is null
	 */
	public boolean isChildOf(MemberPath memberPath);

	/**
	 * Determines whether the given {@code MemberPath} is {@code MemberPath} is descendant of the given one
	 * 
	 * @param memberPath the member path to test.
	 * @return true if @the given {@code MemberPath} is {@code MemberPath} is descendant of @param memberPath, false otherwise.
	 * 
	 * @throws NullPointerException when the parameter path is null
	 */
	public boolean isDescendantOf(MemberPath memberPath);

	/**
	 * Determines whether the given {@code MemberPath} is parent of the given one
	 * 
	 * @param memberPath the member path to test.
	 * @return true if @the given {@code MemberPath} is parent of @param memberPath, false otherwise.
	 * 
	 * @throws NullPointerException when the parameter path is null
	 */
	public boolean isParentOf(MemberPath memberPath);

	/**
	 * Determines whether the given {@code MemberPath} is ancestor of the given one.
	 * 
	 * @param memberPath the member path to test.
	 * @return true if @the given {@code MemberPath} is ancestor of @param memberPath, false otherwise.
	 * 
	 * @throws NullPointerException when the parameter path is null
	 */
	public boolean isAncestorOf(MemberPath memberPath);

	/**
	 * Determines whether the given {@code MemberPath} is a sibling of the given one.
	 * 
	 * @param memberPath the member path to test.
	 * @return true if the given {@code MemberPath} is a sibling of @param memberPath, false otherwise.
	 * 
	 * @throws NullPointerException when the parameter path is null
	 */
	public boolean isSiblingOf(MemberPath memberPath);

	/**
	 * Returns human readable string representation of {@code MemberPath}
	 *
	 * @return human readable string representation of {@code MemberPath}
	 */
	public String toString();

	/**
	 * Returns whether another object is equal to this path.
	 * 
	 * @param obj the object to examine
	 * @return true if equal, false otherwise
	 */
	public boolean equals(Object obj);

	/**
	 * Makes a copy of this path.
	 * 
	 * @return a copy of this path.
	 */
	public MemberPath clone();
}
