package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.impl.DataProviderFactory;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that represents an implementation of the <code>LOV provider</code>.
 * It uses a {@link DataProvider} to get its data.
 */
public abstract class AbstractDPLovProvider extends AbstractCachedLovProvider
{
    private final QuerySpecDataProvider dataProvider;
    private final boolean isTransientDataProvider;
    private final Universe universe;

    /**
     * Builds a <code>DPLovProvider</code> with the specified parameters.
     * 
     * @param dataProvider (See {@link DataProvider}) The <code>DataProvider</code> of this <code>LovProvider</code>. 
     * It may be <code>null</code> if not already defined.
     * @param isTransientDataProvider (See {links Boolean}) Indicates whether the provided <code>DataProvider</code> is transient
     * (i.e. used only by this LOV) or not.
     * @param lovInfo (See {@link LovInfo}) Description of the <code>LovProvider</code> that needs to be created.
     * @param settings (See {@link LovProviderSettings}) Value of the <code>LovProviderSettings</code> of the 
     * <code>LovProvider</code> that needs to be created.
     * @param universe (See {@link Universe}) The universe of this <code>LovProvider</code>. 
     */
    public AbstractDPLovProvider(DataProvider dataProvider,
                                 boolean isTransientDataProvider,
                                 LovInfo lovInfo,
                                 LovProviderSettings settings,
                                 Universe universe)
    {
        super(lovInfo, settings);
        // The cast means any non-null data provider passed in must be a QuerySpecDataProvider, or
        // construction throws ClassCastException.
        this.dataProvider = (QuerySpecDataProvider) dataProvider;
        this.isTransientDataProvider = isTransientDataProvider;
        this.universe = universe;
    }
    

    /**
     * Returns most probably approriate data source info, read from the source id of the LOV info.
     * Falls back to the initial data source info if it cannot be read.
     * 
     * @param initialDataSourceInfo: (See {@link DataSourceInfo}} The data source info used to create data provider.
     * @param lovInfo (See {@link LovInfo}) Description of the <code>LovProvider</code>.
     * @return (See {@link DataSourceInfo}) The <code>DataSourceInfo</code> detected.
     */
    private static DataSourceInfo guessDataSourceInfo(DataSourceInfo initialDataSourceInfo,
                                                      LovInfo lovInfo)
    {
        DataSourceInfo dataSourceInfo;
        try 
        {
            // The LOV's source ID is deserialized from XMI. A non-IOException failure, such as a
            // wrong type in the cast, still propagates.
            DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer.fromXMI(lovInfo.getSourceID());
            // Retrieve data source info...
            dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
        } 
        catch (IOException ioException) 
        {
            // If the source ID cannot be read, the caller's data source info is used and the error
            // is logged rather than thrown.
            dataSourceInfo = initialDataSourceInfo;
            AdminLog.Error(ioException);
        }
        
        return dataSourceInfo;
    }

    /**
     * Returns the <code>DataProvider</code> of this LOV.
     *
     * @return the <code>DataProvider</code> of this LOV.
     */
    public DataProvider getDataProvider()
    {
        return dataProvider;
    }

    /**
     * Release resources used by this LOV.
     */
    public void close()
    {
        // The cache is cleared first. The data provider is closed only when this LOV owns it,
        // because a shared provider is still in use elsewhere.
        super.close();
        
        if (dataProvider != null && isTransientDataProvider)
            dataProvider.close();
    }

    /**
     * Gets the list of currently needed parameters.
     * @return (See {link List} of {@link Parameter}) The updates parameters.
     */
    public List<Parameter> getNeededParameters()
    {
        if (dataProvider != null)
            return ((ParameterProviderImplementor)dataProvider).getNeededParameters();
        // Without a data provider, a new empty list is returned rather than null.
        return new ArrayList<Parameter>();
    }

    /**
     * Gets all the parameters of this LOV.
     * @return (See {link List} of {@link Parameter}) The updates parameters.
     */
    public List<Parameter> getParameters()
    {
        if (dataProvider != null)
            return ((ParameterProviderImplementor)dataProvider).getParameters();
        return new ArrayList<Parameter>();
    }

    /**
     * Prepares the underlying data provider for a refresh operation.
     * 
     * @return (See {@link Boolean}) Indicates whether the LOV has been truly prepared for refresh.
     */
    public boolean prepareToRefresh()
    {
        if (dataProvider != null)
            return dataProvider.prepareToRefresh();
        // Having no data provider counts as ready to refresh.
        return true;
    }

