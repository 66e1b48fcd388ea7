/*
 * Declares the metadata for an EMF model of business items: numeric ids for the package's classes
 * and enums, numeric ids for each class's structural features, and typed getters for the matching
 * EClass, EAttribute, EReference and EEnum objects. A nested Literals interface caches those
 * objects as fields. The singleton comes from BusinessPackageImpl.init(), which runs when
 * eINSTANCE is first read. Feature ids follow inheritance: a subtype repeats its parent's ids
 * unchanged and numbers its own features upward from the parent's feature count. The int constants
 * are compile-time constants, so callers can switch on them without touching the singleton.
 */
package com.torvevia.mds.universe.business;

import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage means an instance also answers EMF's generic package queries, such as finding
 * a classifier by name. This interface adds typed shortcuts and the numeric ids of this one model
 * on top of those.
 */
public interface BusinessPackage extends EPackage {
	/**
	 * In EMF the name, namespace URI and prefix below identify the package. The namespace URI is
	 * the key used in the package registry and written into serialized models, so existing saved
	 * files that carry an old URI would no longer resolve to this package if it changed.
	 */
	String eNAME = "business";

	String eNS_URI = "http://com.torvevia.mds.universe.business";

	String eNS_PREFIX = "business";

	/**
	 * Unlike the int constants, this field is not a compile-time constant. Java's interface
	 * initialization rules therefore run BusinessPackageImpl.init() only when eINSTANCE itself is
	 * first read, either directly or through Literals. Reading BUSINESS_ITEM or any other int
	 * constant is inlined by the compiler and does not trigger that initialization.
	 */
	BusinessPackage eINSTANCE = BusinessPackageImpl.init();

	/**
	 * Classifier ids run from 0 to 11 for classes and 12 to 23 for enums. In EMF a classifier id
	 * is the classifier's index in the package's classifier list, so these values must match
	 * positions in that list. Because they are inlined into callers, renumbering one requires
	 * recompiling every class that uses it.
	 */
	int BUSINESS_ITEM = 0;

	/**
	 * Business item features are numbered 0 to 11 with no gaps. In EMF a feature id is the
	 * feature's position in its class's full feature list, with inherited features first, so these
	 * values track that list order.
	 */
	int BUSINESS_ITEM__IDENTIFIER = 0;

	int BUSINESS_ITEM__BUSINESS_NAME = 1;

	int BUSINESS_ITEM__DESCRIPTION = 2;

	int BUSINESS_ITEM__PROPERTY_BAG = 3;

	int BUSINESS_ITEM__PARENT_FOLDER = 4;

	int BUSINESS_ITEM__STATE = 5;

	int BUSINESS_ITEM__BINDINGS = 6;

	int BUSINESS_ITEM__POSITION = 7;

	int BUSINESS_ITEM__INHERITED = 8;

	int BUSINESS_ITEM__CORE_REFERENCE = 9;

	int BUSINESS_ITEM__CORE_ITEM_IDENTIFIER = 10;

	int BUSINESS_ITEM__OVERRIDABLE_PROPERTIES = 11;

	/**
	 * Twelve features, ids 0 to 11. Folder, business object, filter, calculated member and
	 * analysis dimension all start their own features at this value. Business object's count is in
	 * turn built on it, so adding a feature here would move the own ids of every class in the file
	 * except navigation path.
	 */
	int BUSINESS_ITEM_FEATURE_COUNT = 12;

	/**
	 * Class id 1. Folder repeats all twelve business item ids unchanged, so code that handles a
	 * business item feature id also works on a folder.
	 */
	int FOLDER = 1;

	int FOLDER__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int FOLDER__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int FOLDER__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	int FOLDER__PROPERTY_BAG = BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;

	int FOLDER__PARENT_FOLDER = BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER;

	int FOLDER__STATE = BusinessPackage.BUSINESS_ITEM__STATE;

	int FOLDER__BINDINGS = BusinessPackage.BUSINESS_ITEM__BINDINGS;

	int FOLDER__POSITION = BusinessPackage.BUSINESS_ITEM__POSITION;

	int FOLDER__INHERITED = BusinessPackage.BUSINESS_ITEM__INHERITED;

	int FOLDER__CORE_REFERENCE = BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE;

	int FOLDER__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER;

	int FOLDER__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES;

	/**
	 * Subclass features start at the parent's feature count, so the folder's own reference lands
	 * at 12 and never overlaps the twelve inherited ids 0 to 11.
	 */
	int FOLDER__BUSINESS_ITEMS = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 0;

	/**
	 * 12 inherited features plus 1 own feature gives 13.
	 */
	int FOLDER_FEATURE_COUNT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 1;

	/**
	 * Class id 2. Its first twelve feature ids alias the business item ids, so id 5 means state on
	 * a folder, a business object, or any class built on either.
	 */
	int BUSINESS_OBJECT = 2;

	int BUSINESS_OBJECT__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int BUSINESS_OBJECT__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int BUSINESS_OBJECT__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	int BUSINESS_OBJECT__PROPERTY_BAG = BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;

	int BUSINESS_OBJECT__PARENT_FOLDER = BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER;

	int BUSINESS_OBJECT__STATE = BusinessPackage.BUSINESS_ITEM__STATE;

	int BUSINESS_OBJECT__BINDINGS = BusinessPackage.BUSINESS_ITEM__BINDINGS;

	int BUSINESS_OBJECT__POSITION = BusinessPackage.BUSINESS_ITEM__POSITION;

	int BUSINESS_OBJECT__INHERITED = BusinessPackage.BUSINESS_ITEM__INHERITED;

	int BUSINESS_OBJECT__CORE_REFERENCE = BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE;

	int BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER;

	int BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES;

	/**
	 * Business object features start after the twelve business item ids. Data type is 12 + 0 = 12, and
	 * the last own feature, lov filter before use, is 12 + 17 = 29.
	 */
	int BUSINESS_OBJECT__DATA_TYPE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 0;

	int BUSINESS_OBJECT__ACCESS = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 1;

	int BUSINESS_OBJECT__FOR_RESULT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 2;

	int BUSINESS_OBJECT__FOR_FILTER = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 3;

	int BUSINESS_OBJECT__FOR_SORT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 4;

	/**
	 * Format is id 12 + 5 = 17, and getBusinessObject_Format returns an EReference rather than an
	 * EAttribute. It sits between attribute ids 16 and 18, so the numbering does not group
	 * references apart from attributes.
	 */
	int BUSINESS_OBJECT__FORMAT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 5;

	int BUSINESS_OBJECT__DISPLAY_HINT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 6;

