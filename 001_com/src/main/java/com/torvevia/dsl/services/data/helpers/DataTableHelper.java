package com.torvevia.dsl.services.data.helpers;

import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnDomained;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainDouble;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainMember;
import com.torvevia.dsl.services.data.datatable.impl.DataDomainString;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.members.impl.MemberImpl;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.member.Member;
import com.sap.sl.common.Field;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Helpers on data tables: column creation, value typing, comparison and formatting, sorting,
 * aggregation, and the set operations (union, intersection, minus, join) of the results of
 * several queries.
 */
public final class DataTableHelper
{
    /** Formatted text of a null value. */
    private static final String NULL_VALUE = "[null]"; //$NON-NLS-1$

    /**
     * Integral doubles are printed without a decimal part, for example 42.0 as "42".
     */
    private static final String NUMERIC_INTEGER_FORMAT = "%.0f"; //$NON-NLS-1$

    /**
     * Other doubles are rounded to four decimals, for example 3.14159 as "3.1416" and 2.5 as
     * "2.5000".
     */
    private static final String NUMERIC_DECIMAL_FORMAT = "%.4f"; //$NON-NLS-1$

    /** Date only form, read as well as the date and time form of {@link DateFormatUTC}. */
    private static final String DATE_PATTERN = "yyyy-MM-dd"; //$NON-NLS-1$

    private static final String TIME_PATTERN = "HH:mm:ss"; //$NON-NLS-1$

    private DataTableHelper()
    {
    }

    // ------------------------------------------------------------------
    // Columns
    // ------------------------------------------------------------------

    /**
     * Returns the kind of result column of a business object: a measure, a hierarchy, a level, a
     * property (attribute) or a dimension attribute (any other object).
     */
    public static ObjectType getObjectType(BusinessObject object)
    {
        if (object instanceof Measure)
            return ObjectType.MEASURE;
        if (object instanceof Hierarchy)
            return ObjectType.HIERARCHY;
        if (object instanceof Level)
            return ObjectType.LEVEL;
        if (object instanceof Attribute)
            return ObjectType.PROPERTY;
        return ObjectType.DIMENSION_ATTRIBUTE;
    }

    /**
     * Creates a column whose values are held in a domain of the data provider, so that the
     * tables of the provider share the distinct values of the column. The domain is the one
     * registered in the domain dictionary of the provider under the column identifier; it is
     * created on first use (a member, number or string domain after the data type).
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static DataColumnImpl newDataColumn(TableDataProvider dataProvider, DataTableImpl dataTable, BusinessObject object,
        ObjectType objectType, Class<?> dataType, String columnName, String columnIdentifier, String objectIdentifier)
    {
        // Primitive double is mapped to Double, so the checks below need to compare against one
        // class only.
        Class<?> type = (dataType == Double.TYPE) ? Double.class : dataType;
        Map<String, DataDomain<?>> domains = dataProvider.getDomainDictionary();
        // Domains are shared by column identifier across every table of the provider. A later
        // column with the same identifier but another type reuses the first domain.
        DataDomain domain = domains.get(columnIdentifier);
        if (domain == null)
        {
            if (type == Member.class)
                domain = new DataDomainMember();
            else if (type == Double.class)
                domain = new DataDomainDouble();
            else
                domain = new DataDomainString();
            domains.put(columnIdentifier, domain);
        }
        DataColumnImpl column;
        // The column kind follows this call's type, not the kind of a reused domain.
        if (type == Member.class)
            column = new DataColumnDomained<MemberImpl>(dataTable, columnIdentifier, columnName, domain, objectIdentifier, type);
        else if (type == Double.class)
            column = new DataColumnDomained<Double>(dataTable, columnIdentifier, columnName, domain, objectIdentifier, type);
        else
            column = new DataColumnDomained<String>(dataTable, columnIdentifier, columnName, domain, objectIdentifier, type);
        column.setObjectType(objectType);
        return column;
    }

    /**
     * Returns <code>true</code> if the values of the column are numbers.
     */
    public static boolean isNumericColumn(DataColumn dataColumn)
    {
        return isNumericType(dataColumn.getDataType());
    }

    /**
     * Returns the distinct values of a column, in the order of the rows.
     */
    public static Object[] getDistinctValues(DataColumn dataColumn)
    {
        // First-seen order is kept. Duplicates are found with equals, so Integer 1 and Double 1.0
        // stay distinct even though compareValues treats them as equal.
        Set<Object> values = new LinkedHashSet<Object>();
        for (DataRow row : dataColumn.getDataTable().getRows())
        {
            values.add(row.getValue(dataColumn));
        }
        return values.toArray();
    }

