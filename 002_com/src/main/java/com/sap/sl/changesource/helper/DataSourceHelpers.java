/*
 * Provides static helpers over a DataSource model: element lookup, type tests on elements, and
 * compact one-line display strings. PathMap walks one perspective's tree of folder and item nodes
 * depth-first and records each node under a bracketed, dot-joined name path, so elements can be
 * printed with their location. printDataSourceElement gathers an element's id, name, technical
 * name, type and data type, turns each into display text, and doGetDisplay joins them. A PathMap
 * is built once, is only filled in its constructor, and is then queried by path or by item.
 */
package com.sap.sl.changesource.helper;

import com.sap.sl.core.emf.util.Comparators;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Function;
import com.sap.sl.core.emf.util.Iterables;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.core.emf.util.PrettyEObjects;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.AnalysisDimensionType;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.tracelog.util.Pretty;

import org.eclipse.emf.ecore.EClass;

import java.util.Comparator;
import java.util.Formatter;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 *
 * Helper methods for DataSource, DataSourceElement and BusinessLayerItem.<br>
 */
public final class DataSourceHelpers
{
	private DataSourceHelpers()
	{
	}

	/**
	 * Returns whatever the DataSource reports for the id, so a missing id gives null here rather
	 * than an exception.
	 */
	public static DataSourceElement findDataSourceElement(DataSource _ds, String _id)
	{
		return _ds.getDataSourceElement(_id);
	}

	public static DataSourceElement getDataSourceElement(DataSource _ds, String _id)
	{
		// The strict variant of the lookup above: a missing id raises NullPointerException naming
		// the id, so callers never get null back.
		DataSourceElement value = findDataSourceElement(_ds, _id);
		if (value == null)
			throw new NullPointerException(String.format("getDataSourceElement: could not find element with id:'%s'", _id));
		return value;
	}

	public static boolean isTechnicalNameSupported(DataSource _ds)
	{
		// An absent capability object counts as "not supported", so data sources without
		// capabilities return false instead of failing.
		DataSourceCapability c = _ds.getDataSourceCapability();
		return (c != null && c.isTechnicalNameSupported());
	}

	public static <T extends DataSourceElement> T getDataSourceElementAndCastOrNull(Class<T> _cls, DataSource _ds, String _id)
	{
		// A missing id still throws through getDataSourceElement; only a found element of the
		// wrong type yields null.
		DataSourceElement ds = getDataSourceElement(_ds, _id);
		return Objects.castOrNull(_cls, ds);
	}

	private static boolean isAttribute(Attribute _attr, Class<? extends BusinessObject> _cls)
	{
		// Classifies an attribute by the runtime type of its parent business object. A null parent
		// gives false, because isInstance(null) is false.
		BusinessObject parent = _attr.getParent();
		return _cls.isInstance(parent);
	}

	public static boolean isMeasureAttribute(Attribute _attr)
	{
		return isAttribute(_attr, Measure.class);
	}
	public static boolean isDimensionAttribute(Attribute _attr)
	{
		return isAttribute(_attr, Dimension.class);
	}

	public static boolean isMeasureAttribute(DataSourceElement _elem)
	{
		// Any element that is not an Attribute gives false before the parent is examined.
		Attribute attr = Objects.castOrNull(Attribute.class, _elem);
		return (attr != null && isMeasureAttribute(attr));
	}
	public static boolean isDimensionAttribute(DataSourceElement _elem)
	{
		Attribute attr = Objects.castOrNull(Attribute.class, _elem);
		return (attr != null && isDimensionAttribute(attr));
	}

	public static boolean isTimeAnalysisDimension(AnalysisDimension _dim)
	{
		return (_dim.getType() == AnalysisDimensionType.TIME);
	}

	public static boolean isTimeAnalysisDimension(DataSourceElement _elem)
	{
		// Non-AnalysisDimension elements give false; only a dimension whose type is TIME gives
		// true.
		AnalysisDimension dim = Objects.castOrNull(AnalysisDimension.class, _elem);
		return (dim != null && isTimeAnalysisDimension(dim));
	}

	public static final class PrettyDataSourceElements
	{
		private PrettyDataSourceElements()
		{
		}

		public static final class PrettyDataSourceElement extends Pretty
		{
			private final DataSourceElement object;
			/**
			 * Not final: shallow(boolean) changes it in place and returns the same instance for
			 * chaining, so one instance can switch between the two output forms.
			 */
			private boolean shallow;

