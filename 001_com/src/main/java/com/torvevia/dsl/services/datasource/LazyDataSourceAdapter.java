/*
 * Converts objects of the com.sap.sl.datasource model into the matching shallow objects made by
 * ShallowFactory.eINSTANCE, copying scalar fields and a few single references but no child
 * collections. A tree list enters through adapt(List<TreeNode>), which passes each item node to
 * adapt(BusinessLayerItem); that method and adapt(BusinessObject) pick a type-specific overload
 * with instanceof chains. Each typed overload creates its target and fills the inherited fields
 * through adaptBusinessObject, then adaptBusinessLayerItem, then adaptDataSourceElement, before
 * setting its own fields. All members are static and no state is shared, so calls can be made in
 * any order. A subtype no chain recognises raises IllegalArgumentException.
 */
package com.torvevia.dsl.services.datasource;

import com.sap.sl.datasource.AggregationAttribute;
import com.sap.sl.datasource.AnalysisDimension;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.FolderNode;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasource.impl.DataSourceElementImpl;
import com.sap.sl.datasource.shallow.ShallowAggregationAttribute;
import com.sap.sl.datasource.shallow.ShallowAnalysisDimension;
import com.sap.sl.datasource.shallow.ShallowAttribute;
import com.sap.sl.datasource.shallow.ShallowBusinessLayerItem;
import com.sap.sl.datasource.shallow.ShallowBusinessObjectReference;
import com.sap.sl.datasource.shallow.ShallowContext;
import com.sap.sl.datasource.shallow.ShallowDimension;
import com.sap.sl.datasource.shallow.ShallowDrillPath;
import com.sap.sl.datasource.shallow.ShallowFactory;
import com.sap.sl.datasource.shallow.ShallowFilter;
import com.sap.sl.datasource.shallow.ShallowHierarchy;
import com.sap.sl.datasource.shallow.ShallowLevel;
import com.sap.sl.datasource.shallow.ShallowLov;
import com.sap.sl.datasource.shallow.ShallowMeasure;
import com.sap.sl.datasource.shallow.ShallowMember;
import com.sap.sl.datasource.shallow.ShallowNamedSet;
import com.sap.sl.datasource.shallow.ShallowPerspective;
import com.sap.sl.datasource.shallow.ShallowPrompt;
import com.sap.sl.datasource.shallow.ShallowQuery;
import com.sap.sl.datasource.shallow.ShallowTreeNode;
import com.sap.sl.datasource.shallow.impl.ShallowAggregationAttributeImpl;
import com.sap.sl.datasource.shallow.impl.ShallowAnalysisDimensionImpl;
import com.sap.sl.datasource.shallow.impl.ShallowAttributeImpl;
import com.sap.sl.datasource.shallow.impl.ShallowBusinessLayerItemImpl;
import com.sap.sl.datasource.shallow.impl.ShallowBusinessObjectImpl;
import com.sap.sl.datasource.shallow.impl.ShallowBusinessObjectReferenceImpl;
import com.sap.sl.datasource.shallow.impl.ShallowContextImpl;
import com.sap.sl.datasource.shallow.impl.ShallowDimensionImpl;
import com.sap.sl.datasource.shallow.impl.ShallowDrillPathImpl;
import com.sap.sl.datasource.shallow.impl.ShallowFilterImpl;
import com.sap.sl.datasource.shallow.impl.ShallowFolderNodeImpl;
import com.sap.sl.datasource.shallow.impl.ShallowHierarchyImpl;
import com.sap.sl.datasource.shallow.impl.ShallowItemNodeImpl;
import com.sap.sl.datasource.shallow.impl.ShallowLevelImpl;
import com.sap.sl.datasource.shallow.impl.ShallowLovImpl;
import com.sap.sl.datasource.shallow.impl.ShallowMeasureImpl;
import com.sap.sl.datasource.shallow.impl.ShallowMemberImpl;
import com.sap.sl.datasource.shallow.impl.ShallowNamedSetImpl;
import com.sap.sl.datasource.shallow.impl.ShallowPerspectiveImpl;
import com.sap.sl.datasource.shallow.impl.ShallowPromptImpl;
import com.sap.sl.datasource.shallow.impl.ShallowQueryImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds static conversion methods only, with no fields, so each call depends only on its argument.
 */
