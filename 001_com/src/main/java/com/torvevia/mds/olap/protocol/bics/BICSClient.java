package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.event.EventListener;
import com.torvevia.dsl.commons.event.EventNotifier;
import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Base BICS client: the view, LOV and hierarchy operations are abstract, while the listener list,
 * the key-figure swap check and the empty function, property and named-set answers are shared.
 */
public abstract class BICSClient extends AbstractOlapClient implements EventNotifier {

    /**
     * Public and mutable with no synchronization; it starts true.
     */
    public boolean getDatasetDone = true;

    /**
     * Connect to the business server and return the active hierarchy of a
     * dimension
     * 
     * @param dimension
     */
    public abstract IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException;

    /**
     * Check if a hierarchy is an active hierarchy for a dimension
     * 
     * @param dimension
     * @param hierarchy
     */
    public abstract boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException;

    /**
     * Returns if the hierarchy is a fake hierarchy or not
     * 
     * @param hierarchy
     */
    public abstract boolean isFakeHierarchy(IHierarchy hierarchy) throws OlapException;

    /**
     * Returns if the variable is hierarchical
     * 
     * @param variable
     * @throws OlapException
     */
    public abstract boolean isHierarchical(IVariable variable) throws OlapException;

    /**
     * get variable selection type
     * 
     * @param variable
     * @return
     * @throws OlapException
     */
    public abstract SelectionType getVariableSelectionType(IVariable variable) throws OlapException;

    /**
     * Returns the set of hierarchies (technical names) that have a hierarchy
     * variable.
     * 
     * @return
     * @throws OlapException
     */
    public abstract Set<String> getHierarchiesWithHVs() throws OlapException;

    /**
     * Returns the set of hierarchies (technical names) from the requested
     * dimensions that have a hierarchy variable.
     * 
     * @param dims
     * @return
     * @throws OlapException
     */
    public abstract Set<String> getHierarchiesWithHVs(List<IDimension> dims) throws OlapException;

    /**
     * Returns the set of characteristics (technical names) that have a hierarchy
     * variable.
     * 
     * @return
     * @throws OlapException
     */
    public abstract Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException;

    /**
     * Returns all members (recursively traversed) from a variable List of
     * values.
     * 
     * @param variable
     * @return
     * @throws OlapException
     */
    public abstract IOlapCollection<IMember> getDimensionalLov(IVariable variable) throws OlapException;

    /**
     * Returns all members (recursively traversed) from a variable List of
     * values.
     * 
     * @param variable
     * @param start
     *            (use BICSClient.START_FULL_LOV to start from the beginning of
     *            the LOV)
     * @param chunk_size
     *            (use BICSClient.CHUNK_FULL_LOV to retrieve all entries)
     * @return
     * @throws OlapException
     */
    public abstract IOlapCollection<IMember> getDimensionalLov(IVariable variable, int start, int chunk_size) throws OlapException;

    /**
     * Returns the children members from a parent
     * 
     * @param variable
     * @param parentName
     * @return
     * @throws OlapException
     */
    public abstract IOlapCollection<IMember> getChildrenLov(IVariable variable, String parentName) throws OlapException;

    /**
     * Returns all hierarchies from a variable List of values.
     * 
     * @param variable
     * @return
     * @throws OlapException
     */
    public abstract IOlapCollection<IHierarchy> getHierarchiesLov(IVariable variable) throws OlapException;

    /**
     * Returns the set of members with name and/or caption matching the text or
     * listText.
     * 
     * @param variable
     * @param refinementText
     * @param exactWord
     *            exact search
     * @return
     * @throws OlapException
     */
    public abstract IOlapCollection<IMember> searchDimensionalLov(IVariable variable, String refinementText, boolean exactWord) throws OlapException;

    /**
     * Loads the working view of a cube
     * 
     * @param cubeName
     * @throws OlapException
     */
    public abstract IQueryView loadWorkingView(String cubeName) throws OlapException;

    /**
     * Gets a workview from the store into a specific state. This method also
     * set all workviews that are not in the store (i.e. that are not loaded)
     * 
     * @param cube
     * @param state
     * @return
     * @throws OlapException
     */
    public abstract IQueryView getWorkingView(ICube cube, QueryViewState state) throws OlapException;