			private PrettyDataSourceElement(DataSourceElement _object)
			{
				this(_object, false);
			}

			private PrettyDataSourceElement(DataSourceElement _object, boolean _shallow)
			{
				object = _object;
				shallow = _shallow;
			}

			/**
			 * The copy keeps the current shallow setting, so changing the copy leaves the original
			 * unchanged.
			 */
			public PrettyDataSourceElement copy()
			{
				return new PrettyDataSourceElement(object, shallow);
			}

			public DataSourceElement object()
			{
				return object;
			}

			public PrettyDataSourceElement shallow(boolean _shallow)
			{
				shallow = _shallow;
				return this;
			}

			@Override
			protected void pretty(Formatter _fmt)
			{
				// Output has three forms. Null prints the word null. Shallow prints the EMF class
				// name, identifier and bracketed name, e.g. Measure{M1, [Revenue]}. Otherwise the
				// whole object is handed to PrettyEObjects.
				if (object == null)
				{
					print(_fmt, "null");
				}
				else if (shallow)
				{
					print(_fmt, "%s{%s, [%s]}", object.eClass().getName(), object.getIdentifier(), object.getName());
				}
				else
				{
					Object prettyObject = PrettyEObjects.pretty(object);
					print(_fmt, prettyObject);
				}
			}
		}

		/**
		 * Starts in deep mode; call shallow(true) on the result for the short form.
		 */
		public static PrettyDataSourceElement pretty(DataSourceElement _object)
		{
			return new PrettyDataSourceElement(_object);
		}
	}

	public static String getDisplay(DataSourceElement _item, PathMap _pathMap)
	{
		// With a null map or a non-business-layer element the path is null, so the output falls
		// back to the "..." + name form.
		String path = getPathOrNull(_pathMap, _item);
		return printDataSourceElement(new StringBuilder(), _item, path).toString();
	}
	public static StringBuilder printDataSourceElement(StringBuilder _sb, DataSourceElement _item)
	{
		return printDataSourceElement(_sb, _item, null);
	}
	public static StringBuilder printDataSourceElement(StringBuilder _sb, DataSourceElement _item, String _pathOrNull)
	{
		// getId and getName pass their values through nonNullOrThrow, so an element without an
		// identifier or name fails here. The technical name and data type may be null.
		String id = getId(_item);
		String name = getName(_item);
		String techName = getTechnicalNameOrNull(_item);
		Class<? extends DataSourceElement> cls = getObjectType(_item);
		DataType datatype = getDataTypeOrNull(_item);

		String displayObjectType = getDisplayObjectType(cls);
		String displayDataType = getDisplayDataType(datatype);
		String displayPath = getDisplayPath(_pathOrNull);
		String displayName = getDisplayName(name);
		String displayTechName = getDisplayTechnicalName(techName);
		String displayId = getDisplayId(id);

		// The raw nullable values go in alongside the display strings, because doGetDisplay uses
		// the nullable ones to decide which parts to append.
		doGetDisplay(_sb, displayObjectType, datatype, displayDataType, _pathOrNull, displayPath, displayName, displayId, techName, displayTechName);
		return _sb;
	}

	public static String doGetDisplay
	(
			String _displayObjectType,
			DataType _datatype,
			String _displayDataType,

			String _pathOrNull,
			String _displayPath,

			String _displayName,
			String _displayId,
			String _techNameOrNull,
			String _displayTechName
	)
	{
		// Convenience form that builds into a new builder and returns the finished string.
		return doGetDisplay(new StringBuilder(), _displayObjectType, _datatype, _displayDataType, _pathOrNull, _displayPath, _displayName, _displayId, _techNameOrNull, _displayTechName).toString();
	}

	public static StringBuilder doGetDisplay
	(
			StringBuilder _sb,
			String _displayObjectType,
			DataType _datatype,
			String _displayDataType,

			String _pathOrNull,
			String _displayPath,

			String _displayName,
			String _displayId,
			String _techNameOrNull,
			String _displayTechName
	)
	{
		// Layout: type, then ":datatype" only when a data type exists, then the path if known or
		// "..." plus the bracketed name, then the id, then the technical name if present. Example:
		// a Dimension at path [Sales].[Customer] with id D1 and no technical name gives
		// Dimension:<data type>[Sales].[Customer]@'D1'.
		_sb.append(_displayObjectType);
		if (_datatype != null)
			_sb.append(":").append(_displayDataType);

		if (_pathOrNull != null)
			_sb.append(_displayPath);
		else _sb.append("...").append(_displayName);

		_sb.append(_displayId);
		if (_techNameOrNull != null)
			_sb.append(_displayTechName);
		return _sb;
	}

