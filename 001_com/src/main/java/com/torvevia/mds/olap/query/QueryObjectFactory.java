/*
 * Gives callers one place to build the query result model: each method passes its arguments to the
 * matching implementation constructor and returns the object typed as the public interface. The
 * signatures take the parent object as an argument. Olap info takes a query result; cube, axis and
 * cell info take olap info; hierarchy info takes axis info; and tuple members take hierarchy info.
 * So parents must be built before their children.
 */
package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.Pair;
import com.torvevia.mds.olap.query.internal.AxisImpl;
import com.torvevia.mds.olap.query.internal.AxisInfoImpl;
import com.torvevia.mds.olap.query.internal.CellDataImpl;
import com.torvevia.mds.olap.query.internal.CellInfoImpl;
import com.torvevia.mds.olap.query.internal.CubeInfoImpl;
import com.torvevia.mds.olap.query.internal.HierarchyInfoImpl;
import com.torvevia.mds.olap.query.internal.MemberDataImpl;
import com.torvevia.mds.olap.query.internal.OlapInfoImpl;
import com.torvevia.mds.olap.query.internal.QueryResultImpl;
import com.torvevia.mds.olap.query.internal.TupleImpl;
import com.torvevia.mds.olap.query.internal.TupleMemberImpl;

import java.util.ArrayList;
import java.util.List;

public class QueryObjectFactory {

    /**
     * This is the only axis overload that takes a dimension count. The two shorter ones differ
     * only in taking the tuples as an Iterable or as a cursor.
     */
    public static IAxis createAxis(IQueryResult queryResult, String name, int tupleCount, int dimensionCount, ITupleCursor tupleCursor) {
        return new AxisImpl(queryResult, name, tupleCount, dimensionCount, tupleCursor);
    }

    public static IAxis createAxis(IQueryResult queryResult, String name, int tupleCount, Iterable<ITuple> tuples) {
        return new AxisImpl(queryResult, name, tupleCount, tuples);
    }

    /**
     * A literal null as the last argument is ambiguous between this overload and the Iterable one,
     * and will not compile without a cast.
     */
    public static IAxis createAxis(IQueryResult queryResult, String name, int tupleCount, ITupleCursor tuples) {
        return new AxisImpl(queryResult, name, tupleCount, tuples);
    }

    public static IAxisInfo createAxisInfo(IOlapInfo olapInfo, String axisName) {
        return new AxisInfoImpl(olapInfo, axisName);
    }

    /**
     * There are three cell data overloads. This one adds an error code and description, the next
     * omits them, and the one taking only an ordinal omits the property list as well.
     */
    public static ICellData createCellData(List<IOlapProperty> properties, int ordinal, String formattedValue, String value, String dataType, String currency, String unit, int errorCode, String errorDescription) {
        return new CellDataImpl(properties, ordinal, formattedValue, value, dataType, currency, unit, errorCode, errorDescription);
    }

    public static ICellData createCellData(List<IOlapProperty> properties, int ordinal, String formattedValue, String value, String dataType, String currency, String unit) {
        return new CellDataImpl(properties, ordinal, formattedValue, value, dataType, currency, unit);
    }

    /**
     * All eleven values are passed in the same order to MemberDataImpl, with the number of
     * children taken as an int.
     */
    public static IMemberData createMemberData(List<IOlapProperty> properties, int ordinal, String uniqueName, String hierarchyName, String caption, String levelName, int levelNumber, int numberOfChildren, boolean drilledDown, boolean parentSameAsPrev, String parentUniqueName) {
        return new MemberDataImpl(properties, ordinal, uniqueName, hierarchyName, caption, levelName, levelNumber, numberOfChildren, drilledDown, parentSameAsPrev, parentUniqueName);
    }

    public static ICellData createCellData(int ordinal, String formattedValue, String value, String dataType, String currency, String unit) {
        return new CellDataImpl(ordinal, formattedValue, value, dataType, currency, unit);
    }

    public static ICellInfo createCellInfo(IOlapInfo olapInfo, List<IOlapProperty> parameters) {
        return new CellInfoImpl(olapInfo, parameters);
    }

    public static ICubeInfo createCubeInfo(IOlapInfo olapInfo) {
        return new CubeInfoImpl(olapInfo);
    }

    /**
     * A new empty ArrayList is passed for the property names instead of null, so this behaves like
     * the eight-argument overload called with an empty list.
     */
    public static IHierarchyInfo createHierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName, String caption, String levelName, String levelNumber, String displayInfo) {
        return new HierarchyInfoImpl(axisInfo, name, uniqueName, caption, levelName, levelNumber, displayInfo, new ArrayList<>());
    }

    public static IHierarchyInfo createHierarchyInfo(IAxisInfo axisInfo, String name, String uniqueName, String caption, String levelName, String levelNumber, String displayInfo, List<Pair<String, String>> propertyNames) {
        return new HierarchyInfoImpl(axisInfo, name, uniqueName, caption, levelName, levelNumber, displayInfo, propertyNames);
    }

    public static IOlapInfo createOlapInfo(IQueryResult queryResult) {
        return new OlapInfoImpl(queryResult);
    }

    /**
     * One result form wraps an iterable of cells; the other pairs an IOlapDataSet with a cell
     * cursor.
     */
    public static IQueryResult createQueryResult(Iterable<ICellData> cells) {
        return new QueryResultImpl(cells);
    }

    public static IQueryResult createQueryResult(IOlapDataSet dataset, ICellCursor cells) {
        return new QueryResultImpl(dataset, cells);
    }

    /**
     * The cardinality goes to TupleImpl; ITuple itself is a List of tuple members.
     */
    public static ITuple createTuple(int cardinality) {
        return new TupleImpl(cardinality);
    }

    /**
     * The two tuple member overloads differ only in the leading property list.
     */
    public static ITupleMember createTupleMember(IHierarchyInfo hierarchyInfo, String uniqueName, String hierarchyName, String caption, String levelName, int levelNumber, int displayInfo, String parentUniqueName) {
        return new TupleMemberImpl(hierarchyInfo, uniqueName, hierarchyName, caption, levelName, levelNumber, displayInfo, parentUniqueName);
    }

    public static ITupleMember createTupleMember(List<IOlapProperty> properties, IHierarchyInfo hierarchyInfo, String uniqueName, String hierarchyName, String caption, String levelName, int levelNumber, int displayInfo, String parentUniqueName) {
        return new TupleMemberImpl(properties, hierarchyInfo, uniqueName, hierarchyName, caption, levelName, levelNumber, displayInfo, parentUniqueName);
    }

}
