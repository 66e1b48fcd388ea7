/*
 * Holds a fixed set of capability settings for a result object as an EMF model object: eight
 * boolean flags that start false, and two selection modes that start as MemberSelectionMode.DRILL
 * and LevelSelectionMode.DEPTH. Each typed setter stores its new value in its field. When EMF
 * reports that notification is required, the setter also sends a SET notification with the old and
 * new values under the feature ID taken from DatasourcePackage. The reflective methods eGet, eSet,
 * eUnset and eIsSet switch on those same feature IDs and route to the typed accessors or to the
 * default constants, so both access paths share the same fields and raise the same notifications.
 * toString lists all ten fields in declaration order.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.ResultObjectCapability;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Result Object Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isUseAttributeSeparatelyAvailable <em>Use Attribute Separately Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isSortObjectsAvailable <em>Sort Objects Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isSortNonResultObjectsAvailable <em>Sort Non Result Objects Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isMultipleIntraDimensionalHierarchiesSupported <em>Multiple Intra Dimensional Hierarchies Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#getMemberSelectionMode <em>Member Selection Mode</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#getLevelSelectionMode <em>Level Selection Mode</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isBuildLogicalSetWithMetadataFunctionsAvailable <em>Build Logical Set With Metadata Functions Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isBuildLogicalSetWithMemberFunctionsAvailable <em>Build Logical Set With Member Functions Available</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isMemberSelectionPromptSupported <em>Member Selection Prompt Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.ResultObjectCapabilityImpl#isSupportsMemberSelectionCompletion <em>Supports Member Selection Completion</em>}</li>
 * </ul>
 * </p>
 */
