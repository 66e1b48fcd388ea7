/*
 * Builds a tree per hierarchical column from members read row by row, and copes with children that
 * arrive before their parents. open() runs the base open and then allocates a root node per
 * hierarchical query object, plus a parent map and a pending-children map per table column.
 * Subclasses call updateRolapTrees for each new member while fetching, then implement
 * hierarchize() over the finished trees.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.resultset.ResultProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractRolapFetcher<T extends RolapNode<?>> extends RelationalFetcher
{
   /**
    * Tree roots; entries stay null for query objects that are not hierarchical.
    */
   protected RolapNode<T>[] rolapTrees;

   /**
    * Per column, maps each member unique name to its node; subclasses fill it before calling
    * updateRolapTrees.
    */
   protected HashMap<String, T>[] allParents;

   /**
    * Per column, maps a parent unique name that has not yet been seen to the nodes waiting for it.
    */
   private HashMap<String, List<T>>[] allChildren;

   protected AbstractRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex, TableDataProvider tableDataProvider, boolean streaming, ResultProperties properties)
   {
      super(dataProvider, nativeQueryNode, flowIndex, streaming, properties);
   }
   
   @Override
   public void open()
   {
      super.open();
      initRolapTrees();
   }

   private void initRolapTrees()
   {
      this.rolapTrees = new RolapNode[this.dataTable.getColumnsCount()];

      for (int i = 0; i < this.nativeQueryNode.getQueryObjects().size(); i++)

      {
         QueryObject queryObject = this.nativeQueryNode.getQueryObjects().get(i);
         if (queryObject instanceof HierarchicalRelationalQueryObject)
         {
            rolapTrees[i] = createRolapNode();
         }
      }

      this.allParents = new HashMap[this.dataTable.getColumnsCount()];
      this.allChildren = new HashMap[this.dataTable.getColumnsCount()];
      for (int i = 0; i < this.dataTable.getColumnsCount(); i++)
      {
         allParents[i] = new HashMap<String, T>();
         allChildren[i] = new HashMap<String, List<T>>();
      }
   }

   /**
    * A node goes under its parent if that parent is known and at the root if it has no parent
    * name. Otherwise it is parked both at the root and in the pending list for its parent. The
    * node then adopts any children waiting for its own name.
    */
   protected void updateRolapTrees(int index, T rolapNode, String memberUniqueName, String parentUniqueName)
   {
      HashMap<String, T> parents = this.allParents[index];
      HashMap<String, List<T>> children = this.allChildren[index];

      if (parents.containsKey(parentUniqueName))
      {
         RolapNode parentNode = parents.get(parentUniqueName);
         parentNode.getNodes().add(rolapNode);
      }
      else
      {
         if (parentUniqueName == null || parentUniqueName.length() <= 0)
         {
            rolapTrees[index].getNodes().add(rolapNode);
         }
         else
         {
            List<T> members;
            if (children.containsKey(parentUniqueName))
            {
               members = children.get(parentUniqueName);
            }
            else
            {
               members = new ArrayList<T>();
               children.put(parentUniqueName, members);
            }

            members.add(rolapNode);
            rolapTrees[index].getNodes().add(rolapNode);
         }

      }

      // For example, C with parent P arrives first: the root holds [C] and P's pending list holds
      // [C]. When P arrives with no parent, the root becomes [C, P]; P then adopts C, leaving the
      // root as [P].
      if (children.containsKey(memberUniqueName))
      {
         RolapNode parentNode = rolapNode;
         parentNode.getNodes().addAll(children.get(memberUniqueName));

         rolapTrees[index].getNodes().removeAll(children.get(memberUniqueName));
         children.remove(memberUniqueName);
      }
   }

   protected abstract RolapNode<T> createRolapNode();

   public abstract void hierarchize();

}
