package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessItemsNamingValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.List;

/**
 * Rule executor for the business item naming validity rule.
 *
 */
public class BusinessItemsNamingValidityRuleExecutor extends AbstractDBRuleExecutor // $codepro.audit.disable
{

    /**
     * @param string
     * @return true if the string is empty or null
     */
    private static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Instantiates a new business item naming validity rule executor.
     *
     * @param rule
     */
    public BusinessItemsNamingValidityRuleExecutor(final BusinessItemsNamingValidityRule rule) {
        super(rule);
        setLinkedToDataFoundation(false);
    }

    @Override
    protected IRuleStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {
        List<BusinessItem> businessItems;
        BusinessItem businessItem;
        Universe universe;
        final String taskName = getRule().getName();
        // -1: amount of work not known yet
        monitor.beginTask(taskName, -1);

        // For a single item, its descendants and the item itself are checked, so sibling
        // duplicates are reported from each side.
        if (null != (businessItem = getAdapter(checkedObject, BusinessItem.class))) {
            // Get universe.
            universe = UniverseHelper.getUniverse(businessItem);

            // Get all business elements with this one.
            businessItems = UniverseHelper.getDescendantBusinessItems(businessItem);

            // Add the current item.
            businessItems.add(businessItem);
        } else {
            universe = getAdapter(checkedObject, Universe.class);
            businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
        }

        if (!businessItems.isEmpty()) {
            monitor.beginTask(taskName, businessItems.size());
            for (final BusinessItem item : businessItems) {
                checkCanceled();
                monitor.subTask(item.getBusinessName());
                checkNaming(item, universe);
                monitor.worked(1);
            }
        }
        return null;
    }

    /**
     * Check item name duplicated
     *
     * @param item the item to check
     * @param brotherItemsList items sharing the container of the business item
     * @return item name is duplicated
     */
    private boolean isItemNameDuplicated(final BusinessItem item,
            final List<BusinessItem> brotherItemsList) {
        String itemName = item.getBusinessName();
        Class<?> itemClass = item.getClass();
        boolean isIemNativeFolder = UniverseHelper.isNativeFolder(item);

        for (BusinessItem brotherBusinessItem : brotherItemsList) {
            // Identity comparison skips the item itself while still catching a distinct sibling
            // with the same name.
            if (item == brotherBusinessItem) {
                continue;
            }
            if (UniverseHelper.isHiddenAttribute(brotherBusinessItem)) {
                // Hidden attributes have the same name than their parent level.
                continue;
            }

            // Names are compared case-sensitively. Same class always collides; different classes
            // collide only when neither one is a native folder.
            if (itemName.equals(brotherBusinessItem.getBusinessName())) {
                // Items of different classes only collide when neither is a
                // native folder
                if (itemClass.equals(brotherBusinessItem.getClass())) {
                    return true;
                } else if (isIemNativeFolder) {
                    continue;
                } else if (UniverseHelper.isNativeFolder(brotherBusinessItem)) {
                    continue;
                } else {
                    return true;
                }
            }
        }

        // no name collision
        return false;
    }

    private String getPath(BusinessItem itemContainer) {
        String path = UniverseHelper.getBusinessItemPath(itemContainer);
        // Falls back to the container's own name when no path is available.
        if (path == null) {
            path = itemContainer.getBusinessName();
        }
        return path;
    }

    /**
     * Check naming.
     *
     * @param item
     * @param universe the universe
     */
    private void checkNaming(final BusinessItem item, final Universe universe) {

        // A missing universe is reported, but the naming check still runs.
        if (null == universe) {
            // Consider an invalid naming.
            addError(item, null, "RULE_BUSINESS_OBJECT_MISSING_UNIVERSE_MSG", item.getBusinessName());
        }

        // Only items held by another business item are checked, since siblings come from that
        // container.
        if ((null != item.eContainer()) && (item.eContainer() instanceof BusinessItem)) {
            if (UniverseHelper.isHiddenAttribute(item)) {
                // Hidden attributes have the naming of their parent level.
                // So, we don't have to check their naming otherwize we will get
                // duplicated name error.
                return;
            }

            BusinessItem itemContainer = (BusinessItem) item.eContainer();

            // An empty name is reported against the container's path, and the duplicate check is
            // then skipped.
            if (isEmpty(item.getBusinessName())) {
                addError(item, null, "RULE_BUSINESS_ITEM_NAMING_VALIDITY_MSG",
                        getPath(itemContainer));
            } else {
                List<BusinessItem> brotherItemsList =
                        UniverseHelper.getChildBusinessItems(itemContainer);
                boolean isItemNameDuplicated = isItemNameDuplicated(item, brotherItemsList);
                if (isItemNameDuplicated) {
                    addError(item, null, "RULE_BUSINESS_ITEM_NAMING_VALIDITY_DUPLICATED_MSG",
                            getPath(itemContainer));
                }
            }
        }
    }
}