	public static String getId(DataSourceElement item)
	{
		return Objects.nonNullOrThrow(item.getIdentifier());
	}

	public static String getName(DataSourceElement item)
	{
		return Objects.nonNullOrThrow(item.getName());
	}

	private static BusinessLayerItem asBusinesssLayerItemOrNull(DataSourceElement _elem)
	{
		return Objects.castOrNull(BusinessLayerItem.class, _elem);
	}

	/**
	 * A null map gives null. A non-business-layer element becomes a null item, which the map's
	 * null-key check turns into null as well.
	 */
	public static String getParentPathOrNull(PathMap _pathMap, DataSourceElement _elem)
	{
		if (_pathMap == null)
			return null;

		BusinessLayerItem item = asBusinesssLayerItemOrNull(_elem);
		return _pathMap.getParentPathOrNull(item);
	}

	public static String getPathOrNull(PathMap _pathMap, DataSourceElement _elem)
	{
		if (_pathMap == null)
			return null;

		BusinessLayerItem item = asBusinesssLayerItemOrNull(_elem);
		// Elements that are not BusinessLayerItems have no place in the perspective tree, so they
		// get no path.
		if (item == null)
			return null;

		String value = _pathMap.getPathOrNull(item);
		// For a business-layer item the map must know it: an item missing from the perspective
		// fails here instead of printing without a path.
		Objects.nonNullOrThrow(value, "Cannot find path of BusinessLayerItem %s", item);
		return value;
	}

	public static Class<? extends DataSourceElement> getObjectType(DataSourceElement _item)
	{
		EClass eclass = _item.eClass();
		Class<?> cls = EObjects.getInstanceClass(eclass);
		// asSubclass throws ClassCastException if the EMF instance class is not a
		// DataSourceElement subtype.
		return cls.asSubclass(DataSourceElement.class);
	}

	public static DataType getDataTypeOrNull(DataSourceElement _item)
	{
		BusinessObject bobj;
		Prompt prompt;

		// BusinessObject is checked before Prompt. Other element kinds have no data type and
		// return null, and doGetDisplay then leaves the ":datatype" part out.
		bobj = Objects.castOrNull(BusinessObject.class, _item);
		if (bobj != null)
		{
			return bobj.getDataType();
		}

		prompt = Objects.castOrNull(Prompt.class, _item);
		if (prompt != null)
		{
			return prompt.getDataType();
		}

		return null;
	}

	private static String getCustomProperty(DataSourceElement _item, String _key, String _defaultValue)
	{
		// Linear scan where the first property with a matching key wins. A null property list
		// gives the default, and each property key must be non-null for equals to be called on it.
		Iterable<Property> properties = _item.getCustomProperties();
		if (properties != null)
		{
			for (Property p : properties)
			{
				if (p.getKey().equals(_key))
				{
					return p.getValue();
				}
			}
		}
		return _defaultValue;
	}

	@Deprecated
	public static String getSnapNameOrNull(DataSourceElement _item)
	{
		return getCustomProperty(_item, "SNAME", null);
	}

	public static String getTechnicalNameOrNull(DataSourceElement _item)
	{
		return getCustomProperty(_item, "TECHNICAL_NAME", null);
	}

	public static String getDisplayId(DataSourceElement _item)
	{
		return getDisplayId(getId(_item));
	}
	public static String getDisplayId(String _id)
	{
		// Wraps the id as @'id', e.g. D1 becomes @'D1'.
		return "@'" + _id + "'";
	}

	public static String getDisplayName(DataSourceElement _item)
	{
		return getDisplayName(getName(_item));
	}
	public static String getDisplayName(String _nameOrNull)
	{
		// A null name shows as [NoName], otherwise as [name].
		return "[" + Objects.nonNullOrDefault(_nameOrNull, "NoName") + "]";
	}

	public static String getDisplayTechnicalName(DataSourceElement _item)
	{
		return getDisplayTechnicalName(getTechnicalNameOrNull(_item));
	}
	public static String getDisplayTechnicalName(String _technicalNameOrNull)
	{
		// A null technical name shows as #'NoTechnicalName', otherwise as #'name'.
		return "#'" + Objects.nonNullOrDefault(_technicalNameOrNull, "NoTechnicalName") + "'";
	}

