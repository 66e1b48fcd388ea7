/*
 * Holds the inputs for a list-of-values request as an EMF model object: two string identifiers, a
 * mapping index, one search-settings reference and two reference lists, of members and of answers.
 * The typed setters store a value and, when listeners are attached, send a SET notification
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods switch on
 * rpcPackage feature IDs and route each one to those same accessors; any other ID goes to
 * EObjectImpl. The search-settings reference and both lists are not containment, so the objects
 * they point to keep their own container.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.SearchSettings;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Lov Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSourceId <em>Source Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getObjectId <em>Object Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getSearchSettings <em>Search Settings</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getMappingIndex <em>Mapping Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovInputImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 * </p>
 */
public class LovInputImpl extends EObjectImpl implements LovInput {
	/**
	 * The default value of the '{@link #getSourceId() <em>Source Id</em>}' attribute.
	 * @see #getSourceId()
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceId() <em>Source Id</em>}' attribute.
	 * @see #getSourceId()
	 */
	protected String sourceId = SOURCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * @see #getObjectId()
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * @see #getObjectId()
	 */
	protected String objectId = OBJECT_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSearchSettings() <em>Search Settings</em>}' reference.
	 * @see #getSearchSettings()
	 */
	protected SearchSettings searchSettings;

	/**
	 * The default value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute.
	 * @see #getMappingIndex()
	 */
	protected static final int MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMappingIndex() <em>Mapping Index</em>}' attribute.
	 * @see #getMappingIndex()
	 */
	protected int mappingIndex = MAPPING_INDEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' reference list.
	 * @see #getPath()
	 */
	protected EList<Member> path;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 * @see #getAnswers()
	 */
	protected EList<Answer> answers;

	protected LovInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below look features up through this EClass, so its feature IDs
		// must match the rpcPackage constants used in the switches.
		return rpcPackage.Literals.LOV_INPUT;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String newSourceId) {
		String oldSourceId = sourceId;
		sourceId = newSourceId;
		// A notification is sent even when the new value equals the old one; listeners should not
		// assume that a SET means a change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__SOURCE_ID, oldSourceId, sourceId));
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String newObjectId) {
		String oldObjectId = objectId;
		objectId = newObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__OBJECT_ID, oldObjectId, objectId));
	}

	public SearchSettings getSearchSettings() {
		// A stored proxy is replaced by the resolved object the first time it is read through this
		// getter, and the field then keeps that resolved object.
		if (searchSettings != null && searchSettings.eIsProxy()) {
			InternalEObject oldSearchSettings = (InternalEObject)searchSettings;
			searchSettings = (SearchSettings)eResolveProxy(oldSearchSettings);
			// A RESOLVE notification is sent only when resolution returned a different object; if
			// the proxy cannot be resolved, the same proxy is kept and nothing is sent.
			if (searchSettings != oldSearchSettings) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, rpcPackage.LOV_INPUT__SEARCH_SETTINGS, oldSearchSettings, searchSettings));
			}
		}
		return searchSettings;
	}

	/**
	 * Returns the field as stored, possibly still an unresolved proxy; eGet uses it when called
	 * with resolve set to false.
	 */
	public SearchSettings basicGetSearchSettings() {
		return searchSettings;
	}

	public void setSearchSettings(SearchSettings newSearchSettings) {
		SearchSettings oldSearchSettings = searchSettings;
		searchSettings = newSearchSettings;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__SEARCH_SETTINGS, oldSearchSettings, searchSettings));
	}

	public int getMappingIndex() {
		return mappingIndex;
	}

	public void setMappingIndex(int newMappingIndex) {
		int oldMappingIndex = mappingIndex;
		mappingIndex = newMappingIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV_INPUT__MAPPING_INDEX, oldMappingIndex, mappingIndex));
	}

	/**
	 * The list is created on first access and is an EObjectResolvingEList, which resolves proxy
	 * members when they are read and does not make them children of this object.
	 */
	public EList<Member> getPath() {
		if (path == null) {
			path = new EObjectResolvingEList<Member>(Member.class, this, rpcPackage.LOV_INPUT__PATH);
		}
		return path;
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, rpcPackage.LOV_INPUT__ANSWERS);
		}
		return answers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV_INPUT__SOURCE_ID:
				return getSourceId();
			case rpcPackage.LOV_INPUT__OBJECT_ID:
				return getObjectId();
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS:
				// The resolve flag chooses between resolving the proxy and returning the raw field
				// value.
				if (resolve) return getSearchSettings();
				return basicGetSearchSettings();
			case rpcPackage.LOV_INPUT__MAPPING_INDEX:
				return new Integer(getMappingIndex());
			case rpcPackage.LOV_INPUT__PATH:
				return getPath();
			case rpcPackage.LOV_INPUT__ANSWERS:
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV_INPUT__SOURCE_ID:
				setSourceId((String)newValue);
				return;
			case rpcPackage.LOV_INPUT__OBJECT_ID:
				setObjectId((String)newValue);
				return;
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)newValue);
				return;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX:
				// The Integer cast is unboxed, so a null value here throws a NullPointerException
				// instead of resetting the index; eUnset is the way to restore the default of 0.
				setMappingIndex((Integer)newValue);
				return;
			case rpcPackage.LOV_INPUT__PATH:
				// The list content is replaced, not merged: the list is cleared first and then
				// every element of the given collection is added in order, so newValue must be a
				// Collection.
				getPath().clear();
				getPath().addAll((Collection<? extends Member>)newValue);
				return;
			case rpcPackage.LOV_INPUT__ANSWERS:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_INPUT__SOURCE_ID:
				setSourceId(SOURCE_ID_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__OBJECT_ID:
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)null);
				return;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX:
				setMappingIndex(MAPPING_INDEX_EDEFAULT);
				return;
			case rpcPackage.LOV_INPUT__PATH:
				getPath().clear();
				return;
			case rpcPackage.LOV_INPUT__ANSWERS:
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV_INPUT__SOURCE_ID:
				// Because the default is null, the feature counts as set for any non-null value,
				// including an empty string.
				return SOURCE_ID_EDEFAULT == null ? sourceId != null : !SOURCE_ID_EDEFAULT.equals(sourceId);
			case rpcPackage.LOV_INPUT__OBJECT_ID:
				return OBJECT_ID_EDEFAULT == null ? objectId != null : !OBJECT_ID_EDEFAULT.equals(objectId);
			case rpcPackage.LOV_INPUT__SEARCH_SETTINGS:
				return searchSettings != null;
			case rpcPackage.LOV_INPUT__MAPPING_INDEX:
				return mappingIndex != MAPPING_INDEX_EDEFAULT;
			case rpcPackage.LOV_INPUT__PATH:
				// Reads the field rather than getPath(), so checking an object whose list was
				// never touched does not create the list; a created but empty list also counts as
				// unset.
				return path != null && !path.isEmpty();
			case rpcPackage.LOV_INPUT__ANSWERS:
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the three plain attributes are printed; the search settings and both lists are left
		// out.
		result.append(" (sourceId: ");
		result.append(sourceId);
		result.append(", objectId: ");
		result.append(objectId);
		result.append(", mappingIndex: ");
		result.append(mappingIndex);
		result.append(')');
		return result.toString();
	}

} //LovInputImpl
