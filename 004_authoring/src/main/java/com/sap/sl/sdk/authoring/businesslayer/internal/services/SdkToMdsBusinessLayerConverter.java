/*
 * Converts an SDK relational business layer into an MDS universe, either as a new universe or by
 * running a structural refresh on the universe already linked to that layer in the registry.
 * updateInternalModel checks the layer, builds a fresh universe through createMdsModel and then
 * either registers it or computes and runs refresh actions against the registered one.
 * createMdsModelInternal resolves the data foundation and opens a CS provider, which
 * createMdsModel closes in a finally block. It then creates the item tree, which fills the items
 * map, and converts perspectives and LOVs and prompts. After that fillObjects, the aggregate
 * incompatibilities and the navigation paths all resolve SDK items through that map. Setting a
 * detect-column LOV beforehand reduces the run to the item tree and that single LOV.
 */
package com.sap.sl.sdk.authoring.businesslayer.internal.services;

import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoNumberPatternString;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.refreshStructure.actions.RefreshAction;
import com.torvevia.mds.services.refreshStructure.universe.SDKUniverseRefreshStructureService;
import com.torvevia.mds.services.refreshStructure.universe.UniverseRefreshStructureService;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatType;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.sl.qs.converter.QuerySpecConverter;
import com.sap.sl.qs.model.FilterPart;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.sdk.authoring.businesslayer.AccessLevel;
import com.sap.sl.sdk.authoring.businesslayer.AggregateIncompatibility;
import com.sap.sl.sdk.authoring.businesslayer.Attribute;
import com.sap.sl.sdk.authoring.businesslayer.BlContainer;
import com.sap.sl.sdk.authoring.businesslayer.BlItem;
import com.sap.sl.sdk.authoring.businesslayer.BusinessFilter;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.BusinessLayerView;
import com.sap.sl.sdk.authoring.businesslayer.CustomDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.CustomNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.DataFormat;
import com.sap.sl.sdk.authoring.businesslayer.Dimension;
import com.sap.sl.sdk.authoring.businesslayer.DisplayFormat;
import com.sap.sl.sdk.authoring.businesslayer.Filter;
import com.sap.sl.sdk.authoring.businesslayer.Folder;
import com.sap.sl.sdk.authoring.businesslayer.FormatColor;
import com.sap.sl.sdk.authoring.businesslayer.Measure;
import com.sap.sl.sdk.authoring.businesslayer.NativeRelationalFilter;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPath;
import com.sap.sl.sdk.authoring.businesslayer.NavigationPathMode;
import com.sap.sl.sdk.authoring.businesslayer.OlapBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedDateTimeFormatType;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormat;
import com.sap.sl.sdk.authoring.businesslayer.PredefinedNumberFormatType;
import com.sap.sl.sdk.authoring.businesslayer.ProjectionFunction;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBinding;
import com.sap.sl.sdk.authoring.businesslayer.RelationalBusinessLayer;
import com.sap.sl.sdk.authoring.businesslayer.ValueFormat;
import com.sap.sl.sdk.authoring.checkintegrity.internal.SdkRuleRegistry;
import com.sap.sl.sdk.authoring.commons.internal.emf.impl.BlItemInheritedDataImpl;
import com.sap.sl.sdk.authoring.datafoundation.Lov;
import com.sap.sl.sdk.authoring.datafoundation.internal.services.MdsDataFoundationHelper;
import com.sap.sl.sdk.authoring.internal.AuthoringError;
import com.sap.sl.sdk.authoring.internal.AuthoringException;
import com.sap.sl.sdk.authoring.internal.NotImplementedException;
import com.sap.sl.sdk.authoring.internal.QueryScriptPropertyHelper;
import com.sap.sl.sdk.authoring.internal.SdkHelper;
import com.sap.sl.sdk.authoring.internal.SlDiagnostic;
import com.sap.sl.sdk.authoring.internal.services.MdsResourceService;
import com.sap.sl.sdk.authoring.internal.services.ResourcesRegistryService;
import com.sap.sl.sdk.framework.SlContext;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Converter which converts from a SDK Business Layer (not emf) to an MDS Universe (emf).
 *
 */
@SuppressWarnings("unchecked")
public class SdkToMdsBusinessLayerConverter
{
    /**
     * Maps each SDK projection function to the MDS aggregation function of the same name, except
     * COUNT_WITHOUT_EMPTY, which becomes COUNT_NO_EMPTY. A constant without a case reaches default
     * and throws IllegalArgumentException carrying the constant name, so fillObjects stops instead
     * of leaving the measure unset. A null argument throws NullPointerException at the switch
     * before any case is tested.
     */
    private static AggregationFunction getAggregationFunction(ProjectionFunction projectionFunction)
    {
        switch (projectionFunction)
        {
        case NONE:
            return AggregationFunction.NONE;
        case DELEGATED:
            return AggregationFunction.DELEGATED;
        case SUM:
            return AggregationFunction.SUM;
        case COUNT:
            return AggregationFunction.COUNT;
        case MIN:
            return AggregationFunction.MIN;
        case MAX:
            return AggregationFunction.MAX;
        case AVERAGE:
            return AggregationFunction.AVERAGE;
        case FIRST:
            return AggregationFunction.FIRST;
        case LAST:
            return AggregationFunction.LAST;
        case COUNT_WITHOUT_EMPTY:
            return AggregationFunction.COUNT_NO_EMPTY;
        default:
            throw new IllegalArgumentException(projectionFunction.name());
        }
    }

    /**
     * Translates an SDK access level to the MDS access type of the same name. fillObjects calls it
     * for each business object. An unmatched constant throws IllegalArgumentException, and a null
     * level throws NullPointerException at the switch.
     */
    private static AccessType getMdsAccess(AccessLevel accessLevel)
    {
        switch (accessLevel)
        {
        case PUBLIC:
            return AccessType.PUBLIC;
        case CONTROLLED:
            return AccessType.CONTROLLED;
        case RESTRICTED:
            return AccessType.RESTRICTED;
        case CONFIDENTIAL:
            return AccessType.CONFIDENTIAL;
        case PRIVATE:
            return AccessType.PRIVATE;
        default:
            throw new IllegalArgumentException(accessLevel.name());
        }
    }

    /**
     * The SDK data type is written fully qualified because the MDS DataType is the imported one.
     * Each of the seven constants maps to the MDS constant of the same name, and anything else
     * throws IllegalArgumentException with its name.
     */
    private static DataType getMdsDataType(com.sap.sl.sdk.authoring.businesslayer.DataType dataType)
    {
        switch (dataType)
        {
        case NUMERIC:
            return DataType.NUMERIC;
        case STRING:
            return DataType.STRING;
        case DATE:
            return DataType.DATE;
        case DATE_TIME:
            return DataType.DATE_TIME;
        case LONG_TEXT:
            return DataType.LONG_TEXT;
        case BLOB:
            return DataType.BLOB;
        case BOOLEAN:
            return DataType.BOOLEAN;
        default:
            throw new IllegalArgumentException(dataType.name());
        }
    }

    /**
     * fillObjects applies this to every entry of the items map, so each converted item gets its
     * state from here. The three states map one to one, and a state with no case throws
     * IllegalArgumentException.
     */
    private static ItemState getMdsItemState(com.sap.sl.sdk.authoring.businesslayer.ItemState itemState)
    {
        switch (itemState)
        {
        case ACTIVE:
            return ItemState.ACTIVE;
        case HIDDEN:
            return ItemState.HIDDEN;
        case DEPRECATED:
            return ItemState.DEPRECATED;
        default:
            throw new IllegalArgumentException(itemState.name());
        }
    }

