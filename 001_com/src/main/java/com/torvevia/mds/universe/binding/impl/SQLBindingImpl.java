/*
 * Holds a binding's extra table references and two contained expressions, the result and the
 * filter, as an EMF model object. The reflective eGet, eSet, eUnset and eIsSet methods route a
 * BindingPackage feature ID to the typed accessors and pass any other ID to EntityBindingImpl.
 * Setting an expression runs in a fixed order: the old child is detached through eInverseRemove,
 * the new child is attached through eInverseAdd, the field is then swapped by basicSetResult or
 * basicSetFilter, and every notification gathered on the way is dispatched once at the end.
 * eInverseRemove is the entry point used when a contained expression is taken from this object
 * from the child's side.
 */
package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBinding;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>SQL Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getExtraTables <em>Extra Tables</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getResult <em>Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.binding.impl.SQLBindingImpl#getFilter <em>Filter</em>}</li>
 * </ul>
 */
public class SQLBindingImpl extends EntityBindingImpl implements SQLBinding {
	/**
	 * The cached value of the '{@link #getExtraTables() <em>Extra Tables</em>}' reference list.
	 * @see #getExtraTables()
	 */
	protected EList<Table> extraTables;

	/**
	 * The cached value of the '{@link #getResult() <em>Result</em>}' containment reference.
	 * @see #getResult()
	 */
	protected BusinessSQLEncodedExpression result;

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference.
	 * @see #getFilter()
	 */
	protected BusinessSQLEncodedExpression filter;

	protected SQLBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.SQL_BINDING;
	}

	/**
	 * The list is built on first access, so the field may stay null until a getter, eSet or eUnset
	 * touches it. EObjectResolvingEList holds plain references, not contained ones, and resolves
	 * proxies on element access.
	 */
	public EList<Table> getExtraTables() {
		if (extraTables == null) {
			extraTables = new EObjectResolvingEList<Table>(Table.class, this, BindingPackage.SQL_BINDING__EXTRA_TABLES);
		}
		return extraTables;
	}

	public BusinessSQLEncodedExpression getResult() {
		return result;
	}

	/**
	 * Swaps the field and queues a SET notification, but does no container bookkeeping. Callers
	 * must do the inverse calls and dispatch the returned chain themselves.
	 */
	public NotificationChain basicSetResult(BusinessSQLEncodedExpression newResult, NotificationChain msgs) {
		BusinessSQLEncodedExpression oldResult = result;
		result = newResult;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__RESULT, oldResult, newResult);
			// With no chain yet, the first notification becomes the chain head. Later ones are
			// appended to it.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setResult(BusinessSQLEncodedExpression newResult) {
		// Compared by identity. Passing the instance already held skips all container changes and
		// only fires a SET notification whose old and new values are the same object.
		if (newResult != result) {
			NotificationChain msgs = null;
			// Detaches the old child from this container. EOPPOSITE_FEATURE_BASE minus the feature
			// ID is how EMF names a containment feature that has no declared opposite.
			if (result != null)
				msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__RESULT, null, msgs);
			if (newResult != null)
				msgs = ((InternalEObject)newResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__RESULT, null, msgs);
			// The field changes only after both inverse calls, so the chain lists the child-side
			// changes before this object's own SET.
			msgs = basicSetResult(newResult, msgs);
			// Listeners see every change from the swap together, and only after the object is
			// consistent again.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__RESULT, newResult, newResult));
	}

	public BusinessSQLEncodedExpression getFilter() {
		return filter;
	}

	public NotificationChain basicSetFilter(BusinessSQLEncodedExpression newFilter, NotificationChain msgs) {
		BusinessSQLEncodedExpression oldFilter = filter;
		filter = newFilter;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__FILTER, oldFilter, newFilter);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap, dispatch sequence as setResult, using the filter
	 * feature ID.
	 */
	public void setFilter(BusinessSQLEncodedExpression newFilter) {
		if (newFilter != filter) {
			NotificationChain msgs = null;
			if (filter != null)
				msgs = ((InternalEObject)filter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__FILTER, null, msgs);
			if (newFilter != null)
				msgs = ((InternalEObject)newFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__FILTER, null, msgs);
			msgs = basicSetFilter(newFilter, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__FILTER, newFilter, newFilter));
	}

	/**
	 * A child calls this when it leaves this container, for example when it is added to another
	 * one. Only the basicSet method runs here, so no further inverse calls are made back to the
	 * child and the handshake does not loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING__RESULT:
				return basicSetResult(null, msgs);
			case BindingPackage.SQL_BINDING__FILTER:
				return basicSetFilter(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING__EXTRA_TABLES:
				return getExtraTables();
			case BindingPackage.SQL_BINDING__RESULT:
				return getResult();
			case BindingPackage.SQL_BINDING__FILTER:
				return getFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING__EXTRA_TABLES:
				// Replaces the whole list by clearing it and then adding all new elements.
				// newValue must be a Collection of Table. An empty collection leaves the list
				// empty, so eIsSet then reports the feature as unset.
				getExtraTables().clear();
				getExtraTables().addAll((Collection<? extends Table>)newValue);
				return;
			case BindingPackage.SQL_BINDING__RESULT:
				setResult((BusinessSQLEncodedExpression)newValue);
				return;
			case BindingPackage.SQL_BINDING__FILTER:
				setFilter((BusinessSQLEncodedExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING__EXTRA_TABLES:
				// Empties the list but keeps the list object.
				getExtraTables().clear();
				return;
			case BindingPackage.SQL_BINDING__RESULT:
				setResult((BusinessSQLEncodedExpression)null);
				return;
			case BindingPackage.SQL_BINDING__FILTER:
				setFilter((BusinessSQLEncodedExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BindingPackage.SQL_BINDING__EXTRA_TABLES:
				// An empty list counts as unset, the same as a list that was never created.
				return extraTables != null && !extraTables.isEmpty();
			case BindingPackage.SQL_BINDING__RESULT:
				return result != null;
			case BindingPackage.SQL_BINDING__FILTER:
				return filter != null;
		}
		return super.eIsSet(featureID);
	}

} //SQLBindingImpl