	int BUSINESS_OBJECT__DATABASE_FORMAT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 7;

	int BUSINESS_OBJECT__LINEAGE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 8;

	int BUSINESS_OBJECT__MAPPING = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 9;

	int BUSINESS_OBJECT__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 10;

	/**
	 * With list of values is 12 + 11 = 23 and list of values is 24. The lov settings that follow
	 * take ids 25 to 29, ending at lov filter before use.
	 */
	int BUSINESS_OBJECT__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 11;

	int BUSINESS_OBJECT__LIST_OF_VALUES = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 12;

	int BUSINESS_OBJECT__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 13;

	int BUSINESS_OBJECT__LOV_EDITABLE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 14;

	int BUSINESS_OBJECT__LOV_REFRESHABLE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 15;

	int BUSINESS_OBJECT__LOV_SEARCHABLE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 16;

	int BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 17;

	/**
	 * 12 inherited plus 18 own gives 30. Dimension, measure, attribute, hierarchy and level all
	 * offset from this value.
	 */
	int BUSINESS_OBJECT_FEATURE_COUNT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 18;

	/**
	 * Class id 3. Dimension, measure, attribute, hierarchy and level each keep the 30 business
	 * object ids and add their own features from 30 upward.
	 */
	int DIMENSION = 3;

	/**
	 * Dimension extends business object, so all 30 inherited ids (0 to 29) are the parent's values
	 * unchanged.
	 */
	int DIMENSION__IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__IDENTIFIER;

	int DIMENSION__BUSINESS_NAME = BusinessPackage.BUSINESS_OBJECT__BUSINESS_NAME;

	int DIMENSION__DESCRIPTION = BusinessPackage.BUSINESS_OBJECT__DESCRIPTION;

	int DIMENSION__PROPERTY_BAG = BusinessPackage.BUSINESS_OBJECT__PROPERTY_BAG;

	int DIMENSION__PARENT_FOLDER = BusinessPackage.BUSINESS_OBJECT__PARENT_FOLDER;

	int DIMENSION__STATE = BusinessPackage.BUSINESS_OBJECT__STATE;

	int DIMENSION__BINDINGS = BusinessPackage.BUSINESS_OBJECT__BINDINGS;

	int DIMENSION__POSITION = BusinessPackage.BUSINESS_OBJECT__POSITION;

	int DIMENSION__INHERITED = BusinessPackage.BUSINESS_OBJECT__INHERITED;

	int DIMENSION__CORE_REFERENCE = BusinessPackage.BUSINESS_OBJECT__CORE_REFERENCE;

	int DIMENSION__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER;

	int DIMENSION__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES;

	int DIMENSION__DATA_TYPE = BusinessPackage.BUSINESS_OBJECT__DATA_TYPE;

	int DIMENSION__ACCESS = BusinessPackage.BUSINESS_OBJECT__ACCESS;

	int DIMENSION__FOR_RESULT = BusinessPackage.BUSINESS_OBJECT__FOR_RESULT;

	int DIMENSION__FOR_FILTER = BusinessPackage.BUSINESS_OBJECT__FOR_FILTER;

	int DIMENSION__FOR_SORT = BusinessPackage.BUSINESS_OBJECT__FOR_SORT;

	int DIMENSION__FORMAT = BusinessPackage.BUSINESS_OBJECT__FORMAT;

	int DIMENSION__DISPLAY_HINT = BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT;

	int DIMENSION__DATABASE_FORMAT = BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT;

	int DIMENSION__LINEAGE = BusinessPackage.BUSINESS_OBJECT__LINEAGE;

	int DIMENSION__MAPPING = BusinessPackage.BUSINESS_OBJECT__MAPPING;

	int DIMENSION__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION;

	int DIMENSION__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES;

	int DIMENSION__LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES;

	int DIMENSION__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX;

	int DIMENSION__LOV_EDITABLE = BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE;

	int DIMENSION__LOV_REFRESHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE;

	int DIMENSION__LOV_SEARCHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE;

	int DIMENSION__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE;

	/**
	 * Dimension's own features are 30 through 33.
	 */
	int DIMENSION__ATTRIBUTES = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 0;

	int DIMENSION__HIERARCHIES = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 1;

	int DIMENSION__TYPE = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 2;

	int DIMENSION__DEFAULT_HIERARCHY = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 3;

	/**
	 * 30 plus 4 gives 34.
	 */
	int DIMENSION_FEATURE_COUNT = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 4;

	/**
	 * Attribute's class id is declared here, ahead of measure, while its feature ids come after
	 * measure's. By value, measure is 4 and attribute is 5. Only the values set the classifier
	 * index; the order of declarations does not.
	 */
	int ATTRIBUTE = 5;

	/**
	 * Class id 4. The inherited measure ids below are the business object ids 0 to 29 unchanged.
	 */
	int MEASURE = 4;

	int MEASURE__IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__IDENTIFIER;

	int MEASURE__BUSINESS_NAME = BusinessPackage.BUSINESS_OBJECT__BUSINESS_NAME;

	int MEASURE__DESCRIPTION = BusinessPackage.BUSINESS_OBJECT__DESCRIPTION;

	int MEASURE__PROPERTY_BAG = BusinessPackage.BUSINESS_OBJECT__PROPERTY_BAG;

	int MEASURE__PARENT_FOLDER = BusinessPackage.BUSINESS_OBJECT__PARENT_FOLDER;

	int MEASURE__STATE = BusinessPackage.BUSINESS_OBJECT__STATE;

	int MEASURE__BINDINGS = BusinessPackage.BUSINESS_OBJECT__BINDINGS;

	int MEASURE__POSITION = BusinessPackage.BUSINESS_OBJECT__POSITION;

	int MEASURE__INHERITED = BusinessPackage.BUSINESS_OBJECT__INHERITED;

	int MEASURE__CORE_REFERENCE = BusinessPackage.BUSINESS_OBJECT__CORE_REFERENCE;

	int MEASURE__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER;

	int MEASURE__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES;

	int MEASURE__DATA_TYPE = BusinessPackage.BUSINESS_OBJECT__DATA_TYPE;

	int MEASURE__ACCESS = BusinessPackage.BUSINESS_OBJECT__ACCESS;

	int MEASURE__FOR_RESULT = BusinessPackage.BUSINESS_OBJECT__FOR_RESULT;

	int MEASURE__FOR_FILTER = BusinessPackage.BUSINESS_OBJECT__FOR_FILTER;

	int MEASURE__FOR_SORT = BusinessPackage.BUSINESS_OBJECT__FOR_SORT;

