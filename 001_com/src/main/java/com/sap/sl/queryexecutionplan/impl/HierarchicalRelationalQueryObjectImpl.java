package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Hierarchical Relational Query Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getCaptionIndex <em>Caption Index</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getParentUniqueNameIndex <em>Parent Unique Name Index</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getUniqueNameIndex <em>Unique Name Index</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getDepthIndex <em>Depth Index</em>}</li>
 *   <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getOrdinalIndex <em>Ordinal Index</em>}</li>
 * </ul>
 */
public class HierarchicalRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements HierarchicalRelationalQueryObject {
	/**
	 * The default value of the '{@link #getCaptionIndex() <em>Caption Index</em>}' attribute.
	 * @see #getCaptionIndex()
	 */
	protected static final int CAPTION_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCaptionIndex() <em>Caption Index</em>}' attribute.
	 * @see #getCaptionIndex()
	 */
	protected int captionIndex = CAPTION_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentUniqueNameIndex() <em>Parent Unique Name Index</em>}' attribute.
	 * @see #getParentUniqueNameIndex()
	 */
	protected static final int PARENT_UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getParentUniqueNameIndex() <em>Parent Unique Name Index</em>}' attribute.
	 * @see #getParentUniqueNameIndex()
	 */
	protected int parentUniqueNameIndex = PARENT_UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueNameIndex() <em>Unique Name Index</em>}' attribute.
	 * @see #getUniqueNameIndex()
	 */
	protected static final int UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUniqueNameIndex() <em>Unique Name Index</em>}' attribute.
	 * @see #getUniqueNameIndex()
	 */
	protected int uniqueNameIndex = UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getDepthIndex() <em>Depth Index</em>}' attribute.
	 * @see #getDepthIndex()
	 */
	protected static final int DEPTH_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDepthIndex() <em>Depth Index</em>}' attribute.
	 * @see #getDepthIndex()
	 */
	protected int depthIndex = DEPTH_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrdinalIndex() <em>Ordinal Index</em>}' attribute.
	 * @see #getOrdinalIndex()
	 */
	protected static final int ORDINAL_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrdinalIndex() <em>Ordinal Index</em>}' attribute.
	 * @see #getOrdinalIndex()
	 */
	protected int ordinalIndex = ORDINAL_INDEX_EDEFAULT;

	/**
	 * Protected so instances come from the package factory.
	 */
	protected HierarchicalRelationalQueryObjectImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT;
	}

	public int getCaptionIndex() {
		return captionIndex;
	}

	public void setCaptionIndex(int newCaptionIndex) {
		int oldCaptionIndex = captionIndex;
		captionIndex = newCaptionIndex;
		// IDs 2 to 6 continue after the superclass features; each setter's ID must match its case
		// in the switch methods below.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX, oldCaptionIndex, captionIndex));
	}

	public int getParentUniqueNameIndex() {
		return parentUniqueNameIndex;
	}

	public void setParentUniqueNameIndex(int newParentUniqueNameIndex) {
		int oldParentUniqueNameIndex = parentUniqueNameIndex;
		parentUniqueNameIndex = newParentUniqueNameIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX, oldParentUniqueNameIndex, parentUniqueNameIndex));
	}

	public int getUniqueNameIndex() {
		return uniqueNameIndex;
	}

	public void setUniqueNameIndex(int newUniqueNameIndex) {
		int oldUniqueNameIndex = uniqueNameIndex;
		uniqueNameIndex = newUniqueNameIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX, oldUniqueNameIndex, uniqueNameIndex));
	}

	public int getDepthIndex() {
		return depthIndex;
	}

	public void setDepthIndex(int newDepthIndex) {
		int oldDepthIndex = depthIndex;
		depthIndex = newDepthIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX, oldDepthIndex, depthIndex));
	}

	public int getOrdinalIndex() {
		return ordinalIndex;
	}

	public void setOrdinalIndex(int newOrdinalIndex) {
		int oldOrdinalIndex = ordinalIndex;
		ordinalIndex = newOrdinalIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX, oldOrdinalIndex, ordinalIndex));
	}

	// Feature IDs: 2 captionIndex, 3 parentUniqueNameIndex, 4 uniqueNameIndex, 5 depthIndex, 6 ordinalIndex
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each int index is boxed for the reflective API; eSet expects an Integer back for IDs 2
		// to 6.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				return new Integer(getCaptionIndex());
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				return new Integer(getParentUniqueNameIndex());
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				return new Integer(getUniqueNameIndex());
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				return new Integer(getDepthIndex());
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				return new Integer(getOrdinalIndex());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A non-Integer value throws ClassCastException and null throws NullPointerException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				setCaptionIndex(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				setParentUniqueNameIndex(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				setUniqueNameIndex(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				setDepthIndex(((Integer)newValue).intValue());
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				setOrdinalIndex(((Integer)newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default 0 through the setter, so listeners receive a SET notification.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				setCaptionIndex(CAPTION_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				setParentUniqueNameIndex(PARENT_UNIQUE_NAME_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				setUniqueNameIndex(UNIQUE_NAME_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				setDepthIndex(DEPTH_INDEX_EDEFAULT);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				setOrdinalIndex(ORDINAL_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * All five defaults are 0, so an index deliberately set to 0 reports as not set; serializers
	 * that skip unset features will drop it.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				return captionIndex != CAPTION_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				return parentUniqueNameIndex != PARENT_UNIQUE_NAME_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				return uniqueNameIndex != UNIQUE_NAME_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				return depthIndex != DEPTH_INDEX_EDEFAULT;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				return ordinalIndex != ORDINAL_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base text because their attributes are not loaded.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (captionIndex: ");
		result.append(captionIndex);
		result.append(", parentUniqueNameIndex: ");
		result.append(parentUniqueNameIndex);
		result.append(", uniqueNameIndex: ");
		result.append(uniqueNameIndex);
		result.append(", depthIndex: ");
		result.append(depthIndex);
		result.append(", ordinalIndex: ");
		result.append(ordinalIndex);
		result.append(')');
		return result.toString();
	}

} //HierarchicalRelationalQueryObjectImpl
