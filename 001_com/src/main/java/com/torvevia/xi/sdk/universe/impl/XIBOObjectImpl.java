package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBO Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDetails <em>Details</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getAggregationFunction <em>Aggregation Function</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getAxisId <em>Axis Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getBasicDate <em>Basic Date</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getConditionId <em>Condition Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDateInputFormat <em>Date Input Format</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDerivedDateType <em>Derived Date Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getInputMask <em>Input Mask</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getLovId <em>Lov Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getYear <em>Year</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getMonth <em>Month</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getQuarter <em>Quarter</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getWeek <em>Week</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getOutputMask <em>Output Mask</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getSecurityLevel <em>Security Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getLov <em>Lov</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getWeight <em>Weight</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getQualification <em>Qualification</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getKeys <em>Keys</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIBOObjectImpl#getFormat <em>Format</em>}</li>
 * </ul>
 */
public class XIBOObjectImpl extends XIBOObjectItemImpl implements XIBOObject {
	/**
	 * The cached value of the '{@link #getDetails() <em>Details</em>}' containment reference list.
	 * @see #getDetails()
	 */
	protected EList<XIBOObject> details;

	/**
	 * The default value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * @see #getAggregationFunction()
	 */
	protected static final int AGGREGATION_FUNCTION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAggregationFunction() <em>Aggregation Function</em>}' attribute.
	 * @see #getAggregationFunction()
	 */
	protected int aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getAxisId() <em>Axis Id</em>}' attribute.
	 * @see #getAxisId()
	 */
	protected static final Integer AXIS_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAxisId() <em>Axis Id</em>}' attribute.
	 * @see #getAxisId()
	 */
	protected Integer axisId = AXIS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getBasicDate() <em>Basic Date</em>}' attribute.
	 * @see #getBasicDate()
	 */
	protected static final int BASIC_DATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBasicDate() <em>Basic Date</em>}' attribute.
	 * @see #getBasicDate()
	 */
	protected int basicDate = BASIC_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConditionId() <em>Condition Id</em>}' attribute.
	 * @see #getConditionId()
	 */
	protected static final int CONDITION_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getConditionId() <em>Condition Id</em>}' attribute.
	 * @see #getConditionId()
	 */
	protected int conditionId = CONDITION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDateInputFormat() <em>Date Input Format</em>}' attribute.
	 * @see #getDateInputFormat()
	 */
	protected static final String DATE_INPUT_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDateInputFormat() <em>Date Input Format</em>}' attribute.
	 * @see #getDateInputFormat()
	 */
	protected String dateInputFormat = DATE_INPUT_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getDerivedDateType() <em>Derived Date Type</em>}' attribute.
	 * @see #getDerivedDateType()
	 */
	protected static final XIDerivedDateType DERIVED_DATE_TYPE_EDEFAULT = XIDerivedDateType.NO_DERIVED_DATE;

	/**
	 * The cached value of the '{@link #getDerivedDateType() <em>Derived Date Type</em>}' attribute.
	 * @see #getDerivedDateType()
	 */
	protected XIDerivedDateType derivedDateType = DERIVED_DATE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
	 * @see #getInputMask()
	 */
	protected static final String INPUT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInputMask() <em>Input Mask</em>}' attribute.
	 * @see #getInputMask()
	 */
	protected String inputMask = INPUT_MASK_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovId() <em>Lov Id</em>}' attribute.
	 * @see #getLovId()
	 */
	protected static final int LOV_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLovId() <em>Lov Id</em>}' attribute.
	 * @see #getLovId()
	 */
	protected int lovId = LOV_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getYear() <em>Year</em>}' attribute.
	 * @see #getYear()
	 */
	protected static final int YEAR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getYear() <em>Year</em>}' attribute.
	 * @see #getYear()
	 */
	protected int year = YEAR_EDEFAULT;

	/**
	 * The default value of the '{@link #getMonth() <em>Month</em>}' attribute.
	 * @see #getMonth()
	 */
	protected static final int MONTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMonth() <em>Month</em>}' attribute.
	 * @see #getMonth()
	 */
	protected int month = MONTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuarter() <em>Quarter</em>}' attribute.
	 * @see #getQuarter()
	 */
	protected static final int QUARTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getQuarter() <em>Quarter</em>}' attribute.
	 * @see #getQuarter()
	 */
	protected int quarter = QUARTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeek() <em>Week</em>}' attribute.
	 * @see #getWeek()
	 */
	protected static final int WEEK_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeek() <em>Week</em>}' attribute.
	 * @see #getWeek()
	 */
	protected int week = WEEK_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputMask() <em>Output Mask</em>}' attribute.
	 * @see #getOutputMask()
	 */
	protected static final String OUTPUT_MASK_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputMask() <em>Output Mask</em>}' attribute.
	 * @see #getOutputMask()
	 */
	protected String outputMask = OUTPUT_MASK_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * @see #getProperties()
	 */
	protected static final int PROPERTIES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * @see #getProperties()
	 */
	protected int properties = PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
	 * @see #getSecurityLevel()
	 */
	protected static final int SECURITY_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSecurityLevel() <em>Security Level</em>}' attribute.
	 * @see #getSecurityLevel()
	 */
	protected int securityLevel = SECURITY_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLov() <em>Lov</em>}' attribute.
	 * @see #getLov()
	 */
	protected static final String LOV_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLov() <em>Lov</em>}' attribute.
	 * @see #getLov()
	 */
	protected String lov = LOV_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected static final int WEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute.
	 * @see #getWeight()
	 */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 * @see #getQualification()
	 */
	protected static final int QUALIFICATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 * @see #getQualification()
	 */
	protected int qualification = QUALIFICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeys() <em>Keys</em>}' containment reference list.
	 * @see #getKeys()
	 */
	protected EList<XIKey> keys;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' containment reference.
	 * @see #getFormat()
	 */
	protected DisplayFormat format;

	protected XIBOObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_OBJECT;
	}

	public EList<XIBOObject> getDetails() {
		if (details == null) {
			// Built lazily so an object with no details holds no list; 17 is the details feature
			// id, and the list makes this object the container of each added XIBOObject, removing
			// it from any previous container.
			details = new EObjectContainmentEList<XIBOObject>(XIBOObject.class, this, UniversePackage.XIBO_OBJECT__DETAILS);
		}
		return details;
	}

	/**
	 * Returns a shared empty list instead of creating the backing list, so read-only access on an
	 * untouched object allocates nothing and eIsSet stays false; it must not be modified.
	 */
	public EList<XIBOObject> getDetailsReadOnly() {
		if (details == null) {
			return ECollections.emptyEList();
		}
		return details;
	}

	public int getAggregationFunction() {
		return aggregationFunction;
	}

	public void setAggregationFunction(int newAggregationFunction) {
		int oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
		}
	}

	public Integer getAxisId() {
		return axisId;
	}

	/**
	 * Unlike the int features, axis id may be null, which is also its default and counts as unset.
	 */
	public void setAxisId(Integer newAxisId) {
		Integer oldAxisId = axisId;
		axisId = newAxisId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__AXIS_ID, oldAxisId, axisId));
		}
	}

	public int getBasicDate() {
		return basicDate;
	}

	public void setBasicDate(int newBasicDate) {
		int oldBasicDate = basicDate;
		basicDate = newBasicDate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__BASIC_DATE, oldBasicDate, basicDate));
		}
	}

	public int getConditionId() {
		return conditionId;
	}

	public void setConditionId(int newConditionId) {
		int oldConditionId = conditionId;
		conditionId = newConditionId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__CONDITION_ID, oldConditionId, conditionId));
		}
	}

	public String getDateInputFormat() {
		return dateInputFormat;
	}

	public void setDateInputFormat(String newDateInputFormat) {
		String oldDateInputFormat = dateInputFormat;
		dateInputFormat = newDateInputFormat;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__DATE_INPUT_FORMAT, oldDateInputFormat, dateInputFormat));
		}
	}

	public XIDerivedDateType getDerivedDateType() {
		return derivedDateType;
	}

	public void setDerivedDateType(XIDerivedDateType newDerivedDateType) {
		XIDerivedDateType oldDerivedDateType = derivedDateType;
		// A null argument is stored as NO_DERIVED_DATE, so the field is never null and eIsSet can
		// compare it by identity.
		derivedDateType = newDerivedDateType == null ? DERIVED_DATE_TYPE_EDEFAULT : newDerivedDateType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__DERIVED_DATE_TYPE, oldDerivedDateType, derivedDateType));
		}
	}

	public String getInputMask() {
		return inputMask;
	}

	public void setInputMask(String newInputMask) {
		String oldInputMask = inputMask;
		inputMask = newInputMask;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__INPUT_MASK, oldInputMask, inputMask));
		}
	}

	public int getLovId() {
		return lovId;
	}

	public void setLovId(int newLovId) {
		int oldLovId = lovId;
		lovId = newLovId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__LOV_ID, oldLovId, lovId));
		}
	}

	public int getYear() {
		return year;
	}

	public void setYear(int newYear) {
		int oldYear = year;
		year = newYear;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__YEAR, oldYear, year));
		}
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int newMonth) {
		int oldMonth = month;
		month = newMonth;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__MONTH, oldMonth, month));
		}
	}

	public int getQuarter() {
		return quarter;
	}

	public void setQuarter(int newQuarter) {
		int oldQuarter = quarter;
		quarter = newQuarter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__QUARTER, oldQuarter, quarter));
		}
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int newWeek) {
		int oldWeek = week;
		week = newWeek;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__WEEK, oldWeek, week));
		}
	}

	public String getOutputMask() {
		return outputMask;
	}

	public void setOutputMask(String newOutputMask) {
		String oldOutputMask = outputMask;
		outputMask = newOutputMask;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__OUTPUT_MASK, oldOutputMask, outputMask));
		}
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int newProperties) {
		int oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__PROPERTIES, oldProperties, properties));
		}
	}

	/**
	 * Tells whether any of the bits in the given mask are set in the properties.
	 */
	public boolean isPropertySet(int mask) {
		// True when any bit of mask is set, not all; for properties 0b0101 and mask 0b0110 the
		// result is true.
		return (getProperties() & mask) != 0;
	}

	/**
	 * Sets or clears the bits of the given mask in the properties.
	 */
	public void setProperties(int mask, boolean enabled) {
		// Read-modify-write through setProperties(int), so one notification carries the whole old
		// and new value; for p = 0b0101, mask 0b0010 enabled gives 0b0111 and disabled with mask
		// 0b0100 gives 0b0001.
		int p = getProperties();
		setProperties((enabled) ? (p | mask) : p & ~mask);
	}

	public int getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(int newSecurityLevel) {
		int oldSecurityLevel = securityLevel;
		securityLevel = newSecurityLevel;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__SECURITY_LEVEL, oldSecurityLevel, securityLevel));
		}
	}

	public String getLov() {
		return lov;
	}

	public void setLov(String newLov) {
		String oldLov = lov;
		lov = newLov;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__LOV, oldLov, lov));
		}
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__WEIGHT, oldWeight, weight));
		}
	}

	public int getQualification() {
		return qualification;
	}

	public void setQualification(int newQualification) {
		int oldQualification = qualification;
		qualification = newQualification;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__QUALIFICATION, oldQualification, qualification));
		}
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		// A null argument is stored as XIDataType.NULL, keeping the field non-null for eIsSet and
		// toString.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__DATA_TYPE, oldDataType, dataType));
		}
	}

	public EList<XIKey> getKeys() {
		if (keys == null) {
			// Built lazily; 37 is the keys feature id and 3 the feature id on XIKey that points
			// back to this object, which the list keeps in step on add and remove.
			keys = new EObjectContainmentWithInverseEList<XIKey>(XIKey.class, this, UniversePackage.XIBO_OBJECT__KEYS, 3);
		}
		return keys;
	}

	/**
	 * Same read-only rule as getDetailsReadOnly: the empty list must not be written to.
	 */
	public EList<XIKey> getKeysReadOnly() {
		if (keys == null) {
			return ECollections.emptyEList();
		}
		return keys;
	}

	public DisplayFormat getFormat() {
		return format;
	}

	/**
	 * Sets the field and queues the change notification without touching the inverse side; callers
	 * must already have handled eInverseRemove/eInverseAdd. The notification is appended to msgs,
	 * or becomes msgs when none was passed, so the caller dispatches everything at once.
	 */
	public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs) {
		DisplayFormat oldFormat = format;
		format = newFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__FORMAT, oldFormat, newFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing the format detaches the old value from this container before the new one is
	 * attached, and all resulting notifications go out in one dispatch after the field changes, so
	 * listeners never see a half-updated pair.
	 */
	public void setFormat(DisplayFormat newFormat) {
		// Setting the same instance again, including null onto null, skips the containment
		// bookkeeping but still fires a SET notification whose old and new values are equal.
		if (newFormat != format) {
			NotificationChain msgs = null;
			if (format != null)
				msgs = ((InternalEObject)format).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT__FORMAT, null, msgs);
			if (newFormat != null)
				msgs = ((InternalEObject)newFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UniversePackage.XIBO_OBJECT__FORMAT, null, msgs);
			msgs = basicSetFormat(newFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.XIBO_OBJECT__FORMAT, newFormat, newFormat));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only keys (37) receives inverse adds here, since it is the one list built with an
		// inverse feature; details and format fall through to the superclass.
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__KEYS:
				// The double cast is needed because basicAdd takes the element type as
				// InternalEObject while the list is typed as XIKey; basicAdd adds without calling
				// back into the inverse, which would otherwise recurse.
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getKeys()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Feature ids 17, 37 and 38 are this class's containment features; every other id is
		// passed up, so they must stay in step with UniversePackage and with the superclass's
		// range below 17.
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__DETAILS:
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
			case UniversePackage.XIBO_OBJECT__KEYS:
				return ((InternalEList<?>)getKeys()).basicRemove(otherEnd, msgs);
			case UniversePackage.XIBO_OBJECT__FORMAT:
				// Removing the format from this side only clears the field; the child has already
				// released its container.
				return basicSetFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__DETAILS:
				return getDetails();
			case UniversePackage.XIBO_OBJECT__AGGREGATION_FUNCTION:
				return Integer.valueOf(getAggregationFunction());
			case UniversePackage.XIBO_OBJECT__AXIS_ID:
				return getAxisId();
			case UniversePackage.XIBO_OBJECT__BASIC_DATE:
				return Integer.valueOf(getBasicDate());
			case UniversePackage.XIBO_OBJECT__CONDITION_ID:
				return Integer.valueOf(getConditionId());
			case UniversePackage.XIBO_OBJECT__DATE_INPUT_FORMAT:
				return getDateInputFormat();
			case UniversePackage.XIBO_OBJECT__DERIVED_DATE_TYPE:
				return getDerivedDateType();
			case UniversePackage.XIBO_OBJECT__INPUT_MASK:
				return getInputMask();
			case UniversePackage.XIBO_OBJECT__LOV_ID:
				return Integer.valueOf(getLovId());
			case UniversePackage.XIBO_OBJECT__YEAR:
				return Integer.valueOf(getYear());
			case UniversePackage.XIBO_OBJECT__MONTH:
				return Integer.valueOf(getMonth());
			case UniversePackage.XIBO_OBJECT__QUARTER:
				return Integer.valueOf(getQuarter());
			case UniversePackage.XIBO_OBJECT__WEEK:
				return Integer.valueOf(getWeek());
			case UniversePackage.XIBO_OBJECT__OUTPUT_MASK:
				return getOutputMask();
			case UniversePackage.XIBO_OBJECT__PROPERTIES:
				return Integer.valueOf(getProperties());
			case UniversePackage.XIBO_OBJECT__SECURITY_LEVEL:
				return Integer.valueOf(getSecurityLevel());
			case UniversePackage.XIBO_OBJECT__LOV:
				return getLov();
			case UniversePackage.XIBO_OBJECT__WEIGHT:
				return Integer.valueOf(getWeight());
			case UniversePackage.XIBO_OBJECT__QUALIFICATION:
				return Integer.valueOf(getQualification());
			case UniversePackage.XIBO_OBJECT__DATA_TYPE:
				return getDataType();
			case UniversePackage.XIBO_OBJECT__KEYS:
				return getKeys();
			case UniversePackage.XIBO_OBJECT__FORMAT:
				return getFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__DETAILS:
				// Setting a list feature replaces its contents; the argument must be a Collection
				// of XIBOObject, or a ClassCastException is thrown after the list has already been
				// cleared.
				getDetails().clear();
				getDetails().addAll((Collection<? extends XIBOObject>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__AGGREGATION_FUNCTION:
				// Unboxing a null value for an int feature throws NullPointerException; only axis
				// id (19) accepts null.
				setAggregationFunction((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__AXIS_ID:
				setAxisId((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__BASIC_DATE:
				setBasicDate((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__CONDITION_ID:
				setConditionId((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__DATE_INPUT_FORMAT:
				setDateInputFormat((String)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__DERIVED_DATE_TYPE:
				setDerivedDateType((XIDerivedDateType)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__INPUT_MASK:
				setInputMask((String)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__LOV_ID:
				setLovId((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__YEAR:
				setYear((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__MONTH:
				setMonth((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__QUARTER:
				setQuarter((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__WEEK:
				setWeek((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__OUTPUT_MASK:
				setOutputMask((String)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__PROPERTIES:
				setProperties(((Integer)newValue).intValue());
				return;
			case UniversePackage.XIBO_OBJECT__SECURITY_LEVEL:
				setSecurityLevel((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__LOV:
				setLov((String)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__WEIGHT:
				setWeight((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__QUALIFICATION:
				setQualification((Integer)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__DATA_TYPE:
				setDataType((XIDataType)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__KEYS:
				// Clears and refills the contained keys, so each removed key loses its
				// back-reference before the new ones gain theirs.
				getKeys().clear();
				getKeys().addAll((Collection<? extends XIKey>)newValue);
				return;
			case UniversePackage.XIBO_OBJECT__FORMAT:
				// Goes through setFormat so the old and new format get their container links
				// updated.
				setFormat((DisplayFormat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__DETAILS:
				// Unsetting a list only empties it; the list object stays, and eIsSet reports
				// false because it is empty.
				getDetails().clear();
				return;
			case UniversePackage.XIBO_OBJECT__AGGREGATION_FUNCTION:
				setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__AXIS_ID:
				setAxisId(AXIS_ID_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__BASIC_DATE:
				setBasicDate(BASIC_DATE_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__CONDITION_ID:
				setConditionId(CONDITION_ID_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__DATE_INPUT_FORMAT:
				setDateInputFormat(DATE_INPUT_FORMAT_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__DERIVED_DATE_TYPE:
				setDerivedDateType(DERIVED_DATE_TYPE_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__INPUT_MASK:
				setInputMask(INPUT_MASK_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__LOV_ID:
				setLovId(LOV_ID_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__YEAR:
				setYear(YEAR_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__MONTH:
				setMonth(MONTH_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__QUARTER:
				setQuarter(QUARTER_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__WEEK:
				setWeek(WEEK_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__OUTPUT_MASK:
				setOutputMask(OUTPUT_MASK_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__PROPERTIES:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__SECURITY_LEVEL:
				setSecurityLevel(SECURITY_LEVEL_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__LOV:
				setLov(LOV_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__WEIGHT:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case UniversePackage.XIBO_OBJECT__KEYS:
				getKeys().clear();
				return;
			case UniversePackage.XIBO_OBJECT__FORMAT:
				setFormat((DisplayFormat)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case UniversePackage.XIBO_OBJECT__DETAILS:
				// A list counts as set only when it exists and has elements, so an empty list is
				// indistinguishable from one never created.
				return details != null && !details.isEmpty();
			case UniversePackage.XIBO_OBJECT__AGGREGATION_FUNCTION:
				return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__AXIS_ID:
				// With a null default, any non-null axis id counts as set, including 0.
				return AXIS_ID_EDEFAULT == null ? axisId != null : !AXIS_ID_EDEFAULT.equals(axisId);
			case UniversePackage.XIBO_OBJECT__BASIC_DATE:
				return basicDate != BASIC_DATE_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__CONDITION_ID:
				return conditionId != CONDITION_ID_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__DATE_INPUT_FORMAT:
				return DATE_INPUT_FORMAT_EDEFAULT == null ? dateInputFormat != null : !DATE_INPUT_FORMAT_EDEFAULT.equals(dateInputFormat);
			case UniversePackage.XIBO_OBJECT__DERIVED_DATE_TYPE:
				return derivedDateType != DERIVED_DATE_TYPE_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__INPUT_MASK:
				return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
			case UniversePackage.XIBO_OBJECT__LOV_ID:
				return lovId != LOV_ID_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__YEAR:
				return year != YEAR_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__MONTH:
				return month != MONTH_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__QUARTER:
				return quarter != QUARTER_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__WEEK:
				return week != WEEK_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__OUTPUT_MASK:
				return OUTPUT_MASK_EDEFAULT == null ? outputMask != null : !OUTPUT_MASK_EDEFAULT.equals(outputMask);
			case UniversePackage.XIBO_OBJECT__PROPERTIES:
				return properties != PROPERTIES_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__SECURITY_LEVEL:
				return securityLevel != SECURITY_LEVEL_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__LOV:
				return LOV_EDEFAULT == null ? lov != null : !LOV_EDEFAULT.equals(lov);
			case UniversePackage.XIBO_OBJECT__WEIGHT:
				return weight != WEIGHT_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__QUALIFICATION:
				return qualification != QUALIFICATION_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case UniversePackage.XIBO_OBJECT__KEYS:
				return keys != null && !keys.isEmpty();
			case UniversePackage.XIBO_OBJECT__FORMAT:
				// Format has no default other than null, so any assigned format counts as set.
				return format != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass form, since its attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		// Lists and format are left out; only attribute values are printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (aggregationFunction: ");
		result.append(aggregationFunction);
		result.append(", axisId: ");
		result.append(axisId);
		result.append(", basicDate: ");
		result.append(basicDate);
		result.append(", conditionId: ");
		result.append(conditionId);
		result.append(", dateInputFormat: ");
		result.append(dateInputFormat);
		result.append(", derivedDateType: ");
		result.append(derivedDateType);
		result.append(", inputMask: ");
		result.append(inputMask);
		result.append(", lovId: ");
		result.append(lovId);
		result.append(", year: ");
		result.append(year);
		result.append(", month: ");
		result.append(month);
		result.append(", quarter: ");
		result.append(quarter);
		result.append(", week: ");
		result.append(week);
		result.append(", outputMask: ");
		result.append(outputMask);
		result.append(", properties: ");
		result.append(properties);
		result.append(", securityLevel: ");
		result.append(securityLevel);
		result.append(", Lov: ");
		result.append(lov);
		result.append(", weight: ");
		result.append(weight);
		result.append(", qualification: ");
		result.append(qualification);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}

} //XIBOObjectImpl
