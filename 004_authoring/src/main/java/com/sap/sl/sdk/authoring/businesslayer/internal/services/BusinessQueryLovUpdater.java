/*
 * Works out which columns a business-object list-of-values query returns and writes them back onto
 * the LOV definition. The constructor prepares two things: the universe returned by copyUniverse,
 * given a security info whose every check answers false, null or zero, and a session taken from
 * the connection solver or created in memory. getLovMappingColumns builds a LOV provider from
 * these and asks LovHelper for its mapping columns. updateLovColumns then replaces the LOV's
 * columns with one LovColumn per mapping column, typed through convertResultDataType. Callers pass
 * the first call's result to the second, and a null result leaves the LOV unchanged.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.AbstractLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.LovProviderFactory;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.dsl.services.internal.SolverUtility;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tools.commons.exception.NestedException;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.BasicEObjectImpl;

public class BusinessQueryLovUpdater
{
  /**
   * Universe every LOV provider is built on; it carries a SecurityInfoImpl rather than whatever
   * security info it had before.
   */
  private final Universe securedUniverse;
  /**
   * Set once in the constructor and shared by every provider built in getLovMappingColumns.
   */
  private final ManagedSession managedSession;
  /**
   * One builder map lives as long as the updater and is passed to every createLovProvider call.
   */
  private final LovProviderFactory.LovProviderBuilderMap lovProviderBuilderMap = new LovProviderFactory.LovProviderBuilderMap();
  private final IConnectionSolver solver;

  public BusinessQueryLovUpdater (Universe mdsBusinessLayer, IConnectionSolver solver)
  {
    super();
    // The solver must be assigned before getManagedSession runs, because that method reads this
    // field; moving the assignment below it would give a NullPointerException there.
    this.solver = solver;
    this.securedUniverse = UniverseDataProviderBuilder.copyUniverse (mdsBusinessLayer);
    SecurityInfoImpl securityInfo = new SecurityInfoImpl ();
    this.securedUniverse.setSecurityInfo (securityInfo);
    managedSession = getManagedSession ();    
  }
  
  public List<LovHelper.LovMappingColumn> getLovMappingColumns (BusinessObjectLov mdsBusinessQueryLov)
  {
    // If the query definition is not set, do not ask to the back-end
    if (mdsBusinessQueryLov.getQuery().getQueryDefinition() == null) {
      return null;
    }
    
    try {
      // Built from the session and universe set up in the constructor.
      AbstractLovProvider lovProvider = LovProviderFactory.createLovProvider (managedSession, securedUniverse, mdsBusinessQueryLov,
                                                                              0 /* no MSQ dimension */, lovProviderBuilderMap);
      // A null provider, a missing query definition and a LOVException from creating the provider
      // or reading its columns all end as null, which updateLovColumns treats as nothing to do.
      if (lovProvider == null) { 
        return null;
      }
      return LovHelper.getMappingColumns (lovProvider);
    }
    catch (LOVException ex) {
      return null;
    }
  }
  
  /**
   * Null input leaves the existing columns untouched, but any list, even an empty one, first
   * clears them. The LOV then ends with exactly one column per mapping column, in list order, each
   * named by its caption.
   */
  public void updateLovColumns (BusinessObjectLov mdsBusinessQueryLov, 
                                List<LovHelper.LovMappingColumn> mdsLovMappingColumns) 
  {
    if (mdsLovMappingColumns == null) {
      return;
    }
    
    mdsBusinessQueryLov.getColumns().clear ();

    for (LovHelper.LovMappingColumn mdsLovMappingColumn : mdsLovMappingColumns) {
      LovColumn mdsBusinessQueryLovColumn = LovFactory.eINSTANCE.createLovColumn ();
      mdsBusinessQueryLovColumn.setName (mdsLovMappingColumn.getCaption ()); 
      mdsBusinessQueryLovColumn.setType (convertResultDataType (mdsLovMappingColumn.getType ()));

      mdsBusinessQueryLov.getColumns().add (mdsBusinessQueryLovColumn);
    }
  }
  
  /**
   * Several result types share a target: CURRENCY, DOUBLE, FLOAT and INT all give NUMERIC, TIME
   * and TIMESTAMP both give TIME_SPAN, and NULL gives BLOB. A constant not listed falls through
   * the empty default to the IllegalArgumentException carrying its name, and a null argument makes
   * the switch throw NullPointerException.
   */
  public DataType convertResultDataType (ResultValueType resultType)
  {
    switch (resultType) {
      case BLOB:
        return DataType.BLOB;
      case BOOLEAN:
        return DataType.BOOLEAN;
      case CURRENCY:
        return DataType.NUMERIC;
      case DATE:
        return DataType.DATE;
      case TIME:
        return DataType.TIME_SPAN;
      case DATE_TIME:
        return DataType.DATE_TIME;
      case TIMESTAMP:
        return DataType.TIME_SPAN;
      case CALENDAR_DATE:
        return DataType.CALENDAR_DATE;
      case STRING:
        return DataType.STRING;
      case DOUBLE:
        return DataType.NUMERIC;
      case FLOAT:
        return DataType.NUMERIC;
      case INT:
        return DataType.NUMERIC;
      case NULL:
        return DataType.BLOB;
      case UNKNOWN:
        return DataType.UNKNOWN;
      default:
    }  
    
    throw new IllegalArgumentException (resultType.name());
  }
  
  private ManagedSession getManagedSession()
  {
    // Reuse the solver's session when it has one; otherwise create an in-memory session bound to the solver
    if (solver.hasSession ()) {
      return solver.getSession ();
    }
    
    ManagedSession managedSession;
    try {
      SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager ("memory");
      // Uses the manager's own default parameters and the JVM default locale.
      managedSession = sessionManager.createSession (sessionManager.getSessionParameters(), 
                                                     Locale.getDefault ());
      SolverUtility.storeConnectionSolver (managedSession, solver);
    }
    catch (SessionException eSession) {
      // Wrapping in NestedException lets the failure leave the constructor without a throws
      // clause.
      throw new NestedException (eSession);
    }
    
    return managedSession;
  }
  
  
  //
  // SecurityInfoImpl
  //
  
  public class SecurityInfoImpl extends BasicEObjectImpl implements SecurityInfo
  {
    /**
     * Every method in this inner class answers false, null or zero, or does nothing. The universe
     * therefore reports no denied metadata or data, no table or connection mappings, no SQL or
     * connection control, no filters, member sets or row restrictions, and user level 0.
     */
    public boolean isMetadataDenied(BusinessItem item)
    {
      return false;
    }

    public boolean areObjectsDataDenied (List<BusinessItem> objects, 
                                         List<BusinessItem> deniedObjects, 
                                         boolean isAutoUpdate)
    {
      return false;
    }

    public boolean isDataSecurityAllowed(BusinessItem businessItem)
    {
      return false;
    }

    public boolean hasTableMapping()
    {
      return false;
    }

    public boolean hasConnectionMapping()
    {
      return false;
    }

    public SQLControl getSQLControl()
    {
      return null;
    }

    public boolean hasConnectionControl()
    {
      return false;
    }

    public boolean hasQueryTimeFilter()
    {
      return false;
    }

    /**
     * Both inverse-reference hooks return null instead of a notification chain.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class<?> baseClass, NotificationChain msgs)
    {
      return null;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class<?> baseClass, NotificationChain msgs)
    {
      return null;
    }

    public ConnectionMapping getConnectionMapping()
    {
      return null;
    }

    public boolean hasQueryTimeMemberSets()
    {
      return false;
    }

    public boolean hasRowRestrictions()
    {
      return false;
    }

    public boolean hasSQLControl()
    {
      return false;
    }

    public boolean hasViewTimeFilter()
    {
      return false;
    }

    public boolean hasViewTimeMemberSets()
    {
      return false;
    }

    public TableMapping getTableMapping()
    {
      return null;
    }

    /**
     * Both keepOriginal methods and resetOriginalConnection ignore their input and keep no state.
     */
    public void keepOriginalMSUConnections(ConnectionMapping connectionMapping)
    {
      return;
    }

    public int getUserLevel()
    {
      return 0;
    }

    public AndOr<Filter> getQueryTimeFilter()
    {
      return null;
    }

    public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy)
    {
      return null;
    }

    public void keepOriginalConnection(Connection cnx)
    {
      return;
    }

    public void resetOriginalConnection()
    {
      return;
    }

    public ConnectionControl getConnectionControl()
    {
      return null;
    }

    public AndOr<Filter> getViewTimeFilter()
    {
      return null;
    }

    public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy)
    {
      return null;
    }

    /**
     * Both overloads give no row restriction, whether asked about one table or a list of tables.
     */
    public AndOr<String> getRowRestriction(Table table)
    {
      return null;
    }

    public AndOr<String> getRowRestriction(List<Table> table)
    {
      return null;
    }

  }
}