    // ------------------------------------------------------------------
    // Values
    // ------------------------------------------------------------------

    /**
     * Returns <code>true</code> for the numeric types, boxed or primitive.
     */
    public static boolean isNumericType(Class<?> type)
    {
        if (type == null)
            return false;
        // boolean, char and void are primitive but not numeric; int and double are numeric.
        if (type.isPrimitive())
            return type != Boolean.TYPE && type != Character.TYPE && type != Void.TYPE;
        // Any Number subclass counts, for example BigDecimal and AtomicInteger.
        return Number.class.isAssignableFrom(type);
    }

    /**
     * Returns <code>true</code> for the date types (dates, calendars and their subclasses).
     */
    public static boolean isDateType(Class<?> type)
    {
        return type != null && (Date.class.isAssignableFrom(type) || Calendar.class.isAssignableFrom(type));
    }

    /**
     * Returns the number a value stands for: a number, the caption of a member, the object of a
     * field, or a string holding a number. Anything else gives NaN.
     */
    public static double getDouble(Object value)
    {
        Object plain = getPlainValue(value);
        if (plain instanceof Number)
            return ((Number) plain).doubleValue();
        if (plain instanceof String)
        {
            try
            {
                // Surrounding spaces are trimmed, so " 12 " gives 12. The strings "NaN" and
                // "Infinity" are parsed as well.
                return Double.parseDouble(((String) plain).trim());
            }
            catch (NumberFormatException e)
            {
                return Double.NaN;
            }
        }
        return Double.NaN;
    }

    /**
     * Returns the calendar a value stands for: a calendar, a date, a number of milliseconds, or a
     * string in the form "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (UTC). Anything else gives
     * <code>null</code>.
     */
    public static Calendar getCalendar(Object value)
    {
        Object plain = getPlainValue(value);
        // A calendar is returned as it is, not copied, and keeps its own time zone.
        if (plain instanceof Calendar)
            return (Calendar) plain;
        Date date = null;
        if (plain instanceof Date)
            date = (Date) plain;
        else if (plain instanceof Number)
            date = new Date(((Number) plain).longValue());
        else if (plain instanceof String)
            date = parseDate(((String) plain).trim());
        if (date == null)
            return null;
        // Every calendar built here is in UTC, whatever the default time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
        calendar.setTime(date);
        return calendar;
    }

    private static Date parseDate(String text)
    {
        // Empty text gives null without trying any format.
        if (text.length() == 0)
            return null;
        try
        {
            // The date and time form is tried first, and then the date-only form.
            return DateFormatUTC.get().parse(text);
        }
        catch (ParseException e)
        {
            // A new formatter is built on each call, because SimpleDateFormat keeps state while it
            // parses.
            SimpleDateFormat dateOnly = new SimpleDateFormat(DATE_PATTERN);
            dateOnly.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
            try
            {
                return dateOnly.parse(text);
            }
            catch (ParseException e2)
            {
                return null;
            }
        }
    }

    /**
     * Orders two values, null first: numbers by value, dates by time, members by their caption,
     * comparable values of the same class by their natural order, anything else by its text.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static int compareValues(Object object1, Object object2)
    {
        Object value1 = getPlainValue(object1);
        Object value2 = getPlainValue(object2);
        // Nulls sort first, and two nulls are equal.
        if (value1 == null)
            return value2 == null ? 0 : -1;
        if (value2 == null)
            return 1;
        if (value1 instanceof Number && value2 instanceof Number)
            return Double.compare(((Number) value1).doubleValue(), ((Number) value2).doubleValue());
        // A Date and a Calendar compare by their instants.
        if (isDateType(value1.getClass()) && isDateType(value2.getClass()))
        {
            long time1 = getTimeInMillis(value1);
            long time2 = getTimeInMillis(value2);
            return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
        }
        // Only the class of value1 is checked, so a value2 of a subclass also passes.
        if (value1 instanceof Comparable && value1.getClass().isInstance(value2))
            return ((Comparable) value1).compareTo(value2);
        // The text order is case-sensitive and character by character, so "10" sorts before "9".
        return value1.toString().compareTo(value2.toString());
    }

    /** The time of a date or calendar value, without building a calendar for a date. */
    private static long getTimeInMillis(Object dateValue)
    {
        return dateValue instanceof Calendar ? ((Calendar) dateValue).getTimeInMillis() : ((Date) dateValue).getTime();
    }

