/*
 * Adds a value to a collection only when no equal value is already there, with a string variant
 * that compares either exactly or ignoring letter case.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import java.util.Collection;

public class CollectionHelper {

  public static void addStringIfNotPresent(Collection<String> items,
                                           String newItem,
                                           StringSearchType type) {
    switch (type) {
      case STRICT:
        if (!items.contains(newItem))
          items.add(newItem);
        break;
      case CASE_INSENSITIVE:
        // Checks every item in turn, so the cost grows with the collection's size; an existing
        // item that differs only in case leaves the collection unchanged.
        for (String item : items)
          if (item.equalsIgnoreCase(newItem)) // found it
            return; // item already in the list - no add possible
        // not found - add the object
        items.add(newItem);
        break;
      default:
        throw new RuntimeException("not implemented for non strict search");
    }
  }

  public static <T> void addIfNotPresent(Collection<T> items, T newItem) {
    if (!items.contains(newItem))
      items.add(newItem);
  }

}
