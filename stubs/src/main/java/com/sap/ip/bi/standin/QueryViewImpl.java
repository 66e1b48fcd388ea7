// Stand-in for the OLAP server's analysis client API: a query view of an InfoProvider (or of a query
// defined on it): its characteristics and key figure structure placed on the rows, columns and
// free axes, their selections and hierarchies, the variables of the query, and the result set
// computed from the facts of the InfoProvider.
package com.sap.ip.bi.standin;

import com.sap.conn.jco.standin.BwCharacteristic;
import com.sap.conn.jco.standin.BwCube;
import com.sap.conn.jco.standin.BwKeyFigure;
import com.sap.conn.jco.standin.BwQuery;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.Condition;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Hierarchy;
import com.sap.ip.bi.bics.dataaccess.base.constants.NumberOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvDataCellCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableSettings;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IDrillManagerNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QueryViewImpl implements IQueryView {

    private final StandInApplication application;

    private final StandInServiceDescriptions.QueryView description;

    final BwCube cube;

    final BwQuery query;

    private final Map<String, CharacteristicImpl> characteristics = new LinkedHashMap<String, CharacteristicImpl>();

    final CharacteristicImpl.Structure structure;

    private final Map<Axis, AxisImpl> axes = new LinkedHashMap<Axis, AxisImpl>();

    private final ListImpl<IQvDataCell> dataCells = new ListImpl<IQvDataCell>();

    private final ListImpl<IQvCondition> conditions = new ListImpl<IQvCondition>();

    private final ListImpl<IQvDrillOperation> drillOperations = new ListImpl<IQvDrillOperation>();

    final VariableProcessorImpl variableProcessor;

    private long resultSetSizeLimit;

    QueryViewImpl(StandInApplication application, StandInServiceDescriptions.QueryView description, BwCube cube, BwQuery query) {
        this.application = application;
        this.description = description;
        this.cube = cube;
        this.query = query;
        for (BwCharacteristic bw : cube.getCharacteristics()) {
            characteristics.put(bw.getName(), new CharacteristicImpl(this, bw));
        }
        structure = new CharacteristicImpl.Structure(this, cube.getKeyFigures());
        for (Axis axis : Axis.values()) {
            axes.put(axis, new AxisImpl(axis));
        }
        axes.get(Axis.COLUMNS).characteristics.add(structure);
        if (query != null) {
            for (String name : query.getColumns()) {
                axes.get(Axis.COLUMNS).characteristics.add(characteristics.get(name));
            }
            for (String name : query.getRows()) {
                axes.get(Axis.ROWS).characteristics.add(characteristics.get(name));
            }
        }
        for (CharacteristicImpl characteristic : characteristics.values()) {
            if (axisOf(characteristic) == null) {
                axes.get(Axis.FREE).characteristics.add(characteristic);
            }
        }
        for (Members.Member member : structure.allMembers()) {
            dataCells.add(new DataCellImpl((Members.StructureMember) member));
        }
        variableProcessor = new VariableProcessorImpl(this, query);
        resultSetSizeLimit = parseLimit(description.getPropertiesExt().get(PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT));
    }

    private static long parseLimit(String value) {
        try {
            return value == null ? Integer.MAX_VALUE : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    StandInApplication application() {
        return application;
    }

    /** The characteristic of that name in the view (the structure too). */
    CharacteristicImpl characteristic(String name) {
        if (CharacteristicImpl.Structure.NAME.equals(name)) {
            return structure;
        }
        return characteristics.get(name);
    }

    List<CharacteristicImpl> allCharacteristics() {
        final List<CharacteristicImpl> result = new ArrayList<CharacteristicImpl>();
        result.add(structure);
        result.addAll(characteristics.values());
        return result;
    }

    IQvAxis axisOf(IQvCharacteristic characteristic) {
        for (AxisImpl axis : axes.values()) {
            if (axis.characteristics.contains(characteristic)) {
                return axis;
            }
        }
        return null;
    }

    // ---- IQueryView ----

    public String getName() {
        return query != null ? query.getName() : cube.getName();
    }

    public String getText() {
        return query != null ? query.getText() : cube.getText();
    }

    public IApplication getApplication() {
        return application;
    }

    public IQvServiceDescription getServiceDescription() {
        return description;
    }

    public IQueryView createClone(boolean withResultSet, boolean withVariables) {
        final QueryViewImpl clone = new QueryViewImpl(application, description, cube, query);
        for (Axis axis : Axis.values()) {
            final AxisImpl target = clone.axes.get(axis);
            target.characteristics.clear();
            for (IQvCharacteristic characteristic : axes.get(axis).characteristics) {
                target.characteristics.add(clone.characteristic(characteristic.getName()));
            }
        }
        for (CharacteristicImpl characteristic : allCharacteristics()) {
            final CharacteristicImpl copy = clone.characteristic(characteristic.getName());
            copy.selectionState.copyFrom(characteristic.selectionState);
            if (characteristic.getHierarchy() != null) {
                copy.setHierarchy(characteristic.getHierarchy().getMdHierarchy());
            }
        }
        clone.variableProcessor.copyFrom(variableProcessor);
        return clone;
    }

    public IQvAxis getAxis(Axis axis) {
        return axes.get(axis);
    }

    public IQvAxis getColumnsAxis() {
        return axes.get(Axis.COLUMNS);
    }

    public IQvAxis getRowsAxis() {
        return axes.get(Axis.ROWS);
    }

    public IQvAxis getFreeAxis() {
        return axes.get(Axis.FREE);
    }

    public IQvCharacteristic getCharacteristic(String name) {
        return characteristic(name);
    }

    public IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt() {
        return new ListImpl<IQvCharacteristic>(allCharacteristics());
    }

    public IUnmodifiableList<IQvCharacteristic> getCharacteristicsForDrillDown() {
        return new ListImpl<IQvCharacteristic>(allCharacteristics());
    }

    public IObjectSorting getQvCharacteristicsForDrillDownSorting() {
        return new IObjectSorting() {
            public IUnmodifiableList<? extends IObject> getAvailableSortObjects() {
                return new ListImpl<IObject>(allCharacteristics());
            }
        };
    }

    public IQvStructure getStructure(int index) {
        // Only index 0 gives a structure in this stub, and any other index gives null, whereas a
        // BW query view can hold a second structure, reachable at index 1.
        return index == 0 ? structure : null;
    }

    public IQvDataCell getDataCell() {
        return dataCells.isEmpty() ? null : dataCells.get(0);
    }

    public IQvDataCell getDataCell(IQvStructureMember member) {
        for (IQvDataCell cell : dataCells) {
            if (cell.getStructureMember(0).equals(member)) {
                return cell;
            }
        }
        return null;
    }

    public IQvDataCell getDataCell(IQvStructureMember primaryMember, IQvStructureMember secondaryMember) {
        // The secondary member is ignored in this stub, so the cell is found by the primary member
        // alone; with two structures in a BW query view, a data cell belongs to a pair of members
        // from both structures.
        return getDataCell(primaryMember);
    }

    public IUnmodifiableList<IQvDataCell> getDataCells() {
        return dataCells;
    }

    public IQvCondition createCondition() {
        return new ConditionImpl();
    }

    public void addCondition(IQvCondition condition) {
        conditions.add(condition);
    }

    public IUnmodifiableList<IQvCondition> getConditions() {
        return conditions;
    }

    List<ConditionImpl> activeConditions() {
        final List<ConditionImpl> result = new ArrayList<ConditionImpl>();
        for (IQvCondition condition : conditions) {
            if (((ConditionImpl) condition).active) {
                result.add((ConditionImpl) condition);
            }
        }
        return result;
    }

    public IQvDrillOperation createDrillOperation() {
        return new DrillOperationImpl();
    }

    public IModifiableList<IQvDrillOperation> getDrillOperations() {
        return drillOperations;
    }

    public ISelection createSelection() {
        final Map<String, Selections.ComponentList> states = new LinkedHashMap<String, Selections.ComponentList>();
        for (CharacteristicImpl characteristic : allCharacteristics()) {
            states.put(characteristic.getName(), new Selections.ComponentList(characteristic));
        }
        return new Selections.ViewSelection(states);
    }

    public ISelection getSelectionState() {
        final Map<String, Selections.ComponentList> states = new LinkedHashMap<String, Selections.ComponentList>();
        for (CharacteristicImpl characteristic : allCharacteristics()) {
            states.put(characteristic.getName(), characteristic.selectionState);
        }
        return new Selections.ViewSelection(states);
    }

    public IVariableProcessor getVariableProcessor() {
        return variableProcessor;
    }

    public boolean hasVariables() {
        return !variableProcessor.getInputVariables().isEmpty();
    }

    public IResultSet getResultSet() {
        return new ResultSetImpl(this);
    }

    public void setResultSetSizeLimit(int limit) {
        this.resultSetSizeLimit = limit;
    }

    public long getResultSetSizeLimitResolved() {
        final long max = parseLimit(description.getPropertiesExt().get(PROPERTY_RESULT_SET_SIZE_LIMIT_MAX));
        return Math.min(resultSetSizeLimit, max);
    }

    public IPivotTableManager createPivotTableManager() {
        return new PivotTableManagerImpl();
    }

    public String getStateXml(int indent) {
        final StringBuilder xml = new StringBuilder();
        final String pad = String.format("%" + Math.max(1, indent) + "s", "");
        xml.append("<QueryView name=\"").append(getName()).append("\">\n");
        for (AxisImpl axis : axes.values()) {
            xml.append(pad).append("<Axis name=\"").append(axis.axis.getName()).append("\">\n");
            for (IQvCharacteristic characteristic : axis.characteristics) {
                xml.append(pad).append(pad).append("<Characteristic name=\"").append(characteristic.getName()).append("\" selection=\"")
                        .append(characteristic.getSelectionState().getInputString()).append("\"/>\n");
            }
            xml.append(pad).append("</Axis>\n");
        }
        xml.append("</QueryView>");
        return xml.toString();
    }

    @Override
    public String toString() {
        return "QueryView " + getName();
    }

    // ==== parts of the view ====

    /** An axis of the view and the characteristics on it. */
    final class AxisImpl implements IQvAxis {

        final Axis axis;

        final ListImpl<IQvCharacteristic> characteristics = new ListImpl<IQvCharacteristic>() {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean add(IQvCharacteristic characteristic) {
                for (AxisImpl other : axes.values()) {
                    if (other != AxisImpl.this) {
                        other.characteristics.remove(characteristic);
                    }
                }
                return !contains(characteristic) && super.add(characteristic);
            }

            @Override
            public IQvCharacteristic remove(int index) {
                final IQvCharacteristic removed = super.remove(index);
                if (axis != Axis.FREE) {
                    axes.get(Axis.FREE).characteristics.add(removed);
                }
                return removed;
            }

            @Override
            public void clear() {
                for (IQvCharacteristic characteristic : new ArrayList<IQvCharacteristic>(this)) {
                    remove(indexOf(characteristic));
                }
            }
        };

        private boolean symmetricDrillMode;

        AxisImpl(Axis axis) {
            this.axis = axis;
        }

        public Axis getAxisName() {
            return axis;
        }

        public String getAxisText() {
            return axis == Axis.COLUMNS ? "Columns" : axis == Axis.ROWS ? "Rows" : "Free characteristics";
        }

        public IRestrictedModifiableList<IQvCharacteristic> getCharacteristics() {
            return characteristics;
        }

        public int countCharacteristics() {
            return characteristics.size();
        }

        public IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt() {
            return new ListImpl<IQvCharacteristic>(characteristics);
        }

        public void setHierarchyState(boolean hierarchyState) {
        }

        public boolean hasSymmetricDrillMode() {
            return symmetricDrillMode;
        }

        public void setSymmetricDrillMode(boolean symmetricDrillMode) {
            this.symmetricDrillMode = symmetricDrillMode;
        }

        /**
         * The mode is ignored in this stub, so the result set keeps rows and columns that hold
         * only zeros, whereas the BICS query view applies zero suppression to the axis.
         */
        public void setZeroTupleSuppressionMode(ZeroSuppressionMode mode) {
        }

        @Override
        public String toString() {
            return axis.getName() + characteristics;
        }
    }

    /** The cells of a key figure. */
    final class DataCellImpl implements IQvDataCell {

        final Members.StructureMember member;

        private DataCell.DetailCalculation detailCalculation = DataCell.DetailCalculation.NONE;

        private boolean cumulation;

        DataCellImpl(Members.StructureMember member) {
            this.member = member;
        }

        public String getName() {
            return member.getName();
        }

        public String getText() {
            return member.getText();
        }

        public IMdKeyfigure getKeyfigure() {
            final BwKeyFigure keyFigure = member.keyFigure;
            return new IMdKeyfigure() {
                public String getName() {
                    return keyFigure.getName();
                }

                public String getText() {
                    return keyFigure.getText();
                }
            };
        }

        public IQvStructureMember getStructureMember(int index) {
            return index == 0 ? member : null;
        }

        public IQvStructureMember getStructureMember(IQvStructure structure) {
            return structure == QueryViewImpl.this.structure ? member : null;
        }

        public DataCell.AggregationMode getAggregationMode() {
            switch (member.keyFigure.getAggregation()) {
                case MIN:
                    return DataCell.AggregationMode.MIN;
                case MAX:
                    return DataCell.AggregationMode.MAX;
                case AVG:
                    return DataCell.AggregationMode.AVERAGE;
                case CNT:
                    return DataCell.AggregationMode.COUNT;
                default:
                    return DataCell.AggregationMode.SUM;
            }
        }

        public ValueType getBaseValueType() {
            return member.keyFigure.isInteger() ? ValueType.INTEGER : ValueType.DOUBLE;
        }

        public DataCell.DetailCalculation getDetailCalculation() {
            return detailCalculation;
        }

        public void setDetailCalculation(DataCell.DetailCalculation detailCalculation) {
            this.detailCalculation = detailCalculation;
        }

        public void setResultCalculation(DataCell.ResultCalculation resultCalculation) {
        }

        public int getScalingFactor() {
            return 0;
        }

        public boolean isCumulated() {
            return cumulation;
        }

        public void setCumulation(boolean cumulation) {
            this.cumulation = cumulation;
        }

        public boolean supportsBaseValueCurrencyUnitAwareness() {
            return true;
        }

        public boolean isBaseValueCurrencyAware() {
            return member.keyFigure.getCurrency().length() > 0;
        }

        public boolean isBaseValueUnitAware() {
            return member.keyFigure.getUnit().length() > 0;
        }
    }

    /** A condition on the values of key figures: rows whose cells do not pass are left out. */
    static final class ConditionImpl implements IQvCondition {

        boolean active;

        final ListImpl<IQvDataCellCondition> cellConditions = new ListImpl<IQvDataCellCondition>();

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setDrillContext(Condition.DrillContext drillContext) {
        }

        public IQvDataCellCondition createDataCellCondition() {
            return new DataCellConditionImpl();
        }

        public IModifiableList<IQvDataCellCondition> getDataCellConditions() {
            return cellConditions;
        }
    }

    /** A comparison of the values of a key figure. */
    static final class DataCellConditionImpl implements IQvDataCellCondition {

        IQvDataCell dataCell;

        NumberOperator operator = NumberOperator.EQUAL;

        double low;

        double high;

        public void setDataCell(IQvDataCell dataCell) {
            this.dataCell = dataCell;
        }

        public void setOperator(NumberOperator operator) {
            this.operator = operator;
        }

        public void setValue(double value) {
            this.low = value;
        }

        public void setIntervall(double low, double high) {
            this.low = low;
            this.high = high;
        }

        boolean passes(Double value) {
            if (operator == NumberOperator.IS_NULL) {
                return value == null;
            }
            if (value == null) {
                return false;
            }
            switch (operator) {
                case EQUAL:
                    return value == low;
                case NOT_EQUAL:
                    return value != low;
                case LESS_THAN:
                    return value < low;
                case LESS_EQUAL:
                    return value <= low;
                case GREATER_THAN:
                    return value > low;
                case GREATER_EQUAL:
                    return value >= low;
                case BETWEEN:
                    return value >= low && value <= high;
                case NOT_BETWEEN:
                    return value < low || value > high;
                default:
                    return true;
            }
        }
    }

    /** An expansion of the nodes of a hierarchy in the result set. */
    static final class DrillOperationImpl implements IQvDrillOperation {

        private final List<IQvCharacteristicMember> path = new ArrayList<IQvCharacteristicMember>();

        private int drillLevel;

        private Hierarchy.DrillState drillState = Hierarchy.DrillState.EXPANDED;

        public IQvCharacteristic getCharacteristicForDrillOperation() {
            return path.isEmpty() ? null : path.get(0).getCharacteristic();
        }

        public void addDrillPathMember(IQvCharacteristicMember member) {
            path.add(member);
        }

        public int getDrillPathCount() {
            return path.size();
        }

        public IDrillManagerNode getDrillPathElement(final int index) {
            return new IDrillManagerNode() {
                public IQvCharacteristicMember getCharacteristicMember() {
                    return path.get(index);
                }
            };
        }

        public int getDrillLevel() {
            return drillLevel;
        }

        public void setDrillLevel(int drillLevel) {
            this.drillLevel = drillLevel;
        }

        public Hierarchy.DrillState getDrillState() {
            return drillState;
        }

        public void setDrillState(Hierarchy.DrillState drillState) {
            this.drillState = drillState;
        }
    }

    /** Lays the result set out as a grid of texts. */
    final class PivotTableManagerImpl implements IPivotTableManager {

        private ResultSetImpl resultSet;

        private final List<List<String>> grid = new ArrayList<List<String>>();

        public IPivotTableSettings getSettings() {
            return new IPivotTableSettings() {
                public void setConverterMatrixFactory(Object factory) {
                }

                public void setHasScalingFactors(boolean hasScalingFactors) {
                }

                public void setIsComputeColWidthsEnabled(boolean enabled) {
                }

                public void setIsRowColumnMergeEnabled(boolean enabled) {
                }
            };
        }

        public void buildVirtualMatrix() {
            resultSet = new ResultSetImpl(QueryViewImpl.this);
            grid.clear();
            final List<String> header = new ArrayList<String>();
            for (int r = 0; r < resultSet.rowDepth(); r++) {
                header.add("");
            }
            for (int c = 0; c < resultSet.getColumnsAxis().getTuplesCount(); c++) {
                header.add(resultSet.columnText(c));
            }
            grid.add(header);
            for (int r = 0; r < resultSet.getRowsAxis().getTuplesCount(); r++) {
                final List<String> line = new ArrayList<String>(resultSet.rowTexts(r));
                for (int c = 0; c < resultSet.getColumnsAxis().getTuplesCount(); c++) {
                    line.add(resultSet.getDataCell(c, r).getFormattedValue());
                }
                grid.add(line);
            }
        }

        public ResultSet.State getResultSetState() {
            return resultSet == null ? ResultSet.State.NO_DATA_AVAILABLE : resultSet.getState();
        }

        public IMxGridMatrix getVirtualMatrix() {
            return new IMxGridMatrix() {
                public void initMatrix() {
                }

                public int getColumnCount() {
                    return grid.isEmpty() ? 0 : grid.get(0).size();
                }

                public int getRowCount() {
                    return grid.size();
                }

                public IMxGridCell getCell(final int column, final int row) {
                    return new IMxGridCell() {
                        public String toPlainText() {
                            final List<String> line = grid.get(row);
                            final String text = column < line.size() ? line.get(column) : "";
                            return text == null ? "" : text;
                        }
                    };
                }
            };
        }
    }
}
