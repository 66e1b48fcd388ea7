/*
 * Compares a source universe, either given or generated from an OLAP cube, with a target universe
 * and returns refresh actions that would align the target. refresh flattens both business-item
 * trees into maps keyed by getIdentifier, then compares one item type at a time, containers before
 * their contents. Source items absent from the target give create or regenerate actions, matched
 * items give one update action per differing property, and unmatched active target items give
 * delete or deprecate actions according to the options. Both universes and the options must be set
 * before refresh is called.
 */
package com.torvevia.mds.services.refreshStructure;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.DeprecateAction;
import com.torvevia.mds.services.refreshStructure.actions.RegenerateAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateDataTypeAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateDescriptionAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateDimensionTypeAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateMeasureAggregationFunctionTypeAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateNameAction;
import com.torvevia.mds.services.refreshStructure.actions.UpdateStateAction;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Manage the comparison the generated CSM and the existing CSM
 * Create a list of action to refresh the existing CSM
 *
 */
public class OlapRefreshStructureService {

    private Universe sourceUniverse;
    private Universe targetUniverse;
    /**
     * Filled by refresh; a later item with the same identifier replaces an earlier one in the map.
     */
    private Map<String, BusinessItem> sourceUniverseItems;
    private Map<String, BusinessItem> targetUniverseItems;

    private RefreshOptions refreshOptions;
    private List<IRefreshAction> actions;
    /**
     * Checked before each item in compare; refresh resets it to false, so setting it only stops a
     * comparison already under way.
     */
    private boolean isCancelled = false;

    /**
     * Identifiers of source items found missing from the target during this refresh, so their
     * descendants are skipped rather than created separately.
     */
    private Set<String> unknownTargetItemIDs;

    /**
     * Isert a cube to be compared to the selected target universe
     * @param connection
     * @param cube
     * @param solver
     * @param createTechnicalAttribute
     * @param parameters
     */
    public void setSourceCube(OlapConnection connection, ICube cube, IConnectionSolver solver, boolean createTechnicalAttribute,
            UniverseGenerationParameters parameters) {
        // Generates the source universe from the cube, replacing any source universe set earlier.
        setSourceUniverse(OlapUniverseHelper.createOlapUniverse(connection, cube, solver, createTechnicalAttribute, parameters));
    }

    /**
     * The generated or existing CSM
     * @param sourceUniverse
     */
    public void setSourceUniverse(Universe sourceUniverse) {
        this.sourceUniverse = sourceUniverse;
    }

    /**
     * The existing CSM
     * @param targetUniverse
     */
    public void setTargetUniverse(Universe targetUniverse) {
        this.targetUniverse = targetUniverse;
    }

    public void setRefreshOptions(RefreshOptions refreshOptions) {
        this.refreshOptions = refreshOptions;
    }

    public void setCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    /**
     * The compare order puts containers first (analysis dimensions, dimensions and measures, then
     * hierarchies, levels, attributes), so a missing ancestor is recorded in unknownTargetItemIDs
     * before its descendants are visited. Actions gathered so far are returned even after
     * cancellation.
     */
    public IRefreshAction[] refresh() {
        this.isCancelled = false;
        actions = new ArrayList<IRefreshAction>();
        unknownTargetItemIDs = new HashSet<String>();

        sourceUniverseItems = new HashMap<String, BusinessItem>();
        getUniverseItems(sourceUniverse.getRootFolder().getBusinessItems(), sourceUniverseItems);
        targetUniverseItems = new HashMap<String, BusinessItem>();
        getUniverseItems(targetUniverse.getRootFolder().getBusinessItems(), targetUniverseItems);

        compare(AnalysisDimension.class);
        compare(Dimension.class);
        compare(Measure.class);
        compare(Hierarchy.class);
        compare(Level.class);
        compare(Attribute.class);
        compare(NamedSet.class);

        return actions.toArray(new IRefreshAction[actions.size()]);
    }

    /**
     * Depth-first walk adding each item, then its descendants taken from getChildren.
     */
    private void getUniverseItems(List<BusinessItem> items, Map<String, BusinessItem> itemMap) {
        for ( BusinessItem item : items ) {
            itemMap.put(getIdentifier(item), item);
            List<BusinessItem> children = getChildren(item);
            if ( children != null ) {
                getUniverseItems(children, itemMap);
            }
        }
    }