    /**
     * The sdk context
     */
    private SlContext context;

    /**
     * The universe equivalent to the sdk business layer, this universe is updated by the structural refresh SDK model
     */
    private Universe universe;

    /**
     * The solver
     */
    private IConnectionSolver solver;

    /**
     * The sdk registry service
     */
    private ResourcesRegistryService registryService;

    /**
     * The diagnostic
     */
    private SlDiagnostic diagnostic;

    /**
     * The CS provider
     */
    private SolverCsProvider csProvider;

    /**
     * The LOV to detect the columns (in case of a detectColumns process launched)
     */
    private Lov detectColumnLov;

    /**
     * Links each SDK item to the MDS item that createItemsTree created for it. fillObjects walks
     * these entries to copy the remaining properties, and navigation paths and aggregate
     * incompatibilities resolve SDK references through it. The items tree must therefore be built
     * before any of those steps run.
     */
    private Map<BlItem, BusinessItem> items = new HashMap<BlItem, BusinessItem>();

    /**
     * Writes the parsed custom date patterns back out as the MDS format string; it pairs with
     * toscaDatePatternString, which does the parsing.
     */
    private BoDatePatternString serialDatePatternString = BoDatePatternString.createSerialInstance();

    /**
     * Parses the SDK custom date pattern text into a BoFmtPattern, which serialDatePatternString
     * then writes for MDS. It is held as a field and reused by every call of
     * convertSDKCustomDateTimeFormat.
     */
    private BoDatePatternString toscaDatePatternString = BoDatePatternString.createInstance();

    /**
     * Serializes parsed number patterns into the string stored in the MDS text format.
     */
    private BoNumberPatternString serialNumberPatternString = BoNumberPatternString.createSerialInstance();

    /**
     * Parses SDK custom number pattern text. It is reused by every convertSDKCustomNumberFormat
     * call, paired with serialNumberPatternString.
     */
    private BoNumberPatternString toscaNumberPatternString = BoNumberPatternString.createInstance();

    /**
     * Constructor
     * 
     * @param context the SDK context
     * @param diagnostic the diagnostic system
     */
    public SdkToMdsBusinessLayerConverter(SlContext context, SlDiagnostic diagnostic)
    {
        // The context is kept for later service lookups: the MDS resource service in
        // loadDataFoundation and the solver again in createMdsModelInternal.
        this.context = context;
        // The solver is looked up once and passed to the refresh service, the CS provider and
        // every SQL binding update.
        this.solver = context.getService(IConnectionSolver.class);
        // The registry stores the universe built for a business layer under the key
        // "businessobjects.mds", which updateInternalModel both reads and writes.
        this.registryService = context.getService(ResourcesRegistryService.class);
        // Problems found during conversion are mostly recorded here as warnings or errors. Only
        // missing extra tables, invalid linked resources, unsupported classes and OLAP layers
        // throw.
        this.diagnostic = diagnostic;
    }

    /**
     * In case of detect columns, means that the Lov to detect columns (and this alone) will be resolved
     * 
     * @param detectColumnLov the LOV to detect
     */
    public void setDetectColumnLov(Lov detectColumnLov)
    {
        // While this stays null, createMdsModelInternal does a full conversion. When it is set,
        // layer settings, perspectives, properties, fillObjects, aggregate incompatibilities and
        // navigation paths are skipped, and the LOV converter receives this LOV. It has to be set
        // before createMdsModel is called.
        this.detectColumnLov = detectColumnLov;
    }

    /**
     * Updates the existing MDS universe from SDK Business Layer. Performs a structure refresh to update the existing
     * universe automatically. It is linked to the sdk business layer in the registry service.<br>
     * A new MDS universe is always created; if a universe exists already, a structural refresh is executed on it.
     * 
     * @param sdkBusinessLayer the SDK business layer which is the source data
     * @param targetFilePath the save path
     * @return the universe equivalent to the business layer
     */
    public Universe updateInternalModel(BusinessLayer sdkBusinessLayer, String targetFilePath)
    {
        // Looks up the universe produced earlier for this same layer. A null result is treated
        // below as a first conversion, and any other result takes the refresh branch.
        Universe oldUniverse = (Universe) registryService.getResourceInfo(sdkBusinessLayer, "businessobjects.mds",
                EnumSet.of(ResourcesRegistryService.RegistryAccessOption.ALLOW_INFO_KEY_NOT_REGISTERED));

        // Check the BL
        IStatus status = SdkRuleRegistry.getInstance().check(sdkBusinessLayer, context, targetFilePath);
        // Integrity rule findings are only recorded in the diagnostic; conversion continues even
        // when the check reports errors.
        if (status.getSeverity() != Severity.OK)
        {
            diagnostic.addStatus(status);
        }

        // The branch chooses between refreshing the registered universe in place and building and
        // registering a new one.
        if (oldUniverse != null)
        {
            // This field has to be set before createMdsModel runs. With it set,
            // createMdsModelInternal can reuse this universe's data foundation,
            // createDisplayFormat skips its default fill, setNewExtraTables looks tables up here,
            // and query LOV columns are copied from it.
            this.universe = oldUniverse;
            // The temporary universe only serves as the reference state for the refresh
            // comparison. It is neither registered nor returned.
            Universe tempUniverse = createMdsModel(sdkBusinessLayer);

            UniverseRefreshStructureService refreshStructureService = new SDKUniverseRefreshStructureService(solver);

            // Compares the freshly built universe with the registered one and returns the actions
            // that bring the registered universe in line with the SDK layer.
            List<RefreshAction> actions = refreshStructureService.refresh(tempUniverse, universe);

            // The actions run only when the helper returns true; it receives the diagnostic to
            // report changes to inherited objects. On false, none of the actions run and the
            // registered universe keeps its previous content.
            if (SdkHelper.checkInheritedObjectChange(actions, diagnostic))
            {
                // we do a refresh
                for (RefreshAction action : actions)
                {
                    // Actions run in the order the refresh service returned them.
                    action.run();
                }
            }
        }
        else
        {
            // On a first conversion the new universe becomes both the field and the value
            // returned.
            this.universe = createMdsModel(sdkBusinessLayer);
            Map<String, Object> resourcesInfos = registryService.getResourceInfos(sdkBusinessLayer);
            // Stores the universe under the same key the lookup at the top of this method reads,
            // so the next update of this layer takes the refresh branch.
            resourcesInfos.put("businessobjects.mds", universe);
        }

        // Both branches return the registered universe, never the temporary one built for
        // comparison.
        return universe;
    }

    /**
     * Creates the MDS universe equivalent to the SDK business layer.
     * 
     * @param sdkBusinessLayer the SDK business layer which is the source data
     * @return the universe equivalent to the business layer
     */
    public Universe createMdsModel(BusinessLayer sdkBusinessLayer)
    {
        try
        {
            // createMdsModelInternal opens the CS provider into the field and leaves it open for
            // the LOV converter.
            return createMdsModelInternal(sdkBusinessLayer);
        }
        finally
        {
            // The finally block closes the provider even when conversion throws. Resetting the
            // field to null means the next conversion opens its own provider and this one is not
            // closed twice.
            if (csProvider != null)
            {
                csProvider.close();
                csProvider = null;
            }
        }
    }