	public static String getDisplayParentPath(PathMap _pathMap, DataSourceElement _item)
	{
		return getDisplayParentPath(getParentPathOrNull(_pathMap, _item));
	}
	public static String getDisplayParentPath(String _parentPathOrNull)
	{
		return Objects.nonNullOrDefault(_parentPathOrNull, "[NoParentPath]");
	}

	public static String getDisplayPath(PathMap _pathMap, DataSourceElement _item)
	{
		return getDisplayPath(getPathOrNull(_pathMap, _item));
	}
	public static String getDisplayPath(String _pathOrNull)
	{
		return Objects.nonNullOrDefault(_pathOrNull, "[NoPath]");
	}

	public static String getDisplayObjectType(DataSourceElement _item)
	{
		return getDisplayObjectType(getObjectType(_item));
	}
	public static String getDisplayObjectType(Class<? extends DataSourceElement> _objectTypeOrNull)
	{
		return (_objectTypeOrNull != null ? _objectTypeOrNull.getSimpleName() : "NoObjectType");
	}

	public static String getDisplayDataType(DataSourceElement _item)
	{
		return getDisplayDataType(getDataTypeOrNull(_item));
	}
	public static String getDisplayDataType(DataType _dtOrNull)
	{
		// The DataType is shown through its toString; a null one shows as NoDataType.
		return Objects.nonNullOrDefault(_dtOrNull, "NoDataType").toString();
	}

	public static final class PathMap
	{
		/**
		 * Items are ordered and matched by identifier, and a null identifier throws. Two distinct
		 * items with the same identifier therefore share one entry in itemToTreeNodePath.
		 */
		private static final Function<BusinessLayerItem, String> itemId = new Function<BusinessLayerItem, String>()
		{
			@Override
			public String apply(BusinessLayerItem x)
			{
				return Objects.nonNullOrThrow(x.getIdentifier(), "BusinessLayerItem's id is null");
			}
		};
		private static final Comparator<BusinessLayerItem> compareItemId = Comparators.comparing(itemId);

		/**
		 * All path maps are TreeMaps keyed by the path string, so iteration (as in toString) runs
		 * in path-string order, not tree order. A later node with the same path replaces the
		 * earlier entry.
		 */
		private final Map<String, TreeNodePath> pathToTreeNodePath = new TreeMap<String, TreeNodePath>();
		private final Map<String, TreeNode> pathToTreeNode = new TreeMap<String, TreeNode>();
		private final Map<String, FolderNode> pathToFolderNode = new TreeMap<String, FolderNode>();
		private final Map<String, ItemNode> pathToItemNode = new TreeMap<String, ItemNode>();

		private final Map<BusinessLayerItem, TreeNodePath> itemToTreeNodePath = new TreeMap<BusinessLayerItem, TreeNodePath>(compareItemId);

		/**
		 * Gets items in the order the depth-first walk meets them; this is the order getRankOrNull
		 * and getDataSourceOrder report.
		 */
		private final ComparatorsExtras.CustomSorted<BusinessLayerItem> sortedItems = new ComparatorsExtras.CustomSorted<BusinessLayerItem>(new BusinessLayerItem[0]);

		private static <K, V> V getValueOrNull(Map<K, V> _map, K _key)
		{
			// Guards the TreeMap lookups, which would fail on a null key; callers can pass null
			// and get null back.
			if (_key == null)
				return null;
			return _map.get(_key);
		}

		private static Perspective defaultPerspective(DataSource _ds)
		{
			// Prefers the master perspective. Without one it takes any perspective, and it throws
			// when the DataSource has none.
			Perspective p = _ds.getMasterPerspective();
			if (p != null)
				return p;
			p = Iterables.anyOrNull(_ds.getPerspectives());
			return Objects.nonNullOrThrow(p, "DataSourceHelpers.PathMap.defaultPerspective: cannot find any perspective in DataSource");
		}

		public PathMap(DataSource _ds)
		{
			this(defaultPerspective(_ds));
		}

		public PathMap(Perspective _perp)
		{
			// Instance fields are initialised before this body runs, so the maps are ready when
			// the walk starts from the shared static root.
			onTreeNodes(rootItemPath, _perp.getRootNodes());
		}