    /**
     * Sets the answers to LOV's needed parameters.
     * @param paramAnswers (See {link List} of {@link Answer}) The updates answers.
     */
    public void provideAnswers(List<Answer> paramAnswers)
    {
        if (dataProvider != null)
            ((ParameterProviderImplementor)dataProvider).provideAnswers(paramAnswers);
    }
        
    /**
     * Get the {@link QuerySpec} of this LOV at a given location (represented by MemberPath)
     * @param parentMemberPath (See {link List} of {@link Member}) The location of the node we want to get the query spec of.
     *            For non-hierarchical Lov, this is always null position.
     * @return (See {@link QuerySpec}) The current QuerySpec of this LOV.
     */
    public QuerySpec getQuerySpec(List<Member> parentMemberPath)
    {
        // The path is ignored here, so every location gets the single root query spec. Subclasses
        // may override this for hierarchical LOVs.
        return (dataProvider != null ? dataProvider.getQuerySpec() : null);
    }
    
    /**
     * Returns the execution plan of the query at the given location, after providing the given answers.
     */
    public QueryExecutionPlan getExecutionPlan(List<Member> memberPath, List<Answer> parameterAnswers)
    {
        if (dataProvider == null)
            return null;

        // by default, the query spec we use by QueryExecutionPlan is the root one
        dataProvider.setQuerySpec(getQuerySpec(memberPath), false);
        if (parameterAnswers != null)
            provideAnswers(parameterAnswers);
        
        return dataProvider.getQueryExecutionPlan();
    }

    /**
     * Returns the universe of this LOV.
     * @return the universe of this LOV.
     */
    public Universe getUniverse()
    {
        return universe;
    }
    
    /**
     * Creates a DataProvider driven by universe.
     * @param managedSession The managed session to be used by DP to create connection with. 
     * @param dataSourceInfo : The data source info required to create provider.
     * @param querySpec : The query spec of DP... Can be null.
     * @param universe : The universe to be used to drive the DP.
     * @param lovInfo : The LOV info... Can be used to retrieve appropriate data source info.
     * @return (See {@link DataProvider}) The new <code>DataProvider</code>.
     */
    protected final static DataProvider createDataProvider(ManagedSession managedSession,
                                                           DataSourceInfo dataSourceInfo,
                                                           QuerySpec querySpec,
                                                           Universe universe,
                                                           LovInfo lovInfo)
    {
        // The data source from the LOV's own source ID takes priority over the one passed in.
        DataSourceInfo guessedDataSourceInfo = guessDataSourceInfo(dataSourceInfo, lovInfo);
        
        QuerySpecDataProvider querySpecDataProvider =
            DataProviderFactory.createDataProviderWithUniverse(managedSession,
                                                               universe,
                                                               guessedDataSourceInfo,
                                                               universe.getIdentifier(),
                                                               querySpec);
        
        return querySpecDataProvider;
    }
    
    public boolean isComplexNavigationSupported()
    {
        return false;
    }

    public boolean isCaptionPresentationSupported()
    {
        return false;
    }

    public boolean isCaptionPresentationAllowed()
    {
        return false;
    }

    /**
     * Helper method to force a sorted lov.
     *
     * @param boQuery (See {@link BOQuery}i)The default BO query to update.
     * @param sortedObjId: (See {link String}) The id of Object to be sorted if sorted lov mode is enabled.
     * @param universe (See {@link Universe}) The universe used to compute query spec.
     * @return <code>true</code> if the query was really modified.
     */
    protected static boolean forceSortedLov(BOQuery boQuery, String sortedObjId, Universe universe)
    {
        boolean retVal = false;
        // The dynamic parameter defaults to false, so sorting is forced only when the universe
        // enables it.
        boolean forceSortedLov = UniverseHelper.getDynamicParameterAsBoolean(universe,
                DynamicParametersDictionary.FORCE_SORTED_LOV, false);
        if (forceSortedLov)
        {
            // forceSortedLov = true, check sort field
            if ((null == boQuery.getSortObjects()) || (boQuery.getSortObjects().isEmpty()))
            {
                // We have no sort in QS, let's use objId in sort..
                SortObject so = SortObjectFactory.createSortObject(sortedObjId, SortType.ASCENDING);
                boQuery.getSortObjects().add(so);
                retVal = true;
            }
        }
        // False means the query was left unchanged, either because forcing is off or because the
        // query already had a sort.
        return retVal;
    }
}
