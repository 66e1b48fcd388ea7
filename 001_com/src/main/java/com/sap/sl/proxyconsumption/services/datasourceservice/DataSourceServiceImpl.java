/*
 * Serves data source RPC requests. Each public handler deserializes its protobuf request and opens
 * a managed session from the request headers. It then resolves the serialized data source info
 * into an identifier and asks the session's data source and universe services for the data.
 * Results are wrapped into cube data source, header or version objects, with a connection taken
 * from the universe's first binding set, then serialized back to protobuf and passed to the
 * callback. Failures are reported through SessionHelper.setFailed on the controller, and the
 * per-provider OLAP session is cleared when each call ends.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.lifecycle.ResourceDependency;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.datasource.CubeDataSourceService;
import com.torvevia.dsl.services.datasource.DataSourceService;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.cms.CMSSession;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.services.solver.ConnectionSolverException;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.server.Attachment;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.IMonitoredService;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * The implementation of the {@link DatasourceRpc.dataSource} service.
 */
public class DataSourceServiceImpl extends DatasourceRpc.dataSource implements
    ISLCleanableService, IMonitoredService
{
  /** The dependency type used when registering with the lifecycle manager. */
  private static final String DATA_SOURCE_DEPENDENCY_TYPE = "DataSource";

  private static final String EMPTY_SESSION_IDENTIFIER = "";

  /**
   * Connection specification property set for Essbase connections.
   */
  private static final String CONNECTION_SPECIFICATION_USE_GENERATION_KEY = "UseGeneration";

  /**
   * The DBName parameter of the Client parameters on a RelationalConnection
   */
  private static final String RELATIONAL_CONNECTION_CLIENT_PARAMS_DATABASE_KEY = "DBMS";

  /**
   * The Network Layer parameter of the Client parameters on a
   * RelationalConnection
   */
  private static final String RELATIONAL_CONNECTION_CLIENT_PARAMS_NETWORK_LAYER_KEY = "NETWORKLAYER";

  /**
   * To pass to the lifecycle manager.
   */
  private IMonitoredResource m_MonitoredResource;

  /**
   * getDataSource records lifecycle dependencies only while this field is non-null, so it must be
   * set before requests arrive for them to be tracked.
   */
  public void setMonitoredResource(IMonitoredResource monitoredResource)
  {
    this.m_MonitoredResource = monitoredResource;
  }

  /**
   * Returns the resource last passed to setMonitoredResource, or null if none was set.
   */
  public IMonitoredResource getMonitoredResource()
  {
    return this.m_MonitoredResource;
  }

  /**
   * Retrieves the data source identified by the request. The SDK form of the
   * data source is added as an attachment to the response.
   * 
   * @param controller
   * 
   * @param request
   *          The data source identifier.
   * 
   * @param done
   *          Receives the <i>CubeDataSource</i>
   */
  @Override
  public void getDataSource(RpcController controller,
      ConsumptionProtobuf.rpc.DataSourceIdentifier request,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done)
  {
    // Converts the protobuf message into the EMF-style rpc DataSourceIdentifier, whose serialized
    // info string and answers drive the lookup.
    DataSourceIdentifier dataSourceIdentifier = ConsumptionSerial.rpc.DataSourceIdentifier.serial
        .deserialize(request);

    // The cast requires the controller to be the bridge's DSLRpcController; its headers carry the
    // session credentials and the OLAP data source name.
    Map<String, String> inputHeaders = ((DSLBridge.DSLRpcController) controller).getInputHeaders();

    // olapDsName names the per-provider OLAP session used for this request; it is null when the
    // header is absent and is passed on unchanged.
    final String olapDsName = inputHeaders.get("OlapDSName");

    try
    {
      // If opening the session fails, the outer catch reports it; no session exists then, so the
      // finally cleanup below is not reached.
      ManagedSession session = getManagedSession(inputHeaders);
      try
      {
        // Every exception from resolving, adapting or serializing the data source, runtime ones
        // included, is turned into a controller failure instead of escaping the RPC.
        getDataSource(dataSourceIdentifier, session, olapDsName, inputHeaders, done);
      }
      catch (Exception e)
      {
        SessionHelper.setFailed(controller, e);
      }
      finally
      {
        // Runs on both success and failure, so the provider session keyed by olapDsName is cleared
        // once the response or error has been produced.
        OlapClientHelper.clearDataProviderSession(session, olapDsName);
      }
    }
    catch (SessionException e)
    {
      SessionHelper.setFailed(controller, e);
    }
  }

  /**
   * Resolves the data source, sends its SDK form as an attachment and its cube form as the
   * response, then records a lifecycle dependency for the calling client when a monitored resource
   * is set.
   */
  private void getDataSource(DataSourceIdentifier dataSourceIdentifier,
      ManagedSession session, String olapDsName,
      Map<String, String> inputHeaders,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> responseCallback) throws DataSourceException,
          IOException, OlapException, ServiceNotFoundException
  {
    String dataSourceIdString = dataSourceIdentifier.getSerializedDataSourceInfo();
    List<Answer> datasourceAnswers = dataSourceIdentifier.getDataSourceParametersAnswers();

    com.sap.sl.datasource.DataSourceIdentifier dsId = null;
    try
    {
      // The serialized string may hold either a full DataSourceIdentifier or a bare
      // DataSourceInfo; the cast succeeds only for the first.
      dsId = (com.sap.sl.datasource.DataSourceIdentifier) EObjectSerializer
          .fromXMI(dataSourceIdString);
    }
    catch (ClassCastException e)
    {

      // Bare info case: the same string is parsed again and wrapped by the factory, so both input
      // shapes reach the code below as an identifier.
      DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer
          .fromXMI(dataSourceIdString);
      dsId = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
    }

    // getService throws ServiceNotFoundException when the service is absent; the public handler
    // reports it as a failure.
    CubeDataSourceService dataSourceService = session.getService(CubeDataSourceService.class);

    DataSourceInfo dataSourceInfo = dsId.getDataSourceInfo();

    // Clean up any stored session with the specified identifier, to ensure that
    // a new session is created for the subsequent service calls.

    OlapClientHelper.clearOlapSessionProperty(session, olapDsName);

    // One adaptable data source is produced and later adapted twice, once for the SDK attachment
    // and once for the cube response, so both describe the same lookup.
    CubeDataSourceService.AdaptableDataSource dataSource = dataSourceService.getAdaptableDataSource(
        dataSourceInfo, datasourceAnswers,
        UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
        olapDsName);
    // When the service returns null, no attachment is added and the callback is never run.
    if (dataSource != null)
    {
      // The SDK view is written in EMF binary form into memory; closing a ByteArrayOutputStream
      // releases nothing and only ends the write.
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      EObjectSerializer.toBinaryStream(dataSource.adaptForSDK(), out);
      out.close();
      // The attachment is added to the response holder before responseCallback.run, and the cast
      // requires the callback to be the bridge's ResponseHolder.
      Attachment sdkDataSource = new Attachment(
          Attachment.Encoding.EMF_BINARY, out.toByteArray());
      ((DSLBridge.ResponseHolder) responseCallback).addAttachment(sdkDataSource);

      // Retrieve the serializable DataSource information
      CubeDataSource cubeDataSource = getCubeDataSource(session,
          dataSourceInfo, datasourceAnswers, dataSource.adaptForCube(),
          olapDsName);
      // Converts the EMF CubeDataSource into its protobuf message before any lifecycle
      // bookkeeping, so a serialization error stops the call before a dependency is recorded.
      ConsumptionProtobuf.rpc.CubeDataSource msgDataSourceEx = ConsumptionSerial.rpc.CubeDataSource.serial
          .serialize(cubeDataSource);

      // A dependency is recorded only when a monitored resource exists and the request carries a
      // non-empty client id; other requests skip this block.
      if (m_MonitoredResource != null)
      {
        String clientID = inputHeaders.get("client_context.client_id");
        if (clientID != null && clientID.length() > 0)
        {
          String sessionID = inputHeaders.get("client_context.session_id");
          // A missing session id header becomes an empty string, so the context always holds a
          // non-null session id.
          ResourceContext resourceContext = new ResourceContext(clientID,
              sessionID == null ? "" : sessionID);
          // The dependency is named by the info's caption; for example, a data source captioned
          // Sales yields a dependency named Sales of type DataSource. The OLAP data source name is
          // used only when the info is null.
          String dependencyIdentifier = (dataSourceInfo == null) ? olapDsName
              : dataSourceInfo.getCaption();
          ResourceDependency dependency = new ResourceDependency(
              dependencyIdentifier, DATA_SOURCE_DEPENDENCY_TYPE);
          LifeCycleManager.getInstance().addResourceDependency(
              m_MonitoredResource, resourceContext, dependency);
        }
      }

      // Return the retrieved data source object
      responseCallback.run(msgDataSourceEx);
    }
  }

  /**
   * Builds the serializable cube form: it attaches the adapted data source, loads the universe
   * with the answers, adds the query spec for PQuery sources, fills connection and schema from the
   * first binding set, and adds localization bindings.
   */
  private static CubeDataSource getCubeDataSource(ManagedSession session,
      DataSourceInfo dsInfo, List<Answer> datasourceContext,
      com.sap.sl.datasource.DataSource dataSource, String olapDsName)
          throws ServiceNotFoundException, OlapException
  {
    CubeDataSource cubeDataSource = rpcFactory.eINSTANCE.createCubeDataSource();
    cubeDataSource.setDataSource(dataSource);

    // The universe is generated with the same answers, aggregation detection flag and OLAP data
    // source name as the adaptable data source, so both describe the same source.
    UniverseService universeService = session
        .getService(UniverseService.class);
    Universe universe = universeService.getUniverse(dsInfo,
        datasourceContext,
        UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
        olapDsName);

    // For PQuery data sources, the first query of the universe supplies the query spec; this
    // assumes such a universe holds at least one query.
    if (dsInfo instanceof PQueryDataSourceInfo)
    {
      Query query = universe.getQueries().get(0);
      cubeDataSource.setQuerySpec(query.getQueryDefinition());
    }

    // Get the connection
    IConnectionSolver connectionSolver;
    // CMS sessions get a DefaultConnectionSolver bound to the session. Any other session gets a
    // solver that cannot resolve secured connections itself.
    if (session instanceof CMSSession)
    {
      connectionSolver = new DefaultConnectionSolver(session);
    }
    else
    {
      // Any solve that reaches doSolve fails with IllegalStateException, and getSession answers
      // null. Outside CMS sessions, connections therefore resolve only where the base solver needs
      // no doSolve call.
      connectionSolver = new AbstractConnectionSolver()
      {
        @Override
        protected Connection doSolve(SecuredConnectionProxy connection)
            throws ConnectionSolverException
        {
          throw new IllegalStateException();
        }

        @Override
        public ManagedSession getSession()
        {
          return null;
        }
      };
    }
    // Only the first binding set is examined, which assumes the universe has at least one. A
    // binding set that is neither OLAP nor SQL leaves the connection and schema unset.
    BindingSet bindingSet = universe.getBindingSets().get(0);
    if (bindingSet instanceof OLAPBindingSet)
    {
      setOLAPConnection(session, cubeDataSource, (OLAPBindingSet) bindingSet,
          connectionSolver);
      // The schema type tells the consumer how to read the connection that was just set: OLAP
      // connection string versus relational fields.
      cubeDataSource.setSchema(PhysicalSchemaType.OLAP_SCHEMA);
    }
    else if (bindingSet instanceof SQLBindingSet)
    {
      setSQLConnection(cubeDataSource, (SQLBindingSet) bindingSet,
          connectionSolver);
      cubeDataSource.setSchema(PhysicalSchemaType.RELATIONAL_SCHEMA);
    }

    // The localization list is the live list held by cubeDataSource, so the factory fills the
    // response in place.
    EList<LocalizationBinding> localizationBindings = cubeDataSource.getLocalizationBindings();
    LocalizationInfoFactory.buildLocalizationInfoForCubeDataSource(universe, localizationBindings);

    return cubeDataSource;
  }

  /**
   * Solves the binding's connection to an OLAP connection and picks the connection string to
   * return, rebuilding it when the connection names no cube or when isEssBaseConnection is true.
   * The solver is disposed in every case, so each solver serves one connection only.
   */
  private static CubeConnection getOLAPConnection(ManagedSession session,
      OLAPBindingSet olapBS, IConnectionSolver connectionSolver)
          throws OlapException
  {
    // Stays null only if an exception escapes; otherwise it is set before the finally block runs.
    CubeConnection cubeConnection = null;
    try
    {
      // The binding's data source carries both the connection to solve and the catalog and cube
      // used when the connection names none.
      Connection genericConnection = olapBS.getDataSource().getConnection();
      OlapConnection olapConnection = connectionSolver
          .solveOlap(genericConnection);

      boolean isEssbaseConnection = UniverseHelper
          .isEssBaseConnection(olapConnection);

      // A null or empty cube on the connection means the connection targets no cube, so the
      // catalog and cube are taken from the binding. For example, a connection with cube "" bound
      // to catalog C and cube Q yields a string built from C and Q.
      String targetCubeName = olapConnection.getCube();
      String updatedConnectionString;
      if (targetCubeName == null || targetCubeName.length() == 0)
      {
        // No cube on the connection: use the catalog and cube of the binding

        String actualCatalogName = olapBS.getDataSource().getCatalog();
        String actualCubeName = olapBS.getDataSource().getCube();

        // The locale comes from the solver's getPVL here, while the named-cube branch below reads
        // it from the session via OlapClientHelper.getPvl.
        Locale localePreferences = connectionSolver.getPVL();

        ConnectionSpecification connectionSpec = OlapClientHelper
            .createConnectionSpecification(
                olapConnection.getConnectionString(), actualCatalogName,
                actualCubeName, localePreferences);

        // When isEssBaseConnection is true, the UseGeneration property is set to true on the
        // rebuilt specification before the string is read back.
        if (isEssbaseConnection)
        {
          // essbase workaround.
          connectionSpec.setProperty(
              CONNECTION_SPECIFICATION_USE_GENERATION_KEY,
              Boolean.TRUE.toString());
        }
        // The returned string is read after all properties are set, so it carries both the
        // binding's catalog and cube and the optional UseGeneration flag.
        updatedConnectionString = connectionSpec.getConnectionString();
      }
      else
      {
        // With a named cube, the string is rebuilt only when isEssBaseConnection is true, to add
        // the UseGeneration property; any other connection keeps its string unchanged.
        if (isEssbaseConnection)
        {
          String connectionString = olapConnection.getConnectionString();
          // This overload builds the specification from the connection string and the binding's
          // data source directly, with the locale from the session.
          ConnectionSpecification connectionSpec = OlapClientHelper
              .createConnectionSpecification(connectionString,
                  olapBS.getDataSource(), OlapClientHelper.getPvl(session));

          // essbase workaround.
          connectionSpec.setProperty(
              CONNECTION_SPECIFICATION_USE_GENERATION_KEY,
              Boolean.TRUE.toString());
          updatedConnectionString = connectionSpec.getConnectionString();
        }
        else
        {
          updatedConnectionString = olapConnection.getConnectionString();
        }
      }

      // Only the connection string is set for OLAP connections; the relational fields filled by
      // getSQLConnection stay at their defaults.
      cubeConnection = rpcFactory.eINSTANCE.createCubeConnection();

      // Set the connection string
      cubeConnection.setConnectionString(updatedConnectionString);
    }
    finally
    {
      // Disposes the solver even when solving or specification building throws, so callers must
      // not reuse it after this call.
      connectionSolver.dispose();
    }

    return cubeConnection;
  }

  /**
   * Overload that stores the solved OLAP connection on a full cube data source.
   */
  private static void setOLAPConnection(ManagedSession session,
      CubeDataSource cubeDataSource, OLAPBindingSet olapBS,
      IConnectionSolver connectionSolver) throws OlapException
  {
    CubeConnection cubeConnection = getOLAPConnection(session, olapBS, connectionSolver);
    cubeDataSource.setConnection(cubeConnection);
  }

  /**
   * Overload that stores the solved OLAP connection on a data source header instead of a full data
   * source.
   */
  private static void setOLAPConnection(ManagedSession session,
      CubeDataSourceHeader cubeDataSourceHeader, OLAPBindingSet olapBS,
      IConnectionSolver connectionSolver) throws OlapException
  {
    CubeConnection cubeConnection = getOLAPConnection(session, olapBS, connectionSolver);
    cubeDataSourceHeader.setConnection(cubeConnection);
  }

  /**
   * Solves the data foundation's SQL data source to a relational connection and copies its string,
   * database, network layer, parameters, URI and availability into a new CubeConnection. The
   * solver is disposed here, so each solver serves one connection only.
   */
  private static CubeConnection getSQLConnection(SQLBindingSet sqlBindingSet,
      IConnectionSolver connectionSolver)
  {
    // Get the dataSource...
    SQLDataSource sqlDS = sqlBindingSet.getDataFoundation().getDataSource();
    RelationalConnection dbConnection = connectionSolver.solveRelational(sqlDS);

    // The solver is disposed once the relational connection is obtained; the fields below are read
    // from that connection object, not through the solver.
    connectionSolver.dispose();

    CubeConnection cubeConnection = rpcFactory.eINSTANCE.createCubeConnection();

    // Set connection properties
    cubeConnection.setConnectionString(dbConnection.getConnectionString());
    cubeConnection.setDataBase(dbConnection.getDataBase());
    cubeConnection.setNetworkLayer(dbConnection.getNetworkLayer());
    cubeConnection.setParameterString(dbConnection.getParameterString());
    cubeConnection.setConnectionUri(dbConnection.getConnectionUri());
    // The availability flag is copied so the consumer can tell whether the connection can be used;
    // the client parameters below are read only when it is true.
    cubeConnection.setConnectionAvailable(dbConnection
        .isConnectionAvailable());

    // Read the client parameters; the values are not used yet
    if (dbConnection.isConnectionAvailable())
    {
      Map<String, String> properties = dbConnection.getClientParams();
      String dBase = properties.get(RELATIONAL_CONNECTION_CLIENT_PARAMS_DATABASE_KEY);
      String nLayer = properties.get(RELATIONAL_CONNECTION_CLIENT_PARAMS_NETWORK_LAYER_KEY);
    }

    return cubeConnection;
  }

  /**
   * Overload that stores the relational connection on a full cube data source.
   */
  private static void setSQLConnection(CubeDataSource cubeDataSource,
      SQLBindingSet sqlBindingSet, IConnectionSolver connectionSolver)
  {
    CubeConnection cubeConnection = getSQLConnection(sqlBindingSet, connectionSolver);
    cubeDataSource.setConnection(cubeConnection);
  }

  /**
   * Overload that stores the relational connection on a data source header.
   */
  private static void setSQLConnection(CubeDataSourceHeader cubeDataSourceHeader,
      SQLBindingSet sqlBindingSet, IConnectionSolver connectionSolver)
  {
    CubeConnection cubeConnection = getSQLConnection(sqlBindingSet, connectionSolver);
    cubeDataSourceHeader.setConnection(cubeConnection);
  }

  /**
   * Retrieves the managed session described by the request headers.
   * 
   * @param inputHeaders
   * @return
   */
  private static ManagedSession getManagedSession(
      Map<String, String> inputHeaders) throws SessionException
  {

    // The token, scheme and connection mode headers are passed unchanged to SessionHelper; any
    // that is absent is passed as null.
    String token = inputHeaders.get("session.token");
    String connectionScheme = inputHeaders.get("session.scheme");
    String connectionMode = inputHeaders.get("session.connectionMode");

    return SessionHelper.getManagedSession(connectionScheme, connectionMode,
        token);
  }

  /**
   * Lifecycle cleanup callback for a client context; it only logs the context and releases nothing
   * held by this service.
   */
  public void onCleanup(ResourceContext reourceContext) throws Exception
  {
    AdminLog.Info("%s::onCleanup %s", this.getClass()
        .getName(), reourceContext);
    
  }

  /**
   * The link groups of a data source, given as the EMF binary form of its data source info: the
   * data source is resolved as for getDataSource, so an unknown one fails. The universes of the
   * platform hold no links between their business objects, so the list answered is empty, as the
   * platform's data provider service answers for its data providers.
   */
  @Override
  public void getLinkGroups(RpcController controller,
      com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue request,
      RpcCallback<com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue> done)
  {
    Map<String, String> inputHeaders = ((DSLBridge.DSLRpcController) controller).getInputHeaders();
    final String olapDsName = inputHeaders.get("OlapDSName");
    ManagedSession session = null;
    try
    {
      // The data source info is decoded before the session opens, so a decoding failure leaves
      // session null and the finally block skips cleanup.
      DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromBinaryBytes(request.getBytesValue().toByteArray());
      session = getManagedSession(inputHeaders);
      UniverseService universeService = session.getService(UniverseService.class);
      // The generated universe is discarded; the call runs only for its side effect of failing on
      // a data source that cannot be resolved.
      universeService.getUniverse(dataSourceInfo, new ArrayList<Answer>(),
          UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, olapDsName);
      // The answer is the EMF binary encoding of an empty list, copied into a ByteString for the
      // protobuf reply.
      List<LinkGroup> linkGroups = new ArrayList<LinkGroup>();
      done.run(com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue.newBuilder()
          .setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(linkGroups))).build());
    }
    catch (Exception e)
    {
      SessionHelper.setFailed(controller, e);
    }
    finally
    {
      // Cleanup runs only when a session was obtained, because this try also covers decoding and
      // session opening.
      if (session != null)
      {
        OlapClientHelper.clearDataProviderSession(session, olapDsName);
      }
    }
  }

  /**
   * Same session and cleanup pattern as getDataSource: session errors fail in the outer catch, and
   * all others fail in the inner catch before the provider session is cleared.
   */
  @Override
  public void getDataSourceVersion(RpcController controller,
      ConsumptionProtobuf.rpc.DataSourceIdentifier request,
      RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> done)
  {
    DataSourceIdentifier dsId = ConsumptionSerial.rpc.DataSourceIdentifier.serial
        .deserialize(request);
    Map<String, String> inputHeaders = ((DSLBridge.DSLRpcController) controller).getInputHeaders();
    final String olapDsName = inputHeaders.get("OlapDSName");
    try
    {
      ManagedSession session = DataSourceServiceImpl
          .getManagedSession(inputHeaders);
      try
      {
        // The headers' OlapDSName is used only for cleanup; the version lookup itself takes no
        // provider name.
        getDataSourceVersion(dsId, session, done);
      }
      catch (Exception e)
      {
        SessionHelper.setFailed(controller, e);
      }
      finally
      {
        OlapClientHelper.clearDataProviderSession(session, olapDsName);
      }
    }
    catch (SessionException e)
    {
      SessionHelper.setFailed(controller, e);
    }

  }

  /**
   * Resolves the identifier the same way as getDataSource and answers with the universe version
   * behind it, serialized to protobuf.
   */
  private void getDataSourceVersion(DataSourceIdentifier dsId,
      ManagedSession session,
      RpcCallback<ConsumptionProtobuf.rpc.DataSourceVersion> responseCallback)
          throws IOException, ServiceNotFoundException
  {
    String dataSourceIdString = dsId.getSerializedDataSourceInfo();

    com.sap.sl.datasource.DataSourceIdentifier dataSourceRequestIden = null;
    try
    {
      // These traces bracket the XMI parse, so a missing after-message shows the parse itself
      // failed.
      DevTrace.Info("%s::getDataSourceVersion : before EObjectSerializer.fromXMI(dataSourceIdString)", this.getClass()
          .getName());
      dataSourceRequestIden = (com.sap.sl.datasource.DataSourceIdentifier) EObjectSerializer
          .fromXMI(dataSourceIdString);
      DevTrace.Info("%s::getDataSourceVersion : after EObjectSerializer.fromXMI(dataSourceIdString)", this.getClass()
          .getName());
    }
    catch (ClassCastException e)
    {
      // Reached when the string holds a bare DataSourceInfo; it is parsed again and wrapped, as in
      // the other handlers.
      DevTrace.Error("%s::getDataSourceVersion : ClassCastException", this.getClass()
          .getName());
      DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer
          .fromXMI(dataSourceIdString);
      dataSourceRequestIden = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
    }
    DataSourceInfo dataSourceInfo = dataSourceRequestIden.getDataSourceInfo();
    // The version is never null here, but its fields may be defaults when no universe version was
    // found, so the trace may print a default number.
    DataSourceVersion dsVersion = getDataSourceVersion(session, dataSourceInfo);
    DevTrace.Info("%s:getDataSourceVersion :  version = %s", this.getClass()
        .getName(), dsVersion.getVersionNumber());
    ConsumptionProtobuf.rpc.DataSourceVersion msgDataSourceVersionEx = ConsumptionSerial.rpc.DataSourceVersion.serial
        .serialize(dsVersion);
    // return retrieved data Source Version
    responseCallback.run(msgDataSourceVersionEx);
  }

  /**
   * Retrieves the version number and security profile flag of the universe
   * behind the specified data source.
   */
  private DataSourceVersion getDataSourceVersion(ManagedSession session,
      DataSourceInfo dsInfo) throws ServiceNotFoundException
  {
    // A fresh version object is returned even when no data is found; its fields then keep their
    // defaults.
    DataSourceVersion dataSourceVersion = rpcFactory.eINSTANCE
        .createDataSourceVersion();
    UniverseService universeService = session
        .getService(UniverseService.class);
    DevTrace.Debug("%s:getDataSourceVersion :UniverseService=%s", this.getClass()
        .getName(), universeService);
    // A null service leaves the defaults in place and is only traced rather than reported as a
    // failure.
    if (universeService != null)
    {
      UniverseVersion version = universeService.getUniverseVersion(dsInfo);
      DevTrace.Debug("%s:getDataSourceVersion :dataSourceInfo=%s", this.getClass()
          .getName(), dsInfo);
      // A null universe version also leaves the defaults in place, so callers cannot tell this
      // case from a missing service.
      if (version == null)
      {
        DevTrace.Debug("%s:getDataSourceVersion : version is null", this.getClass()
            .getName());
      }
      else
      {
        dataSourceVersion.setVersionNumber(version.getVersionNumber());
        dataSourceVersion.setHasSecurityProfile(version.hasSecurityProfile());
      }
    }
    else
    {
      DevTrace.Debug("%s:getDataSourceVersion :can't find UniverseService", this.getClass()
          .getName());
    }
    return dataSourceVersion;
  }

  /**
   * Builds the lightweight header form of a data source for a given data provider, with the same
   * session handling as the other handlers.
   */
  @Override
  public void getDataSourceHeader(RpcController controller,
      ConsumptionProtobuf.rpc.DataSourceHeaderInput request,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> done)
  {
    DataSourceHeaderInput msgDataSourceHeaderInput = ConsumptionSerial.rpc.DataSourceHeaderInput.serial
        .deserialize(request);
    String dataSourceIdString = msgDataSourceHeaderInput.getSerializedDataSourceInfo();
    // The data provider identifier both selects the provider for the service calls and names the
    // provider session cleared in the finally block.
    String dataProviderIdentifier = msgDataSourceHeaderInput.getDataProviderIdentifier();
    List<Answer> dataSourceAnswers = msgDataSourceHeaderInput.getDataSourceParametersAnswers();

    Map<String, String> inputHeaders = ((DSLBridge.DSLRpcController) controller).getInputHeaders();
    try
    {
      ManagedSession session = DataSourceServiceImpl
          .getManagedSession(inputHeaders);
      try
      {
        getDataSourceHeader(session, dataSourceIdString, dataProviderIdentifier, dataSourceAnswers, done);
      }
      catch (Exception e)
      {
        SessionHelper.setFailed(controller, e);
      }
      finally
      {
        // Cleanup uses the request's data provider identifier, not the OlapDSName header read by
        // the other handlers.
        OlapClientHelper.clearDataProviderSession(session, dataProviderIdentifier);
      }
    }
    catch (SessionException e)
    {
      SessionHelper.setFailed(controller, e);
    }
  }

  /**
   * Resolves the identifier, fetches the header from the plain DataSourceService, wraps it with
   * connection and schema, and sends the protobuf form to the callback.
   */
  private static void getDataSourceHeader(ManagedSession session,
      String dataSourceIdString, String dataProviderIdentifier,
      List<Answer> dataSourceAnswers,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSourceHeader> responseCallback)
          throws DataSourceException, IOException, OlapException,
          ServiceNotFoundException
  {
    com.sap.sl.datasource.DataSourceIdentifier dataSourceRequestIden = null;
    try
    {
      dataSourceRequestIden = (com.sap.sl.datasource.DataSourceIdentifier) EObjectSerializer
          .fromXMI(dataSourceIdString);
    }
    catch (ClassCastException e)
    {
      DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer
          .fromXMI(dataSourceIdString);
      dataSourceRequestIden = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
    }
    // This handler uses DataSourceService rather than CubeDataSourceService, which getDataSource
    // and the refresh path use.
    DataSourceService dataSourceService = session.getService(DataSourceService.class);

    DataSourceInfo dataSourceInfo = dataSourceRequestIden.getDataSourceInfo();
    // The answers go to the header lookup only; the universe used for the connection below is
    // built without them.
    DataSourceHeader dataSourceHeader = dataSourceService.getDataSourceHeader(dataSourceInfo, dataProviderIdentifier, dataSourceAnswers);

    CubeDataSourceHeader cubeDataSourceHeader = getCubeDataSourceHeader(session, dataSourceHeader, dataSourceInfo, dataProviderIdentifier);

    ConsumptionProtobuf.rpc.CubeDataSourceHeader msgDataSourceHeader = ConsumptionSerial.rpc.CubeDataSourceHeader.serial
        .serialize(cubeDataSourceHeader);

    // Return the retrieved data source header object
    responseCallback.run(msgDataSourceHeader);
  }

  /**
   * Same connection and schema logic as getCubeDataSource, applied to a header and based on the
   * proto universe; it adds no query spec and no localization bindings.
   */
  private static CubeDataSourceHeader getCubeDataSourceHeader(
      ManagedSession session, DataSourceHeader dataSourceHeader, DataSourceInfo dataSourceInfo, String dataProviderIdentifier)
          throws OlapException, ServiceNotFoundException
  {
    CubeDataSourceHeader cubeDataSourceHeader = rpcFactory.eINSTANCE.createCubeDataSourceHeader();
    cubeDataSourceHeader.setDataSourceHeader(dataSourceHeader);

    UniverseService universeService = session
        .getService(UniverseService.class);
    // getProtoUniverse takes no answers, so the connection comes from the universe as generated
    // without parameter answers.
    Universe universe = universeService.getProtoUniverse(dataSourceInfo,
        UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
        dataProviderIdentifier);

    // Get the connection
    IConnectionSolver connectionSolver;
    if (session instanceof CMSSession)
    {
      connectionSolver = new DefaultConnectionSolver(session);
    }
    else
    {
      // As in getCubeDataSource, non-CMS sessions get a solver whose doSolve throws
      // IllegalStateException and whose session is null.
      connectionSolver = new AbstractConnectionSolver()
      {
        @Override
        protected Connection doSolve(SecuredConnectionProxy connection)
            throws ConnectionSolverException
        {
          throw new IllegalStateException();
        }

        @Override
        public ManagedSession getSession()
        {
          return null;
        }
      };
    }
    // Only the first binding set is used; any other binding kind leaves the header's connection
    // and schema unset.
    BindingSet bindingSet = universe.getBindingSets().get(0);
    if (bindingSet instanceof OLAPBindingSet)
    {
      setOLAPConnection(session, cubeDataSourceHeader, (OLAPBindingSet) bindingSet,
          connectionSolver);
      cubeDataSourceHeader.setSchema(PhysicalSchemaType.OLAP_SCHEMA);
    }
    else if (bindingSet instanceof SQLBindingSet)
    {
      setSQLConnection(cubeDataSourceHeader, (SQLBindingSet) bindingSet,
          connectionSolver);
      cubeDataSourceHeader.setSchema(PhysicalSchemaType.RELATIONAL_SCHEMA);
    }

    return cubeDataSourceHeader;
  }

  /**
   * Rebuilds a data source for refreshing a given query spec, with the same session handling as
   * the other handlers.
   */
  @Override
  public void getDataSourceForRefresh(RpcController controller,
      ConsumptionProtobuf.rpc.DataSourceForRefreshInput request,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> done)
  {
    DataSourceForRefreshInput msgDataSourceForRefreshInput = ConsumptionSerial.rpc.DataSourceForRefreshInput.serial.deserialize(request);
    String dataSourceIdString = msgDataSourceForRefreshInput.getSerializedDataSourceInfo();
    List<Answer> datasourceAnswers = msgDataSourceForRefreshInput.getDataSourceParametersAnswers();
    // The query spec arrives as XML and is parsed only after the session is open, so a malformed
    // spec fails in the inner catch and the provider session is still cleared.
    String querySpecXML = msgDataSourceForRefreshInput.getQuerySpec();
    String dataProviderIdentifier = msgDataSourceForRefreshInput.getDataProviderIdentifier();

    Map<String, String> inputHeaders = ((DSLBridge.DSLRpcController) controller).getInputHeaders();

    try
    {
      ManagedSession session = DataSourceServiceImpl.getManagedSession(inputHeaders);
      try
      {
        getDataSourceForRefresh(session, dataSourceIdString, datasourceAnswers, querySpecXML, dataProviderIdentifier,  done);
      }
      catch (Exception e)
      {
        SessionHelper.setFailed(controller, e);
      }
      finally
      {
        OlapClientHelper.clearDataProviderSession(session, dataProviderIdentifier);
      }
    }
    catch (SessionException e)
    {
      SessionHelper.setFailed(controller, e);
    }
  }

  /**
   * Resolves the identifier, adds the request's answers to it, parses the query spec, adapts the
   * refreshed data source for the cube and sends its protobuf form.
   */
  private static void getDataSourceForRefresh(ManagedSession session, String dataSourceIdString,
      List<Answer> datasourceAnswers, String querySpecXML, String dataProviderIdentifier,
      RpcCallback<ConsumptionProtobuf.rpc.CubeDataSource> responseCallback) throws IOException, DataSourceException, OlapException, ServiceNotFoundException
  {
    com.sap.sl.datasource.DataSourceIdentifier dataSourceRequestIden = null;
    try
    {
      dataSourceRequestIden = (com.sap.sl.datasource.DataSourceIdentifier) EObjectSerializer.fromXMI(dataSourceIdString);
    }
    catch (ClassCastException e)
    {
      DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromXMI(dataSourceIdString);
      dataSourceRequestIden = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
    }
    // The answers are appended to the identifier's own answer list, so later calls that take the
    // identifier see them. A string that already carried answers keeps them ahead of the new ones.
    dataSourceRequestIden.getAnswers().addAll(datasourceAnswers);

    CubeDataSourceService dataSourceService = session.getService(CubeDataSourceService.class);
    // The parsed query spec is passed both to the data source lookup and to the universe lookup,
    // so both reflect the same query.
    QuerySpec querySpec = QuerySpecSerializer.fromXML(querySpecXML);
    CubeDataSourceService.AdaptableDataSourceForCube adaptableDataSource = dataSourceService.getAdaptableDataSourceForRefresh(dataSourceRequestIden, querySpec, dataProviderIdentifier);
    com.sap.sl.datasource.DataSource dataSource = adaptableDataSource.adaptForCube();
    // The identifier passed here already carries the appended answers used by the universe lookup.
    CubeDataSource cubeDataSource = getCubeDataSourceForRefresh(session, dataSource, dataSourceRequestIden, querySpec, dataProviderIdentifier);
    ConsumptionProtobuf.rpc.CubeDataSource msgDataSourceEx = ConsumptionSerial.rpc.CubeDataSource.serial.serialize(cubeDataSource);
    // return retrieved data Source
    responseCallback.run(msgDataSourceEx);
  }

  /**
   * Same connection and schema logic as getCubeDataSource, but the universe comes from
   * getUniverseForRefresh with the identifier and query spec; no query spec or localization
   * bindings are set on the result.
   */
  private static CubeDataSource getCubeDataSourceForRefresh(ManagedSession session, com.sap.sl.datasource.DataSource dataSource, com.sap.sl.datasource.DataSourceIdentifier dataSourceIdentifier,
      QuerySpec querySpec, String dataProviderIdentifier)
          throws ServiceNotFoundException, OlapException
  {
    CubeDataSource cubeDataSource = rpcFactory.eINSTANCE.createCubeDataSource();
    cubeDataSource.setDataSource(dataSource);

    UniverseService universeService = session.getService(UniverseService.class);
    // The universe is built from the identifier with its appended answers rather than from the
    // info and a separate answer list.
    Universe universe = universeService.getUniverseForRefresh(dataSourceIdentifier, querySpec,
        UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);

    // Get the connection
    IConnectionSolver connectionSolver;
    if (session instanceof CMSSession)
    {
      connectionSolver = new DefaultConnectionSolver(session);
    }
    else
    {
      connectionSolver = new AbstractConnectionSolver()
      {
        @Override
        protected Connection doSolve(SecuredConnectionProxy connection)
            throws ConnectionSolverException
        {
          throw new IllegalStateException();
        }

        @Override
        public ManagedSession getSession()
        {
          return null;
        }
      };
    }
    // Only the first binding set determines connection and schema; a binding kind that is neither
    // OLAP nor SQL leaves both unset.
    BindingSet bindingSet = universe.getBindingSets().get(0);
    if (bindingSet instanceof OLAPBindingSet)
    {
      setOLAPConnection(session, cubeDataSource, (OLAPBindingSet) bindingSet, connectionSolver);
      cubeDataSource.setSchema(PhysicalSchemaType.OLAP_SCHEMA);
    }
    else if (bindingSet instanceof SQLBindingSet)
    {
      setSQLConnection(cubeDataSource, (SQLBindingSet) bindingSet, connectionSolver);
      cubeDataSource.setSchema(PhysicalSchemaType.RELATIONAL_SCHEMA);
    }
    // The caller serializes this object immediately, so nothing here retains it after the
    // response.
    return cubeDataSource;
  }
}