public class LazyDataSourceAdapter {

	/**
	 * Returns a new list in input order: an empty input gives an empty list, and a null element or
	 * an unrecognised node type throws IllegalArgumentException with no message, dropping the
	 * partial result. Folder nodes keep only identifier, name and description, so their children
	 * are not carried over.
	 */
	protected static List<ShallowTreeNode> adapt(List<TreeNode> eagerChildren) {
		List<ShallowTreeNode> treeNodes = new ArrayList<ShallowTreeNode>();
		for(final TreeNode eagerChild : eagerChildren) {
			ShallowTreeNode node;
			if (eagerChild instanceof FolderNode) {
				FolderNode eagerFolderNode = (FolderNode)eagerChild;
				// The cast to the Impl class is needed because the setters used below are reached
				// through it; a factory returning another class would fail here with
				// ClassCastException.
				ShallowFolderNodeImpl folderNode = (ShallowFolderNodeImpl)ShallowFactory.eINSTANCE.createShallowFolderNode();
				folderNode.setIdentifier(eagerFolderNode.getIdentifier());
				folderNode.setName(eagerFolderNode.getName());
				folderNode.setDescription(eagerFolderNode.getDescription());
				node = folderNode;
			} else if (eagerChild instanceof ItemNode) {
				ItemNode eagerItemNode = (ItemNode)eagerChild;
				BusinessLayerItem eagerBusinessItem = eagerItemNode.getItem();
				ShallowItemNodeImpl itemNode = (ShallowItemNodeImpl)ShallowFactory.eINSTANCE.createShallowItemNode();
				// The variable is declared as BusinessLayerItem, so overload resolution picks the
				// dispatching adapt(BusinessLayerItem) rather than a typed overload.
				ShallowBusinessLayerItem businessItem = LazyDataSourceAdapter.adapt(eagerBusinessItem);
				itemNode.setItem(businessItem);
				node = itemNode;

			} else
				throw new IllegalArgumentException();
			treeNodes.add(node);
		}
		return treeNodes;
	}

	/**
	 * The first matching instanceof branch wins, so the order of the checks decides the result for
	 * an object implementing more than one of these types. A null argument matches nothing and
	 * throws IllegalArgumentException.
	 */
	protected static ShallowBusinessLayerItemImpl adapt(BusinessLayerItem eagerBusinessItem) {
		ShallowBusinessLayerItemImpl businessLayerItem;
		if (eagerBusinessItem instanceof BusinessObject) {
			BusinessObject eagerBusinessObject = (BusinessObject)eagerBusinessItem;
			// Declared as BusinessObject, so this reaches the second dispatcher, which picks the
			// concrete business-object overload.
			businessLayerItem = LazyDataSourceAdapter.adapt(eagerBusinessObject);
		}
		else if (eagerBusinessItem instanceof Filter) {
			Filter eagerFilter = (Filter)eagerBusinessItem;
			businessLayerItem = LazyDataSourceAdapter.adapt(eagerFilter);
		}
		else if (eagerBusinessItem instanceof AnalysisDimension) {
			AnalysisDimension eagerAnalysisDimension = (AnalysisDimension)eagerBusinessItem;
			businessLayerItem = LazyDataSourceAdapter.adapt(eagerAnalysisDimension);
		}
		else if (eagerBusinessItem instanceof NamedSet) {
			NamedSet eagerNamedSet = (NamedSet)eagerBusinessItem;
			businessLayerItem = LazyDataSourceAdapter.adapt(eagerNamedSet);
		}
		else if (eagerBusinessItem instanceof CalculatedMember) {
			CalculatedMember eagerCalculatedMember = (CalculatedMember)eagerBusinessItem;
			businessLayerItem = LazyDataSourceAdapter.adapt(eagerCalculatedMember);
		}
		else
			throw new IllegalArgumentException();
		return businessLayerItem;
	}

	/**
	 * Fills the element fields first and then the path, which is the one field BusinessLayerItem
	 * adds over DataSourceElement.
	 */
	protected static void adaptBusinessLayerItem(BusinessLayerItem eagerBusinessItem, ShallowBusinessLayerItemImpl businessLayerItem) {
		LazyDataSourceAdapter.adaptDataSourceElement(eagerBusinessItem, businessLayerItem);
		businessLayerItem.setPath(eagerBusinessItem.getPath());
	}