    /**
     * Two passes over one item type: the first matches each source item to the target item with
     * the same identifier and removes matched targets from targetItems, so the second pass sees
     * only target items with no source counterpart.
     */
    private <T extends BusinessItem> void compare(Class<T> clazz) {
        List<T> sourceItems = getTypedItems(sourceUniverseItems.values(), clazz);
        List<T> targetItems = getTypedItems(targetUniverseItems.values(), clazz);

        // Iterate over source items
        for ( T sourceItem : sourceItems ) {
            if ( isCancelled ) {
                break;
            }

            // Find corresponding target object
            String sourceItemID = getIdentifier(sourceItem);
            T targetItem = clazz.cast(targetUniverseItems.get(sourceItemID));

            if ( targetItem == null ) {
                // Business object not found, create it
                // Skip if an ancestor (non-folder) has been created before
                if ( hasUnknownTargetAncestor(sourceItem) ) {
                    continue;
                }

                // Recorded even when getCreationInfo returns null, so descendants are skipped
                // either way.
                unknownTargetItemIDs.add(sourceItemID);
                CreationInfo creationInfo = getCreationInfo(sourceItem);
                if ( creationInfo != null ) {
                    // An identifier listed in the target's excluded items gets a regenerate action
                    // instead of a create action.
                    if ( targetUniverse.getExcludedItems().contains(sourceItemID) ) {
                        actions.add(new RegenerateAction(targetUniverse, sourceItem, creationInfo, clazz, refreshOptions));
                    } else {
                        actions.add(new CreateAction(targetUniverse, sourceItem, creationInfo, clazz, refreshOptions));
                    }
                }

            } else {
                // Removing the match here keeps it out of the obsolete-item pass below.
                targetItems.remove(targetItem);

                // Business object found, modify it if needed
                if ( isIgnored(targetItem) ) {
                    continue;
                }

                // Name
                if ( !areIdentical(sourceItem.getBusinessName(), targetItem.getBusinessName()) ) {
                    actions.add(new UpdateNameAction(targetItem, sourceItem.getBusinessName(), refreshOptions));
                }

                // Description
                if ( !areIdentical(sourceItem.getDescription(), targetItem.getDescription()) ) {
                    actions.add(new UpdateDescriptionAction(targetItem, sourceItem.getDescription(), refreshOptions));
                }

                // State
                if ( !areIdentical(sourceItem.getState(), targetItem.getState()) ) {
                    actions.add(new UpdateStateAction(targetUniverse, targetItem, sourceItem.getState(), refreshOptions));
                }

                // Data type
                if ( sourceItem instanceof BusinessObject ) {
                    BusinessObject sourceObject = (BusinessObject) sourceItem;
                    BusinessObject targetObject = (BusinessObject) targetItem;
                    // Data type, dimension type and aggregation function are compared with !=
                    // rather than areIdentical.
                    if ( sourceObject.getDataType() != targetObject.getDataType() ) {
                        actions.add(new UpdateDataTypeAction(targetObject, sourceObject.getDataType(), refreshOptions));
                    }
                }

                // Dimension type
                if ( sourceItem instanceof AnalysisDimension ) {
                    AnalysisDimension sourceAnalysisDimension = (AnalysisDimension) sourceItem;
                    AnalysisDimension targetAnalysisDimension = (AnalysisDimension) targetItem;
                    if ( sourceAnalysisDimension.getType() != targetAnalysisDimension.getType() ) {
                        actions.add(new UpdateDimensionTypeAction(targetAnalysisDimension, sourceAnalysisDimension.getType(), refreshOptions));
                    }
                }

                // Measure aggregation function
                if ( sourceItem instanceof Measure ) {
                    Measure sourceMeasure = (Measure) sourceItem;
                    Measure targetMeasure = (Measure) targetItem;
                    if ( sourceMeasure.getAggregationFunction() != targetMeasure.getAggregationFunction() ) {
                        actions.add(new UpdateMeasureAggregationFunctionTypeAction(targetMeasure, sourceMeasure.getAggregationFunction(),
                                refreshOptions));
                    }
                }
            }
        }

        // Iterate over remaining target items to deprecate or remove them
        for ( T targetItem : targetItems ) {
            if ( isCancelled ) {
                break;
            }

            // Do not do anything for ignored items
            if ( isIgnored(targetItem) ) {
                continue;
            }

            // Do not do anything for non active items
            if ( targetItem.getState() != ItemState.ACTIVE ) {
                continue;
            }

            // Do not do anything on excluded items
            if ( targetUniverse.getExcludedItems().contains(getIdentifier(targetItem)) ) {
                continue;
            }

            // Do not do anything for items not based on olap items
            OLAPBinding binding = BindingHelper.getOLAPBinding(targetItem);
            if ( binding == null || binding.isCustom() ) {
                continue;
            }

            // Deprecate or remove ?
            switch (refreshOptions.getObsoleteObjectOption().getValue()) {
                case DELETED:
                    actions.add(new DeleteAction(targetItem, targetUniverse, refreshOptions));
                    break;

                case DEPRECATED:
                    actions.add(new DeprecateAction(targetItem, targetUniverse, refreshOptions));
                    break;
            }
        }
    }

