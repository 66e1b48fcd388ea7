/*
 * Buffers each fetched row as a RolapRow instead of a data row and builds per-column trees from
 * hierarchy members, then emits data rows in tree order. createRow starts a new buffered row, and
 * the update methods fill it. The first row in which a member key appears becomes that member's
 * node. hierarchize walks the first non-null tree depth-first, parent before children, creating
 * one DataRowImpl per node from its buffered values.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.resultset.ResultProperties;

import java.util.HashMap;

public class SingleRolapFetcher extends AbstractRolapFetcher<RolapRowRolapNode> {

  private RolapRow currentRow;

  public SingleRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode,
      int fetchIndex, TableDataProvider tableDataProvider, boolean streaming,
      ResultProperties properties) {
    super(dataProvider, nativeQueryNode, fetchIndex, tableDataProvider, streaming, properties);
  }

  @Override
  protected DataRowImpl createRow(DataTableImpl dataTable) {
    // Returns null because values go into currentRow, so createRow must run before the update
    // methods for each row.
    currentRow = new RolapRow(dataTable.getColumnsCount());
    return null;
  }

  @Override
  protected void updateDataRowValue(DataRowImpl dataRow, int index, Object value) {
    currentRow.addValue(index, value);
  }

  @Override
  protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int index,
      ResultMemberImpl member) {
    currentRow.addValue(index, member);
    String memberUniqueName = member.getKeyField().getString();
    HashMap<String, RolapRowRolapNode> parents = allParents[index];
    // A member seen again in a later row keeps the node from its first row; only new keys are
    // linked into the tree through their parent's unique name.
    if (!parents.containsKey(memberUniqueName)) {
      RolapRowRolapNode rolapNode = new RolapRowRolapNode(currentRow);
      parents.put(memberUniqueName, rolapNode);
      updateRolapTrees(index, rolapNode, memberUniqueName, member.getParentUniqueName());
    }
  }

  @Override
  public void hierarchize() {
    RolapNode<RolapRowRolapNode> hierarchy = getHierarchy();
    for (RolapRowRolapNode rolapNode : hierarchy.getNodes()) {
      hierarchize(rolapNode);
    }
  }

  private RolapNode<RolapRowRolapNode> getHierarchy() {
    for (int i = 0; i < rolapTrees.length; i++) {
      if (rolapTrees[i] != null) {
        return rolapTrees[i];
      }
    }
    return null;
  }

  /**
   * Pre-order recursion: a node's row is generated before any of its children's rows.
   */
  private void hierarchize(RolapRowRolapNode rolapNode) {
    generateDataRow(rolapNode);
    for (RolapRowRolapNode childNode : rolapNode.getNodes()) {
      hierarchize(childNode);
    }
  }

  private void generateDataRow(RolapRowRolapNode rolapNode) {
    DataRowImpl dataRow = new DataRowImpl(dataTable);
    RolapRow rolapRow = rolapNode.getRolapRow();
    for (int i = 0; i < rolapRow.values.length; i++) {
      dataRow.setValue(i, rolapRow.values[i]);
    }
  }

  @Override
  protected RolapNode<RolapRowRolapNode> createRolapNode() {
    return new RolapRowRolapNode();
  }
}
