package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.IQuerySpecSerialiser;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The ILovProvider implementation for BusinessObject Query 
 * or OLAP Query LOV.
 * 
 */
public final class QuerySpecLovProvider extends AbstractDPLovProvider {

  /**
   * Set once from the universe, so the OLAP key handling in getColumns and populateMembers follows
   * the universe type, not the data returned.
   */
  private final boolean isOlap;

  /**
   * The unmodified query loaded from the LOV definition; every refresh derives a fresh copy from
   * it, so search and row limits never build up across refreshes.
   */
  private final QuerySpec querySpec;

  /**
   * May be negative; every use goes through getColumnMappingIndex, which turns a negative value
   * into 0.
   */
  private final int mappingIndex;

  private final BusinessObjectLov lov;
    
  /**
   * Private constructor. 
   * 
   * @param dataProvider a filled lov dataProvider
   * @param managedSession session
   * @param dataSourceInfo datasource info
   * @param universe the universe
   * @param lov lov for the query spec
   * @param lovInfo lov info
   * @param settings settings
   * @param mappingIndex mapping index.
   * @param querySpec The original querySpec from the lov
   */
  private QuerySpecLovProvider(DataProvider dataProvider,
      ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe, BusinessObjectLov lov,
      LovInfo lovInfo, LovProviderSettings settings, int mappingIndex, QuerySpec querySpec) {
    super(dataProvider, true, lovInfo, settings, universe);

    this.lov = lov;
    this.isOlap = UniverseHelper.isOlapUniverse(universe);

    this.querySpec = querySpec;
    this.mappingIndex = mappingIndex;
  }

  /**
   * Creates a {@link QuerySpecLovProvider} instance.
   * 
   * @param managedSession session.
   * @param universe universe.
   * @param lov The LOV.
   * @param lovInfo The LOV info.
   * @param mappingIndex The mapping index.
   * @param dataSourceInfo The datasource information.
   * @param settings The provider's settings.
   * @return a {@link QuerySpecLovProvider} instance.
   * @throws LOVException
   *           if the query is null or is invalid.
   */
  public final static QuerySpecLovProvider createQuerySpecLovProvider(
      ManagedSession managedSession, DataSourceInfo dataSourceInfo,
      Universe universe, BusinessObjectLov lov, LovInfo lovInfo,
      LovProviderSettings settings, int mappingIndex) {

    IQuerySpecSerialiser serialiser = IQuerySpecSerialiser.Factory.getSerialiser();
    // The query definition is parsed first so that a null result can be reported as NULL_QUERY
    // before the session or the query's contents are checked.
    QuerySpec originalQuerySpec = serialiser.loadFromXML(lov.getQuery().getQueryDefinition());

    if (originalQuerySpec == null) {
      throw new LOVException(Messages.NULL_QUERY);
    }
    if (managedSession == null) {
      throw new LOVException(Messages.NULL_SOLVER);
    }
    
    List<String> errorMessages = QuerySpecHelper.validateQuerySpec(universe, originalQuerySpec);
    // A null list from validation is treated the same as an empty one, meaning the query is valid.
    int errorCount = errorMessages == null ? 0 : errorMessages.size();

    if (errorCount > 0) {
      // All validation errors are joined into one message, one per line, so a single exception
      // reports every problem at once.
      StringBuilder invalidQueryMsgBuilder = new StringBuilder();
      for (int i = 0; i < errorCount; ++i) {
        if (i > 0) {
          invalidQueryMsgBuilder
              .append(System.getProperty("line.separator"));
        }
        invalidQueryMsgBuilder.append(errorMessages.get(i));
      }
      throw new LOVException(Messages.INVALID_QUERY, invalidQueryMsgBuilder);
    }
    
    // The data provider is built from the adjusted copy, while the provider keeps the original, so
    // later refreshes start again from the unmodified query.
    DataProvider dp = createDataProvider(managedSession, dataSourceInfo,
        getUpdatedQuerySpec(universe, originalQuerySpec, lov, mappingIndex, settings),
        universe, lovInfo);
    
    QuerySpecLovProvider querySpecLovProvider = new QuerySpecLovProvider(dp,
        managedSession, dataSourceInfo, universe, lov, lovInfo, settings,
        mappingIndex, originalQuerySpec);

    return querySpecLovProvider;
  }

  /**
   * Returns the relating BusinessObjectLov instance.
   * 
   * @return the relating BusinessObjectLov instance.
   */
  public BusinessObjectLov getLov() {
    return lov;
  }
  
  // ------------------------
  // ---- ILovProvider ----
  // ------------------------

  public boolean hasKeyValues() {
    // Throws if the mapping index is past the end of the query's result objects, because
    // getColumns has one entry per result object.
    LovColumnImpl mappingColumn = (LovColumnImpl)getColumns().get(getColumnMappingIndex());
    return mappingColumn.isWithKey();
  }

