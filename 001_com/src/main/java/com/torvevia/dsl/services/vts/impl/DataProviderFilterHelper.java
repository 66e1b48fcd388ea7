/*
 * Filters rows of a result axis or a data table against DataProviderFilter trees, and builds
 * member filter trees from named-set definitions. Each filtering entry point copies the source
 * column layout into a new DataTableImpl, adapts every row to a FilterableRow keyed by column
 * object identifiers, and adds only the rows the matching canView overload accepts. The axis
 * variants wrap that table in an AxisNodeAdapter and return its iterator. canView, recurseFilters
 * and checkValue evaluate a filter tree down to single value comparisons. Those comparisons all go
 * through compareValues, which orders nulls first and compares numbers, dates and member captions.
 */
package com.torvevia.dsl.services.vts.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.OutlineProvider;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.FilterRowAdapterFactory;
import com.torvevia.dsl.services.vts.FilterableRow;
import com.torvevia.dsl.services.vts.MemberFunction;
import com.torvevia.mds.universe.namedsets.LevelSetItem;
import com.torvevia.mds.universe.namedsets.MemberSelectionFunction;
import com.torvevia.mds.universe.namedsets.MemberSetItem;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.SetItem;
import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.Row;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class DataProviderFilterHelper {

    /**
     * Every table built by this helper gets this same name, whether it holds filtered rows, a row
     * subset or projected columns.
     */
    private static final String DATA_TABLE_NAME="FILTER_NOT_ORIGINAL";

    /**
     * Adds one column per axis column, in axis order, so that the table's identifiers line up with
     * the row values handed to FilterRowAdapterFactory.
     */
    private static DataTableImpl createFilterTable(AxisNode axisNode) {        
        DataTableImpl filteredTable = new DataTableImpl(DATA_TABLE_NAME);
        for (int i = 0; i < axisNode.getColumnCount(); i++) {
            ColumnDescriptor columnDescriptor = axisNode.getColumnDescriptor(i);
            filteredTable.newDataColumn(
                    columnDescriptor.getObjectIdentifier(),
                    columnDescriptor.getName(), 
                    columnDescriptor.getDataType());
        }
        return filteredTable;
    }

    /**
     * Keeps a row only when each of its member values that has a filter in filterset passes that
     * filter. Rows with no such value are dropped, as described at canView(row, axisNode,
     * filterset).
     */
    public static AxisIterator getFilteredRows(AxisNode axisNode, Map<String, DataProviderFilter> filterset) {
        AxisIterator iterator = axisNode.createIterator();
        DataTableImpl filteredTable = createFilterTable(axisNode);

        while (iterator.hasNext()) {
            Row row = iterator.next();
            // The adapter is keyed by the new table's identifiers, which createFilterTable took
            // from the same axis descriptors in the same order.
            FilterableRow filterableRow = FilterRowAdapterFactory.adapt(filteredTable.getIdentifiers(), row);
            if (canView(filterableRow, axisNode, filterset)) {
                // The cast requires the axis iterator to hand out DataRowImpl rows. Any other Row
                // type throws ClassCastException here.
                filteredTable.addRow((DataRowImpl) row);
            }
        }
        // The returned iterator walks the filtered table, not the original axis node.
        AxisNodeAdapter resultNode = new AxisNodeAdapter(filteredTable, 0, 0);
        return resultNode.createIterator();
    }

    /**
     * Same flow as the map variant, but evaluates one filter tree per row. canView throws
     * CannotApplyFilterException if the filter names an item that is not among the axis columns.
     */
    public static AxisIterator getFilteredRows(AxisNode axisNode, DataProviderFilter filter) {
        AxisIterator iterator = axisNode.createIterator();

        List<String> identifiers = new ArrayList<String>();
        DataTableImpl filteredTable = new DataTableImpl(DATA_TABLE_NAME);
        for (int i = 0; i < axisNode.getColumnCount(); i++) {
            ColumnDescriptor columnDescriptor = axisNode.getColumnDescriptor(i);
            String objectIdentifier = columnDescriptor.getObjectIdentifier();
            filteredTable.newDataColumn(
                    objectIdentifier,
                    columnDescriptor.getName(), 
                    columnDescriptor.getDataType());
            identifiers.add(objectIdentifier);
        }

        while (iterator.hasNext()) {
            Row row = iterator.next();
            if (canView(FilterRowAdapterFactory.adapt(identifiers, row), filter))
                filteredTable.addRow((DataRowImpl) row);
        }
        AxisNodeAdapter resultNode = new AxisNodeAdapter(filteredTable, 0, 0);
        return resultNode.createIterator();        
    }

    /**
     * A null filter returns null rather than the source table, so callers must handle a null
     * result.
     */
    public static DataTable getFilteredRows(DataTable table, DataProviderFilter filter) {
        DataTableImpl filteredTable;        
        if (filter == null) {
            filteredTable = null;
        } else {
            List<String> identifiers = new ArrayList<String>();
            filteredTable = new DataTableImpl(DATA_TABLE_NAME);
            for (int i = 0; i < table.getColumnsCount(); i++) {
                DataColumn dataColumn = table.getColumn(i);
                String objectIdentifier = dataColumn.getObjectIdentifier();
                filteredTable.newDataColumn(
                        objectIdentifier,
                        dataColumn.getName(), 
                        dataColumn.getDataType());
                identifiers.add(objectIdentifier);
            }

            // Each row whose filter tree evaluates to true is added to the new table as the same
            // DataRow object.
            for (DataRow row  : table.getRows()) {
                FilterableRow filterableRow = FilterRowAdapterFactory.adapt(identifiers, row);
                if (canView(filterableRow, filter))
                    filteredTable.addRow((DataRowImpl) row);
            }
        }
        return filteredTable;
    }
    /*
     * Creates a sub set of the table
     */
    public static DataTable copyTable(DataTable table, int numberOfRows) {
        List<String> identifiers = new ArrayList<String>();
        DataTableImpl filteredTable = new DataTableImpl(DATA_TABLE_NAME);
        for (int i = 0; i < table.getColumnsCount(); i++) {
            DataColumn dataColumn = table.getColumn(i);
            String objectIdentifier = dataColumn.getObjectIdentifier();
            filteredTable.newDataColumn(
                    objectIdentifier,
                    dataColumn.getName(), 
                    dataColumn.getDataType());
            identifiers.add(objectIdentifier);
        }

        // Takes rows 0 to numberOfRows - 1 in order. numberOfRows must not exceed the source row
        // count, and a value of zero gives a table with the columns but no rows.
        for (int i=0; i<numberOfRows; i++) {
            DataRow dataRow = table.getRow(i);
            filteredTable.addRow((DataRowImpl) dataRow);
        }
        return filteredTable;
    }

    /**
     * Checks that the row can answer the filter before evaluating it. Each match between a filter
     * item identifier and a column identifier adds one to count. For example, items [A, B] against
     * columns [A, B, C] give a count of 2, which is not less than 2, so evaluation goes on. Items
     * [A, D] give 1, and the filter is rejected with CannotApplyFilterException.
     */
    public static boolean canView(FilterableRow row, DataProviderFilter filter) {
        boolean canView = true;
        List<String> identifiers = filter.getItemIdentifiers();
        int count = 0;
        for (String identifier : identifiers) {
            for (int i = 0; i < row.getColumnIdentifiers().size(); i++) {
                String descriptor = row.getColumnIdentifiers().get(i);;
                if (descriptor.equals(identifier)) count++;
            }
        }
        if (count < identifiers.size())
            throw new CannotApplyFilterException(filter); 

        canView = recurseFilters(row, filter);
        return canView;
    }

    /**
     * Evaluates a filter tree for one row. A filter with child filters combines its children's
     * results and stops after the first column. A filter without children compares the value of
     * the column whose identifier equals its own. If no column matches, or the row has no columns
     * at all, the result is false.
     */
    private static boolean recurseFilters(FilterableRow row, DataProviderFilter filter) {
        boolean found = false;
        List<String> columnIdentifiers = row.getColumnIdentifiers();
        int count = columnIdentifiers.size();
        for (int index = 0; index < count; index++) {                
            String descriptor = columnIdentifiers.get(index);
            Object value = row.getValue(descriptor);
            if (!filter.getFilters().isEmpty()) {
                AndOr treeop = filter.getTreeOperator();
                List<Boolean> bools = new ArrayList<Boolean>();
                // Every child is evaluated, with no short circuit, so each child leaf still has to
                // find its column.
                for (DataProviderFilter kid : filter.getFilters()) {
                    found = recurseFilters(row, kid);
                    bools.add(found);                    
                }
                // Any operator other than And is treated as Or. For example, child results [true,
                // false] give false under And and true under Or.
                if (treeop == AndOr.And) {
                    if (bools.contains(false))
                        found = false;
                    else 
                        found = true;
                } else {
                    if(bools.contains(true))
                        found = true;
                    else 
                        found = false;
                }
                break;
            } 
            // The first column whose identifier equals the filter's identifier decides the leaf,
            // and later columns are not looked at.
            if (filter.getIdentifier().equals(descriptor)) {
                found = checkValue(value, filter.getValues(), filter.getOperator());
                break;
            }
        }
        return found;
    }      

    /**
     * Tests one row value against the filter's answer values with the given operator. A null
     * operator fails in the switch with NullPointerException.
     */
    public static boolean checkValue(
            Object value,
            List<AnswerValue> answerValueList,
            ComparisonOperator operator) {
        boolean canView;

        // get(0) runs before the switch, so answerValueList needs at least one element for every
        // operator, even IS_NULL and NOT_IS_NULL, which ignore it.
        AnswerValue answerValue = answerValueList.get(0);
        Field captionField = answerValue.getCaptionField();
        Object captionFieldObject = captionField.getObject();
        switch (operator) {
        case EQUAL:
            canView = compareValues(value, captionFieldObject) == 0;
            break;
        case NOT_EQUAL:
            canView = compareValues(value, captionFieldObject) != 0;
            break;
        // EXCEPT gives the same result as NOT_EQUAL, using only the first answer value.
        case EXCEPT:
            canView = compareValues(value, captionFieldObject) != 0;
            break;
        case GREATER:
            canView = compareValues(value, captionFieldObject) > 0;
            break;
        case LESS:
            canView = compareValues(value, captionFieldObject) < 0;
            break;
        case GREATER_OR_EQUAL:
            canView = compareValues(value, captionFieldObject) >= 0;
            break;
        case LESS_OR_EQUAL:
            canView = compareValues(value, captionFieldObject) <= 0;
            break;
        case BETWEEN:
            canView = valueBetween(value, answerValueList);
            break;
        case NOT_BETWEEN:
            canView = !valueBetween(value, answerValueList);
            break;
        case IN_LIST:
            canView = valueInList(value, answerValueList);
            break;
        case NOT_IN_LIST:
            canView = !valueInList(value, answerValueList);
            break;
        case IS_NULL:
            canView = (value == null);
            break;
        case NOT_IS_NULL:
            canView = (value != null);
            break;
        // The first answer's caption string is the pattern and the row value's text is tested
        // against it. A null value never matches LIKE and always passes NOT_LIKE.
        case LIKE:
            canView = (value == null) ? false : LikeHelper.isLike(captionField.getString(), value.toString());
            break;
        case NOT_LIKE:
            canView = (value == null) ? true : !LikeHelper.isLike(captionField.getString(), value.toString());
            break;
        case BOTH:
        case EXISTS:
            throw new UnsupportedComparisonOperatorException(operator);
        default:
            throw new UnknownComparisonOperatorException(operator);
        }
        return canView;
    }   

    /**
     * True as soon as one answer caption compares equal to value. An empty list gives false.
     */
    public static boolean valueInList(Object value, List<AnswerValue> answerValueList) {
        boolean inList = false;

        for (AnswerValue answerValue : answerValueList) {
            Field captionField = answerValue.getCaptionField();
            Object captionFieldObject = captionField.getObject();
            int comparison = compareValues(value, captionFieldObject);
            if (comparison == 0) {
                inList = true;
                break;
            }
        }

        return inList;
    }

    /**
     * Missing bounds become null. With the null ordering of compareValues, a list of fewer than
     * two answers whose first caption is non-null never yields true: a null value compares -1
     * against that lower bound, and a non-null value compares 1 against the null upper bound. An
     * empty list is true only for a null value.
     */
    public static boolean valueBetween(Object value, List<AnswerValue> answerValueList) {
        AnswerValue answerValueOne = (answerValueList.size() > 0) ? answerValueList.get(0) : null;
        AnswerValue answerValueTwo = (answerValueList.size() > 1) ? answerValueList.get(1) : null;
        return valueBetween(value, answerValueOne, answerValueTwo);
    }

    public static boolean valueBetween(
            Object value,
            AnswerValue answerValueOne,
            AnswerValue answerValueTwo) {
        Field captionFieldOne = (answerValueOne == null) ? null : answerValueOne.getCaptionField();
        Object captionFieldObjectOne = (captionFieldOne == null) ? null : captionFieldOne.getObject();
        Field captionFieldTwo = (answerValueTwo == null) ? null : answerValueTwo.getCaptionField();
        Object captionFieldObjectTwo = (captionFieldTwo == null) ? null : captionFieldTwo.getObject();
        return valueBetween(value, captionFieldObjectOne, captionFieldObjectTwo);
    }

    /**
     * If limitOne is greater than limitTwo, ignoreOrder decides between swapping them and
     * returning false. For example, value 5 with limits 10 and 1 gives true when ignoreOrder is
     * set and false otherwise.
     */
    public static boolean valueBetween(
            Object value,
            Object limitOne,
            Object limitTwo,
            boolean ignoreOrder) {
        boolean between;
        if (compareValues(limitOne, limitTwo) <= 0)
            between = valueBetween(value, limitOne, limitTwo);
        else if (ignoreOrder)
            between = valueBetween(value, limitTwo, limitOne);
        else
            between = false;
        return between;
    }

    /**
     * Both limits are inclusive. For example, value 3 with limits 1 and 3 gives comparisons 1 and
     * 0, so the result is true.
     */
    public static boolean valueBetween(
            Object value,
            Object lowerLimit,
            Object upperLimit) {
        int lowerComparison = compareValues(value, lowerLimit);
        int upperComparison = compareValues(value, upperLimit);
        return (lowerComparison >= 0) && (upperComparison <= 0);
    }

    /**
     * Returns a negative, zero or positive result. Nulls sort before every non-null value, so
     * compareValues(null, 5) is -1 and compareValues(null, null) is 0. For non-null values, the
     * class of object1 alone picks the branch: when object1 is numeric, object2 is also read as a
     * double, and when object1 is a date, both are read as Calendars. Members are compared by
     * their caption field object against a String or another Member. Every other pairing falls
     * through to DataTableHelper.compareValues.
     */
    public static int compareValues(Object object1, Object object2) {
        int comparison;
        if ((object1 == null) && (object2 == null))
            comparison = 0;
        else if ((object1 == null) && (object2 != null))
            comparison = -1;
        else if ((object1 != null) && (object2 == null))
            comparison = 1;
        else if (DataTableHelper.isNumericType(object1.getClass()))
            comparison = Double.compare(DataTableHelper.getDouble(object1), DataTableHelper.getDouble(object2));
        else if (DataTableHelper.isDateType(object1.getClass()))
            comparison =
                DataTableHelper.compareValues(
                        DataTableHelper.getCalendar(object1),
                        DataTableHelper.getCalendar(object2));
        else if ((object1 instanceof String) && (object2 instanceof Member))
            comparison = 
                DataTableHelper.compareValues(
                        object1, 
                        ((Member)object2).getCaptionField().getObject());
        else if ((object1 instanceof Member) && (object2 instanceof String))
            comparison =
                DataTableHelper.compareValues(
                        ((Member)object1).getCaptionField().getObject(),
                        object2);
        else if ((object1 instanceof Member) && (object2 instanceof Member))
            comparison =
                DataTableHelper.compareValues(
                        ((Member)object1).getCaptionField().getObject(),
                        ((Member)object2).getCaptionField().getObject());
        else comparison = DataTableHelper.compareValues(object1, object2);
        return comparison;
    }

    /**
     * True if any member's caption object compares equal to value under compareValues. An empty
     * list gives false.
     */
    public static boolean containsValue(List<Member> members, Object value) {
        boolean valueContained = false;

        for (Member member : members) {
            Field captionField = member.getCaptionField();
            if (compareValues(captionField.getObject(), value) == 0) {
                valueContained = true;
                break;
            }
        }

        return valueContained;
    }

    /**
     * Starts from false and looks only at axis columns that have an entry in filterset and hold a
     * Member value. Columns with a filter but a non-Member value are skipped. Any failing member
     * returns false at once. For example, a passing filtered column plus an unfiltered column
     * gives true, while a row with no filtered Member column gives false.
     */
    public static boolean canView(FilterableRow row, AxisNode axisNode, Map<String, DataProviderFilter> filterset) {
        boolean canView = false;
        for (int i = 0; i < axisNode.getColumnCount(); i++) {
            ColumnDescriptor descriptor = axisNode.getColumnDescriptor(i);
            String objectIdentifier = descriptor.getObjectIdentifier();
            Object value = row.getValue(objectIdentifier);
            DataProviderFilter filter = filterset.get(objectIdentifier);
            if (filter != null && value instanceof Member) {
                Member resultMember = (Member) value;
                if (filter.isInFilter(resultMember)) {
                    canView = true;
                } else {
                    canView = false;
                    break;
                }
            }
        }
        return canView;
    }

    /**
     * This exception, and the other exception classes below, carry a Messages key plus one
     * argument and supply the Messages localizer to render it. Their constructors are protected,
     * so instances are created inside this helper.
     */
    public final static class UnsupportedComparisonOperatorException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        protected UnsupportedComparisonOperatorException(ComparisonOperator comparisonOperator) {
            super(Messages.UNSUPPORTED_COMPARISON_OPERATOR, comparisonOperator.getName());
        }

        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    public final static class UnknownComparisonOperatorException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        protected UnknownComparisonOperatorException(ComparisonOperator comparisonOperator) {
            super(Messages.UNKNOWN_COMPARISON_OPERATOR, comparisonOperator.getName());
        }

        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    /**
     * The returned filter tree has the same And/Or shape as the given named-set tree.
     */
    public static DataProviderFilter createMemberFilters(
            String id,
            DataProvider dataProvider,
            com.torvevia.mds.universe.securityinfo.AndOr<NamedSet> andOr) {
        return recurseAndOrNamedSet(id, dataProvider, andOr);

    }

    private static DataProviderFilter recurseAndOrNamedSet(
            String id,
            DataProvider dataProvider,
            com.torvevia.mds.universe.securityinfo.AndOr<NamedSet> andOr) {

        DataProviderFilter filter = null;

        // A leaf becomes the Or filter built from its single named set. An inner node becomes an
        // And or Or filter with one child per operand, built recursively.
        if (andOr.isLeaf()) {
            NamedSet set = andOr.getLeafElement();
            List<NamedSet> sets = new ArrayList<NamedSet>();
            sets.add(set);
            filter = createMemberFilters(id, dataProvider, sets);
        } else {
            filter = new DPFilterImpl((andOr.isAnd()) ?
                    AndOr.And : AndOr.Or);
            for (com.torvevia.mds.universe.securityinfo.AndOr<NamedSet> child : andOr.getOperands()) {
                filter.getFilters().add(recurseAndOrNamedSet(id, dataProvider, child));
            }
        }

        return filter;

    }

    /**
     * dataProvider must be an OutlineProvider, or the cast throws ClassCastException. The first
     * cell of the first column of the outline table for id is taken as the root member, so that
     * table must have at least one row.
     */
    public static DataProviderFilter createMemberFilters(
            String id,
            DataProvider dataProvider,
            List<NamedSet> namedSets) {

        OutlineProvider dp = (OutlineProvider) dataProvider;
        DataTable outlineTable = dp.getOutlineTable(id);
        final Member root = (Member) outlineTable.getColumn(0).getValue(0);

        // Each member item of every named set is added as a child of this single Or filter.
        final DataProviderFilter filter = new DPFilterImpl(AndOr.Or);  //Filters representing elements selected
        filter.setHierarchicalLeaf(true);

        for (final NamedSet namedSet : namedSets) {              
            addFunctionFilter(id, root, filter, namedSet); 
        }

        return filter;
    }

    private static void addFunctionFilter(
            String identifier,
            Member root,
            DataProviderFilter filterSet,
            NamedSet namedSet) {
        // Member items add one child filter each, level items add nothing, and any other item type
        // throws UnknownSetItemTypeException, ending the whole build.
        List<SetItem> setItems = namedSet.getItems();
        for (SetItem setItem : setItems) {

            if (setItem instanceof MemberSetItem) {
                MemberSetItem memberSetItem = (MemberSetItem) setItem;
                EList<String> memberPath = memberSetItem.getMemberPath();
                // Only the last element of the member path is used, as a key into the root's child
                // map. The path must be non-empty, and root must be a ResultMemberImpl for the
                // cast on the next line.
                String key = memberPath.get(memberPath.size() - 1);
                Map<String, Member> childMap = ((ResultMemberImpl)root).getChildMap();   
                Member self = childMap.get(key);
                if (self == null)
                    throw new MemberNotFoundException(key);
                // The child filter binds the column identifier, the mapped selection function and
                // the member that was found.
                filterSet.getFilters().add(
                        new DPFilterImpl(identifier, getFunction(memberSetItem.getFunction()), self));
            } else if (setItem instanceof LevelSetItem) {
                // Level items add no filter
            } else {
                throw new UnknownSetItemTypeException(setItem);
            }
        }
    }

    /**
     * Each listed selection function maps to the MemberFunction of the same name, and any other
     * value falls back to SELF. A null argument fails in the switch with NullPointerException.
     */
    public static MemberFunction getFunction(MemberSelectionFunction memberSelectionFunction) {
        MemberFunction memberFunction;
        switch (memberSelectionFunction) {
        case SELF: memberFunction = MemberFunction.SELF;
        break;
        case CHILDREN: memberFunction = MemberFunction.CHILDREN;
        break;
        case ANCESTORS: memberFunction = MemberFunction.ANCESTORS;
        break;
        case DESCENDANTS: memberFunction = MemberFunction.DESCENDANTS;
        break;
        case INTERVAL: memberFunction = MemberFunction.INTERVAL; 
        break;
        case PARENT: memberFunction = MemberFunction.PARENT;
        break;
        case SIBLINGS: memberFunction = MemberFunction.SIBLINGS;
        break;
        default: memberFunction = MemberFunction.SELF;     
        }
        return memberFunction;
    }

    public static final class UnknownSetItemTypeException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        protected UnknownSetItemTypeException(SetItem setItem) {
            super(Messages.UNKNOWN_SET_ITEM_TYPE, setItem.getClass().getName());
        }
        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    public final static class MemberNotFoundException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        protected MemberNotFoundException(String key) {
            super(Messages.MEMBER_NOT_FOUND, key);
        }

        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    public final static class CannotApplyFilterException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        protected CannotApplyFilterException(DataProviderFilter dataProviderFilter) {
            super(Messages.CANNOT_APPLY_FILTER, dataProviderFilter.getIdentifier());
        }

        public Localizer getLocalizer() {
            return Messages.getLocalizer();
        }
    }

    /**
     * Same rule as the axis overload, but it walks the row's own column identifiers instead of an
     * axis node's descriptors. A row with no filtered Member column is rejected.
     */
    public static boolean canView(FilterableRow row, Map<String, DataProviderFilter> filterset) {
        boolean canView = false;
        for (int i = 0; i < row.getColumnIdentifiers().size(); i++) {
            String objectIdentifier = row.getColumnIdentifiers().get(i);
            Object value = row.getValue(objectIdentifier);
            DataProviderFilter filter = filterset.get(objectIdentifier);
            if (filter != null && value instanceof Member) {
                Member resultMember = (Member) value;
                if (filter.isInFilter(resultMember)) {
                    canView = true;
                } else {
                    canView = false;
                    break;
                }
            }
        }
        return canView;
    }

    /*
     * Aggregates the table by the projected columns, summing the column named by
     * the first child filter, and sorts the result.
     */
    public static DataTable  getRowsForFunction(DataTable table, List<String> projections, DataProviderFilter filter) {
        // The filter must have at least one child filter, or get(0) throws. That child's
        // identifier is looked up as a column name, and it becomes the only measure, not a
        // grouping key.
        String groupBy = filter.getFilters().get(0).getIdentifier();

        int[] keyIndexes = new int[projections.size()];
        int pos = 0;
        for(String key: projections) {
            // Key columns are found by name and kept in projection order, so keyIndexes[k] is the
            // position of the k-th projected column in the source table.
            keyIndexes[pos++] = table.getColumns().indexOf(table.getColumnByName(key));
        }

        int[] measureIndexes = {table.getColumns().indexOf(table.getColumnByName(groupBy))};
        DataTable result = 
                DataTableHelper.getAggregatedTable(table, table.getRows(), keyIndexes, measureIndexes, new AggregationFunction[]{AggregationFunction.SUM});
        DataTableHelper.sortDataTable(result, false);

        return result;
    }

    // Fills a data table with the projected columns and the rows that pass the filter
    public static DataTable getFilteredRows(DataTable table, DataProviderFilter filter, List<DataColumn> projections) {
        DataTableImpl filteredTable = new DataTableImpl();

        List<String> identifiers = new ArrayList<String>();
        filteredTable = new DataTableImpl(DATA_TABLE_NAME);
        for (int i = 0; i < projections.size(); i++) {
            filteredTable.newDataColumn(projections.get(i));
            identifiers.add(table.getColumn(i).getObjectIdentifier());
        }

        // Each accepted row is added whole, as the source DataRow object, under the projected
        // column layout.
        for (DataRow row  : table.getRows()) {
            if (canView(FilterRowAdapterFactory.adapt(identifiers, row), filter))
                filteredTable.addRow((DataRowImpl) row);
        }
        return filteredTable;
    }

}
