/*
 * Axis node whose column metadata and grouping information are read from the fetcher's data table
 * rather than stored here. Its rows come from iterators that stream from that same fetcher. Each
 * createIterator call returns a new iterator sharing the fetcher, so resetting one restarts the
 * fetcher for all. getRowCount returns nbRow, which this class leaves at 0, and the node reports
 * no children.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.List;

/**
 * {@link AxisNode} which coordinates streaming
 *
 */
public class AxisNodeStreamer implements AxisNode, ConfigurableNode {

  private int ordinal;
  private int groupingId;

  private int nbRow = 0;
  private RelationalFetcher fetcher;
  private boolean strict;

  /**
   * constructor
   * 
   * @param fetcher relational fetcher
   * @param ordinal ordinal of this axis
   * @param groupingId grouping id of tree
   */
  public AxisNodeStreamer(RelationalFetcher fetcher, int ordinal, int groupingId) {
    this.fetcher = fetcher;
    this.ordinal = ordinal;
    this.groupingId = groupingId;
  }

  @Override
  public AxisIterator createIterator() {
    return new AxisIteratorStreamer(fetcher, this);
  }

  @Override
  public int getAxisOrdinal() {
    return ordinal;
  }

  @Override
  public int getColumnCount() {
    return fetcher.dataTable.getColumnsCount();
  }

  @Override
  public ColumnDescriptor getColumnDescriptor(int index) {
    return fetcher.dataTable.getColumn(index);
  }

  @Override
  public int getRowCount() {
    return nbRow;
  }

  @Override
  public boolean hasIncompatibleObjects() {
    return false;
  }

  @Override
  public List<ResultNode> getChildren() {
    return null;
  }

  @Override
  public ResultNodeType getNodeType() {
    return ResultNodeType.AXIS;
  }

  @Override
  public boolean hasMultipleGroupings() {
    // Multiple groupings are reported only when this node has a negative grouping id and the table
    // lists at least one grouping id. For example, groupingId -1 with ids [0, 3] gives true, while
    // groupingId 0 gives false whatever the table holds.
    return groupingId < 0 && fetcher.dataTable.getGroupingIds() != null
        && fetcher.dataTable.getGroupingIds().size() > 0;
  }

  @Override
  public int getGroupingIdentifier() {
    return groupingId;
  }

  @Override
  public List<Integer> getGroupingIds() {
    return fetcher.dataTable.getGroupingIds();
  }

  @Override
  public int getGroupingIdIndex() {
    return fetcher.dataTable.getGroupingIdIndex();
  }

  @Override
  public int getBaseGroupingId() {
    return fetcher.dataTable.getBaseGroupingId();
  }

  @Override
  public List<Integer> getGroupingValues() {
    return fetcher.dataTable.getGroupingValues();
  }

  @Override
  public boolean isStrict() {
    return strict;
  }

  @Override
  public void setStrict(boolean strict) {
    // The flag is also pushed to the fetcher, so the fetcher holds the same value this node
    // reports.
    this.strict = strict;
    fetcher.setStrict(strict);
  }
}
