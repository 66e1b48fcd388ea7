/*
 * Holds a group of boolean capability flags and two selection-mode values for a result object, as
 * a plain EMF object with no containment handling. Each attribute has a default constant, a field,
 * a getter and a setter that notifies listeners with the old and new values. The reflective eGet,
 * eSet, eUnset and eIsSet map each RESULT_OBJECT_CAPABILITY feature ID from DatasourcePackage to
 * those accessors. Booleans are boxed on the way out and unboxed on the way in, and unknown IDs go
 * to EObjectImpl. An attribute counts as set only while it differs from its default, so eUnset and
 * a write of the default leave the same state.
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
 * An implementation of the EMF model object '
 * <em><b>Result Object Capability</b></em>'.
 */

public class ResultObjectCapabilityImpl extends EObjectImpl
		implements ResultObjectCapability {
	/**
	 * The default value of the
	 * '{@link #isUseAttributeSeparatelyAvailable() <em>Use Attribute Separately Available</em>}'
	 * ' attribute.
	 * 
	 * @see #isUseAttributeSeparatelyAvailable()
	 */
	protected static final boolean USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isUseAttributeSeparatelyAvailable() <em>Use Attribute Separately Available</em>}'
	 * ' attribute.
	 * 
	 * @see #isUseAttributeSeparatelyAvailable()
	 */
	protected boolean useAttributeSeparatelyAvailable = USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSortObjectsAvailable()
	 * <em>Sort Objects Available</em>}' attribute.
	 * 
	 * @see #isSortObjectsAvailable()
	 */
	protected static final boolean SORT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSortObjectsAvailable()
	 * <em>Sort Objects Available</em>}' attribute.
	 * 
	 * @see #isSortObjectsAvailable()
	 */
	protected boolean sortObjectsAvailable = SORT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isSortNonResultObjectsAvailable()
	 * <em>Sort Non Result Objects Available</em>}' attribute.
	 * 
	 * @see #isSortNonResultObjectsAvailable()
	 */
	protected static final boolean SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isSortNonResultObjectsAvailable()
	 * <em>Sort Non Result Objects Available</em>}' attribute.
	 * 
	 * @see #isSortNonResultObjectsAvailable()
	 */
	protected boolean sortNonResultObjectsAvailable = SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isMultipleIntraDimensionalHierarchiesSupported()
	 * <em>Multiple Intra Dimensional Hierarchies Supported</em>}' attribute.
	 * 
	 * @see #isMultipleIntraDimensionalHierarchiesSupported()
	 */
	protected static final boolean MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isMultipleIntraDimensionalHierarchiesSupported()
	 * <em>Multiple Intra Dimensional Hierarchies Supported</em>}' attribute.
	 * 
	 * @see #isMultipleIntraDimensionalHierarchiesSupported()
	 */
	protected boolean multipleIntraDimensionalHierarchiesSupported = MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberSelectionMode()
	 * <em>Member Selection Mode</em>}' attribute.
	 * 
	 * @see #getMemberSelectionMode()
	 */
	protected static final MemberSelectionMode MEMBER_SELECTION_MODE_EDEFAULT = MemberSelectionMode.DRILL;

	/**
	 * The cached value of the '{@link #getMemberSelectionMode()
	 * <em>Member Selection Mode</em>}' attribute.
	 * 
	 * @see #getMemberSelectionMode()
	 */
	protected MemberSelectionMode memberSelectionMode = MEMBER_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelSelectionMode()
	 * <em>Level Selection Mode</em>}' attribute.
	 * 
	 * @see #getLevelSelectionMode()
	 */
	protected static final LevelSelectionMode LEVEL_SELECTION_MODE_EDEFAULT = LevelSelectionMode.DEPTH;

	/**
	 * The cached value of the '{@link #getLevelSelectionMode()
	 * <em>Level Selection Mode</em>}' attribute.
	 * 
	 * @see #getLevelSelectionMode()
	 */
	protected LevelSelectionMode levelSelectionMode = LEVEL_SELECTION_MODE_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 * <em>Build Logical Set With Metadata Functions Available</em>}' attribute.
	 * 
	 * @see #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 * <em>Build Logical Set With Metadata Functions Available</em>}' attribute.
	 * 
	 * @see #isBuildLogicalSetWithMetadataFunctionsAvailable()
	 */
	protected boolean buildLogicalSetWithMetadataFunctionsAvailable = BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isBuildLogicalSetWithMemberFunctionsAvailable()
	 * <em>Build Logical Set With Member Functions Available</em>}' attribute.
	 * 
	 * @see #isBuildLogicalSetWithMemberFunctionsAvailable()
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isBuildLogicalSetWithMemberFunctionsAvailable()
	 * <em>Build Logical Set With Member Functions Available</em>}' attribute.
	 * 
	 * @see #isBuildLogicalSetWithMemberFunctionsAvailable()
	 */
	protected boolean buildLogicalSetWithMemberFunctionsAvailable = BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isMemberSelectionPromptSupported()
	 * <em>Member Selection Prompt Supported</em>}' attribute.
	 * 
	 * @see #isMemberSelectionPromptSupported()
	 */
	protected static final boolean MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isMemberSelectionPromptSupported()
	 * <em>Member Selection Prompt Supported</em>}' attribute.
	 * 
	 * @see #isMemberSelectionPromptSupported()
	 */
	protected boolean memberSelectionPromptSupported = MEMBER_SELECTION_PROMPT_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #isSupportsMemberSelectionCompletion()
	 * <em>Supports Member Selection Completion</em>}' attribute.
	 * 
	 * @see #isSupportsMemberSelectionCompletion()
	 */
	protected static final boolean SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT = false;

	/**
	 * The cached value of the
	 * '{@link #isSupportsMemberSelectionCompletion()
	 * <em>Supports Member Selection Completion</em>}' attribute.
	 * 
	 * @see #isSupportsMemberSelectionCompletion()
	 */
	protected boolean supportsMemberSelectionCompletion = SUPPORTS_MEMBER_SELECTION_COMPLETION_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct the object directly.
	 */
	protected ResultObjectCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The returned class is what EMF uses to look up the feature IDs that the reflective
		// methods below switch on.
		return DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY;
	}

	public boolean isUseAttributeSeparatelyAvailable() {
		return useAttributeSeparatelyAvailable;
	}

	public void setUseAttributeSeparatelyAvailable(
			boolean newUseAttributeSeparatelyAvailable) {
		// The old value is read before the write so the notification can report the change, e.g.
		// false to true when the flag is switched on.
		boolean oldUseAttributeSeparatelyAvailable = useAttributeSeparatelyAvailable;
		useAttributeSeparatelyAvailable = newUseAttributeSeparatelyAvailable;
		// The notification object is built only when eNotificationRequired reports listeners, so
		// without adapters a call costs just the field write.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE,
					oldUseAttributeSeparatelyAvailable,
					useAttributeSeparatelyAvailable));
		}
	}

	public boolean isSortObjectsAvailable() {
		return sortObjectsAvailable;
	}

	public void setSortObjectsAvailable(boolean newSortObjectsAvailable) {
		// As in every boolean setter here, a SET notification goes out even when the value is
		// unchanged, e.g. writing false over false still reports false to false.
		boolean oldSortObjectsAvailable = sortObjectsAvailable;
		sortObjectsAvailable = newSortObjectsAvailable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE,
					oldSortObjectsAvailable, sortObjectsAvailable));
		}
	}

	public boolean isSortNonResultObjectsAvailable() {
		return sortNonResultObjectsAvailable;
	}

	public void setSortNonResultObjectsAvailable(
			boolean newSortNonResultObjectsAvailable) {
		// Works like the other flag setters: capture old value, write, notify if listeners exist.
		boolean oldSortNonResultObjectsAvailable = sortNonResultObjectsAvailable;
		sortNonResultObjectsAvailable = newSortNonResultObjectsAvailable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE,
					oldSortNonResultObjectsAvailable,
					sortNonResultObjectsAvailable));
		}
	}

	public boolean isMultipleIntraDimensionalHierarchiesSupported() {
		return multipleIntraDimensionalHierarchiesSupported;
	}

	public void setMultipleIntraDimensionalHierarchiesSupported(
			boolean newMultipleIntraDimensionalHierarchiesSupported) {
		// The old value is kept in a local because the field is overwritten before the
		// notification is built.
		boolean oldMultipleIntraDimensionalHierarchiesSupported = multipleIntraDimensionalHierarchiesSupported;
		multipleIntraDimensionalHierarchiesSupported = newMultipleIntraDimensionalHierarchiesSupported;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED,
					oldMultipleIntraDimensionalHierarchiesSupported,
					multipleIntraDimensionalHierarchiesSupported));
		}
	}

	public MemberSelectionMode getMemberSelectionMode() {
		return memberSelectionMode;
	}

	public void setMemberSelectionMode(
			MemberSelectionMode newMemberSelectionMode) {
		// The previous mode is captured first so listeners see both the old and the stored mode.
		MemberSelectionMode oldMemberSelectionMode = memberSelectionMode;
		// A null argument becomes the DRILL default, so this field never holds null. Passing null
		// therefore acts as a reset, and the notification reports DRILL, not null, as the new
		// value.
		memberSelectionMode = newMemberSelectionMode == null ? MEMBER_SELECTION_MODE_EDEFAULT
				: newMemberSelectionMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE,
					oldMemberSelectionMode, memberSelectionMode));
		}
	}

	public LevelSelectionMode getLevelSelectionMode() {
		return levelSelectionMode;
	}

	public void setLevelSelectionMode(LevelSelectionMode newLevelSelectionMode) {
		// The previous mode is captured first so listeners see both the old and the stored mode.
		LevelSelectionMode oldLevelSelectionMode = levelSelectionMode;
		// A null argument becomes the DEPTH default, so this field never holds null. Passing null
		// acts as a reset, and listeners see DEPTH as the new value.
		levelSelectionMode = newLevelSelectionMode == null ? LEVEL_SELECTION_MODE_EDEFAULT
				: newLevelSelectionMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE,
					oldLevelSelectionMode, levelSelectionMode));
		}
	}

	public boolean isBuildLogicalSetWithMetadataFunctionsAvailable() {
		return buildLogicalSetWithMetadataFunctionsAvailable;
	}

	public void setBuildLogicalSetWithMetadataFunctionsAvailable(
			boolean newBuildLogicalSetWithMetadataFunctionsAvailable) {
		// Same order as the other setters; the notification carries this feature's own ID, so
		// listeners can tell which flag changed.
		boolean oldBuildLogicalSetWithMetadataFunctionsAvailable = buildLogicalSetWithMetadataFunctionsAvailable;
		buildLogicalSetWithMetadataFunctionsAvailable = newBuildLogicalSetWithMetadataFunctionsAvailable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE,
					oldBuildLogicalSetWithMetadataFunctionsAvailable,
					buildLogicalSetWithMetadataFunctionsAvailable));
		}
	}

	public boolean isBuildLogicalSetWithMemberFunctionsAvailable() {
		return buildLogicalSetWithMemberFunctionsAvailable;
	}

	public void setBuildLogicalSetWithMemberFunctionsAvailable(
			boolean newBuildLogicalSetWithMemberFunctionsAvailable) {
		// Each flag has its own feature ID in the notification, even though every setter here has
		// the same shape.
		boolean oldBuildLogicalSetWithMemberFunctionsAvailable = buildLogicalSetWithMemberFunctionsAvailable;
		buildLogicalSetWithMemberFunctionsAvailable = newBuildLogicalSetWithMemberFunctionsAvailable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE,
					oldBuildLogicalSetWithMemberFunctionsAvailable,
					buildLogicalSetWithMemberFunctionsAvailable));
		}
	}

	public boolean isMemberSelectionPromptSupported() {
		return memberSelectionPromptSupported;
	}

	public void setMemberSelectionPromptSupported(
			boolean newMemberSelectionPromptSupported) {
		// Listeners receive the value actually stored, which for a boolean is always exactly the
		// argument.
		boolean oldMemberSelectionPromptSupported = memberSelectionPromptSupported;
		memberSelectionPromptSupported = newMemberSelectionPromptSupported;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED,
					oldMemberSelectionPromptSupported,
					memberSelectionPromptSupported));
		}
	}

	public boolean isSupportsMemberSelectionCompletion() {
		return supportsMemberSelectionCompletion;
	}

	public void setSupportsMemberSelectionCompletion(
			boolean newSupportsMemberSelectionCompletion) {
		// No check that the value differs; a repeated call with the same value still notifies.
		boolean oldSupportsMemberSelectionCompletion = supportsMemberSelectionCompletion;
		supportsMemberSelectionCompletion = newSupportsMemberSelectionCompletion;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION,
					oldSupportsMemberSelectionCompletion,
					supportsMemberSelectionCompletion));
		}
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each boolean getter result is mapped to the shared Boolean.TRUE or Boolean.FALSE
		// instance instead of a newly allocated Boolean.
		switch (featureID) {
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
			return isUseAttributeSeparatelyAvailable() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
			return isSortObjectsAvailable() ? Boolean.TRUE : Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
			return isSortNonResultObjectsAvailable() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
			return isMultipleIntraDimensionalHierarchiesSupported() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
			// The two mode attributes are returned as stored; since their setters replace null
			// with the default, these cases never return null.
			return getMemberSelectionMode();
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
			return getLevelSelectionMode();
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
			return isBuildLogicalSetWithMetadataFunctionsAvailable() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
			return isBuildLogicalSetWithMemberFunctionsAvailable() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
			return isMemberSelectionPromptSupported() ? Boolean.TRUE
					: Boolean.FALSE;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
			return isSupportsMemberSelectionCompletion() ? Boolean.TRUE
					: Boolean.FALSE;
		}
		// Feature IDs not listed belong to inherited features and are answered by EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		// Boolean features are cast to Boolean and auto-unboxed, so a null value throws
		// NullPointerException and a value of another type throws ClassCastException. The two mode
		// features accept null, which their setters turn into the default.
		switch (featureID) {
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
			setUseAttributeSeparatelyAvailable((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
			setSortObjectsAvailable((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
			setSortNonResultObjectsAvailable((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
			setMultipleIntraDimensionalHierarchiesSupported((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
			setMemberSelectionMode((MemberSelectionMode) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
			setLevelSelectionMode((LevelSelectionMode) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
			setBuildLogicalSetWithMetadataFunctionsAvailable((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
			setBuildLogicalSetWithMemberFunctionsAvailable((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED:
			setMemberSelectionPromptSupported((Boolean) newValue);
			return;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION:
			setSupportsMemberSelectionCompletion((Boolean) newValue);
			return;
		}
		// IDs not handled here go to EObjectImpl, which deals with inherited features.
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		// Each case resets through the normal setter, so an unset also notifies listeners, with
		// the default as the new value.
		switch (featureID) {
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
			// The default could also be reached by eSet with null, since the setter maps null to
			// DRILL.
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
		// IDs not handled here go to EObjectImpl.
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		// A feature is reported as set only while it differs from its default. For example, after
		// setSortObjectsAvailable(true) it is set, and after writing false again it is not, the
		// same as after eUnset.
		switch (featureID) {
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
			return useAttributeSeparatelyAvailable != USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
			return sortObjectsAvailable != SORT_OBJECTS_AVAILABLE_EDEFAULT;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
			return sortNonResultObjectsAvailable != SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED:
			return multipleIntraDimensionalHierarchiesSupported != MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED_EDEFAULT;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE:
			// The setter never stores null, so this is false only while the field holds the DRILL
			// default itself.
			return memberSelectionMode != MEMBER_SELECTION_MODE_EDEFAULT;
		case DatasourcePackage.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE:
			// The setter never stores null, so this is false only while the field holds the DEPTH
			// default itself.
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
		// IDs not handled here go to EObjectImpl.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, and the attribute values are left out.
		if (eIsProxy())
			return super.toString();

		// Every attribute is appended in declaration order. A newly built object ends with ",
		// memberSelectionMode: DRILL, levelSelectionMode: DEPTH, ...
		// supportsMemberSelectionCompletion: false)", with the enum values printed through their
		// own toString.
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
		result.append(')');
		return result.toString();
	}

}
