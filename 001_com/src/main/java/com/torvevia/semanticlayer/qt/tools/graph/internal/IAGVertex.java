/*
 * Groups several vertices into one composite vertex. allVertices holds the members and
 * boundaryVertices the ones marked through addBoundaryVertice. Most lookups compare by reference;
 * containsTable compares table identifiers.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;

import java.util.ArrayList;
import java.util.Objects;

public class IAGVertex extends GraphVertex
{
  public ArrayList<GraphVertex> allVertices = new ArrayList<GraphVertex>();
  public ArrayList<GraphVertex> boundaryVertices = new ArrayList<GraphVertex>();
   
  /**
   * Copies the list's elements into allVertices, keeping any duplicates.
   */
  public IAGVertex(ArrayList<GraphVertex> vertices){
    addVertices(vertices);
  }
  
  public void addVertices(ArrayList<GraphVertex> vertices){
     for(GraphVertex vertex: vertices){    
    allVertices.add(vertex);
    }
  }

  /**
   * Does not check that the vertex is also in allVertices.
   */
  public void addBoundaryVertice(GraphVertex vertex){
    boundaryVertices.add(vertex);
  }

  public boolean containsTable(String Identifier){
    for(GraphVertex v: allVertices){
      // Objects.equals lets a null identifier match a null argument; dfTable must not be null
      // here.
      if(v instanceof TableVertex && Objects.equals(((TableVertex)v).dfTable.getIdentifier(), Identifier))
        return true;
    }
   return false;
  }
    
  public boolean containsVertex(GraphVertex vertex){
    for(GraphVertex v: allVertices){
      if(v == vertex)
        return true;
    }
       return false;
  }

  /**
   * Boundary vertices are checked first, so a table that is both boundary and member gives false;
   * tables are compared by reference.
   */
  public boolean isInternalVertex(Table table){

    for(GraphVertex v: boundaryVertices){
      if(v instanceof TableVertex && ((TableVertex)v).dfTable == table)
        return false;
    }
    for(GraphVertex v: allVertices){
      if(v instanceof TableVertex && ((TableVertex)v).dfTable == table)
        return true;
    }
    return false;
  }

  public boolean isBoundaryVertex(GraphVertex vertex){
    for(GraphVertex v: boundaryVertices){
      if(v == vertex)
        return true;
    }
    return false;
  }
}