    /**
     * Builds a new universe in a fixed order. The data foundation and CS provider come first, then
     * the empty universe and its settings, then the item tree that fills the items map.
     * Perspectives, LOVs and prompts follow, and only then fillObjects, query LOV columns,
     * associated LOVs, aggregate incompatibilities and navigation paths, which rely on the map and
     * the converted LOVs.
     */
    private Universe createMdsModelInternal(BusinessLayer sdkBusinessLayer)
    {
        Universe mdsNewUniverse = null;

        // OLAP layers are rejected. Every other layer is cast to RelationalBusinessLayer below, so
        // a different subtype would fail with ClassCastException.
        if (sdkBusinessLayer instanceof OlapBusinessLayer)
        {
            throw new NotImplementedException();
        }
        else
        {
            DataFoundation mdsDataFoundation;

            // Without a registered universe, the data foundation is always loaded from the path
            // stored in the SDK layer.
            if (universe == null)
            {
                // Load the DF from MDS
                mdsDataFoundation = loadDataFoundation((RelationalBusinessLayer) sdkBusinessLayer);
            }
            else
            // universe != null
            {
                // This is the file path of the resource that holds the existing universe's data
                // foundation. It is compared as a plain string with the SDK path below.
                String mdsDataFoundationPath = UniverseHelper.getDataFoundation(universe).eResource().getURI()
                        .toFileString();
                String sdkDataFoundationPath = ((RelationalBusinessLayer) sdkBusinessLayer).getDataFoundationPath();

                // Check the paths of the existing and linked DF
                if (sdkDataFoundationPath.equals(mdsDataFoundationPath))
                {
                    // When the paths are equal, the already loaded data foundation object is
                    // reused instead of loading a second copy. Because the comparison is exact
                    // string equality, "C:\\a\\df.dfx" and "c:/a/df.dfx" are treated as different,
                    // which triggers a fresh load.
                    mdsDataFoundation = UniverseHelper.getDataFoundation(universe);
                }
                else
                {
                    // Load the DF from MDS
                    mdsDataFoundation = loadDataFoundation((RelationalBusinessLayer) sdkBusinessLayer);
                }
            }

            // The provider is opened on the data foundation's data source and stored in the field.
            // This lets the LOV converter share it and lets createMdsModel close it afterwards.
            csProvider = new SolverCsProvider(this.solver, mdsDataFoundation.getDataSource());

            String name = sdkBusinessLayer.getName();
            // The empty universe is created on the chosen data foundation and already carries the
            // root folder that the item tree is attached to.
            mdsNewUniverse = RelationalUniverseHelper.createEmptyUniverse(mdsDataFoundation, name);

            // In detect-column mode the layer-wide settings are left at the empty universe's
            // values, because only the one LOV is resolved.
            if (detectColumnLov == null)
            {
                mdsNewUniverse.setDescription(sdkBusinessLayer.getDescription());
                mdsNewUniverse.getDynamicParameters().setComments(sdkBusinessLayer.getComments());
                // The enabled flag and the limit are copied separately, so a limit value is
                // carried over even when limiting is switched off.
                mdsNewUniverse.getDynamicParameters().setMaxResultSetSizeEnabled(
                        sdkBusinessLayer.isResultSetSizeLimited());
                mdsNewUniverse.getDynamicParameters().setMaxResultSetSize(sdkBusinessLayer.getResultSetSizeLimit());
                mdsNewUniverse.getDynamicParameters().setMaxExecutionTimeEnabled(
                        sdkBusinessLayer.isQueryExecutionTimeLimited());
                mdsNewUniverse
                        .getDynamicParameters()
                        .setMaxExecutionTime(sdkBusinessLayer.getQueryExecutionTimeLimit());
                mdsNewUniverse.getDynamicParameters().setAllowSubQueries(sdkBusinessLayer.isUseOfSubqueriesAllowed());
                mdsNewUniverse.getDynamicParameters()
                        .setAllowOperators(sdkBusinessLayer.isUseOfCombinedQueriesAllowed());
                mdsNewUniverse.getDynamicParameters()
                        .setAllowQueryStripping(sdkBusinessLayer.isQueryStrippingAllowed());
                mdsNewUniverse.getDynamicParameters().setAllowComplexOperands(
                        sdkBusinessLayer.isComplexOperandsInFilterAllowed());
                mdsNewUniverse.getDynamicParameters().setMultipleSQLForMeasure(
                        sdkBusinessLayer.isMultipleSQLStatementsPerMeasureAllowed());
                mdsNewUniverse.getDynamicParameters().setCostEstimate(
                        sdkBusinessLayer.getCostEstimateExcessTime());
                mdsNewUniverse.getDynamicParameters().setCostEstimateEnabled(
                        sdkBusinessLayer.isCostEstimateWarningEnabled());
                // Custom navigation paths are enabled only for NavigationPathMode.CUSTOM; any
                // other mode leaves them off.
                mdsNewUniverse.setUseCustomNavigationPaths(sdkBusinessLayer.getNavigationPathMode() == NavigationPathMode.CUSTOM);
                // The flag is inverted: a hidden master view in the SDK layer becomes a master
                // perspective that is not visible.
                mdsNewUniverse.setMasterPerspectiveVisible(!sdkBusinessLayer.isMasterViewHidden());
            }

            // === Folders & Business items ===
            Folder sdkRootFolder = sdkBusinessLayer.getRootFolder();
            // The root folder comes from the empty universe rather than from createItemsTree, so
            // it is never put into the items map.
            com.torvevia.mds.universe.business.Folder mdsRootFolder = mdsNewUniverse.getRootFolder();
            // Copying the root identifier keeps identifier lookups consistent between the SDK
            // layer and the universe.
            mdsRootFolder.setIdentifier(sdkRootFolder.getIdentifier());

            // copy the tree of BL Items (folders, dimensions, measures, attributes, filters)
            createItemsTree(sdkRootFolder, mdsRootFolder, mdsNewUniverse);

            // Perspectives, custom properties and query script properties are only converted in a
            // full conversion.
            if (detectColumnLov == null)
            {
                // === Perspectives ===
                for (BusinessLayerView sdkView : sdkBusinessLayer.getBusinessLayerViews())
                {
                    // One MDS perspective is created per SDK view and attached to the universe
                    // before its items are resolved.
                    Perspective mdsView = UniverseFactory.eINSTANCE.createPerspective();
                    mdsNewUniverse.getPerspectives().add(mdsView);

                    List<BlItem> doneItems = new ArrayList<BlItem>();
                    // Each view item is resolved by identifier in the new universe rather than
                    // through the items map. This works for folders as well as business objects
                    // because createItemsTree has already copied every identifier.
                    for (BlItem sdkItem : sdkView.getObjects())
                    {
                        doneItems.add(sdkItem);

                        // we can add a folder or a business object (dimension, measure)
                        mdsView.getIncludedItems().add(
                                UniverseHelper.getBusinessItemByIdentifier(mdsNewUniverse, sdkItem.getIdentifier()));
                    }

                    // The name, description and identifier of the view are copied after its
                    // included items.
                    mdsView.setBusinessName(sdkView.getName());
                    mdsView.setDescription(sdkView.getDescription());
                    mdsView.setIdentifier(sdkView.getIdentifier());
                }

                // === Custom Properties === Copy customProperties on universe
                SdkHelper.convertSdkCustomProperties(sdkBusinessLayer.getCustomProperties(), mdsNewUniverse);

                // === Query Script Properties management ===
                // Copy the SDK QueryScript properties to the universe parameters
                QueryScriptPropertyHelper.convertSdkQueryScriptProperties(sdkBusinessLayer, mdsNewUniverse
                        .getDynamicParameters().getParameters());
            }

            // ============= LOV and Prompts and attributes =========================
            // convert Lovs

            // For Fetch columns, filter the list of LOVs to just the one expected
            IConnectionSolver solver = context.getService(IConnectionSolver.class);
            // The LOV converter works on the new universe with the same solver, CS provider and
            // diagnostic. It runs in both modes, since detect-column mode exists to resolve one
            // LOV.
            SdkMdsLovPromptConverter sdkMdsLovPromptConverter = new SdkMdsLovPromptConverter(sdkBusinessLayer,
                    mdsNewUniverse, solver, csProvider, diagnostic);
            // Passes the detect-column LOV so that, when set, the converter restricts its work to
            // that single LOV.
            sdkMdsLovPromptConverter.setDetectColumnLov(this.detectColumnLov);
            sdkMdsLovPromptConverter.convertLovsAndPrompts();

            // After prompts analysis, no detect column on the rest
            if (detectColumnLov == null)
            {
                // fillObjects runs after LOVs and prompts are converted and before associated
                // LOVs, aggregate incompatibilities and navigation paths.
                fillObjects(mdsNewUniverse);

                // ================= Keep columns of business query Lov
                if (this.universe != null)
                {
                    // Only on a refresh: each QUERY-type business object LOV in the new universe
                    // receives the column names of the LOV with the same identifier in the
                    // registered universe.
                    for (com.torvevia.mds.parameter.lov.Lov newUniverseLov : mdsNewUniverse.getListsOfValues())
                    {
                        if (newUniverseLov instanceof BusinessObjectLov)
                        {
                            BusinessObjectLov newBusinessObjectLov = (BusinessObjectLov) newUniverseLov;
                            // Only query-type business object LOVs have their columns carried
                            // over; every other LOV is left as the converter built it.
                            if (newBusinessObjectLov.getType() == BusinessObjectLovType.QUERY)
                            {

                                BusinessObjectLov oldBusinessObjectLov = null;
                                // A linear search over the old universe's LOVs where the first
                                // identifier match wins. The cast assumes that the old LOV with
                                // the same identifier is also a BusinessObjectLov; otherwise it
                                // throws ClassCastException.
                                for (com.torvevia.mds.parameter.lov.Lov oldUniverseLov : this.universe
                                        .getListsOfValues())
                                {
                                    if (oldUniverseLov.getIdentifier().equals(newUniverseLov.getIdentifier()) == true)
                                    {
                                        oldBusinessObjectLov = (BusinessObjectLov) oldUniverseLov;
                                        break;
                                    }
                                }
                                // A new LOV with no counterpart in the old universe keeps whatever
                                // columns the converter gave it.
                                if (oldBusinessObjectLov != null)
                                {
                                    // Only names are carried over, into fresh LovColumn objects
                                    // appended after any columns already present. For example, an
                                    // old LOV with columns "A" and "B" adds two new columns named
                                    // "A" and "B".
                                    for (LovColumn oldLovColumn : oldBusinessObjectLov.getColumns())
                                    {
                                        LovColumn newBusinessQueryLovColumn = LovFactory.eINSTANCE
                                                .createLovColumn();
                                        newBusinessQueryLovColumn.setName(oldLovColumn.getName());
                                        newBusinessObjectLov.getColumns().add(newBusinessQueryLovColumn);
                                    }
                                }
                            }
                        }
                    }
                }
                // ================= convert associated Lovs

                sdkMdsLovPromptConverter.convertAssociatedLovs(sdkBusinessLayer.getRootFolder());

                // ============= relational BL ======================
                // convert aggregate awares
                if (sdkBusinessLayer instanceof RelationalBusinessLayer)
                {
                    // Aggregate incompatibilities resolve SDK items through the items map and read
                    // attributes of the converted business objects, so this runs after
                    // createItemsTree and fillObjects.
                    convertAggregateIncompatibilities((RelationalBusinessLayer) sdkBusinessLayer, mdsNewUniverse);
                }

                // ============= Navigation paths ======================
                // Convert all custom navigation paths of the SDK Universe to an MDS Universe
                for (NavigationPath sdkNavigationPath : sdkBusinessLayer.getCustomNavigationPaths())
                {
                    // Each SDK custom navigation path becomes a new MDS path with its name and
                    // description.
                    com.torvevia.mds.universe.business.NavigationPath mdsNavigationPath = BusinessFactory.eINSTANCE
                            .createNavigationPath();

                    mdsNavigationPath.setBusinessName(sdkNavigationPath.getName());
                    mdsNavigationPath.setDescription(sdkNavigationPath.getDescription());

                    for (Dimension sdkDimension : sdkNavigationPath.getDimensions())
                    {
                        // Dimensions are resolved through the items map, so only dimensions that
                        // are part of this layer's folder tree can be added. Any others are
                        // dropped without a diagnostic.
                        BusinessItem businessItem = items.get(sdkDimension);
                        // dimensions that are not found are skipped
                        if (businessItem != null)
                        {
                            // The cast holds because createItemsTree maps an SDK Dimension only to
                            // an MDS Dimension.
                            com.torvevia.mds.universe.business.Dimension dimension = (com.torvevia.mds.universe.business.Dimension) businessItem;
                            mdsNavigationPath.getDimensions().add(dimension);
                        }
                    }

                    // The path is added even when none of its dimensions were found, so an empty
                    // path can result.
                    mdsNewUniverse.getCustomNavigationPaths().add(mdsNavigationPath);
                }

                return mdsNewUniverse;
            }
            else
            {
                // In detect-column mode the universe is returned with only its tree and the
                // requested LOV converted.
                return mdsNewUniverse;
            }
        }
    }