	int MEASURE__FORMAT = BusinessPackage.BUSINESS_OBJECT__FORMAT;

	int MEASURE__DISPLAY_HINT = BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT;

	int MEASURE__DATABASE_FORMAT = BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT;

	int MEASURE__LINEAGE = BusinessPackage.BUSINESS_OBJECT__LINEAGE;

	int MEASURE__MAPPING = BusinessPackage.BUSINESS_OBJECT__MAPPING;

	int MEASURE__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION;

	int MEASURE__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES;

	int MEASURE__LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES;

	int MEASURE__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX;

	int MEASURE__LOV_EDITABLE = BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE;

	int MEASURE__LOV_REFRESHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE;

	int MEASURE__LOV_SEARCHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE;

	int MEASURE__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE;

	/**
	 * Measure's own ids are business items 30, attributes 31, aggregation function 32 and high
	 * precision 33. These reuse the same numbers as dimension's attributes, hierarchies, type and
	 * default hierarchy, so a feature id means something only together with its class.
	 */
	int MEASURE__BUSINESS_ITEMS = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 0;

	int MEASURE__ATTRIBUTES = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 1;

	int MEASURE__AGGREGATION_FUNCTION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 2;

	int MEASURE__HIGH_PRECISION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 3;

	/**
	 * 30 plus 4 gives 34, the same count as dimension.
	 */
	int MEASURE_FEATURE_COUNT = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 4;

	/**
	 * Attribute also keeps the 30 business object ids; for example, ATTRIBUTE__FORMAT resolves to
	 * 17 and ATTRIBUTE__LOV_FILTER_BEFORE_USE to 29.
	 */
	int ATTRIBUTE__IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__IDENTIFIER;

	int ATTRIBUTE__BUSINESS_NAME = BusinessPackage.BUSINESS_OBJECT__BUSINESS_NAME;

	int ATTRIBUTE__DESCRIPTION = BusinessPackage.BUSINESS_OBJECT__DESCRIPTION;

	int ATTRIBUTE__PROPERTY_BAG = BusinessPackage.BUSINESS_OBJECT__PROPERTY_BAG;

	int ATTRIBUTE__PARENT_FOLDER = BusinessPackage.BUSINESS_OBJECT__PARENT_FOLDER;

	int ATTRIBUTE__STATE = BusinessPackage.BUSINESS_OBJECT__STATE;

	int ATTRIBUTE__BINDINGS = BusinessPackage.BUSINESS_OBJECT__BINDINGS;

	int ATTRIBUTE__POSITION = BusinessPackage.BUSINESS_OBJECT__POSITION;

	int ATTRIBUTE__INHERITED = BusinessPackage.BUSINESS_OBJECT__INHERITED;

	int ATTRIBUTE__CORE_REFERENCE = BusinessPackage.BUSINESS_OBJECT__CORE_REFERENCE;

	int ATTRIBUTE__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER;

	int ATTRIBUTE__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES;

	int ATTRIBUTE__DATA_TYPE = BusinessPackage.BUSINESS_OBJECT__DATA_TYPE;

	int ATTRIBUTE__ACCESS = BusinessPackage.BUSINESS_OBJECT__ACCESS;

	int ATTRIBUTE__FOR_RESULT = BusinessPackage.BUSINESS_OBJECT__FOR_RESULT;

	int ATTRIBUTE__FOR_FILTER = BusinessPackage.BUSINESS_OBJECT__FOR_FILTER;

	int ATTRIBUTE__FOR_SORT = BusinessPackage.BUSINESS_OBJECT__FOR_SORT;

	int ATTRIBUTE__FORMAT = BusinessPackage.BUSINESS_OBJECT__FORMAT;

	int ATTRIBUTE__DISPLAY_HINT = BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT;

	int ATTRIBUTE__DATABASE_FORMAT = BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT;

	int ATTRIBUTE__LINEAGE = BusinessPackage.BUSINESS_OBJECT__LINEAGE;

	int ATTRIBUTE__MAPPING = BusinessPackage.BUSINESS_OBJECT__MAPPING;

	int ATTRIBUTE__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION;

	int ATTRIBUTE__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES;

	int ATTRIBUTE__LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES;

	int ATTRIBUTE__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX;

	int ATTRIBUTE__LOV_EDITABLE = BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE;

	int ATTRIBUTE__LOV_REFRESHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE;

	int ATTRIBUTE__LOV_SEARCHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE;

	int ATTRIBUTE__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE;

	/**
	 * Attribute's own ids are type 30, dimension 31 and aggregatable 32.
	 */
	int ATTRIBUTE__TYPE = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 0;

	int ATTRIBUTE__DIMENSION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 1;

	int ATTRIBUTE__AGGREGATABLE = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 2;

	/**
	 * 30 plus 3 gives 33.
	 */
	int ATTRIBUTE_FEATURE_COUNT = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 3;

	/**
	 * Class id 6. Filter's inherited ids come from business item, not business object, so it keeps
	 * only ids 0 to 11. It has none of the data type, access or list-of-values features.
	 */
	int FILTER = 6;

	int FILTER__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int FILTER__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int FILTER__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	int FILTER__PROPERTY_BAG = BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;

	int FILTER__PARENT_FOLDER = BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER;

	int FILTER__STATE = BusinessPackage.BUSINESS_ITEM__STATE;

	int FILTER__BINDINGS = BusinessPackage.BUSINESS_ITEM__BINDINGS;

	int FILTER__POSITION = BusinessPackage.BUSINESS_ITEM__POSITION;

	int FILTER__INHERITED = BusinessPackage.BUSINESS_ITEM__INHERITED;

	int FILTER__CORE_REFERENCE = BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE;

	int FILTER__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER;

	int FILTER__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES;

	/**
	 * Filter's own ids run from 12 to 16: filter type 12, query definition 13, compulsory 14,
	 * filter scope 15 and apply on list of values 16. The same numbers mean data type through
	 * display hint on a business object, so a switch on a feature id has to know the class first.
	 */
	int FILTER__FILTER_TYPE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 0;

	int FILTER__QUERY_DEFINITION = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 1;

	int FILTER__COMPULSORY = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 2;

	int FILTER__FILTER_SCOPE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 3;

	int FILTER__APPLY_ON_LIST_OF_VALUES = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 4;

	/**
	 * 12 plus 5 gives 17.
	 */
	int FILTER_FEATURE_COUNT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 5;

	/**
	 * Class id 7. Hierarchy is built on business object, so ids 0 to 29 match a business object's.
	 */
	int HIERARCHY = 7;

