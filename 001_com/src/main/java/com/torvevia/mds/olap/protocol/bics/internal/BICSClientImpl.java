/*
 * Serves OLAP metadata, member lists, variable prompts and query results from BICS query views,
 * turning characteristics, hierarchies, structures, data cells and variables into generic OLAP
 * entities built by OlapEntityFactory from named property lists. initialize must run first: it
 * connects either through a JCo connection or, for SSAS target providers, through a standalone ODA
 * landscape, then creates the browser and the statistics and messages sinks that most other calls
 * use. Discovery calls go through getDiscoveryView, which keeps one shared working view wrapper
 * with its cube key and replaces and disposes it whenever a different cube is asked for, while
 * built cubes stay in a cube cache. A non-null customState, set when loadWorkingView loads view
 * XML, switches several methods into their isPQuery branches. executeStatement decodes a protobuf
 * statement, may clone the working view into a grouping-set view, and formats results, and
 * getRowset hands out rowsets that stay cached until disposed.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventListenerFactoryRegistry;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSEvent;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.MessagesSink;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.StatisticsSink;
import com.torvevia.mds.olap.protocol.bics.event.TraceLogListener;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.torvevia.mds.olap.query.IQueryResult;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.bip.jco.JCoManager;
import com.sap.ip.bi.base.application.ApplicationFactory;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.application.IApplicationServiceDescription;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.display.matrix.IMxGridCell;
import com.sap.ip.bi.base.application.display.matrix.IMxGridMatrix;
import com.sap.ip.bi.base.application.service.IServiceCreationError;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.connection.ConnectionParameter;
import com.sap.ip.bi.base.service.connection.IConnectorLandscape;
import com.sap.ip.bi.base.service.connection.IStandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.connection.impl.StandaloneConnectorLandscape;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.base.service.formatter.ParseException;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.base.service.objectfactory.IObjectFactoryBase;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdKeyfigure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvResultSetAccessMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition.IQvCondition;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.pivot.manager.IPivotTableManager;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponentList;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.shared.SharedText;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Most public methods are synchronized on this client because they read or replace the shared
 * working view, working cube key, custom state and rowset cache; getCube(IQueryView),
 * keepDimension, getCharacteristicsWithHNVorCV and the discovery-mode toggles are among those that
 * are not.
 */
public final class BICSClientImpl extends BICSClient
{
	/**
	 * Field initializers run before this body, so setProfilingMode already holds the value read
	 * from BICSRuntimeConfig; when it is on, a trace listener is created and attached with
	 * onCreate so notifyWithEvent can forward events to it.
	 */
	public BICSClientImpl()
	{
	    EventListenerFactoryRegistry.Instance().onCreate(this);
	    if (setProfilingMode)
        {
            traceLogListener = new TraceLogListener();
            traceLogListener.onCreate(this);
        }
	}
	
	/**
	 * Starts as the INVALID_BICS_BROWSER instance and is replaced only after initialize has
	 * connected, so getBrowser, getCatalogs and getCubes delegate to that instance until then.
	 */
	private BICSBrowserImpl browser = BICSBrowserImpl.INVALID_BICS_BROWSER;
	@Override
	public BICSBrowser getBrowser() { return browser; } 
	private BICSBrowserImpl getBICSBrowserImpl() { return browser; } 

	/**
	 * Identifies this client's system: a random UUID in standalone mode or the JCo client id
	 * otherwise; it is the system alias put on query view service descriptions when no JCo
	 * connection exists, and the fallback system id.
	 */
	private String clientId;
	/**
	 * Stays null in standalone mode, which makes checkConnection a no-op, getIsConnected return
	 * false and disconnect skip the close.
	 */
	JCOConnection jcoConnection;
	
	/**
	 * Taken from the application in initialize; checkConnection does not refresh it when it
	 * replaces the application.
	 */
	private IConnectorLandscape landscape;
	/**
	 * Reassigned by checkConnection after a reconnect, so holders of an older reference keep the
	 * previous application.
	 */
	private IApplicationBase application;

	/**
	 * Created lazily by getDataSources and holds exactly one entry named Default; index 0 is read
	 * by getCube and loadWorkingView when building catalogs.
	 */
	private IOlapCollection<IDataSource> datasources;
	
	/**
	 * Keyed by CubeKey; getCube, loadWorkingView and getCube(IQueryView) add entries, and
	 * getCube() looks up the working cube through workingCubeKey before rebuilding it.
	 */
	private final CubeMap cubeCache = new CubeMap();
    CubeMap getCubeCache() {
        return cubeCache;
    }
	
	/**
	 * The single query view wrapper shared by discovery, variable and execution calls;
	 * getDiscoveryView, getCube, loadWorkingView and storeFinalState replace it, disposing the
	 * previous one through disposeWorkingView.
	 */
	private BICSQueryViewWrapper workingView;
	/**
	 * Identifies the cube of workingView; assertViewConsistency requires both fields set and this
	 * key equal to the caller's cube. disposeWorkingView clears only the view, so disconnect
	 * resets this key separately.
	 */
	private CubeKey workingCubeKey;

	/**
	 * XML state of the view loaded by loadWorkingView; non-null makes isPQuery true and lets
	 * loadWorkingView reuse the current view for the same string. Switching cubes through getCube
	 * or getDiscoveryView sets it back to null.
	 */
	private String customState;
	
	/**
	 * Every rowset returned by getRowset is appended here so it can be found by UUID, reused for
	 * the same view in P Query mode and disposed by disconnect; dispose(IRowset) removes entries.
	 */
	private final List<IRowset> cachedRowsets = new ArrayList<IRowset>();

	/**
	 * Filled on first use by getSystemID and then kept.
	 */
	private String systemID;
	
	/**
	 * Both sinks are created in initialize from the application; createScope and getMessagesSink
	 * hand them out, so they are null until initialize succeeds.
	 */
	private StatisticsSinkImpl statisticsSink;
	private MessagesSinkImpl messagesSink;
	
	/**
	 * Defaults to the RFC profiling flag from BICSRuntimeConfig; initialize copies it to the JCo
	 * connection, so a change after initialize only affects the trace listener.
	 */
	private boolean setProfilingMode = BICSRuntimeConfig.INSTANCE.isRFCProfilingEnabled();
	/**
	 * Turning profiling on replaces traceLogListener with a new TraceLogListener and turning it
	 * off drops it, which stops notifyWithEvent from forwarding events.
	 */
	public void setProfilingMode(boolean setProfilingMode)
	{
        this.setProfilingMode = setProfilingMode;
        if (this.setProfilingMode)
        {
            traceLogListener = new TraceLogListener();
        }
        else
        {
            traceLogListener = null;
        }
	}
	public JCOConnection getJcoConnection()
	{
	    return jcoConnection;
	}
	/**
	 * Requires a JCo connection; in standalone mode jcoConnection is null.
	 */
	public IOsConsumerNodeSystem getSystemNode()
	{
	    return jcoConnection.getSystemNode();
	}
	
	/**
	 * Non-null only while profiling is on; notifyWithEvent gives it each event before the
	 * inherited handling.
	 */
	private EventListener traceLogListener = null;

	
	/**
	 * Forwards the event to the trace listener when profiling is on, then to the inherited
	 * notification.
	 */
	@Override
    public void notifyWithEvent(BICSEvent event)
	{
	    if (this.traceLogListener != null)
	    {
	        traceLogListener.onEvent(event);
	    }
	    super.notifyWithEvent(event);
	}
	
	/**
	 * Connects and builds the objects the rest of the client relies on: application, landscape,
	 * default data source, browser and both sinks. On an OlapException the partial state is torn
	 * down by disconnect and the exception is rethrown, so the reference count is raised and the
	 * timing event is sent only on success.
	 */
	@Override
	public void initialize(final ConnectionSpecification connectionSpecification)
		throws OlapException
	{
		// Measures the whole call; the event built from it is emitted after IncrementRefCount and
		// not when initialization fails.
		final StopWatch watch = new StopWatch(this, "initialize");
		// Stores the connection specification in the base class first; getCube later reads catalog
		// and cube from it.
		super.initialize(connectionSpecification);
		
		try
		{
			// SSAS target providers are served through a standalone ODA landscape instead of a JCo
			// connection.
			if (ConnectionManager.isSSASDriver(connectionSpecification.getTARGET_PROVIDER()))
			{
				final IStandaloneConnectorLandscape standaloneLandscape = new StandaloneConnectorLandscape();
				// A fresh UUID names the standalone system, so each client gets its own landscape
				// entry; the same id becomes the system alias of query views created later.
				this.clientId = UUID.randomUUID().toString();
				
				// Translated twice: the raw copy keeps the Initial Cube value as given for the JCo
				// destination, while the parsed copy strips the enclosing brackets for the
				// landscape system entry.
				Properties translatedODAProperties = translateODAProperties(connectionSpecification.getProperties(), false);
				Properties parsedODAProperties = translateODAProperties(connectionSpecification.getProperties(), true);
				standaloneLandscape.setLandscapeMasterSystemAlias(this.clientId);
				standaloneLandscape.setSystem(this.clientId, parsedODAProperties);
				IApplicationServiceDescription appServiceDesc = ApplicationFactory.createApplicationServiceDescription();
				appServiceDesc.setLocale(Locale.ENGLISH);
				appServiceDesc.setConnectorLandscape((IConnectorLandscape) standaloneLandscape);
				
				// The destination is registered from the unparsed properties before the
				// application is created.
				JCoManager.addDestination(translatedODAProperties);
				
				this.application = ApplicationFactory.createApplication(appServiceDesc);
			}
			else
			{
			    // Any other target provider goes through an RFC connection whose application
			    // supplies the landscape.
			    DevTrace.Info("SapRfcClient Initialization...");
			    this.jcoConnection = new JCOConnection(connectionSpecification);
			    // Set before connect so the connection uses the profiling flag from the start.
			    this.jcoConnection.setProfilingMode(this.setProfilingMode);
			    this.clientId = this.jcoConnection.getClientId();
			    this.jcoConnection.connect();
			    this.application = this.jcoConnection.getApplication();
			}
			
			// Read from whichever application the branch above produced.
			this.landscape = this.application.getConnectorLandscape();
			
			// Primes the single Default data source so later catalog building can read index 0.
			getDataSources();
						
			// Replaces the INVALID browser only once the application is available.
			this.browser = new BICSBrowserImpl(this);
			
			this.statisticsSink = new StatisticsSinkImpl(application);
            this.messagesSink = new MessagesSinkImpl(application);
		}
		catch(OlapException e)
		{
			// Disposes cached rowsets and the working view and closes a JCo connection if open,
			// then rethrows; exceptions of other types skip this cleanup.
			disconnect();
			throw e;
		}
		
		// Reached only when no exception left the try block.
		IncrementRefCount();
		
		watch.stop();
		notifyWithEvent(BICSEvent.createFromWatch(this, watch));
	}
	
    private IApplicationBase getApplication()
	{
		return this.application;
	}
	
	/**
	 * Builds the ODA connection properties for the landscape and JCo destination from the DSL
	 * properties: the connection type is always ODA, the provider comes from TargetProvider, and
	 * seven more keys are copied when present. With parseUniqueNames true, the Initial Cube value
	 * loses its enclosing brackets.
	 */
	private static Properties translateODAProperties(Properties source, boolean parseUniqueNames) {
	    final Properties result = new Properties();
        result.put(ConnectionParameter.CONNECTION_TYPE.getName(), "ODA");
        
        // valueOf throws for a missing or unknown TargetProvider value; among known providers only
        // SSAS2005, SSAS2008 and SSAS2012 are mapped, and every other one ends in a
        // RuntimeException.
        TARGET_PROVIDER dslProvider = TARGET_PROVIDER.valueOf(source.getProperty("TargetProvider"));
        String odaProvider = null;
        switch (dslProvider) {
            case SSAS2005 : 
                odaProvider = "MSOLAP.3";
                break;
            case SSAS2008 : 
                odaProvider = "MSOLAP.4";
                break;
            case SSAS2012 : 
                odaProvider = "MSOLAP.5";
                break;
            default :
                throw new RuntimeException("Not yet implemented");
        }
        // For example SSAS2008 puts MSOLAP.4 under the provider parameter name.
        result.put(ConnectionParameter.PROVIDER.getName(), odaProvider);
        
        translateODAProperty(result, ConnectionParameter.CATALOG, source, "Initial Catalog");
        translateODAProperty(result, ConnectionParameter.LANGUAGE, source, "Language");
        translateODAProperty(result, ConnectionParameter.USER_NAME, source, "User ID");
        translateODAProperty(result, ConnectionParameter.PASSWORD, source, "Password");
        translateODAProperty(result, ConnectionParameter.PORT, source, "Port");
        translateODAProperty(result, ConnectionParameter.SERVER, source, "Data Source");
        translateODAProperty(result, ConnectionParameter.CUBE, source, "Initial Cube", parseUniqueNames);
        
        return result;
    }

    /*
     * Input is a Unique Name (i.e. "[All].[Product]"), e.g. used in Initial Cube property
     * Output is the name without the enclosing brackets (i.e. "All].[Product")
     */
    private static String parseMSASUniqueName(String uniqueName) {
        if (uniqueName.startsWith("[") && uniqueName.endsWith("]")) {
            return uniqueName.substring(1, uniqueName.length() - 1);
        } else {
            return uniqueName;
        }
    }
    
