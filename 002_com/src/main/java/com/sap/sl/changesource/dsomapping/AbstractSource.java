/*
 * Models one source data-source object, either a business object, filter, named set or prompt
 * element or, when the element is missing, just an id and optional name, as a proxy that judges
 * candidate replacement targets. Callers first record which query-spec objects use the source
 * (addSourceQueryObject), may fill in a missing name, object type or data type
 * (complementWithQuerySpecs, complementWithDictionary), and then ask for validity or a full
 * assessment of a target. A target is valid when its object-type and data-type proximity pass the
 * policy thresholds and every usage recorded for the source is allowed on it. Chosen or suggested
 * targets are kept as removal or replacement objects, and a replacement stores an assessment
 * computed once, when it is built.
 */
package com.sap.sl.changesource.dsomapping;

import com.sap.sl.changesource.ChangeSourceException;
import com.sap.sl.changesource.helper.DataSourceHelpers;
import com.sap.sl.core.emf.util.EObjects;
import com.sap.sl.core.emf.util.Objects;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Filter;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.NamedSet;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.tracelog.TraceLog;
import com.sap.tracelog.util.Pretty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Subclasses supply the path calculations, the display strings and the lookup of a target element
 * with the same id; identity, recorded usages and target checks live here.
 */
abstract class AbstractSource implements DSOProxy {
	
	/**
	 * Identity is the id alone, so a proxy built from an element and one built from a bare id are
	 * equal and hash alike when their ids match.
	 */
	@Override
	public final int hashCode() {
		return id.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		// An object that is not an AbstractSource is never equal; proxies of different subclasses
		// with the same id are equal.
		AbstractSource rhs = Objects.castOrNull(AbstractSource.class, obj);
		if (rhs == null) return false;
		return this.id.equals(rhs.id);
	}

	/**
	 * An allow-list of classes: a candidate passes when it is one of the listed classes or a
	 * subtype of one of them.
	 */
	private static final class ExpectedSuperClasses<SUPER> {
		final Class<? extends SUPER>[] expectedClasses;

		private ExpectedSuperClasses(Class<? extends SUPER>... expectedClasses) {
			this.expectedClasses = expectedClasses;
		}

