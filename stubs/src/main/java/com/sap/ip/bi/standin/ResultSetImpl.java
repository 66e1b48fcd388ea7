// Stand-in for the OLAP server's analysis client API: the result set of a query view, computed from
// the facts of the InfoProvider. The rows hold the combinations of members of the rows
// characteristics that have facts, the columns those of the columns characteristics crossed with
// the selected key figures; the selections, the variables and the conditions of the view restrict
// them.
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwKeyFigure;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsCurrencyUnit;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class ResultSetImpl implements IResultSet {

    private final QueryViewImpl view;

    private final List<List<Members.Member>> rowTuples = new ArrayList<List<Members.Member>>();

    private final List<List<Members.Member>> columnTuples = new ArrayList<List<Members.Member>>();

    private final Map<List<String>, double[]> values;

    private final List<String> groupCharacteristics = new ArrayList<String>();

    private final ResultSet.State state;

    private final RsAxis rowsAxis;

    private final RsAxis columnsAxis;

    ResultSetImpl(QueryViewImpl view) {
        this.view = view;
        final Map<String, Set<String>> filter = new LinkedHashMap<String, Set<String>>();
        final Map<String, Set<String>> variableFilter = view.variableProcessor.restrictions();
        for (CharacteristicImpl characteristic : view.allCharacteristics()) {
            if (characteristic.isStructure()) {
                continue;
            }
            Set<String> keys = characteristic.allowedKeys();
            final Set<String> fromVariables = variableFilter.get(characteristic.getName());
            if (fromVariables != null) {
                if (keys == null) {
                    keys = fromVariables;
                } else {
                    keys.retainAll(fromVariables);
                }
            }
            if (keys != null) {
                filter.put(characteristic.getName(), keys);
            }
        }
        final List<CharacteristicImpl> rowCharacteristics = characteristics(view.getRowsAxis());
        final List<CharacteristicImpl> columnCharacteristics = characteristics(view.getColumnsAxis());
        for (CharacteristicImpl c : rowCharacteristics) {
            groupCharacteristics.add(c.getName());
        }
        for (CharacteristicImpl c : columnCharacteristics) {
            groupCharacteristics.add(c.getName());
        }
        values = view.cube.aggregate(groupCharacteristics, filter);
        final List<List<String>> rowCombinations = combinations(rowCharacteristics, 0);
        final List<List<String>> columnCombinations = combinations(columnCharacteristics, rowCharacteristics.size());
        rowTuples.addAll(tuples(view.getRowsAxis(), rowCharacteristics, rowCombinations));
        columnTuples.addAll(tuples(view.getColumnsAxis(), columnCharacteristics, columnCombinations));
        applyConditions();
        final long cells = (long) rowTuples.size() * columnTuples.size();
        if (cells > view.getResultSetSizeLimitResolved()) {
            state = ResultSet.State.SIZE_LIMIT_EXCEEDED;
            rowTuples.clear();
        } else {
            state = values.isEmpty() || cells == 0 ? ResultSet.State.NO_DATA_AVAILABLE : ResultSet.State.DATA_AVAILABLE;
        }
        rowsAxis = new RsAxis(view.getRowsAxis(), rowTuples);
        columnsAxis = new RsAxis(view.getColumnsAxis(), columnTuples);
    }

    private static List<CharacteristicImpl> characteristics(IQvAxis axis) {
        final List<CharacteristicImpl> result = new ArrayList<CharacteristicImpl>();
        for (IQvCharacteristic characteristic : axis.getCharacteristics()) {
            if (!characteristic.isStructure()) {
                result.add((CharacteristicImpl) characteristic);
            }
        }
        return result;
    }

    /** The combinations of member keys of the characteristics (at that offset of the groups) that have facts, in member order. */
    private List<List<String>> combinations(final List<CharacteristicImpl> characteristics, int offset) {
        final Set<List<String>> result = new TreeSet<List<String>>(new Comparator<List<String>>() {
            public int compare(List<String> a, List<String> b) {
                for (int i = 0; i < a.size(); i++) {
                    final com.sap.conn.jco.standin.BwCharacteristic bw = characteristics.get(i).getBw();
                    final int d = bw.indexOfMember(a.get(i)) - bw.indexOfMember(b.get(i));
                    if (d != 0) {
                        return d;
                    }
                }
                return 0;
            }
        });
        for (List<String> group : values.keySet()) {
            result.add(new ArrayList<String>(group.subList(offset, offset + characteristics.size())));
        }
        if (characteristics.isEmpty()) {
            result.add(new ArrayList<String>());
        }
        return new ArrayList<List<String>>(result);
    }

    /** The tuples of an axis: the combinations, crossed with the key figures when the structure is on the axis. */
    private List<List<Members.Member>> tuples(IQvAxis axis, List<CharacteristicImpl> characteristics, List<List<String>> combinations) {
        final List<List<Members.Member>> result = new ArrayList<List<Members.Member>>();
        final List<IQvCharacteristic> onAxis = axis.getCharacteristics();
        final int structureIndex = onAxis.indexOf(view.structure);
        final List<Members.StructureMember> keyFigures = structureIndex < 0 ? Collections.<Members.StructureMember> emptyList()
                : view.structure.selectedKeyFigures();
        if (structureIndex >= 0 && keyFigures.isEmpty()) {
            return result;
        }
        final boolean keyFiguresOuter = structureIndex == 0;
        final List<List<Members.Member>> plain = new ArrayList<List<Members.Member>>();
        for (List<String> combination : combinations) {
            final List<Members.Member> tuple = new ArrayList<Members.Member>();
            for (int i = 0; i < characteristics.size(); i++) {
                tuple.add((Members.Member) characteristics.get(i).getMember(combination.get(i)));
            }
            plain.add(tuple);
        }
        if (structureIndex < 0) {
            return plain;
        }
        final int insertAt = Math.min(structureIndex, characteristics.size());
        if (keyFiguresOuter) {
            for (Members.StructureMember keyFigure : keyFigures) {
                for (List<Members.Member> tuple : plain) {
                    result.add(with(tuple, insertAt, keyFigure));
                }
            }
        } else {
            for (List<Members.Member> tuple : plain) {
                for (Members.StructureMember keyFigure : keyFigures) {
                    result.add(with(tuple, insertAt, keyFigure));
                }
            }
        }
        return result;
    }

    private static List<Members.Member> with(List<Members.Member> tuple, int index, Members.Member member) {
        final List<Members.Member> result = new ArrayList<Members.Member>(tuple);
        result.add(index, member);
        return result;
    }

    /** Leaves out the rows whose cells do not pass the active conditions. */
    private void applyConditions() {
        for (QueryViewImpl.ConditionImpl condition : view.activeConditions()) {
            for (Iterator<List<Members.Member>> rows = rowTuples.iterator(); rows.hasNext();) {
                final List<Members.Member> row = rows.next();
                boolean passes = true;
                for (Object c : condition.cellConditions) {
                    final QueryViewImpl.DataCellConditionImpl cellCondition = (QueryViewImpl.DataCellConditionImpl) c;
                    for (List<Members.Member> column : columnTuples) {
                        final BwKeyFigure keyFigure = keyFigure(row, column);
                        if (cellCondition.dataCell == null || keyFigure.getName().equals(cellCondition.dataCell.getName())) {
                            passes &= cellCondition.passes(value(row, column));
                            break;
                        }
                    }
                }
                if (!passes) {
                    rows.remove();
                }
            }
        }
    }

    private BwKeyFigure keyFigure(List<Members.Member> row, List<Members.Member> column) {
        for (Members.Member m : row) {
            if (m instanceof Members.StructureMember) {
                return ((Members.StructureMember) m).keyFigure;
            }
        }
        for (Members.Member m : column) {
            if (m instanceof Members.StructureMember) {
                return ((Members.StructureMember) m).keyFigure;
            }
        }
        final List<Members.StructureMember> selected = view.structure.selectedKeyFigures();
        return selected.isEmpty() ? null : selected.get(0).keyFigure;
    }

    private Double value(List<Members.Member> row, List<Members.Member> column) {
        final List<String> keys = new ArrayList<String>();
        for (Members.Member m : row) {
            if (!(m instanceof Members.StructureMember)) {
                keys.add(m.key);
            }
        }
        for (Members.Member m : column) {
            if (!(m instanceof Members.StructureMember)) {
                keys.add(m.key);
            }
        }
        final double[] aggregated = values.get(keys);
        final BwKeyFigure keyFigure = keyFigure(row, column);
        if (aggregated == null || keyFigure == null) {
            return null;
        }
        return aggregated[view.cube.getKeyFigures().indexOf(keyFigure)];
    }

    int rowDepth() {
        return rowTuples.isEmpty() ? 0 : rowTuples.get(0).size();
    }

    List<String> rowTexts(int row) {
        final List<String> result = new ArrayList<String>();
        for (Members.Member member : rowTuples.get(row)) {
            result.add(member.getText());
        }
        return result;
    }

    String columnText(int column) {
        final StringBuilder result = new StringBuilder();
        for (Members.Member member : columnTuples.get(column)) {
            if (result.length() > 0) {
                result.append(" / ");
            }
            result.append(member.getText());
        }
        return result.toString();
    }

    // ---- IResultSet ----

    public IQueryView getQueryView() {
        return view;
    }

    public ResultSet.State getState() {
        return state;
    }

    public long getResultSetSize() {
        return (long) rowTuples.size() * columnTuples.size();
    }

    public IRsAxis getColumnsAxis() {
        return columnsAxis;
    }

    public IRsAxis getRowsAxis() {
        return rowsAxis;
    }

    public IRsDataCell getDataCell(int column, int row) {
        final List<Members.Member> rowTuple = rowTuples.get(row);
        final List<Members.Member> columnTuple = columnTuples.get(column);
        return new RsDataCell(keyFigure(rowTuple, columnTuple), value(rowTuple, columnTuple));
    }

    // ==== parts of the result set ====

    private static final class RsAxis implements IRsAxis {

        private final IQvAxis axis;

        private final List<IRsAxisTuple> tuples = new ArrayList<IRsAxisTuple>();

        RsAxis(IQvAxis axis, List<List<Members.Member>> tuples) {
            this.axis = axis;
            for (final List<Members.Member> members : tuples) {
                final List<IRsAxisTupleElement> elements = new ArrayList<IRsAxisTupleElement>();
                for (Members.Member member : members) {
                    elements.add(new RsElement(member));
                }
                this.tuples.add(new IRsAxisTuple() {
                    public IRsAxisTupleElement getElement(int index) {
                        return elements.get(index);
                    }

                    public int size() {
                        return elements.size();
                    }
                });
            }
        }

        public IQvAxis getAxis() {
            return axis;
        }

        public IRsAxisTuple getTuple(int index) {
            return tuples.get(index);
        }

        public int getTuplesCount() {
            return tuples.size();
        }

        public int size() {
            return tuples.size();
        }
    }

    private static final class RsElement implements IRsAxisTupleElement {

        private final Members.Member member;

        RsElement(Members.Member member) {
            this.member = member;
        }

        public IQvCharacteristicMember getCharacteristicMember() {
            return member;
        }

        /**
         * In this stub every element reports no parent and no children, so hierarchy nodes on an
         * axis come out as a flat list and only getDisplayLevel shows their level; the library's
         * result set elements carry the parent and children of a hierarchy.
         */
        public IRsAxisTupleElement getParent() {
            return null;
        }

        public boolean hasChildren() {
            return false;
        }

        public Iterator<? extends IRsAxisTupleElement> getChildrenExt() {
            return Collections.<IRsAxisTupleElement> emptyList().iterator();
        }

        public List<IRsAxisTupleElement> getChildrenList() {
            return Collections.emptyList();
        }

        public int getDisplayLevel() {
            return member instanceof Members.Node ? ((Members.Node) member).node.getLevel() : 0;
        }
    }

    private final class RsDataCell implements IRsDataCell {

        private final BwKeyFigure keyFigure;

        private final Double value;

        RsDataCell(BwKeyFigure keyFigure, Double value) {
            this.keyFigure = keyFigure;
            this.value = value;
        }

        public IQvDataCell getDataCell() {
            for (IQvDataCell cell : view.getDataCells()) {
                if (keyFigure != null && cell.getName().equals(keyFigure.getName())) {
                    return cell;
                }
            }
            return null;
        }

        public ValueType getValueType() {
            return keyFigure != null && keyFigure.isInteger() ? ValueType.INTEGER : ValueType.DOUBLE;
        }

        public double getValue() {
            return value == null ? 0 : value;
        }

        public Date getDate() {
            return null;
        }

        public long getTimeSpan() {
            return value == null ? 0 : value.longValue();
        }

        public String getValueString() {
            return value == null ? "" : value.toString();
        }

        public String getFormattedValue() {
            return value == null || keyFigure == null ? "" : keyFigure.format(value);
        }

        public IRsCurrencyUnit getCurrencyUnit() {
            if (keyFigure == null) {
                return null;
            }
            return new IRsCurrencyUnit() {
                public boolean hasCurrency() {
                    return keyFigure.getCurrency().length() > 0;
                }

                public boolean hasUnit() {
                    return keyFigure.getUnit().length() > 0;
                }

                public String getFormatted() {
                    return hasCurrency() ? keyFigure.getCurrency() : keyFigure.getUnit();
                }
            };
        }

        public ResultSet.ValueException getBaseValueException() {
            return value == null ? ResultSet.ValueException.NULL : value == 0 ? ResultSet.ValueException.ZERO : ResultSet.ValueException.NORMAL;
        }
    }
}
