/*
 * Holds one node of a graph over columns and analysis dimensions, which keeps lists of both
 * children and parents so it can be walked either way. The constructor links the node to at most
 * one parent. Any further parents, columns, dimensions, the foreign key column and the join are
 * set through the public fields.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.universe.business.AnalysisDimension;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DependencyNode
{
   public Set<AnalysisDimension> analysisDimensions;
   public List<Column> columns;
   public List<DependencyNode> children;
   public List<DependencyNode> parents;
   public int nbValues;
   public Column fKeyCol;
   public Join join;

   public DependencyNode(DependencyNode parent, Column col, int nb)
   {
      analysisDimensions = new HashSet<AnalysisDimension> ();
      columns = new ArrayList<Column> ();
      children = new ArrayList<DependencyNode> ();
      parents = new ArrayList<DependencyNode> ();
      nbValues = 0;
      fKeyCol = null;
      join = null;
      // Adding the link on both sides keeps the parent and child lists in step. A null parent
      // makes a root node.
      if (parent != null)
      {
         parents.add(parent);
         parent.children.add(this);
      }
      if (col != null)
         columns.add(col);
      nbValues = nb;
   }
}