    /**
     * Returns <code>true</code> if two values are equal in the sense of
     * {@link #compareValues(Object, Object)}.
     */
    public static boolean equalsValues(Object object1, Object object2)
    {
        // Integer 1 and Double 1.0 are equal here, and so are a member and its caption.
        return compareValues(object1, object2) == 0;
    }

    /** Members stand for their caption and fields for their object. */
    private static Object getPlainValue(Object value)
    {
        Object plain = value;
        // Unwrapping repeats until the value is neither a member nor a field; for example, a field
        // that holds a member gives the member's caption.
        while (true)
        {
            if (plain instanceof Member)
                plain = ((Member) plain).getCaptionField();
            else if (plain instanceof Field)
                plain = ((Field) plain).getObject();
            else
                return plain;
        }
    }

    // ------------------------------------------------------------------
    // Formatting
    // ------------------------------------------------------------------

    /**
     * Formats a value: numbers with the English syntax and no decimal part when integral, dates
     * with date and time (UTC), members by their caption, fields by their object.
     */
    public static String formatValue(Object value)
    {
        Object plain = getPlainValue(value);
        if (plain == null)
            return NULL_VALUE;
        // Strings are returned unchanged, even when they hold a number.
        if (plain instanceof String)
            return (String) plain;
        // Only Double and Float get the numeric formats; Integer and Long go through toString.
        if (plain instanceof Double || plain instanceof Float)
        {
            double doubleValue = ((Number) plain).doubleValue();
            // These print as "NaN", "Infinity" or "-Infinity".
            if (Double.isNaN(doubleValue) || Double.isInfinite(doubleValue))
                return String.valueOf(doubleValue);
            // Math.floor(x) == x tests for an integral value: 7.0 gives "7" and -7.25 gives
            // "-7.2500".
            return String.format(Locale.ENGLISH, (Math.floor(doubleValue) == doubleValue) ? NUMERIC_INTEGER_FORMAT : NUMERIC_DECIMAL_FORMAT, doubleValue);
        }
        if (isDateType(plain.getClass()))
            return DateFormatUTC.get().format(getCalendar(plain).getTime());
        return plain.toString();
    }