	int HIERARCHY__IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__IDENTIFIER;

	int HIERARCHY__BUSINESS_NAME = BusinessPackage.BUSINESS_OBJECT__BUSINESS_NAME;

	int HIERARCHY__DESCRIPTION = BusinessPackage.BUSINESS_OBJECT__DESCRIPTION;

	int HIERARCHY__PROPERTY_BAG = BusinessPackage.BUSINESS_OBJECT__PROPERTY_BAG;

	int HIERARCHY__PARENT_FOLDER = BusinessPackage.BUSINESS_OBJECT__PARENT_FOLDER;

	int HIERARCHY__STATE = BusinessPackage.BUSINESS_OBJECT__STATE;

	int HIERARCHY__BINDINGS = BusinessPackage.BUSINESS_OBJECT__BINDINGS;

	int HIERARCHY__POSITION = BusinessPackage.BUSINESS_OBJECT__POSITION;

	int HIERARCHY__INHERITED = BusinessPackage.BUSINESS_OBJECT__INHERITED;

	int HIERARCHY__CORE_REFERENCE = BusinessPackage.BUSINESS_OBJECT__CORE_REFERENCE;

	int HIERARCHY__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER;

	int HIERARCHY__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES;

	int HIERARCHY__DATA_TYPE = BusinessPackage.BUSINESS_OBJECT__DATA_TYPE;

	int HIERARCHY__ACCESS = BusinessPackage.BUSINESS_OBJECT__ACCESS;

	int HIERARCHY__FOR_RESULT = BusinessPackage.BUSINESS_OBJECT__FOR_RESULT;

	int HIERARCHY__FOR_FILTER = BusinessPackage.BUSINESS_OBJECT__FOR_FILTER;

	int HIERARCHY__FOR_SORT = BusinessPackage.BUSINESS_OBJECT__FOR_SORT;

	int HIERARCHY__FORMAT = BusinessPackage.BUSINESS_OBJECT__FORMAT;

	int HIERARCHY__DISPLAY_HINT = BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT;

	int HIERARCHY__DATABASE_FORMAT = BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT;

	int HIERARCHY__LINEAGE = BusinessPackage.BUSINESS_OBJECT__LINEAGE;

	int HIERARCHY__MAPPING = BusinessPackage.BUSINESS_OBJECT__MAPPING;

	int HIERARCHY__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION;

	int HIERARCHY__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES;

	int HIERARCHY__LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES;

	int HIERARCHY__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX;

	int HIERARCHY__LOV_EDITABLE = BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE;

	int HIERARCHY__LOV_REFRESHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE;

	int HIERARCHY__LOV_SEARCHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE;

	int HIERARCHY__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE;

	/**
	 * Hierarchy's own ids run from 30 to 40: type 30, levels 31, attributes 32, calculated members
	 * 33, key dimension 34, parent key dimension 35, with total level 36, total level caption 37,
	 * default member 38, max depth 39 and allows member selection 40.
	 */
	int HIERARCHY__TYPE = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 0;

	int HIERARCHY__LEVELS = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 1;

	int HIERARCHY__ATTRIBUTES = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 2;

	int HIERARCHY__CALCULATED_MEMBERS = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 3;

	int HIERARCHY__KEY_DIMENSION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 4;

	int HIERARCHY__PARENT_KEY_DIMENSION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 5;

	int HIERARCHY__WITH_TOTAL_LEVEL = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 6;

	int HIERARCHY__TOTAL_LEVEL_CAPTION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 7;

	int HIERARCHY__DEFAULT_MEMBER = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 8;

	int HIERARCHY__MAX_DEPTH = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 9;

	int HIERARCHY__ALLOWS_MEMBER_SELECTION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 10;

	/**
	 * 30 plus 11 gives 41, the largest feature count in the package.
	 */
	int HIERARCHY_FEATURE_COUNT = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 11;

	/**
	 * Class id 8. Level keeps the business object ids 0 to 29 as well.
	 */
	int LEVEL = 8;

	int LEVEL__IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__IDENTIFIER;

	int LEVEL__BUSINESS_NAME = BusinessPackage.BUSINESS_OBJECT__BUSINESS_NAME;

	int LEVEL__DESCRIPTION = BusinessPackage.BUSINESS_OBJECT__DESCRIPTION;

	int LEVEL__PROPERTY_BAG = BusinessPackage.BUSINESS_OBJECT__PROPERTY_BAG;

	int LEVEL__PARENT_FOLDER = BusinessPackage.BUSINESS_OBJECT__PARENT_FOLDER;

	int LEVEL__STATE = BusinessPackage.BUSINESS_OBJECT__STATE;

	int LEVEL__BINDINGS = BusinessPackage.BUSINESS_OBJECT__BINDINGS;

	int LEVEL__POSITION = BusinessPackage.BUSINESS_OBJECT__POSITION;

	int LEVEL__INHERITED = BusinessPackage.BUSINESS_OBJECT__INHERITED;

	int LEVEL__CORE_REFERENCE = BusinessPackage.BUSINESS_OBJECT__CORE_REFERENCE;

	int LEVEL__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_OBJECT__CORE_ITEM_IDENTIFIER;

	int LEVEL__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_OBJECT__OVERRIDABLE_PROPERTIES;

	int LEVEL__DATA_TYPE = BusinessPackage.BUSINESS_OBJECT__DATA_TYPE;

	int LEVEL__ACCESS = BusinessPackage.BUSINESS_OBJECT__ACCESS;

	int LEVEL__FOR_RESULT = BusinessPackage.BUSINESS_OBJECT__FOR_RESULT;

	int LEVEL__FOR_FILTER = BusinessPackage.BUSINESS_OBJECT__FOR_FILTER;

	int LEVEL__FOR_SORT = BusinessPackage.BUSINESS_OBJECT__FOR_SORT;

	int LEVEL__FORMAT = BusinessPackage.BUSINESS_OBJECT__FORMAT;

	int LEVEL__DISPLAY_HINT = BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT;

	int LEVEL__DATABASE_FORMAT = BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT;

	int LEVEL__LINEAGE = BusinessPackage.BUSINESS_OBJECT__LINEAGE;

	int LEVEL__MAPPING = BusinessPackage.BUSINESS_OBJECT__MAPPING;

	int LEVEL__TECHNICAL_INFORMATION = BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION;

	int LEVEL__WITH_LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES;

	int LEVEL__LIST_OF_VALUES = BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES;

	int LEVEL__LOV_MAPPING_INDEX = BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX;

	int LEVEL__LOV_EDITABLE = BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE;

