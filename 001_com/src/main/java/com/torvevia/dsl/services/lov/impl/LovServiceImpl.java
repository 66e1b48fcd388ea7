/*
 * Opens, queries and closes LovProvider objects for a session, taking the data provider, data
 * source info and Universe from a workspace, a data provider or a Parameter. An open on a
 * workspace either reuses the Universe held in universeField or resolves one through a chain of
 * workspace lookups. That chain ends, if needed, by deserializing the source ID and asking
 * UniverseService for a Universe, and the result is stored back in universeField for later opens.
 * An open on a parameter dispatches on its type to a static, contexts or variable builder from
 * LovProviderBuilderFactory, or to LovProviderFactory. Before building through a factory or
 * builder, the session is given a connection solver under "SOLVER", and the locale comes from the
 * session "PVL" property or the principal locale. The query methods check their arguments, reject
 * a closed AbstractLovProvider and delegate to it, returning null or doing nothing for other
 * LovProvider types.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderServiceImpl;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilderFactory;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.lov.service.LovService;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.workspace.Workspace;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds two pieces of instance state, universeField and lovValueIsKey. The open, close and refresh
 * methods are synchronized on this instance, so they do not interleave with one another while
 * reading or replacing universeField. setUniverse and the query methods are not synchronized.
 */
public final class LovServiceImpl extends AbstractManagedService implements LovService
{
    /**
     * Serial Version uid
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * LOV provider type for static LOV; This LOV is generated using the
     * StaticLov object.
     */
    private static final String LOV_PROVIDER_TYPE_STATIC = "staticLovProvider";

    /**
     * LOV provider type for context parameters.
     */
    private static final String LOV_PROVIDER_TYPE_CONTEXTS = "contextsLovProvider";

    /**
     * LOV provider type for Sap BW hierarchy variables.
     */
    private static final String LOV_PROVIDER_TYPE_HIERARCHY_VARIABLE = "hierarchyVariableLovProvider";

    /**
     * LOV provider type for Sap BW literal and member variables.
     */
    private static final String LOV_PROVIDER_TYPE_HIERARCHY_NODE_VARIABLE = "hierarchyNodeVariableLovProvider";

    /**
     * To retrieve the PVL
     */
    private static final String PVL_SESSION_PROPERTY = "PVL"; 

    /**
     * LOV service's universe. Set through LovService.setUniverse(Universe universe)
     * or when a LOV provider is opened on a workspace.
     */
    private Universe universeField;

    /**
     * Whether the LOV value is the key
     */
    private boolean lovValueIsKey;

    /**
     * {@inheritDoc}
     */    
    public LovProvider open(final Workspace workspace, final LovInfo lovInfo)
    {
        // Each call gets its own freshly created default settings object, so settings are never
        // shared between two providers opened this way.
        LovProviderSettings lovProperties = LovFactory.eINSTANCE.createLovProviderSettings();
        return open(workspace, lovInfo, lovProperties);
    }
    
    /**
     * {@inheritDoc}
     */    
    public synchronized LovProvider open(final Workspace workspace, final LovInfo lovInfo, final LovProviderSettings lovProperties)
    {
        // The source ID is compared with the cached universe identifier, and otherwise it drives
        // the lookup chain in buildLovProviderCreationParameters.
        final String sourceID = lovInfo.getSourceID();
        final ManagedSession session = this.getServiceContext().getSession();
        
        final DataProvider dataProvider ;
        final DataSourceInfo dataSourceInfo ;
        
        // Fast path. When the cached Universe has the identifier the LovInfo asks for (for example
        // both "U1"), the workspace is searched for a data provider built on that Universe. If
        // none is found, both dataProvider and dataSourceInfo stay null but the cached Universe is
        // still passed on.
        if ( (this.universeField != null) && this.universeField.getIdentifier().equals(sourceID))
        {
            dataProvider = getDataProviderWithUniverse(workspace, this.universeField.getIdentifier());
            dataSourceInfo = (dataProvider == null) ? null : dataProvider.getDataSourceHeader().getDataSourceInfo();
        }
        else
        {
            // Slow path. The data provider, data source info and Universe are resolved from the
            // workspace or from the serialized source ID.
            final LovProviderCreationParameters parameters = buildLovProviderCreationParameters(session,workspace,sourceID);
            
            dataSourceInfo = parameters.getDataSourceInfo();

            /* initialization */
            dataProvider = parameters.getDataProvider();
            // Replaces the shared Universe, so later opens on a DataProvider or Parameter, which
            // read universeField, use this one. It can also become the fast-path match for the
            // next workspace open.
            this.universeField = parameters.getUniverse();
        }
        // Runs before the factory call so that the session already holds a "SOLVER" connection
        // solver when the provider is created.
        checkConnectionSolver(session);

        // The column mapping index is -1 here, the same value the prompt path uses when a prompt
        // has no LovProperties.
        return LovProviderFactory.createLovProvider(dataProvider, session, dataSourceInfo, this.universeField, lovInfo,
             lovProperties, -1, getPvl(session));
    }