    /**
     * Keeps items whose runtime class is clazz or a subtype, in the iteration order of the given
     * collection.
     */
    private <T extends BusinessItem> List<T> getTypedItems(Collection<BusinessItem> businessItems, Class<T> clazz) {
        List<T> typedItems = new ArrayList<T>();
        for ( BusinessItem businessItem : businessItems ) {
            if ( clazz.isAssignableFrom(businessItem.getClass()) ) {
                typedItems.add(clazz.cast(businessItem));
            }
        }
        return typedItems;
    }

    /**
     * Skips plain folders up to the nearest non-folder ancestor (isFolder(null) is false, so the
     * loop stops at the top) and returns true if that ancestor, or recursively one above it, is in
     * unknownTargetItemIDs. E.g. level L in hierarchy H in dimension D: if D was missing, H and L
     * are both skipped.
     */
    private boolean hasUnknownTargetAncestor(BusinessItem sourceItem) {
        BusinessItem sourceParentItem = getParentItem(sourceItem);
        while ( isFolder(sourceParentItem) ) {
            sourceParentItem = getParentItem(sourceParentItem);
        }

        if ( sourceParentItem == null ) {
            return false;
        }

        if ( unknownTargetItemIDs.contains(getIdentifier(sourceParentItem)) ) {
            return true;
        }

        return hasUnknownTargetAncestor(sourceParentItem);
    }

    // Get source parent
    // If source parent has a created ancestor
    // get target ancestor and create target folders and add to creationSolder

    private CreationInfo getCreationInfo(BusinessItem sourceItem) {
        // Returns null when the item cannot be placed. A top-level parent maps to the target root
        // folder, and a parent found in the target by identifier is used directly; otherwise plain
        // folders are climbed and their names collected until the top or an analysis dimension is
        // reached.
        BusinessItem sourceParentItem = getParentItem(sourceItem);
        if ( sourceParentItem == null ) {
            // No source parent, nothing to create in
            return null;
        }

        CreationInfo creationInfo = new CreationInfo();
        if ( getParentItem(sourceParentItem) == null ) {
            // The source parent has no ancestor, the item can be created directly in the target universe root
            creationInfo.setTargetParent(targetUniverse.getRootFolder());
            return creationInfo;
        }

        // Is this parent should be generated?
        BusinessItem targetParentItem = targetUniverseItems.get(getIdentifier(sourceParentItem));
        if ( targetParentItem != null ) {
            // The source parent matches an item in the target universe, the item can be created in it
            creationInfo.setTargetParent(targetParentItem);
            return creationInfo;
        }

        // Check if a target ancestor can be found with the same path
        while ( isFolder(sourceParentItem) ) {
            // A Measure in the folder chain gives no creation info, so no action is added for the
            // item.
            if ( sourceParentItem instanceof Measure ) {
                return null;
            }
            // will be returned as null if the parent is the root, so if we are in something == root
            BusinessItem sourceParentParentItem = getParentItem(sourceParentItem);
            // The top-level item adds no name. Example: an item under \A\B with neither folder in
            // the target adds B then A, leaving names [A, B] and ending at the top.
            if ( sourceParentParentItem != null ) {
                creationInfo.addFolder(sourceParentItem.getBusinessName());
            }

            sourceParentItem = sourceParentParentItem;
        }

        // Got root
        if ( sourceParentItem == null ) {
            creationInfo.setUniverse(targetUniverse);
        } else if ( sourceParentItem instanceof AnalysisDimension ) {
            // The target analysis dimension with the same identifier serves as both folder root
            // and fallback parent.
            AnalysisDimension targetAnalysisDimension = (AnalysisDimension) targetUniverseItems.get(getIdentifier(sourceParentItem));
            creationInfo.setAnalysisDimension(targetAnalysisDimension);
            creationInfo.setTargetParent(targetUniverseItems.get(getIdentifier(sourceParentItem)));
        } else {
            // Ancestor is not root, it's an unknown item, should not happen
            return null;
        }

        return creationInfo;
    }

    /**
     * ACTIVE, HIDDEN and DEPRECATED items are processed only when the matching option is true; any
     * other state is always ignored.
     */
    private boolean isIgnored(BusinessItem targetItem) {
        switch (targetItem.getState()) {
            case ACTIVE:
                return !(boolean) refreshOptions.getActiveObjectOption().getValue();

            case HIDDEN:
                return !(boolean) refreshOptions.getHiddenObjectOption().getValue();

            case DEPRECATED:
                return !(boolean) refreshOptions.getDeprecatedObjectOption().getValue();

            default:
                // Actions are ignored for removed item
                return true;
        }
    }