	int LEVEL__LOV_REFRESHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE;

	int LEVEL__LOV_SEARCHABLE = BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE;

	int LEVEL__LOV_FILTER_BEFORE_USE = BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE;

	/**
	 * Level's own ids are hierarchy 30, attributes 31, dimension 32, type 33 and all level 34.
	 */
	int LEVEL__HIERARCHY = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 0;

	int LEVEL__ATTRIBUTES = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 1;

	int LEVEL__DIMENSION = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 2;

	int LEVEL__TYPE = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 3;

	int LEVEL__ALL_LEVEL = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 4;

	/**
	 * 30 plus 5 gives 35.
	 */
	int LEVEL_FEATURE_COUNT = BusinessPackage.BUSINESS_OBJECT_FEATURE_COUNT + 5;

	/**
	 * Analysis dimension's class id 10 is declared ahead of calculated member's 9. As with
	 * attribute and measure, the numbers set the classifier index, not the order of declarations.
	 */
	int ANALYSIS_DIMENSION = 10;

	/**
	 * Calculated member builds on business item directly, so its ids 0 to 11 are business item's.
	 */
	int CALCULATED_MEMBER = 9;

	int CALCULATED_MEMBER__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int CALCULATED_MEMBER__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int CALCULATED_MEMBER__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	int CALCULATED_MEMBER__PROPERTY_BAG = BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;

	int CALCULATED_MEMBER__PARENT_FOLDER = BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER;

	int CALCULATED_MEMBER__STATE = BusinessPackage.BUSINESS_ITEM__STATE;

	int CALCULATED_MEMBER__BINDINGS = BusinessPackage.BUSINESS_ITEM__BINDINGS;

	int CALCULATED_MEMBER__POSITION = BusinessPackage.BUSINESS_ITEM__POSITION;

	int CALCULATED_MEMBER__INHERITED = BusinessPackage.BUSINESS_ITEM__INHERITED;

	int CALCULATED_MEMBER__CORE_REFERENCE = BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE;

	int CALCULATED_MEMBER__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER;

	int CALCULATED_MEMBER__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES;

	/**
	 * Calculated member's own ids are hierarchy 12, parent member name 13 and parent member unique
	 * name 14.
	 */
	int CALCULATED_MEMBER__HIERARCHY = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 0;

	int CALCULATED_MEMBER__PARENT_MEMBER_NAME = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 1;

	int CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 2;

	/**
	 * 12 plus 3 gives 15.
	 */
	int CALCULATED_MEMBER_FEATURE_COUNT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 3;

	/**
	 * Analysis dimension takes the business item ids 0 to 11, not the business object ones. It
	 * therefore has no data type or list-of-values features, even though it shares feature names
	 * such as type and default hierarchy with dimension.
	 */
	int ANALYSIS_DIMENSION__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int ANALYSIS_DIMENSION__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int ANALYSIS_DIMENSION__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	int ANALYSIS_DIMENSION__PROPERTY_BAG = BusinessPackage.BUSINESS_ITEM__PROPERTY_BAG;

	int ANALYSIS_DIMENSION__PARENT_FOLDER = BusinessPackage.BUSINESS_ITEM__PARENT_FOLDER;

	int ANALYSIS_DIMENSION__STATE = BusinessPackage.BUSINESS_ITEM__STATE;

	int ANALYSIS_DIMENSION__BINDINGS = BusinessPackage.BUSINESS_ITEM__BINDINGS;

	int ANALYSIS_DIMENSION__POSITION = BusinessPackage.BUSINESS_ITEM__POSITION;

	int ANALYSIS_DIMENSION__INHERITED = BusinessPackage.BUSINESS_ITEM__INHERITED;

	int ANALYSIS_DIMENSION__CORE_REFERENCE = BusinessPackage.BUSINESS_ITEM__CORE_REFERENCE;

	int ANALYSIS_DIMENSION__CORE_ITEM_IDENTIFIER = BusinessPackage.BUSINESS_ITEM__CORE_ITEM_IDENTIFIER;

	int ANALYSIS_DIMENSION__OVERRIDABLE_PROPERTIES = BusinessPackage.BUSINESS_ITEM__OVERRIDABLE_PROPERTIES;

	/**
	 * Analysis dimension's own ids are business items 12, type 13, key dimension 14 and default
	 * hierarchy 15. Dimension's default hierarchy is 33, so code that copies values between a
	 * dimension and an analysis dimension cannot use one feature id for both.
	 */
	int ANALYSIS_DIMENSION__BUSINESS_ITEMS = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 0;

	int ANALYSIS_DIMENSION__TYPE = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 1;

	int ANALYSIS_DIMENSION__KEY_DIMENSION = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 2;

	int ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 3;

	/**
	 * 12 plus 4 gives 16.
	 */
	int ANALYSIS_DIMENSION_FEATURE_COUNT = BusinessPackage.BUSINESS_ITEM_FEATURE_COUNT + 4;

	/**
	 * Class id 11, the last class id before the enum ids.
	 */
	int NAVIGATION_PATH = 11;

	/**
	 * Navigation path takes only the first three business item ids: identifier 0, business name 1
	 * and description 2.
	 */
	int NAVIGATION_PATH__IDENTIFIER = BusinessPackage.BUSINESS_ITEM__IDENTIFIER;

	int NAVIGATION_PATH__BUSINESS_NAME = BusinessPackage.BUSINESS_ITEM__BUSINESS_NAME;

	int NAVIGATION_PATH__DESCRIPTION = BusinessPackage.BUSINESS_ITEM__DESCRIPTION;

	/**
	 * This is the literal 3, not an offset from a feature count, so within navigation path id 3
	 * means dimensions. On a business item the same number means property bag.
	 */
	int NAVIGATION_PATH__DIMENSIONS = 3;

	/**
	 * Four features in total, ids 0 to 3. Nothing here derives from BUSINESS_ITEM_FEATURE_COUNT,
	 * so adding features to business item does not move these ids, and they would need changing by
	 * hand if navigation path gained features.
	 */
	int NAVIGATION_PATH_FEATURE_COUNT = 4;

	/**
	 * Enum classifier ids continue after the twelve classes, starting at 12.
	 */
	int QUALIFICATION_TYPE = 12;

	int ACCESS_TYPE = 13;

	int ITEM_STATE = 14;

	int AGGREGATION_FUNCTION = 15;

	int ANALYSIS_DIMENSION_TYPE = 16;

	/**
	 * Hierarchy type, display hint and property name (21 to 23) are declared before dimension type
	 * through filter scope (17 to 20). Sorted by value, the enum ids run from 12 to 23 with no
	 * gaps or repeats.
	 */
	int HIERARCHY_TYPE = 21;