	public LovProvider open(DataProvider dataProvider, LovInfo lovInfo) {
		// A fresh default settings object is created per call and delegated to the three-argument
		// overload, which takes the read lock.
		LovProviderSettings lovProperties = LovFactory.eINSTANCE.createLovProviderSettings();
		return open(dataProvider, lovInfo, lovProperties);
	}

	/**
	 * Unlike the workspace overload, this one does not resolve or change universeField. It passes
	 * the current cached Universe, which may be null, together with the caller's data provider.
	 */
	public synchronized LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings lovProperties) {

        final ManagedSession session = this.getServiceContext().getSession(); 
        final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(session);
        
        // The lock is acquired before the try block so that the finally block only releases a lock
        // that was actually taken. The release also happens if openLovProvider throws.
        dataProviderServiceImpl.acquireReadLock();
        try {
        	return openLovProvider(session, dataProvider, lovInfo, lovProperties, this.universeField);
        } finally {
        	dataProviderServiceImpl.releaseReadLock();
        }

	}
	
    /**
     * Build a LovProvider based on the specified parameter.
     * 
     * @param workspace 
     *  parameter-containing workspace
     * @param parameter 
     *  parameter for which a LOV Provider is requested
     * @return 
     *  LovProvider based on parameter; null otherwise
     */
    public synchronized LovProvider open(Workspace workspace, Parameter parameter)
    {
        // Opens under the data provider service read lock, like the DataProvider overloads.
        final ManagedSession session = getServiceContext().getSession();
        final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(session);

        dataProviderServiceImpl.acquireReadLock();
        try
        {
        	// The data provider is looked up by the parameter's data provider ID. It is null when
        	// the workspace is not a WorkspaceImpl or no ID matches, and that null is passed on to
        	// the parameter dispatch.
        	final DataProvider dataProvider = getDataProvider(workspace, parameter.getDpId());
        	// The result is null when the parameter is not a prompt, context or SAP BW variable
        	// parameter.
        	return openLovProvider(session, dataProvider, parameter, this.universeField);
        }
        finally
        {
            dataProviderServiceImpl.releaseReadLock();
        }
    }
    
    /**
     * Build a LovProvider based on the specified parameter.
     * 
     * @param dataProvider 
     *  parameter-containing dataprovider
     * @param parameter 
     *  parameter for which a LOV Provider is requested
     * @return 
     *  LovProvider based on parameter; null otherwise
     */
    public synchronized LovProvider open(DataProvider dataProvider, Parameter parameter)
    {
        final ManagedSession session = getServiceContext().getSession();
        final DataProviderServiceImpl dataProviderServiceImpl = getDataProviderServiceImpl(session);

        dataProviderServiceImpl.acquireReadLock();
        try
        {
        	// Same dispatch as the workspace overload, but with the caller's data provider used
        	// directly and no workspace lookup.
        	return openLovProvider(session, dataProvider, parameter, this.universeField);
        }
        finally
        {
            dataProviderServiceImpl.releaseReadLock();
        }
    }

   /**
     * {@inheritDoc}
     */
    public synchronized void close(final LovProvider lovProvider)
    {
        // A null provider fails with LOVException. A provider that is not an AbstractLovProvider
        // is silently ignored. Closing the same AbstractLovProvider twice fails with
        // IllegalStateException.
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        else if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }

            ((AbstractLovProvider) lovProvider).close();
        }
    }

    /**
     * {@inheritDoc}
     */
    public synchronized void refresh(final LovProvider lovProvider)
    {
        // There is no explicit null check here: null and other LovProvider types fail the
        // instanceof test and nothing happens. Only a closed AbstractLovProvider raises
        // IllegalStateException.
        if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }

            ((AbstractLovProvider) lovProvider).refresh();
        }
    }

    /**
     * {@inheritDoc}
     */
    public List<LovColumn> getColumns(final LovProvider lovProvider)
    {
        // Checks run in order: null raises LOVException, then a closed AbstractLovProvider raises
        // IllegalStateException.
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        else if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }

            return ((AbstractLovProvider) lovProvider).getColumns();
        }
        else
        {
            // Any LovProvider that is not an AbstractLovProvider has no columns available through
            // this service.
            return null;
        }
    }

    /**
     * Arguments are checked in order: provider not null, index at least 0, cacheSize either -1 or
     * positive. For example cacheSize 0 or -5 raises LOVException CHUNKSIZE, while -1 and 50 pass.
     * The closed check only happens after these argument checks.
     */
    public LovValues getLovValues(final LovProvider lovProvider, final List<Member> memberPath, final int index, final int cacheSize)
    {
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        else if (index < 0)
        {
            throw new LOVException(Messages.MEMBER_INDEX);
        }
        else if (cacheSize < -1 || cacheSize == 0)
        {
            throw new LOVException(Messages.CHUNKSIZE);
        }

        if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }

            ((AbstractLovProvider) lovProvider).setChunkParams(index, cacheSize);
            // The chunk parameters are set on the provider just before fetching, with the same
            // index and cacheSize that are passed to getLovValues.
            return ((AbstractLovProvider) lovProvider).getLovValues(memberPath, index, cacheSize);
        }
        else
        {
            return null;
        }
    }

    /**
     * Unlike getLovValues, cacheSize is not range-checked here and is passed straight through to
     * the provider.
     */
    public List<MemberInterval> getIntervals(LovProvider lovProvider,
            List<Member> memberPath, final int cacheSize)
    {
        if (lovProvider == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        else if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }

            // Any closed-state check is done above, so a closed provider never reaches
            // getIntervals.
            return ((AbstractLovProvider) lovProvider).getIntervals(memberPath, cacheSize);
        }
        else
        {
            return null;
        }

    }

    /**
     * {@inheritDoc}
     */
    public void setUniverse(final Universe universe)
    {
        // Not synchronized. The value is read by the next open call and may be replaced by a later
        // workspace open that takes the slow path.
        this.universeField = universe;
    }

    /**
     * {@inheritDoc}
     */
    public void setLovValueIsKey(final boolean lovValueIsKey)
    {
        // Only stored and returned by this class; no open path here reads it.
        this.lovValueIsKey = lovValueIsKey;
    }

    /**
     * {@inheritDoc}
     */
    public boolean lovValueIsKey()
    {
        return this.lovValueIsKey;
    }

    /**
     * Build LOV provider creation parameters using the LOV info source
     * identifier
     * 
     * @param session
     * @param workspace
     * @param sourceID
     * @return LOV provider creation parameters
     */
    private static LovProviderCreationParameters buildLovProviderCreationParameters(final ManagedSession session, Workspace workspace, final String sourceID)
    {
        // Four lookups are tried in order, each running only while the current result is not an
        // AbstractDataProviderWithUniverse: by universe identifier, by data source header
        // identifier, by data provider ID, then the first data provider of the workspace. A match
        // of another type from an earlier step is overwritten by the next step.
        DataProvider dataProvider = getDataProviderWithUniverse(workspace,sourceID);
        
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse))
        {
            dataProvider = getDataProviderWithDataSourceHeader(workspace, sourceID);
        }
        
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse))
        {
            dataProvider = getDataProvider(workspace, sourceID);
        }
        
        if (!(dataProvider instanceof AbstractDataProviderWithUniverse))
        {
        	dataProvider = getFirstDataProvider(workspace);
        }
        
        final DataSourceInfo dataSourceInfo;
        final Universe universe;
        
        // A universe-backed provider supplies both the data source info from its header and its
        // own Universe, so no deserialization or UniverseService call is made.
        if (dataProvider instanceof AbstractDataProviderWithUniverse)
        {
            dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
            universe = ((AbstractDataProviderWithUniverse) dataProvider).getUniverse();
        }
        else
        {
            // Get the datasourceInfo from the identifier
            final DataSourceIdentifier dataSourceIdentifier;
            final UniverseService universeService;
            
            try
            {
                // Otherwise the source ID must be an XMI-serialized DataSourceIdentifier. A read
                // failure is rethrown unchecked as NestedException.
                dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(sourceID);
            }
            catch (IOException ex)
            {
                throw new NestedException(ex);
            }

            // Get the universe for the LOV
            try
            {
                // A missing UniverseService is likewise wrapped in NestedException.
                universeService = session.getService(UniverseService.class);
            }
            catch (ServiceNotFoundException ex)
            {
                throw new NestedException(ex);
            }
            
            dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
            final List<Answer> answers = dataSourceIdentifier.getAnswers();
            // Uses the ID of the non-universe provider the lookup chain ended on, or a random UUID
            // when the workspace gave no provider at all.
            final String dataProviderId = (dataProvider == null) ? (UUID.randomUUID().toString()) : dataProvider.getID(); 
            
          
            // The Universe is generated from the identifier's data source info and answers, with
            // aggregation function detection switched off.
            universe = universeService.getUniverse(dataSourceInfo, answers,
                    UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION,dataProviderId);
        }
        
        // dataProvider may be null or a provider without a Universe. The caller passes it to the
        // factory as it stands.
        return new LovProviderCreationParameters(dataSourceInfo, dataProvider, universe);
    }

    /**
     * Open the LOV provider
     * 
     * @param session LOV Service session context
     * @param dataProvider 
     * @param lovInfo LOV info
     * @param lovProviderSettings LOV provider settings
     * @param universe 
     * @return
     */
    private static LovProvider openLovProvider(final ManagedSession session, final DataProvider dataProvider, final LovInfo lovInfo,
                                               final LovProviderSettings lovProviderSettings, Universe universe)
    {
        final LovProvider result;
        
        // A CustomLovProvider data provider builds its own LovProvider from the info and settings.
        // This branch skips both the connection solver check and the locale lookup.
        if (dataProvider instanceof CustomLovProvider)
        {
            result = ((CustomLovProvider) dataProvider).getLovProvider(lovInfo, lovProviderSettings);
        }
            else
            {
                final Locale pvl = getPvl(session);

                checkConnectionSolver(session);
                // A QuerySpecDataProvider uses the factory overload that takes neither data source
                // info nor a Universe.
                if ( dataProvider instanceof QuerySpecDataProvider )
                {
                	result = LovProviderFactory.createLovProvider(dataProvider, session, lovInfo, lovProviderSettings, -1, pvl);
                }
                else
                {
                	// Any other provider must be non-null here, because its header supplies the
                	// data source info passed along with the Universe.
                	final DataSourceInfo dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo(); 
                    result = LovProviderFactory.createLovProvider(dataProvider, session, dataSourceInfo, universe, lovInfo,
                                                                                     lovProviderSettings, -1, pvl);
                }
        }
        
        return result;

    }
    
    /**
     * @param session 
     * @param dataProvider 
     * @param parameter 
     * @param universe 
     * @return LOV provider if suceeded; null otherwise
     */
    private static LovProvider openLovProvider(final ManagedSession session, final DataProvider dataProvider, final Parameter parameter, final Universe universe)
    {
        final LovProvider result;

        // Dispatch is by concrete parameter type. Any other Parameter type yields null.
        if (parameter instanceof PromptParameter)
        {
            final PromptParameter promptParameter = (PromptParameter) parameter;
            result = openLovProvider(session, dataProvider, promptParameter, universe);
        }
        else if (parameter instanceof ContextParameter)
        {
            final ContextParameter contextParameter = (ContextParameter) parameter;
            // The contexts path ignores the data provider and works only from the parameter and
            // the Universe.
            result = openLovProvider(session, contextParameter, universe);
        }
        else if (parameter instanceof SapBwVariable)
        {
            final SapBwVariable sapBwVariable = (SapBwVariable) parameter;
            // The SAP BW path ignores the Universe and works only from the data provider.
            result = openLovProvider(session, dataProvider, sapBwVariable);
        }
        else
        {
            result = null;
        }

        return result;
    }
    
    /**
     * @param session
     * @param dataProvider
     * @param promptParameter
     * @param universe 
     * @return LOV provider if succeeded; null otherwise
     */
    private static LovProvider openLovProvider(final ManagedSession session, final DataProvider dataProvider, 
                                               final PromptParameter promptParameter, final Universe universe)
    {
        final LovProvider result;
        // The Prompt has hard coded UD LOV
        if (promptParameter.getEnumeratedValues() != null &&
            promptParameter.getEnumeratedValues().size() > 0)
        {
            // A prompt with a non-empty list of enumerated values gets a static list built from
            // those values and their key values, whatever the data provider is. A null or empty
            // list falls through to the answer-information branch.
            final StaticLov lov = LovHelper.createStaticLov(promptParameter.getEnumeratedValues(),
                    promptParameter.getEnumeratedKeyValues());

            // The builder is chosen by the "staticLovProvider" type constant.
            final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.
                                                             createLovProviderBuilder(LovServiceImpl.LOV_PROVIDER_TYPE_STATIC);

            // Create LOV info
            final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();

            // Create LOV Provider settings
            final LovProviderSettings properties = LovFactory.eINSTANCE.createLovProviderSettings();

            // Uses a new empty LovInfo and default settings rather than the prompt's answer
            // information, with column mapping index -1.
            final StaticLovProviderInfo staticLovProviderInfo = new StaticLovProviderInfo(lovInfo, properties, lov, -1);

            checkConnectionSolver(session);

            // The data provider is not used on this branch; only the session, Universe and static
            // info reach the builder.
            result = lovProviderBuilder.buildLovProvider(session, universe, staticLovProviderInfo);
        }
        else
        {
            // The cast assumes the factory returns the LovProviderSettingsImpl implementation.
            final LovProviderSettingsImpl lovProviderSettings = (LovProviderSettingsImpl) LovFactory.eINSTANCE.
                                                                  createLovProviderSettings();

            final AnswerInformation answerInformation = promptParameter.getAnswerInformation();

            final AnswerLovInformation lovInformation = answerInformation.getLovInformation();
            
            final LovInfo lovInfo = lovInformation.getLovInfo();
            final LovProperties lovProperties = lovInformation.getLovProperties();
            // Takes the column mapping index from the prompt's LovProperties, for example 2 when
            // they specify 2. Without LovProperties the index is -1.
            final int columnMapping = (lovProperties != null) ? lovProperties.getColumnMappingIndex() : -1;

            if (dataProvider instanceof CustomLovProvider)
            {
                // As in the LovInfo overload, a CustomLovProvider builds the provider itself, with
                // no connection solver check.
                result = ((CustomLovProvider) dataProvider).getLovProvider(lovInfo, lovProviderSettings);
            }
            else if ( dataProvider instanceof QuerySpecDataProvider )
            {
            	checkConnectionSolver(session);
            	// A QuerySpecDataProvider needs no Universe, so this branch runs even when
            	// universeField is null.
            	result = LovProviderFactory.createLovProvider(dataProvider, session, lovInfo, lovProviderSettings, columnMapping, getPvl(session));
            }
            else if (universe == null)
            {
                // Any other provider cannot be opened without a Universe, so null is returned.
                result = null;
            }
            else
            {
                // With no data provider, null data source info is passed and the Universe alone
                // describes the source.
                final DataSourceInfo di = (dataProvider != null) ? dataProvider.getDataSourceHeader().getDataSourceInfo() : null;

                checkConnectionSolver(session);
                result = LovProviderFactory.createLovProvider(dataProvider, session, di, universe, lovInfo, 
                                                              lovProviderSettings, columnMapping, getPvl(session));
            }
        }
        
        return result;
    }
    
    /**
     * @param session 
     * @param contextParameter 
     * @param universe 
     * @return LOV provider
     */
    private static LovProvider openLovProvider(final ManagedSession session,
                                               final ContextParameter contextParameter, final Universe universe)
    {
        // Create LOV info using context ID
        final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        ((LovInfoImpl) lovInfo).setObjectID(contextParameter.getIdentifier());

        // Create LOV Provider settings
        final LovProviderSettingsImpl properties = (LovProviderSettingsImpl)
                                                     LovFactory.eINSTANCE.createLovProviderSettings();

        // The LovInfo carries the context parameter's identifier as its object ID, and the builder
        // is selected by the "contextsLovProvider" type.
        final LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.
                                                        createLovProviderBuilder(LovServiceImpl.LOV_PROVIDER_TYPE_CONTEXTS);

        final ContextsLovProviderInfo contextsLovProviderInfo = new ContextsLovProviderInfo(lovInfo, properties,
                                                                                            contextParameter);

        checkConnectionSolver(session);
        // Built from the session, the Universe and the context parameter, after the connection
        // solver is ensured.
        final LovProvider result = lovProviderBuilder.buildLovProvider(session, universe, contextsLovProviderInfo);
        
        return result;
    }
    
    /**
     * @param session 
     * @param dataProvider 
     * @param sapBwVariable 
     * @return LOV provider
     */
    private static LovProvider openLovProvider(final ManagedSession session, final DataProvider dataProvider, final SapBwVariable sapBwVariable)
    {
        // The LovInfo gets the variable name as its object ID and the data provider's header
        // identifier as its source ID, so dataProvider must be non-null here.
        final LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        ((LovInfoImpl) lovInfo).setObjectID(sapBwVariable.getName());
        ((LovInfoImpl) lovInfo).setSourceID(dataProvider.getDataSourceHeader().getIdentifier()); 

        // Create LOV Provider settings
        final LovProviderSettingsImpl properties = (LovProviderSettingsImpl)
                                                     LovFactory.eINSTANCE.createLovProviderSettings();

       final LovProviderBuilder lovProviderBuilder;
        
        // HIERARCHY variables use the hierarchy builder, while LITERAL and MEMBER share the
        // hierarchy-node builder. Any other object type raises LOVException with
        // UNEXPECTED_VARIABLE before anything is built.
        final SapBwVariableObjectType variableType = sapBwVariable.getSapBwVariableObjectType();
        switch (variableType)
        {
        case HIERARCHY :
            lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(LovServiceImpl.LOV_PROVIDER_TYPE_HIERARCHY_VARIABLE);
            break;
        case LITERAL :
        case MEMBER :
            lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(LovServiceImpl.LOV_PROVIDER_TYPE_HIERARCHY_NODE_VARIABLE);
            break;
        default:
            throw new LOVException(com.torvevia.dsl.services.Messages.UNEXPECTED_VARIABLE);
        }

        final VariableLovProviderInfo variableLovProviderInfo = new VariableLovProviderInfo(lovInfo, properties,
                dataProvider);
        
        checkConnectionSolver(session);
        // A null Universe is passed; the builder gets its source through the data provider held in
        // VariableLovProviderInfo.
        final LovProvider result =  lovProviderBuilder.buildLovProvider(session,null, variableLovProviderInfo);

        return result;
    }
    
    /**
     * Returns the PVL locale from session property, if it exisits.
     * 
     * @param session
     * @return
     */
    private static Locale getPvl(ManagedSession session)
    {
        final SessionProperties properties = session.getSessionProperties();
        // The "PVL" session property wins when it is a non-null Locale. Otherwise the principal
        // locale of the session is used.
        final Locale pvl = properties.getSessionProperty(PVL_SESSION_PROPERTY, Locale.class);
        return (pvl != null) ? pvl : session.getPrincipalLocale();
    }
    
    /**
     * Get a dataprovider that has an universe matching the specified
     * universeID. Looks up in the Workspace.
     * 
     * @param workspace LOV service session context
     * @param universeID 
     * @return 
     *  Element based DataProvider if any, null otherwise
     */
    private static DataProvider getDataProviderWithUniverse(final Workspace workspace, final String universeID)
    {
        // Returns the first workspace provider backed by a Universe whose identifier equals
        // universeID. Providers without a Universe are skipped, and the result is null for a
        // workspace that is not a WorkspaceImpl.
        DataProvider result = null;

        if (workspace instanceof WorkspaceImpl)
        {
            final List<DataProvider> dataProviders = ((WorkspaceImpl) workspace).getDataProviders();
            for (DataProvider dataProvider : dataProviders)
            {
                if (dataProvider instanceof AbstractDataProviderWithUniverse)
                {
                    final Universe dataProviderUniverse  = ((AbstractDataProviderWithUniverse) dataProvider).getUniverse();
                    if (dataProviderUniverse != null &&
                        dataProviderUniverse.getIdentifier().equals(universeID))
                    {
                        result = dataProvider;
                        break;
                    }
                    
                }
            }
        }
        
        return result;
    }
    
    /**
     * Get a dataprovider that has a datasourceheader matching the specified
     * datasourceID. Looks up in the Workspace.
     * @param workspace
     * @param dataSourceID
     * @return 
     *  Element based DataProvider if any, null otherwise
     */
    private static DataProvider getDataProviderWithDataSourceHeader(
            final Workspace workspace, final String dataSourceID)
    { 
        // Returns the first provider of any type whose data source header identifier equals
        // dataSourceID. Providers with no header are skipped, and the result is null when nothing
        // matches.
        DataProvider result = null;
        
        if (workspace instanceof WorkspaceImpl)
        {
            final List<DataProvider> dataProviders = ((WorkspaceImpl) workspace).getDataProviders();

            for (DataProvider dataProvider : dataProviders)
            {
                final DataSourceHeader dsh = dataProvider.getDataSourceHeader();
                if (dsh != null && dsh.getIdentifier().equals(dataSourceID))
                {
                    result = dataProvider;
                    break;
                }
            }
        }
        
        return result;
    }

    /**
     * There is no break in the loop, so if several providers share the ID the last one in list
     * order is returned. The result is null when nothing matches or the workspace is not a
     * WorkspaceImpl.
     */
    private static DataProvider getDataProvider ( final Workspace workspace, final String dataProviderId )
    {
        DataProvider result = null;
        
        if (workspace instanceof WorkspaceImpl)
        {
            final List<DataProvider> dataProviders = ((WorkspaceImpl) workspace).getDataProviders();

            for (DataProvider dataProvider : dataProviders)
            {
                if ( dataProvider.getID().equals(dataProviderId))
                {
                    result = dataProvider;
                }
            }
        }
        
        return result;	
    }
    
    private static DataProvider getFirstDataProvider ( final Workspace workspace )
    {
        // The workspace is cast without an instanceof check, unlike the other lookups.
        final List<DataProvider> dataProviders = ((WorkspaceImpl) workspace).getDataProviders();

        DataProvider result = null;
        // The loop exits after its first pass, so the result is the first list element, or null
        // for an empty list.
        for (DataProvider dataProvider : dataProviders)
        {
            result = dataProvider;
            break;
        }
        
        return result;    	
    }
    
    /**
     * Checks whether the ConnectionSolver exists in the SessionProperties. If
     * not create a new one
     * @param session 
     */
    private static void checkConnectionSolver(final ManagedSession session)
    { 
        // Creates the solver lazily. The first call stores a DefaultConnectionSolver under
        // "SOLVER", and later calls on the same session find it and reuse it.
        final SessionProperties sessionProperties = session.getSessionProperties();
        IConnectionSolver connectionSolver = (IConnectionSolver) sessionProperties
                .getSessionProperty("SOLVER"); // $NON-NLS-1$

        if (connectionSolver == null)
        {
            connectionSolver = new DefaultConnectionSolver(session);
            sessionProperties.putSessionProperty("SOLVER", connectionSolver); // $NON-NLS-1$
        }

    }
    
    /**
     * Get the dataprovider service impl from the session.
     * @param session
     * @return  the DataProviderService impl to use.
     */
    private static DataProviderServiceImpl getDataProviderServiceImpl(final ManagedSession session)
    {
        try
        {
            // The cast assumes the session's DataProviderService is the DataProviderServiceImpl
            // implementation, whose read lock the open methods use. A missing service becomes an
            // unchecked RuntimeException.
            return (DataProviderServiceImpl) session.getService(DataProviderService.class);
        }
        catch (ServiceNotFoundException e)
        {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Build a LovProvider based on the specified parameters.
     * 
     * @param workspace
     * @param lovProviderSettings
     * @return 
     *  LovProvider based on parameters; null otherwise
     * @deprecated use open(Workspace, LovInfo, LovProviderSettings)
     */ 
    @Deprecated
    public LovProvider open(Workspace workspace, LovProviderSettings lovProviderSettings)
    {
        // Builds a LovInfo by copying object ID, source ID and list type from the settings, with
        // the filter context ID going into the report ID. The same settings object is then passed
        // on to the current overload.
        LovInfoImpl info = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        info.setObjectID(lovProviderSettings.getObjectID());
        info.setSourceID(lovProviderSettings.getSourceID());
        info.setLovType(lovProviderSettings.getLovType());
        info.setReportID(lovProviderSettings.getFilterContextID());
        return open(workspace, info, lovProviderSettings);
    }
    
    /**
     * Builds a LovProvider based on the specified parameters.
     * 
     * @param dataProvider
     * @param lovProviderSettings
     * @return 
     *  LovProvider based on parameters; null otherwise
     * @deprecated use open(DataProvider, LovInfo, LovProviderSettings)
     */ 
    @Deprecated
    public LovProvider open(DataProvider dataProvider, LovProviderSettings lovProviderSettings)
    {
        // Same copy as the workspace variant, then delegates to the DataProvider overload, which
        // takes the read lock.
        LovInfoImpl info = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        info.setObjectID(lovProviderSettings.getObjectID());
        info.setSourceID(lovProviderSettings.getSourceID());
        info.setLovType(lovProviderSettings.getLovType());
        info.setReportID(lovProviderSettings.getFilterContextID());
        return open(dataProvider, info, lovProviderSettings);
    }
    
    /**
     * {@inheritDoc}
     * @deprecated No longer supported
     */
    @Deprecated
    public void update(final LovProvider lovProvider, final LovProviderSettings lovProperties)
    {
        // A null settings argument raises LOVException. Providers that are not an
        // AbstractLovProvider are ignored, and a closed one raises IllegalStateException.
        if (lovProperties == null)
        {
            throw new LOVException(Messages.NULL_PROVIDER);
        }
        else if (lovProvider instanceof AbstractLovProvider)
        {
            if (((AbstractLovProvider) lovProvider).isClosed())
            {
                throw new IllegalStateException();
            }
            
            // this refers to LOVService. set properties in lov provider 
            // and refresh lov provider to make changes in source take effect.
            ((AbstractLovProvider) lovProvider).setLovProviderSettings(lovProperties);
            // The refresh goes through this service's synchronized refresh, which repeats the
            // closed check, so the new settings take effect on the provider.
            this.refresh(lovProvider);
        }
    }   
    
    /**
     * {@inheritDoc}
     * @deprecated Get Members info from LovProvider.getValues(). No longer
     *             supported.
     */
    @Deprecated
    public List<Member> getValues(final LovProvider lovProvider, final List<Member> memberPath,
            int index, int cacheSize)
    {
        ((AbstractLovProvider)lovProvider).setChunkParams(index, cacheSize);
        // Unlike getLovValues, there is no argument or closed-state check before the chunk
        // parameters are set and the values fetched. Only the members of the returned values are
        // given back, or null when there are no values.
        final LovValues lovValues = ((AbstractLovProvider) lovProvider).getLovValues(memberPath, index, cacheSize);
        return ( lovValues != null ) ? lovValues.getMembers() : null;
    }

    /**
     * Data class to regroup details required before creating a LovProvider
     */
    private static final class LovProviderCreationParameters
    {
        /** DataSourceInfo to be used to create the LOV provider */
        private final DataSourceInfo dataSourceInfo;
        /** DataProvider */
        private final DataProvider dataProvider;
        /** Universe to be used to create the LOV provider */
        private final Universe universe;
        
        /**
         * Create a LOV provider creation parameters using the specified
         * input parameters
         * 
         * @param dsInfo DataSourceInfo to be used
         * @param dSource DataProvider to be used
         * @param bbUniverse Universe to be used
         */
        protected LovProviderCreationParameters(DataSourceInfo dsInfo, 
                DataProvider dSource, Universe bbUniverse)
        {
            // Any of the three values may be null, for example a null data provider when the
            // workspace had none. They are stored once and only read afterwards through the
            // getters.
            this.dataSourceInfo = dsInfo;
            this.dataProvider = dSource;
            this.universe = bbUniverse;
        }

        /**
         * Get the DataSourceInfo.
         * 
         * @return 
         *  DataSourceInfo
         */
        public DataSourceInfo getDataSourceInfo()
        {
            return this.dataSourceInfo;
        }
        
        /**
         * Get the DataProvider.
         * 
         * @return 
         *  DataProvider
         */
        public DataProvider getDataProvider()
        {
            return this.dataProvider;
        }

        /**
         * Get the Universe.
         * 
         * @return 
         *  Universe
         */
        public Universe getUniverse()
        {
            return this.universe;
        }
    }
}