		public final TreeNodePath getTreeNodePathOrNull(String _pathOrNull)
		{
			return getValueOrNull(pathToTreeNodePath, _pathOrNull);
		}
		public final TreeNode getTreeNodeOrNull(String _pathOrNull)
		{
			return getValueOrNull(pathToTreeNode, _pathOrNull);
		}
		public final FolderNode getFolderNodeOrNull(String _pathOrNull)
		{
			return getValueOrNull(pathToFolderNode, _pathOrNull);
		}
		public final ItemNode getItemNodeOrNull(String _pathOrNull)
		{
			return getValueOrNull(pathToItemNode, _pathOrNull);
		}
		public final BusinessLayerItem getItemOrNull(String _pathOrNull)
		{
			ItemNode node = getItemNodeOrNull(_pathOrNull);
			return (node != null ? node.getItem() : null);
		}
		public final ItemNode getItemNodeOrNull(BusinessLayerItem _itemOrNull)
		{
			// Goes through the identifier-keyed map, so an item is found even when a different
			// object with the same identifier is passed.
			TreeNodePath p = getTreeNodePathOrNull(_itemOrNull);
			return (p != null ? p.getItemNodeOrNull() : null);
		}
		public final String getParentPathOrNull(BusinessLayerItem _item)
		{
			TreeNodePath p = getTreeNodePathOrNull(_item);
			// Top-level nodes have the root as parent. Its path comes from rootPath(), which
			// returns null, so their parent path is null.
			TreeNodePath pp = (p != null ? p.getParentOrNull() : null);
			return (pp != null ? pp.getPath() : null);
		}
		public final String getPathOrNull(BusinessLayerItem _item)
		{
			TreeNodePath p = getTreeNodePathOrNull(_item);
			return (p != null ? p.getPath() : null);
		}
		public final TreeNodePath getTreeNodePathOrNull(BusinessLayerItem _itemOrNull)
		{
			return getValueOrNull(itemToTreeNodePath, _itemOrNull);
		}

		public final Integer getRankOrNull(BusinessLayerItem _itemOrNull)
		{
			return sortedItems.getRankOrNull(_itemOrNull);
		}
		public final Set<BusinessLayerItem> getDataSourceItems()
		{
			return sortedItems.getSortedSet();
		}
		public final Comparator<BusinessLayerItem> getDataSourceOrder()
		{
			return sortedItems.getComparator();
		}

		private void onTreeNodes(AbstractTreeNodePath _parent, Iterable<TreeNode> _children)
		{
			// Each child is registered before its own children (pre-order), so items reach
			// sortedItems in depth-first document order.
			for (TreeNode child : _children)
				onTreeNode(_parent, child);
		}
		private void onTreeNode(AbstractTreeNodePath _parent, TreeNode _elem)
		{
			AbstractTreeNodePath path = treeNodePath(_parent, _elem);
			ItemNode item = Objects.castOrNull(ItemNode.class, _elem);
			if (item != null)
			{
				addItemNode(path, item);
			}
			else
			{
				// Every tree node must be either an ItemNode or a FolderNode; anything else fails
				// here.
				FolderNode folder = Objects.castOrThrow(FolderNode.class, _elem);
				addFolderNode(path, folder);
			}
			onTreeNodes(path, _elem.getChildren());
		}

		private AbstractTreeNodePath treeNodePath(AbstractTreeNodePath _parent, TreeNode _elem)
		{
			// Builds the child's element path from the parent's and indexes the new path object
			// and the node under the path string.
			AbstractTreeNodePath p = treeNodePath(_parent, _parent.elementPath().makeChild(_elem));
			String key = p.getPath();
			pathToTreeNodePath.put(key, p);
			pathToTreeNode.put(key, _elem);
			return p;
		}

		private void addFolderNode(TreeNodePath _parent, FolderNode _elem)
		{
			// The path passed in is this node's own path, not its parent's, so the folder is
			// stored under its own key.
			String key = _parent.getPath();
			pathToFolderNode.put(key, _elem);
		}
		private void addItemNode(TreeNodePath _parent, ItemNode _elem)
		{
			String key = _parent.getPath();
			BusinessLayerItem item = _elem.getItem();
			pathToItemNode.put(key, _elem);
			// Indexing by item lets getPathOrNull and getRankOrNull answer from the business-layer
			// object alone.
			itemToTreeNodePath.put(item, _parent);

			// keep order of processing
			sortedItems.add(item);
		}