	int DISPLAY_HINT = 22;

	int PROPERTY_NAME = 23;

	int DIMENSION_TYPE = 17;

	int ATTRIBUTE_TYPE = 18;

	int FILTER_TYPE = 19;

	int FILTER_SCOPE = 20;

	/**
	 * Returns the EClass for class id 0. The getters after it return business item features, as
	 * EReference for links to other model objects and EAttribute for plain values.
	 */
	EClass getBusinessItem();

	/**
	 * Parent folder, bindings and core reference come back as EReference. State, position,
	 * inherited, core item identifier and overridable properties come back as EAttribute.
	 */
	EReference getBusinessItem_ParentFolder();

	EAttribute getBusinessItem_State();

	EReference getBusinessItem_Bindings();

	EAttribute getBusinessItem_Position();

	EAttribute getBusinessItem_Inherited();

	EReference getBusinessItem_CoreReference();

	EAttribute getBusinessItem_CoreItemIdentifier();

	EAttribute getBusinessItem_OverridableProperties();

	/**
	 * Folder's only feature of its own is the business items reference, id 12.
	 */
	EClass getFolder();

	EReference getFolder_BusinessItems();

	/**
	 * Most business object getters return EAttribute. List of values, and format further down,
	 * return EReference.
	 */
	EClass getBusinessObject();

	EAttribute getBusinessObject_DataType();

	EAttribute getBusinessObject_Access();

	EAttribute getBusinessObject_WithListOfValues();

	EAttribute getBusinessObject_ForResult();

	EAttribute getBusinessObject_ForFilter();

	EAttribute getBusinessObject_ForSort();

	/**
	 * List of values (id 24) is a reference. With list of values (id 23) and the lov flags after
	 * it (25 to 29) are attributes.
	 */
	EReference getBusinessObject_ListOfValues();

	EAttribute getBusinessObject_LovMappingIndex();

	EAttribute getBusinessObject_LovEditable();

	EAttribute getBusinessObject_LovRefreshable();

	EAttribute getBusinessObject_LovSearchable();

	EAttribute getBusinessObject_LovFilterBeforeUse();

	/**
	 * Dimension exposes three references, attributes, hierarchies and default hierarchy, and one
	 * attribute, type.
	 */
	EClass getDimension();

	EReference getDimension_Attributes();

	EReference getDimension_Hierarchies();

	EAttribute getDimension_Type();

	EReference getDimension_DefaultHierarchy();

	EClass getAttribute();

	EAttribute getAttribute_Type();

	EReference getAttribute_Dimension();

	EAttribute getAttribute_Aggregatable();

	/**
	 * Measure exposes attributes as a reference, and aggregation function and high precision as
	 * attributes.
	 */
	EClass getMeasure();

	EReference getMeasure_Attributes();

	EAttribute getMeasure_AggregationFunction();

	EAttribute getMeasure_HighPrecision();

	/**
	 * All five filter getters return EAttribute; none of filter's own features is a reference.
	 */
	EClass getFilter();

	EAttribute getFilter_FilterType();

	EAttribute getFilter_QueryDefinition();

	EAttribute getFilter_Compulsory();

	EAttribute getFilter_FilterScope();

	EAttribute getFilter_ApplyOnListOfValues();

	/**
	 * Levels, attributes, calculated members, key dimension and parent key dimension are
	 * references; the rest are attributes. The getters do not follow id order: key dimension (34)
	 * is declared after default member (38).
	 */
	EClass getHierarchy();

	EAttribute getHierarchy_Type();

	EReference getHierarchy_Levels();

	EReference getHierarchy_Attributes();

	EReference getHierarchy_CalculatedMembers();

	EAttribute getHierarchy_WithTotalLevel();

	EAttribute getHierarchy_TotalLevelCaption();

	EAttribute getHierarchy_DefaultMember();

	EReference getHierarchy_KeyDimension();

	EReference getHierarchy_ParentKeyDimension();

	EAttribute getHierarchy_MaxDepth();

	EAttribute getHierarchy_AllowsMemberSelection();

	/**
	 * Level's hierarchy, attributes and dimension are references; type and all level are
	 * attributes.
	 */
	EClass getLevel();

	EReference getLevel_Hierarchy();

	EReference getLevel_Attributes();

	EReference getLevel_Dimension();

	EAttribute getLevel_Type();

	EAttribute getLevel_AllLevel();

	/**
	 * These business object getters follow the level getters, yet their ids (17 to 22) fall in the
	 * middle of business object's range. The order of getters in this interface carries no meaning
	 * for ids.
	 */
	EReference getBusinessObject_Format();

	EAttribute getBusinessObject_DisplayHint();

	EAttribute getBusinessObject_DatabaseFormat();

	EAttribute getBusinessObject_Lineage();

	EAttribute getBusinessObject_Mapping();

	EAttribute getBusinessObject_TechnicalInformation();

	/**
	 * Analysis dimension's key dimension and default hierarchy are references, and type is an
	 * attribute, matching ids 14, 15 and 13.
	 */
	EClass getAnalysisDimension();

	EReference getAnalysisDimension_KeyDimension();

	EReference getAnalysisDimension_DefaultHierarchy();

	EAttribute getAnalysisDimension_Type();

	/**
	 * Navigation path's dimensions reference is feature id 3 within that class.
	 */
	EClass getNavigationPath();

	EReference getNavigationPath_Dimensions();

	/**
	 * This getter sits between the navigation path and calculated member getters, but it returns
	 * the enum with classifier id 12, the first enum id.
	 */
	EEnum getQualificationType();

	EClass getCalculatedMember();

	EReference getCalculatedMember_Hierarchy();

	EAttribute getCalculatedMember_ParentMemberName();

	EAttribute getCalculatedMember_ParentMemberUniqueName();

	/**
	 * The EEnum getters from here to getFilterScope cover the enum classifier ids 13 to 23
	 * declared above, in a different order than those ids.
	 */
	EEnum getAccessType();

	EEnum getItemState();

	EEnum getAggregationFunction();

	EEnum getAnalysisDimensionType();

	EEnum getHierarchyType();

	EEnum getDisplayHint();

	EEnum getPropertyName();

	EEnum getDimensionType();

	EEnum getAttributeType();

	EEnum getFilterType();

	EEnum getFilterScope();

	/**
	 * Returns the factory paired with this package. In EMF a package and its factory point at each
	 * other, so either can be reached from the other.
	 */
	BusinessFactory getBusinessFactory();

