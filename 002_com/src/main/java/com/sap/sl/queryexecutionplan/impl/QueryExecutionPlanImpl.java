/*
 * Holds one query execution plan as an EMF model object. It owns a plan tree node, a data source
 * and job properties as single contained children, owns lists of data provider values and
 * parameters, keeps a set of forbidden object strings, and has three single-valued attributes:
 * status, universe identifier and an overloads flag. Typed getters and setters keep the fields and
 * send change notifications to listening adapters. The reflective eGet, eSet, eUnset and eIsSet
 * methods route by feature ID onto those same accessors, so both paths share one state.
 * eInverseRemove lets a contained child detach itself when it moves to another container.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Query Execution Plan</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getQueryExecPlanTree <em>Query Exec Plan Tree</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getDataSource <em>Data Source</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getUniverseIdentifier <em>Universe Identifier</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#isUniverseOverloadsApplied <em>Universe Overloads Applied</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getDataProviderValues <em>Data Provider Values</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getJobProperties <em>Job Properties</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.QueryExecutionPlanImpl#getForbiddenObjects <em>Forbidden Objects</em>}</li>
 * </ul>
 */
public class QueryExecutionPlanImpl extends EObjectImpl implements QueryExecutionPlan {
	/**
	 * The cached value of the '{@link #getQueryExecPlanTree() <em>Query Exec Plan Tree</em>}' containment reference.
	 * @see #getQueryExecPlanTree()
	 */
	protected QueryExecutionPlanNode queryExecPlanTree;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final Status STATUS_EDEFAULT = Status.GENERATED;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' containment reference.
	 * @see #getDataSource()
	 */
	protected DataSource dataSource;

