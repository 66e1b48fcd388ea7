/*
 * Converts a legacy XI universe, given either as a file or already loaded, into a DSL connection,
 * data foundation and universe, along with their localizers and security settings.
 * getDSLConnection, getDSLDataFoundation and getDSLUniverse each build their result on first call
 * and cache it in a field. Building the universe pulls in the data foundation, which in turn pulls
 * in the connection, so one getDSLUniverse call can run the whole chain. The XI universe is loaded
 * at most once, by getXIUniverse, which also refuses CMS universes opened without a session. Side
 * results such as the joins map, entity maps and security accesses and options are copied from the
 * helper converters during migration. They stay null until the matching step has run.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.converter.IXIToDSLUniverseConverter;
import com.torvevia.universe.migration.locxml.NullCoreUniverseProvider;
import com.torvevia.universe.migration.locxml.XIToLocalizerConvert;
import com.torvevia.universe.migration.resources.XIMessages;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.XIUniverseLoaderFactory;
import com.torvevia.xi.sdk.localisation.LocaleInfo;
import com.torvevia.xi.sdk.localisation.MessageValue;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Main class of migration
 */
public class XIToDSLUniverseConverter implements IXIToDSLUniverseConverter
{
    /**
     * Shared by all instances; debug messages are guarded by isDebugEnabled so the string work is
     * skipped when debug logging is off.
     */
    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLUniverseConverter.class);
    /**
     * Set only by the file-based constructors; read by getXIUniverse when no universe was passed
     * in, and by its error message.
     */
    private java.io.File xiUniverseFile;
    /**
     * May stay null; passed to the business layer converter and used as the object identifier in
     * the CMS query of getCoreUniverseInfos.
     */
    private String cuidXIUniverse;
    private XIUniverse xiUniverse;
    /**
     * Taken from the loader after a file load, so it stays null when the universe was passed in
     * already loaded; the localizer steps check for that null.
     */
    private UnvLocalizer unvLocalizer;
    /**
     * Cache of getDSLConnection; once set, later calls return it without migrating again.
     */
    private Connection dslConnection;

    private DataFoundation dslDataFoundation;
    private List<BusinessSecurityAccess> bsas;
    private DataSecurityOptions dso;
    private BusinessSecurityOptions bso;
    /**
     * Holds whatever the business layer converter reports as explicit principals; the converter's
     * result type is kept opaque as Object.
     */
    private Object rightInfos;
    /**
     * Maps XI entities to the EMF objects created for them in the business layer, so the universe
     * localizer can attach translations to the right objects.
     */
    private HashMap<XIEntity, EObject> entitiesMapForUniverse;
    /**
     * Same mapping for the data foundation, filled by migrateDataFoundation and read by
     * migrateDataFoundationLocalizer.
     */
    private HashMap<XIEntity, EObject> entitiesMapForDataFoundation;
    private List<DataFoundationSecurityAccess> dsas;
    private Universe dslUniverse;

    private EMFLocalizer dslUniverseLocalizer;
    private EMFLocalizer dslDataFoundationLocalizer;

    /**
     * When true, the loader and data foundation converter are put in test-only mode, the
     * connection converter is told to switch, and the CMS session and security checks are
     * bypassed.
     */
    private boolean isSwitch2JDBC = false;
    private ManagedSession managedSession;

    /**
     * Null until a provider is set or the first loader is built, which then stores a
     * NullCoreUniverseProvider here so later loaders reuse it.
     */
    private IXICoreUniverseProvider xiCoreUniverseProvider;

    /**
     * Produced by the data foundation converter and handed to the business layer converter, so the
     * data foundation must be migrated before the universe.
     */
    private Map<Integer, SQLJoin> joinsMap;
    private IConnectionSolver solver;

    /**
     * May be null; handed to the connection and data foundation converters as is, and replaced by
     * migrateUniverse for relational universes.
     */
    private XIStatistics stats = null;

    /**
     * Constructor for migration from a universe file
     * @param universeFile
     * @param isSwitch2JDBC
     * @param session
     * @param solver 
     */
    public XIToDSLUniverseConverter(File universeFile, boolean isSwitch2JDBC, ManagedSession session, IConnectionSolver solver)
    {
        // With a file source, xiUniverse stays null, so the first getXIUniverse call loads the
        // file and runs the session and security checks.
        this.xiUniverseFile = universeFile;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Constructor for migration from a universe file with its cuid
     * @param universeFile
     * @param cuidXIUniverse
     * @param isSwitch2JDBC
     * @param session
     * @param solver 
     */
    public XIToDSLUniverseConverter(File universeFile, String cuidXIUniverse, boolean isSwitch2JDBC, ManagedSession session, IConnectionSolver solver)
    {
        this.xiUniverseFile = universeFile;
        this.cuidXIUniverse = cuidXIUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Constructor for migration from a loaded universe with its cuid
     * @param xiUniverse
     * @param cuidXIUniverse
     * @param isSwitch2JDBC
     * @param session
     * @param solver 
     */
    public XIToDSLUniverseConverter(XIUniverse xiUniverse, String cuidXIUniverse, boolean isSwitch2JDBC, ManagedSession session, IConnectionSolver solver)
    {
        // With an already loaded universe, getXIUniverse returns it directly: no loader runs,
        // unvLocalizer stays null and no localizer is migrated.
        this.xiUniverse = xiUniverse;
        this.cuidXIUniverse = cuidXIUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Constructor for migration from a loaded universe
     * @param xiUniverse
     * @param isSwitch2JDBC
     * @param session
     * @param solver 
     */
    public XIToDSLUniverseConverter(XIUniverse xiUniverse, boolean isSwitch2JDBC, ManagedSession session, IConnectionSolver solver)
    {
        this.xiUniverse = xiUniverse;
        this.isSwitch2JDBC = isSwitch2JDBC;
        this.managedSession = session;
        this.solver = solver;
    }

    /**
     * Stores the object handed to the helper converters; a relational getDSLUniverse call replaces
     * it with a fresh one.
     */
    public void setStatsLogger(XIStatistics stats)
    {
        this.stats = stats;
    }

    /**
     * Loading XIUniverse
     * @return
     * @throws ConversionException
     */
    public XIUniverse getXIUniverse() throws ConversionException
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getXIUniverse");

        // The load runs at most once per instance; the cached universe is returned on every later
        // call.
        if (xiUniverse == null)
        {
            // load the XIUniverse
            IXIUniverseLoader loader = getXIUniverseLoader();
            xiUniverse = loader.load(xiUniverseFile);

            //a universe coming from a CMS cannot be opened without a session
            if(managedSession == null && !isSwitch2JDBC && xiUniverse.getId() > 0)
            {
            	// The id check means a universe whose id is 0 or less is treated as local and may
            	// open without a session.
            	throw new ConversionException(XIMessages.CMS_UNIVERSE, xiUniverse.getName());
            }
	        	//check if session have enought rights on universe
	        	if(!checkSecurity())
	        	{
	        		// checkSecurity reads xiUniverse, so this call must come after the load above;
	        		// it fails only when there is no session and the universe carries a non-empty
	        		// CUID.
	        		throw new ConversionException(XIMessages.CMS_UNIVERSE, xiUniverseFile.getName());
	        	}

            // Save the universe locaizer
            unvLocalizer = loader.getLocalizer();
        }
        return xiUniverse;
    }

    /**
     * Get jionMap
     * @return
     */
    public Map<Integer, SQLJoin> getJoinsMap()
    {
        // Null until the data foundation has been migrated.
        return joinsMap;
    }

    /**
     * get localizer
     * @return
     */
    private UnvLocalizer getXIUniverseLocalizer()
    {
        return unvLocalizer;
    }

    /**
     * get universe localizer
     * @return
     */
    public EMFLocalizer getDSLUniverseLocalizer()
    {
        return dslUniverseLocalizer;
    }
    
    public EMFLocalizer getDSLDataFoundationLocalizer()
    {
        return dslDataFoundationLocalizer;
    }

    /**
     * get promptTranValuemap
     * @return
     */
    public Map<String, Map<Locale, Object[]>> getXIPropmtTranValueMap()
    {
        // Needs getXIUniverse to have run, since it reads xiUniverse and unvLocalizer directly.
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getXIPromptTranValueMap");

        // Keyed by prompt name; prompts sharing a name overwrite each other because HashMap.put
        // keeps the last value.
        Map<String, Map<Locale, Object[]>> xiPropmtTranValueMap = new HashMap<String, Map<Locale, Object[]>>();
        XIPrompt[] xiPropmts = xiUniverse.getPrompts().toArray(new XIPrompt[xiUniverse.getPrompts().size()]);
        LocaleInfo[] supportLocales = unvLocalizer.getSupportedLocales().toArray(new LocaleInfo[unvLocalizer.getSupportedLocales().size()]);
        for (int idx = 0; idx < xiPropmts.length; idx++)
        {
            Map<Locale, Object[]> transValueMap = new HashMap<Locale, Object[]>();
            for (int jdx = 0; jdx < supportLocales.length; jdx++)
            {
                // Slot order is value, status value, last update and approval flag. For example, 2
                // prompts and 3 supported locales give 2 outer entries, each with 3 locale keys.
                Object[] entryValues = new Object[4];
                MessageValue.MessageEntry messageEntry = unvLocalizer.getMessageEntry(
                        xiPropmts[idx], 0, supportLocales[jdx].getLocale(), false);
                if (messageEntry != null)
                {
                    entryValues[0] = messageEntry.getValue();
                    entryValues[1] = messageEntry.getStatus().getValue();
                    entryValues[2] = messageEntry.getLastUpdated();
                    entryValues[3] = messageEntry.getApproved();
                    transValueMap.put(supportLocales[jdx].getLocale(), entryValues);
                }
                else
                {
                    // A locale with no entry still gets a key, mapped to null, so callers can tell
                    // "no translation" from "unsupported locale".
                    transValueMap.put(supportLocales[jdx].getLocale(), null);
                }
            }
            xiPropmtTranValueMap.put(xiPropmts[idx].getName(), transValueMap);
        }

        return xiPropmtTranValueMap;
    }

    /**
     * Migrate dsl connection
     * @return
     */
    public Connection getDSLConnection()
    {
        // The guard skips building the log message when debug logging is off.
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getDSLConnection");

        if (dslConnection == null)
        {
            try
            {
                XIUniverse xiUniverseToMigrate = getXIUniverse();
                dslConnection = migrateConnection(xiUniverseToMigrate);
            }
            catch (ConversionException e)
            {
                // Only this lazy getter logs before wrapping; the other getDSL* methods rethrow
                // the ConversionException unchecked without logging.
                LOGGER.error(e);
                throw new RuntimeException(e);
            }
        }
        return dslConnection;
    }

    /**
     * Migrate dsl dataFoundation
     * @return
     */
    public DataFoundation getDSLDataFoundation()
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getDSLDataFoundation");

        if (dslDataFoundation == null)
        {
            try
            {
                XIUniverse xiUniverseToMigrate = getXIUniverse();
                dslDataFoundation = migrateDataFoundation(xiUniverseToMigrate);
                // The localizer needs entitiesMapForDataFoundation, which migrateDataFoundation
                // has just filled, so this step has to follow it.
                if(getXIUniverseLocalizer() != null && getXIUniverseLocalizer().getSupportedLocales().size()>0){
                    dslDataFoundationLocalizer = migrateDataFoundationLocalizer(getXIUniverseLocalizer());
                }
            }
            catch (ConversionException e)
            {
                throw new RuntimeException(e);
            }
        }
        return dslDataFoundation;
    }

    /**
     * Migrate dsl universe
     * @return
     */
    public Universe getDSLUniverse()
    {
        // getDSLUniverse(List) delegates here, so both entry points share this cache.
        if (dslUniverse == null)
        {
            try
            {
            XIUniverse xiUniverseToMigrate = getXIUniverse();
	        // Checked after the load but before any conversion, so a password-protected universe
	        // produces no connection, data foundation or universe.
	        if (xiUniverse.isPasswordProtected())
	        {
	            throw new ConversionException(XIMessages.PASSWORD_UNIVERSE,xiUniverse.getName());
	        }
	        
            dslUniverse = migrateUniverse(xiUniverseToMigrate);
            }
            catch (ConversionException e)
            {
                throw new RuntimeException(e);
            }

            // Outside the try but still inside the null check: it needs dslUniverse assigned and
            // entitiesMapForUniverse filled by migrateUniverse.
            if(getXIUniverseLocalizer() != null && getXIUniverseLocalizer().getSupportedLocales().size()>0){
                dslUniverseLocalizer = migrateUniverseLocalizer(getXIUniverseLocalizer());
            }
        }
        return dslUniverse;
    }

    /**
     * Get BSAs
     * @return
     */
    public List<BusinessSecurityAccess> getBSAs()
    {
        // Null until getDSLUniverse has migrated a relational universe.
        return bsas;
    }

    /**
     * Get DSAs
     * @return
     */
    public List<DataFoundationSecurityAccess> getDSAs()
    {
        return dsas;
    }

    /**
     * Get DSO
     * @return
     */
    public DataSecurityOptions getDSO()
    {
        return dso;
    }

    /**
     * Loading universeloader
     * @return
     */
    private IXIUniverseLoader getXIUniverseLoader()
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("getXIUniverseLoader");

        // A new loader is built each time this is called, but getXIUniverse calls it at most once
        // per instance.
        IXIUniverseLoader xiUniverseLoader = XIUniverseLoaderFactory.createXIUniverseLoader();

        // An empty handler is installed, so the loader's universe check callback does nothing.
        xiUniverseLoader.setLoaderHandler(new IXILoaderHandler()
        {
            //nothing to check
            public void checkUniverse(XIUniverse universe)
            {
            }
        });

        // set a null core universe provider
        if (xiCoreUniverseProvider == null)
        {
            // setCoreUniverseProvider only has an effect if called before the first load, since
            // the provider is read here, during loading.
            xiCoreUniverseProvider = new NullCoreUniverseProvider();
        }
        
        if(isSwitch2JDBC)
        	xiUniverseLoader.setForTestOnly();
        
        xiUniverseLoader.setCoreUniverseProvider(xiCoreUniverseProvider);
        // loader mask bits 0x40 | 0x80
        xiUniverseLoader.enableMask(192, true);

        return xiUniverseLoader;
    }

    /**
     * Connection migration helper method
     * @param xiUniverseToMigrate
     * @return
     * @throws ConversionException
     */
    private Connection migrateConnection(XIUniverse xiUniverseToMigrate) throws ConversionException
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("migrateConnection");

        // A fresh converter is used for every call; stats may be null here.
        XIToDSLConnectionConverter connectionConverter = new XIToDSLConnectionConverter(solver);
        connectionConverter.setStatistics(stats);

        // migrate universe connection
        return connectionConverter.migrate(xiUniverseToMigrate, isSwitch2JDBC);
    }

    /**
     * DataFoundation migration helper method
     * @param xiUniverseToMigrate
     * @return
     */
    private DataFoundation migrateDataFoundation(XIUniverse xiUniverseToMigrate)
    {
        if (LOGGER.isDebugEnabled())
            LOGGER.debug("migrateDataFoundation");

        // Checked before the cast below, which would otherwise fail with ClassCastException for an
        // OLAP connection.
        if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate))
        {
            throw new RuntimeException("Universe should be relational");
        }
        // Goes through the caching getter, so the connection is migrated here if it was not
        // already, and reused otherwise.
        RelationalConnection connection = (RelationalConnection) getDSLConnection();

       
        XIToDSLDataFoundationConverter dataFoundationConverter = new XIToDSLDataFoundationConverter(solver);
        dataFoundationConverter.setStatsLogger(stats);
        if (isSwitch2JDBC)
            dataFoundationConverter.setForTestOnly();

        DataFoundation dataFoundation = dataFoundationConverter.migrate(xiUniverseToMigrate, connection);
        // Read back after migrate, because the converter fills these maps during its run;
        // getJoinsMap and the data foundation localizer depend on them.
        joinsMap = dataFoundationConverter.getJoinsMap();
        entitiesMapForDataFoundation = dataFoundationConverter.getEntitiesMapForDataFoundation();
        return dataFoundation;
    }

    /**
     * Universe migration helper method
     * @param xiUniverseToMigrate
     * @return
     * @throws ConversionException
     */
    private Universe migrateUniverse(XIUniverse xiUniverseToMigrate) throws ConversionException
    {

        //throws exception if the universe is an OLAP universe
    	if(XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate))
    	{
    		// OLAP universes are refused here with a ConversionException, unlike
    		// migrateDataFoundation, which throws a plain RuntimeException for the same case.
    		throw new ConversionException(XIMessages.OLAP_UNIVERSE, xiUniverseToMigrate.getName());
    	}

		//throws exception if the universe uses stored procedue
    	if(XIToDSLConverterHelper.isStoredProcUniverse(xiUniverseToMigrate))
    	{
    		// Stored-procedure universes are refused before any DSL object is created.
    		throw new ConversionException(XIMessages.STOREPROC_UNIVERSE, xiUniverseToMigrate.getName());
    	}

	Universe universe = null;
        if (XIToDSLConverterHelper.isOLAPUniverse(xiUniverseToMigrate))
        {
            OlapConnection olapConnection = (OlapConnection) getDSLConnection();
            if (olapConnection == null)
            {
                return null;
            }
            XIToDSLOLAPBusinessLayerConverter xiToDSLOLAPBusinessLayerConverter = new XIToDSLOLAPBusinessLayerConverter(solver);
            universe = xiToDSLOLAPBusinessLayerConverter.migrate(xiUniverseToMigrate, olapConnection);
        }
        else
        {
        	//stat
    		stats = new XIStatistics(xiUniverse);
        	
            // Reuses the cached data foundation if getDSLDataFoundation was called earlier;
            // otherwise it migrates the foundation and its localizer now.
            DataFoundation dataFoundation = getDSLDataFoundation();
            if (dataFoundation == null)
            {
                throw new RuntimeException("Could not migrate data foundation");
            }
            XIToDSLBusinessLayerConverter xiToDSLBusinessLayerConverter = new XIToDSLBusinessLayerConverter(solver);
            //stat
            xiToDSLBusinessLayerConverter.setStatistics(stats);
                
			// Needs joinsMap, which is set as a side effect of the data foundation migration just
			// above.
			universe = xiToDSLBusinessLayerConverter.migrate(xiUniverseToMigrate,cuidXIUniverse,dataFoundation, joinsMap,managedSession);

            // Security accesses, options, principals and the entity map are only available from
            // the converter after migrate has run, so they are captured here into fields.
            dsas = xiToDSLBusinessLayerConverter.getDSAs();
            bsas = xiToDSLBusinessLayerConverter.getBSAs();
            dso = xiToDSLBusinessLayerConverter.getDSO();
            bso = xiToDSLBusinessLayerConverter.getBSO();
            rightInfos = xiToDSLBusinessLayerConverter.getExplicitPrincipals();
            entitiesMapForUniverse = xiToDSLBusinessLayerConverter.getEntitiesMapForUniverse();
        }
        return universe;
    }

    /**
     * Universe localizer migration helper method
     * @param xiLocalizer
     * @return
     */
    private EMFLocalizer migrateUniverseLocalizer(UnvLocalizer xiLocalizer)
    {
        XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
        // The localizer is registered as an EMF adapter on the universe, so it receives the
        // universe's change notifications.
        EMFLocalizer target = new EMFLocalizer(dslUniverse);
        dslUniverse.eAdapters().add(target);
        // The entity map tells the converter which EMF object receives each XI entity's
        // translations; it is null if the universe step did not fill it.
        return xiToLocalizerConvert.migrate(xiLocalizer, target, entitiesMapForUniverse);
    }

    /**
     * Data foundation localizer mogration helper method
     * @param xiLocalizer
     * @return
     */
    private EMFLocalizer migrateDataFoundationLocalizer(UnvLocalizer xiLocalizer)
    {
        XIToLocalizerConvert xiToLocalizerConvert = new XIToLocalizerConvert();
        EMFLocalizer target = new EMFLocalizer(dslDataFoundation);
        // Same adapter registration as for the universe, here on the data foundation.
        dslDataFoundation.eAdapters().add(target);
        return xiToLocalizerConvert.migrate(xiLocalizer, target, entitiesMapForDataFoundation);
    }

    /**
     * Seter for core universe provider
     * @param xiCoreUniverseProvider
     */
    public void setCoreUniverseProvider(IXICoreUniverseProvider xiCoreUniverseProvider)
    {
        // Must be called before getXIUniverse first loads the file, or the default
        // NullCoreUniverseProvider is already in use.
        this.xiCoreUniverseProvider = xiCoreUniverseProvider;
    }

    /**
     * Get BSO
     * @return
     */
    public BusinessSecurityOptions getBSO()
    {
        return bso;
    }

    /**
     * Get right infos
     * @return
     */
    public Object getRightInfos()
    {
        return rightInfos;
    }

    /**
     * Get CMS universe information
     * queries the CMS with the cuid of the universe and returns the cuids found
     * @return
     * @throws ConversionException
     */
    public List<String> getCoreUniverseInfos()  throws ConversionException
    {
        // A CUID containing a quote, double quote or backslash is refused before being formatted
        // into the query string. A null CUID passes this check.
        if (cuidXIUniverse != null && !isQueryLiteral(cuidXIUniverse))
        {
            throw new ConversionException(XIMessages.CORE_UNIVERSE, cuidXIUniverse);
        }

        //get root nodes
        String q = String.format(
            "SELECT si_id,si_name,si_cuid from CI_APPOBJECTS where parents(\"si_cuid='AdC1CqHbSe1Ai.dc4kJ3Xgg'\", \"si_cuid='%s'\")",cuidXIUniverse );
        
		try {
			// Requires a non-null managedSession; the native enterprise session gives access to
			// the InfoStore service.
			IEnterpriseSession eSession = managedSession.getNativeSession().getSessionHandler(IEnterpriseSession.class);

			
		IInfoStore infoStore = (IInfoStore)eSession.getService("InfoStore");

		
		IInfoObjects col = infoStore.query(q);
		// The CUIDs are returned in the order of the query result; an empty result gives an empty
		// list.
		int size = col.size();
		List<String> result = new ArrayList<String>(size);
		for (int i=0;i<size;i++)
		{
		  IInfoObject info = (IInfoObject)col.get(i);
		  result.add(info.getCUID());
		}
		
		return result;
		} catch (SDKException e) {
			LOGGER.error(e);
			// SDK and session failures are both logged and wrapped with the same CORE_UNIVERSE
			// message, so callers see one exception type.
			throw new ConversionException(e, XIMessages.CORE_UNIVERSE);
		} catch (SessionException e) {
			LOGGER.error(e);
			throw new ConversionException(e, XIMessages.CORE_UNIVERSE);

		}
    }
    

    public List<String> getCoreUniverseIDs() throws ConversionException
    {
        // Plain alias of getCoreUniverseInfos.
        return getCoreUniverseInfos();
    }

    /**
     * The universe is loaded without the content of its core universes (the core universe
     * provider gives none unless one is set), so the converted universe holds its own items only;
     * the given core universes, already published, keep theirs.
     */
    public Universe getDSLUniverse(List<?> coreUniverseReferences)
    {
        // The list argument is not read; the result is the same cached universe as the no-argument
        // overload.
        return getDSLUniverse();
    }

    /**
     * Tells whether a value can be placed inside a quoted literal of a CMS query
     * @param value
     * @return
     */
    private static boolean isQueryLiteral(String value)
    {
        // For example "abc" gives true, while "ab'c" gives false, because a single quote would
        // close the literal opened in the query.
        return value.indexOf('\'') < 0 && value.indexOf('"') < 0 && value.indexOf('\\') < 0;
    }

    /**
     * check security to open the universe
     * 
     * @return
     */
    public boolean checkSecurity()
    {
    	// With the JDBC switch on, the universe is always accepted, before xiUniverse is even
    	// read.
    	if(isSwitch2JDBC) return true;
    		//if session is null, the universe come from local file
    	    if (managedSession == null && xiUniverse.getCuid()!=null && xiUniverse.getCuid().length()>0)
    	    {
    		    	//refuse open all universes
    	    	return false;
	}

	// Every case not refused above is accepted, including any universe opened with a session.
	return true;

    }

	public IXIStatistic getStatLogger()
	{
		// Returns whatever stats holds, which after a relational getDSLUniverse call is the object
		// created in migrateUniverse.
		return stats;
	}

	public void setStatisticsLogger(XIStatistics stats)
	{
		// Same effect as setStatsLogger; either setter's value is replaced by migrateUniverse for
		// relational universes.
		this.stats = stats;		
	}
}
