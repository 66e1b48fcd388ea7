package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.DisplayHint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getAccess <em>Access</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForResult <em>For Result</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForFilter <em>For Filter</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isForSort <em>For Sort</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDisplayHint <em>Display Hint</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getDatabaseFormat <em>Database Format</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getLineage <em>Lineage</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getMapping <em>Mapping</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getTechnicalInformation <em>Technical Information</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isWithListOfValues <em>With List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getListOfValues <em>List Of Values</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#getLovMappingIndex <em>Lov Mapping Index</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovEditable <em>Lov Editable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovRefreshable <em>Lov Refreshable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovSearchable <em>Lov Searchable</em>}</li>
 *   <li>{@link com.torvevia.mds.universe.business.impl.BusinessObjectImpl#isLovFilterBeforeUse <em>Lov Filter Before Use</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessObjectImpl extends BusinessItemImpl implements BusinessObject {
	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.NUMERIC;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAccess() <em>Access</em>}' attribute.
	 * @see #getAccess()
	 */
	protected static final AccessType ACCESS_EDEFAULT = AccessType.PUBLIC;

	/**
	 * The cached value of the '{@link #getAccess() <em>Access</em>}' attribute.
	 * @see #getAccess()
	 */
	protected AccessType access = ACCESS_EDEFAULT;

	/**
	 * The default value of the '{@link #isForResult() <em>For Result</em>}' attribute.
	 * @see #isForResult()
	 */
	protected static final boolean FOR_RESULT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isForResult() <em>For Result</em>}' attribute.
	 * @see #isForResult()
	 */
	protected boolean forResult = FOR_RESULT_EDEFAULT;

	/**
	 * The default value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
	 * @see #isForFilter()
	 */
	protected static final boolean FOR_FILTER_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isForFilter() <em>For Filter</em>}' attribute.
	 * @see #isForFilter()
	 */
	protected boolean forFilter = FOR_FILTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
	 * @see #isForSort()
	 */
	protected static final boolean FOR_SORT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isForSort() <em>For Sort</em>}' attribute.
	 * @see #isForSort()
	 */
	protected boolean forSort = FOR_SORT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' containment reference.
	 * @see #getFormat()
	 */
	protected DisplayFormat format;

	/**
	 * The default value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
	 * @see #getDisplayHint()
	 */
	protected static final DisplayHint DISPLAY_HINT_EDEFAULT = DisplayHint.NONE;

	/**
	 * The cached value of the '{@link #getDisplayHint() <em>Display Hint</em>}' attribute.
	 * @see #getDisplayHint()
	 */
	protected DisplayHint displayHint = DISPLAY_HINT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDatabaseFormat() <em>Database Format</em>}' attribute.
	 * @see #getDatabaseFormat()
	 */
	protected static final String DATABASE_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDatabaseFormat() <em>Database Format</em>}' attribute.
	 * @see #getDatabaseFormat()
	 */
	protected String databaseFormat = DATABASE_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getLineage() <em>Lineage</em>}' attribute.
	 * @see #getLineage()
	 */
	protected static final String LINEAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLineage() <em>Lineage</em>}' attribute.
	 * @see #getLineage()
	 */
	protected String lineage = LINEAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMapping() <em>Mapping</em>}' attribute.
	 * @see #getMapping()
	 */
	protected static final String MAPPING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMapping() <em>Mapping</em>}' attribute.
	 * @see #getMapping()
	 */
	protected String mapping = MAPPING_EDEFAULT;

	/**
	 * The default value of the '{@link #getTechnicalInformation() <em>Technical Information</em>}' attribute.
	 * @see #getTechnicalInformation()
	 */
	protected static final String TECHNICAL_INFORMATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTechnicalInformation() <em>Technical Information</em>}' attribute.
	 * @see #getTechnicalInformation()
	 */
	protected String technicalInformation = TECHNICAL_INFORMATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * @see #isWithListOfValues()
	 */
	protected static final boolean WITH_LIST_OF_VALUES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isWithListOfValues() <em>With List Of Values</em>}' attribute.
	 * @see #isWithListOfValues()
	 */
	protected boolean withListOfValues = WITH_LIST_OF_VALUES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getListOfValues() <em>List Of Values</em>}' reference.
	 * @see #getListOfValues()
	 */
	protected Lov listOfValues;

	/**
	 * The default value of the '{@link #getLovMappingIndex() <em>Lov Mapping Index</em>}' attribute.
	 * @see #getLovMappingIndex()
	 */
	protected static final int LOV_MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLovMappingIndex() <em>Lov Mapping Index</em>}' attribute.
	 * @see #getLovMappingIndex()
	 */
	protected int lovMappingIndex = LOV_MAPPING_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isLovEditable() <em>Lov Editable</em>}' attribute.
	 * @see #isLovEditable()
	 */
	protected static final boolean LOV_EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLovEditable() <em>Lov Editable</em>}' attribute.
	 * @see #isLovEditable()
	 */
	protected boolean lovEditable = LOV_EDITABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isLovRefreshable() <em>Lov Refreshable</em>}' attribute.
	 * @see #isLovRefreshable()
	 */
	protected static final boolean LOV_REFRESHABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLovRefreshable() <em>Lov Refreshable</em>}' attribute.
	 * @see #isLovRefreshable()
	 */
	protected boolean lovRefreshable = LOV_REFRESHABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isLovSearchable() <em>Lov Searchable</em>}' attribute.
	 * @see #isLovSearchable()
	 */
	protected static final boolean LOV_SEARCHABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLovSearchable() <em>Lov Searchable</em>}' attribute.
	 * @see #isLovSearchable()
	 */
	protected boolean lovSearchable = LOV_SEARCHABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isLovFilterBeforeUse() <em>Lov Filter Before Use</em>}' attribute.
	 * @see #isLovFilterBeforeUse()
	 */
	protected static final boolean LOV_FILTER_BEFORE_USE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLovFilterBeforeUse() <em>Lov Filter Before Use</em>}' attribute.
	 * @see #isLovFilterBeforeUse()
	 */
	protected boolean lovFilterBeforeUse = LOV_FILTER_BEFORE_USE_EDEFAULT;

	/**
	 * Protected so that instances come from the model factory rather than from direct
	 * construction.
	 */
	protected BusinessObjectImpl() {
		super();
	}

	/**
	 * Identifies this object's metaclass as BUSINESS_OBJECT; the feature ids used throughout this
	 * class are positions in that metaclass.
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinessPackage.Literals.BUSINESS_OBJECT;
	}

	public DataType getDataType() {
		return dataType;
	}

	public void setDataType(DataType newDataType) {
		// The old value is read before the assignment so the SET notification can report both
		// values; swapping these lines would send the new value twice.
		DataType oldDataType = dataType;
		// A null data type is stored as the default, so the field is never null and eIsSet reports
		// false after setDataType(null). The notification carries the stored value, not the
		// argument.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DATA_TYPE, oldDataType, dataType));
	}

	public AccessType getAccess() {
		return access;
	}

	public void setAccess(AccessType newAccess) {
		AccessType oldAccess = access;
		// Same null rule as the data type: null becomes PUBLIC and counts as unset.
		access = newAccess == null ? ACCESS_EDEFAULT : newAccess;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__ACCESS, oldAccess, access));
	}

	public boolean isWithListOfValues() {
		return withListOfValues;
	}

	/**
	 * Only records the flag; it does not add or clear the list of values reference.
	 */
	public void setWithListOfValues(boolean newWithListOfValues) {
		boolean oldWithListOfValues = withListOfValues;
		withListOfValues = newWithListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES, oldWithListOfValues, withListOfValues));
	}

	public boolean isForResult() {
		return forResult;
	}

	public void setForResult(boolean newForResult) {
		boolean oldForResult = forResult;
		forResult = newForResult;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_RESULT, oldForResult, forResult));
	}

	public boolean isForFilter() {
		return forFilter;
	}

	public void setForFilter(boolean newForFilter) {
		boolean oldForFilter = forFilter;
		forFilter = newForFilter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_FILTER, oldForFilter, forFilter));
	}

	public boolean isForSort() {
		return forSort;
	}

	public void setForSort(boolean newForSort) {
		boolean oldForSort = forSort;
		forSort = newForSort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FOR_SORT, oldForSort, forSort));
	}

	/**
	 * Resolves a proxy list of values lazily on first access and keeps the resolved object in the
	 * field, so later calls skip resolution. A RESOLVE notification goes out only when resolution
	 * produced a different object; a proxy that cannot be resolved stays in place.
	 */
	public Lov getListOfValues() {
		if (listOfValues != null && listOfValues.eIsProxy()) {
			InternalEObject oldListOfValues = (InternalEObject)listOfValues;
			listOfValues = (Lov)eResolveProxy(oldListOfValues);
			if (listOfValues != oldListOfValues) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES, oldListOfValues, listOfValues));
			}
		}
		return listOfValues;
	}

	/**
	 * Returns the field as stored, which may still be an unresolved proxy; eGet uses this when
	 * resolve is false.
	 */
	public Lov basicGetListOfValues() {
		return listOfValues;
	}

	public void setListOfValues(Lov newListOfValues) {
		Lov oldListOfValues = listOfValues;
		listOfValues = newListOfValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES, oldListOfValues, listOfValues));
	}

	public int getLovMappingIndex() {
		return lovMappingIndex;
	}

	/**
	 * Any int is stored without a range check; the default is 0.
	 */
	public void setLovMappingIndex(int newLovMappingIndex) {
		int oldLovMappingIndex = lovMappingIndex;
		lovMappingIndex = newLovMappingIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX, oldLovMappingIndex, lovMappingIndex));
	}

	public boolean isLovEditable() {
		return lovEditable;
	}

	public void setLovEditable(boolean newLovEditable) {
		boolean oldLovEditable = lovEditable;
		lovEditable = newLovEditable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE, oldLovEditable, lovEditable));
	}

	public boolean isLovRefreshable() {
		return lovRefreshable;
	}

	public void setLovRefreshable(boolean newLovRefreshable) {
		boolean oldLovRefreshable = lovRefreshable;
		lovRefreshable = newLovRefreshable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE, oldLovRefreshable, lovRefreshable));
	}

	public boolean isLovSearchable() {
		return lovSearchable;
	}

	public void setLovSearchable(boolean newLovSearchable) {
		boolean oldLovSearchable = lovSearchable;
		lovSearchable = newLovSearchable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE, oldLovSearchable, lovSearchable));
	}

	public boolean isLovFilterBeforeUse() {
		return lovFilterBeforeUse;
	}

	public void setLovFilterBeforeUse(boolean newLovFilterBeforeUse) {
		boolean oldLovFilterBeforeUse = lovFilterBeforeUse;
		lovFilterBeforeUse = newLovFilterBeforeUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE, oldLovFilterBeforeUse, lovFilterBeforeUse));
	}

	public DisplayFormat getFormat() {
		return format;
	}

	/**
	 * Changes only this side of the containment and leaves the format's container untouched, so
	 * callers other than setFormat must keep both ends in step themselves. The returned chain must
	 * be dispatched by the caller, or the SET notification is lost.
	 */
	public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs) {
		DisplayFormat oldFormat = format;
		format = newFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FORMAT, oldFormat, newFormat);
			// A null chain starts here with this notification as its head; an existing chain gets
			// it appended in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFormat(DisplayFormat newFormat) {
		// Compares by identity. Only a different instance goes through the inverse remove and add;
		// passing the current format again skips the containment work.
		if (newFormat != format) {
			NotificationChain msgs = null;
			// -18 is the opposite-feature id of the format containment (feature 17)
			if (format != null)
				msgs = ((InternalEObject)format).eInverseRemove(this, -18, null, msgs);
			if (newFormat != null)
				msgs = ((InternalEObject)newFormat).eInverseAdd(this, -18, null, msgs);
			msgs = basicSetFormat(newFormat, msgs);
			// The removal, the add and the SET from basicSetFormat gather into one chain and are
			// dispatched together only here, so listeners see the whole swap after both ends are
			// consistent. A null chain means nothing needs sending.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__FORMAT, newFormat, newFormat));
	}

	public DisplayHint getDisplayHint() {
		return displayHint;
	}

	public void setDisplayHint(DisplayHint newDisplayHint) {
		DisplayHint oldDisplayHint = displayHint;
		// Null becomes NONE, which eIsSet treats as unset.
		displayHint = newDisplayHint == null ? DISPLAY_HINT_EDEFAULT : newDisplayHint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT, oldDisplayHint, displayHint));
	}

	public String getDatabaseFormat() {
		return databaseFormat;
	}

	/**
	 * Stored as given, null included; null is the default and reads as unset.
	 */
	public void setDatabaseFormat(String newDatabaseFormat) {
		String oldDatabaseFormat = databaseFormat;
		databaseFormat = newDatabaseFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT, oldDatabaseFormat, databaseFormat));
	}

	public String getLineage() {
		return lineage;
	}

	public void setLineage(String newLineage) {
		String oldLineage = lineage;
		lineage = newLineage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__LINEAGE, oldLineage, lineage));
	}

	public String getMapping() {
		return mapping;
	}

	public void setMapping(String newMapping) {
		String oldMapping = mapping;
		mapping = newMapping;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__MAPPING, oldMapping, mapping));
	}

	public String getTechnicalInformation() {
		return technicalInformation;
	}

	public void setTechnicalInformation(String newTechnicalInformation) {
		String oldTechnicalInformation = technicalInformation;
		technicalInformation = newTechnicalInformation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION, oldTechnicalInformation, technicalInformation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Called when the contained format is detached from its container elsewhere. It only
			// clears this side and queues the SET, and must not call setFormat, which would try to
			// remove the inverse link again.
			case BusinessPackage.BUSINESS_OBJECT__FORMAT:
				return basicSetFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
				return getDataType();
			case BusinessPackage.BUSINESS_OBJECT__ACCESS:
				return getAccess();
			case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
				return isForResult() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
				return isForFilter() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
				return isForSort() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__FORMAT:
				return getFormat();
			case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
				return getDisplayHint();
			case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
				return getDatabaseFormat();
			case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
				return getLineage();
			case BusinessPackage.BUSINESS_OBJECT__MAPPING:
				return getMapping();
			case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
				return getTechnicalInformation();
			case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				return isWithListOfValues() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
				// With resolve false the proxy is returned unresolved and no RESOLVE notification
				// is sent.
				if (resolve) return getListOfValues();
				return basicGetListOfValues();
			case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
				// A new Integer is created on every call, so callers should compare values, not
				// identity.
				return new Integer(getLovMappingIndex());
			case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
				return isLovEditable() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
				return isLovRefreshable() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
				return isLovSearchable() ? Boolean.TRUE : Boolean.FALSE;
			case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
				return isLovFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__ACCESS:
				setAccess((AccessType)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
				setForResult(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
				setForFilter(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
				setForSort(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__FORMAT:
				setFormat((DisplayFormat)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
				setDisplayHint((DisplayHint)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
				setDatabaseFormat((String)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
				setLineage((String)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__MAPPING:
				setMapping((String)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
				setTechnicalInformation((String)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				setWithListOfValues(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
				setListOfValues((Lov)newValue);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
				setLovMappingIndex(((Integer)newValue).intValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
				setLovEditable(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
				setLovRefreshable(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
				setLovSearchable(((Boolean)newValue).booleanValue());
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
				setLovFilterBeforeUse(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__ACCESS:
				setAccess(ACCESS_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
				setForResult(FOR_RESULT_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
				setForFilter(FOR_FILTER_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
				setForSort(FOR_SORT_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__FORMAT:
				// Unsetting the format goes through setFormat, so the old format is also detached
				// from this container.
				setFormat((DisplayFormat)null);
				return;
			case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
				setDisplayHint(DISPLAY_HINT_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
				setDatabaseFormat(DATABASE_FORMAT_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
				setLineage(LINEAGE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__MAPPING:
				setMapping(MAPPING_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
				setTechnicalInformation(TECHNICAL_INFORMATION_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				setWithListOfValues(WITH_LIST_OF_VALUES_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
				// Clearing the reference leaves the list of values object itself untouched,
				// because this is a plain reference and not a containment.
				setListOfValues((Lov)null);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
				setLovMappingIndex(LOV_MAPPING_INDEX_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
				setLovEditable(LOV_EDITABLE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
				setLovRefreshable(LOV_REFRESHABLE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
				setLovSearchable(LOV_SEARCHABLE_EDEFAULT);
				return;
			case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
				setLovFilterBeforeUse(LOV_FILTER_BEFORE_USE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinessPackage.BUSINESS_OBJECT__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__ACCESS:
				return access != ACCESS_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__FOR_RESULT:
				return forResult != FOR_RESULT_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__FOR_FILTER:
				return forFilter != FOR_FILTER_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__FOR_SORT:
				return forSort != FOR_SORT_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__FORMAT:
				// The format and the list of values have no default; any non-null value counts as
				// set.
				return format != null;
			case BusinessPackage.BUSINESS_OBJECT__DISPLAY_HINT:
				return displayHint != DISPLAY_HINT_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__DATABASE_FORMAT:
				return DATABASE_FORMAT_EDEFAULT == null ? databaseFormat != null : !DATABASE_FORMAT_EDEFAULT.equals(databaseFormat);
			case BusinessPackage.BUSINESS_OBJECT__LINEAGE:
				return LINEAGE_EDEFAULT == null ? lineage != null : !LINEAGE_EDEFAULT.equals(lineage);
			case BusinessPackage.BUSINESS_OBJECT__MAPPING:
				return MAPPING_EDEFAULT == null ? mapping != null : !MAPPING_EDEFAULT.equals(mapping);
			case BusinessPackage.BUSINESS_OBJECT__TECHNICAL_INFORMATION:
				return TECHNICAL_INFORMATION_EDEFAULT == null ? technicalInformation != null : !TECHNICAL_INFORMATION_EDEFAULT.equals(technicalInformation);
			case BusinessPackage.BUSINESS_OBJECT__WITH_LIST_OF_VALUES:
				return withListOfValues != WITH_LIST_OF_VALUES_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__LIST_OF_VALUES:
				// Reads the field directly, so a proxy counts as set without being resolved.
				return listOfValues != null;
			case BusinessPackage.BUSINESS_OBJECT__LOV_MAPPING_INDEX:
				return lovMappingIndex != LOV_MAPPING_INDEX_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__LOV_EDITABLE:
				return lovEditable != LOV_EDITABLE_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__LOV_REFRESHABLE:
				return lovRefreshable != LOV_REFRESHABLE_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__LOV_SEARCHABLE:
				return lovSearchable != LOV_SEARCHABLE_EDEFAULT;
			case BusinessPackage.BUSINESS_OBJECT__LOV_FILTER_BEFORE_USE:
				return lovFilterBeforeUse != LOV_FILTER_BEFORE_USE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A business object holds no attributes unless it is a dimension, a measure, a hierarchy or a
	 * level, which override this.
	 * @generated NOT
	 */
	public EList<Attribute> getAttributes() {
		return ECollections.emptyEList();
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataType: ");
		result.append(dataType);
		result.append(", access: ");
		result.append(access);
		result.append(", forResult: ");
		result.append(forResult);
		result.append(", forFilter: ");
		result.append(forFilter);
		result.append(", forSort: ");
		result.append(forSort);
		result.append(", displayHint: ");
		result.append(displayHint);
		result.append(", databaseFormat: ");
		result.append(databaseFormat);
		result.append(", lineage: ");
		result.append(lineage);
		result.append(", mapping: ");
		result.append(mapping);
		result.append(", technicalInformation: ");
		result.append(technicalInformation);
		result.append(", withListOfValues: ");
		result.append(withListOfValues);
		result.append(", lovMappingIndex: ");
		result.append(lovMappingIndex);
		result.append(", lovEditable: ");
		result.append(lovEditable);
		result.append(", lovRefreshable: ");
		result.append(lovRefreshable);
		result.append(", lovSearchable: ");
		result.append(lovSearchable);
		result.append(", lovFilterBeforeUse: ");
		result.append(lovFilterBeforeUse);
		result.append(')');
		return result.toString();
	}

} //BusinessObjectImpl