public class ResultObjectCapabilityImpl extends EObjectImpl implements ResultObjectCapability {
	/**
	 * The default value of the '{@link #isUseAttributeSeparatelyAvailable() <em>Use Attribute Separately Available</em>}' attribute.
	 * @see #isUseAttributeSeparatelyAvailable()
	 */
	protected static final boolean USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseAttributeSeparatelyAvailable() <em>Use Attribute Separately Available</em>}' attribute.
	 * @see #isUseAttributeSeparatelyAvailable()
	 */
	protected boolean useAttributeSeparatelyAvailable = USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSortObjectsAvailable() <em>Sort Objects Available</em>}' attribute.
	 * @see #isSortObjectsAvailable()
	 */
	protected static final boolean SORT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSortObjectsAvailable() <em>Sort Objects Available</em>}' attribute.
	 * @see #isSortObjectsAvailable()
	 */
	protected boolean sortObjectsAvailable = SORT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSortNonResultObjectsAvailable() <em>Sort Non Result Objects Available</em>}' attribute.
	 * @see #isSortNonResultObjectsAvailable()
	 */
	protected static final boolean SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSortNonResultObjectsAvailable() <em>Sort Non Result Objects Available</em>}' attribute.
	 * @see #isSortNonResultObjectsAvailable()
	 */
	protected boolean sortNonResultObjectsAvailable = SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleIntraDimensionalHierarchiesSupported() <em>Multiple Intra Dimensional Hierarchies Supported</em>}' attribute.
	 * @see #isMultipleIntraDimensionalHierarchiesSupported()
	 */
	protected static final boolean MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleIntraDimensionalHierarchiesSupported() <em>Multiple Intra Dimensional Hierarchies Supported</em>}' attribute.
	 * @see #isMultipleIntraDimensionalHierarchiesSupported()
	 */
	protected boolean multipleIntraDimensionalHierarchiesSupported = MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * @see #getMemberSelectionMode()
	 */
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.DRILL;

	/**
	 * The cached value of the '{@link #getMemberSelectionMode() <em>Member Selection Mode</em>}' attribute.
	 * @see #getMemberSelectionMode()
	 */
	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelSelectionMode() <em>Level Selection Mode</em>}' attribute.
	 * @see #getLevelSelectionMode()
	 */
	protected static final LevelSelectionMode LEVEL_SELECTION_MODE_EDEFAULT = LevelSelectionMode.DEPTH;

	/**
	 * The cached value of the '{@link #getLevelSelectionMode() <em>Level Selection Mode</em>}' attribute.
	 * @see #getLevelSelectionMode()
	 */
	protected LevelSelectionMode levelSelectionMode = LEVEL_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable() <em>Build Logical Set With Metadata Functions Available</em>}' attribute.
	 * @see #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable() <em>Build Logical Set With Metadata Functions Available</em>}' attribute.
	 * @see #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 */
	protected boolean buildLogicalSetWithMetadataFunctionsAvailable = BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isBuildLogicalSetWithMemberFunctionsAvailable() <em>Build Logical Set With Member Functions Available</em>}' attribute.
	 * @see #isBuildLogicalSetWithMemberFunctionsAvailable()
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBuildLogicalSetWithMemberFunctionsAvailable() <em>Build Logical Set With Member Functions Available</em>}' attribute.
	 * @see #isBuildLogicalSetWithMemberFunctionsAvailable()
	 */
	protected boolean buildLogicalSetWithMemberFunctionsAvailable = BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMemberSelectionPromptSupported() <em>Member Selection Prompt Supported</em>}' attribute.
	 * @see #isMemberSelectionPromptSupported()
	 */
	protected static final boolean MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMemberSelectionPromptSupported() <em>Member Selection Prompt Supported</em>}' attribute.
	 * @see #isMemberSelectionPromptSupported()
	 */
	protected boolean memberSelectionPromptSupported = MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isSupportsMemberSelectionCompletion() <em>Supports Member Selection Completion</em>}' attribute.
	 * @see #isSupportsMemberSelectionCompletion()
	 */
	protected static final boolean SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSupportsMemberSelectionCompletion() <em>Supports Member Selection Completion</em>}' attribute.
	 * @see #isSupportsMemberSelectionCompletion()
	 */
	protected boolean supportsMemberSelectionCompletion = SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses cannot call it directly. Every
	 * field is given its default constant by its initializer before the constructor returns, so a
	 * new object has all eight flags false, member mode DRILL and level mode DEPTH, and eIsSet
	 * reports false for each feature.
	 */
	protected ResultObjectCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass constant from DatasourcePackage, which the EMF base class uses as
		// this object's type; the feature IDs matched in the switch statements below are the
		// features of this metaclass.
		return DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY;
	}

	@Override
	public boolean isUseAttributeSeparatelyAvailable() {
		// Reads the cached field directly and recomputes no default, so it always reflects the
		// last value stored by the setter, eSet or eUnset.
		return useAttributeSeparatelyAvailable;
	}

	@Override
	public void setUseAttributeSeparatelyAvailable(boolean newUseAttributeSeparatelyAvailable) {
		// The old value is captured before the assignment so the notification can report both
		// values. The setter does not compare them, so setting true when the flag is already true
		// still produces a SET notification with true as both old and new value.
		boolean oldUseAttributeSeparatelyAvailable = useAttributeSeparatelyAvailable;
		useAttributeSeparatelyAvailable = newUseAttributeSeparatelyAvailable;
		// eNotificationRequired is EMF's check for attached adapters with delivery turned on. When
		// it is false the notification object is never built, so a set on an object that nobody
		// observes costs only the field write.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE, oldUseAttributeSeparatelyAvailable, useAttributeSeparatelyAvailable));
	}

	@Override
	public boolean isSortObjectsAvailable() {
		// A plain field read with no side effects, like every getter in this class.
		return sortObjectsAvailable;
	}

	@Override
	public void setSortObjectsAvailable(boolean newSortObjectsAvailable) {
		boolean oldSortObjectsAvailable = sortObjectsAvailable;
		sortObjectsAvailable = newSortObjectsAvailable;
		// The notification carries the feature ID
		// RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE. All ten setters send the same
		// Notification.SET type, so this ID is how listeners tell this flag apart from the other
		// nine features.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE, oldSortObjectsAvailable, sortObjectsAvailable));
	}

	@Override
	public boolean isSortNonResultObjectsAvailable() {
		return sortNonResultObjectsAvailable;
	}

	@Override
	public void setSortNonResultObjectsAvailable(boolean newSortNonResultObjectsAvailable) {
		// For example, with an adapter attached, calling this with true on a fresh object sends
		// one SET notification with old value false and new value true, and afterwards eIsSet for
		// this feature returns true.
		boolean oldSortNonResultObjectsAvailable = sortNonResultObjectsAvailable;
		sortNonResultObjectsAvailable = newSortNonResultObjectsAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE, oldSortNonResultObjectsAvailable, sortNonResultObjectsAvailable));
	}

	@Override
	public boolean isMultipleIntraDimensionalHierarchiesSupported() {
		return multipleIntraDimensionalHierarchiesSupported;
	}

	@Override
	public void setMultipleIntraDimensionalHierarchiesSupported(boolean newMultipleIntraDimensionalHierarchiesSupported) {
		boolean oldMultipleIntraDimensionalHierarchiesSupported = multipleIntraDimensionalHierarchiesSupported;
		multipleIntraDimensionalHierarchiesSupported = newMultipleIntraDimensionalHierarchiesSupported;
		// The assignment happens before the notification, so a listener that calls the getter from
		// inside its notification callback already sees the new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED, oldMultipleIntraDimensionalHierarchiesSupported, multipleIntraDimensionalHierarchiesSupported));
	}

	@Override
	public MemberSelectionMode getMemberSelectionMode() {
		// Within this class the field is never null: it starts at DRILL, and both the setter and
		// eUnset replace null with the default.
		return memberSelectionMode;
	}

	@Override
	public void setMemberSelectionMode(MemberSelectionMode newMemberSelectionMode) {
		MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
		// A null argument is replaced by MEMBER_SELECTION_MODE_EDEFAULT rather than stored, so
		// passing null acts like eUnset. For example, on an object whose mode is DRILL,
		// setMemberSelectionMode(null) leaves DRILL in place and still sends a SET notification
		// with DRILL as both old and new value.
		memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT : newMemberSelectionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE, oldMemberSelectionMode, memberSelectionMode));
	}

	@Override
	public LevelSelectionMode getLevelSelectionMode() {
		// Reads the field, which, like the member mode, starts at its default, here DEPTH.
		return levelSelectionMode;
	}

	@Override
	public void setLevelSelectionMode(LevelSelectionMode newLevelSelectionMode) {
		LevelSelectionMode oldLevelSelectionMode = levelSelectionMode;
		// Uses the same null handling as the member selection mode: null becomes
		// LEVEL_SELECTION_MODE_EDEFAULT (DEPTH), so eIsSet afterwards reports false because the
		// field is identical to the default constant.
		levelSelectionMode = newLevelSelectionMode == null ? LEVEL_SELECTION_MODE_EDEFAULT : newLevelSelectionMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE, oldLevelSelectionMode, levelSelectionMode));
	}

	@Override
	public boolean isBuildLogicalSetWithMetadataFunctionsAvailable() {
		return buildLogicalSetWithMetadataFunctionsAvailable;
	}

	@Override
	public void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean newBuildLogicalSetWithMetadataFunctionsAvailable) {
		// Each setter keeps the same order: save the old value, assign, then notify if required.
		// The order matters, because reversing the first two steps would make the notification
		// report the new value as the old one.
		boolean oldBuildLogicalSetWithMetadataFunctionsAvailable = buildLogicalSetWithMetadataFunctionsAvailable;
		buildLogicalSetWithMetadataFunctionsAvailable = newBuildLogicalSetWithMetadataFunctionsAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE, oldBuildLogicalSetWithMetadataFunctionsAvailable, buildLogicalSetWithMetadataFunctionsAvailable));
	}

	@Override
	public boolean isBuildLogicalSetWithMemberFunctionsAvailable() {
		return buildLogicalSetWithMemberFunctionsAvailable;
	}

	@Override
	public void setBuildLogicalSetWithMemberFunctionsAvailable(boolean newBuildLogicalSetWithMemberFunctionsAvailable) {
		boolean oldBuildLogicalSetWithMemberFunctionsAvailable = buildLogicalSetWithMemberFunctionsAvailable;
		buildLogicalSetWithMemberFunctionsAvailable = newBuildLogicalSetWithMemberFunctionsAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE, oldBuildLogicalSetWithMemberFunctionsAvailable, buildLogicalSetWithMemberFunctionsAvailable));
	}

	@Override
	public boolean isMemberSelectionPromptSupported() {
		return memberSelectionPromptSupported;
	}

	@Override
	public void setMemberSelectionPromptSupported(boolean newMemberSelectionPromptSupported) {
		boolean oldMemberSelectionPromptSupported = memberSelectionPromptSupported;
		// Writes the field unconditionally, with no check against the other flags, so any
		// combination of the ten features can be stored.
		memberSelectionPromptSupported = newMemberSelectionPromptSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED, oldMemberSelectionPromptSupported, memberSelectionPromptSupported));
	}

	@Override
	public boolean isSupportsMemberSelectionCompletion() {
		return supportsMemberSelectionCompletion;
	}

	@Override
	public void setSupportsMemberSelectionCompletion(boolean newSupportsMemberSelectionCompletion) {
		boolean oldSupportsMemberSelectionCompletion = supportsMemberSelectionCompletion;
		// eUnset for this feature calls this setter with false, so unsetting notifies listeners
		// just as an ordinary set does.
		supportsMemberSelectionCompletion = newSupportsMemberSelectionCompletion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION, oldSupportsMemberSelectionCompletion, supportsMemberSelectionCompletion));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Dispatches on the feature ID assigned in DatasourcePackage. None of these cases uses
		// resolve or coreType, because every feature here is a plain attribute with no reference
		// to resolve.
		switch (featureID)
		{
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				// Boolean features are read through the typed getter and boxed to the shared
				// Boolean.TRUE or Boolean.FALSE constants. Reflective reads therefore use the same
				// accessor as typed code, so a subclass override of the getter is honored.
				return isUseAttributeSeparatelyAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				return isSortObjectsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				return isSortNonResultObjectsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
				return isMultipleIntraDimensionalHierarchiesSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
				// Enum-valued features are returned as the enum constant itself, with no boxing
				// needed.
				return getMemberSelectionMode();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
				return getLevelSelectionMode();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				return isBuildLogicalSetWithMetadataFunctionsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				return isBuildLogicalSetWithMemberFunctionsAvailable() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
				return isMemberSelectionPromptSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
				return isSupportsMemberSelectionCompletion() ? Boolean.TRUE : Boolean.FALSE;
		}
		// Any feature ID not matched above is passed to the base implementation.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts newValue to the feature's type and calls the typed setter, so reflective
		// writes notify adapters exactly as typed writes do.
		switch (featureID)
		{
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				// The cast plus unboxing means a null newValue for any boolean feature throws
				// NullPointerException, and a value of another type throws ClassCastException,
				// before the field is touched.
				setUseAttributeSeparatelyAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				setSortObjectsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				setSortNonResultObjectsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
				setMultipleIntraDimensionalHierarchiesSupported((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
				// Unlike the boolean cases, null is accepted here: casting null succeeds, and the
				// setter then substitutes DRILL.
				setMemberSelectionMode((MemberSelectionMode)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
				setLevelSelectionMode((LevelSelectionMode)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMetadataFunctionsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMemberFunctionsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
				setMemberSelectionPromptSupported((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
				setSupportsMemberSelectionCompletion((Boolean)newValue);
				return;
		}
		// Unknown feature IDs go to the base implementation.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets a feature by writing its default constant through the typed setter, so an unset
		// raises a SET notification, not an UNSET one, whenever notification is required.
		switch (featureID)
		{
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				setUseAttributeSeparatelyAvailable(USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				setSortObjectsAvailable(SORT_OBJECTS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				setSortNonResultObjectsAvailable(SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
				setMultipleIntraDimensionalHierarchiesSupported(MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
				// Passing the default constant here and passing null to setMemberSelectionMode end
				// in the same state, DRILL, since the setter maps null to this same constant.
				setMemberSelectionMode(MEMBER_SELECTION_MODE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
				setLevelSelectionMode(LEVEL_SELECTION_MODE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMetadataFunctionsAvailable(BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMemberFunctionsAvailable(BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
				setMemberSelectionPromptSupported(MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
				setSupportsMemberSelectionCompletion(SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Here "set" means "differs from the default", not "was ever assigned"; no separate flag
		// records an explicit set. For example, setting sortObjectsAvailable to true makes this
		// return true, and setting it back to false makes it return false again even though a
		// value was written.
		switch (featureID)
		{
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				// Booleans compare by value: useAttributeSeparatelyAvailable true gives true !=
				// false, so the feature counts as set.
				return useAttributeSeparatelyAvailable != USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				return sortObjectsAvailable != SORT_OBJECTS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				return sortNonResultObjectsAvailable != SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
				return multipleIntraDimensionalHierarchiesSupported != MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
				// The enum cases compare references with !=, which is exact for Java enum
				// constants because each constant is a single instance. A member mode of DRILL
				// therefore always counts as not set.
				return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
				return levelSelectionMode != LEVEL_SELECTION_MODE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				return buildLogicalSetWithMetadataFunctionsAvailable != BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				return buildLogicalSetWithMemberFunctionsAvailable != BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
				return memberSelectionPromptSupported != MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
				return supportsMemberSelectionCompletion != SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT;
		}
		// IDs not matched above fall back to the base class.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, with none of the attribute values.
		if (eIsProxy()) return super.toString();

		// Starts from the base class's text and appends a parenthesised list of name: value pairs
		// in field declaration order; for a fresh object the first pair reads
		// "useAttributeSeparatelyAvailable: false".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useAttributeSeparatelyAvailable: ");
		result.append(useAttributeSeparatelyAvailable);
		result.append(", sortObjectsAvailable: ");
		result.append(sortObjectsAvailable);
		result.append(", sortNonResultObjectsAvailable: ");
		result.append(sortNonResultObjectsAvailable);
		result.append(", multipleIntraDimensionalHierarchiesSupported: ");
		result.append(multipleIntraDimensionalHierarchiesSupported);
		result.append(", memberSelectionMode: ");
		// The enum values are appended through their own toString, so their text depends on the
		// enum types, not on this class.
		result.append(memberSelectionMode);
		result.append(", levelSelectionMode: ");
		result.append(levelSelectionMode);
		result.append(", buildLogicalSetWithMetadataFunctionsAvailable: ");
		result.append(buildLogicalSetWithMetadataFunctionsAvailable);
		result.append(", buildLogicalSetWithMemberFunctionsAvailable: ");
		result.append(buildLogicalSetWithMemberFunctionsAvailable);
		result.append(", memberSelectionPromptSupported: ");
		result.append(memberSelectionPromptSupported);
		result.append(", supportsMemberSelectionCompletion: ");
		result.append(supportsMemberSelectionCompletion);
		// Closes the list opened by the " (" that precedes the first field name.
		result.append(')');
		return result.toString();
	}

} // ResultObjectCapabilityImpl
