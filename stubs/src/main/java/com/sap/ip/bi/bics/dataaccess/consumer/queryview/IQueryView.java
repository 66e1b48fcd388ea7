// Stand-in for the OLAP server's analysis client API (query view, result set, selector): see com.sap.ip.bi.standin for the in-memory implementation.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.ISelection;
import com.sap.ip.bi.standin.StandInServiceDescriptions;

public interface IQueryView extends IObject {
    String PROPERTY_RESULT_SET_SIZE_LIMIT_MAX = "RESULT_SET_SIZE_LIMIT_MAX";

    String PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT = "RESULT_SET_SIZE_LIMIT_DEFAULT";

    QueryViewServiceType SERVICE_TYPE_QUERY_VIEW = new QueryViewServiceType();

    /** The service type of query views: makes their descriptions. */
    final class QueryViewServiceType {
        public IQvServiceDescription createServiceDescription(IApplicationBase application) {
            return new StandInServiceDescriptions.QueryView();
        }
    }

    IApplication getApplication();

    IQvServiceDescription getServiceDescription();

    IQueryView createClone(boolean withResultSet, boolean withVariables);

    IQvAxis getAxis(Axis axis);

    IQvAxis getColumnsAxis();

    IQvAxis getRowsAxis();

    IQvAxis getFreeAxis();

    IQvCharacteristic getCharacteristic(String name);

    IUnmodifiableList<IQvCharacteristic> getCharacteristicsExt();

    IUnmodifiableList<IQvCharacteristic> getCharacteristicsForDrillDown();

    IObjectSorting getQvCharacteristicsForDrillDownSorting();

    IQvStructure getStructure(int index);

    IQvDataCell getDataCell();

    IQvDataCell getDataCell(IQvStructureMember member);

    IQvDataCell getDataCell(IQvStructureMember primaryMember, IQvStructureMember secondaryMember);

    IUnmodifiableList<IQvDataCell> getDataCells();

    IQvCondition createCondition();

    void addCondition(IQvCondition condition);

    IUnmodifiableList<IQvCondition> getConditions();

    IQvDrillOperation createDrillOperation();

    IModifiableList<IQvDrillOperation> getDrillOperations();

    ISelection createSelection();

    ISelection getSelectionState();

    IVariableProcessor getVariableProcessor();

    boolean hasVariables();

    IResultSet getResultSet();

    void setResultSetSizeLimit(int limit);

    long getResultSetSizeLimitResolved();

    IPivotTableManager createPivotTableManager();

    String getStateXml(int indent);
}