	/**
	 * Identifier, name and description are assigned directly, while custom properties are copied
	 * with EcoreUtil.copyAll so the new element holds its own objects instead of the eager ones.
	 * addAll appends, so any properties already on the target stay and calling this twice on the
	 * same target adds them twice.
	 */
	public static void adaptDataSourceElement(DataSourceElement eagerDataSourceElement, DataSourceElementImpl dataSourceElement) {
		dataSourceElement.setIdentifier(eagerDataSourceElement.getIdentifier());
		dataSourceElement.setName(eagerDataSourceElement.getName());
		dataSourceElement.setDescription(eagerDataSourceElement.getDescription());
		dataSourceElement.getCustomProperties().addAll(EcoreUtil.copyAll(eagerDataSourceElement.getCustomProperties()));
	}

	/**
	 * A filter carries only the business-layer fields: identifier, name, description, custom
	 * properties and path.
	 */
	protected static ShallowFilterImpl adapt(Filter eagerFilter) {
		ShallowFilterImpl filter = (ShallowFilterImpl)ShallowFactory.eINSTANCE.createShallowFilter();
		LazyDataSourceAdapter.adaptBusinessLayerItem(eagerFilter, filter);
		return filter;
	}


	/**
	 * Copies the business-layer fields and the type; a default hierarchy is converted into a full
	 * shallow hierarchy only when present, and a null one leaves the target's value unset.
	 */
	protected static ShallowAnalysisDimensionImpl adapt(AnalysisDimension eagerAnalysisDimension) {
		ShallowAnalysisDimensionImpl analysisDimension = (ShallowAnalysisDimensionImpl)ShallowFactory.eINSTANCE.createShallowAnalysisDimension();
		LazyDataSourceAdapter.adaptBusinessLayerItem(eagerAnalysisDimension, analysisDimension);
		Hierarchy eagerDefaultHierarchy = eagerAnalysisDimension.getDefaultHierarchy();
		if (eagerDefaultHierarchy != null)
			analysisDimension.setDefaultHierarchy(LazyDataSourceAdapter.adapt(eagerDefaultHierarchy));
		analysisDimension.setType(eagerAnalysisDimension.getType());
		return analysisDimension;
	}


	/**
	 * Named sets keep only the business-layer fields.
	 */
	protected static ShallowNamedSetImpl adapt(NamedSet eagerNamedSet) {
		ShallowNamedSetImpl namedSet = (ShallowNamedSetImpl)ShallowFactory.eINSTANCE.createShallowNamedSet();
		LazyDataSourceAdapter.adaptBusinessLayerItem(eagerNamedSet, namedSet);
		return namedSet;
	}


	/**
	 * A calculated member becomes a ShallowMember holding only the business-layer fields.
	 */
	protected static ShallowMemberImpl adapt(CalculatedMember eagerCalculatedMember) {
		ShallowMemberImpl member = (ShallowMemberImpl)ShallowFactory.eINSTANCE.createShallowMember();
		LazyDataSourceAdapter.adaptBusinessLayerItem(eagerCalculatedMember, member);
		return member;
	}