    /**
     * Walks the SDK tree depth first, creating one MDS item per SDK item according to its type and
     * registering it in the items map. Attributes go into the parent business object's attribute
     * list and everything else into the parent folder's business items. For example, folder F
     * holding dimension D with attribute A places F under the root, D under F and A in D's
     * attributes.
     */
    private void createItemsTree(BlContainer sdkContainer, BusinessItem mdsContainer, Universe mdsUniverse)
    {
        for (BlItem sdkItem : sdkContainer.getChildren())
        {
            BusinessItem mdsItem;
            if (sdkItem instanceof Folder)
            {
                mdsItem = BusinessFactory.eINSTANCE.createFolder();
            }
            else if (sdkItem instanceof Dimension)
            {
                mdsItem = BusinessFactory.eINSTANCE.createDimension();
            }
            else if (sdkItem instanceof Measure)
            {
                mdsItem = BusinessFactory.eINSTANCE.createMeasure();
            }
            else if (sdkItem instanceof Attribute)
            {
                mdsItem = BusinessFactory.eINSTANCE.createAttribute();
            }
            else if (sdkItem instanceof Filter)
            {
                mdsItem = BusinessFactory.eINSTANCE.createFilter();
            }
            else
            {
                // Any other item class aborts the conversion with the helper's exception.
                throw SdkHelper.createInvalidClassException(sdkItem);
            }

            // Items are registered and given their identifier and name before any other property
            // is set; fillObjects copies the rest later.
            items.put(sdkItem, mdsItem);

            copyBIItemProperties(sdkItem, mdsItem, mdsUniverse);

            // The casts assume that attributes sit only under business objects and other items
            // only under folders; any other nesting throws ClassCastException.
            if (mdsItem instanceof com.torvevia.mds.universe.business.Attribute)
            {
                ((BusinessObject) mdsContainer).getAttributes().add(
                        (com.torvevia.mds.universe.business.Attribute) mdsItem);
            }
            else
            {
                ((com.torvevia.mds.universe.business.Folder) mdsContainer).getBusinessItems().add(mdsItem);
            }

            // Recursion follows every SDK container, so the children of folders and of business
            // objects are converted under the MDS item just created.
            if (sdkItem instanceof BlContainer)
            {
                createItemsTree((BlContainer) sdkItem, mdsItem, mdsUniverse);
            }
        }
    }

