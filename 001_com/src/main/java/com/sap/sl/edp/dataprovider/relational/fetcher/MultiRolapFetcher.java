/*
 * Records each distinct member in a tree per hierarchical column while rows are fetched.
 * hierarchize() then numbers every node in pre-order and sorts the table's rows with a
 * RolapRowComparator built from those nodes. hierarchize() must run after fetching, because only
 * fetchRow fills the trees.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.resultset.ResultProperties;

import java.util.Collections;
import java.util.HashMap;

public class MultiRolapFetcher extends AbstractRolapFetcher<DepthRolapNode>
{
   public MultiRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, int flowIndex, TableDataProvider tableDataProvider, boolean streaming,ResultProperties  properties)
   {
      super(dataProvider, nativeQueryNode, flowIndex, tableDataProvider, streaming,properties);
   }

   @Override
   protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int index, ResultMemberImpl member)
   {
      dataRow.setValue(index, member);
      String memberUniqueName = member.getKeyField().getString();
      HashMap<String,DepthRolapNode> parents = this.allParents[index];
      if (!parents.containsKey(memberUniqueName))
      {
         DepthRolapNode rolapNode = new DepthRolapNode();      

         parents.put(memberUniqueName,rolapNode);
         updateRolapTrees(index, rolapNode, memberUniqueName, member.getParentUniqueName());
      }
   }
   
   public void hierarchize()
   {
      // Numbers must be assigned before the comparator is built from the trees.
      this.applyDepth();
      RolapRowComparator comparator = new RolapRowComparator(this.allParents, this.rolapTrees);
      Collections.sort(this.dataTable.getRows(),comparator);

   }

   private void applyDepth()
   {

      for (int i = 0; i < this.rolapTrees.length; i++)
      {
         if (rolapTrees[i] != null)
         {
            applyDepth(rolapTrees[i]);
         }
      }

   }

   private void applyDepth(RolapNode<DepthRolapNode> hierarchy)
   {
      // The counter carries across roots, so each root continues numbering after the previous
      // root's subtree.
      int depth = 0;
      for (DepthRolapNode rolapNode : hierarchy.getNodes())
      {
         depth = applyDepth(rolapNode, depth);

      }
   }

   /**
    * The number set is the node's pre-order position: root A with children A1 and A2, then root B,
    * gets 0, 1, 2 and 3. Returns the next free number.
    */
   private int applyDepth(DepthRolapNode rolapNode, int depth)
   {

      rolapNode.setDepth(depth);
      int newDepth = depth + 1;
      for (DepthRolapNode childNode : rolapNode.getNodes())
      {         
         newDepth = applyDepth(childNode, newDepth);

      }
      return newDepth;
   }

   @Override
   protected RolapNode<DepthRolapNode> createRolapNode()
   {
      return new DepthRolapNode();
   }
}
