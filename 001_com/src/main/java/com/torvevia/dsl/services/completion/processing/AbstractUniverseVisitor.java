package com.torvevia.dsl.services.completion.processing;

import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;

/**
 * The abstract universe visitor.
 */
public abstract class AbstractUniverseVisitor implements UniverseVisitor
{
    /** The universe to visit. */
    private final Universe universe;

    /** The map of visited and valid hierarchies. */
    private HashMap<String, Hierarchy> hierarchies;

    /**
     * Constructor.
     *
     * @param argUniverse
     *            the universe.
     */
    protected AbstractUniverseVisitor(final Universe argUniverse)
    {
        universe = argUniverse;
    }

    @Override
    public HashMap<String, Hierarchy> getHierarchies()
    {
        // The map is built on the first call only and then reused, so later changes to the
        // universe are not seen by this visitor.
        if (null == hierarchies)
        {
            hierarchies = new HashMap<String, Hierarchy>();
            // The field must be assigned before visiting, because checkHierarchy writes into it
            // during the walk.
            visit(universe);
        }
        return hierarchies;
    }

    /**
     * Visit the universe.
     *
     * @param argUniverse
     *            the universe.
     */
    private void visit(final Universe argUniverse)
    {
        visit(argUniverse, argUniverse.getRootFolder().getBusinessItems());
    }

    /**
     * Visit the business items.
     *
     * @param argUniverse
     *            the universe
     * @param argBusinessItems
     *            the business items to visit
     */
    private void visit(final Universe argUniverse, final EList<? extends BusinessItem> argBusinessItems)
    {
        for (BusinessItem businessItem : argBusinessItems)
        {
            // A hidden or denied item is skipped with its whole subtree, so nothing under a hidden
            // folder or dimension is ever stored.
            if (isBusinessItemHidden(businessItem) || isBusinessItemDenied(argUniverse, businessItem))
            {
                continue;
            }

            // Only hierarchies are stored; dimensions and folders are walked recursively, and any
            // other item type is ignored.
            if (businessItem instanceof Hierarchy)
            {
                checkHierarchy((Hierarchy) businessItem);
            }
            else if (businessItem instanceof Dimension)
            {
                visit(argUniverse, ((Dimension) businessItem).getHierarchies());
            }
            else if (businessItem instanceof Folder)
            {
                visit(argUniverse, ((Folder) businessItem).getBusinessItems());
            }
        }
    }

    /**
     * Check if the business item is hidden or not.
     *
     * @param argBusinessItem
     *            the business item to check
     * @return true, if the business item is hidden, false otherwise
     */
    private boolean isBusinessItemHidden(final BusinessItem argBusinessItem)
    {
        // Any state other than ACTIVE counts as hidden, including states added to ItemState later.
        return argBusinessItem.getState() != ItemState.ACTIVE;
    }

    /**
     * Check if the business item is denied or not.
     *
     * @param argBusinessItem
     *            the business item to check
     * @return true, if the business item is denied, false otherwise
     */
    protected abstract boolean isBusinessItemDenied(final Universe argUniverse, final BusinessItem argBusinessItem);

    /**
     * Check if we can store the hierarchy or not It could be stored if there is no levels.
     *
     * @param argHierarchy
     *            the hierarchy to check
     */
    private void checkHierarchy(final Hierarchy argHierarchy)
    {
        // We can only store value based hierarchies with no levels.
        if (argHierarchy.getType().equals(HierarchyType.VALUE_BASED) && argHierarchy.getLevels().isEmpty())
        {
            // Hierarchies are keyed by their OLAP unique name, so two hierarchies bound to the
            // same name leave only the last one visited.
            final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(argHierarchy);
            hierarchies.put(olapBinding.getHierarchyUniqueName(), argHierarchy);
        }
    }
}