    /**
     * Copies the remaining properties for every entry of the items map. All items get description,
     * state and custom properties. Business objects also get access, type, binding, usage flags,
     * measure settings and display format, and filters get scope, type and binding or query
     * definition. Iteration follows HashMap order, so the order of recorded diagnostics is not the
     * tree order.
     */
    private void fillObjects(Universe mdsUniverse)
    {
        for (Map.Entry<BlItem, BusinessItem> entry : items.entrySet())
        {
            BlItem sdkBlItem = entry.getKey();
            BusinessItem mdsBusinessItem = entry.getValue();

            mdsBusinessItem.setDescription(sdkBlItem.getDescription());

            // The mds item state derives directly from the SDK item state
            mdsBusinessItem.setState(getMdsItemState(sdkBlItem.getState()));

            if (mdsBusinessItem instanceof BusinessObject)
            {
                BusinessObject mdsBusinessObject = (BusinessObject) mdsBusinessItem;
                com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject = (com.sap.sl.sdk.authoring.businesslayer.BusinessObject) sdkBlItem;
                mdsBusinessObject.setAccess(getMdsAccess(sdkBusinessObject.getAccessLevel()));
                mdsBusinessObject.setDataType(getMdsDataType(sdkBusinessObject.getDataType()));
                mdsBusinessObject.setLineage(sdkBusinessObject.getLineage());
                mdsBusinessObject.setMapping(sdkBusinessObject.getMapping());
                mdsBusinessObject.setTechnicalInformation(sdkBusinessObject.getTechnicalInformation());

                // The binding update returns a status instead of throwing, which lets one bad
                // expression be reported without stopping the other items.
                IStatus expressionStatus = setMdsResultAndFilterExpressions(mdsBusinessObject, sdkBusinessObject,
                        mdsUniverse);

                // not throwing the exception here but convert all exception to warnings
                if (expressionStatus.getSeverity() != Severity.OK)
                {
                    // clean the status to avoid ERROR Severity BusinessObject Status
                    expressionStatus = cleanExpressionStatus(expressionStatus);
                    diagnostic.addStatus(expressionStatus);
                }

                // The SDK binding is cast to RelationalBinding, which restricts business objects
                // to relational bindings. The MDS SQL binding is fetched after updateSQLBinding
                // has set the expressions.
                RelationalBinding binding = (RelationalBinding) sdkBusinessObject.getBinding();
                SQLBinding sqlBinding = BindingHelper.getSQLBinding(mdsBusinessObject);
                setNewExtraTables(binding, sqlBinding, mdsUniverse);

                mdsBusinessObject.setForResult(sdkBusinessObject.isUsableInResults());
                mdsBusinessObject.setForFilter(sdkBusinessObject.isUsableInConditions());
                mdsBusinessObject.setForSort(sdkBusinessObject.isUsableInSort());

                // Aggregation and high precision exist only on measures; dimensions and attributes
                // skip this block.
                if (sdkBlItem instanceof Measure)
                {
                    com.torvevia.mds.universe.business.Measure mdsMeasure = (com.torvevia.mds.universe.business.Measure) mdsBusinessItem;
                    Measure sdkMeasure = (Measure) sdkBlItem;
                    mdsMeasure.setAggregationFunction(getAggregationFunction(sdkMeasure.getProjectionFunction()));
                    mdsMeasure.setHighPrecision(sdkMeasure.isHighPrecision());
                }

                // === DisplayFormat ===
                DisplayFormat sdkDisplayFormat = sdkBusinessObject.getDisplayFormat();
                // Without an SDK display format the MDS object gets no format at all.
                if (sdkDisplayFormat != null)
                {
                    // Default values are filled in only on a first conversion; see
                    // createDisplayFormat.
                    com.torvevia.mds.toolkit.format.DisplayFormat mdsDisplayFormat = createDisplayFormat();
                    mdsBusinessObject.setFormat(mdsDisplayFormat);

                    DataFormat sdkDataFormat = sdkDisplayFormat.getDataFormat();
                    if (sdkDataFormat != null)
                    {
                        // The four format checks are independent ifs, each creating and installing
                        // its own data format. A data format of any other subtype leaves the
                        // display format without a data format.
                        if (sdkDataFormat instanceof PredefinedDateTimeFormat)
                        {
                            DateFormat mdsDateFormat = FormatFactory.eINSTANCE.createDateFormat();
                            mdsDisplayFormat.setDataFormat(mdsDateFormat);
                            PredefinedDateTimeFormat sdkPredefinedDateTimeFormat = (PredefinedDateTimeFormat) sdkDataFormat;
                            mdsDateFormat.setDataType(FormatType.DATE_TIME);
                            mdsDateFormat.setDateFormat(convertSDKPredefinedDateTimeFormat(sdkPredefinedDateTimeFormat
                                    .getFormat()));
                            // Predefined date formats carry no format for undefined values.
                            mdsDateFormat.setUndefinedFormat(null);
                        }

                        if (sdkDataFormat instanceof CustomDateTimeFormat)
                        {
                            DateFormat mdsDateFormat = FormatFactory.eINSTANCE.createDateFormat();
                            mdsDisplayFormat.setDataFormat(mdsDateFormat);
                            CustomDateTimeFormat sdkDateFormat = (CustomDateTimeFormat) sdkDataFormat;
                            mdsDateFormat.setDataType(FormatType.CUSTOM);
                            // Custom date formats convert both the main pattern and the undefined
                            // pattern, so both must be non-null for convertSDKCustomDateTimeFormat
                            // to dereference them.
                            mdsDateFormat.setDateFormat(convertSDKCustomDateTimeFormat(sdkDateFormat
                                    .getDateTimeFormat()));
                            mdsDateFormat.setUndefinedFormat(convertSDKCustomDateTimeFormat(sdkDateFormat
                                    .getUndefinedFormat()));
                        }

                        if (sdkDataFormat instanceof PredefinedNumberFormat)
                        {
                            NumberFormat mdsNumberFormat = FormatFactory.eINSTANCE.createNumberFormat();
                            mdsDisplayFormat.setDataFormat(mdsNumberFormat);
                            PredefinedNumberFormat sdkNumberFormat = (PredefinedNumberFormat) sdkDataFormat;
                            mdsNumberFormat.setDataType(FormatType.NUMERIC);
                            // Predefined number formats set only the positive format and clear the
                            // negative, zero and undefined ones.
                            mdsNumberFormat.setPositiveFormat(convertSDKPredefinedNumberFormat(sdkNumberFormat
                                    .getFormat()));
                            mdsNumberFormat.setNegativeFormat(null);
                            mdsNumberFormat.setZeroFormat(null);
                            mdsNumberFormat.setUndefinedFormat(null);
                        }

                        if (sdkDataFormat instanceof CustomNumberFormat)
                        {
                            NumberFormat mdsNumberFormat = FormatFactory.eINSTANCE.createNumberFormat();
                            mdsDisplayFormat.setDataFormat(mdsNumberFormat);
                            CustomNumberFormat sdkNumberFormat = (CustomNumberFormat) sdkDataFormat;
                            mdsNumberFormat.setDataType(FormatType.CUSTOM);
                            // All four parts of a custom number format are converted, and each
                            // must be non-null because the conversion reads its format and color.
                            mdsNumberFormat.setPositiveFormat(convertSDKCustomNumberFormat(sdkNumberFormat
                                    .getPositiveFormat()));
                            mdsNumberFormat.setNegativeFormat(convertSDKCustomNumberFormat(sdkNumberFormat
                                    .getNegativeFormat()));
                            mdsNumberFormat
                                    .setZeroFormat(convertSDKCustomNumberFormat(sdkNumberFormat.getZeroFormat()));
                            mdsNumberFormat.setUndefinedFormat(convertSDKCustomNumberFormat(sdkNumberFormat
                                    .getUndefinedFormat()));
                        }
                    }
                }
            }
            else if (mdsBusinessItem instanceof com.torvevia.mds.universe.business.Filter)
            {
                com.torvevia.mds.universe.business.Filter mdsFilter = (com.torvevia.mds.universe.business.Filter) mdsBusinessItem;
                Filter sdkFilter = (Filter) sdkBlItem;
                // Each filter carries three settings: whether it applies on lists of values,
                // whether it is mandatory, and its scope, which is UNIVERSE when applied on the
                // universe and FOLDER otherwise.
                mdsFilter.setApplyOnListOfValues(sdkFilter.isAppliedOnLOV());
                mdsFilter.setFilterScope(sdkFilter.isAppliedOnUniverse() ? FilterScope.UNIVERSE : FilterScope.FOLDER);
                mdsFilter.setCompulsory(sdkFilter.isMandatory());

                if (sdkFilter instanceof NativeRelationalFilter)
                {
                    NativeRelationalFilter sdkNativeRelationalFilter = (NativeRelationalFilter) sdkFilter;
                    RelationalBinding binding = sdkNativeRelationalFilter.getBinding();
                    // A native filter's select and where texts are written into its SQL binding
                    // with the same helper used for business objects. Its extra tables are then
                    // added.
                    String selectExpression = binding.getSelect();
                    String whereExpression = binding.getWhere();

                    BindingHelper.updateSQLBinding(mdsUniverse, mdsFilter, selectExpression, whereExpression, solver,
                            true);
                    SQLBinding sqlBinding = BindingHelper.getSQLBinding(mdsFilter);
                    setNewExtraTables(binding, sqlBinding, mdsUniverse);

                    mdsFilter.setFilterType(FilterType.NATIVE);
                }
                else if (sdkFilter instanceof BusinessFilter)
                {
                    BusinessFilter sdkBusinessFilter = (BusinessFilter) sdkFilter;
                    final String filterPartXml = sdkBusinessFilter.getExpression();

                    // A null or empty expression clears the query definition; the filter is still
                    // typed BUSINESS and given a binding.
                    if (filterPartXml == null || filterPartXml.length() == 0)
                    {
                        mdsFilter.setQueryDefinition(null);
                    }
                    else
                    {
                        try
                        {
                            // The filter part XML is parsed into a FilterPart, converted to a
                            // query spec and serialized back to XML for MDS, using the JVM default
                            // locale.
                            QuerySpecConverter querySpecConverter = new QuerySpecConverter(Locale.getDefault());

                            FilterPart filterPart = (FilterPart) querySpecConverter.getXsdObject(filterPartXml,
                                    FilterPart.class);
                            QuerySpec querySpec = querySpecConverter.convertXsdToDslFilterPart(filterPart);
                            String queryDefinition = QuerySpecSerializer.toXML(querySpec);
                            mdsFilter.setQueryDefinition(queryDefinition);
                        }
                        catch (Exception exception)
                        {
                            // Any failure in parsing or conversion is recorded as an error naming
                            // the filter, and conversion of the other items continues.
                            diagnostic.addError(AuthoringError.INVALID_FILTER_PART, exception, sdkFilter.getName());
                        }
                    }

                    mdsFilter.setFilterType(FilterType.BUSINESS);
                    BindingHelper.addBinding(mdsUniverse, mdsFilter);
                }
                else
                {
                    // A filter that is neither native relational nor business aborts the
                    // conversion.
                    throw SdkHelper.createInvalidClassException(sdkFilter);
                }
            }

            // === Custom Properties ===
            SdkHelper.convertSdkCustomProperties(sdkBlItem.getCustomProperties(), mdsBusinessItem);
        }
    }

