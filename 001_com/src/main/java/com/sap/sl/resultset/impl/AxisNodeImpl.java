/*
 * Describes one flat axis of a data-provider result. Column metadata comes from the parser once,
 * when the node is built, and rows are read later through iterators that share that same parser.
 * The ordinal, grouping identifier and incompatibility flag are fixed values and are not derived
 * from the result.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

public class AxisNodeImpl implements AxisNode {

    private DataProviderResultParser parser;

    private List<ColumnDescriptor> columnDescriptors = new ArrayList<ColumnDescriptor>();

    // Groupings used in the result of the axis
    private final List<Integer> groupings = new ArrayList<Integer>();

    private int rowCount;

    /**
     * The caller supplies the row count, and it is not checked against the number of rows the
     * parser later yields.
     */
    public AxisNodeImpl(DataProviderResultParser parser, int rowCount) {
        this.parser = parser;
        this.rowCount = rowCount;
        // This replaces the empty list from the field initializer, so getColumnCount and
        // getColumnDescriptor index into the parser's output.
        this.columnDescriptors = parser.parse();
    }

    @Override
    public AxisIterator createIterator() {
        // Every iterator shares this node's parser, so two iterators advance one cursor rather
        // than reading independently.
        return new AxisIteratorImpl(parser, this);
    }

    @Override
    public int getAxisOrdinal() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return columnDescriptors.size();
    }

    @Override
    public ColumnDescriptor getColumnDescriptor(int index) {
        return columnDescriptors.get(index);
    }

    @Override
    public int getGroupingIdentifier() {
        return 0;
    }

    @Override
    public int getRowCount() {
        return rowCount;
    }

    @Override
    public boolean hasIncompatibleObjects() {
        return false;
    }

    @Override
    public boolean hasMultipleGroupings() {
        return groupings.size() > 1;
    }

    @Override
    public List<ResultNode> getChildren() {
        return null;
    }

    @Override
    public ResultNodeType getNodeType() {
        return null;
    }

    @Override
    public int getBaseGroupingId() {
        return 0;
    }

    @Override
    public int getGroupingIdIndex() {
        return 0;
    }

    @Override
    public List<Integer> getGroupingIds() {
        return null;
    }

    @Override
    public List<Integer> getGroupingValues() {
        return null;
    }

}
