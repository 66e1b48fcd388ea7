/*
 * Stores a query execution plan reference, a version string, an XML string and a list of
 * localization binding references as one EMF model object. Each typed setter stores the new value
 * and, when adapters are attached, sends them a SET notification with the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods route package feature IDs to those same
 * accessors, so generic EMF code and typed callers read and change one shared state. The bindings
 * list is created on first access and then kept for every later caller.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Query Execution Plan Wrapper</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlanXml <em>Query Execution Plan Xml</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getLocalizationBindings <em>Localization Bindings</em>}</li>
 * </ul>
 */
public class QueryExecutionPlanWrapperImpl extends EObjectImpl implements QueryExecutionPlanWrapper {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 * @see #getQueryExecutionPlan()
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute.
	 * @see #getQueryExecutionPlanXml()
	 */
	protected static final String QUERY_EXECUTION_PLAN_XML_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute.
	 * @see #getQueryExecutionPlanXml()
	 */
	protected String queryExecutionPlanXml = QUERY_EXECUTION_PLAN_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLocalizationBindings() <em>Localization Bindings</em>}' reference list.
	 * @see #getLocalizationBindings()
	 */
	protected EList<LocalizationBinding> localizationBindings;

	/**
	 * The constructor is protected, so only subclasses and code in this package can construct the
	 * class. Both strings and the plan start as null, and the bindings list is not created until
	 * it is first requested.
	 */
	protected QueryExecutionPlanWrapperImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EObjectImpl uses this metaclass to map feature IDs to features for reflective access.
		return rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER;
	}

	/**
	 * Returns the field as stored, so a proxy placed here is never swapped for its target on read.
	 */
	public QueryExecutionPlan getQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		// The old value is kept before the field is overwritten so the notification can report
		// both. No equality check is made, so setting the same plan again still notifies.
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		// eNotificationRequired is false when no adapters are attached, which skips building a
		// notification that nobody would receive.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION, oldVersion, version));
	}

	public String getQueryExecutionPlanXml() {
		return queryExecutionPlanXml;
	}

	public void setQueryExecutionPlanXml(String newQueryExecutionPlanXml) {
		String oldQueryExecutionPlanXml = queryExecutionPlanXml;
		queryExecutionPlanXml = newQueryExecutionPlanXml;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML, oldQueryExecutionPlanXml, queryExecutionPlanXml));
	}

	/**
	 * Creating the list lazily lets eIsSet report an untouched feature as unset without allocating
	 * anything. The list holds plain references, not contained objects, and resolves proxies when
	 * its elements are read.
	 */
	public EList<LocalizationBinding> getLocalizationBindings() {
		if (localizationBindings == null) {
			localizationBindings = new EObjectResolvingEList<LocalizationBinding>(LocalizationBinding.class, this, rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS);
		}
		return localizationBindings;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag has no effect on the plan case because its getter never resolves. IDs
		// not listed here fall through to EObjectImpl.
		switch (featureID) {
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN:
				return getQueryExecutionPlan();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION:
				return getVersion();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML:
				return getQueryExecutionPlanXml();
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS:
				return getLocalizationBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION:
				setVersion((String)newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML:
				setQueryExecutionPlanXml((String)newValue);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS:
				// The value replaces the list's contents by clearing it and then adding all
				// elements. A value that is not a Collection throws ClassCastException only after
				// the clear, so the old bindings are already gone.
				getLocalizationBindings().clear();
				getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN:
				// Unsetting goes through the setters, so listeners receive an ordinary SET
				// notification back to the default.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML:
				setQueryExecutionPlanXml(QUERY_EXECUTION_PLAN_XML_EDEFAULT);
				return;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS:
				getLocalizationBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN:
				return queryExecutionPlan != null;
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__VERSION:
				// With a null default this reduces to version != null, so any non-null string
				// counts as set.
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__QUERY_EXECUTION_PLAN_XML:
				return QUERY_EXECUTION_PLAN_XML_EDEFAULT == null ? queryExecutionPlanXml != null : !QUERY_EXECUTION_PLAN_XML_EDEFAULT.equals(queryExecutionPlanXml);
			case rpcPackage.QUERY_EXECUTION_PLAN_WRAPPER__LOCALIZATION_BINDINGS:
				// A list that was never created and an empty list both count as unset, so eSet
				// with an empty collection leaves the feature unset.
				return localizationBindings != null && !localizationBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy, the attribute values are skipped and only EObjectImpl's own text is
		// returned.
		if (eIsProxy()) return super.toString();

		// For version "2" and no XML, the output is the base text followed by " (version: 2,
		// queryExecutionPlanXml: null)". The plan reference and the bindings are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", queryExecutionPlanXml: ");
		result.append(queryExecutionPlanXml);
		result.append(')');
		return result.toString();
	}

} //QueryExecutionPlanWrapperImpl