    /**
     * Stores the workview in its final state, i.e. default state by default
     * 
     * @param state
     * @throws OlapException
     */
    public abstract void storeFinalState(IQueryView state) throws OlapException;

    /**
     * 
     * @param state
     * @throws OlapException
     */
    public abstract ICube getCube(IQueryView state) throws OlapException;

    /**
     * Desallocates a rowset previously retrieved with method getRowset.
     * 
     * @param rowSet
     */
    public abstract void dispose(IRowset rowSet);

    /**
     * Retrieves current query view.
     * 
     * @return IQueryView queryView
     */
    public abstract IQueryView getWorkingView() throws OlapException;

    /**
     * Retrieves IRowSet by view and command.
     * 
     * @param queryView
     * @param command
     * @return IRowSet
     */
    public abstract IRowset getRowset(IQueryView queryView, BICSStatement.Statement command) throws OlapException;

    /**
     * Retrieves a rowset from the name of the view.
     * 
     * @param name
     * @return
     * @throws OlapException
     */
    public abstract IRowset getRowset(String name) throws OlapException;

    /**
     * retrieves the member for the widget selector object.
     * 
     * @param dimensionUniqueName
     * @param hierarchyUniqueName
     * @param levelUniqueName
     * @param property
     * @param memberUniqueName
     * @param refinementMemberUniqueName
     * @param nLevelsBelow
     * @param listText
     * @param qualifier
     * @param caption
     * @param relationshipToBase
     * @param fromOrdinal
     * @param windowSize
     * @return a collection of members.
     */
    public abstract IOlapCollection<IMember> getMembers(String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName,
            String property, String memberUniqueName, String refinementMemberUniqueName, int nLevelsBelow, String listText, String qualifier,
            String caption, TreeOp relationshipToBase, int fromOrdinal, int windowSize) throws OlapException;

    /**
     * Indicates if keyfigures and characteristics are swapped.
     * 
     * @param characteristic Characteristic to be tested. May be null.
     * @return
     */
    public boolean reverse_it(ICharacteristic characteristic) {
        // check if the optimization is activated
        boolean reverse = BICSRuntimeConfig.INSTANCE.reverseKeyFigureStructure();

        // The swap is only considered when the runtime config enables it; otherwise the answer is
        // always false.
        if (reverse) {
            // check if the view has a secondary structure
            IQvStructure secondaryStructure = null;
            // A failure to read the working view is treated as "not swapped" rather than
            // propagated.
            try {
                secondaryStructure = this.getWorkingView().getStructure(1);
            }
            catch (OlapException e) {
                return false;
            }
            // Without a second structure (index 1) in the view there is nothing to swap with.
            if (secondaryStructure == null) {
                return false;
            }

            // check the manipulated characteristic
            if (characteristic != null && characteristic.isStructure()) {
                // The cast is safe only because isStructure() was checked first.
                IQvStructure structure = (IQvStructure) characteristic;
                // Swapped means key figures sit on rows, or a non-key-figure structure sits on
                // columns. Axis names are compared by reference.
                if (structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.ROWS) {
                    return true;
                }
                else if (!structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.COLUMNS) {
                    return true;
                }
            }
        }
        // Also reached for a null or non-structure characteristic.
        return false;
    }

    /**
     * Assigns a grouping set to the working view and retrieves the new working
     * view.
     * This API is used for optimization purpose (to be called after selection
     * is
     * set)
     * 
     * @param command optimization statement
     * @return workingView
     * @throws OlapException
     */
    public abstract IQueryView applyGroupingSet(BICSStatement.Statement command) throws OlapException;

    /**
     * Assigns the named hierarchy to the characteristic and returns the resulting view hierarchy.
     */
    public abstract IQvHierarchy setHierarchy(IQvCharacteristic characteristic, String hierarchyUniqueName) throws OlapException;

    /**
     * Same as setHierarchy, but keeps a custom drill level.
     */
    public abstract IQvHierarchy setHierarchyWithCustomDrillLevel(IQvCharacteristic characteristic, String hierarchyUniqueName)
            throws OlapException;

    /**
     * Returns the browser used for catalog and cube discovery; prefer it over the deprecated
     * getCatalogs overloads below.
     */
    public abstract BICSBrowser getBrowser();