		public boolean isExpectedClass(Class<? extends SUPER> candidateClass) {
			for (Class<? extends SUPER> expectedClass : expectedClasses) {
				// Assignability is needed rather than equality because callers pass getClass() of
				// a runtime object, which is a concrete implementation class and not the listed
				// interface itself.
				if (expectedClass.isAssignableFrom(candidateClass)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * The superClass argument only fixes SUPER for type inference; its value is not stored.
		 */
		public static <SUPER> ExpectedSuperClasses<SUPER> of(
			Class<SUPER> superClass, Class<? extends SUPER>... expectedClasses
		) {
			return new ExpectedSuperClasses<SUPER>(expectedClasses);
		}
	}

	/**
	 * Only these four kinds of element can back a source proxy; any other kind, such as a bare
	 * dimension or measure, is rejected by checkedSourceElement.
	 */
	private static final ExpectedSuperClasses<DataSourceElement>
	expectedSourceElementClasses = ExpectedSuperClasses.of(
		DataSourceElement.class, BusinessObject.class, Filter.class, NamedSet.class, Prompt.class
	);

	private static boolean isExpectedSourceElementClass(Class<? extends DataSourceElement> sourceElementClass) {
		return expectedSourceElementClasses.isExpectedClass(sourceElementClass);
	}

	private final DataSourceElement elementOrNull;

	/**
	 * Called before any field is read from the element, so an unexpected kind is reported through
	 * ChangeSourceException.failwith with its EMF class name before the proxy is set up.
	 */
	private static DataSourceElement checkedSourceElement(DataSourceElement sourceElement) {
		if (!isExpectedSourceElementClass(sourceElement.getClass())) {
			ChangeSourceException.failwith("AbstractSource::new cannot create DSOProxy: unexpected sourceElement type: %s", sourceElement.eClass().getName());
		}
		return sourceElement;
	}

	/**
	 * The id is the only required field; every other descriptive field may be null.
	 */
	private final String id;
	private final String technicalNameOrNull;

	/**
	 * Not final because the complement methods may fill these in later; each is written only while
	 * it is still null and is never overwritten afterwards.
	 */
	private String nameOrNull = null;
	private Class<? extends DataSourceElement> objectTypeOrNull = null;
	private DataType dataTypeOrNull = null;

	/**
	 * sourceDPId (i.e queryDataProviderId) -> Set of the EClasses of the source query objects using this element.
	 * Lookups also match super types of the stored EClasses (for instance BOReqCondition covers both
	 * Plain and Structure conditions).
	 */
	private final Map<String, Set<EClass>> sourceQueryObjects = new TreeMap<String, Set<EClass>>(); // ordered for showing consistently
	/**
	 * sourceDPId (i.e queryDataProviderId) -> Set of the EClasses of the ancestors of those source query objects
	 */
	private final Map<String, Set<EClass>> sourceQueryObjectsRec = new TreeMap<String, Set<EClass>>(); // ordered for showing consistently

	/**
	 * Both stay null until updateTarget or suggestTarget is called; nothing here checks the stored
	 * update.
	 */
	private DSOProxy.TargetUpdate currentTarget = null;
	private DSOProxy.TargetUpdate suggestedTarget = null;

	/**
	 * Builds a proxy for a missing source: with no element, isMissingSource is true and the
	 * technical name stays null for good, while the object type and data type can still be filled
	 * in later by the complement methods. A null id is rejected.
	 */
	AbstractSource(String id, String nameOrNull) {
		elementOrNull = null;
		this.id = Objects.nonNullOrThrow(id);
		technicalNameOrNull = null;
		this.nameOrNull = nameOrNull;
		objectTypeOrNull = null;
		dataTypeOrNull = null;
	}

	/**
	 * The element is checked for null and for an accepted kind before any descriptive field is
	 * read from it.
	 */
	AbstractSource(DataSourceElement sourceElement) {
		elementOrNull = checkedSourceElement(Objects.nonNullOrThrow(sourceElement));
		id = DataSourceHelpers.getId(sourceElement);
		technicalNameOrNull = DataSourceHelpers.getTechnicalNameOrNull(sourceElement);
		nameOrNull = DataSourceHelpers.getName(sourceElement);
		objectTypeOrNull = DataSourceHelpers.getObjectType(sourceElement);
		dataTypeOrNull = DataSourceHelpers.getDataTypeOrNull(sourceElement);
	}


	@Override
	public final DataSourceElement getElementOrNull() {
		return elementOrNull;
	}

	@Override
	public final String getId() {
		return id;
	}

	@Override
	public final String getTechnicalNameOrNull() {
		return technicalNameOrNull;
	}

	@Override
	public final String getNameOrNull() {
		return nameOrNull;
	}

	@Override
	public final Class<? extends DataSourceElement> getObjectTypeOrNull() {
		return objectTypeOrNull;
	}

	@Override
	public final DataType getDataTypeOrNull() {
		return dataTypeOrNull;
	}

	@Override
	public abstract String getParentPathOrNull();

	@Override
	public abstract String getPathOrNull();


	/**
	 * Tentative to get a more "user-friendly" description from elementOrNull, for display, debug, etc.
	 */
	public final String getDisplayElement() {
		// Missing sources show the placeholder "[NoElement]"; otherwise the subclass formats the
		// element.
		DataSourceElement sourceElementOrNull = getElementOrNull();
		return sourceElementOrNull != null ? getDisplaySource(sourceElementOrNull) : "[NoElement]";
	}

	/**
	 * Unlike toString which just shows inner information regardless of its consistency or completeness,
	 * "Display" functions are stronger and aim at combining into some explicit and user-friendly debug info,
	 * making use as much as possible of interface model content (i.e source/targetElement), while also relying on interface model
	 * calculated information (i.e getPathOrNull())
	 */
	public final String getDisplay() {
		// A missing source has no element to describe, so its display is built from the proxy's
		// own fields with a "Missing" prefix. getDisplay also feeds every log message in this
		// class, so subclasses' path methods run during logging.
		if (isMissingSource()) return DataSourceHelpers.doGetDisplay(
			new StringBuilder("Missing"), getDisplayObjectType(), getDataTypeOrNull(), getDisplayDataType(), getPathOrNull(), getDisplayPath(), getDisplayName(), getDisplayId(), getTechnicalNameOrNull(), getDisplayTechnicalName()
		).toString();
		// NB: RELY HERE ON MAIN ELEMENT
		else return getDisplayElement();
	}


	/**
	 * Each display getter passes a possibly null field through the matching DataSourceHelpers
	 * formatter.
	 */
	public final String getDisplayId() {
		return DataSourceHelpers.getDisplayId(getId());
	}
	public final String getDisplayTechnicalName() {
		return DataSourceHelpers.getDisplayTechnicalName(getTechnicalNameOrNull());
	}
	public final String getDisplayName() {
		return DataSourceHelpers.getDisplayName(getNameOrNull());
	}
	public final String getDisplayParentPath() {
		return DataSourceHelpers.getDisplayParentPath(getParentPathOrNull());
	}
	public final String getDisplayPath() {
		return DataSourceHelpers.getDisplayPath(getPathOrNull());
	}
	public final String getDisplayObjectType() {
		return DataSourceHelpers.getDisplayObjectType(getObjectTypeOrNull());
	}
	public final String getDisplayDataType() {
		return DataSourceHelpers.getDisplayDataType(getDataTypeOrNull());
	}


	/**
	 * Path calculation for a given source element, unlike getParentPathOrNull()/getPathOrNull() above.
	 */
	public abstract String getSourceParentPathOrNull(DataSourceElement sourceElementOrNull);
	public abstract String getSourcePathOrNull(DataSourceElement sourceElementOrNull);

	@Override
	public abstract String getTargetParentPathOrNull(DataSourceElement targetElementOrNull);
	@Override
	public abstract String getTargetPathOrNull(DataSourceElement targetElementOrNull);

	public abstract String getDisplaySource(DataSourceElement sourceElementOrNull);
	public abstract String getDisplayTarget(DataSourceElement targetElementOrNull);
	/**
	 * These wrap the subclass path calculations for an explicit element with the same display
	 * formatting as the proxy's own paths.
	 */
	public final String getDisplaySourceParentPath(DataSourceElement sourceElementOrNull) {
		return DataSourceHelpers.getDisplayParentPath(getSourceParentPathOrNull(sourceElementOrNull));
	}
	public final String getDisplaySourcePath(DataSourceElement sourceElementOrNull) {
		return DataSourceHelpers.getDisplayPath(getSourcePathOrNull(sourceElementOrNull));
	}
	public final String getDisplayTargetParentPath(DataSourceElement targetElementOrNull) {
		return DataSourceHelpers.getDisplayParentPath(getTargetParentPathOrNull(targetElementOrNull));
	}
	public final String getDisplayTargetPath(DataSourceElement targetElementOrNull) {
		return DataSourceHelpers.getDisplayPath(getTargetPathOrNull(targetElementOrNull));
	}


	/**
	 * Used by the id comparison in an assessment; a null result means no target element shares the
	 * source's id.
	 */
	abstract DataSourceElement findTargetElementWithSameId();

	/**
	 * Usages are keyed by the query's data provider id, so this looks them up through that id.
	 */
	final boolean isUsedBySourceQueryIn(QuerySpec sourceQS, EClass eClass) {
		return isUsedBySourceQueryIn(sourceQS.getDataProviderId(), eClass);
	}

	/**
	 * Matches when the exact class was recorded, or when eClass is a supertype of any recorded
	 * class. For example, if a recorded class has RESULT_OBJECT among its supertypes, a lookup for
	 * RESULT_OBJECT succeeds; a lookup for a subtype of a recorded class does not.
	 */
	private static boolean contains(Set<EClass> eClasses, EClass eClass) {
		if (eClasses.contains(eClass)) return true;
		for (EClass scope : eClasses) {
			EList<EClass> allSuperTypesInScope = scope.getEAllSuperTypes();
			if (allSuperTypesInScope.contains(eClass)) return true;
		}
		return false;
	}

	/**
	 * Returns false when no usage has been recorded at all.
	 */
	private boolean isUsedByAnySourceQueryIn(EClass eClass) {
		for (String sourceDPId : sourceQueryObjects.keySet()) {
			if (isUsedBySourceQueryIn(sourceDPId, eClass)) return true;
		}
		return false;
	}
	/**
	 * An unknown data provider id yields an empty set rather than null, so contains can run
	 * without a null check.
	 */
	private Set<EClass> getSourceQueryObjects(String sourceDPId) {
		return Objects.nonNullOrDefault(sourceQueryObjects.get(sourceDPId), Collections.<EClass>emptySet());
	}
	private boolean isUsedBySourceQueryIn(String sourceDPId, EClass eClass) {
		Set<EClass> eClasses = getSourceQueryObjects(sourceDPId);
		return contains(eClasses, eClass);
	}

	/**
	 * Same search over the ancestor classes, so it answers whether some use sits anywhere beneath
	 * a node of the given type, not whether the use is of that type.
	 */
	private boolean isUsedRecursivelyByAnySourceQueryIn(EClass eClass) {
		for (String sourceDPId : sourceQueryObjectsRec.keySet()) {
			if (isUsedRecursivelyBySourceQueryIn(sourceDPId, eClass)) return true;
		}
		return false;
	}

	private Set<EClass> getSourceQueryRecScopes(String sourceDPId) {
		return Objects.nonNullOrDefault(sourceQueryObjectsRec.get(sourceDPId), Collections.<EClass>emptySet());
	}
	private boolean isUsedRecursivelyBySourceQueryIn(String sourceDPId, EClass eClass) {
		Set<EClass> eClasses = getSourceQueryRecScopes(sourceDPId);
		return contains(eClasses, eClass);
	}

	/**
	 * Checks only the classes of the direct using objects.
	 */
	private boolean isInPredefinedCondition() {
		return isUsedByAnySourceQueryIn(QueryspecPackage.Literals.PREDEFINED_CONDITION);
	}

	private boolean isInResultSet() {
		return isUsedByAnySourceQueryIn(QueryspecPackage.Literals.RESULT_OBJECT);
	}

	/**
	 * Uses the ancestor scopes, so a source counts as being in a condition part when any of its
	 * uses lies inside one, however deeply nested.
	 */
	private boolean isInConditionPart() {
		return isUsedRecursivelyByAnySourceQueryIn(QueryspecPackage.Literals.BO_REQ_CONDITION_PART);
	}

	private boolean isInSorts() {
		return isUsedByAnySourceQueryIn(QueryspecPackage.Literals.SORT_OBJECT);
	}

	/**
	 * These read the target's own permission flags; the source's recorded usages decide whether
	 * each flag matters.
	 */
	private static boolean isAllowedInResultSet(BusinessObject businessObject) {
		return businessObject.isForResult();
	}
	private static boolean isAllowedInFilters(BusinessObject businessObject) {
		return businessObject.isForFilter();
	}
	private static boolean isAllowedInSorts(BusinessObject businessObject) {
		return businessObject.isForSort();
	}


	/**
	 * Creates and stores a mutable HashSet on first use of a key; the returned set is the live map
	 * value, so adding to it updates the map.
	 */
	private static <K,V> Set<V> getOrPutEmptySet(Map<K,Set<V>> map, K k) {
		Set<V> values = map.get(k);
		if (values == null) {
			values = new HashSet<V>();
			map.put(k, values);
		}
		return values;
	}


	/**
	 * Records, under the query's data provider id, the class of the using object in the direct map
	 * and the classes of its ancestors (as given by EObjects.ancestors) in the recursive map. Both
	 * maps get an entry for the id even if no ancestor class is added.
	 */
	void addSourceQueryObject(QuerySpec sourceQS, EObject sourceQueryObject) {
		String sourceDPId = sourceQS.getDataProviderId();
		addSourceQueryObject(getOrPutEmptySet(sourceQueryObjects, sourceDPId), sourceQueryObject);
		addSourceQueryObject(getOrPutEmptySet(sourceQueryObjectsRec, sourceDPId), EObjects.ancestors(sourceQueryObject));
	}

	/**
	 * Only the EClass is kept, so repeated uses by objects of the same class in one query collapse
	 * into one entry.
	 */
	private static void addSourceQueryObject(Set<EClass> eClasses, EObject sourceQueryObject) {
		EClass scope = sourceQueryObject.eClass();
		eClasses.add(scope);
	}
	private static void addSourceQueryObject(Set<EClass> eClasses, Iterable<? extends EObject> sourceQueryObjects) {
		for (EObject sourceQueryObject : sourceQueryObjects) {
			addSourceQueryObject(eClasses, sourceQueryObject);
		}
	}


	/**
	 * Returns the data provider ids in sorted order, as an unmodifiable copy; an id whose class
	 * set is empty is left out and logged as a warning.
	 */
	@Override
	public final Set<String> getSourceQueryDPIds() {
		Set<String> sourceDPIds = new TreeSet<>();
		for (Map.Entry<String, Set<EClass>> entry : sourceQueryObjects.entrySet()) {
			String sourceDPId = entry.getKey();
			Set<EClass> eClasses = entry.getValue();
			if (eClasses.isEmpty()) {
				TraceLog.Warning(
					"ChangeSourceHelper: DSOProxy.getSourceQueryDPIds: DP %s used but with empty QueryScope set for %s",
					new Object[]{sourceDPId, getDisplay()}
				);
			}
			else {
				sourceDPIds.add(sourceDPId);
			}
		}
		return Collections.unmodifiableSet(sourceDPIds);
	}


	private static String getNameOrNull(DPExpression expression) {
		return expression.getName();
	}
	private static Class<? extends BusinessLayerItem> getObjectTypeOrNull(DPExpression expression) {
		return getObjectTypeOrNull(expression.getQualification());
	}
	/**
	 * Only these five qualifications map to a type; any other value gives null, which leaves the
	 * object type unchanged. The qualification must not be null, since a switch on a null enum
	 * throws NullPointerException.
	 */
	private static Class<? extends BusinessLayerItem> getObjectTypeOrNull(ExpressionQualification exprQualification) {
		switch (exprQualification) {
			case LEVEL: return Level.class;
			case HIERARCHY: return Hierarchy.class;
			case ATTRIBUTE: return Attribute.class;
			case DIMENSION: return Dimension.class;
			case MEASURE: return Measure.class;
			default: return null;
		}
	}
	private static DataType getDataTypeOrNull(DPExpression expression) {
		return expression.getType();
	}


	/**
	 * Reads the recorded usages, so it must run after the relevant addSourceQueryObject calls; it
	 * fills in Filter only when no object type is known yet.
	 */
	final void complementWithQuerySpecs() {
		if (isInPredefinedCondition()) complementObjectType(Filter.class); // BOREQCondition components are almost like Filters
	}

	/**
	 * Each field is filled only when still null; a differing non-null value from the expression is
	 * logged and ignored, so the element or an earlier complement always wins.
	 */
	final void complementWithDictionary(DPExpression expression) {
		complementName(expression);
		complementObjectType(expression);
		complementDataType(expression);
	}

	private void complementName(DPExpression expression) {
		String valueFromExprOrNull = getNameOrNull(expression);
		complementName(valueFromExprOrNull);
	}
	private void complementObjectType(DPExpression expression) {
		Class<? extends BusinessLayerItem> valueFromExprOrNull = getObjectTypeOrNull(expression);
		complementObjectType(valueFromExprOrNull);
	}
	private void complementDataType(DPExpression expression) {
		DataType valueFromExprOrNull = getDataTypeOrNull(expression);
		complementDataType(valueFromExprOrNull);
	}

	/**
	 * A null expression value is skipped silently. Example: current name "A" and expression name
	 * "B" gives a warning and the name stays "A"; current null and expression "B" sets "B". The
	 * trace message is built after the assignment, so it shows the new value.
	 */
	private void complementName(String valueFromExprOrNull) {
		if (valueFromExprOrNull != null) {
			if (getNameOrNull() == null) {
				nameOrNull = valueFromExprOrNull;
				TraceLog.XS("ChangeSourceHelper.complementName: added missing Name in %s", new Object[]{getDisplay()});
			}
			else if (!getNameOrNull().equals(valueFromExprOrNull)) TraceLog.Warning(
				"ChangeSourceHelper.complementName: %s%nIgnoring DPExpression with same id but different Name: %s",
				new Object[]{getDisplay(), DataSourceHelpers.getDisplayName(valueFromExprOrNull)}
			);
		}
	}
	/**
	 * Class objects are compared with equals, so only the exact same type counts as agreeing; a
	 * subtype logs a warning and is ignored.
	 */
	private void complementObjectType(Class<? extends BusinessLayerItem> valueFromExprOrNull) {
		if (valueFromExprOrNull != null) {
			if (getObjectTypeOrNull() == null) {
				objectTypeOrNull = valueFromExprOrNull;
				TraceLog.XS("ChangeSourceHelper.complementObjectType: added missing ObjectType in %s", new Object[]{getDisplay()});
			}
			else if (!getObjectTypeOrNull().equals(valueFromExprOrNull)) TraceLog.Warning(
				"ChangeSourceHelper.complementObjectType: %s%nIgnoring DPExpression with same id but different ObjectType: %s",
				new Object[]{getDisplay(), DataSourceHelpers.getDisplayObjectType(valueFromExprOrNull)}
			);
		}
	}
	/**
	 * DataType is an enum, so identity comparison is enough here.
	 */
	private void complementDataType(DataType valueFromExprOrNull) {
		if (valueFromExprOrNull != null) {
			if (getDataTypeOrNull() == null) {
				dataTypeOrNull = valueFromExprOrNull;
				TraceLog.XS("ChangeSourceHelper.complementDataType: added missing DataType in %s", new Object[]{getDisplay()});
			}
			else if (getDataTypeOrNull() != valueFromExprOrNull) TraceLog.Warning(
				"ChangeSourceHelper.complementDataType: %s%nIgnoring DPExpression with same id but different DataType: %s",
				new Object[]{getDisplay(), DataSourceHelpers.getDisplayDataType(valueFromExprOrNull)}
			);
		}
	}


	/**
	 * True only for proxies built by the id-and-name constructor.
	 */
	@Override
	public final boolean isMissingSource() {
		return getElementOrNull() == null;
	}
	/**
	 * The policy is chosen by MappingStrategy.Make.selectionOrRemoval from the target's id, or
	 * from null when there is no target.
	 */
	@Override
	public final boolean isValidTarget(DataSourceElement targetElementOrNull) {
		DSOProxy.TargetValidationPolicy validationPolicy = validationPolicy(targetElementOrNull);
		return isValidTarget(validationPolicy, targetElementOrNull);
	}
	@Override
	public final DSOProxy.TargetElementAssessment getTargetElementAssessment(DataSourceElement targetElement) {
		DSOProxy.TargetValidationPolicy validationPolicy = validationPolicy(targetElement);
		return getTargetElementAssessment(validationPolicy, targetElement);
	}

	/**
	 * A null target passes a null id, which is how a removal is asked for.
	 */
	private static DSOProxy.TargetValidationPolicy validationPolicy(DataSourceElement targetElementOrNull) {
		return MappingStrategy.Make.selectionOrRemoval(
			(targetElementOrNull != null) ? DataSourceHelpers.getId(targetElementOrNull) : null
		);
	}


	/**
	 * A null target means removal and is always valid. Otherwise the object-type and data-type
	 * checks run first and the usage checks, with their warnings, run only if both pass.
	 */
	@Override
	public final boolean isValidTarget(
		DSOProxy.TargetValidationPolicy validationPolicy, DataSourceElement targetElementOrNull
	) {
		return (targetElementOrNull == null)
			|| (isCompatibleTarget(validationPolicy, targetElementOrNull) && getTargetUsageValidity(targetElementOrNull).isValid());
	}

	protected final boolean isCompatibleTarget(DSOProxy.TargetValidationPolicy validationPolicy, DataSourceElement targetElement) {
		return getTargetObjectTypeValidity(validationPolicy, targetElement).isValid()
			&& getTargetDataTypeValidity(validationPolicy, targetElement).isValid();
	}


	protected final DSOProxy.SourceTargetValidity getTargetObjectTypeValidity(
		DSOProxy.TargetValidationPolicy validationPolicy, DataSourceElement targetElement
	) {
		// The threshold comes from the policy, so the same proximity can be valid under one policy
		// and invalid under another.
		return getTargetObjectTypeProximity(targetElement).getValidityWith(validationPolicy.getObjectTypeProximityThreshold());
	}
	 
	/**
	 * When the source's object type is unknown, any target is treated as CLOSE rather than EQUAL
	 * or DIFFERENT.
	 */
	@Override
	public final DSOProxy.SourceTargetProximity getTargetObjectTypeProximity(DataSourceElement targetElement) {
		Class<? extends DataSourceElement> sourceObjectTypeOrNull = getObjectTypeOrNull();
		if (sourceObjectTypeOrNull == null) {
			return DSOProxy.SourceTargetProximity.CLOSE;
		}
		Class<? extends DataSourceElement> targetObjectType = DataSourceHelpers.getObjectType(targetElement);
		DataSourceElement sourceElementOrNull = getElementOrNull();
		return objectTypeProximity(sourceObjectTypeOrNull, targetObjectType, sourceElementOrNull, targetElement);
	}

	private static DSOProxy.SourceTargetProximity objectTypeProximity(
		Class<? extends DataSourceElement> sourceObjectType, Class<? extends DataSourceElement> targetObjectType,
		DataSourceElement sourceElementOrNull, DataSourceElement targetElement
	) {
		// Class objects are compared by identity; types that are equal only through inheritance
		// are handled as different types.
		if (sourceObjectType == targetObjectType) return objectSubTypesProximity(sourceObjectType, sourceElementOrNull, targetElement);
		return differentObjectTypesProximity(sourceObjectType, targetObjectType);
	}

	/**
	 * For all types except Attribute, the same type is EQUAL. A missing source element leaves its
	 * measure nature unknown, so the result is CLOSE. The target cast cannot fail here, because
	 * both object types are Attribute.
	 */
	private static DSOProxy.SourceTargetProximity objectSubTypesProximity(
		Class<? extends DataSourceElement> sourceObjectType,
		DataSourceElement sourceElementOrNull, DataSourceElement targetElement
	) {
		// Attributes only match exactly when both are measure attributes or both are not
		if (sourceObjectType == Attribute.class) {
			Attribute sourceOrNull = Objects.castOrNull(Attribute.class, sourceElementOrNull);
			Attribute target = Objects.castOrThrow(Attribute.class, targetElement);
			if (sourceOrNull != null) {
				return (DataSourceHelpers.isMeasureAttribute(sourceOrNull) == DataSourceHelpers.isMeasureAttribute(target))
					? DSOProxy.SourceTargetProximity.EQUAL
					: DSOProxy.SourceTargetProximity.DIFFERENT
				;
			}
			return DSOProxy.SourceTargetProximity.CLOSE;
		}
		return DSOProxy.SourceTargetProximity.EQUAL;
	}

	/**
	 * Only four ordered pairs count as CLOSE, so the table is not symmetric: Dimension to Level is
	 * CLOSE but Level to Dimension is DIFFERENT; only Dimension and Attribute are CLOSE in both
	 * directions.
	 */
	private static DSOProxy.SourceTargetProximity differentObjectTypesProximity(
		Class<? extends DataSourceElement> sourceObjectType, Class<? extends DataSourceElement> targetObjectType
	) {
		return (
			(sourceObjectType == Dimension.class && targetObjectType == Hierarchy.class)
			|| (sourceObjectType == Dimension.class && targetObjectType == Level.class)
			|| (sourceObjectType == Dimension.class && targetObjectType == Attribute.class)
			|| (sourceObjectType == Attribute.class && targetObjectType == Dimension.class)
		)
			? DSOProxy.SourceTargetProximity.CLOSE
			: DSOProxy.SourceTargetProximity.DIFFERENT;
	}

	/**
	 * When exactly one side has no data type, a source backed by an element treats it as
	 * DIFFERENT, while a missing source, whose type may simply be unknown, treats it as CLOSE.
	 * Example: missing source with null data type against a STRING target gives CLOSE; both null
	 * gives EQUAL.
	 */
	@Override
	public final DSOProxy.SourceTargetProximity getTargetDataTypeProximity(DataSourceElement targetElement) {
		DataType sourceDataTypeOrNull = getDataTypeOrNull();
		DataType targetDataTypeOrNull = DataSourceHelpers.getDataTypeOrNull(targetElement);
		if (sourceDataTypeOrNull == null) {
			return (targetDataTypeOrNull == null) ? DSOProxy.SourceTargetProximity.EQUAL
				: (!isMissingSource()) ? DSOProxy.SourceTargetProximity.DIFFERENT
				: DSOProxy.SourceTargetProximity.CLOSE;
		}
		else if (targetDataTypeOrNull == null) {
			return (!isMissingSource()) ? DSOProxy.SourceTargetProximity.DIFFERENT : DSOProxy.SourceTargetProximity.CLOSE;
		}
		else return dataTypeProximity(sourceDataTypeOrNull, targetDataTypeOrNull);
	}

	/**
	 * Same type is EQUAL. A NUMERIC or STRING source is CLOSE only to MEMBER; a MEMBER source is
	 * CLOSE to any other type; any other source type is DIFFERENT from NUMERIC or STRING and CLOSE
	 * to the rest. Example: NUMERIC to STRING gives DIFFERENT, MEMBER to NUMERIC gives CLOSE.
	 */
	private static DSOProxy.SourceTargetProximity dataTypeProximity(DataType sourceDataType, DataType targetDataType) {
		if (targetDataType == sourceDataType) return DSOProxy.SourceTargetProximity.EQUAL;
		switch (sourceDataType) {
			case NUMERIC:
			case STRING:
				return targetDataType == DataType.MEMBER
					? DSOProxy.SourceTargetProximity.CLOSE
					: DSOProxy.SourceTargetProximity.DIFFERENT;
			case MEMBER:
				return DSOProxy.SourceTargetProximity.CLOSE;
			default: return (targetDataType == DataType.NUMERIC || targetDataType == DataType.STRING)
				? DSOProxy.SourceTargetProximity.DIFFERENT
				: DSOProxy.SourceTargetProximity.CLOSE;
		}
	}

	protected final DSOProxy.SourceTargetValidity getTargetDataTypeValidity(
		DSOProxy.TargetValidationPolicy validationPolicy, DataSourceElement targetElement
	) {
		return getTargetDataTypeProximity(targetElement).getValidityWith(validationPolicy.getDataTypeProximityThreshold());
	}

	/**
	 * Targets that are not business objects always pass. For a business object, each usage the
	 * source actually has must be allowed by the target's flags; the && chain stops at the first
	 * failure, so at most one forbidden-usage warning is logged per call.
	 */
	protected final DSOProxy.SourceTargetValidity getTargetUsageValidity(DataSourceElement targetElement) {
		BusinessObject targetBusinessObjectOrNull = Objects.castOrNull(BusinessObject.class, targetElement);
		boolean targetIsABusinessObject = (targetBusinessObjectOrNull != null);
		return DSOProxy.SourceTargetValidity.of(
			!targetIsABusinessObject
				|| (
					isValidTargetUsageForResultSet(targetBusinessObjectOrNull)
					&& isValidTargetUsageForFilters(targetBusinessObjectOrNull)
					&& isValidTargetUsageForSorts(targetBusinessObjectOrNull)
				)
		);
	}

	/**
	 * Logs a warning naming the usage when the target is not allowed there, and returns the flag
	 * unchanged.
	 */
	private boolean isValidTargetUsageFor(String usage, BusinessObject targetBusinessObject, boolean isAllowed) {
		if (!isAllowed) TraceLog.Warning(
			"ChangeSourceHelper.targetUsageIsAllowedIn: target %s forbidden in %s for source %s",
			new Object[]{getDisplayTarget(targetBusinessObject), usage, getDisplay()}
		);
		return isAllowed;
	}
	private boolean isValidTargetUsageForResultSet(BusinessObject targetBusinessObject) {
		// Example: a target with isForResult false fails only if some recorded use of the source
		// is a result object; if the source is in no result set, the flag is irrelevant.
		return isValidTargetUsageFor("ResultSet", targetBusinessObject, isAllowedInResultSet(targetBusinessObject) || !isInResultSet());
	}
	private boolean isValidTargetUsageForFilters(BusinessObject targetBusinessObject) {
		// Filters are judged through the ancestor scopes, so a use nested anywhere under a
		// condition part requires isForFilter.
		return isValidTargetUsageFor("Filters", targetBusinessObject, isAllowedInFilters(targetBusinessObject) || !isInConditionPart());
	}
	private boolean isValidTargetUsageForSorts(BusinessObject targetBusinessObject) {
		return isValidTargetUsageFor("Sorts", targetBusinessObject, isAllowedInSorts(targetBusinessObject) || !isInSorts());
	}


	/**
	 * Stores the update as given, with no validity check; getCurrentTarget returns it.
	 */
	final void updateTarget(DSOProxy.TargetUpdate targetUpdate) {
		this.currentTarget = targetUpdate;
	}

	@Override
	public final DSOProxy.TargetUpdate getCurrentTarget() {
		return currentTarget;
	}

	/**
	 * Kept apart from the current target, so a suggestion does not replace the applied target.
	 */
	final void suggestTarget(DSOProxy.TargetUpdate targetUpdate) {
		this.suggestedTarget = targetUpdate;
	}

	@Override
	public final DSOProxy.TargetUpdate getSuggestedTarget() {
		return suggestedTarget;
	}



	/**
	 * Orders EClasses by name, so that debug output shows them consistently.
	 */
	private static class EClassComparator implements Comparator<EClass> {
		@Override
		public int compare(EClass o1, EClass o2) {
			return o1.getName().compareTo(o2.getName());
		}

		public static List<EClass> sorted(Collection<EClass> eClasses) {
			List<EClass> sortedEClasses = new ArrayList<EClass>(eClasses);
			Collections.sort(sortedEClasses, new EClassComparator());
			return sortedEClasses;
		}

		/**
		 * Formats the sorted names as a parenthesised, separated list through Pretty.
		 */
		public static Pretty prettySorted(Collection<EClass> eClasses) {
			List<String> sortedNames = new ArrayList<String>();
			for (EClass eClass : sorted(eClasses)) sortedNames.add(eClass.getName());
			return Pretty.paren(Pretty.separated(sortedNames));
		}
	}

	/**
	 * Appends the distinct classes of the direct uses gathered over all data providers, sorted by
	 * name; ancestor classes are not shown, and the same class used in several queries appears
	 * once.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append(getDisplay());

		Set<EClass> allEClasses = new HashSet<>();
		for (Map.Entry<String, Set<EClass>> entry : sourceQueryObjects.entrySet()) {
			Set<EClass> eClasses = entry.getValue();
			allEClasses.addAll(eClasses);
		}

		sb.append(EClassComparator.prettySorted(allEClasses));
		return sb.toString();
	}

	/**
	 * Hands the proxy to the strategy, which decides and returns the target update.
	 */
	@Override
	public final DSOProxy.TargetUpdate findTarget(MappingStrategy mappingStrategy) {
		return mappingStrategy.findTarget(this);
	}



	/**
	 * Builds a new assessment on each call, so it reflects the usages and complemented fields at
	 * that moment.
	 */
	@Override
	public final DSOProxy.TargetElementAssessment getTargetElementAssessment(
		DSOProxy.TargetValidationPolicy validationPolicy, DataSourceElement targetElement
	) {
		return targetElementAssessment(validationPolicy, this, targetElement);
	}



	/**
	 * Shared base for removal and replacement updates; both the strategy and the source are
	 * required and fixed at construction.
	 */
	private static abstract class TargetUpdateAbstract implements DSOProxy.TargetUpdate {
		private final MappingStrategy.SuggestionStrategy strategy;
		private final DSOProxy source;
		private TargetUpdateAbstract(MappingStrategy.SuggestionStrategy strategy, DSOProxy source) {
			this.strategy = Objects.nonNullOrThrow(strategy);
			this.source = Objects.nonNullOrThrow(source);
		}

		/**
		 * Deprecated alias that returns the same strategy as getSuggestionStrategy.
		 */
		@Override
		@Deprecated
		public final MappingStrategy.SuggestionStrategy getMappingStrategy() { return getSuggestionStrategy(); }

		@Override
		public final MappingStrategy.SuggestionStrategy getSuggestionStrategy() { return strategy; }

		@Override
		public final DSOProxy getSource() { return source; }
	}

	/**
	 * A removal has no target element, so isValid goes through AbstractSource.isValidTarget with
	 * null and is always true; the suggestion strategy is passed as the validation policy.
	 */
	private static final class TargetRemovalImpl extends TargetUpdateAbstract implements DSOProxy.TargetRemoval {
		private TargetRemovalImpl(MappingStrategy.SuggestionStrategy strategy, AbstractSource source) {
			super(strategy, source);
		}
		@Override
		public final DSOProxy.TargetRemoval asRemoval() { return this; }
		@Override
		public final DSOProxy.TargetReplacement asReplacement() { return null; }
		@Override
		public final DataSourceElement getElementOrNull() { return null; }

		@Override
		public final boolean isValid() {
			return getSource().isValidTarget(getSuggestionStrategy(), getElementOrNull());
		}

		@Override
		public final boolean isAmbiguous() {
			return false;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("TargetRemoval by ").append(getSuggestionStrategy());
			return sb.toString();
		}
	}

	/**
	 * A replacement wraps one assessment computed in its constructor; later usage records or
	 * complemented fields on the source do not change it, and every target getter reads from that
	 * snapshot.
	 */
	private static final class TargetReplacementImpl extends TargetUpdateAbstract implements DSOProxy.TargetReplacement {
		/**
		 * Falls back to "\r\n" when the line.separator property is not set.
		 */
		private static final String lineSeparator = System.getProperty("line.separator", "\r\n");

		@Override
		public String toString() {
			String indent = "   ";
			StringBuilder sb = new StringBuilder();
			sb.append("TargetReplacement by ").append(getSuggestionStrategy()).append(lineSeparator).append(indent);
			TargetElementAssessmentImpl.print(sb, this);
			return sb.toString();
		}

		private final DSOProxy.TargetElementAssessment targetElementAssessment;

		private TargetReplacementImpl(MappingStrategy.SuggestionStrategy strategy, AbstractSource source, DataSourceElement targetElement) {
			super(strategy, source);
			targetElementAssessment = AbstractSource.targetElementAssessment(strategy, source, targetElement); // NB use same strategy as validation policy
		}

		@Override
		public final DSOProxy.TargetRemoval asRemoval() { return null; }
		@Override
		public final DSOProxy.TargetReplacement asReplacement() { return this; }

		/**
		 * A replacement always has an element, so this returns the assessed target.
		 */
		@Override
		public final DataSourceElement getElementOrNull() { return getElement(); }

		@Override // see above
		public final MappingStrategy.SuggestionStrategy getValidationPolicy() { return getSuggestionStrategy(); }

		@Override
		public final boolean isValid() { return targetElementAssessment.isValid(); }

		@Override
		public final boolean isAmbiguous() { return targetElementAssessment.isAmbiguous(); }

		@Override
		public final DataSourceElement getElement() { return targetElementAssessment.getElement(); }

		@Override
		public final String getId() { return targetElementAssessment.getId(); }

		@Override
		public final String getName() { return targetElementAssessment.getName(); }

		@Override
		public final String getTechnicalNameOrNull() { return targetElementAssessment.getTechnicalNameOrNull(); }

		@Override
		public final String getParentPathOrNull() { return targetElementAssessment.getParentPathOrNull(); }

		@Override
		public final String getPathOrNull() { return targetElementAssessment.getPathOrNull(); }

		@Override
		public final Class<? extends DataSourceElement> getObjectType() { return targetElementAssessment.getObjectType(); }

		@Override
		public final DataType getDataTypeOrNull() { return targetElementAssessment.getDataTypeOrNull(); }

		@Override
		public final DSOProxy.SourceTargetMatch getIdMatch() { return targetElementAssessment.getIdMatch(); }

		@Override
		public final DSOProxy.SourceTargetMatch getNameMatch() { return targetElementAssessment.getNameMatch(); }

		@Override
		public final DSOProxy.SourceTargetMatch getTechnicalNameMatch() { return targetElementAssessment.getTechnicalNameMatch(); }

		@Override
		public final DSOProxy.SourceTargetMatch getParentPathMatch() { return targetElementAssessment.getParentPathMatch(); }

		@Override
		public final DSOProxy.SourceTargetMatch getPathMatch() { return targetElementAssessment.getPathMatch(); }

		@Override
		public final DSOProxy.SourceTargetProximity getObjectTypeProximity() { return targetElementAssessment.getObjectTypeProximity(); }

		@Override
		public final DSOProxy.SourceTargetProximity getDataTypeProximity() { return targetElementAssessment.getDataTypeProximity(); }

		@Override
		public final DSOProxy.SourceTargetValidity getObjectTypeValidity() { return targetElementAssessment.getObjectTypeValidity(); }

		@Override
		public final DSOProxy.SourceTargetValidity getDataTypeValidity() { return targetElementAssessment.getDataTypeValidity(); }

		@Override
		public final DSOProxy.SourceTargetValidity getUsageValidity() { return targetElementAssessment.getUsageValidity(); }
	}

	/**
	 * A snapshot of one target element compared with one source under one policy; every field is
	 * computed in the constructor and never changes.
	 */
	private static final class TargetElementAssessmentImpl implements DSOProxy.TargetElementAssessment {
		private static final String lineSeparator = System.getProperty("line.separator", "\r\n");

		/**
		 * Writes a line only when the values differ; equal matches produce no output.
		 */
		private static void printMatch(
			StringBuilder sb, String name, DSOProxy.SourceTargetMatch match, Object left, Object value, Object right
		) {
			if (!match.isEqual()) {
				sb.append(lineSeparator).append("   ").append("different ").append(name).append(": ").append(left).append(value).append(right);
			}
		}

		/**
		 * EQUAL writes nothing, CLOSE writes a "close" line, and any other proximity is printed as
		 * "distant".
		 */
		private static void printProximity(
			StringBuilder sb, String name, DSOProxy.SourceTargetProximity compatibility, Object left, Object value, Object right
		) {
			if (compatibility != DSOProxy.SourceTargetProximity.EQUAL) {
				if (compatibility == DSOProxy.SourceTargetProximity.CLOSE) {
					sb.append(lineSeparator).append("   ").append("close ").append(name).append(": ").append(left).append(value).append(right);
				}
				else {
					sb.append(lineSeparator).append("   ").append("distant ").append(name).append(": ").append(left).append(value).append(right);
				}
			}
		}

		private static void printValidity(StringBuilder sb, String name, DSOProxy.SourceTargetValidity validity) {
			if (!validity.isValid()) {
				sb.append(lineSeparator).append("   ").append("invalid ").append(name);
			}
		}

		/**
		 * Prints the element with its path, then only the notable findings: invalid, ambiguous,
		 * differing identifiers and paths, non-equal proximities and failed validities.
		 * getObjectType must not be null here, because its class name is read.
		 */
		public static void print(StringBuilder sb, DSOProxy.TargetElementAssessment assessment) {
			String indent = "   ";
			DataSourceHelpers.printDataSourceElement(sb, assessment.getElement(), assessment.getPathOrNull());

			if (!assessment.isValid()) sb.append(lineSeparator).append(indent).append("is invalid");
			if (assessment.isAmbiguous()) sb.append(lineSeparator).append(indent).append("is ambiguous");

			printMatch(sb, "id", assessment.getIdMatch(), "'", assessment.getId(), "'");
			printMatch(sb, "path", assessment.getPathMatch(), "", assessment.getPathOrNull(), "");
			printMatch(sb, "parentPath", assessment.getParentPathMatch(), "", assessment.getParentPathOrNull(), "");
			printMatch(sb, "name", assessment.getNameMatch(), "[", assessment.getName(), "]");
			printMatch(sb, "technicalName", assessment.getTechnicalNameMatch(), "'", assessment.getTechnicalNameOrNull(), "'");

			printProximity(sb, "objectType", assessment.getObjectTypeProximity(), "", assessment.getObjectType().getName(), "");
			printProximity(sb, "dataType", assessment.getDataTypeProximity(), "", assessment.getDataTypeOrNull(), "");

			printValidity(sb, "objectType", assessment.getObjectTypeValidity());
			printValidity(sb, "dataType", assessment.getDataTypeValidity());
			printValidity(sb, "usage", assessment.getUsageValidity());
		}

		@Override
		public final String toString() {
			String indent = "   ";
			StringBuilder sb = new StringBuilder();
			sb.append("TargetElementAssessment by ").append(getValidationPolicy()).append(lineSeparator).append(indent);
			print(sb, this);
			return sb.toString();
		}



		private final DSOProxy.TargetValidationPolicy validationPolicy;
		private final DSOProxy source;
		private final boolean isValid;
		private final DataSourceElement targetElement;
		private final String targetId;
		private final String targetName;
		private final String targetTechnicalNameOrNull;
		private final String targetParentPathOrNull;
		private final String targetPathOrNull;
		private final Class<? extends DataSourceElement> targetObjectType;
		private final DataType targetDataTypeOrNull;
		private final DSOProxy.SourceTargetMatch idMatch;
		private final DSOProxy.SourceTargetMatch nameMatch;
		private final DSOProxy.SourceTargetMatch technicalNameMatch;
		private final DSOProxy.SourceTargetMatch parentPathMatch;
		private final DSOProxy.SourceTargetMatch pathMatch;
		private final DSOProxy.SourceTargetProximity objectTypeProximity;
		private final DSOProxy.SourceTargetProximity dataTypeProximity;
		private final DSOProxy.SourceTargetValidity objectTypeValidity;
		private final DSOProxy.SourceTargetValidity dataTypeValidity;
		private final DSOProxy.SourceTargetValidity usageValidity;

		/**
		 * Compares the id of the target that shares the source's id, as found by the subclass,
		 * with the candidate's id. When no such target exists, null is compared with the
		 * candidate's id.
		 */
		private static DSOProxy.SourceTargetMatch idMatch(AbstractSource sourceProxy, String targetId) {
			// NB dont use sourceProxy.getId() but expect a real source element
			DataSourceElement targetElementWithSameIdOrNull = sourceProxy.findTargetElementWithSameId();
			String sameTargetIdOrNull = targetElementWithSameIdOrNull != null ? targetElementWithSameIdOrNull.getIdentifier() : null;
			return DSOProxy.SourceTargetMatch.of(
				sameTargetIdOrNull, targetId
			);
		}

		/**
		 * All three inputs are required. isValid uses the same path as isValidTarget, so it
		 * matches the object-type, data-type and usage validities below taken together; paths come
		 * from the subclass, so they follow its path rules.
		 */
		private TargetElementAssessmentImpl(DSOProxy.TargetValidationPolicy validationPolicy, AbstractSource source, DataSourceElement targetElement) {
			this.validationPolicy = Objects.nonNullOrThrow(validationPolicy);
			this.source = Objects.nonNullOrThrow(source);
			this.targetElement = Objects.nonNullOrThrow(targetElement);
			this.isValid = source.isValidTarget(validationPolicy, targetElement);
			this.targetId = DataSourceHelpers.getId(targetElement);
			this.targetName = DataSourceHelpers.getName(targetElement);
			this.targetTechnicalNameOrNull = DataSourceHelpers.getTechnicalNameOrNull(targetElement);
			this.targetParentPathOrNull = source.getTargetParentPathOrNull(targetElement);
			this.targetPathOrNull = source.getTargetPathOrNull(targetElement);
			this.targetObjectType = DataSourceHelpers.getObjectType(targetElement);
			this.targetDataTypeOrNull = DataSourceHelpers.getDataTypeOrNull(targetElement);
			this.idMatch = idMatch(source, targetId);
			this.nameMatch = DSOProxy.SourceTargetMatch.of(source.getNameOrNull(), targetName);
			this.technicalNameMatch = DSOProxy.SourceTargetMatch.of(source.getTechnicalNameOrNull(), targetTechnicalNameOrNull);
			this.parentPathMatch = DSOProxy.SourceTargetMatch.of(source.getParentPathOrNull(), targetParentPathOrNull);
			this.pathMatch = DSOProxy.SourceTargetMatch.of(source.getPathOrNull(), targetPathOrNull);
			this.objectTypeProximity = source.getTargetObjectTypeProximity(targetElement);
			this.dataTypeProximity = source.getTargetDataTypeProximity(targetElement);
			this.objectTypeValidity = source.getTargetObjectTypeValidity(validationPolicy, targetElement);
			this.dataTypeValidity = source.getTargetDataTypeValidity(validationPolicy, targetElement);
			this.usageValidity = source.getTargetUsageValidity(targetElement);
		}

		@Override
		public final DSOProxy.TargetValidationPolicy getValidationPolicy() { return validationPolicy; }

		@Override
		public final DSOProxy getSource() { return source; }

		@Override
		public final boolean isValid() { return isValid; }

		/**
		 * Only a path mismatch counts as ambiguous; differing names or ids do not.
		 */
		@Override
		public final boolean isAmbiguous() { return pathMatch.isDifferent(); }

		@Override
		public final DataSourceElement getElement() { return targetElement; }

		@Override
		public final String getId() { return targetId; }

		@Override
		public final String getName() { return targetName; }

		@Override
		public final String getTechnicalNameOrNull() { return targetTechnicalNameOrNull; }

		@Override
		public final String getParentPathOrNull() { return targetParentPathOrNull; }

		@Override
		public final String getPathOrNull() { return targetPathOrNull; }

		@Override
		public final Class<? extends DataSourceElement> getObjectType() { return targetObjectType; }

		@Override
		public final DataType getDataTypeOrNull() { return targetDataTypeOrNull; }

		@Override
		public final DSOProxy.SourceTargetMatch getIdMatch() { return idMatch; }

		@Override
		public final DSOProxy.SourceTargetMatch getNameMatch() { return nameMatch; }

		@Override
		public final DSOProxy.SourceTargetMatch getTechnicalNameMatch() { return technicalNameMatch; }

		@Override
		public final DSOProxy.SourceTargetMatch getParentPathMatch() { return parentPathMatch; }

		@Override
		public final DSOProxy.SourceTargetMatch getPathMatch() { return pathMatch; }

		@Override
		public final DSOProxy.SourceTargetProximity getObjectTypeProximity() { return objectTypeProximity; }

		@Override
		public final DSOProxy.SourceTargetProximity getDataTypeProximity() { return dataTypeProximity; }

		@Override
		public final DSOProxy.SourceTargetValidity getObjectTypeValidity() { return objectTypeValidity; }

		@Override
		public final DSOProxy.SourceTargetValidity getDataTypeValidity() { return dataTypeValidity; }

		@Override
		public final DSOProxy.SourceTargetValidity getUsageValidity() { return usageValidity; }
	}

	/**
	 * Package-level factories for target updates; assessments themselves are created only through
	 * the private factory below.
	 */
	static DSOProxy.TargetRemoval targetRemoval(MappingStrategy.SuggestionStrategy strategy, AbstractSource sourceProxy) {
		return new TargetRemovalImpl(strategy, sourceProxy);
	}

	static DSOProxy.TargetReplacement targetReplacement(
		MappingStrategy.SuggestionStrategy strategy, AbstractSource sourceProxy, DataSourceElement targetElement
	) {
		return new TargetReplacementImpl(strategy, sourceProxy, targetElement);
	}

	private static DSOProxy.TargetElementAssessment targetElementAssessment(
		DSOProxy.TargetValidationPolicy validationPolicy, AbstractSource sourceProxy, DataSourceElement targetElement
	) {
		return new TargetElementAssessmentImpl(validationPolicy, sourceProxy, targetElement);
	}
}
