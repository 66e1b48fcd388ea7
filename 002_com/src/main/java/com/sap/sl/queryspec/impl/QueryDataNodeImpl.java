/*
 * Leaf node of a query tree that refers to one BOQuery and keeps both ends of that link in step
 * through inverse add and remove calls. setBOQuery detaches from the old query, attaches to the
 * new one, then updates the field, collecting every notification in one chain that is dispatched
 * at the end. The tree methods treat this node as a leaf: it is its own rightmost leaf, it matches
 * data only by identity with its query, and erasing it just clears the reference.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Query Data Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryDataNodeImpl#getBOQuery <em>BO Query</em>}</li>
 * </ul>
 */
public class QueryDataNodeImpl extends QueryTreeNodeImpl implements QueryDataNode {
    /**
     * The cached value of the '{@link #getBOQuery() <em>BO Query</em>}' reference.
     * @see #getBOQuery()
     */
    protected BOQuery bOQuery;

    protected QueryDataNodeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return QueryspecPackage.Literals.QUERY_DATA_NODE;
    }

    public BOQuery getBOQuery() {
        return bOQuery;
    }

    /**
     * Updates only this side of the link. It adds its SET notification to msgs, or starts the
     * chain with it when msgs is null, and returns the chain so the caller decides when to
     * dispatch.
     */
    public NotificationChain basicSetBOQuery(BOQuery newBOQuery, NotificationChain msgs) {
        BOQuery oldBOQuery = bOQuery;
        bOQuery = newBOQuery;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, oldBOQuery, newBOQuery);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * When the argument is the same object as the current query, no inverse calls are made; a SET
     * notification with equal old and new values is sent instead if anyone listens.
     */
    public void setBOQuery(BOQuery newBOQuery) {
        if (newBOQuery != bOQuery) {
            NotificationChain msgs = null;
            // -3 is the opposite-end feature id derived from this node's BO query feature
            if (bOQuery != null)
                msgs = ((InternalEObject)bOQuery).eInverseRemove(this, -3, null, msgs);
            // The old query is released before the new one is bound, and both calls append to the
            // same chain.
            if (newBOQuery != null)
                msgs = ((InternalEObject)newBOQuery).eInverseAdd(this, -3, null, msgs);
            // The field changes only after both queries have been told, and its own notification
            // joins the chain, so listeners get every event in one dispatch after all updates are
            // done.
            msgs = basicSetBOQuery(newBOQuery, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_DATA_NODE__BO_QUERY, newBOQuery, newBOQuery));
    }

    /**
     * Matches by reference identity, not equals. For example, a node with no query returns itself
     * for findNodeWithData(null), and returns null for any other argument.
     */
    public QueryDataNode findNodeWithData(Object data) {
        return data == getBOQuery() ? this : null;
    }

    public boolean isLeaf() {
        return true;
    }

    public QueryTreeNode rightMostLeaf() {
        return this;
    }

    /**
     * Clears the link through setBOQuery so the query's side is released too. It returns true in
     * every case.
     */
    public boolean erase() {
        setBOQuery(null);
        return true;
    }

    /**
     * Called when the query side drops the link. Only the field is cleared, without calling back
     * into the query, which would otherwise repeat the removal.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
                return basicSetBOQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
                return getBOQuery();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
                setBOQuery((BOQuery) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
                setBOQuery((BOQuery)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case QueryspecPackage.QUERY_DATA_NODE__BO_QUERY:
                return bOQuery != null;
        }
        return super.eIsSet(featureID);
    }

} //QueryDataNodeImpl