    /**
     * Deprecated in favour of BICSBrowser.getCatalogs(ICatalog).
     */
    @Override
    @Deprecated
    public abstract IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException;

    /**
     * Deprecated in favour of BICSBrowser.getCatalogs(IDataSource).
     */
    @Override
    @Deprecated
    public abstract IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;

    @Override
    public abstract int hasScalingFactor(String propertyName) throws OlapException;

    /**
     * Tells whether caption presentation can be used for this characteristic of the cube.
     */
    public abstract boolean isCaptionPresentationSupported(ICube cube, String characteristicName) throws OlapException;
    
    public abstract boolean isCaptionPresentationSupported(String catalog, String schema, String cube, String characteristic) throws OlapException;
    
    public abstract IQueryView createQueryView(ICube cube) throws OlapException;

    public abstract IQueryView getInitialQueryView() throws OlapException;

    /**
     * Records in the statement the dimensions of the view that must be kept.
     */
    public abstract void keepDimension(IQueryView queryView, BICSStatement.Statement statement);

    public abstract Presentation getPresentationText(IQvCharacteristic characteristic);

    public abstract IOlapCollection<IProperty> getProperties(IDimension dimension) throws OlapException;

    /**
     * Fixed client name; it is not derived from the network layer name used at registration.
     */
    public String getClientName() {
        return "BICS";
    }

   
    
    
    /**
     * @return the supported functions (none for BICS)
     */
    @Override
    public synchronized List<IDatabaseFunction> getFunctions() throws OlapException {
        // BICS exposes no database functions, so callers get an immutable empty list.
        return Collections.emptyList();
    }


    /**
     * Return properties defined for the BICS client
     * 
     * @return a list of IDatabaseProperty
     * @throws OlapException
     *             OLAP exception
     */
    @Override
    public synchronized List<IDatabaseProperty> getDatabaseProperties() throws OlapException {
        // Immutable empty list; callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public synchronized IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException {
        return OlapEntityFactory.createOlapCollection();
    }

    
    
    // BICS Knowledge
    
    public abstract void beginDiscoveryMode();

    /**
     * Must pair with beginDiscoveryMode.
     */
    public abstract void endDiscoveryMode();
    
    public abstract StatisticsSink getStatisticsSink();
    
    public abstract MessagesSink getMessagesSink();

    /**
     * Renders a date as a literal in the form the variable expects.
     */
    public abstract String formatLiteral(IVariable variable, Date date) throws OlapException;

    public abstract String formatLiteral(IVariable variable, Number number) throws OlapException;

    /**
     * Formats a member key for the given variable.
     */
    public abstract String formatKey(IVariable variable, String key) throws OlapException;

    /**
     * The first argument may be a characteristic or a string naming one.
     */
    public abstract String formatKey(Object charOrString, String key) throws OlapException;

    public abstract Date parseDate(IVariable variable, String literal) throws OlapException;

    /**
     * Pass as start to read the LOV from its first entry.
     */
    public static final int START_FULL_LOV = 0; 
    /**
     * Pass as chunk_size to fetch the whole LOV in one call.
     */
    public static final int CHUNK_FULL_LOV = -1; // means ALL elements

    
    
    // EVENTS
    private final List<EventListener> listeners = new ArrayList<EventListener>();

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public void addListener(EventListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Listeners are notified in registration order on the caller's thread; an exception from one
     * stops the rest.
     */
    public void notifyWithEvent(BICSEvent event) {
        for (EventListener l : listeners) {
            l.onEvent(event);
        }
    }

    /**
     * The scope is closed before the event is built, so the event name reflects the finished
     * scope.
     */
    public void notifyWithScope(StatisticsSink.Scope scope) {
        scope.done();

        notifyWithEvent(BICSEvent.createFromScope(this, scope));
    }

    /**
     * Opens a statistics scope; close it through notifyWithScope so listeners see it.
     */
    public abstract StatisticsSink.Scope createScope(String op, Object... details);

    public abstract String getDescription(ICube cube) throws OlapException;
    
    public abstract boolean isManagedByHierarchyVariable(IQvCharacteristic characteristic);

    /**
     * Returns the query XML the client currently holds.
     */
    public abstract String getPQueryXML();
}
