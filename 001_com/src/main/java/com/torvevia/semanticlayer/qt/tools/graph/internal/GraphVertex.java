/*
 * Base of graph vertices: holds an edge counter, which callers raise, lower and reset, and a type
 * that starts as Unknown.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

abstract class GraphVertex
{
  enum VertexType{                     
   Unknown, 
   IAGBoundary,
   insideIAG,
   outsideIAG
  }

  /**
   * Has no lower bound; decrementing at zero makes it negative.
   */
  private int nEdges = 0; 
  private VertexType type = VertexType.Unknown;

  int getNumberOfEdges() {
    return nEdges;
  }

  void resetNumberOfEdges() {
    nEdges = 0;
  }

  void incrementNumberOfEdges() {
    nEdges ++;
  }

  void decrementNumberOfEdges() {
    nEdges--;
  }

  VertexType getType() {
    return type;
  }

  void setType(VertexType t) {
    type = t;
  }

}
