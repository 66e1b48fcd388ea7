/*
 * Wraps one Table as a graph vertex; the constructor accepts a null table.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;

public class TableVertex extends GraphVertex
{
  public Table dfTable;

  public TableVertex(Table dfTable){
    this.dfTable  = dfTable;
  }
}
