/*
 * Defines the Ecore metamodel for universe documents: 26 classes, 8 enums and 2 data types, with
 * their attributes, references, operations and supertypes, exposed through typed accessor methods.
 * The static init method registers one shared instance under the package namespace URI. It then
 * builds that instance in two passes together with the Aw, Format and Map packages:
 * createPackageContents makes the bare classifier and feature objects, and
 * initializePackageContents then fills in names, types, bounds, opposites and enum literals. All
 * four packages must finish the first pass before any starts the second, because the second pass
 * here uses classes created by the Format and Map packages. Each feature accessor reads its
 * class's own feature list by position, so the order of create calls in the first pass fixes what
 * every accessor returns.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.impl.AwPackageImpl;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;

import java.util.Locale;
import java.util.Properties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class UniversePackageImpl extends EPackageImpl implements UniversePackage {
	/**
	 * Classifier 0, the root supertype that most classes in this package extend directly or
	 * through another class. Its two features, name and id, take feature IDs 0 and 1, so every
	 * subclass starts its own feature IDs at 2 or higher. Like every classifier field below, it is
	 * null until createPackageContents runs.
	 */
	private EClass xiEntityEClass = null;

	/**
	 * Classifier 1, a subclass of XIEntity with 15 own features at IDs 2 to 16. It is the common
	 * supertype of the class, condition and object classes, which therefore all start their own
	 * features at ID 17.
	 */
	private EClass xiboObjectItemEClass = null;

	/**
	 * Classifier 2, a subclass of XIBOObjectItem. Its single own feature, objects, is at ID 17.
	 */
	private EClass xiboClassEClass = null;

	/**
	 * Classifier 3, a subclass of XIBOObjectItem. Its single own feature, compulsoryType, is at ID
	 * 17; the ID matches XIBOClass.objects because feature IDs are counted per class.
	 */
	private EClass xiboConditionEClass = null;

	/**
	 * Classifier 4, a subclass of XIBOObjectItem with 22 own features at IDs 17 to 38, the largest
	 * set among the XIBOObjectItem subclasses.
	 */
	private EClass xiboObjectEClass = null;

	/**
	 * Classifier 5, a subclass of XIEntity with 17 own features at IDs 2 to 18.
	 */
	private EClass xiTableEClass = null;

	/**
	 * Classifier 6, a subclass of XIEntity with 7 own features at IDs 2 to 8. The last of them,
	 * table, links each column back to its owning table.
	 */
	private EClass xiColumnEClass = null;

	/**
	 * Classifier 7, a subclass of XIEntity with 5 own features at IDs 2 to 6.
	 */
	private EClass xiInputColumnEClass = null;

	/**
	 * Classifier 8, a subclass of XIEntity with two own features, description and joinIds.
	 */
	private EClass xiContextEClass = null;

	/**
	 * Classifier 9, a subclass of XIEntity with 6 own features at IDs 2 to 7, all single-valued.
	 */
	private EClass xiConnectionEClass = null;

	/**
	 * Classifier 10, a subclass of XIEntity with no own features. It serves as the supertype of
	 * the expression fragment and reference classes and as the element type of
	 * XISQLFragment.sQLFragments.
	 */
	private EClass xiFragmentEClass = null;

	/**
	 * Classifier 11, a subclass of XIFragment with one own feature, expression, at ID 2.
	 */
	private EClass xiExpressionFragmentEClass = null;

	/**
	 * Classifier 12, a subclass of XIEntity with the features comment, x and y at IDs 2 to 4.
	 */
	private EClass xiGraphicalCommentEClass = null;

	/**
	 * Classifier 13, a subclass of XIEntity with description and the objectIds list at IDs 2 and
	 * 3.
	 */
	private EClass xiHierarchyEClass = null;

	/**
	 * Classifier 14, a subclass of XIEntity with 14 own features at IDs 2 to 15.
	 */
	private EClass xiJoinEClass = null;

	/**
	 * Classifier 15, a subclass of XIEntity with 35 own features at IDs 2 to 36, the most of any
	 * class here.
	 */
	private EClass xiParametersEClass = null;

	/**
	 * Classifier 16, a subclass of XIEntity with no own features; it is the element type of
	 * XIUniverse.prompts.
	 */
	private EClass xiPromptEClass = null;

	/**
	 * Classifier 17, a subclass of XIFragment with type and referenceId at IDs 2 and 3.
	 */
	private EClass xiReferenceEClass = null;

	/**
	 * Classifier 18, a subclass of XIEntity with encodedSQL and the sQLFragments list at IDs 2 and
	 * 3.
	 */
	private EClass xisqlFragmentEClass = null;

	/**
	 * Classifier 19, a subclass of XIEntity with 23 own features at IDs 2 to 24. It is the class
	 * that directly contains tables, joins, contexts, the root class and the other parts of a
	 * universe.
	 */
	private EClass xiUniverseEClass = null;

	/**
	 * Classifier 20, with no supertype, so its features id, name and path use IDs 0 to 2 and are
	 * separate from XIEntity's name and id.
	 */
	private EClass xiUniverseReferenceEClass = null;

	/**
	 * Classifier 21, with no supertype; its two int features use IDs 0 and 1.
	 */
	private EClass xiUniverseCoreIDInfoEClass = null;

	/**
	 * Classifier 22, with no supertype; tableId and columnNames use IDs 0 and 1.
	 */
	private EClass xiColumnMappingEClass = null;

	/**
	 * Classifier 23, with no supertype; objectId and definition use IDs 0 and 1.
	 */
	private EClass xiLovEClass = null;

	/**
	 * Classifier 24, with no supertype; type and calls use IDs 0 and 1.
	 */
	private EClass xiAggregateAwareEClass = null;

	/**
	 * Classifier 25, with no supertype; its 4 features use IDs 0 to 3, and the last is the
	 * opposite of XIBOObject.keys.
	 */
	private EClass xiKeyEClass = null;

	/**
	 * The enum fields take classifier IDs 26 to 33 in declaration order, starting here with
	 * XITableState at 26.
	 */
	private EEnum xiTableStateEEnum = null;

	private EEnum xiDataTypeEEnum = null;

	private EEnum xiKeyTypeEEnum = null;

	private EEnum xiOuterTypeEEnum = null;

	private EEnum xiAnsi92LevelEEnum = null;

	private EEnum xiCardinalityEEnum = null;

	private EEnum xiDerivedDateTypeEEnum = null;

	private EEnum xiCompulsoryTypeEEnum = null;

	/**
	 * Classifier 34, which wraps java.util.Locale so that XIUniverse.documentLocale can be typed
	 * by it.
	 */
	private EDataType localeEDataType = null;

	/**
	 * Classifier 35, which wraps java.util.Properties; it types XIParameters.dynamicParameters.
	 */
	private EDataType propertiesEDataType = null;

	/**
	 * Private, so instances come only from init. The EPackageImpl constructor that takes a URI and
	 * a factory records this object in the global package registry under that URI and sets the
	 * factory that getUniverseFactory later casts.
	 */
	private UniversePackageImpl() {
		super("http://com.torvevia.xi.sdk.universe", UniverseFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of init in the class loader. Once it is true, init
	 * skips all building and answers from the registry.
	 */
	private static boolean isInited = false;

	public static UniversePackage init() {
		// Taken on the second and later calls. The cast throws ClassCastException if something
		// other than a UniversePackage has since been put in the registry under the same URI.
		if (isInited) return (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe");

		// Obtain or create and register package
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : new UniversePackageImpl());

		// Set before the other packages are touched and before any contents are built. If init is
		// entered again during that work, it returns the already registered object instead of
		// starting a second build. The flag is never set back to false, even if a later step
		// throws.
		isInited = true;

		// Obtain or create and register interdependencies
		AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw") : AwPackage.eINSTANCE);
		// Same pattern as the Aw line above: reuse the registered implementation if there is one,
		// otherwise take the eINSTANCE constant of the package interface. The cast to
		// FormatPackageImpl requires that object to be of that implementation class.
		FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : FormatPackage.eINSTANCE);
		// The Map package is needed here because XIUniverse.data is typed, in the second pass, by
		// a map-entry class that this package creates.
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE);

		// Create package meta-data objects
		theUniversePackage.createPackageContents();
		// The other three packages create their contents only after this one and before anyone
		// initializes. The second pass here calls theFormatPackage.getDisplayFormat() and
		// theMapPackage.getEStringToObjectMapEntry(), which return nothing useful unless those
		// packages have already run their create step.
		theAwPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();

		// Initialize created meta-data
		theUniversePackage.initializePackageContents();
		// Initialization runs in the same package order as creation. This package's own create and
		// initialize methods are guarded by instance flags, so a repeated call to either one does
		// nothing.
		theAwPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theUniversePackage.freeze();

		// Returns the same object the registry holds under the namespace URI, now frozen, which
		// marks its metadata as unchangeable.
		return theUniversePackage;
	}

	/**
	 * Class accessors return the fields filled by createPackageContents and give null if called
	 * before that method.
	 */
	public EClass getXIEntity() {
		return xiEntityEClass;
	}

	/**
	 * Feature accessors index the class's own feature list, not the list that includes inherited
	 * features. For XIEntity the two coincide because it has no supertype: index 0 here is the
	 * attribute created with feature ID 0.
	 */
	public EAttribute getXIEntity_Name() {
		return (EAttribute)xiEntityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the second attribute created for XIEntity, ID 1. Every XIEntity subclass inherits
	 * name and id in these two ID slots, which is why their own feature IDs begin at 2.
	 */
	public EAttribute getXIEntity_Id() {
		return (EAttribute)xiEntityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIBOObjectItem() {
		return xiboObjectItemEClass;
	}

	/**
	 * For XIBOObjectItem the feature ID is the index plus 2. For example, get(0) returns the
	 * attribute made by createEAttribute(xiboObjectItemEClass, 2).
	 */
	public EAttribute getXIBOObjectItem_Private() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIBOObjectItem_Hidden() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIBOObjectItem_Description() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, ID 5. It is the container-side opposite of XIBOClass.objects, and the two are
	 * linked in initializePackageContents.
	 */
	public EReference getXIBOObjectItem_ParentClass() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, ID 6, a single contained XISQLFragment. WhereFragment at index 5 has the same
	 * shape.
	 */
	public EReference getXIBOObjectItem_SelectFragment() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(4);
	}

	public EReference getXIBOObjectItem_WhereFragment() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, ID 8, an unbounded containment list of XIReference. Its feature name starts with an
	 * upper-case S, so a reflective lookup by name must use that exact spelling.
	 */
	public EReference getXIBOObjectItem_SelectObjectReferences() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(6);
	}

	public EReference getXIBOObjectItem_WhereObjectReferences() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIBOObjectItem_Inherited() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9, ID 11, an unbounded list of int declared unique, so a table number already in the
	 * list is not added a second time. WhereTables and ExtraTables follow the same rule.
	 */
	public EAttribute getXIBOObjectItem_SelectTables() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIBOObjectItem_WhereTables() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIBOObjectItem_ExtraTables() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12, ID 14, a containment list of XIAggregateAware. WhereAggregateAwares at index 13
	 * has the same shape.
	 */
	public EReference getXIBOObjectItem_SelectAggregateAwares() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(12);
	}

	public EReference getXIBOObjectItem_WhereAggregateAwares() {
		return (EReference)xiboObjectItemEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Last own feature of XIBOObjectItem, at index 14 and ID 16. Adding a feature after it would
	 * shift the starting ID of all three subclasses.
	 */
	public EAttribute getXIBOObjectItem_CoreUniversePosition() {
		return (EAttribute)xiboObjectItemEClass.getEStructuralFeatures().get(14);
	}

	public EClass getXIBOClass() {
		return xiboClassEClass;
	}

	/**
	 * The only own feature of XIBOClass, at index 0 and ID 17. It is a containment list whose
	 * opposite is parentClass, so adding an item sets its parent class and removes it from any
	 * class that held it before.
	 */
	public EReference getXIBOClass_Objects() {
		return (EReference)xiboClassEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXIBOCondition() {
		return xiboConditionEClass;
	}

	/**
	 * The only own feature of XIBOCondition, at index 0 and ID 17. It is an XICompulsoryType value
	 * whose default literal is normal.
	 */
	public EAttribute getXIBOCondition_CompulsoryType() {
		return (EAttribute)xiboConditionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXIBOObject() {
		return xiboObjectEClass;
	}

	/**
	 * Index 0, ID 17, a containment list of XIBOObject itself, so objects can own nested objects
	 * as details.
	 */
	public EReference getXIBOObject_Details() {
		return (EReference)xiboObjectEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIBOObject_AggregationFunction() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIBOObject_AxisId() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIBOObject_BasicDate() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIBOObject_ConditionId() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5, ID 22, an optional String. Together with inputMask at index 7 and outputMask at
	 * index 13, it is one of three String formatting attributes on this class.
	 */
	public EAttribute getXIBOObject_DateInputFormat() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, ID 23, typed by the XIDerivedDateType enum. Year, month, quarter and week are
	 * separate int attributes at indices 9 to 12.
	 */
	public EAttribute getXIBOObject_DerivedDateType() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXIBOObject_InputMask() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8, ID 25, a primitive int. Do not confuse it with the String attribute named Lov at
	 * index 16.
	 */
	public EAttribute getXIBOObject_LovId() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIBOObject_Year() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIBOObject_Month() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIBOObject_Quarter() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIBOObject_Week() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIBOObject_OutputMask() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIBOObject_Properties() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getXIBOObject_SecurityLevel() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16, ID 33, a String attribute whose feature name is spelled Lov with a capital L.
	 */
	public EAttribute getXIBOObject_Lov() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIBOObject_Weight() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIBOObject_Qualification() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19, ID 36, typed by XIDataType. XIColumn has its own, separate dataType attribute of
	 * the same enum.
	 */
	public EAttribute getXIBOObject_DataType() {
		return (EAttribute)xiboObjectEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20, ID 37, a containment list of XIKey whose opposite is XIKey.referencedObject.
	 * Adding a key here sets that back link.
	 */
	public EReference getXIBOObject_Keys() {
		return (EReference)xiboObjectEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Last own feature, at index 21 and ID 38. It holds a single contained DisplayFormat from the
	 * Format package, the only cross-package type among XIBOObject's features.
	 */
	public EReference getXIBOObject_Format() {
		return (EReference)xiboObjectEClass.getEStructuralFeatures().get(21);
	}

	public EClass getXITable() {
		return xiTableEClass;
	}

	/**
	 * Index 0, ID 2. It is a containment list whose opposite is XIColumn.table, so a column
	 * belongs to at most one table at a time.
	 */
	public EReference getXITable_Columns() {
		return (EReference)xiTableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, a non-containment list of joins with no opposite. Removing a table does not
	 * delete these joins, and changing the list does not update the joins. ForeignKeyJoins at
	 * index 2 behaves the same way.
	 */
	public EReference getXITable_PrimaryKeyJoins() {
		return (EReference)xiTableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getXITable_ForeignKeyJoins() {
		return (EReference)xiTableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXITable_AliasId() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXITable_Scroll() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXITable_DerivedTableSQL() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, ID 8, typed by XITableState. The four position attributes that follow are plain
	 * ints at indices 7 to 10.
	 */
	public EAttribute getXITable_TableState() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXITable_LeftPosition() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXITable_RightPosition() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXITable_BottomPosition() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXITable_TopPosition() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXITable_Weight() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXITable_NumberOfLines() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXITable_Properties() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 14, ID 16, a unique int list. The filter list at index 15 has the same rule, so a
	 * repeated ID is dropped.
	 */
	public EAttribute getXITable_IncompatibleObjectIds() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getXITable_IncompatibleFilterIds() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Last own feature of XITable, at index 16 and ID 18.
	 */
	public EAttribute getXITable_Inherited() {
		return (EAttribute)xiTableEClass.getEStructuralFeatures().get(16);
	}

	public EClass getXIColumn() {
		return xiColumnEClass;
	}

	/**
	 * Index 0, ID 2, an int attribute whose feature name is the word null.
	 */
	public EAttribute getXIColumn_Null() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, typed by XIKeyType with the default literal none.
	 */
	public EAttribute getXIColumn_KeyType() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIColumn_Level() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIColumn_PrimaryKeyId() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIColumn_PrimaryKeyName() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIColumn_DataType() {
		return (EAttribute)xiColumnEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, ID 8. This is the container side of XITable.columns, so it changes whenever the
	 * column is added to or removed from a table's columns list.
	 */
	public EReference getXIColumn_Table() {
		return (EReference)xiColumnEClass.getEStructuralFeatures().get(6);
	}

	public EClass getXIInputColumn() {
		return xiInputColumnEClass;
	}

	/**
	 * Index 0, ID 2, a plain non-containment reference to a column with no opposite. The column it
	 * points at does not know about this input column.
	 */
	public EReference getXIInputColumn_Column() {
		return (EReference)xiInputColumnEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIInputColumn_Behavior() {
		return (EAttribute)xiInputColumnEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, ID 4, an Integer object rather than an int, so it can be null. The int attributes
	 * of this package default to 0 instead.
	 */
	public EAttribute getXIInputColumn_LoveId() {
		return (EAttribute)xiInputColumnEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIInputColumn_Question() {
		return (EAttribute)xiInputColumnEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, ID 6, a String list declared non-unique, so the same value may appear several
	 * times.
	 */
	public EAttribute getXIInputColumn_FixedValues() {
		return (EAttribute)xiInputColumnEClass.getEStructuralFeatures().get(4);
	}

	public EClass getXIContext() {
		return xiContextEClass;
	}

	public EAttribute getXIContext_Description() {
		return (EAttribute)xiContextEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, a unique int list. This description attribute at index 0 is its own feature
	 * and is not shared with the other classes that also have one.
	 */
	public EAttribute getXIContext_JoinIds() {
		return (EAttribute)xiContextEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIConnection() {
		return xiConnectionEClass;
	}

	public EAttribute getXIConnection_ConnectionName() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIConnection_ConnectionString() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIConnection_Database() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIConnection_NetworkLayer() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIConnection_ParamString() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Last own feature of XIConnection, at index 5 and ID 7, a primitive int; all the other
	 * connection features are Strings.
	 */
	public EAttribute getXIConnection_Type() {
		return (EAttribute)xiConnectionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * XIFragment has no own features, so XIExpressionFragment and XIReference, which extend it,
	 * also start their feature IDs at 2.
	 */
	public EClass getXIFragment() {
		return xiFragmentEClass;
	}

	public EClass getXIExpressionFragment() {
		return xiExpressionFragmentEClass;
	}

	public EAttribute getXIExpressionFragment_Expression() {
		return (EAttribute)xiExpressionFragmentEClass.getEStructuralFeatures().get(0);
	}

	public EClass getXIGraphicalComment() {
		return xiGraphicalCommentEClass;
	}

	public EAttribute getXIGraphicalComment_Comment() {
		return (EAttribute)xiGraphicalCommentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, a primitive int; Y at index 2 completes the pair.
	 */
	public EAttribute getXIGraphicalComment_X() {
		return (EAttribute)xiGraphicalCommentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIGraphicalComment_Y() {
		return (EAttribute)xiGraphicalCommentEClass.getEStructuralFeatures().get(2);
	}

	public EClass getXIHierarchy() {
		return xiHierarchyEClass;
	}

	public EAttribute getXIHierarchy_Description() {
		return (EAttribute)xiHierarchyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIHierarchy_ObjectIds() {
		return (EAttribute)xiHierarchyEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIJoin() {
		return xiJoinEClass;
	}

	/**
	 * Index 0, ID 2, a unique int list, unlike the columnNames and fields String lists at indices
	 * 1 and 5, which allow repeats.
	 */
	public EAttribute getXIJoin_TableIds() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIJoin_ColumnNames() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIJoin_FilterLevel() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, ID 5, an Integer object that may be null. ForeignTableId at index 4 is the same.
	 */
	public EAttribute getXIJoin_PrimaryTableId() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIJoin_ForeignTableId() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIJoin_Fields() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6, ID 8, a single contained XISQLFragment owned by the join.
	 */
	public EReference getXIJoin_SqlExpression() {
		return (EReference)xiJoinEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7, ID 9, typed by XIOuterType. Cardinality at index 8 and ansi92Level at index 10 are
	 * also enum typed.
	 */
	public EAttribute getXIJoin_OuterType() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIJoin_Cardinality() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIJoin_Shortcut() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIJoin_Ansi92Level() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIJoin_Regular() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12, ID 14, a containment list of XIColumnMapping owned by the join.
	 */
	public EReference getXIJoin_ColumnMappings() {
		return (EReference)xiJoinEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Last own feature of XIJoin, at index 13 and ID 15, a unique int list.
	 */
	public EAttribute getXIJoin_Ansi92FromObjectIds() {
		return (EAttribute)xiJoinEClass.getEStructuralFeatures().get(13);
	}

	public EClass getXIParameters() {
		return xiParametersEClass;
	}

	/**
	 * For XIParameters the feature ID is the index plus 2, so this index 0 accessor reads the
	 * attribute created with ID 2.
	 */
	public EAttribute getXIParameters_AvailableClassId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIParameters_AvailableContextId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIParameters_AvailableDimensionId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXIParameters_AvailableLinkId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXIParameters_AvailableObjectId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXIParameters_AvailablePropertyId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getXIParameters_AvailableTableId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getXIParameters_CostEstimate() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getXIParameters_RepositoryDocumentId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIParameters_FileName() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getXIParameters_FirstAuthor() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getXIParameters_Description() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIParameters_InternalVersion() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIParameters_LastAuthor() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIParameters_LastComment() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getXIParameters_Light() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getXIParameters_LongName() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIParameters_MaxItemLength() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIParameters_MaxLines() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getXIParameters_MaxTime() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20, ID 22, a non-unique String list. Values at index 30 follows the same rule.
	 */
	public EAttribute getXIParameters_Names() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getXIParameters_Owner() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getXIParameters_Param() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getXIParameters_Qualifier() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getXIParameters_RepositoryName() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getXIParameters_RevisionNumber() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getXIParameters_ServerId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getXIParameters_ShortcutBehavior() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getXIParameters_UniqueId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getXIParameters_RepositoryUniverseId() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getXIParameters_Values() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getXIParameters_WeightTable() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * Index 32, ID 34, a containment list of XIUniverseReference. UniverseCoreIds at index 33
	 * contains XIUniverseCoreIDInfo items in the same way.
	 */
	public EReference getXIParameters_UniverseReferences() {
		return (EReference)xiParametersEClass.getEStructuralFeatures().get(32);
	}

	public EReference getXIParameters_UniverseCoreIds() {
		return (EReference)xiParametersEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Last own feature of XIParameters, at index 34 and ID 36, a single java.util.Properties value
	 * held through the Properties data type.
	 */
	public EAttribute getXIParameters_DynamicParameters() {
		return (EAttribute)xiParametersEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * XIPrompt has no own features, so it carries only the inherited name and id.
	 */
	public EClass getXIPrompt() {
		return xiPromptEClass;
	}

	public EClass getXIReference() {
		return xiReferenceEClass;
	}

	public EAttribute getXIReference_Type() {
		return (EAttribute)xiReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, an Integer object that may be null. Type at index 0 is a primitive int.
	 */
	public EAttribute getXIReference_ReferenceId() {
		return (EAttribute)xiReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXISQLFragment() {
		return xisqlFragmentEClass;
	}

	public EAttribute getXISQLFragment_EncodedSQL() {
		return (EAttribute)xisqlFragmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 3, a containment list typed by XIFragment. It can therefore hold
	 * XIExpressionFragment and XIReference instances as well as plain fragments. Its feature name
	 * is spelled sQLFragments.
	 */
	public EReference getXISQLFragment_SQLFragments() {
		return (EReference)xisqlFragmentEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIUniverse() {
		return xiUniverseEClass;
	}

	/**
	 * Index 0, ID 2, a single contained XIBOClass at the top of the class tree.
	 */
	public EReference getXIUniverse_RootClass() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(0);
	}

	public EReference getXIUniverse_Tables() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(1);
	}

	public EReference getXIUniverse_InputColumns() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(2);
	}

	public EReference getXIUniverse_Joins() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(3);
	}

	public EReference getXIUniverse_Contexts() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(4);
	}

	public EReference getXIUniverse_Connection() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(5);
	}

	public EReference getXIUniverse_Hierarchies() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7, ID 9, a unique int list. XmlLovs at index 9 is a String list that does allow
	 * repeats.
	 */
	public EAttribute getXIUniverse_LovIds() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(7);
	}

	public EReference getXIUniverse_Prompts() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getXIUniverse_XmlLovs() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(9);
	}

	public EReference getXIUniverse_Parameters() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11, ID 13, a unique int list. The three hidden-ID lists after it, at indices 12 to 14,
	 * follow the same rule.
	 */
	public EAttribute getXIUniverse_HiddenClasseIds() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getXIUniverse_HiddenObjectIds() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getXIUniverse_HiddenFilterIds() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getXIUniverse_HiddenJoinIds() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(14);
	}

	public EReference getXIUniverse_GraphicalComments() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(15);
	}

	public EReference getXIUniverse_Lovs() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getXIUniverse_Cuid() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getXIUniverse_ClusterGuid() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19, ID 21, typed by the Locale data type declared at the end of this class.
	 */
	public EAttribute getXIUniverse_DocumentLocale() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20, ID 22, a containment list whose elements are map entries from the Map package.
	 */
	public EReference getXIUniverse_Data() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Index 21, ID 23, an attribute of the generic type EMap<Integer, XIBOObjectItem>. It is the
	 * only transient feature in this package and so is not written when a universe is saved.
	 */
	public EAttribute getXIUniverse_UniverseGlobalMap() {
		return (EAttribute)xiUniverseEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Last own feature of XIUniverse, at index 22 and ID 24, a containment list typed by XIEntity
	 * that can hold instances of any XIEntity subclass.
	 */
	public EReference getXIUniverse_DotTables() {
		return (EReference)xiUniverseEClass.getEStructuralFeatures().get(22);
	}

	public EClass getXIUniverseReference() {
		return xiUniverseReferenceEClass;
	}

	/**
	 * XIUniverseReference has no supertype, so the feature IDs equal the list indices. This id is
	 * a long and is not the Integer id of XIEntity.
	 */
	public EAttribute getXIUniverseReference_Id() {
		return (EAttribute)xiUniverseReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIUniverseReference_Name() {
		return (EAttribute)xiUniverseReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIUniverseReference_Path() {
		return (EAttribute)xiUniverseReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EClass getXIUniverseCoreIDInfo() {
		return xiUniverseCoreIDInfoEClass;
	}

	/**
	 * Index 0, ID 0, a primitive int. CurrentUniverseId at index 1 is its pair.
	 */
	public EAttribute getXIUniverseCoreIDInfo_OriginalUniverseId() {
		return (EAttribute)xiUniverseCoreIDInfoEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIUniverseCoreIDInfo_CurrentUniverseId() {
		return (EAttribute)xiUniverseCoreIDInfoEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIColumnMapping() {
		return xiColumnMappingEClass;
	}

	public EAttribute getXIColumnMapping_TableId() {
		return (EAttribute)xiColumnMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 1, a unique String list. Unlike XIJoin.columnNames, it drops a name that is
	 * already present.
	 */
	public EAttribute getXIColumnMapping_ColumnNames() {
		return (EAttribute)xiColumnMappingEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXILov() {
		return xiLovEClass;
	}

	public EAttribute getXILov_ObjectId() {
		return (EAttribute)xiLovEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXILov_Definition() {
		return (EAttribute)xiLovEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIAggregateAware() {
		return xiAggregateAwareEClass;
	}

	public EAttribute getXIAggregateAware_Type() {
		return (EAttribute)xiAggregateAwareEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1, ID 1, a String list declared non-unique, so repeated values are kept.
	 */
	public EAttribute getXIAggregateAware_Calls() {
		return (EAttribute)xiAggregateAwareEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXIKey() {
		return xiKeyEClass;
	}

	public EAttribute getXIKey_Enabled() {
		return (EAttribute)xiKeyEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIKey_PrimaryKey() {
		return (EAttribute)xiKeyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2, ID 2, an Integer object that may be null. XIKey has no supertype, so this is its
	 * own id and not XIEntity's.
	 */
	public EAttribute getXIKey_Id() {
		return (EAttribute)xiKeyEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3, ID 3. This is the container side of XIBOObject.keys, set and cleared as the key
	 * enters or leaves an object's keys list.
	 */
	public EReference getXIKey_ReferencedObject() {
		return (EReference)xiKeyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Enum accessors return the EEnum fields numbered 26 to 33. Their literals exist only after
	 * initializePackageContents.
	 */
	public EEnum getXITableState() {
		return xiTableStateEEnum;
	}

	public EEnum getXIDataType() {
		return xiDataTypeEEnum;
	}

	public EEnum getXIKeyType() {
		return xiKeyTypeEEnum;
	}

	public EEnum getXIOuterType() {
		return xiOuterTypeEEnum;
	}

	public EEnum getXIAnsi92Level() {
		return xiAnsi92LevelEEnum;
	}

	public EEnum getXICardinality() {
		return xiCardinalityEEnum;
	}

	public EEnum getXIDerivedDateType() {
		return xiDerivedDateTypeEEnum;
	}

	public EEnum getXICompulsoryType() {
		return xiCompulsoryTypeEEnum;
	}

	/**
	 * Data-type accessors return classifiers 34 and 35.
	 */
	public EDataType getLocale() {
		return localeEDataType;
	}

	public EDataType getProperties() {
		return propertiesEDataType;
	}

	/**
	 * Casts the factory passed to the constructor. It throws ClassCastException if the package's
	 * factory instance has since been replaced by an object of another type.
	 */
	public UniverseFactory getUniverseFactory() {
		return (UniverseFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first build pass, separate from the static isInited used by init.
	 */
	private boolean isCreated = false;

	/**
	 * Creates empty classifier and feature objects only; names, types, bounds and supertypes stay
	 * unset until initializePackageContents. Each number passed is a classifier ID or a feature
	 * ID, and the order of the create calls fixes the list positions that the accessors above
	 * read.
	 */
	public void createPackageContents() {
		// A second call returns at once, so neither classifiers nor features are ever created
		// twice for one instance.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		xiEntityEClass = createEClass(0);
		// The first feature objects of XIEntity, at IDs 0 and 1, which become name and id once
		// initialized.
		createEAttribute(xiEntityEClass, 0);
		createEAttribute(xiEntityEClass, 1);

		// Feature IDs restart at 2 because this class later gets XIEntity as its supertype, whose
		// two features fill IDs 0 and 1. A feature ID has to equal the feature's position among
		// all of its class's features, inherited ones first.
		xiboObjectItemEClass = createEClass(1);
		createEAttribute(xiboObjectItemEClass, 2);
		createEAttribute(xiboObjectItemEClass, 3);
		createEAttribute(xiboObjectItemEClass, 4);
		// Attributes and references are created in the exact order the accessors expect. Here ID 5
		// becomes own index 3, which matches getXIBOObjectItem_ParentClass reading get(3);
		// swapping two create lines would make two accessors return each other's feature.
		createEReference(xiboObjectItemEClass, 5);
		createEReference(xiboObjectItemEClass, 6);
		createEReference(xiboObjectItemEClass, 7);
		createEReference(xiboObjectItemEClass, 8);
		createEReference(xiboObjectItemEClass, 9);
		createEAttribute(xiboObjectItemEClass, 10);
		createEAttribute(xiboObjectItemEClass, 11);
		createEAttribute(xiboObjectItemEClass, 12);
		createEAttribute(xiboObjectItemEClass, 13);
		createEReference(xiboObjectItemEClass, 14);
		createEReference(xiboObjectItemEClass, 15);
		createEAttribute(xiboObjectItemEClass, 16);

		// Each of the three XIBOObjectItem subclasses starts at ID 17, which is 2 features
		// inherited from XIEntity plus 15 from XIBOObjectItem.
		xiboClassEClass = createEClass(2);
		createEReference(xiboClassEClass, 17);

		xiboConditionEClass = createEClass(3);
		createEAttribute(xiboConditionEClass, 17);

		// Creates 22 features with IDs 17 to 38; the XIBOObject accessors read them back as
		// indices 0 to 21.
		xiboObjectEClass = createEClass(4);
		createEReference(xiboObjectEClass, 17);
		createEAttribute(xiboObjectEClass, 18);
		createEAttribute(xiboObjectEClass, 19);
		createEAttribute(xiboObjectEClass, 20);
		createEAttribute(xiboObjectEClass, 21);
		createEAttribute(xiboObjectEClass, 22);
		createEAttribute(xiboObjectEClass, 23);
		createEAttribute(xiboObjectEClass, 24);
		createEAttribute(xiboObjectEClass, 25);
		createEAttribute(xiboObjectEClass, 26);
		createEAttribute(xiboObjectEClass, 27);
		createEAttribute(xiboObjectEClass, 28);
		createEAttribute(xiboObjectEClass, 29);
		createEAttribute(xiboObjectEClass, 30);
		createEAttribute(xiboObjectEClass, 31);
		createEAttribute(xiboObjectEClass, 32);
		createEAttribute(xiboObjectEClass, 33);
		createEAttribute(xiboObjectEClass, 34);
		createEAttribute(xiboObjectEClass, 35);
		createEAttribute(xiboObjectEClass, 36);
		// The last two references, at IDs 37 and 38, become keys and format.
		createEReference(xiboObjectEClass, 37);
		createEReference(xiboObjectEClass, 38);

		// Classifier 5. Feature IDs go back to 2 because its only supertype is XIEntity.
		xiTableEClass = createEClass(5);
		createEReference(xiTableEClass, 2);
		createEReference(xiTableEClass, 3);
		createEReference(xiTableEClass, 4);
		createEAttribute(xiTableEClass, 5);
		createEAttribute(xiTableEClass, 6);
		createEAttribute(xiTableEClass, 7);
		createEAttribute(xiTableEClass, 8);
		createEAttribute(xiTableEClass, 9);
		createEAttribute(xiTableEClass, 10);
		createEAttribute(xiTableEClass, 11);
		createEAttribute(xiTableEClass, 12);
		createEAttribute(xiTableEClass, 13);
		createEAttribute(xiTableEClass, 14);
		createEAttribute(xiTableEClass, 15);
		createEAttribute(xiTableEClass, 16);
		createEAttribute(xiTableEClass, 17);
		createEAttribute(xiTableEClass, 18);

		xiColumnEClass = createEClass(6);
		createEAttribute(xiColumnEClass, 2);
		createEAttribute(xiColumnEClass, 3);
		createEAttribute(xiColumnEClass, 4);
		createEAttribute(xiColumnEClass, 5);
		createEAttribute(xiColumnEClass, 6);
		createEAttribute(xiColumnEClass, 7);
		// The only reference of XIColumn, at ID 8, which becomes table, the opposite of
		// XITable.columns.
		createEReference(xiColumnEClass, 8);

		xiInputColumnEClass = createEClass(7);
		createEReference(xiInputColumnEClass, 2);
		createEAttribute(xiInputColumnEClass, 3);
		createEAttribute(xiInputColumnEClass, 4);
		createEAttribute(xiInputColumnEClass, 5);
		createEAttribute(xiInputColumnEClass, 6);

		xiContextEClass = createEClass(8);
		createEAttribute(xiContextEClass, 2);
		createEAttribute(xiContextEClass, 3);

		xiConnectionEClass = createEClass(9);
		createEAttribute(xiConnectionEClass, 2);
		createEAttribute(xiConnectionEClass, 3);
		createEAttribute(xiConnectionEClass, 4);
		createEAttribute(xiConnectionEClass, 5);
		createEAttribute(xiConnectionEClass, 6);
		createEAttribute(xiConnectionEClass, 7);

		// No features are created for XIFragment; it only inherits XIEntity's two.
		xiFragmentEClass = createEClass(10);

		// Starts at ID 2 because XIFragment adds nothing to the two features inherited from
		// XIEntity.
		xiExpressionFragmentEClass = createEClass(11);
		createEAttribute(xiExpressionFragmentEClass, 2);

		xiGraphicalCommentEClass = createEClass(12);
		createEAttribute(xiGraphicalCommentEClass, 2);
		createEAttribute(xiGraphicalCommentEClass, 3);
		createEAttribute(xiGraphicalCommentEClass, 4);

		xiHierarchyEClass = createEClass(13);
		createEAttribute(xiHierarchyEClass, 2);
		createEAttribute(xiHierarchyEClass, 3);

		xiJoinEClass = createEClass(14);
		createEAttribute(xiJoinEClass, 2);
		createEAttribute(xiJoinEClass, 3);
		createEAttribute(xiJoinEClass, 4);
		createEAttribute(xiJoinEClass, 5);
		createEAttribute(xiJoinEClass, 6);
		createEAttribute(xiJoinEClass, 7);
		createEReference(xiJoinEClass, 8);
		createEAttribute(xiJoinEClass, 9);
		createEAttribute(xiJoinEClass, 10);
		createEAttribute(xiJoinEClass, 11);
		createEAttribute(xiJoinEClass, 12);
		createEAttribute(xiJoinEClass, 13);
		createEReference(xiJoinEClass, 14);
		createEAttribute(xiJoinEClass, 15);

		// Creates 35 features with IDs 2 to 36. Only IDs 34 and 35 are references,
		// universeReferences and universeCoreIds.
		xiParametersEClass = createEClass(15);
		createEAttribute(xiParametersEClass, 2);
		createEAttribute(xiParametersEClass, 3);
		createEAttribute(xiParametersEClass, 4);
		createEAttribute(xiParametersEClass, 5);
		createEAttribute(xiParametersEClass, 6);
		createEAttribute(xiParametersEClass, 7);
		createEAttribute(xiParametersEClass, 8);
		createEAttribute(xiParametersEClass, 9);
		createEAttribute(xiParametersEClass, 10);
		createEAttribute(xiParametersEClass, 11);
		createEAttribute(xiParametersEClass, 12);
		createEAttribute(xiParametersEClass, 13);
		createEAttribute(xiParametersEClass, 14);
		createEAttribute(xiParametersEClass, 15);
		createEAttribute(xiParametersEClass, 16);
		createEAttribute(xiParametersEClass, 17);
		createEAttribute(xiParametersEClass, 18);
		createEAttribute(xiParametersEClass, 19);
		createEAttribute(xiParametersEClass, 20);
		createEAttribute(xiParametersEClass, 21);
		createEAttribute(xiParametersEClass, 22);
		createEAttribute(xiParametersEClass, 23);
		createEAttribute(xiParametersEClass, 24);
		createEAttribute(xiParametersEClass, 25);
		createEAttribute(xiParametersEClass, 26);
		createEAttribute(xiParametersEClass, 27);
		createEAttribute(xiParametersEClass, 28);
		createEAttribute(xiParametersEClass, 29);
		createEAttribute(xiParametersEClass, 30);
		createEAttribute(xiParametersEClass, 31);
		createEAttribute(xiParametersEClass, 32);
		createEAttribute(xiParametersEClass, 33);
		createEReference(xiParametersEClass, 34);
		createEReference(xiParametersEClass, 35);
		createEAttribute(xiParametersEClass, 36);

		// XIPrompt gets no features of its own.
		xiPromptEClass = createEClass(16);

		xiReferenceEClass = createEClass(17);
		createEAttribute(xiReferenceEClass, 2);
		createEAttribute(xiReferenceEClass, 3);

		xisqlFragmentEClass = createEClass(18);
		createEAttribute(xisqlFragmentEClass, 2);
		createEReference(xisqlFragmentEClass, 3);

		// Creates 23 features with IDs 2 to 24, references and attributes mixed in the order the
		// XIUniverse accessors use.
		xiUniverseEClass = createEClass(19);
		createEReference(xiUniverseEClass, 2);
		createEReference(xiUniverseEClass, 3);
		createEReference(xiUniverseEClass, 4);
		createEReference(xiUniverseEClass, 5);
		createEReference(xiUniverseEClass, 6);
		createEReference(xiUniverseEClass, 7);
		createEReference(xiUniverseEClass, 8);
		createEAttribute(xiUniverseEClass, 9);
		createEReference(xiUniverseEClass, 10);
		createEAttribute(xiUniverseEClass, 11);
		createEReference(xiUniverseEClass, 12);
		createEAttribute(xiUniverseEClass, 13);
		createEAttribute(xiUniverseEClass, 14);
		createEAttribute(xiUniverseEClass, 15);
		createEAttribute(xiUniverseEClass, 16);
		createEReference(xiUniverseEClass, 17);
		createEReference(xiUniverseEClass, 18);
		createEAttribute(xiUniverseEClass, 19);
		createEAttribute(xiUniverseEClass, 20);
		createEAttribute(xiUniverseEClass, 21);
		createEReference(xiUniverseEClass, 22);
		createEAttribute(xiUniverseEClass, 23);
		createEReference(xiUniverseEClass, 24);

		// The last six classes have no supertype, so their feature IDs start again at 0.
		xiUniverseReferenceEClass = createEClass(20);
		createEAttribute(xiUniverseReferenceEClass, 0);
		createEAttribute(xiUniverseReferenceEClass, 1);
		createEAttribute(xiUniverseReferenceEClass, 2);

		xiUniverseCoreIDInfoEClass = createEClass(21);
		createEAttribute(xiUniverseCoreIDInfoEClass, 0);
		createEAttribute(xiUniverseCoreIDInfoEClass, 1);

		xiColumnMappingEClass = createEClass(22);
		createEAttribute(xiColumnMappingEClass, 0);
		createEAttribute(xiColumnMappingEClass, 1);

		xiLovEClass = createEClass(23);
		createEAttribute(xiLovEClass, 0);
		createEAttribute(xiLovEClass, 1);

		xiAggregateAwareEClass = createEClass(24);
		createEAttribute(xiAggregateAwareEClass, 0);
		createEAttribute(xiAggregateAwareEClass, 1);

		xiKeyEClass = createEClass(25);
		createEAttribute(xiKeyEClass, 0);
		createEAttribute(xiKeyEClass, 1);
		createEAttribute(xiKeyEClass, 2);
		createEReference(xiKeyEClass, 3);

		// Create enums
		xiTableStateEEnum = createEEnum(26);
		// Enums continue the classifier numbering after the 26 classes, which hold IDs 0 to 25,
		// and take IDs 26 to 33.
		xiDataTypeEEnum = createEEnum(27);
		xiKeyTypeEEnum = createEEnum(28);
		xiOuterTypeEEnum = createEEnum(29);
		xiAnsi92LevelEEnum = createEEnum(30);
		xiCardinalityEEnum = createEEnum(31);
		xiDerivedDateTypeEEnum = createEEnum(32);
		xiCompulsoryTypeEEnum = createEEnum(33);

		// Create data types
		localeEDataType = createEDataType(34);
		// The two data types finish the numbering with IDs 34 and 35.
		propertiesEDataType = createEDataType(35);
	}

	/**
	 * Per-instance guard for the second pass.
	 */
	private boolean isInitialized = false;

	/**
	 * Needs createPackageContents to have run on this package and on the Aw, Format and Map
	 * packages, and needs all three to be in the global registry. It fetches them from there and
	 * calls their accessors, so a package missing from the registry comes back null and this
	 * method fails.
	 */
	public void initializePackageContents() {
		// A second call returns at once, so supertypes and subpackages are not added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("universe");
		setNsPrefix("universe");
		// Sets the namespace URI to the same value the constructor received.
		setNsURI("http://com.torvevia.xi.sdk.universe");

		// Obtain other dependent packages
		AwPackage theAwPackage = (AwPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.aw");
		// Fetched from the registry by namespace URI rather than passed in, so init must have
		// registered them first.
		FormatPackage theFormatPackage = (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format");
		MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map");

		// Add subpackages
		getESubpackages().add(theAwPackage);
		// The three packages join this package's subpackage list, which makes this package their
		// super package.
		getESubpackages().add(theFormatPackage);
		getESubpackages().add(theMapPackage);

		// Add supertypes to classes
		xiboObjectItemEClass.getESuperTypes().add(this.getXIEntity());
		// Supertypes can be added only now, because the first pass creates classes without links.
		// XIBOClass, XIBOCondition and XIBOObject extend XIBOObjectItem, which in turn extends
		// XIEntity.
		xiboClassEClass.getESuperTypes().add(this.getXIBOObjectItem());
		xiboConditionEClass.getESuperTypes().add(this.getXIBOObjectItem());
		xiboObjectEClass.getESuperTypes().add(this.getXIBOObjectItem());
		xiTableEClass.getESuperTypes().add(this.getXIEntity());
		xiColumnEClass.getESuperTypes().add(this.getXIEntity());
		xiInputColumnEClass.getESuperTypes().add(this.getXIEntity());
		xiContextEClass.getESuperTypes().add(this.getXIEntity());
		xiConnectionEClass.getESuperTypes().add(this.getXIEntity());
		xiFragmentEClass.getESuperTypes().add(this.getXIEntity());
		// XIExpressionFragment and later XIReference extend XIFragment. They reach name and id
		// through two levels of inheritance.
		xiExpressionFragmentEClass.getESuperTypes().add(this.getXIFragment());
		xiGraphicalCommentEClass.getESuperTypes().add(this.getXIEntity());
		xiHierarchyEClass.getESuperTypes().add(this.getXIEntity());
		xiJoinEClass.getESuperTypes().add(this.getXIEntity());
		xiParametersEClass.getESuperTypes().add(this.getXIEntity());
		xiPromptEClass.getESuperTypes().add(this.getXIEntity());
		xiReferenceEClass.getESuperTypes().add(this.getXIFragment());
		xisqlFragmentEClass.getESuperTypes().add(this.getXIEntity());
		xiUniverseEClass.getESuperTypes().add(this.getXIEntity());

		// Initialize classes, features, and operations; add parameters
		initEClass(xiEntityEClass, XIEntity.class, "XIEntity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Attribute arguments are the feature, its type, its name, its default literal, the lower
		// bound, the upper bound (-1 means unbounded), the owning Java interface, and then the
		// flags. Here name is an optional single String with no default.
		initEAttribute(getXIEntity_Name(), ecorePackage.getEString(), "name", null, 0, 1, XIEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// EIntegerObject makes id an Integer that can be null. Features typed EInt hold a
		// primitive that defaults to 0.
		initEAttribute(getXIEntity_Id(), ecorePackage.getEIntegerObject(), "id", null, 0, 1, XIEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// XIBOObjectItem is concrete, neither abstract nor an interface. Its instance class is the
		// XIBOObjectItem Java interface.
		initEClass(xiboObjectItemEClass, XIBOObjectItem.class, "XIBOObjectItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIBOObjectItem_Private(), ecorePackage.getEBoolean(), "private", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_Hidden(), ecorePackage.getEBoolean(), "hidden", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bidirectional with XIBOClass.objects. Naming getXIBOClass_Objects as the opposite
		// already works here because that feature object exists from the first pass, even though
		// its own initEReference comes further down. The reference is neither composite nor
		// proxy-resolving.
		initEReference(getXIBOObjectItem_ParentClass(), this.getXIBOClass(), this.getXIBOClass_Objects(), "parentClass", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite, so the fragment is owned by the item and is removed or moved along with it.
		initEReference(getXIBOObjectItem_SelectFragment(), this.getXISQLFragment(), null, "selectFragment", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereFragment(), this.getXISQLFragment(), null, "whereFragment", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound -1 makes an unbounded, ordered containment list. The name string differs
		// in capitalisation from whereObjectReferences on the next line.
		initEReference(getXIBOObjectItem_SelectObjectReferences(), this.getXIReference(), null, "SelectObjectReferences", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereObjectReferences(), this.getXIReference(), null, "whereObjectReferences", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int lists: a value already present is not added again. ExtraTables, two lines
		// down, follows the same rule.
		initEAttribute(getXIBOObjectItem_SelectTables(), ecorePackage.getEInt(), "selectTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_WhereTables(), ecorePackage.getEInt(), "whereTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_ExtraTables(), ecorePackage.getEInt(), "extraTables", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment list of XIAggregateAware. The where variant on the next line has the same
		// settings.
		initEReference(getXIBOObjectItem_SelectAggregateAwares(), this.getXIAggregateAware(), null, "selectAggregateAwares", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIBOObjectItem_WhereAggregateAwares(), this.getXIAggregateAware(), null, "whereAggregateAwares", null, 0, -1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObjectItem_CoreUniversePosition(), ecorePackage.getEInt(), "coreUniversePosition", null, 0, 1, XIBOObjectItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares the operation getSelect, which returns an optional String. Only its signature
		// is recorded in the metamodel; getWhere on the next line matches it.
		EOperation op = addEOperation(xiboObjectItemEClass, ecorePackage.getEString(), "getSelect", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(xiboObjectItemEClass, ecorePackage.getEString(), "getWhere", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(xiboClassEClass, XIBOClass.class, "XIBOClass", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite list whose opposite is parentClass. Both ends are now initialized, so moving
		// an item between classes keeps the two sides consistent.
		initEReference(getXIBOClass_Objects(), this.getXIBOObjectItem(), this.getXIBOObjectItem_ParentClass(), "objects", null, 0, -1, XIBOClass.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiboConditionEClass, XIBOCondition.class, "XIBOCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The default is given as the literal text normal, which is converted through the
		// XICompulsoryType enum whose literals this method adds further down.
		initEAttribute(getXIBOCondition_CompulsoryType(), this.getXICompulsoryType(), "compulsoryType", "normal", 0, 1, XIBOCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiboObjectEClass, XIBOObject.class, "XIBOObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Self-containment: an XIBOObject can own further XIBOObject instances as details, to any
		// depth.
		initEReference(getXIBOObject_Details(), this.getXIBOObject(), null, "details", null, 0, -1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_AggregationFunction(), ecorePackage.getEInt(), "aggregationFunction", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_AxisId(), ecorePackage.getEIntegerObject(), "axisId", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_BasicDate(), ecorePackage.getEInt(), "basicDate", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_ConditionId(), ecorePackage.getEInt(), "conditionId", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_DateInputFormat(), ecorePackage.getEString(), "dateInputFormat", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the XIDerivedDateType enum and given no default literal.
		initEAttribute(getXIBOObject_DerivedDateType(), this.getXIDerivedDateType(), "derivedDateType", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_InputMask(), ecorePackage.getEString(), "inputMask", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_LovId(), ecorePackage.getEInt(), "lovId", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Year(), ecorePackage.getEInt(), "year", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Month(), ecorePackage.getEInt(), "month", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Quarter(), ecorePackage.getEInt(), "quarter", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Week(), ecorePackage.getEInt(), "week", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_OutputMask(), ecorePackage.getEString(), "outputMask", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Properties(), ecorePackage.getEInt(), "properties", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_SecurityLevel(), ecorePackage.getEInt(), "securityLevel", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Its name string is Lov with a capital L. The int attribute lovId, a few lines up, is a
		// separate feature.
		initEAttribute(getXIBOObject_Lov(), ecorePackage.getEString(), "Lov", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_Qualification(), ecorePackage.getEInt(), "qualification", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBOObject_DataType(), this.getXIDataType(), "dataType", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list with the opposite XIKey.referencedObject. It is initialized here, before
		// XIKey's own features, which works because both feature objects already exist.
		initEReference(getXIBOObject_Keys(), this.getXIKey(), this.getXIKey_ReferencedObject(), "keys", null, 0, -1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Types format by DisplayFormat from the Format package. This is why that package has to
		// finish createPackageContents before this method runs.
		initEReference(getXIBOObject_Format(), theFormatPackage.getDisplayFormat(), null, "format", null, 0, 1, XIBOObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Passing null as the return type and then calling initEOperation with a generic type
		// gives getDetailsReadOnly the return type EEList<XIBOObject>. getKeysReadOnly below
		// repeats the steps with XIKey.
		op = addEOperation(xiboObjectEClass, null, "getDetailsReadOnly", 0, 1, IS_UNIQUE, IS_ORDERED);
		EGenericType g1 = createEGenericType(ecorePackage.getEEList());
		EGenericType g2 = createEGenericType(this.getXIBOObject());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// Reuses g1 and g2 from the previous operation; each is reassigned before use, so the
		// first return type is not changed.
		op = addEOperation(xiboObjectEClass, null, "getKeysReadOnly", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEEList());
		g2 = createEGenericType(this.getXIKey());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		initEClass(xiTableEClass, XITable.class, "XITable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite list whose opposite is XIColumn.table, so adding a column to a table sets the
		// column's table.
		initEReference(getXITable_Columns(), this.getXIColumn(), this.getXIColumn_Table(), "columns", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No opposite is given, so a join holds no link back and changing this list leaves the
		// join untouched. The foreignKeyJoins line below is the same.
		initEReference(getXITable_PrimaryKeyJoins(), this.getXIJoin(), null, "primaryKeyJoins", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXITable_ForeignKeyJoins(), this.getXIJoin(), null, "foreignKeyJoins", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_AliasId(), ecorePackage.getEInt(), "aliasId", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_Scroll(), ecorePackage.getEInt(), "scroll", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_DerivedTableSQL(), ecorePackage.getEString(), "derivedTableSQL", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Enum attribute with no default literal, typed by XITableState.
		initEAttribute(getXITable_TableState(), this.getXITableState(), "tableState", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_LeftPosition(), ecorePackage.getEInt(), "leftPosition", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_RightPosition(), ecorePackage.getEInt(), "rightPosition", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_BottomPosition(), ecorePackage.getEInt(), "bottomPosition", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_TopPosition(), ecorePackage.getEInt(), "topPosition", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_NumberOfLines(), ecorePackage.getEInt(), "numberOfLines", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_Properties(), ecorePackage.getEInt(), "properties", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int list; the filter IDs list on the next line has the same rule.
		initEAttribute(getXITable_IncompatibleObjectIds(), ecorePackage.getEInt(), "incompatibleObjectIds", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_IncompatibleFilterIds(), ecorePackage.getEInt(), "incompatibleFilterIds", null, 0, -1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXITable_Inherited(), ecorePackage.getEBoolean(), "inherited", null, 0, 1, XITable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares the boolean operation isDerived on XITable; only its signature is defined here.
		op = addEOperation(xiTableEClass, ecorePackage.getEBoolean(), "isDerived", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(xiColumnEClass, XIColumn.class, "XIColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An int attribute whose feature name is the word null.
		initEAttribute(getXIColumn_Null(), ecorePackage.getEInt(), "null", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal none for keyType, which is converted through the XIKeyType enum.
		initEAttribute(getXIColumn_KeyType(), this.getXIKeyType(), "keyType", "none", 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIColumn_Level(), ecorePackage.getEInt(), "level", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIColumn_PrimaryKeyId(), ecorePackage.getEInt(), "primaryKeyId", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIColumn_PrimaryKeyName(), ecorePackage.getEString(), "primaryKeyName", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIColumn_DataType(), this.getXIDataType(), "dataType", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-composite reference with the opposite columns; as the container side, it is updated
		// whenever the column is placed into or taken out of a table.
		initEReference(getXIColumn_Table(), this.getXITable(), this.getXITable_Columns(), "table", null, 0, 1, XIColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiInputColumnEClass, XIInputColumn.class, "XIInputColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Plain single reference with no opposite; deleting the column does not clear it through
		// this metamodel.
		initEReference(getXIInputColumn_Column(), this.getXIColumn(), null, "column", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_Behavior(), ecorePackage.getEInt(), "behavior", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_LoveId(), ecorePackage.getEIntegerObject(), "loveId", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIInputColumn_Question(), ecorePackage.getEString(), "question", null, 0, 1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// !IS_UNIQUE, so fixedValues may hold the same string more than once.
		initEAttribute(getXIInputColumn_FixedValues(), ecorePackage.getEString(), "fixedValues", null, 0, -1, XIInputColumn.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiContextEClass, XIContext.class, "XIContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIContext_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int list of join IDs.
		initEAttribute(getXIContext_JoinIds(), ecorePackage.getEInt(), "joinIds", null, 0, -1, XIContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiConnectionEClass, XIConnection.class, "XIConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIConnection_ConnectionName(), ecorePackage.getEString(), "connectionName", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_ConnectionString(), ecorePackage.getEString(), "connectionString", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_Database(), ecorePackage.getEString(), "database", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_NetworkLayer(), ecorePackage.getEString(), "networkLayer", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_ParamString(), ecorePackage.getEString(), "paramString", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIConnection_Type(), ecorePackage.getEInt(), "type", null, 0, 1, XIConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// XIFragment is concrete even though it has no own features, so plain fragment instances
		// can be created.
		initEClass(xiFragmentEClass, XIFragment.class, "XIFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(xiExpressionFragmentEClass, XIExpressionFragment.class, "XIExpressionFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIExpressionFragment_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, XIExpressionFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiGraphicalCommentEClass, XIGraphicalComment.class, "XIGraphicalComment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIGraphicalComment_Comment(), ecorePackage.getEString(), "comment", null, 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// x and y are primitive ints and default to 0.
		initEAttribute(getXIGraphicalComment_X(), ecorePackage.getEInt(), "x", null, 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIGraphicalComment_Y(), ecorePackage.getEInt(), "y", null, 0, 1, XIGraphicalComment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiHierarchyEClass, XIHierarchy.class, "XIHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIHierarchy_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int list of object IDs.
		initEAttribute(getXIHierarchy_ObjectIds(), ecorePackage.getEInt(), "objectIds", null, 0, -1, XIHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiJoinEClass, XIJoin.class, "XIJoin", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIJoin_TableIds(), ecorePackage.getEInt(), "tableIds", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique String list. The fields attribute a few lines down allows repeats as well.
		initEAttribute(getXIJoin_ColumnNames(), ecorePackage.getEString(), "columnNames", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_FilterLevel(), ecorePackage.getEInt(), "filterLevel", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Integer object that may be null; foreignTableId on the next line is the same.
		initEAttribute(getXIJoin_PrimaryTableId(), ecorePackage.getEIntegerObject(), "primaryTableId", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_ForeignTableId(), ecorePackage.getEIntegerObject(), "foreignTableId", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Fields(), ecorePackage.getEString(), "fields", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite single reference, so the join owns its SQL fragment.
		initEReference(getXIJoin_SqlExpression(), this.getXISQLFragment(), null, "sqlExpression", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Enum attributes without a default literal take their default from the enum itself, which
		// is its first literal; for this attribute that is OUTER_NONE.
		initEAttribute(getXIJoin_OuterType(), this.getXIOuterType(), "outerType", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Cardinality(), this.getXICardinality(), "cardinality", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Shortcut(), ecorePackage.getEBoolean(), "shortcut", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by XIAnsi92Level, with no default literal.
		initEAttribute(getXIJoin_Ansi92Level(), this.getXIAnsi92Level(), "ansi92Level", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Regular(), ecorePackage.getEBoolean(), "regular", null, 0, 1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list, so the column mappings are owned by the join.
		initEReference(getXIJoin_ColumnMappings(), this.getXIColumnMapping(), null, "columnMappings", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIJoin_Ansi92FromObjectIds(), ecorePackage.getEInt(), "ansi92FromObjectIds", null, 0, -1, XIJoin.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// XIParameters gets 35 attribute and reference definitions in the same order as the first
		// pass.
		initEClass(xiParametersEClass, XIParameters.class, "XIParameters", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIParameters_AvailableClassId(), ecorePackage.getEInt(), "availableClassId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableContextId(), ecorePackage.getEInt(), "availableContextId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableDimensionId(), ecorePackage.getEInt(), "availableDimensionId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableLinkId(), ecorePackage.getEInt(), "availableLinkId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableObjectId(), ecorePackage.getEInt(), "availableObjectId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailablePropertyId(), ecorePackage.getEInt(), "availablePropertyId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_AvailableTableId(), ecorePackage.getEInt(), "availableTableId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_CostEstimate(), ecorePackage.getEInt(), "costEstimate", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryDocumentId(), ecorePackage.getEInt(), "repositoryDocumentId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_FirstAuthor(), ecorePackage.getEString(), "firstAuthor", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Description(), ecorePackage.getEString(), "description", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_InternalVersion(), ecorePackage.getEInt(), "internalVersion", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LastAuthor(), ecorePackage.getEString(), "lastAuthor", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LastComment(), ecorePackage.getEString(), "lastComment", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Light(), ecorePackage.getEBoolean(), "light", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_LongName(), ecorePackage.getEString(), "longName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxItemLength(), ecorePackage.getEInt(), "maxItemLength", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxLines(), ecorePackage.getEInt(), "maxLines", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_MaxTime(), ecorePackage.getEInt(), "maxTime", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique String list.
		initEAttribute(getXIParameters_Names(), ecorePackage.getEString(), "names", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Param(), ecorePackage.getEInt(), "param", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryName(), ecorePackage.getEString(), "repositoryName", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RevisionNumber(), ecorePackage.getEInt(), "revisionNumber", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_ServerId(), ecorePackage.getEInt(), "serverId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_ShortcutBehavior(), ecorePackage.getEInt(), "shortcutBehavior", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_UniqueId(), ecorePackage.getEString(), "uniqueId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_RepositoryUniverseId(), ecorePackage.getEInt(), "repositoryUniverseId", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique String list, like names.
		initEAttribute(getXIParameters_Values(), ecorePackage.getEString(), "values", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIParameters_WeightTable(), ecorePackage.getEInt(), "weightTable", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list of XIUniverseReference. universeCoreIds on the next line holds
		// XIUniverseCoreIDInfo in the same way.
		initEReference(getXIParameters_UniverseReferences(), this.getXIUniverseReference(), null, "universeReferences", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIParameters_UniverseCoreIds(), this.getXIUniverseCoreIDInfo(), null, "universeCoreIds", null, 0, -1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the Properties data type, one value per XIParameters object.
		initEAttribute(getXIParameters_DynamicParameters(), this.getProperties(), "dynamicParameters", null, 0, 1, XIParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// XIPrompt gets only its class definition, with no features.
		initEClass(xiPromptEClass, XIPrompt.class, "XIPrompt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(xiReferenceEClass, XIReference.class, "XIReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIReference_Type(), ecorePackage.getEInt(), "type", null, 0, 1, XIReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIReference_ReferenceId(), ecorePackage.getEIntegerObject(), "referenceId", null, 0, 1, XIReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xisqlFragmentEClass, XISQLFragment.class, "XISQLFragment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXISQLFragment_EncodedSQL(), ecorePackage.getEString(), "encodedSQL", null, 0, 1, XISQLFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list typed by XIFragment, so it accepts instances of its subclasses. The
		// feature name string is sQLFragments.
		initEReference(getXISQLFragment_SQLFragments(), this.getXIFragment(), null, "sQLFragments", null, 0, -1, XISQLFragment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiUniverseEClass, XIUniverse.class, "XIUniverse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Single composite reference to the root class of the class tree.
		initEReference(getXIUniverse_RootClass(), this.getXIBOClass(), null, "rootClass", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Tables(), this.getXITable(), null, "tables", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_InputColumns(), this.getXIInputColumn(), null, "inputColumns", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Joins(), this.getXIJoin(), null, "joins", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Contexts(), this.getXIContext(), null, "contexts", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Single composite reference, so a universe owns at most one connection.
		initEReference(getXIUniverse_Connection(), this.getXIConnection(), null, "connection", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Hierarchies(), this.getXIHierarchy(), null, "hierarchies", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int list.
		initEAttribute(getXIUniverse_LovIds(), ecorePackage.getEInt(), "lovIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Prompts(), this.getXIPrompt(), null, "prompts", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique String list.
		initEAttribute(getXIUniverse_XmlLovs(), ecorePackage.getEString(), "xmlLovs", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Parameters(), this.getXIParameters(), null, "parameters", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique int list; its name is spelled hiddenClasseIds. The three hidden-ID lists that
		// follow are also unique int lists.
		initEAttribute(getXIUniverse_HiddenClasseIds(), ecorePackage.getEInt(), "hiddenClasseIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenObjectIds(), ecorePackage.getEInt(), "hiddenObjectIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenFilterIds(), ecorePackage.getEInt(), "hiddenFilterIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_HiddenJoinIds(), ecorePackage.getEInt(), "hiddenJoinIds", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_GraphicalComments(), this.getXIGraphicalComment(), null, "graphicalComments", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXIUniverse_Lovs(), this.getXILov(), null, "lovs", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverse_ClusterGuid(), ecorePackage.getEString(), "clusterGuid", null, 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the Locale data type, which this method defines near its end.
		initEAttribute(getXIUniverse_DocumentLocale(), this.getLocale(), "documentLocale", "", 0, 1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list of map entries from the Map package; this is the reason that package must
		// exist before this method runs.
		initEReference(getXIUniverse_Data(), theMapPackage.getEStringToObjectMapEntry(), null, "data", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Builds the generic type EMap<Integer, XIBOObjectItem>; the first type argument added is
		// the key type and the second is the value type.
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEIntegerObject());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.getXIBOObjectItem());
		g1.getETypeArguments().add(g2);
		// IS_TRANSIENT, so universeGlobalMap is not written when the model is saved and holds
		// nothing after loading until something fills it.
		initEAttribute(getXIUniverse_UniverseGlobalMap(), g1, "universeGlobalMap", null, 0, 1, XIUniverse.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite list typed by XIEntity, so it can hold tables or any other XIEntity subclass.
		initEReference(getXIUniverse_DotTables(), this.getXIEntity(), null, "dotTables", null, 0, -1, XIUniverse.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares the operation getTable(Integer tableId), which returns an optional XITable.
		// getBOObject and getBOClass below follow the same pattern.
		op = addEOperation(xiUniverseEClass, this.getXITable(), "getTable", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEIntegerObject(), "tableId", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Upper bound -1: getAllKeys returns a list of XIKey. getAllBOObjects and getAllBOClasses
		// are also list-valued.
		op = addEOperation(xiUniverseEClass, this.getXIKey(), "getAllKeys", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(xiUniverseEClass, this.getXIBOObject(), "getBOObject", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEIntegerObject(), "objectId", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(xiUniverseEClass, this.getXIBOClass(), "getBOClass", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEIntegerObject(), "classId", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(xiUniverseEClass, this.getXIBOObject(), "getAllBOObjects", 0, -1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(xiUniverseEClass, this.getXIBOClass(), "getAllBOClasses", 0, -1, IS_UNIQUE, IS_ORDERED);

		// A null return type makes fillGlobalMap return nothing.
		op = addEOperation(xiUniverseEClass, null, "fillGlobalMap", 0, 1, IS_UNIQUE, IS_ORDERED);

		// XIUniverseReference is initialized without any supertype, matching its feature IDs that
		// start at 0.
		initEClass(xiUniverseReferenceEClass, XIUniverseReference.class, "XIUniverseReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ELong, a primitive long that defaults to 0 and is wider than the Integer id of XIEntity.
		initEAttribute(getXIUniverseReference_Id(), ecorePackage.getELong(), "id", null, 0, 1, XIUniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverseReference_Name(), ecorePackage.getEString(), "name", null, 0, 1, XIUniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverseReference_Path(), ecorePackage.getEString(), "path", null, 0, 1, XIUniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiUniverseCoreIDInfoEClass, XIUniverseCoreIDInfo.class, "XIUniverseCoreIDInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both IDs are primitive ints that default to 0.
		initEAttribute(getXIUniverseCoreIDInfo_OriginalUniverseId(), ecorePackage.getEInt(), "originalUniverseId", null, 0, 1, XIUniverseCoreIDInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIUniverseCoreIDInfo_CurrentUniverseId(), ecorePackage.getEInt(), "currentUniverseId", null, 0, 1, XIUniverseCoreIDInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiColumnMappingEClass, XIColumnMapping.class, "XIColumnMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIColumnMapping_TableId(), ecorePackage.getEInt(), "tableId", null, 0, 1, XIColumnMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unique String list, unlike XIJoin's columnNames, which allows repeats.
		initEAttribute(getXIColumnMapping_ColumnNames(), ecorePackage.getEString(), "columnNames", null, 0, -1, XIColumnMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiLovEClass, XILov.class, "XILov", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXILov_ObjectId(), ecorePackage.getEInt(), "objectId", null, 0, 1, XILov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXILov_Definition(), ecorePackage.getEString(), "definition", null, 0, 1, XILov.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiAggregateAwareEClass, XIAggregateAware.class, "XIAggregateAware", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIAggregateAware_Type(), ecorePackage.getEInt(), "type", null, 0, 1, XIAggregateAware.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-unique String list, so the same call text may repeat.
		initEAttribute(getXIAggregateAware_Calls(), ecorePackage.getEString(), "calls", null, 0, -1, XIAggregateAware.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xiKeyEClass, XIKey.class, "XIKey", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIKey_Enabled(), ecorePackage.getEBoolean(), "enabled", null, 0, 1, XIKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIKey_PrimaryKey(), ecorePackage.getEBoolean(), "primaryKey", null, 0, 1, XIKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Integer object that may be null; it belongs to XIKey alone.
		initEAttribute(getXIKey_Id(), ecorePackage.getEIntegerObject(), "id", null, 0, 1, XIKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Container side of XIBOObject.keys; the two are linked as opposites.
		initEReference(getXIKey_ReferencedObject(), this.getXIBOObject(), this.getXIBOObject_Keys(), "referencedObject", null, 0, 1, XIKey.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(xiTableStateEEnum, XITableState.class, "XITableState");
		// Literals are added in the order listed and take those positions in the enum's literal
		// list.
		addEEnumLiteral(xiTableStateEEnum, XITableState.COLLAPSED);
		addEEnumLiteral(xiTableStateEEnum, XITableState.JOINS_ONLY);
		addEEnumLiteral(xiTableStateEEnum, XITableState.EXPANDED);

		initEEnum(xiDataTypeEEnum, XIDataType.class, "XIDataType");
		// XIDataType gets six literals, from NULL to BLOB.
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.NULL);
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.NUMERIC);
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.STRING);
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.DATE);
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.DATE_TIME);
		addEEnumLiteral(xiDataTypeEEnum, XIDataType.BLOB);

		initEEnum(xiKeyTypeEEnum, XIKeyType.class, "XIKeyType");
		// XIKeyType gets four literals, and NONE, used as a default above, is the first.
		addEEnumLiteral(xiKeyTypeEEnum, XIKeyType.NONE);
		addEEnumLiteral(xiKeyTypeEEnum, XIKeyType.PRIMARY);
		addEEnumLiteral(xiKeyTypeEEnum, XIKeyType.SECONDARY);
		addEEnumLiteral(xiKeyTypeEEnum, XIKeyType.FOREIGN);

		initEEnum(xiOuterTypeEEnum, XIOuterType.class, "XIOuterType");
		// XIOuterType gets five literals, starting with OUTER_NONE.
		addEEnumLiteral(xiOuterTypeEEnum, XIOuterType.OUTER_NONE);
		addEEnumLiteral(xiOuterTypeEEnum, XIOuterType.OUTER_LEFT);
		addEEnumLiteral(xiOuterTypeEEnum, XIOuterType.OUTER_RIGHT);
		addEEnumLiteral(xiOuterTypeEEnum, XIOuterType.OUTER_FULL);
		addEEnumLiteral(xiOuterTypeEEnum, XIOuterType.OUTER_UNKNOWN);

		initEEnum(xiAnsi92LevelEEnum, XIAnsi92Level.class, "XIAnsi92Level");
		// XIAnsi92Level gets five literals, starting with DEFAULT.
		addEEnumLiteral(xiAnsi92LevelEEnum, XIAnsi92Level.DEFAULT);
		addEEnumLiteral(xiAnsi92LevelEEnum, XIAnsi92Level.ALL_OBJECTS);
		addEEnumLiteral(xiAnsi92LevelEEnum, XIAnsi92Level.ANY_OBJECTS);
		addEEnumLiteral(xiAnsi92LevelEEnum, XIAnsi92Level.EXCEPT_OBJECTS);
		addEEnumLiteral(xiAnsi92LevelEEnum, XIAnsi92Level.NONE);

		initEEnum(xiCardinalityEEnum, XICardinality.class, "XICardinality");
		// XICardinality gets five literals, starting with CUNKNOWN.
		addEEnumLiteral(xiCardinalityEEnum, XICardinality.CUNKNOWN);
		addEEnumLiteral(xiCardinalityEEnum, XICardinality.C1_1);
		addEEnumLiteral(xiCardinalityEEnum, XICardinality.C1_N);
		addEEnumLiteral(xiCardinalityEEnum, XICardinality.CN_1);
		addEEnumLiteral(xiCardinalityEEnum, XICardinality.CN_N);

		initEEnum(xiDerivedDateTypeEEnum, XIDerivedDateType.class, "XIDerivedDateType");
		// XIDerivedDateType gets five literals, starting with NO_DERIVED_DATE.
		addEEnumLiteral(xiDerivedDateTypeEEnum, XIDerivedDateType.NO_DERIVED_DATE);
		addEEnumLiteral(xiDerivedDateTypeEEnum, XIDerivedDateType.YEAR_DATE);
		addEEnumLiteral(xiDerivedDateTypeEEnum, XIDerivedDateType.QUARTER_DATE);
		addEEnumLiteral(xiDerivedDateTypeEEnum, XIDerivedDateType.MONTH_DATE);
		addEEnumLiteral(xiDerivedDateTypeEEnum, XIDerivedDateType.WEEK_DATE);

		initEEnum(xiCompulsoryTypeEEnum, XICompulsoryType.class, "XICompulsoryType");
		// XICompulsoryType gets five literals; NORMAL comes first and is the one that the
		// compulsoryType default names.
		addEEnumLiteral(xiCompulsoryTypeEEnum, XICompulsoryType.NORMAL);
		addEEnumLiteral(xiCompulsoryTypeEEnum, XICompulsoryType.CLASS_MANDATORY_NO_LOVS);
		addEEnumLiteral(xiCompulsoryTypeEEnum, XICompulsoryType.CLASS_MANDATORY_WITH_LOVS);
		addEEnumLiteral(xiCompulsoryTypeEEnum, XICompulsoryType.UNIVERSE_MANDATORY_NO_LOVS);
		addEEnumLiteral(xiCompulsoryTypeEEnum, XICompulsoryType.UNIVERSE_MANDATORY_WITH_LOVS);

		// Initialize data types
		initEDataType(localeEDataType, Locale.class, "Locale", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Locale and Properties are existing Java classes, so the generated-instance-class flag is
		// off for both. IS_SERIALIZABLE marks their values as ones that can be saved. After this
		// line a resource with the package URI is created to hold this package.
		initEDataType(propertiesEDataType, Properties.class, "Properties", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://com.torvevia.xi.sdk.universe");
	}

} //UniversePackageImpl
