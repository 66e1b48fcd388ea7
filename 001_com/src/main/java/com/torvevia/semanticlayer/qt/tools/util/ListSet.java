package com.torvevia.semanticlayer.qt.tools.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that keeps its elements in insertion order and holds each of them once: adding an element
 * it already contains changes nothing.
 */
public class ListSet<E> extends ArrayList<E>
{
  private static final long serialVersionUID = 1L;

  @Override
  public boolean add(E element)
  {
    // The check is a linear scan, so an add costs time in proportion to the size. A duplicate
    // keeps the position of its first occurrence.
    if (contains(element)) {
      return false;
    }
    return super.add(element);
  }

  @Override
  public boolean addAll(Collection<? extends E> elements)
  {
    boolean changed = false;
    for (E element : elements) {
      // Each element goes through add, so duplicates inside the given collection are dropped too.
      // The result is true if at least one element was added.
      changed |= add(element);
    }
    return changed;
  }
}