    /**
     * Copies the value without unique-name parsing.
     */
    private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, Properties source, String sourcePropertyName) { 
        translateODAProperty(result, resultPropertyName, source, sourcePropertyName, false);
    }
    
    /**
     * Copies one source key to the target parameter name only when the source contains it, so
     * absent keys stay absent rather than being set empty; parsing applies only when requested and
     * only for the CUBE parameter.
     */
    private static void translateODAProperty(Properties result, ConnectionParameter resultPropertyName, 
            Properties source, String sourcePropertyName, boolean parseUniqueName) {
        if (source.containsKey(sourcePropertyName)) { 
            String propertyValue = source.getProperty(sourcePropertyName);
            if (parseUniqueName && resultPropertyName.equals(ConnectionParameter.CUBE)) {
                propertyValue = parseMSASUniqueName(propertyValue);
            }
            result.put(resultPropertyName.getName(), propertyValue);
        }
    }
	
	/**
	 * disconnect releases rowsets, working view and connection first, then the statistics sink is
	 * disposed, and the removal event goes out after the base class disposal.
	 */
	@Override
    public synchronized void dispose()
	{
		this.disconnect();

		this.statisticsSink.dispose();

		super.dispose();
		notifyWithEvent(BICSEvent.createRemoveEvent(this));
	}

	/**
	 * Removes the rowset from the cache, then decides what to do with its query view: the working
	 * view stays alive, the grouping-set view is handed back to the wrapper for reuse, and any
	 * other view is released through its application.
	 */
	@Override
    public synchronized void dispose(IRowset rowset) {
	    // Removed first so every path below drops it from the cache.
	    cachedRowsets.remove(rowset);
	    
	    IQueryView queryView = rowset.getQueryView();
	    if (workingView != null && queryView == workingView.getQueryView()) {
	        // Rowset was created for the working QueryView : no dispose
	        return;
	    }
	    // applyGroupingSet takes this view from the wrapper again, so it is recycled instead of
	    // released.
	    if (workingView != null && queryView == workingView.getGroupingSetView()) {
	        workingView.recycleGroupingSetView();
	        return;
	    }
	    // A view without an application is left as is.
	    IApplication app = queryView.getApplication();
	    if (app != null) {
	        app.releaseService(queryView, app);
	    }
	}

	/**
	 * Always false without a JCo connection, including standalone mode.
	 */
	@Override
    public synchronized boolean getIsConnected()
	{
		return ((jcoConnection != null) ? jcoConnection.getIsConnected() : false);
	}
	
	/**
	 * Releases everything tied to the current connection state: each cached rowset, the working
	 * view and its cube key, and finally the JCo connection when it is still open.
	 */
	private void disconnect()
	{
		// Walks from the end because dispose(IRowset) removes the entry from cachedRowsets; a
		// forward index would skip the element after each removal.
		for (int i = cachedRowsets.size() - 1; i >= 0; i--) {
		    IRowset rowset = cachedRowsets.get(i);
	        dispose(rowset);
	    }

		disposeWorkingView();
		// disposeWorkingView leaves the key, so it is cleared here to keep the pair consistent.
		workingCubeKey = null;
		
		if (getIsConnected())
		{
			jcoConnection.disconnect();
		}
	}
		
	/**
	 * Does nothing in standalone mode; with JCo it reconnects a dropped connection, replaces the
	 * application with the one from the new connection, and then updates the thread context on
	 * every call while connected.
	 */
	private void checkConnection() throws OlapException
	{
		if (this.jcoConnection == null)
		{
			return;
		}
		
		if (!getIsConnected())
		{
			this.jcoConnection.connect();
			// A reconnect yields a new application, so the stored one is replaced before anything
			// creates services.
			this.application = this.jcoConnection.getApplication();
		}
		
		if (getIsConnected())
		{
			this.jcoConnection.UpdateThreadContext();
		}
	}

	/**
	 * Lazily creates and caches a one-element collection holding a data source named Default, so
	 * repeated calls return the same collection.
	 */
	@Override
    public synchronized IOlapCollection<IDataSource> getDataSources() throws OlapException
	{
		if (this.datasources != null)
		{
			return this.datasources;
		}
			
		this.datasources = OlapEntityFactory.createOlapCollection();

		IDataSource dataSource = OlapEntityFactory.createDataSource(this, "Default", "Default", "Default", "Default", Collections.<IOlapProperty> emptyList());
		this.datasources.add(dataSource);

		return this.datasources;
	}
	
	@Override
    public synchronized IOlapCollection<ICatalog> getCatalogs(final ICatalog catalog)
  		throws OlapException
	{
        return getBrowser().getCatalogs(catalog);
	}
	
    /**
     * Keys the cube on the view and uses the view text as its caption and description.
     */
    private ICube buildCube(ICatalog catalog, IQueryView view) throws OlapException {
        return buildCubeWithText(catalog, CubeKey.create(view), view.getText());
	}

    /**
     * Builds the cube entity only; it does not create or change the working view. CUBE_UID repeats
     * the cube name and CAT_NAM is empty when no catalog is given.
     */
    private ICube buildCubeWithText(ICatalog catalog, CubeKey cubeKey, String text)
            throws OlapException {
        
        checkConnection();

        // The scope is reported in finally so a failure while building still closes it.
        final StatisticsSink.Scope scope = createScope("buildCubeWithText", catalog, cubeKey.getCubeName(), text);
        final ICube result;
        try
        {
            final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
            properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", (catalog != null ? catalog.getName() : "")));
            properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeKey.getCubeName()));
            properties.add(OlapEntityFactory.createOlapProperty("CUBE_TYPE", cubeKey.getCubeTypeName()));
            properties.add(OlapEntityFactory.createOlapProperty("CUBE_UID", cubeKey.getCubeName()));
            properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", text));

            result = OlapEntityFactory.createOlapEntity(ICube.class, this, catalog, properties, cubeKey.getCubeName(), text, text, cubeKey.getCubeName());
        }
        finally
        {
            notifyWithScope(scope);
        }
        
        return result;
    }

	/**
	 * Checks the connection, then builds the view from the cube's name and type.
	 */
	@Override
    public synchronized IQueryView createQueryView(ICube cube) throws OlapException {
		checkConnection();

        return createQueryView(cube.getName(), cube.getCubeType());
	}
	
	/**
	 * Without a known type the view is tried first as a query and then as an info provider.
	 */
	IQueryView createQueryView(String cubeName) throws OlapException {
        return createQueryView(cubeName, CubeType.Unknown);
    }
	   
    
    /**
     * Returns Integer.MAX_VALUE as text, 2147483647, unless the application properties hold a
     * non-empty maximum result set size, in which case that text is returned unchanged; getRowset
     * parses the value with new Integer, so it must be numeric text.
     */
    private String getResultSetLimit() {
        String resultSetSizeLimit = Integer.toString(Integer.MAX_VALUE);
        IApplicationBase app = getApplication();
        if (app != null && app.getProperties() != null) {
            String propertyValue = app.getProperties().getStringValue(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSetSizeLimit); 
            if (propertyValue.length() > 0) { // String value found as application property
                resultSetSizeLimit = propertyValue;
            }
        }
        return resultSetSizeLimit;
    }
    
	/**
	 * Creates a new query view service for the named cube, with the same result set size limit as
	 * maximum and default; failures and a null service are turned into a BICSException carrying
	 * any system messages.
	 */
	private IQueryView createQueryView(String cubeName, CubeType cubeType) throws OlapException {
	    if (cubeType == null) {
	        // A null type is rejected before any scope or service is created.
	        throw new IllegalArgumentException("Missing CubeType");
	    }

		final StatisticsSink.Scope scope = createScope("createQueryView", cubeName, cubeType);
		IQueryView view = null;
        try
        {
            IQvServiceDescription serviceDescription = IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(getApplication());
            // Standalone views point to the landscape system named by clientId; JCo views use the
            // connection's client id.
            serviceDescription.setSystemAlias(this.jcoConnection == null ? this.clientId : this.jcoConnection.getClientId());

            String resultSizeLimit = getResultSetLimit();
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSizeLimit); // Maximum result set size limit
            serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT, resultSizeLimit); // Default result set size limit
            
            // Cleared so that a failure report lists only the messages produced by this creation.
            getMessagesSink().clearSystemMessages();
            final IApplicationBase app = getApplication();
            // Cube maps the name to INFO_PROVIDER and Query to QUERY; any other type creates no
            // service and ends in the null-view error below.
            switch (cubeType) {
                case Cube :
                    serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                    view = app.createService(serviceDescription, app);
                    break;
                case Query :
                    serviceDescription.getPropertiesExt().put("QUERY", cubeName);
                    view = app.createService(serviceDescription, app);
                    break;
                case Unknown :
                    // Try the name as a query first, then as an infoprovider
                    serviceDescription.getPropertiesExt().put("QUERY", cubeName);
                    view = app.createService(serviceDescription, app);
                    // A null result from the QUERY attempt triggers one retry with the name as
                    // INFO_PROVIDER, the QUERY key removed first so only one target is set.
                    if (view == null) {
                        serviceDescription.getPropertiesExt().remove("QUERY");
                        serviceDescription.getPropertiesExt().put("INFO_PROVIDER", cubeName);
                        view = app.createService(serviceDescription, app);
                    }
                    break;
            }
        } catch (Throwable exc) {
            // Any Throwable, including errors from the service layer, becomes a BICSException with
            // the original as cause; the scope is still closed in finally.
            reportAndThrowQueryViewInitError(cubeName, exc);
        } 
        finally {
            notifyWithScope(scope);
        }
		
		// A service call that returned null without throwing is reported the same way, with no
		// cause.
		if (view == null) {
            reportAndThrowQueryViewInitError(cubeName, null);
		}
		return view;
	}
    
    /**
     * Always throws. With system messages, the default-language text goes to the trace and the
     * localized text into the exception; without them a localized message naming the cube and
     * system is used.
     */
    private void reportAndThrowQueryViewInitError(String cubeName, Throwable cause) throws BICSException {
        final String errorMsg;
        if (getMessagesSink().hasSystemMessages())
        {
        	final String systemMessages = getMessagesSink().getSystemMessages();
        	final Pair<String, String> slMessages = Messages.getDefaultAndLocalizedMessage(Messages.BICS_QV_INIT_ISSUE_MESSAGE,
        			cubeName, getSystemID(), systemMessages);
        	errorMsg = slMessages.getFirst();
        	DevTrace.Error(errorMsg);
        	throw new BICSException(slMessages.getSecond(),  cause);
        }
        else
        {
            errorMsg = Messages.getLocalizedMessage(Messages.BICS_QV_INIT_ISSUE, cubeName, getSystemID());
            throw new BICSException(errorMsg, cause);
        }
    }

    /**
     * Requires a working view; it is read straight from the wrapper.
     */
    @Override
    public synchronized IQueryView getInitialQueryView() throws OlapException {
        return workingView.getInitialQueryView();
    }

	/**
	 * Creates a view from serialized view XML with the same system alias and size limits as
	 * createQueryView; a thrown failure and a null result both become BICSException, the latter
	 * with the last service creation error text or an empty text.
	 */
	private IQueryView loadQueryViewFromXML(String xml) throws OlapException {

		final IQvServiceDescription serviceDescription = IQueryView.SERVICE_TYPE_QUERY_VIEW.createServiceDescription(getApplication());
		serviceDescription.setViewXml(xml);
        serviceDescription.setSystemAlias(this.jcoConnection == null ? this.clientId : this.jcoConnection.getClientId());
        
        String resultSizeLimit = getResultSetLimit();
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_MAX, resultSizeLimit); // Maximum result set size limit
        serviceDescription.getPropertiesExt().put(IQueryView.PROPERTY_RESULT_SET_SIZE_LIMIT_DEFAULT, resultSizeLimit); // Default result set size limit

        IQueryView view = null;
		try {
		    view = (IQueryView) getApplication().createService(serviceDescription, application);
		}
		catch (Throwable t) {
		    throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, t));
		}

		if (view == null) {
	        final IServiceCreationError serviceCreationError = getApplication().getLastServiceCreationError();
	        final String errorText = (serviceCreationError.getText() != null ? serviceCreationError.getText() : "");
			throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_LOAD_ISSUE, errorText));
		}
		
		return view;
	}
	
	@Override
    public synchronized IOlapCollection<ICube> getCubes(ICatalog catalog)
		throws OlapException {
        return getBrowser().getCubes(catalog);
	}

	/**
	 * Returns the working cube from the cache when present; otherwise loads the cube named in the
	 * connection specification, which also makes it the working view. An empty or missing cube
	 * name fails.
	 */
	@Override
    public synchronized ICube getCube() throws OlapException
	{
		final ICube cubeFound = getCubeCache().get(workingCubeKey);
		if (cubeFound != null) {
			return cubeFound;
		}
		
		final String catalogName = this.getConnectionSpecification().getCatalog();
		final String cubeName = this.getConnectionSpecification().getCube();
		
		if (cubeName == null || cubeName.length() == 0)
		{
			throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_MISSING_CUBE_NAME));
		}

		// The schema is passed as empty; getCube does not use it.
		return getCube(catalogName, "", cubeName);
	}
	
    /**
     * Looks up the cache first; on a miss it builds the catalog, creates a query view of unknown
     * type, wraps it as the new INITIAL working view and caches the cube under its type and name.
     * schemaName is not used. BICS runtime exceptions become BICSException.
     */
    @Override
    public synchronized ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException {
        try {
            final ICube cubeFound = getCubeCache().get(cubeName, catalogName);
            if (cubeFound != null) {
                return cubeFound;
            }

            checkConnection();

            // Always the single Default source from getDataSources.
            final IDataSource dataSource = getDataSources().get(0);

            // A null catalog name becomes empty before the catalog is built.
            final String catalogNameToUse = (catalogName != null ? catalogName : "");
            final ICatalog catalog = getBICSBrowserImpl().buildCatalog(dataSource, catalogNameToUse, CatalogType.AREA);

            // Loading a cube also makes its view the working view, replacing and disposing the
            // previous one.
            final IQueryView queryView = createQueryView(cubeName);
            if (queryView == null)
            {
                throw new BICSException(Messages.getLocalizedMessage(
                        Messages.BICS_QV_CUBE_NOT_FOUND_IN_CATALOG, cubeName, catalogNameToUse));
            }

            // The cube name serves as caption and description, unlike buildCube which uses the
            // view text.
            final ICube result = buildCubeWithText(catalog, CubeKey.create(queryView, cubeName), cubeName);
            // The old view is disposed only after the new one was created, so a failed creation
            // leaves the previous working view in place; clearing customState leaves P Query mode.
            disposeWorkingView();
            this.workingView = new BICSQueryViewWrapper(this, result, queryView, QueryViewState.INITIAL);
            this.customState = null;
            this.workingCubeKey = CubeKey.create(result.getCubeType(), result.getName());
            getCubeCache().put(this.workingCubeKey, result);

            return result;
        } catch (BIBaseRuntimeException e) {
            throw new BICSException(e);
        }
    }

    /**
     * Returns the scaling factor of the first data cell whose first structure member has the given
     * name, or -1 when there is no working view, no data cells or no match; only structure member
     * 0 of each cell is compared.
     */
    @Override
    public synchronized int hasScalingFactor(String uniqueName)
            throws OlapException {
        if (workingView == null || workingView.getQueryView() == null 
                || workingView.getQueryView().getDataCells() == null) 
            return -1;
        else {
            for (IQvDataCell cell : workingView.getQueryView().getDataCells()) {
                if (cell.getStructureMember(0) != null) {
                    String identifier = cell.getStructureMember(0).getName();
                    if (identifier.equals(uniqueName)) 
                        return cell.getScalingFactor();
                }
            }
        } 
        return -1;
    }
    
	/**
	 * Brings the working view to any state, creating it for this cube if none exists, and returns
	 * the wrapper's variables cast from the wildcard collection type.
	 */
	@Override
	public synchronized IOlapCollection<IVariable> getVariables(final ICube cube)
		throws OlapException {        
		BICSQueryViewWrapper qvWrapper = synchronizeView(cube, QueryViewState.ANY);
		IOlapCollection<? extends IVariable> vars = qvWrapper.getVariables();
		@SuppressWarnings("unchecked")
				IOlapCollection<IVariable> castedVars = (IOlapCollection<IVariable>)vars;
		return castedVars;		
	}
	
	/**
	 * Lists one dimension per characteristic available for drill-down sorting on the discovery
	 * view, in that list's order; in P Query mode characteristics on the free axis are left out.
	 */
	@Override
	public synchronized IOlapCollection<IDimension> getDimensions(final ICube cube)
		throws OlapException
	{
		try
		{
	        checkConnection();

		    final IOlapCollection<IDimension> dimensions = OlapEntityFactory.createOlapCollection();

    		IQueryView queryView = getDiscoveryView(cube);

    		final StatisticsSink.Scope scope = createScope("getDimensions");
    		try
    		{
    			final IObjectSorting sorting = queryView.getQvCharacteristicsForDrillDownSorting();
    			final IUnmodifiableList<? extends IObject> list = sorting.getAvailableSortObjects();
    
    			// dimensions caption
                boolean withdot = false;
                List<String> captionknow = new ArrayList<String>();
    			for (final IObject charact : list) {
                    final IQvCharacteristic characteristic = (IQvCharacteristic)charact;
                    final String text = characteristic.getText();
                    if (captionknow.contains(text)) {
                        withdot = true;
                    }
                    captionknow.add(text);
                }
    			
    			for (final IObject charact : list) {
                    final IQvCharacteristic characteristic = (IQvCharacteristic)charact;
                    
                    // In P Query mode a characteristic on the free axis yields no dimension,
                    // though it still took part in the duplicate caption check above.
                    if (isPQuery() 
                        	&& characteristic.getAxis().getAxisName().equals(Axis.FREE)) {
                        continue;
                    }

                    String completeName = "";
                    if (withdot)
                        completeName = " (" + characteristic.getName() + ")";                
                        
                    final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
					properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
					properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
					properties.add(OlapEntityFactory.createOlapProperty("DIM_NAM", characteristic.getName()));
					properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", characteristic.getName()));
					// Every dimension gets the same fixed UID value.
					properties.add(OlapEntityFactory.createOlapProperty("DIM_UID", UNDEFINED_DIMENSION_UID_VALUE));
					properties.add(OlapEntityFactory.createOlapProperty("DIM_CAP", characteristic.getText()+completeName));
                    // The ordinal comes from the characteristic index, not from the position in
                    // this list.
                    properties.add(OlapEntityFactory.createOlapProperty("DIM_ORDINAL", Integer.toString(characteristic.getIndex())));
                    properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", getDimensionType(characteristic).name()));
                    // DFLT_HRY is added only when a hierarchy is assigned, so its absence means no
                    // default hierarchy.
                    if (characteristic.isHierarchyAssigned()) {
                        properties.add(OlapEntityFactory.createOlapProperty("DFLT_HRY", characteristic.getHierarchy().getName()));
                    }
					properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", characteristic.getText()));
	
					// Name and unique name are both the characteristic name; caption and
					// description carry the suffix, while DSCRPTN above holds the plain text.
					final IDimension dimension = OlapEntityFactory.createOlapEntity(IDimension.class, this, cube, properties, characteristic.getName(),
							characteristic.getText()+completeName, characteristic.getText()+completeName, characteristic.getName());
					dimensions.add(dimension);
                }
    		}
            finally
            {
                notifyWithScope(scope);
            }
			
    		return dimensions;
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}

    /**
     * Structures become KeyFigures when they contain key figures and Structure otherwise, and
     * reverse_it swaps these two outcomes; other characteristics are CalendarDate when their
     * member value type is CALENDAR_DAY and Regular otherwise.
     */
    private DimensionType getDimensionType(IQvCharacteristic characteristic) {
        DimensionType dimensionType = null;
        if (characteristic.isStructure()) {
            IStructure structure = (IStructure) characteristic;
            if (! reverse_it(characteristic)) {
                if (structure.containsKeyfigures()) {
                    dimensionType = DimensionType.KeyFigures;
                } else {
                    dimensionType = DimensionType.Structure;
                }
            } else {
                if (structure.containsKeyfigures()) {
                    dimensionType = DimensionType.Structure;
                } else {
                    dimensionType = DimensionType.KeyFigures;
                }
            }
        } else {
            if (characteristic.getMemberNameValueType() == ValueType.CALENDAR_DAY) {
                dimensionType = DimensionType.CalendarDate;
            } else {
                dimensionType = DimensionType.Regular;
            }
        }
        return dimensionType;
    }
	
    /**
     * Loads the cube, which makes it the working one on a cache miss, then scans its dimensions
     * for an exact unique-name match and fails with a localized BICSException when none matches.
     */
    @Override
    public synchronized IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionUniqueName) throws OlapException {
    	try
		{
    		checkConnection();
    		
    		final ICube cube = getCube(catalogName, schemaName, cubeName);
    		for (final IDimension dimension : getDimensions(cube)) {
            	if (dimensionUniqueName.equals(dimension.getUniqueName())) {
            		return dimension;
            	}
    		}
    		throw new BICSException(Messages.getLocalizedMessage(
                    Messages.BICS_QV_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
    }

	/**
	 * Asks getDiscoveryView for the given cube only when there is no working view; an existing
	 * working view is used as is even if it belongs to another cube, and is then brought to the
	 * requested state.
	 */
	private BICSQueryViewWrapper synchronizeView(ICube cube, QueryViewState state) throws OlapException
	{
		checkConnection();
		
		if (workingView == null) {
	        getDiscoveryView(cube);
		}
		workingView.getQueryView(state);
		return workingView;
	}
		
    /**
     * Guards variable calls that read workingView: fails with IllegalStateException when there is
     * no working view or key, or when the cube's type and name differ from the working cube key.
     */
    private void assertViewConsistency(ICube cube) throws IllegalStateException {
        if (workingView == null || workingCubeKey == null) {
            throw new IllegalStateException("No current working view");
        }
        final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        if (!workingCubeKey.equals(cubeKey)) {
            throw new IllegalStateException("Working view does not match expected cube");
        }
    }
	
	/**
	 * Measure groups have no dimensions here; an empty collection is always returned.
	 */
	@Override
	public synchronized IOlapCollection<IDimension> getDimensions(final IMeasureGroup measureGroup)
		throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}

	/**
	 * Returns the fake hierarchy first, then, outside P Query mode, one hierarchy per metadata
	 * hierarchy of the characteristic; flags on the fake hierarchy hide it or disable filters
	 * depending on P Query mode, hierarchy assignment and selection-state support.
	 */
	@Override
	public synchronized IOlapCollection<IHierarchy> getHierarchies(final IDimension dimension)
		throws OlapException {
		
		final StatisticsSink.Scope scope = createScope("getHierarchies", dimension);
		try {
			try {
				final IOlapCollection<IHierarchy> hierarchies = OlapEntityFactory.createOlapCollection();
				final IQueryView queryView = getDiscoveryView(dimension.getCube());
				final ICharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

				// The fake hierarchy is the one getMembers reads flat, and it is marked by its
				// HRY_UID, which isFakeHierarchy checks.
				final IHierarchy fakeHierarchy = buildFakeHierarchy(dimension);
				hierarchies.add(fakeHierarchy);
				if (isPQuery()) {
				    // For a P Query, hide the fake hierarchy when no hierarchy is assigned to the characteristic
				    if (! characteristic.isHierarchyAssigned()) {
				        fakeHierarchy.getProperties().add(OlapEntityFactory.createOlapProperty("IS_HIDDEN", "true"));
				    }
				} else {
    				try {
        				for (final IMdHierarchy bicsHierarchy : characteristic.getMdHierarchies()) {
        					// A metadata hierarchy with the dimension's name would clash with the
        					// fake hierarchy, whose name is the dimension name, so it is skipped.
        					if (! bicsHierarchy.getHierarchyName().equals(dimension.getName())) { // If dimension and hierarchy have same name, skip it
        						hierarchies.add(buildHierarchy(dimension, bicsHierarchy));
        					}
        				}
    				} catch (NullPointerException e) {
    				    // A NullPointerException from the hierarchy list is logged and the
    				    // hierarchies gathered so far are still returned.
    				    DevTrace.Error(e, "NPE while collecting hierarchies for characteristic %s", characteristic.getName());
    				}
				}
								
                // Here's the fake hierarchy, we check if selection state is supported or not
                if (characteristic.supportsSelectionState() == false) {
                    // Applies in both modes and also sets DISABLE_FILTERS on the fake hierarchy.
                    fakeHierarchy.getProperties().add(OlapEntityFactory.createOlapProperty("IS_HIDDEN", "true"));
                    fakeHierarchy.getProperties().add(OlapEntityFactory.createOlapProperty("DISABLE_FILTERS", "true"));
                }
				
				return hierarchies;
			}
			catch(BIBaseRuntimeException exc)
			{
				throw new BICSException(exc);
			}
		} finally {
			notifyWithScope(scope);
		}
	}

	/**
	 * The fake hierarchy takes the dimension's name, unique name, caption and description, so its
	 * unique name equals the dimension's; setHierarchy treats a hierarchy name equal to the
	 * characteristic name as this case.
	 */
	private IHierarchy buildFakeHierarchy(final IDimension dimension) throws OlapException {
		final ICube cube = dimension.getCube();
		
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
		properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getUniqueName()));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_NAM", dimension.getName()));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", dimension.getUniqueName()));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_UID", FAKE_HIERARCHY_UID_VALUE));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_CAP", dimension.getCaption()));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
		properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", dimension.getDescription()));
		// Every hierarchy built in this class carries the same STRUCTURE value.
		properties.add(OlapEntityFactory.createOlapProperty("STRUCTURE", "2"));

		return OlapEntityFactory.createOlapEntity(IHierarchy.class, this, dimension, properties,
				dimension.getName(), dimension.getCaption(), dimension.getDescription(), dimension.getUniqueName());
	}
	
	/**
	 * Wraps a BICS metadata hierarchy: its name becomes HRY_UNAM and UID, its hierarchy name
	 * becomes the entity name, and a non-empty version is appended to the caption.
	 */
	private IHierarchy buildHierarchy(final IDimension dimension, final IMdHierarchy bicsHierarchy)
		throws OlapException {
		final String hierarchyUniqueName = bicsHierarchy.getName();
		final String hierarchyName = bicsHierarchy.getHierarchyName();
		final String hierarchyVersion = bicsHierarchy.getVersion();
		final String hierarchyCaption = buildHierarchyFormattedCaption(bicsHierarchy.getText(), hierarchyVersion);
		final String hierarchyDescription = hierarchyCaption;
		
		final ICube cube = dimension.getCube();
		
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
		properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_NAM", hierarchyName));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyUniqueName));
        properties.add(OlapEntityFactory.createOlapProperty("HRY_UID", hierarchyUniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_CAP", hierarchyCaption));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_VERSION", hierarchyVersion));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
		properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", bicsHierarchy.getText()));
		properties.add(OlapEntityFactory.createOlapProperty("STRUCTURE", "2"));
					   
		return OlapEntityFactory.createOlapEntity(IHierarchy.class, this, dimension, properties,
				hierarchyName, hierarchyDescription, hierarchyCaption, hierarchyUniqueName);
	}

    /**
     * Text Sales and version 2 give Sales [2]; a null or empty version leaves the text unchanged.
     */
    private static String buildHierarchyFormattedCaption(String hierarchyCaption, String hierarchyVersion) {
        if (hierarchyVersion == null || hierarchyVersion.length() == 0) {
            return hierarchyCaption;
        } else
        {
            return String.format(HIERARCHY_FORMATTED_CAPTION, hierarchyCaption, hierarchyVersion);
        }
    }
	
    /**
     * Builds a hierarchy for a list of values from just a name and caption; the name also serves
     * as unique name, UID and description, and dimension may be null, as in getHierarchiesLov.
     */
    private IHierarchy buildLovHierarchy(ICube cube, IDimension dimension,
            final String dimensionName, final String hierarchyName, final String hierarchyCaption)
            throws OlapException {
        List<IOlapProperty> properties;
        properties = new ArrayList<IOlapProperty>();
        properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName));
        properties.add(OlapEntityFactory.createOlapProperty("HRY_NAM", hierarchyName));
        properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
        properties.add(OlapEntityFactory.createOlapProperty("HRY_UID", hierarchyName));
        properties.add(OlapEntityFactory.createOlapProperty("HRY_CAP", hierarchyCaption));
        properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
        properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", hierarchyName));
        properties.add(OlapEntityFactory.createOlapProperty("STRUCTURE", "2"));
                       
        return OlapEntityFactory.createOlapEntity(IHierarchy.class, this, dimension,
                properties, hierarchyName, hierarchyCaption, hierarchyCaption, hierarchyName);
    }
	
	/**
	 * Resolves the dimension through getDimension, then matches the hierarchy's unique name
	 * exactly; no match fails with a localized BICSException.
	 */
	@Override
    public synchronized IHierarchy getHierarchy(String catalogName,
            String schemaName, String cubeName, String dimensionUniqueName,
            String hierarchyUniqueName) throws OlapException {
	    final IDimension dimension = getDimension(catalogName, schemaName, cubeName, dimensionUniqueName);
		for (final IHierarchy hierarchy : getHierarchies(dimension)) {
			if (hierarchyUniqueName.equals( hierarchy.getUniqueName())) {
				return hierarchy;
			}
		}
		throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_HIERARCHY_NOT_FOUND_IN_CUBE, hierarchyUniqueName, cubeName));
	}

	/**
	 * Returns NO_LEVELS when level retrieval is switched off in BICSRuntimeConfig, for the fake
	 * hierarchy, and when the hierarchy is unknown or cannot be assigned; otherwise it assigns the
	 * requested hierarchy while reading and builds one level per BICS level.
	 */
	@Override
	public synchronized IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy)
		throws OlapException {
		try
		{
            if (!BICSRuntimeConfig.INSTANCE.retrieveBWLevels()) {
		        return NO_LEVELS;
		    }
			if (isFakeHierarchy(hierarchy)) {
				return NO_LEVELS;
			}

			final IDimension dimension = hierarchy.getDimension();
			final ICube cube = dimension.getCube();
			
			final String catalogName = cube.getCatalog().getName();
			final String cubeName = cube.getName();
			final String dimensionUniqueName = dimension.getUniqueName();
			final IQueryView queryView = getDiscoveryView(dimension.getCube());
			final StatisticsSink.Scope scope = createScope("getLevels", hierarchy);
			try {
				final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

				final String hierarchyUniqueName = hierarchy.getUniqueName();
				// Resolved by unique name on the discovery view characteristic.
				final IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
				if (mdHierarchy == null) {
					DevTrace.Debug("Unknown hierarchy '%s'", hierarchyUniqueName);
					return NO_LEVELS;
				}
				
				// The current assignment and its active flag are saved so they can be restored
				// after the levels are read.
				final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy assignedHierarchy = characteristic.getHierarchy();
				final boolean isActive = assignedHierarchy != null && assignedHierarchy.isActive();
				
				com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = assignedHierarchy;
				// The characteristic is switched only when nothing is assigned or a different
				// metadata hierarchy is; otherwise the assigned one is read directly.
				if (qvHierarchy == null || ! qvHierarchy.getMdHierarchy().equals(mdHierarchy)) {
					characteristic.setHierarchy(mdHierarchy);
					qvHierarchy = characteristic.getHierarchy();
				}
				
				if (qvHierarchy == null) {
					DevTrace.Debug("No assigned hierarchy for characteristic '%s'", characteristic.getName());
					return NO_LEVELS;
				}
				
				final IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
				for (final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel bicsLevel : qvHierarchy.getLevels()) {
					final ILevel level = buildLevel(bicsLevel, this, hierarchy, catalogName, cubeName, dimensionUniqueName, hierarchyUniqueName);
					levels.add(level);
				}
	
				// Restores the previous assignment, which may be null, and its active flag;
				// without this the discovery view would keep the hierarchy used only for reading
				// levels.
				if (assignedHierarchy != qvHierarchy) {
					characteristic.setHierarchy(assignedHierarchy);
					if (characteristic.isHierarchyAssigned()) {
						characteristic.getHierarchy().setActive(isActive);
					}
				}
	
				return levels;
			} finally {
				notifyWithScope(scope);
			}
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}

	/**
	 * BICS level numbers start at 0 and unique names at 1: level 2 gives #3.
	 */
	public static String buildBicsLevelUniqueName(int levelNumber) {
		return LEVEL_UNIQUE_NAME_PREFIX + Integer.toString(levelNumber + 1);
	}

	/**
	 * Name, caption and description all come from the level text, so two levels with the same text
	 * share a name but not a unique name; UID and LVL_TYPE are fixed values.
	 */
	private static ILevel buildLevel(final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel bicsLevel, final IOlapClient connection,
			final IHierarchy hierarchy, final String catalogName, final String cubeName, final String dimensionUniqueName,
			final String hierarchyUniqueName) throws OlapException
	{
		final String levelName = bicsLevel.getLevelText();
		final String levelDescription = bicsLevel.getLevelText();
		final String levelCaption = bicsLevel.getLevelText();
		final String levelNumber = Integer.toString(bicsLevel.getLevelNumber());
		final String levelUniqueName = buildBicsLevelUniqueName(bicsLevel.getLevelNumber());
		
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
		properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionUniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("HRY_NAM", hierarchyUniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("LVL_NAM", levelName));
		properties.add(OlapEntityFactory.createOlapProperty("LVL_UNAM", levelUniqueName));
        properties.add(OlapEntityFactory.createOlapProperty("LVL_UID", UNDEFINED_LEVEL_UID_VALUE));
		properties.add(OlapEntityFactory.createOlapProperty("LVL_CAP", levelCaption));
		properties.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", levelNumber));
		properties.add(OlapEntityFactory.createOlapProperty("LVL_TYPE",Integer.toString(1))); 
		properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", levelDescription));

		return OlapEntityFactory.createOlapEntity(ILevel.class, connection, hierarchy, properties,
				levelName, levelDescription, levelCaption, levelUniqueName);
	}
	
	/**
	 * For the fake hierarchy returns every characteristic member flat; otherwise assigns the named
	 * hierarchy on the discovery view and collects nodes at exactly the level's number by walking
	 * from each root. An unknown hierarchy is logged and yields an empty collection.
	 */
	@Override
	public synchronized IOlapCollection<IMember> getMembers(final ILevel level)
		throws OlapException {
		try
		{
    		final IHierarchy hierarchy = level.getHierarchy();
    		final IDimension dimension = hierarchy.getDimension();
    		final ICube cube = dimension.getCube();
            final IQueryView queryView = getDiscoveryView(cube);
    		final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());
    
    		final String catalogName = cube.getCatalog().getName();
    		final String cubeName = cube.getName();
    		final String dimensionUniqueName = dimension.getUniqueName();
    		final String hierarchyUniqueName = hierarchy.getUniqueName();
    
    		// Create shared properties across all members
    		@SuppressWarnings("hiding")
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
    		// buildMember copies this list before adding member-specific entries, so one list
    		// serves all members.
    		sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
    		sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
    		sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionUniqueName));
    		sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyUniqueName));
    
    		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
    		
    		if (isFakeHierarchy(hierarchy)) {
    			for (final IInfoObjectMember characteristicMember : characteristic.getMembers()) {
    				final IMember member = buildMember((ICharacteristicMember)characteristicMember, level, null, sharedProperties);
    				result.add(member);
    			}
    		} else {
    			// Get BICS members for the selected hierarchy
    			IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
    			if (mdHierarchy == null) {
    				DevTrace.Error("Can't fetch members for unknown hierarchy '%s'", hierarchyUniqueName);
    				//BEGIN_BYPASS_FINDBUGS
    			} else {
    				// The assignment is left in place after the call.
    				characteristic.setHierarchy(mdHierarchy);
    				final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = characteristic.getHierarchy();
    
    				for (final ICharacteristicMember rootNode : qvHierarchy.getRootNodes()) {
    					collectNodes(result, rootNode, null, level, sharedProperties);
    				}
    			}
    			//END_BYPASS_FINDBUGS
    		}

    		return result;
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}
	
	/**
	 * Bundle parent/level relationships
	 */
	private IMember buildMember(final ICharacteristicMember bicsMember, final IOlapEntity parent, final ICharacteristicMember parentMember,
			final List<IOlapProperty> sharedProperties) throws OlapException {
		return buildMember(bicsMember, parent, parentMember, sharedProperties, null);
	}
	
	/**
	 * Adds LVL_NUMBER, CHILDREN and, when a parent is given, PARENT_UNAM to a copy of the shared
	 * properties; non-node members count as level -1 with no children.
	 */
	private IMember buildMember(final ICharacteristicMember bicsMember, final IOlapEntity parent, final ICharacteristicMember parentMember,
			final List<IOlapProperty> sharedProperties, final Presentation p) throws OlapException {
		// Creates properties for the member
		int levelNumber;
		if (bicsMember.getType().isNode())
		{
			levelNumber = bicsMember.getNode().getLevel().getLevelNumber();
		}
		else
		{
			// <ROOT> member
			levelNumber = -1;
		}

		// Add level number value
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(sharedProperties);
		properties.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", Integer.toString(levelNumber)));
		
		// Add CHILDREN property
		
		if (bicsMember.getType().isNode())
		{
			final INode node = (INode) bicsMember;
			int childrenCount = 0;
			 
			try {
			    // CHILDREN is a flag rather than a count on the normal path: a node with seven
			    // children gets 1 and a leaf 0. Only when isLeaf throws is the real child count
			    // used.
			    childrenCount = node.isLeaf() ? 0 : 1;
			} catch (final Exception exc) {
			    // Unexpected failure when invoking isLeaf()
			    childrenCount = node.getChildren().size();
			    DevTrace.Error(exc, "Unexpected isLeaf() failure on node %s", node.toString());
			}
			properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", Integer.toString(childrenCount)));
		} else {
			// <ROOT> member
			properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));
		}
		
		// Add PARENT_UNAM property
		if (parentMember != null)
		{
			// Root and flat members, built with a null parent, get no PARENT_UNAM.
			properties.add(OlapEntityFactory.createOlapProperty("PARENT_UNAM", BICSHelpers.getUniqueName(parentMember)));
		}
		
		return createOlapMember(bicsMember, parent, properties, p);
	}
	
	/**
	 * Search hits are returned flat: level 0 with no children, whatever their place in a
	 * hierarchy.
	 */
	private IMember buildSearchResultMember(final ICharacteristicMember bicsMember, final IOlapEntity parent,
								    final List<IOlapProperty> sharedProperties, final Presentation p) throws OlapException {
	    final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(sharedProperties);
	    properties.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", "0"));
	    properties.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));
	    return createOlapMember(bicsMember, parent, properties, p);
	}
	
	/**
	 * The member name is its DISPLAY_KEY value and the unique name comes from BICSHelpers; with a
	 * presentation given, caption and description use its member-access value instead of the text.
	 * The unique name is appended to the caller's property list.
	 */
	private IMember createOlapMember(final ICharacteristicMember bicsMember, final IOlapEntity parent,
			  final List<IOlapProperty> properties, final Presentation p) throws OlapException {
	    
	    final String olapMemberUniqueName = BICSHelpers.getUniqueName(bicsMember);
	    properties.add(OlapEntityFactory.createOlapProperty("MEM_UNAM", olapMemberUniqueName));
        final String olapMemberName = bicsMember.getValue(Presentation.DISPLAY_KEY);
	    final String olapMemberDescription;
	    final String olapMemberCaption;
	    if (p == null) {
	        // Caption and Description both come from the member text
            olapMemberDescription = bicsMember.getText();
            olapMemberCaption = olapMemberDescription;
	    } else {
            olapMemberDescription = bicsMember.getValue(p, PresentationType.MEMBER_ACCESS);
            olapMemberCaption = olapMemberDescription;
	    }

		return OlapEntityFactory.createOlapEntity(IMember.class, this, parent, properties, 
		                       olapMemberName, olapMemberDescription, olapMemberCaption, olapMemberUniqueName);
	}
	
	/**
	 * Depth-first walk that keeps only nodes at the target level: shallower nodes are descended,
	 * equal ones are added with their parent, and deeper ones and non-node members are ignored.
	 * For target level 2 it visits a root at 0, its children at 1 and adds their children at 2
	 * without going further.
	 */
	private void collectNodes(final Collection<IMember> result, 
			 final ICharacteristicMember hierarchyMember, final 
			 ICharacteristicMember parentMember, final ILevel parentLevel, 
			 final List<IOlapProperty> sharedProperties) throws OlapException {
		if (! hierarchyMember.getType().isNode())
		{
			return;
		}

		final int targetLevel = parentLevel.getLevelNumber();

		final INode node = (INode) hierarchyMember;
		node.getNodeType();
		final int nodeLevel = node.getLevel().getLevelNumber();

		if (nodeLevel < targetLevel)
		{
			// Collect all children
			for (final ICharacteristicMember child : node.getChildren())
			{
				collectNodes(result, child, node, parentLevel, sharedProperties);
			}
		} 
		else if (nodeLevel == targetLevel)
		{
			final IMember member = buildMember(hierarchyMember, parentLevel, parentMember, sharedProperties);
			result.add(member);
		}
	}
	

	/**
	 * Resolves the member's characteristic, either through the LOV variable recorded on the member
	 * or from the discovery view, makes sure the member's hierarchy is assigned, and returns the
	 * whole tree-operation result with no chunking.
	 */
	@Override
    public synchronized IOlapCollection<IMember> getMembers(final IMember member, final TreeOp treeOp)
		throws OlapException
	{
		try {
    		final IHierarchy hierarchy = member.getHierarchy();
    		final IDimension dimension = hierarchy.getDimension();
    		final ICube cube = dimension.getCube();
    		final String hierarchyUniqueName = hierarchy.getUniqueName();

    		final IQueryView queryView = getDiscoveryView(cube);

            // check for a corresponding LOV variable
            IOlapProperty variableProperty = null;
            // A member produced by a list of values carries LOV_VARIABLE, which names the variable
            // it came from.
            for(IOlapProperty memberProperty : member.getProperties()) {
                if("LOV_VARIABLE".equals(memberProperty.getPropertyName())) {
                    variableProperty = memberProperty;
                    break;
                }
            }

            final ICharacteristic characteristic;
            if(variableProperty!=null) {
                // The first variable with that technical name is used, and its characteristic
                // replaces the discovery view one.
                final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) queryView.getVariableProcessor().getVariablesByTechnicalName(variableProperty.getPropertyValue()).get(0);
                characteristic = bicsVariable.getCharacteristic();
                final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = characteristic.getHierarchy();
                if (qvHierarchy == null || ! hierarchyUniqueName.equals(qvHierarchy.getName()))
                {
                    final IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
                    // Assigned only when no hierarchy is assigned or a different one is.
                    characteristic.setHierarchy(mdHierarchy);
                }
            } else {
                characteristic = queryView.getCharacteristic(dimension.getUniqueName());
                // setHierarchy may also drop the hierarchy when it is inactive.
                setHierarchy((IQvCharacteristic) characteristic, hierarchyUniqueName);
            }
    		// Chunk 0 to -1 requests all members.
    		final IOlapCollection<IMember> result = getMembers(characteristic, hierarchy, member.getUniqueName(), treeOp, 0, -1);
    		
            // Result members inherit the variable property, so navigation from them takes the same
            // variable path in the branch above.
            if(variableProperty!=null) {
                for(IMember resultMember : result) {
                    resultMember.getProperties().add(variableProperty);
                }
            }
    		
    		return result;
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}

    /**
     * Convenience overload: memberType is ignored and the full range 0 to -1 is requested.
     */
    @Override
    public synchronized IOlapCollection<IMember> getMembers(final String catalogName,
            final String schemaName, final String cubeName,
            final String dimensionUniqueName, final String hierarchyUniqueName,
            final String levelUniqueName, int levelNumber,
            final String memberName, final String memberUniqueName,
            final String memberCaption, final MemberType memberType,
            final TreeOp treeOp) throws OlapException {
        return getMembers(catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName, levelUniqueName, levelNumber,
                          memberName, memberUniqueName, memberCaption, treeOp, 0, -1);
    }

	/**
	 * Resolves the requested dimension and hierarchy from whichever identifiers are non-empty,
	 * then returns the whole dimension, the hierarchy roots, a tree operation around a member, or
	 * the members of a level. When the working view has variables, their inputs are copied to the
	 * initial view first. Tree operations with no member, and undefined ones with no matching
	 * level, end in UnsupportedOperationException.
	 */
	@Override
    public synchronized IOlapCollection<IMember> getMembers(final String catalogName, final String schemaName, final String cubeName,
			  final String requestedDimensionUniqueName, final String requestedHierarchyUniqueName,
			  final String requestedLevelUniqueName, final int requestedLevelNumber,
			  final String memberName, final String memberUniqueName, final String memberCaption,
			  final TreeOp treeOp,
			  final int chunkStart, final int chunkEnd)
		throws OlapException {

		final StatisticsSink.Scope scope = createScope("getMembers",
				requestedDimensionUniqueName, requestedHierarchyUniqueName, memberUniqueName);
		try {
			IDimension dimension = null;
			final ICube cube = getCube(catalogName, schemaName, cubeName);
			
			// qv is the initial view used for member reads below, while queryView is the working
			// view holding the current variable inputs.
			final IQueryView qv = getInitialQueryView();
			final IQueryView queryView = getWorkingView();
			if (queryView.hasVariables()) {
				IVariableProcessor resultProcessor = qv.getVariableProcessor();
				for (IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables()) {
					// Only string-capable variables that already have input are copied, each to
					// the first initial-view variable with the same technical name; a failed
					// submit aborts with an OlapException.
					if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
						final List<IProcessorVariable> candidates = resultProcessor.getVariablesByTechnicalName(sourceVariable.getTechnicalName());
						final IProcessorVariable targetVariable = candidates.get(0);
						final String value = sourceVariable.getInputString();
						targetVariable.setInputString(value);
					}
				}
				if (! resultProcessor.submitVariables()) {
					throw new OlapException("Wrong variable inputs");
				}
			}
	
			String dimensionUniqueName = requestedDimensionUniqueName;
			String hierarchyUniqueName = requestedHierarchyUniqueName;
			String levelUniqueName = requestedLevelUniqueName;
			int levelNumber = requestedLevelNumber;
			
			IHierarchy hierarchy = null;
			
			boolean isDimensionKnown = notEmptyString(dimensionUniqueName);
			boolean isHierarchyKnown = notEmptyString(hierarchyUniqueName);

			// Try to find out who we are dealing with, from the supplied parameters
			// Are we expanding a member ? we need to find it's hierarchy and dimension
			// Are we asking a level ? we need to find it's hierarchy and dimension
			// Are we lucky enough to get a hierarchy as parameter ? we need to find it's dimension (hierarchy unique name and dimension unique name are the same)
			// Are we lucky enough to get a full dimension as parameter ? If this is not the case, we have an error
	
			for (final IDimension dim : cube.getDimensions()) {
				// Each dimension is checked in turn; a known dimension name filters all others
				// out.
				final String dimName = dim.getUniqueName();
				if (isDimensionKnown && ! dimName.equals(dimensionUniqueName)) {
					continue;
				}
				
				// Retrieving the whole dimension is requested
				if (dimName.equals(levelUniqueName) && TreeOp.Undefined == treeOp) {
					// A level name equal to the dimension name with no tree operation asks for
					// every member of the dimension, returned flat with the requested chunk.
					return getMembers(dim, chunkStart, chunkEnd);
				}
	
				// A hierarchy or level name equal to the dimension name is treated as the
				// dimension's single hierarchy: names are rewritten, the level is cleared and
				// levelNumber becomes -1, which with no tree operation leads to the root-member
				// path below.
				if (dimName.equals(hierarchyUniqueName) || dimName.equals(levelUniqueName)) {
					// Simulating dimensional LOV (the dimension in fact has just one hierarchy)
					dimensionUniqueName = dimName;
					hierarchyUniqueName = dimName;
					levelUniqueName = "";
					levelNumber = -1;
					isDimensionKnown = true;
					isHierarchyKnown = true;
				} else if (! isHierarchyKnown) {
					// Without a known hierarchy, a dimension that did not match above is skipped.
					continue;
				}
				
				// With no dimension given and hierarchy H, each dimension's hierarchies are
				// scanned until one has unique name H.
				for (final IHierarchy hier : dim.getHierarchies()) {
					final String name = hier.getUniqueName();
					if (name.equals(hierarchyUniqueName)) {
						dimension = dim;
						hierarchy = hier;
						break;
					}
				}
				
				// When the dimension was named but the hierarchy is not in it, the search stops
				// with an error; an unnamed dimension lets the loop try the next one.
				if (dimension != null) {
					// Both dimension and hierarchy have been found
					break;
				} else if (isDimensionKnown) {
					// The specific input dimension has not been found
					throw new BICSException(Messages.getLocalizedMessage(
	                        Messages.BICS_QV_HIERARCHY_NOT_FOUND_IN_DIM, hierarchyUniqueName, dimensionUniqueName));
				}
			}
	
			// Retrieving the whole hierarchy is requested
			if (levelNumber <= 0 && hierarchy != null && TreeOp.Undefined == treeOp) {
				// Root members are read on the initial view, not on the discovery view.
				return getRootMembers(hierarchy, qv);
			}
			
			// dimension and hierarchy have not been found
			if (dimension == null) {
				throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
			}
	
			// Characteristic resolution uses the dimension unique name on the initial view.
			final IQvCharacteristic characteristic = qv.getCharacteristic(dimension.getUniqueName());
			
			try {
	            Presentation captionPresentation = null;
	            // Adds TEXT, or failing that DISPLAY_KEY, to the member-access presentations when
	            // the characteristic offers it and it is not there yet.
	            if (characteristic.getPresentations().contains(Presentation.TEXT)) {
	                captionPresentation = Presentation.TEXT;
	            } else if (characteristic.getPresentations().contains(Presentation.DISPLAY_KEY)) {
	                captionPresentation = Presentation.DISPLAY_KEY;
	            }
	            if (captionPresentation != null) { // If a new presentation is available for caption
                    if (! characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(captionPresentation)) {
                        characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(captionPresentation);
                    }
                }
	            
				// A named level means a flat read, so any assigned hierarchy is removed; otherwise
				// the requested hierarchy is assigned.
				if (notEmptyString(levelUniqueName)) {
	                if (characteristic.isHierarchyAssigned()) {
	                    characteristic.setHierarchy(null);
	                }
				} else {
					setHierarchy(characteristic, hierarchyUniqueName);
				}
				
				if (notEmptyString(memberUniqueName)) {
				    // Member navigation takes precedence over level lookups when a member unique
				    // name is present.
				    return getMembers(characteristic, hierarchy, memberUniqueName, treeOp, chunkStart, chunkEnd);
				} else if (TreeOp.Undefined.equals(treeOp)) {
					ILevel level = null;
                    // The level is matched by unique name among the hierarchy's levels;
                    // levelNumber is not used here.
                    if (notEmptyString(levelUniqueName) && hierarchy != null) {
						for (final ILevel lvl : hierarchy.getLevels()) {
							if (levelUniqueName.equals(lvl.getUniqueName())) {
								level = lvl;
								break;
							}
						}
					}
					if (level != null) {
						return getMembers(level);
					}
	
					// Support single tree operator
					throw new UnsupportedOperationException();
				}
				
				// Support single tree operator
				throw new UnsupportedOperationException();
			}
			catch(BIBaseRuntimeException exc) {
				throw new BICSException(exc);
			}
		} finally {
			notifyWithScope(scope);
		}
	}
    
    /**
     * Returns the hierarchy's root nodes, or every member flat when setHierarchy yields no active
     * hierarchy. A null view argument means the discovery view of the hierarchy's cube is used;
     * the string-based getMembers passes the initial view.
     */
    private IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy, final IQueryView origine) throws OlapException {
        final IDimension dimension = hierarchy.getDimension();
        final ICube cube = dimension.getCube();
        IQueryView queryView = origine;
        if (origine == null){
            queryView = getDiscoveryView(cube);
        }
        final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());
        IQvHierarchy qvHierarchy = null;
        try {
            // Same caption presentation step as in the string-based getMembers.
            Presentation captionPresentation = null;
            if (characteristic.getPresentations().contains(Presentation.TEXT)) {
                captionPresentation = Presentation.TEXT;
            } else if (characteristic.getPresentations().contains(Presentation.DISPLAY_KEY)) {
                captionPresentation = Presentation.DISPLAY_KEY;
            }
            
            if (captionPresentation != null) { // If a new presentation is available for caption
                if (! characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(captionPresentation)) {
                    characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(captionPresentation);
                }
            }
            
            // Create shared properties across all members
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", hierarchy.getDimension().getName()));            
            sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchy.getUniqueName()));

            final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
            
            // Set new hierarchy
            qvHierarchy = setHierarchy(characteristic, hierarchy.getUniqueName());
            // A null result means no active hierarchy is assigned after setHierarchy, so members
            // are listed flat.
            if(qvHierarchy == null){
                final List<IInfoObjectMember> members = characteristic.getMembers();

                for(Iterator<IInfoObjectMember> itr = members.iterator(); itr.hasNext();){
                    final ICharacteristicMember bicsMember = (ICharacteristicMember)itr.next();
                    final IMember member = buildMember(bicsMember, hierarchy, null, sharedProperties);
                    result.add(member);
                }
            }
            else{               
                for (final ICharacteristicMember bicsMember : qvHierarchy.getRootNodes()) {
                    result.add(buildMember(bicsMember, hierarchy, null, sharedProperties));
                }
            }
            return result;
        }
        catch(BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        }
    }

    @Override
    public synchronized IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy)
            throws OlapException {
        return getRootMembers(hierarchy,null);
    }

    /**
     * Lists a dimension's members flat under a freshly built fake hierarchy, either all of them or
     * a chunk.
     */
    private synchronized IOlapCollection<IMember> getMembers(final IDimension dimension, int chunkStart, int chunkEnd)
			throws OlapException {
	    try {
	    	final ICube cube = dimension.getCube();
	    	final IQueryView queryView = getDiscoveryView(cube);
	    	final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());
	    	
	    	// Create shared properties across all members
	    	@SuppressWarnings("hiding")
            final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
	    	sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
	    	sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
	    	sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));
	    	sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", dimension.getName()));
	    	
	    	final IHierarchy fakeHierarchy = buildFakeHierarchy(dimension);
	    	final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
			
	        final List<IInfoObjectMember> members;
	        // This path treats chunkEnd differently from adjustChunkEnd. Here a negative chunkEnd
	        // is replaced by the member count, and every other value is passed on as an absolute
	        // end index.
	        if (chunkStart != 0 || chunkEnd != -1) {
	            if (chunkEnd < 0) {
	                // chunkStart 100 with chunkEnd -1 reads from 100 up to the member count;
	                // chunkStart 100 with chunkEnd 150 reads up to index 150.
	                chunkEnd = characteristic.countMembers(null, null);
	            }
	            members = characteristic.getMembersSubList(null, null, chunkStart, chunkEnd);
	        } else {
	            members = characteristic.getMembers();
	        }
	
			for (Iterator<IInfoObjectMember> itr = members.iterator(); itr.hasNext();){
			    final ICharacteristicMember bicsMember = (ICharacteristicMember)itr.next();
			    final IMember member = buildMember(bicsMember, fakeHierarchy, null, sharedProperties);
			    result.add(member);
			}
			
			return result;
	    }
	    catch(BIBaseRuntimeException exc) {
	        throw new BICSException(exc);
	    }
	}

	/**
	 * Assigns the named hierarchy to the characteristic only when needed and returns the assigned
	 * hierarchy, or null when none ends up active. A name equal to the characteristic name selects
	 * the characteristic's active hierarchy through the working view; an unknown name fails with a
	 * localized BICSException.
	 */
	@Override
	public synchronized IQvHierarchy setHierarchy(final IQvCharacteristic characteristic, final String hierarchyName)
		throws OlapException {
	    IQvHierarchy currentHierarchy;
	    
        // This is the name the fake hierarchy carries, as built by buildFakeHierarchy.
        if (hierarchyName.equals(characteristic.getName())) {
            workingView.assignActiveHierarchy(characteristic);
            currentHierarchy = characteristic.getHierarchy(); 
	    } else {
	        currentHierarchy = characteristic.getHierarchy();
	        if (currentHierarchy == null || ! hierarchyName.equals(currentHierarchy.getName())) {
	            // Calling setHierarchy on the characteristic is only required when the expected hierarchy is not already the one assigned
	            final IMdHierarchy expectedHierarchy = characteristic.getMdHierarchy(hierarchyName);
	            if (expectedHierarchy == null) {
	                // The specified hierarchy does not exist
	                throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_QV_HIERARCHY_NOT_EXISTS, hierarchyName));
	            }
	            characteristic.setHierarchy(expectedHierarchy);
	            currentHierarchy = characteristic.getHierarchy();
	        }
	    }

	    // An inactive hierarchy is unassigned, so a null return means members are read flat.
	    if (currentHierarchy != null && ! currentHierarchy.isActive()) {
	        // Ensure the hierarchy is active
            characteristic.setHierarchy(null);
            currentHierarchy = null;
        }

	    return currentHierarchy;
	}
	
	/**
	 * Same as setHierarchy, then overrides the initial drill level of an assigned hierarchy with
	 * the configured or view-derived depth.
	 */
	@Override
    public synchronized IQvHierarchy setHierarchyWithCustomDrillLevel(final IQvCharacteristic characteristic, final String hierarchyName)
        throws OlapException {

	    final IQvHierarchy hierarchy = setHierarchy(characteristic, hierarchyName);
	    if (hierarchy != null) {
    	    final int customizedInitialDrillLevel = getCustomizedInitialDrillLevel(characteristic, hierarchy);
    	    hierarchy.setInitialDrillLevel(customizedInitialDrillLevel);
	    }
	    return hierarchy;
	}

	/**
	 * With expandToLevel at 0 the working view supplies the level; other values are clamped to
	 * 1..99 and lowered by one, so 5 gives 4, 150 gives 98 and -3 gives 0.
	 */
	private int getCustomizedInitialDrillLevel(final IQvCharacteristic characteristic, final IQvHierarchy hierarchy) {
        final int initialDrillLevel;
        final int customExpandToLevel = BICSRuntimeConfig.INSTANCE.expandToLevel();
        if (customExpandToLevel == 0) { // This is the default behavior
            initialDrillLevel = workingView.getInitialDrillLevel(characteristic, hierarchy);
        } else {
            // Convert the managed hierarchy depth [1..k] to BICS InitialDrillLevel hierarchy depth [0..k-1]
            final int adjustedExpandToLevel = Math.max(EXPANDTOLEVEL_MIN, Math.min(customExpandToLevel, EXPANDTOLEVEL_MAX));
            initialDrillLevel = adjustedExpandToLevel - 1;
        }
        return initialDrillLevel;
    }
	
	/**
	 * Applies one tree operation to the member found by unique name and returns the resulting
	 * members with parent links; chunking is used only for children and siblings.
	 */
	private IOlapCollection<IMember> getMembers(final ICharacteristic characteristic, final IHierarchy hierarchy,
			                final String memberUniqueName, final TreeOp treeOp, int chunkStart, int chunkEnd)
		throws OlapException
	{
		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection(); 

		// Members that are not ICharacteristicMember, including a null lookup result, give an
		// empty result.
		final IInfoObjectMember startingMember = BICSHelpers.getMemberByUniqueName(characteristic, memberUniqueName);
		if (! (startingMember instanceof ICharacteristicMember)) {
			return result;
		}
		
		final ICharacteristicMember member = (ICharacteristicMember) startingMember;
		final IDimension dimension = hierarchy.getDimension();
		final ICube cube = dimension.getCube();
       
        // Create shared properties across all members 
		@SuppressWarnings("hiding")
        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));            
        sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchy.getName()));
        
        // Only nodes have children and descendants; for other members node stays null.
        INode node = null;
        if (member.getType().isNode()) {
            node = (INode) member;
        }
        
        Iterable<ICharacteristicMember> children = null;
		switch(treeOp) {
            // Ancestors run from the parent up to the root, nearest first.
            case MDTREEOP_ANCESTORS :
               for (INode ancestor = getParent(member); ancestor != null; ancestor = ancestor.getParent()) {
                  result.add(buildMember(ancestor, hierarchy, (ancestor.hasParent() ? ancestor.getParent() : null), sharedProperties));
               }
               break;
               
            case MDTREEOP_CHILDREN :
               if (node == null) {
                  return result;
               }
               // Any chunk other than 0 to -1 turns chunkEnd into an absolute end through
               // adjustChunkEnd.
               if (chunkStart != 0 || chunkEnd != -1) {
                   chunkEnd = adjustChunkEnd(chunkStart, chunkEnd, node);
                   children = node.getChildren(chunkStart, chunkEnd);
               } else {
                   children = node.getChildren();
               }
               for (ICharacteristicMember child : children) {
                   result.add(buildMember(child, hierarchy, node, sharedProperties));
               }
               break;
               
            case MDTREEOP_SIBLINGS : {
               final INode parentNode = getParent(member);
               if (parentNode == null) {
                  return result;
               }
               // The member itself is recognised by unique name and left out of its siblings.
               final String nodeName = BICSHelpers.getUniqueName(member);
               if (chunkStart != 0 || chunkEnd != -1) {
                   chunkEnd = adjustChunkEnd(chunkStart, chunkEnd, parentNode);
                   children = parentNode.getChildren(chunkStart, chunkEnd);
               } else {
                   children = parentNode.getChildren();
               }
               for (ICharacteristicMember sibling : children) {
                  if (nodeName.equals(BICSHelpers.getUniqueName(sibling))) {
                	  // Skip myself
                	  continue;
                  }
                  result.add(buildMember(sibling, hierarchy, parentNode, sharedProperties));
               }
               break;
            }
            
            case MDTREEOP_PARENT :
               final INode parent = getParent(member);
               if (parent != null) {
                  result.add(buildMember(parent, hierarchy, (parent.hasParent() ? parent.getParent() : null), sharedProperties));
               }
               break;
               
            // Non-node members get a null parent here, so no PARENT_UNAM, even when the hierarchy
            // knows one.
            case MDTREEOP_SELF :
               result.add(buildMember(member, hierarchy, (node != null ? node.getParent() : null), sharedProperties));
               break;

            // Descendants are gathered depth-first in pre-order, leaves included.
            case MDTREEOP_DESCENDANTS :
               if (node == null) {
                  return result;
               }
               collectDescendants(node, hierarchy, sharedProperties, result);
               break; 
		}
		
		return result;
	}

    /**
     * Here chunkEnd is a count from chunkStart: chunkStart 10 with chunkEnd 5 gives an end of 15,
     * and -1 gives the parent's child count.
     */
    private static int adjustChunkEnd(int chunkStart, int chunkEnd, final INode parentNode) {
        if (chunkEnd == -1) {
            chunkEnd = parentNode.countChildren();
        } else {
            chunkEnd += chunkStart;
        }
        return chunkEnd;
    }

    /**
     * Nodes know their parent; for other members the parent is asked of the assigned hierarchy,
     * and null is returned when no hierarchy is assigned or there is no parent.
     */
    private static INode getParent(final ICharacteristicMember qvMember) {
        INode parent = null;
        if (qvMember.getType().isNode()) {
            // Retrieve the parent of the node
            final INode node = (INode) qvMember;
            if (node.hasParent()) { 
               parent = node.getParent();
            }
        } else {
        	// Retrieve the parent of the leaf/root (managed by the hierarchy)
            final ICharacteristic characteristic = qvMember.getCharacteristic();
            if (characteristic.isHierarchyAssigned()) {
               parent = characteristic.getHierarchy().getParent(qvMember);
            }
        }
        return parent;
    }

	/**
	 * Each child is added with the node as its parent, and node children are expanded before the
	 * next sibling, so a subtree is complete before moving on.
	 */
	private void collectDescendants(final INode node, final IHierarchy hierarchy, 
	                        final List<IOlapProperty> sharedProperties, final IOlapCollection<IMember> result)
		throws OlapException
	{
		for (final ICharacteristicMember child : node.getChildren()) {
			if (child.getType().isNode()) {
			    final INode childNode = (INode)child;
               	result.add(buildMember(child, hierarchy, node, sharedProperties));
				collectDescendants(childNode, hierarchy, sharedProperties, result);
			} else {
               	result.add(buildMember(child, hierarchy, node, sharedProperties));
			}
		}
	}

	/**
	 * The three public overloads only wrap BICS runtime exceptions; the shared work is in
	 * getProperties(IOlapEntity).
	 */
	@Override
	public synchronized IOlapCollection<IProperty> getProperties(final ILevel level)
		throws OlapException
	{
		try
		{
			return getProperties((IOlapEntity)level);
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}
	
	@Override
	public synchronized IOlapCollection<IProperty> getProperties(final IHierarchy hierarchy)
		throws OlapException
	{
		try
		{
			return getProperties((IOlapEntity)hierarchy);
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}
	
	@Override
	public synchronized IOlapCollection<IProperty> getProperties(final IDimension dimension)
		throws OlapException
	{
		try
		{
			return getProperties((IOlapEntity)dimension);
		}
		catch(BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
	}

	/**
	 * Lists member properties of a dimension or hierarchy: attribute presentations first, then the
	 * characteristic's own presentations that are in the expected list. Levels have none and any
	 * other entity type is rejected with IllegalArgumentException.
	 */
	private IOlapCollection<IProperty> getProperties(final IOlapEntity entity) throws OlapException
	{
		IDimension dimension;
		ICube cube;
		
		IHierarchy hierarchy;
		if (entity instanceof ILevel)
		{
			return OlapEntityFactory.createOlapCollection();
		}
		else if (entity instanceof IHierarchy)
		{
			hierarchy = (IHierarchy)entity;
			dimension = hierarchy.getDimension();
			cube = dimension.getCube();
		}
		else if (entity instanceof IDimension)
		{
		    hierarchy = null; 
			dimension = (IDimension)entity;
			cube = dimension.getCube();
		}
		else
		{
			throw new IllegalArgumentException(String.format("Unsupported entity type for '%s'", entity.getName()));
		}

		final StatisticsSink.Scope scope = createScope("getProperties", entity);
		IOlapCollection<IProperty> props;
		try {
		    // Captions of presentations are localized through the application's localization
		    // service.
		    final ILocalization localization = getApplication().getLocalizationService();
    		props = OlapEntityFactory.createOlapCollection();
    
    		final IQueryView queryView = getDiscoveryView(cube);
    		final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

            // Each property entity gets its own copy of these common entries; HRY_UNAM is present
            // only for hierarchies, and LVL_UNAM is always empty.
            final List<IOlapProperty> commonProps = new ArrayList<IOlapProperty>();
            commonProps.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
            commonProps.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
            commonProps.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimension.getName()));
            if (hierarchy != null) {
                commonProps.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchy.getName()));
            }
            commonProps.add(OlapEntityFactory.createOlapProperty("LVL_UNAM", ""));
            commonProps.add(OlapEntityFactory.createOlapProperty("PRPTY_TYPE", "1")); // MDPROP_MEMBER => Member property
            commonProps.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", "3")); // VT_I4
		    
    		// 1. Go through all MD attributes and select those that respect the required Presentation
    		if (! isPQuery()) {
    		    // BEX Query specific business logic
    		    final List<IMdAttribute> attributes = characteristic.getMdAttributes();
        		// For each attribute the key presentation is listed before the text one, and
        		// attributes with neither add nothing.
        		for (final IMdAttribute attribute : attributes) {
        		    if (attribute.getPresentations().contains(Presentation.DISPLAY_KEY)) { // first
    		            props.add(createAttributeDetail(entity, attribute, Presentation.DISPLAY_KEY, localization, commonProps));
        		    }
        		    if (attribute.getPresentations().contains(Presentation.TEXT)) { // second
        		        props.add(createAttributeDetail(entity, attribute, Presentation.TEXT, localization, commonProps));
        		    }
        		}
    		} else {
    		    // P Query specific business logic
    			final List<IAttribute> attributes = characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);
    			// Here every result-set presentation of every result-set attribute is listed,
    			// without the key-then-text filter.
    			for (final IAttribute attribute : attributes) {
    				for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
    				    props.add(createAttributeDetail(entity, attribute, presentation, localization, commonProps));
    				}
    			}
    		}
    
    		// 2. Go through the characteristic presentations
    		final List<Presentation> expectedPresentations = new ArrayList<Presentation>();
            // The compound-free key is expected only for compound characteristics.
            expectedPresentations.add(Presentation.DISPLAY_KEY);
            expectedPresentations.add(Presentation.SHORT_TEXT);
            expectedPresentations.add(Presentation.MIDDLE_TEXT);
            expectedPresentations.add(Presentation.LONG_TEXT);
            expectedPresentations.add(Presentation.TEXT);
            if (characteristic.isCompound() == true){
                expectedPresentations.add(Presentation.DISPLAY_KEY_NOT_COMPOUND);
            }
            
            IUnmodifiableList<Presentation> presentations;
            if (! isPQuery()) {
                presentations = characteristic.getPresentations();
            } else {
                presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
            }
            
            // Presentations keep the characteristic's order; those outside the expected list are
            // skipped.
            for (@SuppressWarnings("hiding") final Presentation p : presentations) {
                if (expectedPresentations.contains(p) == false) { 
                    continue; // skip presentations that are not in the expected list
    		    }

    		    // Dimension D, characteristic D and a presentation index of 2 give D.2D.
    		    final String technicalName = String.format("%s.%d%s",
    			                                            dimension.getName(), 
    			                                            BICSHelpers.presentationToIndex(p),
    		                                                characteristic.getName());
    		    final String caption = p.getText(localization);
    		    
    		    final List<IOlapProperty> md_props = new ArrayList<IOlapProperty>(commonProps);
    		    md_props.add(OlapEntityFactory.createOlapProperty("PRPTY_NAM", technicalName));
    		    md_props.add(OlapEntityFactory.createOlapProperty("PRPTY_CAP", caption));

    		    final IProperty prop = OlapEntityFactory.createOlapEntity(IProperty.class, this, entity, md_props, technicalName, caption, caption, technicalName);
    		    props.add(prop);
    		}
		} finally {
		    notifyWithScope(scope);
		}
		
		return props;
	}

    /**
     * Names the property after the entity unique name, the presentation index and the attribute
     * name, as in D.2REGION; the caption puts the localized presentation text after the attribute
     * text, as in Region (Key).
     */
    private IProperty createAttributeDetail(final IOlapEntity entity, final IMdAttribute attribute,
            @SuppressWarnings("hiding") final Presentation p, 
            final ILocalization localization, final List<IOlapProperty> commonProps) throws OlapException {
        final String technicalName = String.format("%s.%d%s", 
                entity.getUniqueName(),
                BICSHelpers.presentationToIndex(p),
                attribute.getName());
        final String caption = String.format("%s (%s)", attribute.getText(), p.getText(localization));
        
        final List<IOlapProperty> keyProps = new ArrayList<IOlapProperty>(commonProps);
        keyProps.add(OlapEntityFactory.createOlapProperty("PRPTY_NAM", technicalName));
        keyProps.add(OlapEntityFactory.createOlapProperty("PRPTY_CAP", caption));
        return OlapEntityFactory.createOlapEntity(IProperty.class, this, entity, keyProps, technicalName, caption, caption, technicalName);
    }

	/**
	 * Builds measures from the discovery view's structures. Without primary structure members one
	 * measure is built from the single data cell; when the primary structure holds key figures, or
	 * reverse_it is set, each primary member becomes a measure over its data cells; otherwise one
	 * measure stands for all data cells. Outside P Query mode a measure is skipped whenever one of
	 * its cells fails isSafeCell.
	 */
	@Override
	public synchronized IOlapCollection<IMeasure> getMeasures(final ICube cube)
		throws OlapException {
		try 
		{
    		final IOlapCollection<IMeasure> measures = OlapEntityFactory.createOlapCollection();
    
    		final boolean isPQuery = isPQuery();
    		
    		final String catalogName = cube.getCatalog().getName();
    		final String cubeName = cube.getName();
    		
    		final List<IOlapProperty> defaultProperties = new ArrayList<IOlapProperty>(); 
    		defaultProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
    		defaultProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
    		
            final IQueryView queryView = getDiscoveryView(cube);
            IQvStructure primaryStructure = null;
            IQvStructure secondaryStructure = null;
            
            // Structure 0 is primary unless reverse_it holds for it, in which case structures 0
            // and 1 swap roles.
            boolean reverse_it = reverse_it(queryView.getStructure(0));
            if (reverse_it){
            	primaryStructure = queryView.getStructure(1);
            	secondaryStructure = queryView.getStructure(0);
            } else {
            	primaryStructure = queryView.getStructure(0);
            	secondaryStructure = queryView.getStructure(1);
            }
            // Filled by flattenStructure with one entry per flattened member: null for the first
            // member with a display string and the count of earlier ones for repeats.
            List<Integer> primaryStructureMembersOccurence = new ArrayList<Integer>();
            List<IQvStructureMember> primaryStructureMembers 
            			= primaryStructure != null ? flattenStructure(primaryStructure,primaryStructureMembersOccurence ) : null;
            
            // No primary members means the view has a single data cell to represent.
            if (primaryStructure == null || primaryStructureMembers == null || primaryStructureMembers.isEmpty()) {
                // No primary structure members: use the single DataCell of the view
                final List<IQvDataCell> dataCells = new ArrayList<IQvDataCell>();
                final IQvDataCell dataCell = queryView.getDataCell();
                dataCells.add(dataCell);
    			if (dataCell == null || (!isPQuery && !isSafeCell(dataCell))) {
    				DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure");
    			} else {
    				measures.add(createMeasure(cube, dataCell.getKeyfigure(), dataCells, defaultProperties, isPQuery));
    			}
            } else if (primaryStructure.containsKeyfigures() || reverse_it) {
                // A P Query whose primary structure sits on the free axis yields no measures at
                // all.
                if (isPQuery() && Axis.FREE.equals(primaryStructure.getAxis().getAxisName())) {
                    // P Query with the key figure structure on the free axis: no measure
                    return measures;
                }                
                // The secondary flattening appends to the same occurrence list after the primary
                // entries, so the first entries still belong to the primary members.
                final List<IQvStructureMember> secondaryStructureMembers 
                            = secondaryStructure != null ? flattenStructure(secondaryStructure,primaryStructureMembersOccurence ) : null;

                /*
                 * For a P Query, only the key figures found in the effective selection
                 * of the primary structure are used to create measures.
                 */
                if (isPQuery() && ! reverse_it) {
                    // In P Query mode, when the effective selection is non-empty, only its single
                    // structure members become measures.
                    IComponentList selection = primaryStructure.getEffectiveSelection();
                    if ((selection != null) && (!selection.getComponents().isEmpty())) {
                        List<IQvStructureMember> interestingKFs = new ArrayList<IQvStructureMember>();
                        for (IComponent component : selection.getComponents()) {
                        	for (IInfoObjectMember m : component.getSingleMembers()) {
                        		if (m instanceof IQvStructureMember) {
                        			interestingKFs.add((IQvStructureMember)m);
                        		}
                        	}
                        }
                        primaryStructureMembers = interestingKFs; 
                    }
                }
                // cpt counts every primary member, skipped ones included, so it keeps pace with
                // the occurrence list.
                int cpt = 0;
                for (final IQvStructureMember primaryMember : primaryStructureMembers) {
                	ArrayList<IQvDataCell> dataCells = new ArrayList<IQvDataCell>();
                	if (secondaryStructureMembers == null)
                	{
                	    // With no secondary structure each measure has exactly one data cell.
                	    final IQvDataCell dataCell = queryView.getDataCell(primaryMember);
                		if (dataCell == null || (!isPQuery && !isSafeCell(dataCell))) {
                			DevTrace.Info(formatMeasureInfoMsg(primaryMember));
                		} else
                		{
                			dataCells.add(dataCell);
                			final Integer index = primaryStructureMembersOccurence.get(cpt);
                    		measures.add(createMeasure(cube, primaryMember, dataCells, defaultProperties, isPQuery, index));
                		}
                	} else 
                	{	boolean safeCells = true;
                	    // Missing cell combinations are skipped; the measure gathers every cell
                	    // that exists for this primary member.
                	    for (final IQvStructureMember secondaryMember : secondaryStructureMembers) {
                	        final IQvDataCell dataCell =  queryView.getDataCell(primaryMember, secondaryMember);
                			if (dataCell == null) {
                				continue;
                			}
                			// isSafeCell is evaluated only until the first unsafe cell, which
                			// limits its admin warnings to one per measure.
                			if (safeCells && !isSafeCell(dataCell)) {
                				safeCells = false;
                			}
                			dataCells.add(dataCell);
                		}
                		// Skipped when no cell exists or, outside P Query mode, any cell was
                		// unsafe.
                		if (dataCells.isEmpty() || (!isPQuery && !safeCells)) {
                			DevTrace.Info(formatMeasureInfoMsg(primaryMember));
                		} else
                		{
                			final Integer index = primaryStructureMembersOccurence.get(cpt);
                    		measures.add(createMeasure(cube, primaryMember, dataCells, defaultProperties, isPQuery, index));
                		}
                	}
                    cpt++;
                }
            } else {
                // The primary structure holds no key figures: a single measure
                // represents the content of all DataCells
                final List<IQvDataCell> dataCells = new ArrayList<IQvDataCell>();
                // Only the first data cell is handed to createMeasure; the others are only
                // compared by key figure name.
                IQvDataCell sampleDataCell = null;
                IMdKeyfigure keyFigure = null;
                boolean sameKeyFigure = true;
                if (isPQuery()) {
                	for (final IQvDataCell cell : queryView.getDataCells()) {
                		final IMdKeyfigure kf = cell.getKeyfigure();
                		if (sampleDataCell == null) {
                			sampleDataCell = cell;
                			keyFigure = kf;
                			dataCells.add(cell);
                		} else {
                			// A cell with a missing key figure, or with a name differing from the
                			// first, makes the key figures mixed.
                			if (kf == null || keyFigure == null || !kf.getName().equals(keyFigure.getName())) {
                				sameKeyFigure = false;
                			}
                		}
                	}
                	
                	if (sampleDataCell == null) {
                		DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure");
        			} else {
                		// Mixed key figures leave the measure without a key figure, so
                		// createMeasure names it Measure.
                		if (!sameKeyFigure) {
                			keyFigure = null;
                		}
                		measures.add(createMeasure(cube, keyFigure, dataCells, defaultProperties, isPQuery));
        			}
                } else {
                	// Every cell is checked, and a single unsafe one suppresses the measure.
                	boolean safeCells = true;
                	for (final IQvDataCell cell : queryView.getDataCells()) {
                		final IMdKeyfigure kf = cell.getKeyfigure();
                		if (!isSafeCell(cell)) {
                			safeCells = false;
                		}
                		if (sampleDataCell == null) {
                			sampleDataCell = cell;
                			keyFigure = kf;
                			dataCells.add(cell);
                		} else {
                			if (kf == null || keyFigure == null || !kf.getName().equals(keyFigure.getName())) {
                				sameKeyFigure = false;
                			}
                		}
                	}
                	if (sampleDataCell == null || !safeCells) {
                		DevTrace.Info("DataCell null or unsafe DataCell : skip creating single Measure");
        			} else {
                		if (!sameKeyFigure) {
                			keyFigure = null;
                		}
                		measures.add(createMeasure(cube, keyFigure, dataCells, defaultProperties, isPQuery));
        			}
                }
            }
    		
    		return measures;
		}
        catch(BIBaseRuntimeException exc)
        {
        	throw new BICSException(exc);
        }
	}

	/**
	 * A cell is safe when it is not cumulated and its detail calculation is NONE or HIDE; the
	 * local named isCumulated holds the negation of isCumulated(). Unsafe cells are written to the
	 * admin log.
	 */
	private static boolean isSafeCell(IQvDataCell dataCell) {
		final boolean isCumulated = !dataCell.isCumulated();
		final DataCell.DetailCalculation detail = dataCell.getDetailCalculation();
		final boolean isSafe = ((DataCell.DetailCalculation.NONE == detail || DataCell.DetailCalculation.HIDE == detail) && isCumulated);
		if (!isSafe) {
			AdminLog.Warning(formatUnsafeDataCellMsg(dataCell));
		}
		return isSafe;
	}

	/**
	 * Text Revenue and name R1 give key figure 'Revenue [R1]'; a null name leaves just the text.
	 */
	private static String formatMeasureInfoMsg(final IQvStructureMember member) {
		String memberName = (member.getName() == null ? "" : String.format(" [%s]", member.getName()));
		String formattedKF = String.format("%s%s", member.getText(), memberName);
		return String.format("DataCell null or unsafe: skipping measure creation for key figure '%s'", formattedKF);
	}
	
	/**
	 * The reason names cumulation first; only a non-cumulated cell reports its detail calculation.
	 */
	private static String formatUnsafeDataCellMsg(IQvDataCell dataCell) {
		String dcName = (dataCell.getName() == null ? "" : String.format(" [%s]", dataCell.getName()));
		String formattedDC = String.format("%s%s", dataCell.getText(), dcName);
		String reason = (dataCell.isCumulated() ? "DataCell is cumulated" : "DataCell has calculation " + dataCell.getDetailCalculation().getName()); 
		return String.format("DataCell '%s' is not safe for consumption through DSL (check Detail Calculation and Cumulated parameters)." 
				+ " Reason is : %s", formattedDC, reason);
	}
	
	/**
	 * Flattens a structure into its structure members, parents before children and each member
	 * once, and records in doublon, index for index, how many earlier members had the same display
	 * string. For display strings A, B, A doublon becomes null, null, 1.
	 */
	private static List<IQvStructureMember> flattenStructure(final IQvStructure structure,List<Integer> doublon)
	{
		final List<IQvStructureMember> result = new ArrayList<IQvStructureMember>();
		final Set<IQvStructureMember> known = new HashSet<IQvStructureMember>();
		List<String> captionknow = new ArrayList<String>();
		final LinkedList<IInfoObjectMember> queue = new LinkedList<IInfoObjectMember>(structure.getMembers());
		while (! queue.isEmpty())
		{
			final IInfoObjectMember first = queue.poll();
			// Entries that are not structure members are dropped without a doublon entry.
			if (! (first instanceof IQvStructureMember))
			{
				continue;
			}
			
			final IQvStructureMember member = (IQvStructureMember) first;
			// Set.add returns false for a member already seen, so one reached twice is kept once.
			if (! known.add(member)){
				continue;
			}
			
			// The count is taken before this member's string is added, so the third A gets 2.
			if (captionknow.contains(member.getDisplayString())){
				int cpt = 0;
				for(String caption : captionknow){
					if (caption.equals(member.getDisplayString()))
						cpt++;
				}
				doublon.add(new Integer(cpt));
			} else {
				doublon.add(null);
			}
			captionknow.add(member.getDisplayString());
			result.add(member);
			if (member instanceof IQvStructureNode)
			{
				for (final ICharacteristicMember child : ((IQvStructureNode)member).getChildren())
				{
					// Each child is pushed to the front, so children are handled before the
					// remaining siblings, last child first.
					queue.addFirst(child);
				}
			}
		}
		return result;
	}
	
	/**
	 * No occurrence index, so the caption gets no suffix.
	 */
	private IMeasure createMeasure(final ICube cube, final IObject keyFigure, final List<IQvDataCell> dataCells, final List<IOlapProperty> defaultProperties, final boolean isPQuery)
			throws OlapException
	{
		return createMeasure(cube, keyFigure, dataCells, defaultProperties,
				isPQuery, null);
	}
	
	/**
	 * Builds a measure from a key figure and its data cells: name and caption come from the key
	 * figure, with an (n) suffix for repeated captions, while data type, aggregator, scaling
	 * factor and unit flags are merged across all cells, falling back to STRING and NO_AGGREGATION
	 * when cells disagree.
	 */
	private IMeasure createMeasure(final ICube cube, final IObject keyFigure, final List<IQvDataCell> dataCells, final List<IOlapProperty> defaultProperties, final boolean isPQuery, final Integer index)
			throws OlapException
	{
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(defaultProperties);
		
		String uniqueName = null;
		String caption = null;
		// Index 2 yields (2), appended to the caption but not to the unique name.
		String cpt ="";
		if (index != null){
			cpt="("+index.toString()+")";
		}
			
		
		if (keyFigure instanceof IQvStructureMember )
		{
			IQvStructureMember t = (IQvStructureMember) keyFigure;
			caption = t.getText()+cpt;
			uniqueName = t.getName();
		}
		// A null key figure gives the name and caption Measure.
		if (uniqueName == null){
			uniqueName = (keyFigure != null ? keyFigure.getName() : "Measure");
		}
		if (caption == null){
			caption = (keyFigure != null ? keyFigure.getText()+cpt : "Measure");
		}
		properties.add(OlapEntityFactory.createOlapProperty("MES_NAM", uniqueName));
        properties.add(OlapEntityFactory.createOlapProperty("MES_UNAM", uniqueName));
		properties.add(OlapEntityFactory.createOlapProperty("MES_CAP", caption));
		properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", caption));

		// Unit
		boolean hasUnit = false;
		boolean isUnit = false;
		boolean isCurr = false;

		// Aggregator
		DataCell.AggregationMode aggregationMode = null;

		// Aggregator and type
		DataType dataType = null;
		Integer scalingFactor = -1;

		boolean aggregationModeHeterogeneous = false;
		boolean dataTypeHeterogeneous = false;
		boolean scalingFactorHeterogeneous = false;
	
		Set<String> dataTypesList = new HashSet<String>();
		// Every cell must be non-null; a null aborts with IllegalStateException.
		for (final IQvDataCell dataCell : dataCells)
		{
			if (dataCell == null)
			{
				throw new IllegalStateException("Unexpected null DataCell");
			}
			
			// Unit 
			if (!isPQuery && dataCell.supportsBaseValueCurrencyUnitAwareness())
			{
				// Unit information is gathered only outside P Query mode and only for cells that
				// support it; one unit-aware and one currency-aware cell are enough to set both
				// flags.
				hasUnit = true;
				if (dataCell.isBaseValueUnitAware())
				{
					isUnit = true;
				}
           
				if (dataCell.isBaseValueCurrencyAware())
				{
					isCurr = true;
				}
			}
			
			// Aggregator
			if (aggregationMode == null)
			{
				aggregationMode = dataCell.getAggregationMode();
			}
			else if (aggregationMode != DataCell.AggregationMode.NO_AGGREGATION && aggregationMode != dataCell.getAggregationMode())
			{
				// Once the first cell's mode is NO_AGGREGATION, later differences are no longer
				// flagged.
				aggregationModeHeterogeneous = true;
			}

			// Aggregator and type
			final ValueType valueType =  dataCell.getBaseValueType();
			// The set only feeds the log message listing the types seen.
			dataTypesList.add(valueType == null ? null : valueType.getName());
			if (dataType == null)
			{
				// While the mapped type is still null, the next cell's type is taken, so a cell of
				// unknown type does not count as a disagreement with the one after it.
				dataType = (valueType == null ? null : VALUE_TYPE_MAP.get(valueType.getName()));
			}
			else if (dataType != (valueType == null ? null : VALUE_TYPE_MAP.get(valueType.getName())))
			{
				// DOUBLE and INTEGER both map to NUMERIC and agree, while DOUBLE and STRING
				// disagree and also force NO_AGGREGATION.
				dataTypeHeterogeneous = true;
				aggregationModeHeterogeneous = true;
			}
			
			// Scaling factor
			if (scalingFactor == -1)
			{
				// -1 is the unset marker: the first cell's factor is kept and later differences
				// are only logged.
				scalingFactor =  dataCell.getScalingFactor();
			}
			else if (scalingFactor != dataCell.getScalingFactor())
			{
				scalingFactorHeterogeneous = true;
			}
		}
		
		if (aggregationModeHeterogeneous)
		{
			// Multiple Key Figures are polled throught the same DataCell
			aggregationMode = DataCell.AggregationMode.NO_AGGREGATION;
			final String msg = String.format(
					"Aggregation mode (or Data type) for key figure '%s' is heterogeneous, using aggregation 'NO_AGGREGATION'.", caption);
			DevTrace.Info(msg);
		}
		if (dataTypeHeterogeneous)
		{
			// Multiple distinct data types are polled through the same DataCell
			dataType = DataType.STRING;
			final String msg = String.format(
					"Data type for key figure '%s' is heterogeneous (types = %s ), using type 'String'.", caption, dataTypesList);
			DevTrace.Info(msg);
		}
		if (scalingFactorHeterogeneous)
		{
			DevTrace.Info(String.format("Scaling Factor for key figure '%s' is heterogeneous.", caption));
		}
		
		// UNIT_TYPE is UNIT+CUKY when both flags were seen, UNIT or CUKY for one of them, and
		// absent when neither was.
		if (hasUnit)
		{
			properties.add(OlapEntityFactory.createOlapProperty("HAS_UNIT", "true"));
			if(isUnit && isCurr){
				properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "UNIT+CUKY"));
			}else{
            if(isUnit){
            	properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "UNIT"));
            }else if(isCurr){
                properties.add(OlapEntityFactory.createOlapProperty("UNIT_TYPE", "CUKY"));
            }	}
		}

		// An unmapped value type falls back to STRING after being logged.
		if (dataType == null)
		{
			DevTrace.Error(String.format("Unknown value type for key figure '%s'", caption));
			dataType = DataType.STRING;
		}
		properties.add(OlapEntityFactory.createOlapProperty("DATA_TYPE", dataType.toString()));
		properties.add(OlapEntityFactory.createOlapProperty("SCL_FCTR", scalingFactor.toString()));

		// SUM through DEVIATION map to 1 through 7 and every other mode, null and NO_AGGREGATION
		// included, to 9.
		int translatedAggregationMode = 0;
		if (DataCell.AggregationMode.SUM.equals(aggregationMode))
		{
			translatedAggregationMode = 1;
		}
		else if (DataCell.AggregationMode.COUNT.equals(aggregationMode))
		{
			translatedAggregationMode = 2;
		}
		else if (DataCell.AggregationMode.MIN.equals(aggregationMode))
		{
			translatedAggregationMode = 3;
		}
		else if (DataCell.AggregationMode.MAX.equals(aggregationMode))
		{
			translatedAggregationMode = 4;
		}
		else if (DataCell.AggregationMode.AVERAGE.equals(aggregationMode))
		{
			translatedAggregationMode = 5;
		}
		else if (DataCell.AggregationMode.VARIANCE.equals(aggregationMode))
		{
			translatedAggregationMode = 6;
		}
		else if (DataCell.AggregationMode.DEVIATION.equals(aggregationMode))
		{
			translatedAggregationMode = 7;
		}
		else
		{
			translatedAggregationMode = 9;
		}
		properties.add(OlapEntityFactory.createOlapProperty("MES_AGGREGATOR", Integer.toString(translatedAggregationMode)));

		return OlapEntityFactory.createOlapEntity(IMeasure.class, this, cube, properties,
				uniqueName, caption, caption, uniqueName);
	}
	
	/**
	 * Decodes the protobuf statement, takes the view from its XML state or the current working
	 * view, switches off all conditions, optionally replaces it by a grouping-set view, adjusts
	 * hierarchy display through keepDimension and formats the result. BICS runtime and protobuf
	 * decoding failures become BICSException.
	 */
	@Override
    public synchronized IQueryResult executeStatement(final String request) throws OlapException {
		final StatisticsSink.Scope scopeExecuteStatement = createScope("executeStatement");
		try
		{			
			// Read the statement
			final StatementEncoder encoder = StatementEncoder.create();
			final BICSStatement.Statement statement = encoder.decodeFromString(request);
			IQueryView queryView;
			
			// A non-empty XML state loads or reuses the working view for it, which also puts the
			// client in P Query mode.
			if(statement.getXmlState()!= null && statement.getXmlState().length() > 0)
			{
		        queryView = loadWorkingView(statement.getXmlState()); 
			}
			else
			{
				queryView = getWorkingView();
			}

			DevTrace.Debug("Formatting results");
			// Conditions are deactivated on the statement's view before any grouping-set clone is
			// made from the working view.
			for (final IQvCondition condition : queryView.getConditions())
			{
				condition.setActive(false);
			}

			final IQueryView queryViewForResult;
			// A grouping set is used unless the statement asks to keep the existing totals.
			if (statement.getIsAGroupingSet() && !statement.getUseExistingTotals()) {
				// In all "regular" cases, we want to use a grouping set
				final StatisticsSink.Scope scopeApplyGroupingSet = createScope("applyGroupingSet");
				try {
					queryViewForResult = applyGroupingSet(statement);
				} finally {
					notifyWithScope(scopeApplyGroupingSet);
				}
			} else {
				// Use the statement QueryView for results:
				//  - When no grouping set should be applied
				//  - When a grouping set should be applied but must reuse same hierarchies
				queryViewForResult = queryView;
			}
			
			// Applied to the view actually used for results.
			keepDimension(queryViewForResult, statement);
			
			final IQueryResultFormatter queryResultFormatter = new BICSQueryResultFormatter(this, queryViewForResult, statement);
			IQueryResult result = queryResultFormatter.getQueryResult();

			DevTrace.Debug("BICS Query executed");
			return result;
		}
		catch (BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}
		catch (InvalidProtocolBufferException exc)
		{
			throw new BICSException(exc);
		} finally
		{
			notifyWithScope(scopeExecuteStatement);
		}
	}

    /**
     * Writes the text to a fixed file path, replacing its content; a missing directory is only
     * reported through printStackTrace.
     */
    private static void dumpToFile(String xmlState) {
        try {
            final File file = new File("c:\\xmlState\\dump.xml");
            final PrintStream out = new PrintStream(file);
            out.println(xmlState);
            out.flush();
            out.close();
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * For each statement dimension listed as a DIMENSION result object, shows the characteristic
     * flat when it supports flat mode, and otherwise opens its assigned hierarchy with initial
     * drill level 127. Characteristics with neither are left unchanged.
     */
    @Override
	public void keepDimension(IQueryView queryView, final BICSStatement.Statement statement)
	{
        final int nbPositions = statement.getDimensionCount();
        
		for (int p = 0; p < nbPositions; p++)
		{
			// For each dimension result object, use the flat mode when supported,
			// otherwise expand the assigned hierarchy
			final List<BICSStatement.ResultObject> lResultObject = statement.getDimension(p).getResultObjectList();
			for (final BICSStatement.ResultObject blResultObject : lResultObject)
			{
				if (blResultObject.getKind() == BICSStatement.ResultObject.ResultObjectKind.DIMENSION)
				{
					final String name = statement.getDimension(p).getCharacteristicName();
					// The characteristic is looked up by the name in the statement, so the view
					// has to contain it.
					final IQvCharacteristic car = queryView.getCharacteristic(name);
					if (car.supportsFlatMode())
					{
	                    car.setHierarchy(null);  
					}
					else
					{
			            final IQvHierarchy qvHierarchy = car.getHierarchy();
			            if (qvHierarchy != null)
			            {
			                qvHierarchy.setInitialDrillLevel(127);
			            }
					}
				}
			}
		}	
	}

	/**
	 * Returns the current working view's query view, loading the connection's default cube through
	 * getCube when there is none.
	 */
	@Override
	public synchronized IQueryView getWorkingView() throws OlapException
	{
		try
		{
			checkConnection();
			
			DevTrace.Debug("Execute BICS Query");
			IQueryView queryView;
			
			if(this.workingView == null)
			{
				DevTrace.Debug("WorkingView == null");
			    getCube();
			}

			DevTrace.Debug("Execute BICS Query");
			queryView = this.workingView.getQueryView();

            DevTrace.Debug("Query View ready");
			return queryView;
		}
		catch (BIBaseRuntimeException exc)
		{
			throw new BICSException(exc);
		}		
	}	

	/**
	 * Reuses the working view when the state string equals the stored one and the view is still
	 * there; otherwise disposes the working view and loads a new one from the XML, caches its
	 * cube, wraps it as PARTIALLY_CONFIGURED and submits the wrapper's answers.
	 */
	@Override
    public synchronized IQueryView loadWorkingView(String state) throws OlapException {
        DevTrace.Info("load working view");
        checkConnection();
        if (state.equals(customState)) {
            IQueryView result = workingView.getQueryView();
            if (result != null) {
                return result;
            }
        }

        DevTrace.Info("view was disposed, create again");
        // Disposed before loading, so a failed load leaves the client without a working view.
        disposeWorkingView();
        
        final IDataSource dataSource = getDataSources().get(0);
        // The catalog of a loaded view always has an empty name.
        final ICatalog catalog = getBICSBrowserImpl().buildCatalog(dataSource, "", CatalogType.AREA);

        final IQueryView view = loadQueryViewFromXML(state);
        
        final ICube cube = buildCube(catalog, view);
        final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        getCubeCache().put(cubeKey, cube);
        workingCubeKey = cubeKey;

        workingView = new BICSQueryViewWrapper(this, cube, view, state, QueryViewState.PARTIALLY_CONFIGURED);
        
        // Stored only after the wrapper exists, so isPQuery turns true together with the new view.
        customState = state;
        
        workingView.submitAnswers();
        
        return view;
    }
    
	/**
	 * Formats the date with the application formatter for the resolved variable's value type.
	 */
	@Override
	public synchronized String formatLiteral(final IVariable variable, final Date date)
		throws OlapException
	{
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
	    final IFormatter formatter = getApplication().getFormatter(bicsVariable.getValueType());
        return formatter.formatObject(date);
	}
    
    @Override
	public synchronized String formatLiteral(final IVariable variable, final Number value)
		throws OlapException
	{
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
	    final IFormatter formatter = getApplication().getFormatter(bicsVariable.getValueType());
        return formatter.formatObject(value);
	}
    
    /**
     * Parses with the formatter for the variable's value type and returns null for parse errors
     * and for results that are not dates. CALENDAR_DAY results are shifted back by the default
     * time zone's offset at that instant, so an offset of one hour lowers the millisecond value by
     * 3600000; the parsed Date is changed in place.
     */
    @Override
	public synchronized Date parseDate(final IVariable variable, final String literal)
		throws OlapException
	{
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
        final IFormatter formatter = getApplication().getFormatter(bicsVariable.getValueType());
        try {
            final Object ret = formatter.parseObject(literal);
            if (!(ret instanceof Date)) {
                return null;
            }
            final Date date = (Date)ret;
            if (bicsVariable.getValueType() == ValueType.CALENDAR_DAY) {
                final GregorianCalendar cal = new GregorianCalendar();
                cal.setTime(date);
                date.setTime(date.getTime() - cal.getTimeZone().getOffset(date.getTime()));
            }
            return date;
        } catch (final ParseException e) {
            return null;
        }
	}
    
    /**
     * Non-member variables return the key unchanged; otherwise the member with that unique name
     * gives its selection input string, a literal member its text, and an unknown key comes back
     * unchanged.
     */
    @Override
	public synchronized String formatKey(final Object bicsVariable, final String key)
		throws OlapException
	{
        if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
            return key;
        }
        
        final ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable)bicsVariable;
        final ICharacteristic characteristic = memberVariable.getCharacteristic();

        final IInfoObjectMember member = BICSHelpers.getMemberByUniqueName(characteristic, key);

        if (member != null && !(member instanceof ILiteralMember)) {
            return member.getInputStringForSelection();
        } else if (member != null) {
            return member.getText();
        }
        return key;
	}
	
    @Override
	public synchronized String formatKey(final IVariable variable, final String key)
		throws OlapException
	{
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
        if (!(bicsVariable instanceof ICharacteristicMemberVariable)) {
        	return key;
        }

        // Called for its effect of assigning the variable's active hierarchy before the member
        // lookup; the returned name is not used.
        getActiveHierarchyName(variable);
        
        final ICharacteristicMemberVariable memberVariable = (ICharacteristicMemberVariable)bicsVariable;
        final ICharacteristic characteristic = memberVariable.getCharacteristic();

        final IInfoObjectMember member = BICSHelpers.getMemberByUniqueName(characteristic, key);

        if (member != null && !(member instanceof ILiteralMember)) {
            return member.getInputStringForSelection();
        } else if (member != null) {
            return member.getText();
        }
        return key;
	}

    /**
     * Resolves the variable through the working view and derives its selection type.
     */
    @Override
    public SelectionType getVariableSelectionType(final IVariable variable) throws OlapException {
        
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
        return getVariableSelectionType(bicsVariable);
    }

	/**
	 * Only characteristic member variables can be more than SINGLE_VALUE; their characteristic's
	 * selection capabilities decide, and a characteristic without selection state gives
	 * NOT_SUPPORTED.
	 */
	static SelectionType getVariableSelectionType(final IProcessorVariable bicsVariable) throws OlapException {
		SelectionType selectionType = SelectionType.SINGLE_VALUE;
        if (bicsVariable instanceof ICharacteristicMemberVariable) {

           	final ICharacteristicMemberVariable cmv = (ICharacteristicMemberVariable) bicsVariable;
           	final IVariableCharacteristic variableCharacteristic =(IVariableCharacteristic)cmv.getCharacteristic();
           	if (! variableCharacteristic.supportsSelectionState()){// You cannot use the variable with the tool
           		return SelectionType.NOT_SUPPORTED;
           	}
            final ISelectionCapabilities capabilities = variableCharacteristic.getSelectionStateCapabilities();
            selectionType = BWVariableImpl.adaptSelectionType(capabilities);
        }
        return selectionType;
	}

    /**
     * Records only the variable name with the skipped flag set.
     */
    @Override
	public synchronized IAnswer buildSkippedAnswer(final IVariable variable)
		throws OlapException
	{
       return new VariableAnswer(variable.getName(), true);
	}
    
    @Override
	public synchronized IAnswer buildSingleAnswer(final IVariable variable, final String value)
		throws OlapException
	{
       final VariableAnswer result = new VariableAnswer(variable.getName(), false);
       result.setInputString(value);
       return result;
	}

    /**
     * Builds the input string from optional bounds: low A and high B give A - B; a low containing
     * ; or starting with ! keeps a list, giving A;C; B or !A; B; a low alone gives A; a high B
     * alone gives a leading " - B"; and neither gives an empty string.
     */
    @Override
	public synchronized IAnswer buildIntervalAnswer(final String variable, final String low, final String high)
		throws OlapException
	{
       final VariableAnswer result = new VariableAnswer(variable, false);
       
       if (low != null) {
           // A null or empty high counts as no upper bound.
           if (!notEmptyString(high)) {
               result.setInputString(low);
           } else if (low.contains(";")) {			// multi-range, no range
        	   result.setInputString(low + "; " + high);
           } else if (low.startsWith("!")) {	// exclude, no range
        	   result.setInputString(low + "; " + high);
           } else {
        	   result.setInputString(low + " - " + high);	
           }
           
       } else if (high != null) {
           result.setInputString(" - " + high);
       } else {
           result.setInputString("");
       }
       
       return result;
	}

    
    /**
     * Joins the values with "; ", so a, b and c give a; b; c and an empty collection gives an
     * empty string.
     */
    @Override
	public synchronized IAnswer buildMultipleAnswer(final String variable, final Collection<String> values)
		throws OlapException
	{
       final VariableAnswer result = new VariableAnswer(variable, false);
       
       String inputString = "";
       for (final String value : values) {
           if (inputString.length() > 0) {
               inputString += "; ";
           }
           inputString += value;
       }
       
       result.setInputString(inputString);
       return result;
	}
    
    /**
     * Stores both answer forms on the working view, which must belong to the cube; with submit the
     * answers are sent and the cube refreshed.
     */
    @Override
	public synchronized void provideAnswers(final ICube cube, final List<IAnswer> formattedAnswers, final Map<String, List<String>> rawAnswers, final boolean submit)
		throws OlapException
	{
        assertViewConsistency(cube);
		workingView.setCurrentAnswers(formattedAnswers, rawAnswers);
        
        if (submit) {
            workingView.submitAnswers();
            cube.refresh();
        }
	}
    
    /**
     * Lists the hierarchies a hierarchy variable may take, one per object in its list of values,
     * built as LOV hierarchies without a dimension; a variable of another type fails with
     * BICSException.
     */
    @Override
	public synchronized IOlapCollection<IHierarchy> getHierarchiesLov(final IVariable olapVariable)
		throws OlapException
	{
    	// The assert runs only with assertions enabled; otherwise a wrong type fails at the cast.
    	assert (olapVariable instanceof BWVariable);
        final BWVariable bwVariable = (BWVariable)olapVariable;
    	
        final IOlapCollection<IHierarchy> result = OlapEntityFactory.createOlapCollection(); 
        if (VariableType.HIERARCHY != bwVariable.getVariableType()) {
            throw new BICSException("Not a hierarchy variable : " + bwVariable.getName());
        }
        
        final ICube cube = bwVariable.getCube();
        assertViewConsistency(cube);
        // Synchronizes the wrapper with the server before the variable's objects are read.
        workingView.synchronizeServer();
        
        final String referenceDimension = bwVariable.getReferenceDimension();

        final IObjectVariable bicsVariable = (IObjectVariable)workingView.resolve(bwVariable);
        
        final IUnmodifiableList<?> lov = bicsVariable.getObjects();

        if (lov.isEmpty()) {
            return result;
        }
        
		for (final IObject member : bicsVariable.getObjects()) {
		    final String hierarchyName = member.getName();
		    final String hierarchyCaption = member.getText();
			final IHierarchy hierarchy =  buildLovHierarchy(cube, null, referenceDimension, hierarchyName, hierarchyCaption);
			result.add(hierarchy);
		}
		
    	return result;
	}

    /**
     * Only an assigned and active hierarchy is returned; null otherwise.
     */
    @Override
	public synchronized IHierarchy getActiveHierarchy(final IDimension dimension)
		throws OlapException
	{
        final ICube cube = dimension.getCube();
        final IQueryView queryView = getDiscoveryView(cube);
        final ICharacteristic characteristic = queryView.getCharacteristic(dimension.getName());
        if (characteristic.isHierarchyAssigned() && characteristic.getHierarchy().isActive()) {
        	return buildHierarchy(dimension, characteristic.getHierarchy());
        } else {
            return null;
        }
	}
    
    /**
     * Needs a working view.
     */
    @Override
    public boolean isManagedByHierarchyVariable(final IQvCharacteristic characteristic) {
        return workingView.isManagedByHierarchyVariable(characteristic);
    }
    
	/**
	 * True only when the characteristic's assigned hierarchy is active and its name equals the
	 * hierarchy unique name.
	 */
	@Override
	public synchronized boolean isActiveHierarchy(final IDimension dimension, final IHierarchy hierarchy)
		throws OlapException
	{
		final ICube cube = dimension.getCube();
		final IQueryView queryView = getDiscoveryView(cube);
		if (queryView == null){
			return false;
		}
		final ICharacteristic characteristic = queryView.getCharacteristic(dimension.getName());
		if (characteristic != null 
				&& characteristic.isHierarchyAssigned() 
				&& characteristic.getHierarchy() != null
				&& characteristic.getHierarchy().isActive() 
				&& characteristic.getHierarchy().getName().equals(hierarchy.getUniqueName())) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Recognises the hierarchy built by buildFakeHierarchy by its fixed HRY_UID.
	 */
	@Override
	public synchronized boolean isFakeHierarchy(final IHierarchy hierarchy)
		throws OlapException
	{
		final String hierarchyUID = hierarchy.getStringProperty("HRY_UID");
		return FAKE_HIERARCHY_UID_VALUE.equals(hierarchyUID);
	}
	
	/**
	 * Requested member range for a dimensional list of values; a toIndex of -1 means up to the
	 * member count.
	 */
	private static class Interval {

	    private final int fromIndex;
	    private final int toIndex;

	    Interval( final int fromIndex, final int toIndex ) {
	        super();
	        this.fromIndex = fromIndex;
	        this.toIndex = toIndex;
	    }

	    int getFromIndex() {
	        return this.fromIndex;
	    }

	    int getToIndex() {
	        return this.toIndex;
	    }

	}

    /**
     * Unranged and without a member-access presentation, so captions come from member text.
     */
    @Override
	public synchronized IOlapCollection<IMember> getDimensionalLov(final IVariable variable)
		throws OlapException
	{
		return getDimensionalLov(variable, (Interval) null, false);
	}
	
	/**
	 * Ranged overload; it also uses the characteristic's text presentation for captions.
	 */
	@Override
    public synchronized IOlapCollection<IMember> getDimensionalLov(final IVariable variable, final int fromIndex, final int toIndex)
        throws OlapException
    {
        return getDimensionalLov(variable, new Interval(fromIndex, toIndex), true);
    }
	
	/**
	 * Lists the values of a member variable: the root nodes of its active hierarchy when one is
	 * named, otherwise the characteristic's members flat, all or within the interval. Members
	 * carry LOV_VARIABLE so getMembers can later navigate through the variable.
	 */
	private IOlapCollection<IMember> getDimensionalLov(final IVariable variable, final Interval interval, final boolean useCharacteristictTextPresentation)
        throws OlapException
	{

		assert (variable instanceof BWVariable);
		final BWVariable bwVariable = (BWVariable) variable;
		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();

		final ICube cube = bwVariable.getCube();
		assertViewConsistency(cube);
		workingView.synchronizeServer();
		
		String hierarchyName = getActiveHierarchyName(bwVariable);

		final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable) workingView.resolve(bwVariable);
		final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
		// Cleared so members are read without member access attributes.
		variableCharacteristic.getMemberAccessAttributes().clear();

		String referenceDimension = bwVariable.getReferenceDimension();
		// An empty reference dimension falls back to the characteristic's base info object name.
		if (referenceDimension.length() == 0) {
			referenceDimension = variableCharacteristic.getBaseInfoObjectName();
		}
		@SuppressWarnings("hiding")
        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
		sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimension));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));
		
		final IDimension parentDimension = buildLovDimension(cube, referenceDimension, variableCharacteristic);
		final Presentation p = (useCharacteristictTextPresentation ? getTextPresentation(variableCharacteristic) : null);
		IHierarchy parentHierarchy = null;
		if (hierarchyName != null) {
			String hierarchyCaption = "";
			if (variableCharacteristic.isHierarchyAssigned()){
				hierarchyCaption = variableCharacteristic.getHierarchy().getText();
			}

			parentHierarchy = buildLovHierarchy(cube, parentDimension, referenceDimension, hierarchyName, hierarchyCaption);
		    sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
		    

		    // Only root nodes are returned; children are fetched later through getChildrenLov or
		    // getMembers.
		    for (final ICharacteristicMember member : variableCharacteristic.getHierarchy().getRootNodes()) {
				result.add(buildMember(member, parentHierarchy, null, sharedProperties, p));
			}
		} else {
			parentHierarchy = buildFakeHierarchy(parentDimension);
			
			final List<IInfoObjectMember> members;
            if (interval == null) {
                members = variableCharacteristic.getMembers();
            } else {
                // The whole member count must stay within the configured list limit before any
                // range is read, and then the range size too. With a limit of 1000 and 500
                // members, fromIndex 100 and toIndex -1 request indices 100 to 500, a size of 400.
                final int counter = variableCharacteristic.countMembers(null, null);
                if (counter > BICSRuntimeConfig.INSTANCE.bicsLovLimit()) {
                    // Reach LOV Limit, fail
                    throw new BICSException(Messages.getLocalizedMessage(
                            Messages.BICS_LOV_LOVLIMIT_EXCEEDED, counter, BICSRuntimeConfig.INSTANCE.bicsLovLimit()));
                }
                final int adjustedToIndex = (interval.getToIndex() == -1 ? counter : interval.getToIndex()); 
                if ((adjustedToIndex - interval.getFromIndex()) > BICSRuntimeConfig.INSTANCE.bicsLovLimit()) {
                    // Requested interval size exceeds LOV limit, fail
                    throw new BICSException(Messages.getLocalizedMessage(
                            Messages.BICS_LOV_REQUESTEDLOV_EXCEEDS_LIMIT, BICSRuntimeConfig.INSTANCE.bicsLovLimit()));
                }
                members = variableCharacteristic.getMembersSubList(null, null, interval.getFromIndex(), adjustedToIndex);
            }
			for (IInfoObjectMember member : members) {
				result.add(buildMember((ICharacteristicMember)member, parentHierarchy, null, sharedProperties, p));
			}
		}
		
		return result;
	}

    /**
     * Returns the direct children of a hierarchy node of the variable's characteristic; a member
     * that is not a node gives an empty collection. The active hierarchy name becomes both the
     * hierarchy name and HRY_UNAM.
     */
    @Override
	public synchronized IOlapCollection<IMember> getChildrenLov(final IVariable variable, final String memberUniqueName)
		throws OlapException
	{
        assert (variable instanceof BWVariable);
        final BWVariable bwVariable = (BWVariable)variable;
        final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
        
        final ICube cube = bwVariable.getCube();
        assertViewConsistency(cube);
		workingView.synchronizeServer();

		String hierarchyName = getActiveHierarchyName(bwVariable);
        
        final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable)workingView.resolve(bwVariable);
        final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        variableCharacteristic.getMemberAccessAttributes().clear();

        final IInfoObjectMember parentMember = BICSHelpers.getMemberByUniqueName(variableCharacteristic, memberUniqueName);
        final Presentation presentationText = getTextPresentation(variableCharacteristic);
        if (! parentMember.getType().isNode()) {
            return result;
        }
        final INode parentNode = (INode)parentMember;
        
        String referenceDimensionName = bwVariable.getReferenceDimension();
        if (referenceDimensionName.length() == 0) {
            referenceDimensionName = variableCharacteristic.getBaseInfoObjectName();
        }
        final IDimension parentDimension = buildLovDimension(cube, referenceDimensionName, variableCharacteristic);

		String hierarchyCaption = "";
		if (variableCharacteristic.isHierarchyAssigned()){
			hierarchyCaption = variableCharacteristic.getHierarchy().getText();
		}

		@SuppressWarnings("hiding")
        final IHierarchy parentHierarchy = buildLovHierarchy(cube, parentDimension, referenceDimensionName, hierarchyName, hierarchyCaption);
        
		@SuppressWarnings("hiding")
        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionName));            
        sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));
	    sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));

		for (final ICharacteristicMember member : parentNode.getChildren()) {
			result.add(buildMember(member, parentHierarchy, parentNode, sharedProperties, presentationText));
		}

		return result;
	}
    
    /**
     * Only hierarchy node variables can be hierarchical; for them it ensures a working view,
     * checks it belongs to the variable's cube, synchronizes it and reports whether an active
     * hierarchy is named.
     */
    @Override
    public synchronized boolean isHierarchical(IVariable variable) throws OlapException {
        if (VariableType.HIERARCHY_NODE != variable.getVariableType()) {
            return false;
        }
        final ICube cube = variable.getCube();
        if (workingView == null) {
        	getDiscoveryView(cube);
        }
        assertViewConsistency(cube);
        workingView.synchronizeServer();
		return getActiveHierarchyName(variable) != null;
    }

    /**
     * Resolves the variable on the working view and lets the wrapper assign and name the active
     * hierarchy; null means none.
     */
    private String getActiveHierarchyName(IVariable variable) throws OlapException {
        final IProcessorVariable bicsVariable = workingView.resolve(variable);
        return workingView.assignActiveHierarchy(bicsVariable);
    }


	/**
	 * Collects every hierarchy name offered by any hierarchy variable of the connection's cube.
	 */
	@Override
	public synchronized Set<String> getHierarchiesWithHVs() throws OlapException {
	    workingView.synchronizeServer();
	    final Set<String> hierarchyNamesWithHV = new HashSet<String>();
        for (final IVariable variable : getVariables(getCube())) {
	        if (!VariableType.HIERARCHY.equals(variable.getVariableType())) {
	            continue;
	        }
            final ICube cube = variable.getCube();
            assertViewConsistency(cube);
            final IObjectVariable bicsVariable = (IObjectVariable)workingView.resolve(variable);
            final IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
            for(IObject hvValue : hvLOV) {
                hierarchyNamesWithHV.add(hvValue.getName());
            }
	    }
		return hierarchyNamesWithHV;
	}

	/**
	 * Like the overload without arguments, but for each hierarchy variable it adds all metadata
	 * hierarchy names of any listed dimension whose hierarchies include the variable's first
	 * offered hierarchy. With dimension D having H1, H2 and H3 and a variable offering H2 first,
	 * H1, H2 and H3 are added.
	 */
	@SuppressWarnings("boxing")
    @Override
	public synchronized Set<String> getHierarchiesWithHVs(final List<IDimension> olapDimensions) throws OlapException {

	    if (olapDimensions == null) {
	        throw new IllegalArgumentException();
	    }

	    workingView.synchronizeServer();
	    final Set<String> hierarchyNamesWithHV = new HashSet<String>();
        final Map<String, Set<String>> mdCharacteristicHierarchies = new HashMap<String, Set<String>>();

	    for (final IVariable olapVariable : getVariables(getCube())) {
	    	if (!VariableType.HIERARCHY.equals(olapVariable.getVariableType())) {
	            continue;
	        }
	    	
	    	// The per-characteristic hierarchy sets are built once, when the first hierarchy
	    	// variable is met, and reused for later ones.
	    	if (mdCharacteristicHierarchies.isEmpty()) { // Load the MD hierarchies content only at first pass over current HierarchyVariables
		    	for (final IDimension olapDimension : olapDimensions) {
		            final ICharacteristic characteristic = workingView.getQueryView().getCharacteristic(olapDimension.getName());
		            final Set<String> hierNames = new HashSet<String>();
		            mdCharacteristicHierarchies.put(characteristic.getName(), hierNames);
		            for (final IMdHierarchy bicsHierarchy : characteristic.getAllMdHierarchies()) {
		                hierNames.add(bicsHierarchy.getHierarchyName());
		            }
		        }
	        }
	    	
	    	final ICube cube = olapVariable.getCube();
			assertViewConsistency(cube);
			final IObjectVariable bicsVariable = (IObjectVariable)workingView.resolve(olapVariable);
			final IUnmodifiableList<IObject> hvLOV = bicsVariable.getObjects();
			
			if (!hvLOV.isEmpty()) {
			    // Only the first offered hierarchy is used for matching.
			    final String hvFirstHierarchyName = hvLOV.get(0).getName();
			    for (final Set<String> mdHierarchyNames : mdCharacteristicHierarchies.values()) {
			        if (mdHierarchyNames.contains(hvFirstHierarchyName)) {
			            hierarchyNamesWithHV.addAll(mdHierarchyNames);	
			        }
			    }
		    }
	    }
		return hierarchyNamesWithHV;
	}
    
    /**
     * Splits hierarchy node and member variables of the connection's cube by base characteristic
     * name into two sets, returned in that order.
     */
    @Override
    public Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException {
        final Set<String> characteristicsWithHNV = new HashSet<String>();
        final Set<String> characteristicsWithCV = new HashSet<String>();
        
        for (final IVariable variable : getVariables(getCube())) {
            if (VariableType.HIERARCHY_NODE != variable.getVariableType() && VariableType.MEMBER != variable.getVariableType()) {
                continue;
            }
            
            final ICube cube = variable.getCube();
            assertViewConsistency(cube);
            workingView.synchronizeServer();
            
            final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable)workingView.resolve(variable);
            final String characteristicName = bicsVariable.getCharacteristic().getBaseInfoObjectName();
            if (variable.getVariableType() == VariableType.HIERARCHY_NODE) {
                characteristicsWithHNV.add(characteristicName);
            } else if (variable.getVariableType() == VariableType.MEMBER) {
                characteristicsWithCV.add(characteristicName);
            }
        }

        return Pair.of(characteristicsWithHNV, characteristicsWithCV);
    }

    /**
     * Builds a dimension entity for a list of values; name and unique name come from the given
     * name while caption and description use the characteristic text.
     */
    private IDimension buildLovDimension(final ICube cube, final String dimensionName, final ICharacteristic characteristic)
        throws OlapException
    {
		final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
		properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
		properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_NAM", dimensionName));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName));
		properties.add(OlapEntityFactory.createOlapProperty("DIM_CAP", characteristic.getText()));

        return OlapEntityFactory.createOlapEntity(IDimension.class, this, cube, properties,
                dimensionName, characteristic.getText(), characteristic.getText(), dimensionName);
    }
    
	/**
	 * Environment data sources come from the JCo layer for the given provider.
	 */
	@Override
	protected List<DataSource> getEnvironmentDataSources(final TARGET_PROVIDER targetProvider) throws OlapException {
		return JCOConnection.getEnvironmentDataSources(targetProvider);
	}

	@Override
	public String getConnectionInformation() { 
		if (this.jcoConnection != null)
		{
			return jcoConnection.getConnectionInformation();
		}
		return "TODO";
	}
	
	/**
	 * Picks the presentation used for member captions on the initial view's copy of the
	 * characteristic, falling back to the given one when that lookup throws: the first text
	 * presentation for member access, else the first key presentation, else TEXT added to member
	 * access when offered. Returns null when none applies, and may modify the characteristic.
	 */
	@Override
    public Presentation getPresentationText(final IQvCharacteristic characteristic_init) {
        IQvCharacteristic characteristic;
        try{
            characteristic = getInitialQueryView().getCharacteristic(characteristic_init.getName()); // get the characteristic from the QueryView unmodified & clean
        } catch (final OlapException e){
            characteristic = characteristic_init;
        }
        
        Presentation p = null;
        if (characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size() != 0) { // If there's at least one available Presentation
            
            // Check for a "Text" Presentation
            for (int i = 0; i < characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size(); i ++) {
                p = characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(i);
                if (p.isTextPresentation()) { // "Text" presentation supported
                    break;
                } else {
                    p = null; // Theres no Text presentation at first
                }
            }
    
            if (p == null) { // If there's no [Text_Type] Presentation available, check for a [Display_Type] Presentation
                for (int i = 0; i < characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size(); i ++) {
                    p = characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(i);
                    if (p.isKeyPresentation()) {
                        break; // "Key" local presentation supported
                    } else {
                        p = null; // Theres no Key presentation at first
                    }
                }
            }
    
            // If no text or key presentation found from memberAccessPresentations, if you find one in the initial presentations, add it to the memberAccess and use them
            if (p == null && characteristic.getPresentations().contains(Presentation.TEXT)
                    && !characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(Presentation.TEXT)) {
                // TEXT is added only when the characteristic offers it and member access lacks it.
                characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(Presentation.TEXT);
                p = Presentation.TEXT;
            }
            return p;
            
        } else { // no presentation at all, check for Text and set it by default
            if (characteristic.getPresentations().contains(Presentation.TEXT)
                    && !characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(Presentation.TEXT)) {
                characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(Presentation.TEXT);
                p = Presentation.TEXT;
            }
            return p;
        }
    }
	
    /**
     * Same selection as getPresentationText, applied directly to the given characteristic without
     * consulting the initial view.
     */
    private static Presentation getTextPresentation(final ICharacteristic characteristic_init) {
        ICharacteristic characteristic;
        characteristic = characteristic_init;
        
        Presentation p = null;
        if (characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size() != 0) { // If there's at least one available Presentation
            
            // Check for a "Text" Presentation
            for (int i = 0; i < characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size(); i ++) {
                p = characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(i);
                if (p.isTextPresentation()) { // "Text" presentation supported
                    break;
                } else {
                    p = null; // Theres no Text presentation at first
                }
            }
    
            if (p == null) { // If there's no [Text_Type] Presentation available, check for a [Display_Type] Presentation
                for (int i = 0; i < characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).size(); i ++) {
                    p = characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).get(i);
                    if (p.isKeyPresentation()) {
                        break; // "Key" local presentation supported
                    } else {
                        p = null; // Theres no Key presentation at first
                    }
                }
            }
    
            // If no text or key presentation found from memberAccessPresentations, if you find one in the initial presentations, add it to the memberAccess and use them
            if (p == null && characteristic.getPresentations().contains(Presentation.TEXT)
                    && !characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(Presentation.TEXT)) {
                characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(Presentation.TEXT);
                p = Presentation.TEXT;
            }
            return p;
            
        } else { // no presentation at all, check for Text and set it by default
            if (characteristic.getPresentations().contains(Presentation.TEXT)
                    && !characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).contains(Presentation.TEXT)) {
                characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(Presentation.TEXT);
                p = Presentation.TEXT;
            }
            return p;
        }
    }
    
    /**
     * Brings the working view to the state, creating it for the cube only when none exists, and
     * returns the query view.
     */
    @Override
    public synchronized IQueryView getWorkingView(ICube cube, QueryViewState state) throws OlapException {
        return synchronizeView(cube, state).getQueryView();
    }

    /**
     * Searches members of a characteristic, or of one of its hierarchies, on the initial view by
     * pattern. scopeName is first taken as a characteristic name; when none matches and a
     * hierarchy search is asked, the first characteristic that knows a hierarchy of that name is
     * used with that hierarchy assigned.
     */
    @Override
    public synchronized IOlapCollection<IMember> searchMembers(ICube cube, String scopeName, boolean searchInHierarchy, String searchPattern, boolean searchInKey)
            throws OlapException {

        // Use initial QV as a starting point to work on Characteristics
        final IQueryView qv = getInitialQueryView();
        
        // Query Characteristic by dimension name
        IQvCharacteristic characteristic = qv.getCharacteristic(scopeName);
        IMdHierarchy mdHierarchy = null;
        // Try to find a hierarchy with this name if asked
        if (characteristic == null && searchInHierarchy) {
            for (IQvCharacteristic c : qv.getCharacteristicsExt()) {
                mdHierarchy = c.getMdHierarchy(scopeName);
                if (mdHierarchy != null) {
                    characteristic = c;
                    characteristic.setHierarchy(mdHierarchy);
                    break;
                }
            }
        }
        if (characteristic == null) {
            throw new BICSException("Scope not found: " + scopeName);
        }

        // Chosen before the capability check, so it can add TEXT to member access even when the
        // search then fails.
        Presentation p = getPresentationText(characteristic);
        final ISelectionCapabilities capabilities  = characteristic.getMemberAccessSelectionCapabilities();
        
        if (capabilities.supportsPattern() == false) {
            throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
        }
        
        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", characteristic.getName()));            
        sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", scopeName));

        final IDimension dimension = buildLovDimension(cube, characteristic.getName(), characteristic);
        // The caption of the parent hierarchy comes from the found metadata hierarchy, or from the
        // characteristic when the scope was a characteristic.
        String hierarchyCaption = mdHierarchy == null ? characteristic.getText() : mdHierarchy.getText();

        com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy bicsHierarchy = null;
        IOlapEntity parent = null;
        // A hierarchy search assigns the scope hierarchy and puts the results under an LOV
        // hierarchy; otherwise they sit directly under the dimension.
        if (searchInHierarchy) {
            parent = buildLovHierarchy(cube, dimension, characteristic.getName(), scopeName, hierarchyCaption);
            bicsHierarchy = setHierarchy(characteristic, scopeName);
        } else {
            parent = dimension;
        }

        return search(characteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, p);
    }

	@Override
	public boolean isCaptionPresentationSupported(ICube cube, String scopeName) throws OlapException {
		final IQueryView queryView = getDiscoveryView(cube);
		final IQvCharacteristic characteristic = queryView.getCharacteristic(scopeName);
		final ISelectionCapabilities capabilities  = characteristic.getMemberAccessSelectionCapabilities();

		if (capabilities.supportsPattern() == false) {
			return false;
		}
		final Presentation presentation = getPresentationText(characteristic);
		if (presentation == null) {
		    return false;
		}

		return true;
	}

	@Override
	public synchronized boolean isCaptionPresentationSupported(String catalogName, String schemaName, String cubeName, String scopeName) throws OlapException {
		final ICube cube = getCube(catalogName, schemaName, cubeName);
		return isCaptionPresentationSupported(cube, scopeName);
	}

    /**
     * Searches the values of a member variable, scoped to its assigned hierarchy when there is
     * one; results carry LOV_VARIABLE and use the characteristic's text presentation.
     */
    @Override
    public synchronized IOlapCollection<IMember> searchDimensionalLov(IVariable variable, String searchPattern, boolean searchInKey) throws OlapException {
        assert (variable instanceof BWVariable);
        final BWVariable bwVariable = (BWVariable)variable;
        
        final ICube cube = bwVariable.getCube();
        assertViewConsistency(cube);

        final ICharacteristicMemberVariable bicsVariable = (ICharacteristicMemberVariable)workingView.resolve(bwVariable);
        final ICharacteristic variableCharacteristic = bicsVariable.getCharacteristic();
        // As in getDimensionalLov, member access attributes are cleared first.
        variableCharacteristic.getMemberAccessAttributes().clear();

        String hierarchyName = getActiveHierarchyName(bwVariable);

        String referenceDimension = bwVariable.getReferenceDimension();
        if (referenceDimension.length() == 0) {
            referenceDimension = variableCharacteristic.getBaseInfoObjectName();
        }
        
        @SuppressWarnings("hiding")
        final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimension));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
        sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", bwVariable.getName()));
        
        final IDimension dimension = buildLovDimension(cube, referenceDimension, variableCharacteristic);
        com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy bicsHierarchy = null;
        
        IOlapEntity parent;
        if (variableCharacteristic.isHierarchyAssigned()) {
            bicsHierarchy = variableCharacteristic.getHierarchy();
            parent = buildLovHierarchy(cube, dimension, referenceDimension, hierarchyName, bicsHierarchy.getText());
        } else {
            parent = dimension;
        }

        @SuppressWarnings("hiding")
        final Presentation p = getTextPresentation(variableCharacteristic);

        return search(variableCharacteristic, bicsHierarchy, parent, searchPattern, searchInKey, sharedProperties, p);
    }

    /**
     * Builds a CONTAINS_PATTERN range from the translated pattern and reads matching members from
     * the hierarchy or the characteristic, returning them flat. The pattern is matched on the key
     * presentation or the caption presentation, depending on searchInKey.
     */
    private IOlapCollection<IMember> search(final ICharacteristic characteristic,
                                    com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy bicsHierarchy,
	                                final IOlapEntity parent, final String searchPattern, final boolean searchInKey,
	                                final List<IOlapProperty> sharedProperties, Presentation presentationText) 
	                                throws OlapException {

	    final ISelectionCapabilities capabilities  = characteristic.getMemberAccessSelectionCapabilities();
	    
	    if (capabilities.supportsPattern() == false) {
	        throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PATTERN));
	    }
	    
	    final IRange range = (IRange) characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
		final ILiteralMember literalMember = characteristic.createPresentationLiteralMember();
		
		// Key searches try DISPLAY_KEY then KEY; caption searches use presentationText, and a
		// presentation missing from the characteristic's list fails with a localized message
		// naming the requested kind first.
		Presentation presentation = searchInKey ? Presentation.DISPLAY_KEY : presentationText;
		
		IUnmodifiableList<Presentation> presList = characteristic.getPresentations();
		if (!presList.contains(presentation)) {
		    presentation = searchInKey ? Presentation.KEY : presentationText;
		    if (!presList.contains(presentation)) {
		        // neither the requested presentation nor the fallback is available 
		        throw new BICSException(Messages.getLocalizedMessage(Messages.BICS_SEARCH_MEMBERS_PRESENTATION,
		                searchInKey ? new String[] { "KEY", "CAPTION" } : new String[] { "CAPTION", "KEY" }));
		    }
		}
		
		// Translate the search pattern for BICS: '+' is escaped, '?' becomes '+' and '\?' becomes '?'
		String bicsPattern = null;
		// Double backslashes split the pattern first and are put back unchanged, and the limit -1
		// keeps trailing empty pieces so a pattern ending in \? still ends in ?. For a?b+c\?d the
		// result is a+b\+c?d.
		String[] split1 = Pattern.compile("\\\\", Pattern.LITERAL).split(searchPattern, -1);
		for (String chunk1 : split1) {
			String translation = null;
			String[] split2 = Pattern.compile("\\?", Pattern.LITERAL).split(chunk1, -1);
			for (String chunck2 : split2) {
				// A + already escaped as \+ becomes \\+ after the first replace; the second
				// replace turns it back into \+.
				String translated_chunk = chunck2.replace("+", "\\+").replace("\\\\+", "\\+").replace('?', '+');
				if (translation == null) {
					translation = translated_chunk;
				} else {
					translation = translation + "?" + translated_chunk;
				}
			}
			if (bicsPattern == null) {
				bicsPattern = translation;
			} else {
				bicsPattern = bicsPattern + "\\\\" + translation;
			}
		}
		
		literalMember.setValue(presentation, bicsPattern);
		range.setLow(literalMember);
		range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
		
		// Cleared so that the check below sees only messages from this search.
		getMessagesSink().clearSystemMessages();

		final List<IInfoObjectMember> searchResult;
		if (bicsHierarchy != null) {
		    bicsHierarchy.getRootNodes(); // Load the hierarchy before using it in a selection
		    searchResult = bicsHierarchy.getMembers(range); 
		} else {
		    searchResult = characteristic.getMembers(range); // in case searchInHierarchy is false
		}
        
		// System messages with an empty result are only traced; the empty collection is still
		// returned.
		if (getMessagesSink().hasSystemMessages() && searchResult.isEmpty()) {
		    final String msg = getMessagesSink().getSystemMessages();
		    DevTrace.Error("Error on BW system " + getSystemID() + " during QueryView generation : " + msg);
		}
        
		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection(); 
		for (final IInfoObjectMember member : searchResult) {
			// Captions use presentationText even when the search matched on the key.
			final IMember iMember = buildSearchResultMember((ICharacteristicMember)member, parent, sharedProperties, presentationText); // pass the presentation that will be used to get the member
			result.add(iMember);
		}

		return result;
	}
	
	/**
	 * Stores the view's final state on the working view when it belongs to the working cube;
	 * otherwise the working view is replaced by a FULLY_CONFIGURED wrapper around this view.
	 * customState is left as it is.
	 */
	@Override
	public synchronized void storeFinalState(final IQueryView view) throws OlapException
	{
        final ICube viewCube = getCube(view);
        final CubeKey viewCubeKey = CubeKey.create(viewCube.getCubeType(), viewCube.getName());
        
        if (!viewCubeKey.equals(workingCubeKey)) {
            disposeWorkingView();
            workingCubeKey = viewCubeKey;
            workingView = new BICSQueryViewWrapper(this, viewCube, view, QueryViewState.FULLY_CONFIGURED);
        } else {
            workingView.storeFinalState(view);
        }
	}
	
	/**
	 * Resolves a query view to a cube of type Query named after the view, cached under that key; a
	 * miss builds it in the catalog of the connection's cube, which may load that cube first.
	 */
	@Override
	public ICube getCube(final IQueryView queryView) throws OlapException
	{
       String cubeName = queryView.getName();
       // A view named !Q1 maps to cube Q1.
       if (cubeName.startsWith("!")) {
           cubeName = cubeName.substring(1); // Skip the ! (if any).
       }
       
	   final CubeKey cubeKey = CubeKey.create(CubeType.Query, cubeName);
       ICube result = getCubeCache().get(cubeKey);
       if (result == null) {
           final ICube connectionCube = getCube();
           result = buildCube(connectionCube.getCatalog(), queryView);
           getCubeCache().put(cubeKey, result);
       }
       return result;
	}
	
	/**
	 * Returns the working view brought to FULLY_CONFIGURED, first replacing it when the cube
	 * differs from the working cube.
	 */
	private IQueryView getDiscoveryView(final ICube cube)
	    throws OlapException
    {
        final CubeKey cubeKey = CubeKey.create(cube.getCubeType(), cube.getName());
        // Switching to a different cube replaces the working view and disposes the previous
        // one. It also clears customState, which ends P Query mode.
        if (workingCubeKey == null || !cubeKey.equals(workingCubeKey)){   
            // The new view is created before the old one is disposed, so a failed creation leaves
            // the previous working view in place.
            final IQueryView result = createQueryView(cube);
            disposeWorkingView();
            workingView = new BICSQueryViewWrapper(this, cube, result, QueryViewState.INITIAL);
            workingCubeKey = cubeKey;
            customState = null;
        }
        return synchronizeView(cube, QueryViewState.FULLY_CONFIGURED).getQueryView();
    }

	/**
	 * Clones the working view into the wrapper's reusable grouping-set view, passing the
	 * statement's characteristic names and measure names, and returns that view; dispose(IRowset)
	 * later recycles it.
	 */
	@Override
	public synchronized IQueryView applyGroupingSet(final BICSStatement.Statement statement)
	    throws OlapException
	{
		final IQueryView queryView = getWorkingView();
		final Set<String> groupByCharacteristics = getGroupByCharacteristicsSet(statement);
		final Set<String> requiredKeyFigures = getRequiredKeyFiguresSet(statement);
		
		final IQueryView result = workingView.getGroupingSetView();
		final QueryViewCloner rootCloner = workingView.getClonerForGroupingSetView();
		final QueryViewCloner qvCloner = new QueryViewCloner.QueryViewClonerWithScope(this, rootCloner);

		// The cloner also receives this client and the statement's empty-row flag.
		qvCloner.clone(result, queryView, groupByCharacteristics, requiredKeyFigures, this, statement.getRetrieveEmptyRows());
	
		return result;
	}

	/**
	 * TreeSet keeps the names sorted and drops duplicates.
	 */
	private static Set<String> getGroupByCharacteristicsSet(BICSStatement.Statement statement) {
		final Set<String> groupByCharacteristics = new TreeSet<String>();
		for (final BICSStatement.ResultDimension dimension : statement.getDimensionList()) {
			groupByCharacteristics.add(dimension.getCharacteristicName());
		}
		return groupByCharacteristics;
	}

	private static Set<String> getRequiredKeyFiguresSet(BICSStatement.Statement statement) {
		final Set<String> requiredKeyFigures = new TreeSet<String>();
		for (final BICSStatement.ResultMeasure measure : statement.getMeasureList()) {
			requiredKeyFigures.add(measure.getMeasureName());
		}
		return requiredKeyFigures;
	}
	
	/**
	 * Renders the result set as text for tracing: cells separated by " | " and rows ended by CRLF,
	 * or just the state name when no data is available.
	 */
	private static String createPivotTable(IQueryView queryView) {
		
	    final IPivotTableManager ptm = queryView.createPivotTableManager();	
        // These settings turn off column width computation, row and column merging and scaling
        // factors for this text rendering.
        ptm.getSettings().setConverterMatrixFactory(null);
        ptm.getSettings().setIsComputeColWidthsEnabled(false);
        ptm.getSettings().setIsRowColumnMergeEnabled(false);
        ptm.getSettings().setHasScalingFactors(false);
        
        ptm.buildVirtualMatrix();
        
        StringBuffer buffer = new StringBuffer();
        
        if (ptm.getResultSetState() == ResultSet.State.DATA_AVAILABLE) {
    		final IMxGridMatrix matrix = ptm.getVirtualMatrix();
			matrix.initMatrix();
    		final int w = matrix.getColumnCount();
    		final int h = matrix.getRowCount();
    
    		for (int y=0; y < h; y++) {
    			for (int x=0; x < w; x++) {
    				final IMxGridCell cell = matrix.getCell(x, y);
    				buffer.append(cell.toPlainText());
    				buffer.append(" | ");
    			}
    			buffer.append("\r\n" );
    		}
        } else {
            buffer.append(ptm.getResultSetState().toString());
        }
		
		return buffer.toString();
	}
		
	/**
	 * Prepares the view for reading, fetches its result set within the size limit, turns states
	 * other than data or no data into errors and wraps the result in a flattening or native
	 * rowset, which is cached for later lookup and disposal. In P Query mode a rowset already made
	 * for the same view is returned unchanged.
	 */
	@Override
	public synchronized IRowset getRowset(final IQueryView queryView, final BICSStatement.Statement statement)
	    throws OlapException 
	{
		if (isPQuery()) {
		    for (final IRowset cached : cachedRowsets) {
		        if (queryView == cached.getQueryView()) {
		            // Return the Rowset already created for this P Query view
		            return cached;
		        }
		    }
		}
		
		boolean needsFlattening = false;
		
		for (final IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
		    // Outside P Query mode, and unless existing totals are wanted, the result rows of
		    // every characteristic on rows and columns are hidden.
		    if (!isPQuery() && !statement.getUseExistingTotals()) {
                characteristic.setResultVisibility(Visibility.HIDDEN);
            }
		    // A key figure structure on the rows requires flattening.
		    if (isMeasureCharacteristic(characteristic)) {
		        needsFlattening = true;
		    }
		}
		for (final IQvCharacteristic characteristic : queryView.getColumnsAxis().getCharacteristics()) {
            if (!isPQuery() && !statement.getUseExistingTotals()) {
                characteristic.setResultVisibility(Visibility.HIDDEN);
            }
            if (isMeasureCharacteristic(characteristic)) {
                // On the columns only a key figure structure that shares the axis with another
                // characteristic requires flattening, and this assignment replaces the value set
                // by the rows loop.
                needsFlattening = queryView.getColumnsAxis().getCharacteristics().size() > 1; 
            }
        }
		
		final IResultSet resultSet;
		try {
		    // A parse failure of the limit text is caught below and rethrown as BICSException.
		    int limit  = new Integer(getResultSetLimit());
		    queryView.setResultSetSizeLimit(limit);

			// Cleared so that the messages checked below come from this fetch only.
			getMessagesSink().clearSystemMessages();
            StatisticsSink.Scope scope = createScope("queryView.getResultSet ", statement.getDimensionList(), 
    		            new ResultVisibilityPrinter(queryView.getRowsAxis().getCharacteristicsExt()));
            try {
                resultSet = queryView.getResultSet();
            } finally {
                notifyWithScope(scope);
            }
			// With viewResult enabled the whole result is rendered and traced, which costs an
			// extra pivot build.
			if (BICSRuntimeConfig.INSTANCE.viewResult()) {
				String table = createPivotTable(queryView);
				DevTrace.Info("SDR: " + table); 				
			}  			
		} catch (Exception e) {
			// System messages are traced before the exception is wrapped.
			if (getMessagesSink().hasSystemMessages()) {
				DevTrace.Error("Error when retrieving ResultSet : " + getMessagesSink().getSystemMessages());
			}
			DevTrace.Error(e);
			throw new BICSException(e);
		}

		if (resultSet != null) {
            if (getMessagesSink().hasSystemMessages()) {
                DevTrace.Error("Error when retrieving ResultSet : " + getMessagesSink().getSystemMessages());
            }
			// Transform the SystemMessages to java exception with error message if necessary
			final ResultSet.State ret = resultSet.getState();
			// The message reports the current result size against the resolved limit.
			if (ret == ResultSet.State.SIZE_LIMIT_EXCEEDED) {
			    long resultSetLimit = queryView.getResultSetSizeLimitResolved();
                long resultSetCurrent = queryView.getResultSet().getResultSetSize();
                final ILocalization localization = getApplication().getLocalizationService();
                final String bicsMessage = localization.getLocalizedString(SharedText.class, 
                        SharedText._TOO_MUCH_DATA_SELECTED3, Long.toString(resultSetCurrent), Long.toString(resultSetLimit));
				throw new BICSException(String.format("BW System %s: %s", getSystemID(), bicsMessage));
			} else if (ret != ResultSet.State.DATA_AVAILABLE && ret != ResultSet.State.NO_DATA_AVAILABLE) {
				// States other than DATA_AVAILABLE and NO_DATA_AVAILABLE are errors even without
				// system messages.
				String traceMsg = String.format("ResultSet retrieved from BW system %s has unexpected state '%s'", getSystemID(), ret.getName());
				DevTrace.Error(traceMsg);
				throw new BICSException(formatResultSetStateErrorMsg(ret));
			} else if (ret == ResultSet.State.NO_DATA_AVAILABLE && getMessagesSink().hasSystemMessages()) {
				// An empty result that came with system messages is treated as an error.
				throw new BICSException(formatResultSetStateErrorMsg(ret));
			}
		}
		
		final IRowset result;
		if (needsFlattening) {
	        result = new DatasetToRowsetImpl(resultSet, statement, this);
		} else {
	        result = new NativeRowsetImpl(resultSet, statement, this);
		}
		// Kept until dispose(IRowset) or disconnect removes it.
		cachedRowsets.add(result);
		return result;
	}

	/**
	 * Includes the system messages when present.
	 */
	private String formatResultSetStateErrorMsg(ResultSet.State state) {
		String msg;
		if (getMessagesSink().hasSystemMessages()) {
			msg = String.format("BW System %s returned state '%s'. Message = %s", getSystemID(), state.getName(), getMessagesSink().getSystemMessages());
		} else {
			msg = String.format("BW System %s returned state '%s'.", getSystemID(), state.getName());
		}
		return msg;
	}
	
	/**
	 * P Query mode is defined only by a stored view XML state.
	 */
	private boolean isPQuery() {
        return customState != null;
    }

    @Override
    public String getPQueryXML() {
        return customState;
    }   

    /**
     * Finds a cached rowset by UUID; a null or unknown UUID ends in a RuntimeException.
     */
    @Override
    public synchronized IRowset getRowset(final String uuid) throws OlapException {
        if (uuid != null) {
            for (final IRowset cached : cachedRowsets) {
                if (uuid.equals(cached.getUUID())) {
                    return cached;
                }
            }
        }
        throw new RuntimeException("Lost rowset");
    }

	/**
	 * True for structures that contain key figures, unless reverse_it holds.
	 */
	private boolean isMeasureCharacteristic(IQvCharacteristic characteristic) {
        if (characteristic.isStructure() == false) {
            return false;
        }
        return (((IStructure) characteristic).containsKeyfigures() && ! reverse_it(characteristic));
    }

	/**
	 * Delegates to the statistics sink, which exists only after initialize.
	 */
	@Override
    public StatisticsSink.Scope createScope(String string, Object... details) {
        return getStatisticsSink().createScope(string, details);
    }

    /**
     * Fully disposes the working view, if any, and clears the field.
     */
    private void disposeWorkingView() {
        if (workingView != null) {
            workingView.dispose(BICSQueryViewWrapper.DISPOSE_MODE.FULL_DISPOSE);
            workingView = null;
        }
    }

    private JCOConnection getJCoConnection() {
        return this.jcoConnection;
    }

    /**
     * The system id is read from JCo once and then cached. Without a JCo connection the client
     * id is used.
     */
    String getSystemID() {
        if (systemID == null) {
            systemID = (getJCoConnection() == null ? this.clientId : getJCoConnection().getJcoAttributes().getSystemID());
        }
        return systemID;
    }
    
    /**
     * Toggled by beginDiscoveryMode and endDiscoveryMode and read through isInDiscoveryMode.
     */
    private boolean discoveryMode;
    boolean isInDiscoveryMode() {
        return this.discoveryMode;
    }
    
    @Override
    public void beginDiscoveryMode() {
        this.discoveryMode = true;
    }
    
    @Override
    public void endDiscoveryMode() {
        this.discoveryMode = false;
    }

    @Override
    public StatisticsSink getStatisticsSink() {
        return statisticsSink;
    }
    
    @Override
    public MessagesSink getMessagesSink() {
        return messagesSink;
    }

    @Override
    public IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException {
        return getBrowser().getCatalogs(dataSource);
    }
    
    /**
     * Prefix of level unique names built by buildBicsLevelUniqueName.
     */
    private static final char LEVEL_UNIQUE_NAME_PREFIX = '#';
    private static final String HIERARCHY_FORMATTED_CAPTION = "%s [%s]";
    private static final String UNDEFINED_DIMENSION_UID_VALUE = "Undefined";
    /**
     * Marks the fake hierarchy in HRY_UID; isFakeHierarchy compares against it.
     */
    private static final String FAKE_HIERARCHY_UID_VALUE = "///Undefined///";
    private static final String UNDEFINED_LEVEL_UID_VALUE = "Undefined";

    private static final String BRACKET_LEFT = "[";
    private static final String BRACKET_RIGHT = "]";

    /**
     * Bounds applied to the configured expandToLevel before it is turned into an initial drill
     * level.
     */
    private static final int EXPANDTOLEVEL_MIN = 1;
    private static final int EXPANDTOLEVEL_MAX = 99;

    /**
     * Returned from getLevels in several cases, so the same collection is shared by every caller
     * and must stay empty.
     */
    private static final IOlapCollection<ILevel> NO_LEVELS = OlapEntityFactory.createOlapCollection();
    /**
     * Maps BICS value type names to DSL data types; createMeasure looks types up by name and
     * treats unmapped names as unknown.
     */
    private static final Map<String, DataType> VALUE_TYPE_MAP = new HashMap<String, DataType>();
    
    static {
        VALUE_TYPE_MAP.put(ValueType.BOOLEAN.getName(), DataType.BOOLEAN);
        VALUE_TYPE_MAP.put(ValueType.CALENDAR_DAY.getName(), DataType.DATE);
        VALUE_TYPE_MAP.put(ValueType.DATE_TIME.getName(), DataType.DATE_TIME);
        VALUE_TYPE_MAP.put(ValueType.DOUBLE.getName(), DataType.NUMERIC);
        VALUE_TYPE_MAP.put(ValueType.INTEGER.getName(), DataType.NUMERIC);
        VALUE_TYPE_MAP.put(ValueType.LOWER_CASE_STRING.getName(), DataType.STRING);
        VALUE_TYPE_MAP.put(ValueType.PERCENT.getName(), DataType.PERCENT);
        VALUE_TYPE_MAP.put(ValueType.STRING.getName(), DataType.STRING);
        VALUE_TYPE_MAP.put(ValueType.TIMESPAN.getName(), DataType.TIME);
        VALUE_TYPE_MAP.put(ValueType.UPPER_CASE_STRING.getName(), DataType.STRING);
        
        // Initializes the BICS default layers once when the class loads; a failure is only traced,
        // so the class still loads.
        try {
			final IObjectFactoryBase obj = ApplicationFactory.initializeDefaultLayers();
			obj.toString();
		} catch (final Exception exc) {
			DevTrace.Error(exc, "Unexpected failure while initializing BICS layer");
		}
    }
    
	/**
	 * For every row characteristic that supports access modes, selects BOOKED_VALUES to drop empty
	 * rows or MASTER_DATA to keep them; a missing mode leaves the characteristic unchanged.
	 */
	public static void applyRemoveEmptyRowsOption(IQueryView queryView, boolean removeEmptyRows) {        
		for (IQvCharacteristic characteristic : queryView.getRowsAxis().getCharacteristics()) {
			if (characteristic.supportsResultSetAccessModes()) {
	            final IUnmodifiableList<IQvResultSetAccessMode> resultSetAccessModes = characteristic.getResultSetAccessModes();
				IQvResultSetAccessMode accessMode;
	            if (removeEmptyRows) {
	                accessMode = resultSetAccessModes.get("BOOKED_VALUES");
	            } else {
	                accessMode = resultSetAccessModes.get("MASTER_DATA");
	            }
	            if (accessMode != null) {
	                characteristic.setResultSetAccessMode(accessMode);
	            }
			}
		}
	}

	/**
	 * Returns the text of the cube's discovery view, which may replace the working view.
	 */
	@Override
	public String getDescription(ICube cube) throws OlapException {
		final IQueryView queryView = getDiscoveryView(cube);
		return queryView.getText();
	}
	
	/**
	 * Null and empty strings both count as empty.
	 */
	private static boolean notEmptyString(String str) {
        return str != null && str.length() > 0;
    }

}
