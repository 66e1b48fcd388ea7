/*
 * Read-only view of a boolean tree: leaf elements joined by and/or operand lists.
 */
package com.torvevia.mds.universe.securityinfo;

import java.util.List;

public interface AndOr<T> {
    public boolean isLeaf();

    public boolean isOr();

    public boolean isAnd();

    public List<AndOr<T>> getOperands();

    public T getLeafElement();

    public AndOr<T> copy();
}
