package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.LovType;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovColumn;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#isHierarchical <em>Hierarchical</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getCaptionColumnIndex <em>Caption Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getKeyColumnIndex <em>Key Column Index</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovImpl#getLevelCount <em>Level Count</em>}</li>
 * </ul>
 * </p>
 */
public class LovImpl extends EObjectImpl implements Lov {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final LovType TYPE_EDEFAULT = LovType.NONE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected LovType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * @see #isHierarchical()
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 * @see #isHierarchical()
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list.
	 * @see #getColumns()
	 */
	protected EList<LovColumn> columns;

	/**
	 * The default value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
	 * @see #getCaptionColumnIndex()
	 */
	protected static final int CAPTION_COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCaptionColumnIndex() <em>Caption Column Index</em>}' attribute.
	 * @see #getCaptionColumnIndex()
	 */
	protected int captionColumnIndex = CAPTION_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
	 * @see #getKeyColumnIndex()
	 */
	protected static final int KEY_COLUMN_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getKeyColumnIndex() <em>Key Column Index</em>}' attribute.
	 * @see #getKeyColumnIndex()
	 */
	protected int keyColumnIndex = KEY_COLUMN_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 * @see #getLevelCount()
	 */
	protected static final int LEVEL_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelCount() <em>Level Count</em>}' attribute.
	 * @see #getLevelCount()
	 */
	protected int levelCount = LEVEL_COUNT_EDEFAULT;

	/**
	 * Instances are created through the package's factory, so the constructor is kept protected;
	 * all fields start at their declared defaults.
	 */
	protected LovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOV;
	}

	public LovType getType() {
		return type;
	}

	public void setType(LovType newType) {
		LovType oldType = type;
		// A null type is stored as TYPE_EDEFAULT, so getType never returns null and the
		// notification reports the stored value rather than null.
		type = newType == null ? TYPE_EDEFAULT : newType;
		// Notifications are built only when an adapter is attached, so a setter on an unobserved
		// object costs one field write.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__TYPE, oldType, type));
	}

	public boolean isHierarchical() {
		return hierarchical;
	}

	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	public EList<LovColumn> getColumns() {
		// The list is created on first access; eIsSet reads the field directly so that asking
		// whether columns are set does not allocate it.
		if (columns == null) {
			// A containment list makes this Lov the container of each column; adding a column held
			// elsewhere moves it out of its old container.
			columns = new EObjectContainmentEList<LovColumn>(LovColumn.class, this, rpcPackage.LOV__COLUMNS);
		}
		return columns;
	}

	public int getCaptionColumnIndex() {
		return captionColumnIndex;
	}

	public void setCaptionColumnIndex(int newCaptionColumnIndex) {
		int oldCaptionColumnIndex = captionColumnIndex;
		captionColumnIndex = newCaptionColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__CAPTION_COLUMN_INDEX, oldCaptionColumnIndex, captionColumnIndex));
	}

	public int getKeyColumnIndex() {
		return keyColumnIndex;
	}

	public void setKeyColumnIndex(int newKeyColumnIndex) {
		int oldKeyColumnIndex = keyColumnIndex;
		keyColumnIndex = newKeyColumnIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__KEY_COLUMN_INDEX, oldKeyColumnIndex, keyColumnIndex));
	}

	public int getLevelCount() {
		return levelCount;
	}

	public void setLevelCount(int newLevelCount) {
		int oldLevelCount = levelCount;
		levelCount = newLevelCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, rpcPackage.LOV__LEVEL_COUNT, oldLevelCount, levelCount));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case rpcPackage.LOV__COLUMNS:
				// Called when a contained column leaves this list from the other side; basicRemove
				// drops it without sending the inverse call back, which would recurse.
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case rpcPackage.LOV__TYPE:
				return getType();
			case rpcPackage.LOV__HIERARCHICAL:
				return isHierarchical();
			case rpcPackage.LOV__COLUMNS:
				return getColumns();
			case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
				// Integer attributes are boxed for the reflective API; eSet unboxes them again, so
				// passing null there throws a NullPointerException.
				return new Integer(getCaptionColumnIndex());
			case rpcPackage.LOV__KEY_COLUMN_INDEX:
				return new Integer(getKeyColumnIndex());
			case rpcPackage.LOV__LEVEL_COUNT:
				return new Integer(getLevelCount());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case rpcPackage.LOV__TYPE:
				// Reflective set goes through the typed setter so a null type still falls back to
				// TYPE_EDEFAULT and observers are notified.
				setType((LovType)newValue);
				return;
			case rpcPackage.LOV__HIERARCHICAL:
				setHierarchical((Boolean)newValue);
				return;
			case rpcPackage.LOV__COLUMNS:
				// The list is replaced by clearing and refilling, so the result has exactly the
				// given columns in the given order; columns taken from another container are moved
				// here.
				getColumns().clear();
				getColumns().addAll((Collection<? extends LovColumn>)newValue);
				return;
			case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
				setCaptionColumnIndex((Integer)newValue);
				return;
			case rpcPackage.LOV__KEY_COLUMN_INDEX:
				setKeyColumnIndex((Integer)newValue);
				return;
			case rpcPackage.LOV__LEVEL_COUNT:
				setLevelCount((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case rpcPackage.LOV__HIERARCHICAL:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case rpcPackage.LOV__COLUMNS:
				getColumns().clear();
				return;
			case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
				setCaptionColumnIndex(CAPTION_COLUMN_INDEX_EDEFAULT);
				return;
			case rpcPackage.LOV__KEY_COLUMN_INDEX:
				setKeyColumnIndex(KEY_COLUMN_INDEX_EDEFAULT);
				return;
			case rpcPackage.LOV__LEVEL_COUNT:
				setLevelCount(LEVEL_COUNT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case rpcPackage.LOV__TYPE:
				// Type compares by identity with the default, which is sound for enum literals;
				// after a null set the value equals the default and reads as unset.
				return type != TYPE_EDEFAULT;
			case rpcPackage.LOV__HIERARCHICAL:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case rpcPackage.LOV__COLUMNS:
				// A list that was never created and an empty list both count as unset, matching
				// eUnset, which only clears.
				return columns != null && !columns.isEmpty();
			case rpcPackage.LOV__CAPTION_COLUMN_INDEX:
				return captionColumnIndex != CAPTION_COLUMN_INDEX_EDEFAULT;
			case rpcPackage.LOV__KEY_COLUMN_INDEX:
				// Key column index defaults to -1 rather than 0, so setting it to 0 counts as set
				// while caption index 0 does not.
				return keyColumnIndex != KEY_COLUMN_INDEX_EDEFAULT;
			case rpcPackage.LOV__LEVEL_COUNT:
				return levelCount != LEVEL_COUNT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only its identity and proxy URI, since its attribute values are not
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(", captionColumnIndex: ");
		result.append(captionColumnIndex);
		result.append(", keyColumnIndex: ");
		result.append(keyColumnIndex);
		result.append(", levelCount: ");
		result.append(levelCount);
		result.append(')');
		return result.toString();
	}

} //LovImpl
