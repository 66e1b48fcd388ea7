/*
 * Holds the capability flags of a data source as an EMF model object: seven boolean switches, all
 * defaulting to false, and a list of supported loading modes. Each typed setter stores the new
 * value and then sends a SET notification to attached adapters, but only when
 * eNotificationRequired() is true. The reflective methods eGet, eSet, eUnset and eIsSet map
 * DatasourcePackage feature IDs onto those typed accessors, so generic EMF code such as
 * serialization, copying and editors reads and writes the same fields. Any feature ID not handled
 * here is passed on to EObjectImpl.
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
 * 
 * An implementation of the EObject '<em><b>Capability</b></em>'. 
 *
 */
public class DataSourceCapabilityImpl  extends EObjectImpl implements DataSourceCapability {
	/**
	 * The default value of the '{@link #isContextsSupported() <em>Contexts Supported</em>}' attribute.  
	 */
	protected static final boolean CONTEXTS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isContextsSupported() <em>Contexts Supported</em>}' attribute.  
	 */
	protected boolean contextsSupported = CONTEXTS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParametersSupported() <em>Parameters Supported</em>}' attribute.  
	 */
	protected static final boolean PARAMETERS_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParametersSupported() <em>Parameters Supported</em>}' attribute.  
	 */
	protected boolean parametersSupported = PARAMETERS_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isTechnicalNameSupported() <em>Technical Name Supported</em>}' attribute.  
	 */
	protected static final boolean TECHNICAL_NAME_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTechnicalNameSupported() <em>Technical Name Supported</em>}' attribute.  
	 */
	protected boolean technicalNameSupported = TECHNICAL_NAME_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMemberCodeSupported() <em>Member Code Supported</em>}' attribute.  
	 */
	protected static final boolean MEMBER_CODE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMemberCodeSupported() <em>Member Code Supported</em>}' attribute.  
	 */
	protected boolean memberCodeSupported = MEMBER_CODE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchyVersionSupported() <em>Hierarchy Version Supported</em>}' attribute.  
	 */
	protected static final boolean HIERARCHY_VERSION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchyVersionSupported() <em>Hierarchy Version Supported</em>}' attribute.  
	 */
	protected boolean hierarchyVersionSupported = HIERARCHY_VERSION_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isOutlineServiceSupported() <em>Outline Service Supported</em>}' attribute.  
	 */
	protected static final boolean OUTLINE_SERVICE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOutlineServiceSupported() <em>Outline Service Supported</em>}' attribute.  
	 */
	protected boolean outlineServiceSupported = OUTLINE_SERVICE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isParameterizedDataSourceSupported() <em>Parameterized Data Source Supported</em>}' attribute.  
	 */
	protected static final boolean PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isParameterizedDataSourceSupported() <em>Parameterized Data Source Supported</em>}' attribute.  
	 */
	protected boolean parameterizedDataSourceSupported = PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT;

	/**
	 * Stays null until getSupportedLoadingModes() is first called; code that reads the field
	 * directly, such as eIsSet and toString, must allow for null.
	 */
	protected EList<DataSourceLoadingMode> supportedLoadingModes;

	/**
	 * The constructor is protected, so instances can only be created from this package or from
	 * subclasses.
	 */
	protected DataSourceCapabilityImpl() {
		super();
	}

	/**
	 * EMF uses this EClass to resolve the feature IDs used by the reflective switch statements
	 * below, so it must match the DatasourcePackage constants.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_CAPABILITY;
	}

	public boolean isContextsSupported() {
		return contextsSupported;
	}

	/**
	 * The old value is captured before the assignment so that the notification carries both
	 * values, for example old false and new true. Assigning the same value still sends a
	 * notification, because no equality check is made.
	 */
	public void setContextsSupported(boolean newContextsSupported) {
		boolean oldContextsSupported = contextsSupported;
		contextsSupported = newContextsSupported;
		// Notification objects are built only when an adapter is listening and delivery is
		// enabled, which keeps plain setter calls cheap.
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED, oldContextsSupported, contextsSupported));
		}
	}

	public boolean isParametersSupported() {
		return parametersSupported;
	}

	public void setParametersSupported(boolean newParametersSupported) {
		boolean oldParametersSupported = parametersSupported;
		parametersSupported = newParametersSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED, oldParametersSupported, parametersSupported));
		}
	}

	public boolean isTechnicalNameSupported() {
		return technicalNameSupported;
	}

	public void setTechnicalNameSupported(boolean newTechnicalNameSupported) {
		boolean oldTechnicalNameSupported = technicalNameSupported;
		technicalNameSupported = newTechnicalNameSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED, oldTechnicalNameSupported, technicalNameSupported));
		}
	}

	public boolean isMemberCodeSupported() {
		return memberCodeSupported;
	}

	public void setMemberCodeSupported(boolean newMemberCodeSupported) {
		boolean oldMemberCodeSupported = memberCodeSupported;
		memberCodeSupported = newMemberCodeSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED, oldMemberCodeSupported, memberCodeSupported));
		}
	}

	public boolean isHierarchyVersionSupported() {
		return hierarchyVersionSupported;
	}

	public void setHierarchyVersionSupported(boolean newHierarchyVersionSupported) {
		boolean oldHierarchyVersionSupported = hierarchyVersionSupported;
		hierarchyVersionSupported = newHierarchyVersionSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED, oldHierarchyVersionSupported, hierarchyVersionSupported));
		}
	}

	public boolean isOutlineServiceSupported() {
		return outlineServiceSupported;
	}

	public void setOutlineServiceSupported(boolean newOutlineServiceSupported) {
		boolean oldOutlineServiceSupported = outlineServiceSupported;
		outlineServiceSupported = newOutlineServiceSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED, oldOutlineServiceSupported, outlineServiceSupported));
		}
	}

	public boolean isParameterizedDataSourceSupported() {
		return parameterizedDataSourceSupported;
	}

	public void setParameterizedDataSourceSupported(boolean newParameterizedDataSourceSupported) {
		boolean oldParameterizedDataSourceSupported = parameterizedDataSourceSupported;
		parameterizedDataSourceSupported = newParameterizedDataSourceSupported;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED, oldParameterizedDataSourceSupported, parameterizedDataSourceSupported));
		}
	}

	/**
	 * Creates the list on first access and then always returns that same instance, so callers
	 * change the model by editing the returned list rather than by replacing it.
	 */
	public List<DataSourceLoadingMode> getSupportedLoadingModes() {
		if (supportedLoadingModes == null) {
			// This list is unique and bound to this object and feature ID, so adding a mode that
			// is already present leaves the list unchanged, and list edits raise ADD and REMOVE
			// notifications for this feature.
			supportedLoadingModes = new EDataTypeUniqueEList<DataSourceLoadingMode>(DataSourceLoadingMode.class, this, DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES);
		}
		return supportedLoadingModes;
	}

	/**
	 * Reflective read. The resolve and coreType arguments are not used for these features, because
	 * none of them is a proxy reference.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				// Returns the shared Boolean constants instead of allocating a new wrapper, so
				// callers always receive Boolean.TRUE or Boolean.FALSE.
				return isContextsSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				return isParametersSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				return isTechnicalNameSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return isMemberCodeSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return isHierarchyVersionSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				return isOutlineServiceSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				return isParameterizedDataSourceSupported() ? Boolean.TRUE : Boolean.FALSE;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// Calling this creates the list as a side effect, so a reflective read of an unset
				// object leaves an empty list behind.
				return getSupportedLoadingModes();
		}
		// Feature IDs outside this class's switch are handed to EObjectImpl, which handles
		// inherited or unknown features.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. Each case goes through the typed setter, so notifications behave the same
	 * as with a direct call.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
		{
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__CONTEXTS_SUPPORTED:
				// The cast unboxes to a primitive boolean, so a null newValue throws a
				// NullPointerException instead of clearing the flag; use eUnset to reset a flag.
				setContextsSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERS_SUPPORTED:
				setParametersSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__TECHNICAL_NAME_SUPPORTED:
				setTechnicalNameSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				setOutlineServiceSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				setParameterizedDataSourceSupported((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// The list is replaced rather than merged. It is cleared first and then filled,
				// and because the list is unique, duplicates in the input are dropped. For
				// example, [A, A, B] leaves [A, B].
				getSupportedLoadingModes().clear();
				getSupportedLoadingModes().addAll((Collection<? extends DataSourceLoadingMode>)newValue);
				return;
		}
		// Only reached when the switch did not return.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a flag by writing its EDEFAULT constant through the setter, so listeners still see a
	 * SET notification whose new value is false.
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
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				setMemberCodeSupported(MEMBER_CODE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				setHierarchyVersionSupported(HIERARCHY_VERSION_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				setOutlineServiceSupported(OUTLINE_SERVICE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				setParameterizedDataSourceSupported(PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// Unsetting empties the list but does not set the field back to null; eIsSet
				// treats an empty list as unset.
				getSupportedLoadingModes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A flag counts as set only when it differs from its default. Explicitly setting a flag to
	 * false therefore reports as unset, and serializers that skip unset features will not write
	 * it.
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
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__MEMBER_CODE_SUPPORTED:
				return memberCodeSupported != MEMBER_CODE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__HIERARCHY_VERSION_SUPPORTED:
				return hierarchyVersionSupported != HIERARCHY_VERSION_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__OUTLINE_SERVICE_SUPPORTED:
				return outlineServiceSupported != OUTLINE_SERVICE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__PARAMETERIZED_DATA_SOURCE_SUPPORTED:
				return parameterizedDataSourceSupported != PARAMETERIZED_DATA_SOURCE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE_CAPABILITY__SUPPORTED_LOADING_MODES:
				// The null check avoids creating the list just to answer this query; a null list
				// and an empty list both count as unset.
				return supportedLoadingModes != null && !supportedLoadingModes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a debug string from the raw field values after the EObjectImpl prefix.
	 */
	@Override
	public String toString() {
		// A proxy has not loaded its attribute values, so only the base text, which carries the
		// proxy URI, is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (contextsSupported: ");
		result.append(contextsSupported);
		result.append(", parametersSupported: ");
		result.append(parametersSupported);
		result.append(", technicalNameSupported: ");
		result.append(technicalNameSupported);
		result.append(", memberCodeSupported: ");
		result.append(memberCodeSupported);
		result.append(", hierarchyVersionSupported: ");
		result.append(hierarchyVersionSupported);
		result.append(", outlineServiceSupported: ");
		result.append(outlineServiceSupported);
		result.append(", parameterizedDataSourceSupported: ");
		result.append(parameterizedDataSourceSupported);
		result.append(", supportedLoadingModes: ");
		// Reads the field directly, so a list that was never accessed prints as null rather than
		// as an empty list.
		result.append(supportedLoadingModes);
		result.append(')');
		return result.toString();
	}

}