    /**
     * Formats a value after the type of result value of its column: dates without the time, times
     * without the date; other values as {@link #formatValue(Object)}.
     */
    public static String formatValue(ResultValueType valueType, Object value)
    {
        Object plain = getPlainValue(value);
        // The short patterns apply only to date-like values of a known value type.
        if (plain != null && valueType != null && isDateType(plain.getClass()))
        {
            String pattern;
            switch (valueType)
            {
                case DATE:
                case CALENDAR_DATE:
                    pattern = DATE_PATTERN;
                    break;
                case TIME:
                    pattern = TIME_PATTERN;
                    break;
                // Other value types fall through to the full date and time form.
                default:
                    pattern = null;
            }
            if (pattern != null)
            {
                DateFormat format = new SimpleDateFormat(pattern);
                format.setTimeZone(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
                return format.format(getCalendar(plain).getTime());
            }
        }
        return formatValue(plain);
    }

    /**
     * Formats a value of a column of the given data type (<code>null</code> when unknown); a null
     * value gives "[null]".
     */
    public static String getFormattedValue(Class<?> dataType, Object value)
    {
        if (value == null)
            return NULL_VALUE;
        // Only a numeric column holding a non-number is reformatted: the text "3" in a Double
        // column gives "3". Text that cannot be parsed is formatted as it is.
        if (dataType != null && isNumericType(dataType) && !(getPlainValue(value) instanceof Number))
        {
            double doubleValue = getDouble(value);
            if (!Double.isNaN(doubleValue))
                return formatValue(Double.valueOf(doubleValue));
        }
        return formatValue(value);
    }

    // ------------------------------------------------------------------
    // Sorting
    // ------------------------------------------------------------------

    /**
     * Sorts the rows of a table on all its columns, left to right.
     * 
     * @param descending <code>true</code> for the descending order
     */
    public static void sortDataTable(DataTable dataTable, boolean descending)
    {
        int[] columns = new int[dataTable.getColumnsCount()];
        // Every column, in index order.
        for (int i = 0; i < columns.length; i++)
            columns[i] = i;
        sortRows(dataTable, columns, descending);
    }

    /**
     * Sorts the rows of a table on the given columns, in ascending order.
     */
    public static void sortDataTable(DataTable dataTable, int[] sortColumns)
    {
        sortRows(dataTable, sortColumns, false);
    }

    /**
     * Sorts the rows of a table on its dimension columns (all but the measures), in ascending
     * order.
     */
    public static void sortDataTableOnDimensionColumns(DataTable dataTable)
    {
        if (dataTable == null)
            return;
        List<Integer> columns = new ArrayList<Integer>();
        for (int i = 0; i < dataTable.getColumnsCount(); i++)
        {
            // A column with a null object type counts as a dimension.
            if (dataTable.getColumn(i).getObjectType() != ObjectType.MEASURE)
                columns.add(i);
        }
        int[] sortColumns = new int[columns.size()];
        for (int i = 0; i < sortColumns.length; i++)
            sortColumns[i] = columns.get(i);
        sortRows(dataTable, sortColumns, false);
    }

    private static void sortRows(DataTable dataTable, final int[] columns, final boolean descending)
    {
        // The list returned by getRows is sorted in place, so it must support set.
        // Collections.sort is stable, so equal rows keep their relative order.
        Collections.sort(dataTable.getRows(), new Comparator<DataRow>()
        {
            public int compare(DataRow row1, DataRow row2)
            {
                for (int column : columns)
                {
                    int comparison = compareValues(row1.getValue(column), row2.getValue(column));
                    if (comparison != 0)
                        return descending ? -comparison : comparison;
                }
                return 0;
            }
        });
    }

    // ------------------------------------------------------------------
    // Aggregation
    // ------------------------------------------------------------------

    /**
     * Aggregates rows of a table: one row per distinct combination of the values of the key
     * columns, the measure columns aggregated with the function of the same position (the last
     * function for the positions past the end of the array). The new table holds the key
     * columns then the measure columns.
     */
    public static DataTable getAggregatedTable(DataTable table, List<DataRow> rows, int[] keyIndexes, int[] measureIndexes,
        AggregationFunction[] functions)
    {
        DataTableImpl result = new DataTableImpl(table.getName());
        // Key columns are copied from the source table. Measure columns are always Double,
        // whatever their source type.
        for (int keyIndex : keyIndexes)
            result.newDataColumn(table.getColumn(keyIndex));
        for (int measureIndex : measureIndexes)
        {
            DataColumn source = table.getColumn(measureIndex);
            result.newDataColumn(source.getObjectType(), Double.class, source.getName(), source.getIdentifier(), source.getObjectIdentifier());
        }

        // Groups keep first-seen order. Keys compare with equals, so Integer 1 and Double 1.0 form
        // separate groups, unlike in compareValues.
        Map<List<Object>, Aggregate[]> groups = new LinkedHashMap<List<Object>, Aggregate[]>();
        for (DataRow row : rows)
        {
            List<Object> key = new ArrayList<Object>(keyIndexes.length);
            for (int keyIndex : keyIndexes)
                key.add(row.getValue(keyIndex));
            Aggregate[] aggregates = groups.get(key);
            if (aggregates == null)
            {
                aggregates = new Aggregate[measureIndexes.length];
                for (int i = 0; i < aggregates.length; i++)
                {
                    // A null or empty array means SUM, and a short array repeats its last
                    // function. For three measures, {MIN, MAX} gives MIN, MAX, MAX.
                    AggregationFunction function = (functions == null || functions.length == 0) ? AggregationFunction.SUM
                        : functions[Math.min(i, functions.length - 1)];
                    aggregates[i] = new Aggregate(function);
                }
                groups.put(key, aggregates);
            }
            for (int i = 0; i < measureIndexes.length; i++)
                aggregates[i].add(row.getValue(measureIndexes[i]));
        }

        for (Map.Entry<List<Object>, Aggregate[]> group : groups.entrySet())
        {
            DataRowImpl newRow = result.newDataRow();
            int column = 0;
            for (Object keyValue : group.getKey())
                newRow.setValue(column++, keyValue);
            for (Aggregate aggregate : group.getValue())
                newRow.setValue(column++, aggregate.getValue());
        }
        return result;
    }

    /** The running aggregation of the values of one measure in one group. */
    private static final class Aggregate
    {
        private final AggregationFunction function;

        private int count;

        private double sum;

        private Double min;

        private Double max;

        private Double first;

        private Double last;

        Aggregate(AggregationFunction function)
        {
            this.function = function;
        }

        void add(Object value)
        {
            // Null and non-numeric values are skipped and add nothing to COUNT.
            if (value == null)
                return;
            double number = getDouble(value);
            if (Double.isNaN(number))
                return;
            count++;
            sum += number;
            // The first value sets both bounds; later values widen them.
            min = (min == null || number < min) ? Double.valueOf(number) : min;
            max = (max == null || number > max) ? Double.valueOf(number) : max;
            if (first == null)
                first = Double.valueOf(number);
            last = Double.valueOf(number);
        }

        Double getValue()
        {
            switch (function)
            {
                case COUNT:
                    // COUNT gives 0.0 for a group with no numeric value; the other functions give
                    // null.
                    return Double.valueOf(count);
                case MIN:
                    return min;
                case MAX:
                    return max;
                case AVERAGE:
                    return count == 0 ? null : Double.valueOf(sum / count);
                case FIRST:
                    return first;
                case LAST:
                    return last;
                default:
                    // SUM and any other function give the total, or null when nothing was added.
                    return count == 0 ? null : Double.valueOf(sum);
            }
        }
    }

    // ------------------------------------------------------------------
    // Set operations on the results of several queries
    // ------------------------------------------------------------------

    /**
     * Returns the union of tables with the same columns.
     * 
     * @param all <code>true</code> to keep the duplicate rows (UNION ALL)
     */
    public static DataTable getUnionedTable(List<DataTable> tables, boolean all)
    {
        // An empty list gives null, not an empty table.
        if (tables.isEmpty())
            return null;
        return DataTableJoiner.uniteDataTables(tables.toArray(new DataTable[tables.size()]),
            all ? DataTableJoiner.UnionType.ALL : DataTableJoiner.UnionType.DISTINCT);
    }

    /**
     * Returns the rows of the first table that all the other tables hold.
     */
    public static DataTable getIntersectedTable(List<DataTable> tables)
    {
        // An empty list gives null, not an empty table.
        if (tables.isEmpty())
            return null;
        return DataTableJoiner.intersectDataTables(tables.toArray(new DataTable[tables.size()]));
    }

    /**
     * Returns the rows of the first table that none of the other tables holds (MINUS).
     */
    public static DataTable removeTableRows(List<DataTable> tables)
    {
        // An empty list gives null, not an empty table.
        if (tables.isEmpty())
            return null;
        return DataTableJoiner.excludeDataRows(tables.toArray(new DataTable[tables.size()]));
    }

    /**
     * Joins tables two by two, from the first one, on the first of the common columns (given by
     * object identifier) found in both, the columns of the result being sorted in the order of
     * the sorted identifiers.
     * 
     * @param innerJoin <code>true</code> for an inner join, <code>false</code> for a full outer
     *            join
     */
    public static DataTable getJoinedResults(List<DataTable> tables, List<String> sortedIdentifiers, List<String> commonColumns,
        boolean innerJoin)
    {
        if (tables.isEmpty())
            return null;
        DataTableJoiner.JoinType joinType = innerJoin ? DataTableJoiner.JoinType.INNER_JOIN : DataTableJoiner.JoinType.FULL_OUTER_JOIN;
        // The first table is the left side of the first join, and each result becomes the left
        // side of the next.
        DataTable result = tables.get(0);
        for (int i = 1; i < tables.size(); i++)
        {
            DataTable right = tables.get(i);
            String leftKey = null;
            String rightKey = null;
            // The first common object found in both tables gives the keys. If none is found, the
            // keys of the last candidate are passed on, and either may be null.
            for (String common : commonColumns)
            {
                leftKey = getColumnIdentifier(result, common);
                rightKey = getColumnIdentifier(right, common);
                if (leftKey != null && rightKey != null)
                    break;
            }
            // An empty list of common objects passes both keys as null.
            result = DataTableJoiner.joinDataTables(result, right, sortedIdentifiers, leftKey, rightKey, joinType);
        }
        return result;
    }

    /** The identifier of the column of the table that shows the object. */
    private static String getColumnIdentifier(DataTable table, String objectIdentifier)
    {
        for (DataColumn column : table.getColumns())
        {
            // A column with a null object identifier never matches, and a null objectIdentifier
            // argument throws.
            if (objectIdentifier.equals(column.getObjectIdentifier()))
                return column.getIdentifier();
        }
        return null;
    }
}
