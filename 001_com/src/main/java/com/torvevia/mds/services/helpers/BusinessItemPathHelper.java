package com.torvevia.mds.services.helpers;

import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths of business layer items, written and resolved the same way whatever the model the items
 * belong to (the metadata model or the authoring SDK's), through an {@link IItemProvider} that
 * knows the items' names, parents, children and types.
 * <p>
 * A path lists the items from the first one under the root folder (or under the item the path is
 * relative to) down to the item, separated by backslashes. Each step is the item's name, a
 * vertical bar and the item's type, e.g. <code>Customer|folder\City|dimension</code>. In a name,
 * a backslash and the escape character '§' are escaped by '§'. When resolving, a step without
 * type matches an item of any type.
 */
public final class BusinessItemPathHelper
{
	/** Separates a step's name from its type. */
	public static final char TYPE_SEPARATOR = '|';

	/**
	 * What the path helper needs to know of the items of a business layer.
	 */
	public interface IItemProvider
	{
		/**
		 * @param item an item
		 * @return its name
		 */
		String getName(Object item);

		/**
		 * @param itemContainer an item that may contain items
		 * @return the items it contains
		 */
		List<? extends Object> getChildren(Object itemContainer);

		/**
		 * @param item an item
		 * @return the item containing it, or null
		 */
		Object getParent(Object item);

		/**
		 * @param type a type written in paths, e.g. "dimension"
		 * @return the class of the items of that type, or null when unknown
		 */
		Class<?> getClassForType(String type);

		/**
		 * @param item an item
		 * @return its type written in paths, or null when it has none
		 */
		String getTypeForItem(Object item);

		/**
		 * @param item an item
		 * @return true when it is the root folder of its business layer
		 */
		boolean isRootFolder(Object item);
	}

	private BusinessItemPathHelper()
	{
	}

	/**
	 * Gets the path of an item.
	 *
	 * @param item the item
	 * @param relativeTo the item the path starts from, or null for the root folder
	 * @param provider what the helper knows of the items
	 * @return the path, empty for the root folder itself
	 * @throws IllegalArgumentException when the item is not under the root folder (or the item the
	 *             path is relative to)
	 */
	public static String getBlItemPath(Object item, Object relativeTo, IItemProvider provider)
	{
		List<String> steps = new ArrayList<String>();
		Object current = item;
		// The walk goes upward from the item and stops at relativeTo (compared by identity), at
		// the root folder, or at null once the parents leave the business layer.
		while (current != null && current != relativeTo && !provider.isRootFolder(current))
		{
			String name = provider.getName(current);
			String type = provider.getTypeForItem(current);
			// A null name gives an empty step name, and a null type leaves no bar, so such a step
			// matches an item of any type when resolved. Example: "City|dimension".
			steps.add((name != null ? name : "") + (type != null ? TYPE_SEPARATOR + type : "")); //$NON-NLS-1$ //$NON-NLS-2$
			current = provider.getParent(current);
		}
		// Null means the walk ran past the top without meeting relativeTo or the root folder. A
		// relativeTo that is not an ancestor raises nothing here: the walk stops at the root
		// folder, and the path starts from it.
		if (current == null)
		{
			throw new IllegalArgumentException(String.format(
					"The item \"%s\" does not belong to a business layer.", provider.getName(item))); //$NON-NLS-1$
		}
		// The item is relativeTo itself or the root folder.
		if (steps.isEmpty())
		{
			return ""; //$NON-NLS-1$
		}
		// Steps are collected from the item upward, so City comes before Customer. Reversing puts
		// them in top-down order.
		Collections.reverse(steps);
		return PathHelper.createPath(UniverseHelper.PATH_SEPARATOR, UniverseHelper.PATH_ESCAPE,
				steps.toArray(new String[steps.size()]));
	}

	/**
	 * Gets the item at a path.
	 *
	 * @param container the item the path starts from, usually the root folder
	 * @param path the path
	 * @param failIfMissing true to throw when no item is at the path
	 * @param provider what the helper knows of the items
	 * @return the item, or null when there is none and failIfMissing is false
	 * @throws IllegalArgumentException when no item is at the path and failIfMissing is true
	 */
	public static Object getBlItem(Object container, String path, boolean failIfMissing, IItemProvider provider)
	{
		// A null or empty path resolves to the container itself, which mirrors the empty path that
		// getBlItemPath gives for the root.
		if (path == null || path.length() == 0)
		{
			return container;
		}
		Object current = container;
		for (String step : PathHelper.split(UniverseHelper.PATH_SEPARATOR, UniverseHelper.PATH_ESCAPE, path))
		{
			String name = step;
			Class<?> type = null;
			// The last bar is taken, so "A|B|folder" is the name "A|B" of type folder.
			int separator = step.lastIndexOf(TYPE_SEPARATOR);
			if (separator >= 0)
			{
				type = provider.getClassForType(step.substring(separator + 1));
				// When the text after the bar is not a known type, the whole step, bar included,
				// is the name. For example, "Net|Gross" is a name if "Gross" is no type.
				if (type != null)
				{
					name = step.substring(0, separator);
				}
			}
			Object found = null;
			List<? extends Object> children = getChildren(current, provider);
			for (Object child : children)
			{
				// The first child in list order wins, so siblings with the same name and type
				// cannot be told apart. isInstance also accepts instances of subclasses of the
				// type.
				if (name.equals(provider.getName(child)) && (type == null || type.isInstance(child)))
				{
					found = child;
					break;
				}
			}
			if (found == null)
			{
				if (failIfMissing)
				{
					throw new IllegalArgumentException(String.format("No business layer item at \"%s\".", path)); //$NON-NLS-1$
				}
				return null;
			}
			current = found;
		}
		return current;
	}

	private static List<? extends Object> getChildren(Object item, IItemProvider provider)
	{
		try
		{
			List<? extends Object> children = provider.getChildren(item);
			// A provider returning null is treated as an item without children.
			return children != null ? children : Collections.emptyList();
		}
		catch (ClassCastException e)
		{
			// The item contains no items
			return Collections.emptyList();
		}
	}

	/**
	 * Gets the path of a business item of a universe.
	 *
	 * @param businessItem the business item
	 * @return its path from the root folder
	 */
	public static String getBlItemPath(BusinessItem businessItem)
	{
		return getBlItemPath(businessItem, null, MdsItemProvider.INSTANCE);
	}

	/**
	 * Gets the business item of a universe at a path.
	 *
	 * @param rootFolder the root folder of the universe
	 * @param path the path
	 * @param failIfMissing true to throw when no item is at the path
	 * @return the business item, or null when there is none and failIfMissing is false
	 */
	public static BusinessItem getBlItem(Folder rootFolder, String path, boolean failIfMissing)
	{
		// An empty path returns rootFolder itself.
		return (BusinessItem) getBlItem(rootFolder, path, failIfMissing, MdsItemProvider.INSTANCE);
	}

	/**
	 * The items of the metadata model's universes.
	 */
	public static class MdsItemProvider implements IItemProvider
	{
		public static final MdsItemProvider INSTANCE = new MdsItemProvider();

		// The more specific classes come first: a measure is a folder, an analysis dimension too
		private static final Map<String, Class<?>> TYPES = new LinkedHashMap<String, Class<?>>();
		/**
		 * getTypeForItem returns the first type the item is an instance of, in insertion order. A
		 * class put before one of its subclasses would hide that subclass.
		 */
		static
		{
			TYPES.put("attribute", Attribute.class); //$NON-NLS-1$
			TYPES.put("dimension", Dimension.class); //$NON-NLS-1$
			TYPES.put("measure", Measure.class); //$NON-NLS-1$
			TYPES.put("filter", Filter.class); //$NON-NLS-1$
			TYPES.put("hierarchy", Hierarchy.class); //$NON-NLS-1$
			TYPES.put("level", Level.class); //$NON-NLS-1$
			TYPES.put("namedSet", NamedSet.class); //$NON-NLS-1$
			TYPES.put("calculatedMember", CalculatedMember.class); //$NON-NLS-1$
			TYPES.put("analysisDimension", AnalysisDimension.class); //$NON-NLS-1$
			TYPES.put("folder", Folder.class); //$NON-NLS-1$
		}

		public String getName(Object item)
		{
			return ((BusinessItem) item).getBusinessName();
		}

		public List<? extends Object> getChildren(Object itemContainer)
		{
			List<BusinessItem> children = new ArrayList<BusinessItem>();
			// This test stands apart from the else-if chain below, so an item that is a Folder and
			// one of those types gets both kinds of children, folder items first.
			if (itemContainer instanceof Folder)
			{
				children.addAll(((Folder) itemContainer).getBusinessItems());
			}
			if (itemContainer instanceof Dimension)
			{
				children.addAll(((Dimension) itemContainer).getAttributes());
				children.addAll(((Dimension) itemContainer).getHierarchies());
			}
			else if (itemContainer instanceof Measure)
			{
				children.addAll(((Measure) itemContainer).getAttributes());
			}
			else if (itemContainer instanceof Hierarchy)
			{
				children.addAll(((Hierarchy) itemContainer).getLevels());
				children.addAll(((Hierarchy) itemContainer).getAttributes());
				children.addAll(((Hierarchy) itemContainer).getCalculatedMembers());
			}
			else if (itemContainer instanceof Level)
			{
				children.addAll(((Level) itemContainer).getAttributes());
			}
			return children;
		}

		public Object getParent(Object item)
		{
			Object parent = ((BusinessItem) item).eContainer();
			// A container that is not a business item ends the walk in getBlItemPath with null.
			return parent instanceof BusinessItem ? parent : null;
		}

		public Class<?> getClassForType(String type)
		{
			// An unknown type gives null, which getBlItem takes as part of the name.
			return TYPES.get(type);
		}

		public String getTypeForItem(Object item)
		{
			for (Map.Entry<String, Class<?>> entry : TYPES.entrySet())
			{
				if (entry.getValue().isInstance(item))
				{
					return entry.getKey();
				}
			}
			return null;
		}

		public boolean isRootFolder(Object item)
		{
			// Only the folder directly contained by the Universe is the root. Nested folders are
			// not.
			return item instanceof Folder && ((Folder) item).eContainer() instanceof Universe;
		}
	}
}