  public boolean isHierarchical() {
    return false;
  }

  public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
    return MemberSelectionMode.LEAF;
  }

  public boolean isUserDelegatedSearchAllowed() {
    return lov.isSearchOnDatabase();
  }

  public boolean isDelegatedSearchMandatory() {
    return lov.isFilterBeforeUse();
  }

  public int getLevelCount() {
    return 1;
  }

  public int getColumnMappingIndex() {
    return getColumnMappingIndex(mappingIndex);
  }

  private final static int getColumnMappingIndex(int mappingIndex) {
    return mappingIndex < 0 ? 0 : mappingIndex;
  }

  /**
   * Returns one column per result object of the original query, so any primary key added by
   * getUpdatedQuerySpec never shows up as a column.
   */
  public List<LovColumn> getColumns() {
    List<LovColumn> columns = new ArrayList<LovColumn>();
    for (BusinessObject businessObject : getBusinessObjects(getUniverse(), querySpec)) {
      boolean isWithKey = false;
      if (businessObject instanceof Dimension) {
        Dimension dim = (Dimension) businessObject;
        Attribute primaryKey = UniverseHelper.getPrimaryKey(dim);
        // When a dimension provided a primary Key, we should set the column withKey=true.
        // The primary key is also added in the query spec result objects.
        isWithKey = primaryKey != null;
      }
      
      // In an OLAP universe, hierarchies and levels count as keyed even when they have no primary
      // key, because their values carry their own key.
      if (!isWithKey && isOlap) {
        isWithKey = businessObject instanceof Hierarchy || businessObject instanceof Level;
      }
      
      columns.add(new LovColumnImpl(businessObject.getBusinessName(), businessObject.getIdentifier(), businessObject.getBusinessName(),
          LovHelper.getResultValueType(businessObject.getDataType()),
          isWithKey));
    }
    return columns;
  }

  // -----------------------------
  // ---- AbstractLovProvider ----
  // -----------------------------

  protected List<Member> populateMembers(List<Member> path) {
    List<Member> members = new ArrayList<Member>();

    // The query is rebuilt before each refresh so that the current search settings and LOV row and
    // time limits are applied to it.
    QuerySpec updatedQuerySpec = getUpdatedQuerySpec(getUniverse(), querySpec,
        lov, mappingIndex, settings);
    QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();
    dataProvider.setQuerySpec(updatedQuerySpec, false);
    
    dataProvider.refresh();
    
    // The business objects come from the original query, so bos.size() excludes the primary key
    // column that may have been appended to the executed query.
    List<BusinessObject> bos = getBusinessObjects(getUniverse(), querySpec);

    DataTable dataTable = dataProvider.getDataTable(0);
    int colMappingIndex = getColumnMappingIndex();
    for (DataRow row : dataTable.getRows()) {
      Object value = row.getValue(colMappingIndex);
      // Rows with a null value in the mapping column are skipped, so no member is ever created
      // with a null caption.
      if (value != null) {
        Member m = MemberFactory.eINSTANCE.createMember();
        for (int j = 0; j < bos.size(); j++) {
          BusinessObject bo = bos.get(j);
          // value is reused here for each column in turn; the mapping column's value read above is
          // only used for the null check.
          value = row.getValue(j);

          if (j == getColumnMappingIndex()) {
            // An OLAP cell can hold a member that already has a caption and a key, so those are
            // copied over rather than storing the cell value as the caption.
            if (isOlap && value instanceof com.sap.sl.member.Member) {
              com.sap.sl.member.Member dpMember = (com.sap.sl.member.Member) value;
              LovHelper.initializeMemberCaption(m, dpMember.getCaptionField() != null ? dpMember.getCaptionField().getObject() : null);
              LovHelper.initializeMemberKey(m, dpMember.getKeyField() != null ? dpMember.getKeyField().getObject() : null);
              
            } else {
              LovHelper.initializeMemberCaption(m, value);
              
              //If the user check the key, we add the primary key as the last column.
              if (dataTable.getColumnsCount() == bos.size() + 1) {
                Object keyValue= row.getValue(bos.size());
                LovHelper.initializeMemberKey(m, keyValue);
              } else {
                LovHelper.initializeMemberKey(m, null);
              }
            }
          }

          // Every business object column becomes a property, including the mapping column, so each
          // member carries the whole row.
          MemberProperty property = LovHelper.createMemberProperty(
              bo.getBusinessName(), value, false);
          m.getProperties().add(property);
        }
         members.add(m);
      }
    }

    return members;
  }

  // ----------------------------------------------------
  // ---- Various static helpers with some visibility ----
  // ----------------------------------------------------

  /**
   * Returns the BusinessObjects in the same order as in the query definition.
   * 
   * @param universe
   *          the universe.
   * @return the BusinessObjects in the same order as in the query definition.
   * @throws LOVException
   *           if the businessObject was not found in the universe.
   */
  protected static List<BusinessObject> getBusinessObjects(Universe universe, QuerySpec querySpec) {
    List<BusinessObject> businessObjects = new ArrayList<BusinessObject>();
    BOQuery boQuery = QuerySpecHelper.getBOQuery(querySpec);
    // Order matches the result objects, so index i here lines up with column i of the data table.
    for (ResultObject ro : boQuery.getResultObjects()) {
      BusinessObject bo = universe
          .getBusinessObjectFromIdentifier(ro.getIdentifier());
      if (bo != null) {
        businessObjects.add(bo);
      } else {
        // Any identifier that is not found stops the whole lookup, rather than leaving a gap that
        // would shift the column indexes.
        throw new LOVException(
            com.torvevia.dsl.services.Messages.BO_NOT_FOUND);
      }
    }

    return businessObjects;
  }

  protected static QuerySpec getUpdatedQuerySpec(Universe universe,
      QuerySpec qs, BusinessObjectLov lov, int mappingIndex,
      LovProviderSettings lovProviderSettings) {

    // Make a copy of querySpec
    QuerySpec updatedQuerySpec = (QuerySpec) EMFHelper.copy(qs);
    QuerySpecImpl querySpecImpl = (QuerySpecImpl)updatedQuerySpec;
    querySpecImpl.setQueryLOV(true);
    // add a QueryParameter DuplicatedRowsProperty with false value
    BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
    dupRows.setValue(false);
    // Turning off duplicate rows means each distinct value appears only once in the list.
    updatedQuerySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);

    // inject constraint according to BO LOV settings
    // only if CustomScript is empty
    BOQuery boQuery = QuerySpecHelper.getBOQuery(updatedQuerySpec);
    // A custom script replaces the generated query, so the key column, sort and search filter are
    // only added when there is no script; the row and time limits are applied either way.
    if (updatedQuerySpec.getCustomScript() == null || updatedQuerySpec.getCustomScript().length() <= 0) {

      List<BusinessObject> businessObjects = getBusinessObjects(universe, qs);
      // Indexes the original query's objects, so a mapping index past the end throws here.
      BusinessObject mappingBusinessObject = businessObjects.get(getColumnMappingIndex(mappingIndex));
      Attribute keyColumnAttribute = null;
      
      if (mappingBusinessObject instanceof Dimension) {
        
        //If the mapping column is a dimension, we will add the primary key to create the member with key
        //(DSL will use the primary key as the member key).
        Dimension dim = (Dimension) mappingBusinessObject;
        keyColumnAttribute = UniverseHelper.getPrimaryKey(dim);
        if (keyColumnAttribute != null) {      
          ResultObject ro = ResultObjectFactory.createResultObject(keyColumnAttribute.getIdentifier());
          // The key is appended after the existing result objects so that the earlier column
          // positions stay the same; populateMembers relies on this to find it last.
          boQuery.getResultObjects().add(ro);
        }
      } 

      forceSortedLov(boQuery, mappingBusinessObject.getIdentifier(), universe);
      
      // add search constraint if provided
      SearchSettings searchSettings = lovProviderSettings == null 
              ? null
              : lovProviderSettings.getSearchSettings();
          
      if (searchSettings != null && searchSettings.isDelegatedSearch()) {
        LovHelper.injectDelegateSearchFilter(boQuery, universe,
            mappingBusinessObject, searchSettings.getSearchPattern(),
            searchSettings.isSearchOnKey());
      }
    }

    // Applied after the structural changes and also on custom-script queries, because it only
    // touches query parameters.
    injectLovConstraintToQuerySpec(lov, updatedQuerySpec);
    return updatedQuerySpec;
  }

  private static void injectLovConstraintToQuerySpec(BusinessObjectLov lov,
      QuerySpec querySpec) {
    QueryParameters parameters = querySpec.getQueryParameters();
    if (lov.isMaxRowsEnabled()) {
      IntQueryProperty iqp = parameters.getMaxRowsRetrievedProperty();
      // The LOV limit only ever lowers the query's own value; for example, a query value of 1000
      // with an LOV maximum of 100 becomes 100, while 50 stays 50.
      if (iqp.getValue() > lov.getMaxRows()) {
        iqp.setValue(lov.getMaxRows());
      }
      // Activated even when the value is kept, so that the lower of the two limits is actually
      // enforced.
      iqp.setActivated(true);
    } 
    if (lov.isMaxRetrievalTimeEnabled()) {
      IntQueryProperty iqp = parameters.getMaxRetrievalTimeInSecondsProperty();
      if (iqp.getValue() > lov.getMaxRetrievalTime()) {
        iqp.setValue(lov.getMaxRetrievalTime());
      }
      iqp.setActivated(true);
    }
  }
}