	/**
	 * Holds the same metadata objects as static fields, so callers can write
	 * BusinessPackage.Literals.FOLDER. The fields are not compile-time constants, so the first use
	 * of Literals reads eINSTANCE and runs the package initialization if it has not yet run. After
	 * that, the fields keep the objects the getters returned at that moment.
	 */
	public interface Literals {
		/**
		 * Field initializers run top to bottom in one pass during class initialization, so all of
		 * them have been evaluated before code outside Literals can read any field.
		 */
		EClass BUSINESS_ITEM = BusinessPackage.eINSTANCE.getBusinessItem();

		EReference BUSINESS_ITEM__PARENT_FOLDER = BusinessPackage.eINSTANCE.getBusinessItem_ParentFolder();

		EAttribute BUSINESS_ITEM__STATE = BusinessPackage.eINSTANCE.getBusinessItem_State();

		EReference BUSINESS_ITEM__BINDINGS = BusinessPackage.eINSTANCE.getBusinessItem_Bindings();

		EAttribute BUSINESS_ITEM__POSITION = BusinessPackage.eINSTANCE.getBusinessItem_Position();

		EAttribute BUSINESS_ITEM__INHERITED = BusinessPackage.eINSTANCE.getBusinessItem_Inherited();

		EReference BUSINESS_ITEM__CORE_REFERENCE = BusinessPackage.eINSTANCE.getBusinessItem_CoreReference();

		EAttribute BUSINESS_ITEM__CORE_ITEM_IDENTIFIER = BusinessPackage.eINSTANCE.getBusinessItem_CoreItemIdentifier();

		EAttribute BUSINESS_ITEM__OVERRIDABLE_PROPERTIES = BusinessPackage.eINSTANCE.getBusinessItem_OverridableProperties();

		/**
		 * Folder's class and its business items reference are cached together; the reference is
		 * feature id 12 of the folder class.
		 */
		EClass FOLDER = BusinessPackage.eINSTANCE.getFolder();

		EReference FOLDER__BUSINESS_ITEMS = BusinessPackage.eINSTANCE.getFolder_BusinessItems();

		/**
		 * The business object literals follow the getter order: data type, access, with list of
		 * values, then the result, filter and sort flags, not the id order 12, 13, 23, 14, 15, 16.
		 */
		EClass BUSINESS_OBJECT = BusinessPackage.eINSTANCE.getBusinessObject();

		EAttribute BUSINESS_OBJECT__DATA_TYPE = BusinessPackage.eINSTANCE.getBusinessObject_DataType();

		EAttribute BUSINESS_OBJECT__ACCESS = BusinessPackage.eINSTANCE.getBusinessObject_Access();

		EAttribute BUSINESS_OBJECT__WITH_LIST_OF_VALUES = BusinessPackage.eINSTANCE.getBusinessObject_WithListOfValues();

		EAttribute BUSINESS_OBJECT__FOR_RESULT = BusinessPackage.eINSTANCE.getBusinessObject_ForResult();

		EAttribute BUSINESS_OBJECT__FOR_FILTER = BusinessPackage.eINSTANCE.getBusinessObject_ForFilter();

		EAttribute BUSINESS_OBJECT__FOR_SORT = BusinessPackage.eINSTANCE.getBusinessObject_ForSort();

		EReference BUSINESS_OBJECT__LIST_OF_VALUES = BusinessPackage.eINSTANCE.getBusinessObject_ListOfValues();

		EAttribute BUSINESS_OBJECT__LOV_MAPPING_INDEX = BusinessPackage.eINSTANCE.getBusinessObject_LovMappingIndex();

		EAttribute BUSINESS_OBJECT__LOV_EDITABLE = BusinessPackage.eINSTANCE.getBusinessObject_LovEditable();

		EAttribute BUSINESS_OBJECT__LOV_REFRESHABLE = BusinessPackage.eINSTANCE.getBusinessObject_LovRefreshable();

		EAttribute BUSINESS_OBJECT__LOV_SEARCHABLE = BusinessPackage.eINSTANCE.getBusinessObject_LovSearchable();

		EAttribute BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE = BusinessPackage.eINSTANCE.getBusinessObject_LovFilterBeforeUse();

		/**
		 * Dimension literals cover only its own four features; inherited ones are reached through
		 * the business item and business object literals.
		 */
		EClass DIMENSION = BusinessPackage.eINSTANCE.getDimension();

		EReference DIMENSION__ATTRIBUTES = BusinessPackage.eINSTANCE.getDimension_Attributes();

		EReference DIMENSION__HIERARCHIES = BusinessPackage.eINSTANCE.getDimension_Hierarchies();

		EAttribute DIMENSION__TYPE = BusinessPackage.eINSTANCE.getDimension_Type();

		EReference DIMENSION__DEFAULT_HIERARCHY = BusinessPackage.eINSTANCE.getDimension_DefaultHierarchy();

		EClass ATTRIBUTE = BusinessPackage.eINSTANCE.getAttribute();

		EAttribute ATTRIBUTE__TYPE = BusinessPackage.eINSTANCE.getAttribute_Type();

		EReference ATTRIBUTE__DIMENSION = BusinessPackage.eINSTANCE.getAttribute_Dimension();

		EAttribute ATTRIBUTE__AGGREGATABLE = BusinessPackage.eINSTANCE.getAttribute_Aggregatable();

		EClass MEASURE = BusinessPackage.eINSTANCE.getMeasure();

		EReference MEASURE__ATTRIBUTES = BusinessPackage.eINSTANCE.getMeasure_Attributes();

		EAttribute MEASURE__AGGREGATION_FUNCTION = BusinessPackage.eINSTANCE.getMeasure_AggregationFunction();

		EAttribute MEASURE__HIGH_PRECISION = BusinessPackage.eINSTANCE.getMeasure_HighPrecision();

		EClass FILTER = BusinessPackage.eINSTANCE.getFilter();

		EAttribute FILTER__FILTER_TYPE = BusinessPackage.eINSTANCE.getFilter_FilterType();

		EAttribute FILTER__QUERY_DEFINITION = BusinessPackage.eINSTANCE.getFilter_QueryDefinition();

		EAttribute FILTER__COMPULSORY = BusinessPackage.eINSTANCE.getFilter_Compulsory();

		EAttribute FILTER__FILTER_SCOPE = BusinessPackage.eINSTANCE.getFilter_FilterScope();

		EAttribute FILTER__APPLY_ON_LIST_OF_VALUES = BusinessPackage.eINSTANCE.getFilter_ApplyOnListOfValues();

