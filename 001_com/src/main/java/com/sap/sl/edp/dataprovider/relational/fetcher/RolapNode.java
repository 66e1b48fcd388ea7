/*
 * Base tree node that keeps its children in insertion order; getNodes returns the live list, which
 * callers change directly.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import java.util.ArrayList;
import java.util.List;

public abstract class RolapNode<T>
{
   private final List<T> nodes = new ArrayList<T>();

   protected RolapNode()
   {
      super();
   }

   public List<T> getNodes()
   {
      return nodes;
   }

}
