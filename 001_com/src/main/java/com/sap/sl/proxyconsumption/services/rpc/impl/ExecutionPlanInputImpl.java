/*
 * Models the input for an execution plan as an EMF object with two string attributes, a query spec
 * and a universe id, and two separate lists of referenced Answer objects, one for query answers
 * and one for data source answers. Typed getters and setters hold the state. The reflective eGet,
 * eSet, eUnset and eIsSet switches on rpcPackage feature IDs route each case through them, so SET
 * notifications fire the same way from either side. Both lists are created lazily and
 * independently, and each tags its changes with its own feature ID.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '
 * <em><b>Execution Plan Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.ExecutionPlanInputImpl#getQuerySpec
 * <em>Query Spec</em>}</li>
 * <li>{@link ExecutionPlanInputImpl#getQueryAnswers <em>Query Answers</em>}
 * </li>
 * <li>{@link ExecutionPlanInputImpl#getUniverseId <em>Universe Id</em>}</li>
 * <li>{@link ExecutionPlanInputImpl#getDataSourceAnswers
 * <em>Data Source Answers</em>}</li>
 * </ul>
 * </p>
 */
public class ExecutionPlanInputImpl extends EObjectImpl implements
		ExecutionPlanInput {
	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}'
	 * attribute.
	 * 
	 * @see #getQuerySpec()
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}'
	 * attribute.
	 * 
	 * @see #getQuerySpec()
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryAnswers() <em>Query Answers</em>}' reference list.
	 * @see #getQueryAnswers()
	 */
	protected EList<Answer> queryAnswers;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}'
	 * attribute.
	 * 
	 * @see #getUniverseId()
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}'
	 * attribute.
	 * 
	 * @see #getUniverseId()
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceAnswers() <em>Data Source Answers</em>}' reference list.
	 * @see #getDataSourceAnswers()
	 */
	protected EList<Answer> dataSourceAnswers;

	/**
	 * Leaves both strings null and neither Answer list created.
	 */
	protected ExecutionPlanInputImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return rpcPackage.Literals.EXECUTION_PLAN_INPUT;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	/**
	 * Stores the new spec before checking for listeners, then reports old and new value in a SET
	 * notification.
	 */
	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC, oldQuerySpec,
					querySpec));
	}

	/**
	 * Created on the first call; the two Answer lists are distinct instances with different
	 * feature IDs, so an Answer added here does not appear in getDataSourceAnswers.
	 */
	public EList<Answer> getQueryAnswers() {
		if (queryAnswers == null) {
			queryAnswers = new EObjectResolvingEList(Answer.class, this,
					rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS);
		}
		return queryAnswers;
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID,
					oldUniverseId, universeId));
	}

	/**
	 * Same lazy pattern as getQueryAnswers, keyed to the data source answers feature.
	 */
	public EList<Answer> getDataSourceAnswers() {
		if (dataSourceAnswers == null) {
			dataSourceAnswers = new EObjectResolvingEList(Answer.class, this,
					rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS);
		}
		return dataSourceAnswers;
	}

	/**
	 * Returns each list itself, so a caller editing the result edits this object; resolve and
	 * coreType are not consulted.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
			return getQuerySpec();
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
			return getQueryAnswers();
		case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
			return getUniverseId();
		case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
			return getDataSourceAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
			setQuerySpec((String) newValue);
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
			// Replacement is clear then addAll; passing an empty collection leaves the list empty,
			// which eIsSet then reports as unset.
			getQueryAnswers().clear();
			getQueryAnswers().addAll((Collection) newValue);
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
			setUniverseId((String) newValue);
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
			getDataSourceAnswers().clear();
			getDataSourceAnswers().addAll((Collection) newValue);
			return;
		}
		// IDs outside these four cases are handled by EObjectImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Strings go back to null through their setters; lists are emptied but stay allocated.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
			setQuerySpec(QUERY_SPEC_EDEFAULT);
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
			getQueryAnswers().clear();
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
			setUniverseId(UNIVERSE_ID_EDEFAULT);
			return;
		case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
			getDataSourceAnswers().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_SPEC:
			// With the null default this is just a non-null check, so an empty query spec string
			// counts as set.
			return QUERY_SPEC_EDEFAULT == null ? querySpec != null
					: !QUERY_SPEC_EDEFAULT.equals(querySpec);
		case rpcPackage.EXECUTION_PLAN_INPUT__QUERY_ANSWERS:
			// Tests the field, not the getter, so asking does not create the list; a never-built
			// list and an emptied one both give false.
			return queryAnswers != null && !queryAnswers.isEmpty();
		case rpcPackage.EXECUTION_PLAN_INPUT__UNIVERSE_ID:
			return UNIVERSE_ID_EDEFAULT == null ? universeId != null
					: !UNIVERSE_ID_EDEFAULT.equals(universeId);
		case rpcPackage.EXECUTION_PLAN_INPUT__DATA_SOURCE_ANSWERS:
			return dataSourceAnswers != null && !dataSourceAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the two strings are printed, e.g. " (querySpec: null, universeId: u1)"; the Answer
	 * lists never appear, and a proxy shows just the superclass text.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(", universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //ExecutionPlanInputImpl