    /**
     * Null-safe equality: two nulls match, null against non-null does not, otherwise
     * source.equals(target) decides.
     */
    public static boolean areIdentical(Object source, Object target) {
        if ( source == null ) {
            return target == null;
        }

        return source.equals(target);
    }

    /**
     * Plain folders are keyed by path, e.g. \Sales\Regions, so folders match across universes by
     * location and name; other items, analysis dimensions included, use their own identifier.
     */
    public static String getIdentifier(BusinessItem item) {
        if ( isFolder(item) ) {
            return getItemPath(item);
        }
        return item.getIdentifier();
    }

    /**
     * Joins business names from just below the top-level item down to this one. E.g. root R,
     * folder A, folder B: R gives \, A gives \A (no extra separator after \), B gives \A\B. Null
     * also gives \.
     */
    public static String getItemPath(BusinessItem item) {
        if ( item == null ) {
            return "\\";
        }

        BusinessItem parentItem = getParentItem(item);
        if ( parentItem == null ) {
            return "\\";
        }

        String parentPath = getItemPath(parentItem);
        if ( !parentPath.equals("\\") ) {
            parentPath = parentPath + "\\";
        }

        return parentPath + item.getBusinessName();
    }

    /**
     * Uses the EMF container; null when the container is not a BusinessItem, which marks a
     * top-level item.
     */
    public static BusinessItem getParentItem(BusinessItem item) {
        if ( !(item.eContainer() instanceof BusinessItem) ) {
            return null;
        }
        return (BusinessItem) item.eContainer();
    }

    /**
     * Analysis dimensions are Folders but count as content items, not path folders.
     */
    public static boolean isFolder(BusinessItem item) {
        return item instanceof Folder && !(item instanceof AnalysisDimension);
    }

    /**
     * Selects the containment list of parentItem that would hold an itemClass item, e.g. a
     * Hierarchy with Level.class gives its levels; null for unsupported pairs. A Measure is
     * checked for attributes first, and any Folder returns its business items whatever itemClass
     * is. Casts are unchecked, so TList must fit the real elements.
     */
    public static <TList extends BusinessItem, TItem extends TList> List<TList> getOwningList(BusinessItem parentItem, Class<TItem> itemClass) {
        if ( parentItem instanceof Measure && Attribute.class.isAssignableFrom(itemClass) ) {
            return (List<TList>) (List<?>) ((Measure) parentItem).getAttributes();
        }

        if ( parentItem instanceof Folder ) {
            // root Folder or AnalysisDimension
            return (List<TList>) (List<?>) ((Folder) parentItem).getBusinessItems();
        }

        if ( parentItem instanceof Dimension ) {
            if ( Hierarchy.class.isAssignableFrom(itemClass) ) {
                return (List<TList>) (List<?>) ((Dimension) parentItem).getHierarchies();
            }
            if ( Attribute.class.isAssignableFrom(itemClass) ) {
                return (List<TList>) (List<?>) ((Dimension) parentItem).getAttributes();
            }
        }

        if ( parentItem instanceof Hierarchy ) {
            if ( Level.class.isAssignableFrom(itemClass) ) {
                return (List<TList>) (List<?>) ((Hierarchy) parentItem).getLevels();
            }
            if ( Attribute.class.isAssignableFrom(itemClass) ) {
                return (List<TList>) (List<?>) ((Hierarchy) parentItem).getAttributes();
            }
        }

        if ( parentItem instanceof Level ) {
            if ( Attribute.class.isAssignableFrom(itemClass) ) {
                return (List<TList>) (List<?>) ((Level) parentItem).getAttributes();
            }
        }

        return null;
    }

    /**
     * Returns a new list, empty for types not tested below such as NamedSet; a type matching
     * several tests contributes each of those lists.
     */
    public static List<BusinessItem> getChildren(BusinessItem parentItem) {
        List<BusinessItem> children = new ArrayList<BusinessItem>();

        if ( parentItem instanceof Folder ) {
            Folder folder = (Folder) parentItem;
            children.addAll(folder.getBusinessItems());
        }

        if ( parentItem instanceof Dimension ) {
            Dimension dimension = (Dimension) parentItem;
            children.addAll(dimension.getHierarchies());
            children.addAll(dimension.getAttributes());
        }

        if ( parentItem instanceof Measure ) {
            Measure measure = (Measure) parentItem;
            children.addAll(measure.getAttributes());
        }

        if ( parentItem instanceof Hierarchy ) {
            Hierarchy hierarchy = (Hierarchy) parentItem;
            children.addAll(hierarchy.getLevels());
            children.addAll(hierarchy.getAttributes());
        }

        if ( parentItem instanceof Level ) {
            Level level = (Level) parentItem;
            children.addAll(level.getAttributes());
        }

        return children;
    }

}
