/*
 * Holds five integer indexes, for caption, parent unique name, unique name, depth and ordinal, on
 * top of the features inherited from RelationalQueryObjectImpl. Each index has a typed getter and
 * a setter that stores the value and raises an EMF SET notification. The reflective eGet, eSet,
 * eUnset and eIsSet switch on feature IDs from QueryexecutionplanPackage and route every access to
 * those same accessors, while IDs outside the five go to the superclass, so inherited features
 * share one dispatch path. All five defaults are zero, and zero is also the value that eIsSet
 * treats as unset.
 */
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
 * <ul>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getCaptionIndex <em>Caption
 * Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getParentUniqueNameIndex <em>Parent
 * Unique Name Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getUniqueNameIndex <em>Unique Name
 * Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getDepthIndex <em>Depth
 * Index</em>}</li>
 * <li>{@link com.sap.sl.queryexecutionplan.impl.HierarchicalRelationalQueryObjectImpl#getOrdinalIndex <em>Ordinal
 * Index</em>}</li>
 * </ul>
 * </p>
 */
public class HierarchicalRelationalQueryObjectImpl extends RelationalQueryObjectImpl implements HierarchicalRelationalQueryObject {
	/**
	 * The default value of the '{@link #getCaptionIndex() <em>Caption Index</em>}' attribute.
	 * 
	 * @see #getCaptionIndex()
	 */
	protected static final int CAPTION_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCaptionIndex() <em>Caption Index</em>}' attribute.
	 * 
	 * @see #getCaptionIndex()
	 */
	protected int captionIndex = CAPTION_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getParentUniqueNameIndex() <em>Parent Unique Name Index</em>}' attribute.
	 * 
	 * @see #getParentUniqueNameIndex()
	 */
	protected static final int PARENT_UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getParentUniqueNameIndex() <em>Parent Unique Name Index</em>}' attribute.
	 * 
	 * @see #getParentUniqueNameIndex()
	 */
	protected int parentUniqueNameIndex = PARENT_UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueNameIndex() <em>Unique Name Index</em>}' attribute.
	 * 
	 * @see #getUniqueNameIndex()
	 */
	protected static final int UNIQUE_NAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUniqueNameIndex() <em>Unique Name Index</em>}' attribute.
	 * 
	 * @see #getUniqueNameIndex()
	 */
	protected int uniqueNameIndex = UNIQUE_NAME_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getDepthIndex() <em>Depth Index</em>}' attribute.
	 * 
	 * @see #getDepthIndex()
	 */
	protected static final int DEPTH_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDepthIndex() <em>Depth Index</em>}' attribute.
	 * 
	 * @see #getDepthIndex()
	 */
	protected int depthIndex = DEPTH_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrdinalIndex() <em>Ordinal Index</em>}' attribute.
	 * 
	 * @see #getOrdinalIndex()
	 */
	protected static final int ORDINAL_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrdinalIndex() <em>Ordinal Index</em>}' attribute.
	 * 
	 * @see #getOrdinalIndex()
	 */
	protected int ordinalIndex = ORDINAL_INDEX_EDEFAULT;

	/**
	 * Every index starts at its zero default, so a fresh object reports none of the five as set.
	 */
	protected HierarchicalRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective switches below rely on feature IDs that belong to this metaclass literal.
		return QueryexecutionplanPackage.Literals.HIERARCHICAL_RELATIONAL_QUERY_OBJECT;
	}

	public int getCaptionIndex() {
		return captionIndex;
	}

	/**
	 * The previous value is captured before assignment so the notification can carry it; changing
	 * 2 to 5 sends old 2 and new 5. A notification is built only when eNotificationRequired is
	 * true, and no equality check is made, so writing the same value again still notifies.
	 */
	public void setCaptionIndex(int newCaptionIndex) {
		int oldCaptionIndex = captionIndex;
		captionIndex = newCaptionIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX, oldCaptionIndex, captionIndex));
	}

	public int getParentUniqueNameIndex() {
		return parentUniqueNameIndex;
	}

	/**
	 * Follows the same capture, assign, then notify order as setCaptionIndex.
	 */
	public void setParentUniqueNameIndex(int newParentUniqueNameIndex) {
		int oldParentUniqueNameIndex = parentUniqueNameIndex;
		parentUniqueNameIndex = newParentUniqueNameIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX, oldParentUniqueNameIndex,
					parentUniqueNameIndex));
	}

	public int getUniqueNameIndex() {
		return uniqueNameIndex;
	}

	/**
	 * Same capture, assign, then notify order as the other index setters.
	 */
	public void setUniqueNameIndex(int newUniqueNameIndex) {
		int oldUniqueNameIndex = uniqueNameIndex;
		uniqueNameIndex = newUniqueNameIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX, oldUniqueNameIndex, uniqueNameIndex));
	}

	public int getDepthIndex() {
		return depthIndex;
	}

	/**
	 * Same pattern as the other setters; a depth of 3 written over 0 notifies with old 0 and new
	 * 3.
	 */
	public void setDepthIndex(int newDepthIndex) {
		int oldDepthIndex = depthIndex;
		depthIndex = newDepthIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX, oldDepthIndex, depthIndex));
	}

	public int getOrdinalIndex() {
		return ordinalIndex;
	}

	/**
	 * No range check is made here, so a negative index is stored and reported exactly as given.
	 */
	public void setOrdinalIndex(int newOrdinalIndex) {
		int oldOrdinalIndex = ordinalIndex;
		ordinalIndex = newOrdinalIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX, oldOrdinalIndex, ordinalIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each primitive index is boxed to Integer for the reflective API, and each feature ID
		// matches exactly one case.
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
		// Any other ID, including those of inherited features, is resolved by
		// RelationalQueryObjectImpl, with resolve and coreType passed through unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case unboxes through a cast, so a value that is not an Integer throws
		// ClassCastException and null throws NullPointerException before the field changes.
		switch (featureID) {
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__CAPTION_INDEX:
				setCaptionIndex((Integer) newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__PARENT_UNIQUE_NAME_INDEX:
				setParentUniqueNameIndex((Integer) newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__UNIQUE_NAME_INDEX:
				setUniqueNameIndex((Integer) newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__DEPTH_INDEX:
				setDepthIndex((Integer) newValue);
				return;
			case QueryexecutionplanPackage.HIERARCHICAL_RELATIONAL_QUERY_OBJECT__ORDINAL_INDEX:
				setOrdinalIndex((Integer) newValue);
				return;
		}
		// Each matched case returns early, so only unrecognized IDs reach the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters, so unsetting a non-default index fires an ordinary
		// SET notification, for example depth 3 back to 0.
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

	@Override
	public boolean eIsSet(int featureID) {
		// The answer comes only from comparison with the zero default, so an index explicitly set
		// to 0 is reported as unset, while any other value, negative ones included, is reported as
		// set.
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

	@Override
	public String toString() {
		// A proxy prints only the superclass text, leaving out the five indexes.
		if (eIsProxy())
			return super.toString();

		// The indexes follow the superclass text in declaration order, for example (captionIndex:
		// 1, parentUniqueNameIndex: 2, uniqueNameIndex: 3, depthIndex: 4, ordinalIndex: 5).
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