		/**
		 * Item nodes take the name of the business-layer item they hold; folder nodes carry their
		 * own name.
		 */
		private static String getName(TreeNode _node)
		{
			ItemNode item = Objects.castOrNull(ItemNode.class, _node);
			if (item != null)
				return item.getItem().getName();

			FolderNode folder = Objects.castOrThrow(FolderNode.class, _node);
			return folder.getName();
		}

		/**
		 * Root of every path. It has a null path, and each child adds a bracketed name: a
		 * top-level folder Sales becomes [Sales], and an item Revenue inside it becomes
		 * [Sales].[Revenue].
		 */
		private static final ElementPath<TreeNode> rootTreeNodePath = new ElementPath.AbstractFactory<TreeNode>()
		{
			@Override
			protected String rootPath()
			{
				return null;
			}

			@Override
			protected String childName(TreeNode _child)
			{
				return PathMap.getName(_child);
			}

			@Override
			protected String childPath(ElementPath<TreeNode> _parent, TreeNode _child)
			{
				String name = PathMap.getName(_child);
				String slice = String.format("[%s]", name);
				if (_parent.isRoot())
					return slice;
				String separator = ".";
				return _parent.getPath() + separator + slice;
			}
		}.root();
		/**
		 * Must be declared after rootTreeNodePath, because static fields are initialised in text
		 * order and this one reads that field.
		 */
		private static final AbstractTreeNodePath rootItemPath = treeNodePath(null, rootTreeNodePath);

		/**
		 * Builds a path node that binds an element path to its parent; every query on it is
		 * answered from these two captured values.
		 */
		private static AbstractTreeNodePath treeNodePath
		(
			final TreeNodePath _parent,
			final ElementPath<TreeNode> _path
		)
		{
			return new AbstractTreeNodePath()
			{
				@Override
				protected ElementPath<TreeNode> elementPath()
				{
					return _path;
				}

				@Override
				public TreeNodePath getParentOrNull()
				{
					return _parent;
				}
			};
		}

		private static interface TreeNodePath
		{
			boolean isRoot();
			TreeNodePath getParentOrNull();
			TreeNode getTreeNodeOrNull();
			FolderNode getFolderNodeOrNull();
			ItemNode getItemNodeOrNull();
			BusinessLayerItem getItemOrNull();
			String getNameOrNull();
			String getPath();
		}

		private static abstract class AbstractTreeNodePath implements TreeNodePath
		{
			/**
			 * Subclasses supply only the element path and the parent; every other accessor is
			 * derived from the element path.
			 */
			protected abstract ElementPath<TreeNode> elementPath();
			@Override
			public abstract TreeNodePath getParentOrNull();

			@Override
			public final TreeNode getTreeNodeOrNull()
			{
				return elementPath().getElementOrNull();
			}
			@Override
			public final FolderNode getFolderNodeOrNull()
			{
				return Objects.castOrNull(FolderNode.class, getTreeNodeOrNull());
			}
			@Override
			public final ItemNode getItemNodeOrNull()
			{
				return Objects.castOrNull(ItemNode.class, getTreeNodeOrNull());
			}
			@Override
			public final BusinessLayerItem getItemOrNull()
			{
				ItemNode item = getItemNodeOrNull();
				return (item != null ? item.getItem() : null);
			}
			@Override
			public final boolean isRoot()
			{
				return elementPath().isRoot();
			}
			@Override
			public final String getNameOrNull()
			{
				return elementPath().getNameOrNull();
			}
			@Override
			public final String getPath()
			{
				return elementPath().getPath();
			}
		}

		/**
		 * Falls back to CRLF if the line.separator property is unset.
		 */
		private static final String lineSeparator = System.getProperty("line.separator", "\r\n");

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			// Writes one line per item node as "path: display", in path-string order.
			for (Map.Entry<String, ItemNode> e : pathToItemNode.entrySet())
			{
				String path = e.getKey();
				BusinessLayerItem item = e.getValue().getItem();
				sb.append(path).append(": ");
				DataSourceHelpers.printDataSourceElement(sb, item);
				sb.append(lineSeparator);
			}
			return sb.toString();
		}

		public final StringBuilder printDataSourceElement(StringBuilder _sb, BusinessLayerItem _item)
		{
			// Uses this map's own path for the item; an item the map does not know gets a null
			// path and prints in the "..." + name form.
			String path = getPathOrNull(_item);
			return DataSourceHelpers.printDataSourceElement(_sb, _item, path);
		}
	}
}
