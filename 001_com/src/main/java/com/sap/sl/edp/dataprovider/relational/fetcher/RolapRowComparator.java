/*
 * Orders data rows hierarchy column by hierarchy column, putting first the row whose member sits
 * shallower in that hierarchy. The constructor records which column positions own a tree. compare
 * looks up each row's member by its key string in that column's node map and compares the two
 * nodes' depths.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;

import java.util.Comparator;
import java.util.HashMap;

public class RolapRowComparator implements Comparator<DataRow> {

  private HashMap<String, DepthRolapNode>[] allParents;
  private int[] hierarchyIndexes;

  public RolapRowComparator(HashMap<String, DepthRolapNode>[] allParents,
      RolapNode<DepthRolapNode>[] rolapTrees) {
    this.allParents = allParents;
    this.hierarchyIndexes = buildHierarchyIndexes(rolapTrees);
  }

  /**
   * Collects, in ascending order, the positions whose tree is non-null; trees [null, T, null, T]
   * give [1, 3], so compare reads only columns 1 and 3.
   */
  private int[] buildHierarchyIndexes(RolapNode<DepthRolapNode>[] rolapTrees) {
    int nbHierarchies = getNbHierarchies(rolapTrees);
    int[] hierarchyIndexes = new int[nbHierarchies];
    int hierarchyIndex = 0;
    for (int i = 0; i < rolapTrees.length; i++) {
      if (rolapTrees[i] != null) {
        hierarchyIndexes[hierarchyIndex] = i;
        hierarchyIndex++;
      }
    }
    return hierarchyIndexes;
  }

  /**
   * Counted first so the result array is sized exactly.
   */
  private int getNbHierarchies(RolapNode<DepthRolapNode>[] rolapTrees) {
    int nbHierarchies = 0;
    for (int i = 0; i < rolapTrees.length; i++) {
      if (rolapTrees[i] != null) {
        nbHierarchies++;
      }
    }
    return nbHierarchies;
  }

  @Override
  public int compare(DataRow dataRow1, DataRow dataRow2) {
    for (int i = 0; i < hierarchyIndexes.length; i++) {
      HashMap<String, DepthRolapNode> parents = allParents[hierarchyIndexes[i]];
      ResultMemberImpl member1 = (ResultMemberImpl) dataRow1.getValue(hierarchyIndexes[i]);
      String memberUniqueName1 = member1.getKeyField().getString();
      ResultMemberImpl member2 = (ResultMemberImpl) dataRow2.getValue(hierarchyIndexes[i]);
      String memberUniqueName2 = member2.getKeyField().getString();
      DepthRolapNode rolapNode1 = parents.get(memberUniqueName1);
      DepthRolapNode rolapNode2 = parents.get(memberUniqueName2);
      // The first column with differing depths decides; equal depths move on to the next
      // hierarchy, and rows equal in every one give 0. Example: depths 1 and 2 return -1.
      if (rolapNode1.getDepth() != rolapNode2.getDepth()) {
        return rolapNode1.getDepth() < rolapNode2.getDepth() ? -1 : 1;
      }
    }
    return 0;
  }
}