    /**
     * Create an MDS display format object, filled with default values when no existing universe is refreshed.
     * 
     * @return MDS display format
     */
    private com.torvevia.mds.toolkit.format.DisplayFormat createDisplayFormat()
    {
        // The display format is created empty and is filled with defaults only when no universe is
        // being refreshed, that is, when the universe field is null.
        com.torvevia.mds.toolkit.format.DisplayFormat mdsDisplayFormat = FormatFactory.eINSTANCE
                .createDisplayFormat();

        if (universe == null)
        {
            UniverseRefreshStructureService.fillDisplayFormat(mdsDisplayFormat);
        }
        return mdsDisplayFormat;
    }

    /**
     * Convert an SDK Predefined Date Time Format to a MDS Text Format. Examples: T[Atl] for LongTime T[Adtf] for
     * FullDateTime
     * 
     * @param sdkFormat the SDK predefined date time format
     * @return the MDS text format
     */
    private TextFormat convertSDKPredefinedDateTimeFormat(PredefinedDateTimeFormatType sdkFormat)
    {
        // Builds the lookup table on each call. A type missing from the table, or null, yields a
        // TextFormat whose format is null, because HashMap.get returns null for an absent key.
        Map<PredefinedDateTimeFormatType, String> types = new HashMap<PredefinedDateTimeFormatType, String>();
        types.put(PredefinedDateTimeFormatType.FULL_DATE, "T[Adf]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.LONG_DATE, "T[Adl]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.MEDIUM_DATE, "T[Adm]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.SHORT_DATE, "T[Ads]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.FULL_TIME, "T[Atf]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.LONG_TIME, "T[Atl]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.MEDIUM_TIME, "T[Atm]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.SHORT_TIME, "T[Ats]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.FULL_DATE_TIME, "T[Adtf]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.LONG_DATE_TIME, "T[Adtl]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.MEDIUM_DATE_TIME, "T[Adtm]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.SHORT_DATE_TIME, "T[Adts]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.INPUT_DATE, "T[Adi]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.INPUT_TIME, "T[Ati]"); //$NON-NLS-1$
        types.put(PredefinedDateTimeFormatType.INPUT_DATE_TIME, "T[Adti]"); //$NON-NLS-1$

        TextFormat mdsTextFormat = FormatFactory.eINSTANCE.createTextFormat();
        // For example, LONG_TIME yields the format string "T[Atl]" from the table above.
        mdsTextFormat.setFormat(types.get(sdkFormat));
        return mdsTextFormat;
    }

    /**
     * Parses the SDK pattern text into a date BoFmtPattern and writes it out with the serial
     * pattern string, so the MDS format holds the serial form of the same pattern. The color is
     * converted separately; a null color throws NullPointerException in convertSDKColor.
     */
    private TextFormat convertSDKCustomDateTimeFormat(ValueFormat sdkCustomDateTimeFormat)
    {
        TextFormat mdsTextFormat = FormatFactory.eINSTANCE.createTextFormat();
        String sdkValueFormat = sdkCustomDateTimeFormat.getFormat();
        BoFmtPattern pattern = BoFmtPattern.createDateInstance();
        toscaDatePatternString.parse(sdkValueFormat, pattern);
        String mdsFormat = serialDatePatternString.toString(pattern);
        mdsTextFormat.setFormat(mdsFormat);
        FormatColor sdkColor = sdkCustomDateTimeFormat.getColor();
        Color mdsColor = convertSDKColor(sdkColor);
        mdsTextFormat.setColor(mdsColor);
        return mdsTextFormat;
    }

    private TextFormat convertSDKPredefinedNumberFormat(PredefinedNumberFormatType sdkFormat)
    {
        // Same lookup scheme as the date table: four number types are listed, and any other value
        // gives a null format string.
        Map<PredefinedNumberFormatType, String> types = new HashMap<PredefinedNumberFormatType, String>();
        types.put(PredefinedNumberFormatType.NUMERIC, "T[An]"); //$NON-NLS-1$
        types.put(PredefinedNumberFormatType.PERCENT, "T[Ap]"); //$NON-NLS-1$
        types.put(PredefinedNumberFormatType.SCIENTIFIC, "T[As]"); //$NON-NLS-1$
        types.put(PredefinedNumberFormatType.BOOLEAN, "T[Ab]"); //$NON-NLS-1$

        TextFormat mdsTextFormat = FormatFactory.eINSTANCE.createTextFormat();
        mdsTextFormat.setFormat(types.get(sdkFormat));
        return mdsTextFormat;
    }

    /**
     * Number counterpart of convertSDKCustomDateTimeFormat: the SDK text is parsed into a number
     * BoFmtPattern by the non-serial instance and written back by the serial one.
     */
    private TextFormat convertSDKCustomNumberFormat(ValueFormat sdkCustomNumberFormat)
    {
        TextFormat mdsTextFormat = FormatFactory.eINSTANCE.createTextFormat();
        String sdkValueFormat = sdkCustomNumberFormat.getFormat();
        BoFmtPattern pattern = BoFmtPattern.createNumberInstance();
        toscaNumberPatternString.parse(sdkValueFormat, pattern);
        String mdsFormat = serialNumberPatternString.toString(pattern);
        mdsTextFormat.setFormat(mdsFormat);
        FormatColor sdkColor = sdkCustomNumberFormat.getColor();
        Color mdsColor = convertSDKColor(sdkColor);
        mdsTextFormat.setColor(mdsColor);
        return mdsTextFormat;
    }

    /**
     * conversion between FormatColor from SDK BL and Color MDS format.
     * 
     * @param sdkColor the SDK color
     * @return the MDS equivalent color
     */
    private Color convertSDKColor(FormatColor sdkColor)
    {
        // Each named SDK color becomes an RGB color with components from 0 to 255. Dark variants
        // use 128 on their channels, and LIGHT_GRAY uses 192. A constant without a case gives
        // null, while a null argument throws NullPointerException at the switch.
        Color mdsColor = null;
        switch (sdkColor)
        {
        case BLACK:
            mdsColor = new Color(0, 0, 0);
            break;
        case WHITE:
            mdsColor = new Color(255, 255, 255);
            break;
        case RED:
            mdsColor = new Color(255, 0, 0);
            break;
        case GREEN:
            mdsColor = new Color(0, 255, 0);
            break;
        case BLUE:
            mdsColor = new Color(0, 0, 255);
            break;
        case YELLOW:
            mdsColor = new Color(255, 255, 0);
            break;
        case MAGENTA:
            mdsColor = new Color(255, 0, 255);
            break;
        case CYAN:
            mdsColor = new Color(0, 255, 255);
            break;
        case DARK_RED:
            mdsColor = new Color(128, 0, 0);
            break;
        case DARK_GREEN:
            mdsColor = new Color(0, 128, 0);
            break;
        case DARK_BLUE:
            mdsColor = new Color(0, 0, 128);
            break;
        case DARK_YELLOW:
            mdsColor = new Color(128, 128, 0);
            break;
        case DARK_MAGENTA:
            mdsColor = new Color(128, 0, 128);
            break;
        case DARK_CYAN:
            mdsColor = new Color(0, 128, 128);
            break;
        case LIGHT_GRAY:
            mdsColor = new Color(192, 192, 192);
            break;
        case GRAY:
            mdsColor = new Color(128, 128, 128);
            break;
        default:
            mdsColor = null;
        }

        return mdsColor;
    }

    /**
     * Rewrite an ERROR status (and its children) to a WARNING status
     * 
     * @param expressionStatus the status to clean
     * @return the cleaned status
     */
    private IStatus cleanExpressionStatus(IStatus expressionStatus)
    {
        // Only an ERROR status is rebuilt, and other severities are returned unchanged with their
        // children. For example, ERROR with children [ERROR, WARNING] becomes WARNING with
        // children [WARNING, WARNING]. The rebuilt status keeps code, message and children but is
        // built without a cause.
        if (expressionStatus.getSeverity() != Severity.ERROR)
        {
            return expressionStatus;
        }

        List<IStatus> cleanedExpressionStatuses = new ArrayList<IStatus>();
        for (IStatus childStatus : expressionStatus.getChildren())
        {
            cleanedExpressionStatuses.add(cleanExpressionStatus(childStatus));
        }

        return new SimpleStatus(Severity.WARNING, expressionStatus.getCode(), cleanedExpressionStatuses,
                expressionStatus.getMessage());
    }

    /**
     * Copy basic properties of an SDK BusinessLayer item (name, identifier, ...) in its equivalent MDS business item
     * 
     * @param sdkBlItem the SDK item
     * @param mdsBusinessItem the MDS item
     * @param mdsUniverse the MDS universe
     */
    private void copyBIItemProperties(BlItem sdkBlItem, BusinessItem mdsBusinessItem, Universe mdsUniverse)
    {
        // Identifier and name are set at creation time so that perspectives can find items by
        // identifier before fillObjects runs.
        mdsBusinessItem.setIdentifier(sdkBlItem.getIdentifier());
        mdsBusinessItem.setBusinessName(sdkBlItem.getName());

        // Only items with inherited data are examined, and the cast requires the
        // BlItemInheritedDataImpl implementation; without inherited data no overridable properties
        // are set.
        if (sdkBlItem.getInheritedData() != null)
        {
            boolean isOverloadedState = ((BlItemInheritedDataImpl) sdkBlItem.getInheritedData()).isStatusOverloaded();
            if (isOverloadedState == true)
            {
                // mark the state property as overridden
                mdsBusinessItem.setOverridableProperties(1);
            }
        }
    }

    /**
     * Set mdsBusinessObject Result and Filter Expressions to a valid BusinessObject binding expression
     * 
     * @param mdsBusinessObject MDS object where to set the binding
     * @param sdkBusinessObject SDK object where to get the binding
     * @param mdsUniverse the MDS universe
     * @return the status after setting the binding
     */
    private IStatus setMdsResultAndFilterExpressions(BusinessObject mdsBusinessObject,
            com.sap.sl.sdk.authoring.businesslayer.BusinessObject sdkBusinessObject, Universe mdsUniverse)
    {
        // Like fillObjects, this assumes a relational binding and passes its select and where
        // texts unchanged to the MDS helper.
        RelationalBinding binding = (RelationalBinding) sdkBusinessObject.getBinding();

        String selectExpression = binding.getSelect();
        String whereExpression = binding.getWhere();

        // The helper reports in the model's status type, so the result is converted before being
        // returned.
        return toStatus(BindingHelper.updateSQLBinding(mdsUniverse, mdsBusinessObject, selectExpression, whereExpression,
                solver, true));
    }

    /**
     * The same status, with its children, as a status of the SDK; the model services report their
     * own kind of status.
     */
    private static IStatus toStatus(com.torvevia.dsl.commons.status.IStatus mdsStatus)
    {
        // Severity is matched by constant name, so an MDS severity whose name does not exist in
        // the SDK enum makes valueOf throw IllegalArgumentException.
        Severity severity = Severity.valueOf(mdsStatus.getSeverity().name());
        if (!mdsStatus.hasChildren())
        {
            // A leaf status keeps its cause, while a status with children is rebuilt through a
            // constructor that takes the children and no cause.
            return new SimpleStatus(severity, mdsStatus.getCode(), mdsStatus.getCause(), mdsStatus.getMessage());
        }
        List<IStatus> children = new ArrayList<IStatus>();
        for (com.torvevia.dsl.commons.status.IStatus mdsChild : mdsStatus.getChildren())
        {
            children.add(toStatus(mdsChild));
        }
        return new SimpleStatus(severity, mdsStatus.getCode(), children, mdsStatus.getMessage());
    }

    /**
     * Set the new extra tables in mds universe (without existing extra tables)
     * 
     * @param relationalBinding SDK RelationalBinding where to get extra tables
     * @param sqlBinding MDS SQL binding where to set the new extra tables
     * @param mdsUniverse MDS universe where to get the Data Foundation
     */
    private void setNewExtraTables(RelationalBinding relationalBinding, SQLBinding sqlBinding, Universe mdsUniverse)
    {
        // Check if there is a valid extra tables
        if (relationalBinding.getExtraTables().isEmpty())
        {
            // An empty SDK list leaves the binding untouched.
            return;
        }

        List<String> sdkExtraTables = relationalBinding.getExtraTables();

        // Get existing extra tables in binding
        Collection<Table> existingExtraTables = RelationalUniverseHelper.getTables(sqlBinding);

        // The LinkedHashSet keeps the SDK order and reports duplicates through add returning
        // false.
        Set<Table> addedTables = new LinkedHashSet<Table>();

        // Get Data Foundation
        // if universe != null the tables are taken from the refreshed data foundation then
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation((universe != null) ? universe : mdsUniverse);

        // Parse SDK binding

        for (String extraTableName : sdkExtraTables)
        {
            // A null name is treated like an unknown table. Lookups use the registered universe's
            // data foundation during a refresh and the new universe's otherwise.
            Table table = extraTableName == null ? null : MdsDataFoundationHelper.getTable(extraTableName,
                    dataFoundation);
            if (table == null)
            {
                // An unknown table aborts the whole conversion with an exception rather than a
                // diagnostic entry.
                throw new AuthoringException(AuthoringError.EXTRA_TABLE_NOT_FOUND, null, extraTableName);
            }

            // existing tables are skipped, a table listed twice is an error
            if (!existingExtraTables.contains(table) && !addedTables.add(table))
            {
                throw new AuthoringException(AuthoringError.EXTRA_TABLE_MULTIPLE_TIME, null, extraTableName);
            }
        }

        // Tables are added only after every name has been checked, so a failure leaves the
        // binding's extra tables unchanged.
        sqlBinding.getExtraTables().addAll(addedTables);
    }

    private DataFoundation loadDataFoundation(RelationalBusinessLayer businessLayer)
    {
        // Only a non-empty path that resolves to a file is loaded, and the loaded entity must be a
        // data foundation.
        String dataFoundationPath = businessLayer.getDataFoundationPath();
        File file;
        if (!SdkHelper.isEmpty(dataFoundationPath) && (file = SdkHelper.checkIsFile(dataFoundationPath, false)) != null)
        {
            Entity entity = context.getService(MdsResourceService.class).load(file);
            if (entity instanceof DataFoundation)
            {
                return (DataFoundation) entity;
            }
        }

        // An empty path, a path that does not resolve to a file, or a loaded entity of another
        // kind all raise the same error, carrying the path and the business layer's resource path.
        throw new AuthoringException(AuthoringError.INVALID_LINKED_RESOURCE, null, dataFoundationPath,
                SdkHelper.getResourcePath((EObject) businessLayer));
    }

    /**
     * Convert the AggregateIncompatibilities from the SdkRelationalBusinessLayer to MdsRelationalBusinessModel
     * 
     * @param sdkBusinessLayer the SDK relational business layer
     * @param mdsBusinessLayer the MDS universe
     */
    private void convertAggregateIncompatibilities(RelationalBusinessLayer sdkBusinessLayer, Universe mdsBusinessLayer)
    {
        // Tables are looked up in the new universe's own data foundation, not in the registered
        // universe.
        DataFoundation mdsDataFoundation = UniverseHelper.getDataFoundation(mdsBusinessLayer);
        for (AggregateIncompatibility sdkAggregateIncompatibility : sdkBusinessLayer.getAggregateIncompatibilities())
        {
            // Aggregate awares with an empty or unknown table name are skipped with a warning
            String tableName = sdkAggregateIncompatibility.getTableName();
            // An empty table name only produces a warning, and the incompatibility is dropped.
            if (SdkHelper.isEmpty(tableName))
            {
                diagnostic.addWarning(AuthoringError.EMPTY_AGGREGATE_AWARES_TABLE_NAME, null);
            }
            else
            {
                Table mdsTable = MdsDataFoundationHelper.getTable(tableName, mdsDataFoundation);
                if (mdsTable == null)
                {
                    diagnostic.addWarning(AuthoringError.UNKNOWN_TABLE_NAME, null, tableName);
                }
                else
                {
                    IncompatibleItems mdsAggregateIncompatibility = UniverseFactory.eINSTANCE
                            .createIncompatibleItems();
                    // The MDS entry is added before its items are resolved, so it stays in the
                    // universe even when every SDK item is skipped.
                    mdsBusinessLayer.getIncompatibleItems().add(mdsAggregateIncompatibility);
                    mdsAggregateIncompatibility.setTable(mdsTable);
                    for (BlItem sdkIncompatibleItem : sdkAggregateIncompatibility.getIncompatibleObjects())
                    {
                        // Folders are reported as unsupported and skipped; the other items of the
                        // same incompatibility are still processed.
                        if (sdkIncompatibleItem instanceof Folder)
                        {
                            // no support of folder in mds
                            diagnostic.addWarning(AuthoringError.AGGREGATE_AWARES_NOT_SUPPORT_FOLDER, null);
                        }
                        else
                        {
                            // Items are resolved through the items map, so an item outside this
                            // layer's tree is reported as unknown with its name and identifier.
                            BusinessItem mdsIncompatibleItem = items.get(sdkIncompatibleItem);
                            if (mdsIncompatibleItem == null)
                            {
                                diagnostic.addWarning(AuthoringError.UNKNOWN_BUSINESS_ITEM, null, sdkIncompatibleItem
                                        .getName(), sdkIncompatibleItem.getIdentifier());
                            }
                            else
                            {
                                mdsAggregateIncompatibility.getItems().add(mdsIncompatibleItem);
                                // A business object brings its attributes along, except DISPLAY
                                // attributes. For example, dimension D with attributes A1
                                // (DISPLAY) and A2 (another type) adds D and A2.
                                if (mdsIncompatibleItem instanceof BusinessObject)
                                {
                                    BusinessObject mdsBusinessObject = (BusinessObject) mdsIncompatibleItem;
                                    for (com.torvevia.mds.universe.business.Attribute mdsAttribute : mdsBusinessObject
                                            .getAttributes())
                                    {
                                        if (mdsAttribute.getType() != AttributeType.DISPLAY)
                                        {
                                            mdsAggregateIncompatibility.getItems().add(mdsAttribute);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
