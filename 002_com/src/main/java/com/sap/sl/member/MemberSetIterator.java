package com.sap.sl.member;

/**
 * An immutable hierarchical Iterator of members. It returns all children members of this member set.
 * It can be retrieved from a member's children
 * or from the Members of a MemberSet(from mathematical perspective).
 * iterator.
 */

public interface MemberSetIterator {
	
	/**
     * Returns <code>true</code> if this list contains more elements.
     * <p>
     * This method will block until no fetching is in progress
     * </p>
     *
     * @return <code>true</code> if this list contains more elements.
     */
    boolean hasNext();
	
	 /**
     * Returns the next element in this list.
     * <p>
     * This method will block until no fetching is in progress
     * </p>
     *
     * @return the next element of this list.
     */
    Member next();
    
    /**
     * Returns <code>true</code> if the member associated with the iterator has children.
     * 
     * @return <code>true</code> if the associated member has children.
     */
    boolean hasChildren();
    
    /**
     * Return an iterator on the children of ther member associated with the iterator
     * @return an Iterator on the children of ther member associated with the iterator
     * if the associated member has no children, return an exception. 
     * Users needs to call isWithChildren() on the associated member
     * or call hasChildren() on his iterator.
     */
    MemberSetIterator getChildrenIterator();
    
    /**
     * Return an iterator on the children of ther member associated with the iterator
     * @param top the number of children to fetch at once
     * @param skip the offset of top to skip from
     * @return an Iterator on the children of ther member associated with the iterator
     * if the associated member has no children, return an exception. 
     * Users needs to call isWithChildren() on the associated member
     * or call hasChildren() on his iterator.
     */
    MemberSetIterator getChildrenIterator(int top, int skip);
}