	/**
	 * The default value of the '{@link #getUniverseIdentifier() <em>Universe Identifier</em>}' attribute.
	 * @see #getUniverseIdentifier()
	 */
	protected static final String UNIVERSE_IDENTIFIER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getUniverseIdentifier() <em>Universe Identifier</em>}' attribute.
	 * @see #getUniverseIdentifier()
	 */
	protected String universeIdentifier = UNIVERSE_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isUniverseOverloadsApplied() <em>Universe Overloads Applied</em>}' attribute.
	 * @see #isUniverseOverloadsApplied()
	 */
	protected static final boolean UNIVERSE_OVERLOADS_APPLIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUniverseOverloadsApplied() <em>Universe Overloads Applied</em>}' attribute.
	 * @see #isUniverseOverloadsApplied()
	 */
	protected boolean universeOverloadsApplied = UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataProviderValues() <em>Data Provider Values</em>}' containment reference list.
	 * @see #getDataProviderValues()
	 */
	protected EList<DataProviderValues> dataProviderValues;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getJobProperties() <em>Job Properties</em>}' containment reference.
	 * @see #getJobProperties()
	 */
	protected JobProperties jobProperties;

	/**
	 * The cached value of the '{@link #getForbiddenObjects() <em>Forbidden Objects</em>}' attribute list.
	 * @see #getForbiddenObjects()
	 */
	protected EList<String> forbiddenObjects;

	/**
	 * Protected, so only subclasses and classes in this package can create instances directly;
	 * every field starts at its declared default and the lists stay null until first read.
	 */
	protected QueryExecutionPlanImpl() {
		super();
	}

	/**
	 * Returns the metaclass this object reports; the feature IDs used in the reflective switches
	 * below are numbered against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN;
	}

	public QueryExecutionPlanNode getQueryExecPlanTree() {
		return queryExecPlanTree;
	}

	/**
	 * Stores the new node and, only when some adapter is listening, adds a SET notification to the
	 * given chain, or starts a new chain with it when msgs is null. It does not touch the child's
	 * container link, so callers must handle that first: setQueryExecPlanTree does so, and
	 * eInverseRemove is the child's own detach path.
	 */
	public NotificationChain basicSetQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree, NotificationChain msgs) {
		QueryExecutionPlanNode oldQueryExecPlanTree = queryExecPlanTree;
		queryExecPlanTree = newQueryExecPlanTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, oldQueryExecPlanTree, newQueryExecPlanTree);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Swaps the contained node in a fixed order: the old node has its container cleared, then the
	 * new node is attached to this plan, which also takes it out of any earlier container, and
	 * only then is the field set. All notifications collected in msgs are dispatched together at
	 * the end, so listeners see only the final state.
	 */
	public void setQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree) {
		// Setting the node that is already held skips all container work but still sends a SET
		// notification whose old and new values are the same object.
		if (newQueryExecPlanTree != queryExecPlanTree) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the child there is no opposite
			// reference to update, only its containment link to this plan.
			if (queryExecPlanTree != null)
				msgs = ((InternalEObject)queryExecPlanTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			if (newQueryExecPlanTree != null)
				msgs = ((InternalEObject)newQueryExecPlanTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			msgs = basicSetQueryExecPlanTree(newQueryExecPlanTree, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, newQueryExecPlanTree, newQueryExecPlanTree));
	}

	public Status getStatus() {
		return status;
	}

	/**
	 * A null status is replaced by STATUS_EDEFAULT (GENERATED), so the field is never null:
	 * setStatus(null) on a plan in another state notifies with that old state and GENERATED as the
	 * new value.
	 */
	public void setStatus(Status newStatus) {
		Status oldStatus = status;
		status = newStatus == null ? STATUS_EDEFAULT : newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS, oldStatus, status));
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Same contract as basicSetQueryExecPlanTree: it assigns and queues a notification, but the
	 * caller is responsible for the container link.
	 */
	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, oldDataSource, newDataSource);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, assign, dispatch order as setQueryExecPlanTree, for the
	 * contained data source.
	 */
	public void setDataSource(DataSource newDataSource) {
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null)
				msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, newDataSource, newDataSource));
	}

	public String getUniverseIdentifier() {
		return universeIdentifier;
	}

	/**
	 * Accepts null without substitution, unlike setStatus; a null identifier then counts as set in
	 * eIsSet because it differs from the non-null default.
	 */
	public void setUniverseIdentifier(String newUniverseIdentifier) {
		String oldUniverseIdentifier = universeIdentifier;
		universeIdentifier = newUniverseIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER, oldUniverseIdentifier, universeIdentifier));
	}

	public boolean isUniverseOverloadsApplied() {
		return universeOverloadsApplied;
	}

	/**
	 * Notifies on every call while adapters listen, even when the flag keeps its value.
	 */
	public void setUniverseOverloadsApplied(boolean newUniverseOverloadsApplied) {
		boolean oldUniverseOverloadsApplied = universeOverloadsApplied;
		universeOverloadsApplied = newUniverseOverloadsApplied;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED, oldUniverseOverloadsApplied, universeOverloadsApplied));
	}

	/**
	 * Created on first call and cached. Because it is a containment list, adding an object makes
	 * this plan its container and removes it from any earlier container, and removing it clears
	 * that link.
	 */
	public List<DataProviderValues> getDataProviderValues() {
		if (dataProviderValues == null) {
			dataProviderValues = new EObjectContainmentEList<DataProviderValues>(DataProviderValues.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
		}
		return dataProviderValues;
	}

	/**
	 * Lazily created containment list, with the same ownership rules as the data provider values
	 * list.
	 */
	public List<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS);
		}
		return parameters;
	}

	public JobProperties getJobProperties() {
		return jobProperties;
	}

	/**
	 * Same contract as the other basicSet methods, for the contained job properties.
	 */
	public NotificationChain basicSetJobProperties(JobProperties newJobProperties, NotificationChain msgs) {
		JobProperties oldJobProperties = jobProperties;
		jobProperties = newJobProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, oldJobProperties, newJobProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign, dispatch order as the other containment setters.
	 */
	public void setJobProperties(JobProperties newJobProperties) {
		if (newJobProperties != jobProperties) {
			NotificationChain msgs = null;
			if (jobProperties != null)
				msgs = ((InternalEObject)jobProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			if (newJobProperties != null)
				msgs = ((InternalEObject)newJobProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			msgs = basicSetJobProperties(newJobProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, newJobProperties, newJobProperties));
	}

	/**
	 * Unique list: adding a string already present is ignored, so adding "A" twice leaves one
	 * entry. The list is created lazily like the others.
	 */
	public List<String> getForbiddenObjects() {
		if (forbiddenObjects == null) {
			forbiddenObjects = new EDataTypeUniqueEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS);
		}
		return forbiddenObjects;
	}

	/**
	 * Called when a contained child leaves this plan, for example because it was added to another
	 * container. Single references are cleared through the basicSet methods and list entries
	 * through basicRemove; both skip inverse handling, so the call does not recurse back into the
	 * child. Any other ID goes to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				return basicSetQueryExecPlanTree(null, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return basicSetDataSource(null, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				return ((InternalEList<?>)getDataProviderValues()).basicRemove(otherEnd, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				return basicSetJobProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. Each case returns what the typed getter returns, so a list
	 * feature is created on its first reflective read too; resolve and coreType only matter for
	 * IDs passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				return getQueryExecPlanTree();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				return getStatus();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return getDataSource();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				return getUniverseIdentifier();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				return isUniverseOverloadsApplied();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				return getDataProviderValues();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return getParameters();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				return getJobProperties();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				return getForbiddenObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write. A list feature is replaced by clearing it and then adding every given
	 * element, so the caller's collection itself is never stored, and duplicates in it are dropped
	 * for forbidden objects.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				setQueryExecPlanTree((QueryExecutionPlanNode)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				setStatus((Status)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				setUniverseIdentifier((String)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				// Unboxing cast: a null newValue throws NullPointerException here rather than
				// restoring the default.
				setUniverseOverloadsApplied((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				// Clearing first detaches the previous children from this plan before the new ones
				// are attached.
				getDataProviderValues().clear();
				getDataProviderValues().addAll((Collection<? extends DataProviderValues>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				setJobProperties((JobProperties)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				getForbiddenObjects().clear();
				getForbiddenObjects().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its default. Containment references become null, which detaches the
	 * old child; attributes take their EDEFAULT constants; and lists are emptied.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				setQueryExecPlanTree((QueryExecutionPlanNode)null);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				setUniverseIdentifier(UNIVERSE_IDENTIFIER_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				setUniverseOverloadsApplied(UNIVERSE_OVERLOADS_APPLIED_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				getDataProviderValues().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				getParameters().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				setJobProperties((JobProperties)null);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				getForbiddenObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. The list checks read the field directly,
	 * so asking never creates a list, and a null list and an empty list both count as unset. A
	 * status explicitly set to GENERATED therefore reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				return queryExecPlanTree != null;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				return status != STATUS_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return dataSource != null;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				// Compares with equals, so any string with the same content as the default reads
				// as unset, while null reads as set.
				return UNIVERSE_IDENTIFIER_EDEFAULT == null ? universeIdentifier != null : !UNIVERSE_IDENTIFIER_EDEFAULT.equals(universeIdentifier);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				return universeOverloadsApplied != UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				return dataProviderValues != null && !dataProviderValues.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				return jobProperties != null;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				return forbiddenObjects != null && !forbiddenObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a proxy only the superclass text is printed. Otherwise the four attribute features are
	 * appended, and a forbidden-objects list that was never read prints as null; contained
	 * children are not included.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (status: ");
		result.append(status);
		result.append(", universeIdentifier: ");
		result.append(universeIdentifier);
		result.append(", universeOverloadsApplied: ");
		result.append(universeOverloadsApplied);
		result.append(", forbiddenObjects: ");
		result.append(forbiddenObjects);
		result.append(')');
		return result.toString();
	}

} //QueryExecutionPlanImpl