		/**
		 * Hierarchy literals follow getter order, which places key dimension and parent key
		 * dimension after default member.
		 */
		EClass HIERARCHY = BusinessPackage.eINSTANCE.getHierarchy();

		EAttribute HIERARCHY__TYPE = BusinessPackage.eINSTANCE.getHierarchy_Type();

		EReference HIERARCHY__LEVELS = BusinessPackage.eINSTANCE.getHierarchy_Levels();

		EReference HIERARCHY__ATTRIBUTES = BusinessPackage.eINSTANCE.getHierarchy_Attributes();

		EReference HIERARCHY__CALCULATED_MEMBERS = BusinessPackage.eINSTANCE.getHierarchy_CalculatedMembers();

		EAttribute HIERARCHY__WITH_TOTAL_LEVEL = BusinessPackage.eINSTANCE.getHierarchy_WithTotalLevel();

		EAttribute HIERARCHY__TOTAL_LEVEL_CAPTION = BusinessPackage.eINSTANCE.getHierarchy_TotalLevelCaption();

		EAttribute HIERARCHY__DEFAULT_MEMBER = BusinessPackage.eINSTANCE.getHierarchy_DefaultMember();

		EReference HIERARCHY__KEY_DIMENSION = BusinessPackage.eINSTANCE.getHierarchy_KeyDimension();

		EReference HIERARCHY__PARENT_KEY_DIMENSION = BusinessPackage.eINSTANCE.getHierarchy_ParentKeyDimension();

		EAttribute HIERARCHY__MAX_DEPTH = BusinessPackage.eINSTANCE.getHierarchy_MaxDepth();

		EAttribute HIERARCHY__ALLOWS_MEMBER_SELECTION = BusinessPackage.eINSTANCE.getHierarchy_AllowsMemberSelection();

		EClass LEVEL = BusinessPackage.eINSTANCE.getLevel();

		EReference LEVEL__HIERARCHY = BusinessPackage.eINSTANCE.getLevel_Hierarchy();

		EReference LEVEL__ATTRIBUTES = BusinessPackage.eINSTANCE.getLevel_Attributes();

		EReference LEVEL__DIMENSION = BusinessPackage.eINSTANCE.getLevel_Dimension();

		EAttribute LEVEL__TYPE = BusinessPackage.eINSTANCE.getLevel_Type();

		EAttribute LEVEL__ALL_LEVEL = BusinessPackage.eINSTANCE.getLevel_AllLevel();

		/**
		 * The business object format through technical information literals come after the level
		 * literals, mirroring the getters rather than ids 17 to 22.
		 */
		EReference BUSINESS_OBJECT__FORMAT = BusinessPackage.eINSTANCE.getBusinessObject_Format();

		EAttribute BUSINESS_OBJECT__DISPLAY_HINT = BusinessPackage.eINSTANCE.getBusinessObject_DisplayHint();

		EAttribute BUSINESS_OBJECT__DATABASE_FORMAT = BusinessPackage.eINSTANCE.getBusinessObject_DatabaseFormat();

		EAttribute BUSINESS_OBJECT__LINEAGE = BusinessPackage.eINSTANCE.getBusinessObject_Lineage();

		EAttribute BUSINESS_OBJECT__MAPPING = BusinessPackage.eINSTANCE.getBusinessObject_Mapping();

		EAttribute BUSINESS_OBJECT__TECHNICAL_INFORMATION = BusinessPackage.eINSTANCE.getBusinessObject_TechnicalInformation();

		EClass ANALYSIS_DIMENSION = BusinessPackage.eINSTANCE.getAnalysisDimension();

		EReference ANALYSIS_DIMENSION__KEY_DIMENSION = BusinessPackage.eINSTANCE.getAnalysisDimension_KeyDimension();

		EReference ANALYSIS_DIMENSION__DEFAULT_HIERARCHY = BusinessPackage.eINSTANCE.getAnalysisDimension_DefaultHierarchy();

		EAttribute ANALYSIS_DIMENSION__TYPE = BusinessPackage.eINSTANCE.getAnalysisDimension_Type();

		/**
		 * Navigation path literals, whose dimensions reference is feature id 3 within that class.
		 */
		EClass NAVIGATION_PATH = BusinessPackage.eINSTANCE.getNavigationPath();

		EReference NAVIGATION_PATH__DIMENSIONS = BusinessPackage.eINSTANCE.getNavigationPath_Dimensions();

		/**
		 * The enum with classifier id 12, cached between the navigation path and calculated member
		 * fields.
		 */
		EEnum QUALIFICATION_TYPE = BusinessPackage.eINSTANCE.getQualificationType();

		EClass CALCULATED_MEMBER = BusinessPackage.eINSTANCE.getCalculatedMember();

		EReference CALCULATED_MEMBER__HIERARCHY = BusinessPackage.eINSTANCE.getCalculatedMember_Hierarchy();

		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_NAME = BusinessPackage.eINSTANCE.getCalculatedMember_ParentMemberName();

		EAttribute CALCULATED_MEMBER__PARENT_MEMBER_UNIQUE_NAME = BusinessPackage.eINSTANCE.getCalculatedMember_ParentMemberUniqueName();

		/**
		 * The remaining enum literals follow getter order. For example, HIERARCHY_TYPE (id 21)
		 * comes before DIMENSION_TYPE (id 17).
		 */
		EEnum ACCESS_TYPE = BusinessPackage.eINSTANCE.getAccessType();

		EEnum ITEM_STATE = BusinessPackage.eINSTANCE.getItemState();

		EEnum AGGREGATION_FUNCTION = BusinessPackage.eINSTANCE.getAggregationFunction();

		EEnum ANALYSIS_DIMENSION_TYPE = BusinessPackage.eINSTANCE.getAnalysisDimensionType();

		EEnum HIERARCHY_TYPE = BusinessPackage.eINSTANCE.getHierarchyType();

		EEnum DISPLAY_HINT = BusinessPackage.eINSTANCE.getDisplayHint();

		EEnum PROPERTY_NAME = BusinessPackage.eINSTANCE.getPropertyName();

		EEnum DIMENSION_TYPE = BusinessPackage.eINSTANCE.getDimensionType();

		EEnum ATTRIBUTE_TYPE = BusinessPackage.eINSTANCE.getAttributeType();

		EEnum FILTER_TYPE = BusinessPackage.eINSTANCE.getFilterType();

		/**
		 * The last field to be initialized, although filter scope's classifier id is 20, not the
		 * highest enum id, which is 23.
		 */
		EEnum FILTER_SCOPE = BusinessPackage.eINSTANCE.getFilterScope();
	}
}