	/**
	 * Checks run in the order Hierarchy, Level, Dimension, Attribute, Measure,
	 * AggregationAttribute; for an object that is both a Level and a Dimension, for example, the
	 * Level branch wins. Null or any other subtype throws IllegalArgumentException.
	 */
	protected static ShallowBusinessObjectImpl adapt(BusinessObject eagerBusinessObject) {
		ShallowBusinessObjectImpl businessObject;
		if (eagerBusinessObject instanceof Hierarchy) {
			Hierarchy eagerHierarchy = (Hierarchy)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerHierarchy);
		}
		else if (eagerBusinessObject instanceof Level) {
			Level eagerLevel = (Level)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerLevel);
		}
		else if (eagerBusinessObject instanceof Dimension) {
			Dimension eagerDimension = (Dimension)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerDimension);
		}
		else if (eagerBusinessObject instanceof Attribute) {
			Attribute eagerAttribute = (Attribute)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerAttribute);
		}
		else if (eagerBusinessObject instanceof Measure) {
			Measure eagerMeasure = (Measure)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerMeasure);
		}
		else if (eagerBusinessObject instanceof AggregationAttribute) {
			AggregationAttribute eagerAggregationAttribute = (AggregationAttribute)eagerBusinessObject;
			businessObject = LazyDataSourceAdapter.adapt(eagerAggregationAttribute);
		}
		else
			throw new IllegalArgumentException();
		return businessObject;
	}

	/**
	 * Adds the data type, format and six boolean flags on top of the business-layer fields; every
	 * business-object overload and both adaptToReference overloads go through here.
	 */
	protected static void adaptBusinessObject(BusinessObject eagerBusinessObject, ShallowBusinessObjectImpl businessObject) {
		LazyDataSourceAdapter.adaptBusinessLayerItem(eagerBusinessObject, businessObject);
		businessObject.setDataType(eagerBusinessObject.getDataType());
		businessObject.setFormat(eagerBusinessObject.getFormat());
		businessObject.setDelegatedSearchForced(eagerBusinessObject.isDelegatedSearchForced());
		businessObject.setForFilter(eagerBusinessObject.isForFilter());
		businessObject.setForResult(eagerBusinessObject.isForResult());
		businessObject.setForSort(eagerBusinessObject.isForSort());
		businessObject.setUserDelegatedSearchAllowed(eagerBusinessObject.isUserDelegatedSearchAllowed());
		businessObject.setWithListOfValues(eagerBusinessObject.isWithListOfValues());
	}


	/**
	 * Copies the business-object fields, type and member-selection flag; the hierarchy's levels
	 * are not copied.
	 */
	protected static ShallowHierarchyImpl adapt(Hierarchy eagerHierarchy) {
		ShallowHierarchyImpl hierarchy = (ShallowHierarchyImpl)ShallowFactory.eINSTANCE.createShallowHierarchy();
		LazyDataSourceAdapter.adaptBusinessObject(eagerHierarchy, hierarchy);
		hierarchy.setType(eagerHierarchy.getType());
		hierarchy.setAllowsMemberSelection(eagerHierarchy.isAllowsMemberSelection());
		return hierarchy;
	}


	/**
	 * Keeps the ordinal and the all-level flag next to the business-object fields.
	 */
	protected static ShallowLevelImpl adapt(Level eagerLevel) {
		ShallowLevelImpl level = (ShallowLevelImpl)ShallowFactory.eINSTANCE.createShallowLevel();
		LazyDataSourceAdapter.adaptBusinessObject(eagerLevel, level);
		level.setOrdinal(eagerLevel.getOrdinal());
		level.setAllLevel(eagerLevel.isAllLevel());
		return level;
	}

	/**
	 * Builds a reference holding only the business-object fields, so the dimension's active
	 * hierarchy is left out. Calls passing a variable declared as Dimension resolve to this
	 * overload; its body matches the BusinessObject overload below.
	 */
	protected static ShallowBusinessObjectReference adaptToReference(Dimension eagerDimension) {
		ShallowBusinessObjectReferenceImpl reference = (ShallowBusinessObjectReferenceImpl)ShallowFactory.eINSTANCE.createShallowBusinessObjectReference();
		LazyDataSourceAdapter.adaptBusinessObject(eagerDimension, reference);
		return reference;
	}

	/**
	 * Unlike adaptToReference, this keeps the active hierarchy, converted in full through
	 * adapt(Hierarchy) when it is not null.
	 */
	protected static ShallowDimensionImpl adapt(Dimension eagerDimension) {
		ShallowDimensionImpl dimension = (ShallowDimensionImpl)ShallowFactory.eINSTANCE.createShallowDimension();
		LazyDataSourceAdapter.adaptBusinessObject(eagerDimension, dimension);
		Hierarchy eagerActiveHierarchy = eagerDimension.getActiveHierarchy();
		if (eagerActiveHierarchy != null)
			dimension.setActiveHierarchy(LazyDataSourceAdapter.adapt(eagerActiveHierarchy));
		return dimension;
	}

	/**
	 * The target dimension is stored as a reference rather than a full dimension, so its hierarchy
	 * is not carried; a null dimension leaves the target unset.
	 */
	protected static ShallowAttributeImpl adapt(Attribute eagerAttribute) {
		ShallowAttributeImpl attribute = (ShallowAttributeImpl)ShallowFactory.eINSTANCE.createShallowAttribute();
		LazyDataSourceAdapter.adaptBusinessObject(eagerAttribute, attribute);
		attribute.setType(eagerAttribute.getType());
		Dimension eagerTargetDimension = eagerAttribute.getDimension();
		if (eagerTargetDimension != null)
			attribute.setTargetDimension(LazyDataSourceAdapter.adaptToReference(eagerTargetDimension));
		return attribute;
	}

	/**
	 * Same result as the Dimension overload, but accepts any business object.
	 */
	protected static ShallowBusinessObjectReference adaptToReference(BusinessObject eagerDimension) {
		ShallowBusinessObjectReferenceImpl reference = (ShallowBusinessObjectReferenceImpl)ShallowFactory.eINSTANCE.createShallowBusinessObjectReference();
		LazyDataSourceAdapter.adaptBusinessObject(eagerDimension, reference);
		return reference;
	}

	/**
	 * Adds the default aggregation to the business-object fields.
	 */
	protected static ShallowMeasureImpl adapt(Measure eagerMeasure) {
		ShallowMeasureImpl measure = (ShallowMeasureImpl)ShallowFactory.eINSTANCE.createShallowMeasure();
		LazyDataSourceAdapter.adaptBusinessObject(eagerMeasure, measure);
		measure.setDefaultAggregation(eagerMeasure.getDefaultAggregation());
		return measure;
	}


	/**
	 * Copies the aggregation function and, when present, the governing dimension as a reference
	 * built by adaptToReference(Dimension).
	 */
	protected static ShallowAggregationAttributeImpl adapt(AggregationAttribute eagerAggregationAttribute) {
		ShallowAggregationAttributeImpl aggregationAttribute = (ShallowAggregationAttributeImpl)ShallowFactory.eINSTANCE.createShallowAggregationAttribute();
		LazyDataSourceAdapter.adaptBusinessObject(eagerAggregationAttribute, aggregationAttribute);
		aggregationAttribute.setAggregationFunction(eagerAggregationAttribute.getAggregationFunction());
		Dimension eagerGoverningDimension = eagerAggregationAttribute.getDimension();
		if (eagerGoverningDimension != null)
			aggregationAttribute.setGoverningDimension(LazyDataSourceAdapter.adaptToReference(eagerGoverningDimension));
		return aggregationAttribute;
	}

	/**
	 * Like every list helper below, adapts elements in order into a fresh ArrayList and returns
	 * only its iterator; an empty input yields an iterator with no elements, and any exception
	 * from an element stops the whole call.
	 */
	protected static Iterator<ShallowAnalysisDimension> adaptAnalysisDimensions(
			List<AnalysisDimension> eagerAnalysisDimensions) {
		List<ShallowAnalysisDimension> analysisDimensions = new ArrayList<ShallowAnalysisDimension>();
		for(final AnalysisDimension eagerAnalysisDimension : eagerAnalysisDimensions) {
			analysisDimensions.add(LazyDataSourceAdapter.adapt(eagerAnalysisDimension));
		}
		return analysisDimensions.iterator();
	}

	/**
	 * Each dimension is converted in full, so active hierarchies are kept.
	 */
	protected static Iterator<ShallowDimension> adaptDimensions(List<Dimension> eagerDimensions) {
		List<ShallowDimension> dimensions = new ArrayList<ShallowDimension>();
		for(final Dimension eagerDimension : eagerDimensions) {
			dimensions.add(LazyDataSourceAdapter.adapt(eagerDimension));
		}
		return dimensions.iterator();
	}

	/**
	 * Produces filters with only the business-layer fields.
	 */
	protected static Iterator<ShallowFilter> adaptFilters(List<Filter> eagerFilters) {
		List<ShallowFilter> filters = new ArrayList<ShallowFilter>();
		for(final Filter eagerFilter : eagerFilters) {
			filters.add(LazyDataSourceAdapter.adapt(eagerFilter));
		}
		return filters.iterator();
	}

	/**
	 * Converts each hierarchy with adapt(Hierarchy), keeping type and member-selection flag but
	 * not levels.
	 */
	protected static Iterator<ShallowHierarchy> adaptHierarchies(List<Hierarchy> eagerHierarchies) {
		List<ShallowHierarchy> hierarchies = new ArrayList<ShallowHierarchy>();
		for(final Hierarchy eagerHierarchy : eagerHierarchies) {
			hierarchies.add(LazyDataSourceAdapter.adapt(eagerHierarchy));
		}
		return hierarchies.iterator();
	}

	/**
	 * Each measure keeps its default aggregation.
	 */
	protected static Iterator<ShallowMeasure> adaptMeasures(List<Measure> eagerMeasures) {
		List<ShallowMeasure> measures = new ArrayList<ShallowMeasure>();
		for(final Measure eagerMeasure : eagerMeasures) {
			measures.add(LazyDataSourceAdapter.adapt(eagerMeasure));
		}
		return measures.iterator();
	}

	/**
	 * Governing dimensions become references, not full dimensions.
	 */
	protected static Iterator<ShallowAggregationAttribute> adaptAggregationAttributes(
			List<AggregationAttribute> eagerAggregationAttributes) {
		List<ShallowAggregationAttribute> aggregationAttribute = new ArrayList<ShallowAggregationAttribute>();
		for(final AggregationAttribute eagerAggregationAttribute : eagerAggregationAttributes) {
			aggregationAttribute.add(LazyDataSourceAdapter.adapt(eagerAggregationAttribute));
		}
		return aggregationAttribute.iterator();
	}

	/**
	 * Target dimensions become references, as in adapt(Attribute).
	 */
	protected static Iterator<ShallowAttribute> adaptAttributes(List<Attribute> eagerAttributes) {
		List<ShallowAttribute> attribute = new ArrayList<ShallowAttribute>();
		for(final Attribute eagerAttribute : eagerAttributes) {
			attribute.add(LazyDataSourceAdapter.adapt(eagerAttribute));
		}
		return attribute.iterator();
	}

	/**
	 * Calculated members come back as ShallowMember objects.
	 */
	protected static Iterator<ShallowMember> adaptCalculatedMembers(List<CalculatedMember> calculatedMembers) {
		List<ShallowMember> members = new ArrayList<ShallowMember>();
		for(final CalculatedMember calculatedMember : calculatedMembers) {
			members.add(LazyDataSourceAdapter.adapt(calculatedMember));
		}
		return members.iterator();
	}

	/**
	 * Named sets carry only business-layer fields.
	 */
	protected static Iterator<ShallowNamedSet> adaptNamedSets(List<NamedSet> eagerNamedSets) {
		List<ShallowNamedSet> namedSet = new ArrayList<ShallowNamedSet>();
		for(final NamedSet eagerNamedSet : eagerNamedSets) {
			namedSet.add(LazyDataSourceAdapter.adapt(eagerNamedSet));
		}
		return namedSet.iterator();
	}

	/**
	 * Each level keeps its ordinal and all-level flag.
	 */
	protected static Iterator<ShallowLevel> adaptLevels(List<Level> eagerLevels) {
		List<ShallowLevel> level = new ArrayList<ShallowLevel>();
		for(final Level eagerLevel : eagerLevels) {
			level.add(LazyDataSourceAdapter.adapt(eagerLevel));
		}
		return level.iterator();
	}

	/**
	 * A perspective keeps only the shared element fields.
	 */
	public static ShallowPerspective adapt(Perspective eagerPerspective) {
		// Public entry point; the result is built from the shared element fields alone.
		ShallowPerspectiveImpl lazyPerpective = (ShallowPerspectiveImpl)ShallowFactory.eINSTANCE.createShallowPerspective();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerPerspective, lazyPerpective);
		return lazyPerpective;
	}

	/**
	 * Public helper returning an iterator over a fresh list; contexts keep only the shared element
	 * fields.
	 */
	public static Iterator<ShallowContext> adaptContexts(List<Context> eagerContexts) {
		List<ShallowContext> contexts = new ArrayList<ShallowContext>();
		for(final Context eagerContext : eagerContexts) {
			contexts.add(LazyDataSourceAdapter.adapt(eagerContext));
		}
		return contexts.iterator();
	}

	/**
	 * Private, so contexts are reached only through adaptContexts.
	 */
	private static ShallowContext adapt(Context eagerContext) {
		ShallowContextImpl context = (ShallowContextImpl)ShallowFactory.eINSTANCE.createShallowContext();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerContext, context);
		return context;
	}

	/**
	 * Each hierarchy in the list becomes a drill path rather than a shallow hierarchy; an empty
	 * list yields an empty iterator.
	 */
	public static Iterator<ShallowDrillPath> adaptDrillPaths(List<Hierarchy> eagerDrillPaths) {
		List<ShallowDrillPath> drillPaths = new ArrayList<ShallowDrillPath>();
		for(final Hierarchy eagerDrillPath : eagerDrillPaths) {
			drillPaths.add(LazyDataSourceAdapter.adaptDrillPath(eagerDrillPath));
		}
		return drillPaths.iterator();
	}

	/**
	 * The drill path keeps the hierarchy's element fields plus one dimension reference per level,
	 * in level order; the levels themselves are not kept.
	 */
	private static ShallowDrillPath adaptDrillPath(Hierarchy eagerDrillPath) {
		ShallowDrillPathImpl drillPath = (ShallowDrillPathImpl)ShallowFactory.eINSTANCE.createShallowDrillPath();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerDrillPath, drillPath);
		drillPath.getDimensions().addAll(adaptEagerLevelsToBusinessObjectReference(eagerDrillPath.getLevels()));
		return drillPath;
	}

	/**
	 * Each level must return a non-null dimension, since adaptBusinessObject reads its fields
	 * directly. Duplicates are not merged: three levels that all belong to one dimension give
	 * three separate references to it.
	 */
	private static List<ShallowBusinessObjectReference> adaptEagerLevelsToBusinessObjectReference(List<Level> eagerLevels) {
		List<ShallowBusinessObjectReference> businessObjectReference = new ArrayList<ShallowBusinessObjectReference>();
		for(final Level eagerLevel : eagerLevels) {
			businessObjectReference.add(LazyDataSourceAdapter.adaptToReference(eagerLevel.getDimension()));
		}
		return businessObjectReference;
	}

	/**
	 * Public helper converting lists of values in order into a fresh list and returning its
	 * iterator.
	 */
	public static Iterator<ShallowLov> adaptListsOfValues(List<Lov> eagerLovs) {
		List<ShallowLov> lovs = new ArrayList<ShallowLov>();
		for(final Lov eagerLov : eagerLovs) {
			lovs.add(LazyDataSourceAdapter.adapt(eagerLov));
		}
		return lovs.iterator();
	}

	/**
	 * A list of values keeps only the shared element fields.
	 */
	private static ShallowLov adapt(Lov eagerLov) {
		ShallowLovImpl lov = (ShallowLovImpl)ShallowFactory.eINSTANCE.createShallowLov();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerLov, lov);
		return lov;
	}

	/**
	 * Public helper converting prompts in order; an empty input gives an empty iterator.
	 */
	public static Iterator<ShallowPrompt> adaptPrompts(List<Prompt> eagerPrompts) {
		List<ShallowPrompt> prompts = new ArrayList<ShallowPrompt>();
		for(final Prompt eagerPrompt : eagerPrompts) {
			prompts.add(LazyDataSourceAdapter.adapt(eagerPrompt));
		}
		return prompts.iterator();
	}

	/**
	 * Adds the data type and question text to the shared element fields.
	 */
	private static ShallowPrompt adapt(Prompt eagerPrompt) {
		ShallowPromptImpl prompt = (ShallowPromptImpl)ShallowFactory.eINSTANCE.createShallowPrompt();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerPrompt, prompt);
		prompt.setDataType(eagerPrompt.getDataType());
		prompt.setQuestion(eagerPrompt.getQuestion());
		return prompt;
	}

	/**
	 * Public helper converting queries in order into a fresh list and returning its iterator.
	 */
	public static Iterator<ShallowQuery> adaptQueries(List<Query> eagerQueries) {
		List<ShallowQuery> queries = new ArrayList<ShallowQuery>();
		for(final Query eagerQuery : eagerQueries) {
			queries.add(LazyDataSourceAdapter.adapt(eagerQuery));
		}
		return queries.iterator();
	}

	/**
	 * Keeps the shared element fields and the query definition.
	 */
	private static ShallowQuery adapt(Query eagerQuery) {
		ShallowQueryImpl query = (ShallowQueryImpl)ShallowFactory.eINSTANCE.createShallowQuery();
		LazyDataSourceAdapter.adaptDataSourceElement(eagerQuery, query);
		query.setQueryDefinition(eagerQuery.getQueryDefinition());
		return query;
	}

}
