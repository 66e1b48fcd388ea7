package com.sap.sl.member;

/**
 * A Set(from mathematical perspective) of members.
 *
 */
public interface MemberSet
{

  /**
   * Returns an iterator on all members, recursively, including parents and children.
   * <p>
   * The members are fetched when getting the next() member.
   * </p>
   *
   * @return an iterator on all members, recursively, including parents and children.
   * @see Member#getParent()
   * @see Member#isWithChildren()
   */
  MemberSetIterator getHierarchicalIterator();
}
