/*
 * Holds data-source capability settings as an EMF model object: five boolean flags, all defaulting
 * to false, and a list of supported DataSourceLoadingMode values. Each flag uses the
 * assign-then-notify setter pattern. The list is created on first access; as an
 * EDataTypeUniqueEList owned by this object and tagged with its feature ID, it reports its own
 * changes and holds each value at most once. The reflective eGet, eSet, eUnset and eIsSet methods
 * route feature IDs to these members. For the list, set means clear then add all, unset means
 * clear, and "is set" means non-empty.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceLoadingMode;
import com.sap.sl.datasource.DatasourcePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Data Source Capability</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#isContextsSupported <em>Contexts Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#isParametersSupported <em>Parameters Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#isTechnicalNameSupported <em>Technical Name Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#getSupportedLoadingModes <em>Supported Loading Modes</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#isMemberCodeSupported <em>Member Code Supported</em>}</li>
 *   <li>{@link com.sap.sl.datasource.impl.DataSourceCapabilityImpl#isHierarchyVersionSupported <em>Hierarchy Version Supported</em>}</li>
 * </ul>
 */
public class DataSourceCapabilityImpl extends EObjectImpl implements DataSourceCapability {
	/**
	 * The default value of the '{@link #isContextsSupported() <em>Contexts Supported</em>}' attribute.
	 * @see #isContextsSupported()
	 */
	protected static final boolean CONTEXTS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isContextsSupported() <em>Contexts Supported</em>}' attribute.
	 * @see #isContextsSupported()
	 */
	protected boolean contextsSupported = CONTEXTS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParametersSupported() <em>Parameters Supported</em>}' attribute.
	 * @see #isParametersSupported()
	 */
	protected static final boolean PARAMETERS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParametersSupported() <em>Parameters Supported</em>}' attribute.
	 * @see #isParametersSupported()
	 */
	protected boolean parametersSupported = PARAMETERS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isTechnicalNameSupported() <em>Technical Name Supported</em>}' attribute.
	 * @see #isTechnicalNameSupported()
	 */
	protected static final boolean TECHNICAL_NAME_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTechnicalNameSupported() <em>Technical Name Supported</em>}' attribute.
	 * @see #isTechnicalNameSupported()
	 */
	protected boolean technicalNameSupported = TECHNICAL_NAME_SUPPORTED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSupportedLoadingModes() <em>Supported Loading Modes</em>}' attribute list.
	 * @see #getSupportedLoadingModes()
	 */
	protected EList<DataSourceLoadingMode> supportedLoadingModes;

	/**
	 * The default value of the '{@link #isMemberCodeSupported() <em>Member Code Supported</em>}' attribute.
	 * @see #isMemberCodeSupported()
	 */
	protected static final boolean MEMBER_CODE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMemberCodeSupported() <em>Member Code Supported</em>}' attribute.
	 * @see #isMemberCodeSupported()
	 */
	protected boolean memberCodeSupported = MEMBER_CODE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchyVersionSupported() <em>Hierarchy Version Supported</em>}' attribute.
	 * @see #isHierarchyVersionSupported()
	 */
	protected static final boolean HIERARCHY_VERSION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchyVersionSupported() <em>Hierarchy Version Supported</em>}' attribute.
	 * @see #isHierarchyVersionSupported()
	 */
	protected boolean hierarchyVersionSupported = HIERARCHY_VERSION_SUPPORTED_EDEFAULT;

	/**
	 * Protected constructor. The flags start false, and the loading-mode list stays null until
	 * getSupportedLoadingModes is first called.
	 */
	protected DataSourceCapabilityImpl() {
		super();
	}

	/**
	 * Supplies the DatasourcePackage EClass whose feature IDs the switches below test.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY;
	}

	public boolean isContextsSupported() {
		return contextsSupported;
	}

	/**
	 * Stores the flag before building the notification, so it reports both the old and the stored
	 * value.
	 */
	public void setContextsSupported(boolean newContextsSupported) {
		boolean oldContextsSupported = contextsSupported;
		contextsSupported = newContextsSupported;
		// The notification is skipped when no listener is attached. It is sent even if the value
		// did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED, oldContextsSupported, contextsSupported));
	}

	public boolean isParametersSupported() {
		return parametersSupported;
	}

	/**
	 * Same assign-then-notify pattern as setContextsSupported.
	 */
	public void setParametersSupported(boolean newParametersSupported) {
		boolean oldParametersSupported = parametersSupported;
		parametersSupported = newParametersSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED, oldParametersSupported, parametersSupported));
	}

	public boolean isTechnicalNameSupported() {
		return technicalNameSupported;
	}

	/**
	 * Same assign-then-notify pattern, with a default of false.
	 */
	public void setTechnicalNameSupported(boolean newTechnicalNameSupported) {
		boolean oldTechnicalNameSupported = technicalNameSupported;
		technicalNameSupported = newTechnicalNameSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED, oldTechnicalNameSupported, technicalNameSupported));
	}

	/**
	 * Returns the live list, not a copy. Callers add and remove modes on it directly, and those
	 * changes are notified through this object rather than through a setter, which this feature
	 * lacks.
	 */
	public List<DataSourceLoadingMode> getSupportedLoadingModes() {
		if (supportedLoadingModes == null) {
			// The list gets this object as owner and the SUPPORTED_LOADING_MODES feature ID, so
			// its notifications name this feature. Being unique, it ignores a mode that is already
			// present: adding the same mode twice leaves one element.
			supportedLoadingModes = new EDataTypeUniqueEList<DataSourceLoadingMode>(DataSourceLoadingMode.class, this, DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES);
		}
		return supportedLoadingModes;
	}

	public boolean isMemberCodeSupported() {
		return memberCodeSupported;
	}

	/**
	 * Same assign-then-notify pattern as the other flags.
	 */
	public void setMemberCodeSupported(boolean newMemberCodeSupported) {
		boolean oldMemberCodeSupported = memberCodeSupported;
		memberCodeSupported = newMemberCodeSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED, oldMemberCodeSupported, memberCodeSupported));
	}

	public boolean isHierarchyVersionSupported() {
		return hierarchyVersionSupported;
	}

	/**
	 * Same assign-then-notify pattern. Like every flag here, only true differs from the default.
	 */
	public void setHierarchyVersionSupported(boolean newHierarchyVersionSupported) {
		boolean oldHierarchyVersionSupported = hierarchyVersionSupported;
		hierarchyVersionSupported = newHierarchyVersionSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED, oldHierarchyVersionSupported, hierarchyVersionSupported));
	}

	/**
	 * Reflective read. Flags are boxed into the shared Boolean constants, and the list case
	 * returns the live list.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				return isContextsSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				return isParametersSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				return isTechnicalNameSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// Goes through the getter, so a reflective read also creates the list if it was
				// still null.
				return getSupportedLoadingModes();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return isMemberCodeSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return isHierarchyVersionSupported() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The suppression covers the unchecked cast of newValue to a collection of loading modes in
	 * the list case.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				setContextsSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				setParametersSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				setTechnicalNameSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// Replace semantics: old contents are removed before the new ones are added.
				// Setting a collection holding m1, m1, m2 on a list holding m3 leaves exactly m1,
				// m2.
				getSupportedLoadingModes().clear();
				// newValue must be a Collection. The cast is unchecked, so element types are not
				// verified at this point.
				getSupportedLoadingModes().addAll((Collection<? extends DataSourceLoadingMode>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported((Boolean)newValue);
				return;
		}
		// Feature IDs not declared here are delegated to EObjectImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature to its unset state: flags go back to false through their setters, which
	 * send SET notifications, and the list is emptied.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				setContextsSupported(CONTEXTS_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				setParametersSupported(PARAMETERS_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				setTechnicalNameSupported(TECHNICAL_NAME_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// An empty list is the unset state, because there is no default list to restore.
				// eIsSet reports false once it is empty.
				getSupportedLoadingModes().clear();
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported(MEMBER_CODE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported(HIERARCHY_VERSION_SUPPORTED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Flags count as set only when true, because every flag defaults to false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				return contextsSupported != CONTEXTS_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				return parametersSupported != PARAMETERS_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				return technicalNameSupported != TECHNICAL_NAME_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// The null check avoids calling getSupportedLoadingModes, so eIsSet never forces
				// the list to be created. A list that exists but is empty also counts as unset.
				return supportedLoadingModes != null && !supportedLoadingModes.isEmpty();
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return memberCodeSupported != MEMBER_CODE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return hierarchyVersionSupported != HIERARCHY_VERSION_SUPPORTED_EDEFAULT;
		}
		// Unknown feature IDs are answered by EObjectImpl.
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base description. Otherwise all six fields follow in declaration
	 * order, e.g. " (contextsSupported: false, ..., hierarchyVersionSupported: false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contextsSupported: ");
		result.append(contextsSupported);
		result.append(", parametersSupported: ");
		result.append(parametersSupported);
		result.append(", technicalNameSupported: ");
		result.append(technicalNameSupported);
		result.append(", supportedLoadingModes: ");
		// Appends the field directly rather than calling the getter, so a list that was never
		// created prints as null and toString doesn't create it.
		result.append(supportedLoadingModes);
		result.append(", memberCodeSupported: ");
		result.append(memberCodeSupported);
		result.append(", hierarchyVersionSupported: ");
		result.append(hierarchyVersionSupported);
		result.append(')');
		return result.toString();
	}

} //DataSourceCapabilityImpl
