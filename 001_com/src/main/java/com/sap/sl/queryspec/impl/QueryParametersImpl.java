/*
 * Holds a query's execution options as an EMF model object, keeping most options in three forms: a
 * plain attribute, an activation flag, and a contained property object that mirrors both. The
 * value and activation setters write their own field, send an EMF notification when listeners are
 * attached, and then push the same value or flag into the matching property, creating that
 * property again if its reference has been cleared. The constructor fills all nine contained
 * references before any setter can run, so setters normally update existing properties. Some
 * attributes carry an ESet flag that separates "set" from "default", and others do not; this
 * choice shapes isSet, unset, eIsSet and toString. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove methods switch on QueryspecPackage feature IDs and delegate to the typed
 * accessors, so they follow the same mirroring and containment rules as direct calls.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SamplingMode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Query Parameters</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isDuplicatedRows <em>Duplicated Rows</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isDuplicatedRowsActivate <em>Duplicated Rows Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getDuplicatedRowsProperty <em>Duplicated Rows Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getMaxRetrievalTimeInSecondsProperty <em>Max Retrieval Time In Seconds Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getMaxRowsRetrievedProperty <em>Max Rows Retrieved Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isRemoveEmptyRows <em>Remove Empty Rows</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isRemoveEmptyRowsActivate <em>Remove Empty Rows Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getRemoveEmptyRowsProperty <em>Remove Empty Rows Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isAllowOtherUserToEditQuery <em>Allow Other User To Edit Query</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isAllowOtherUserToEditQueryActivate <em>Allow Other User To Edit Query Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getAllowOtherUserToEditQueryProperty <em>Allow Other User To Edit Query Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isResetContextOnRefresh <em>Reset Context On Refresh</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getResetContextOnRefreshProperty <em>Reset Context On Refresh Property</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getSampleSize <em>Sample Size</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getSamplingMode <em>Sampling Mode</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getDisplay <em>Display</em>}</li>
 *   <li>{@link com.sap.sl.queryspec.impl.QueryParametersImpl#getStripQueryProperty <em>Strip Query Property</em>}</li>
 * </ul>
 * </p>
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {
	/**
	 * The default value of the '{@link #isDuplicatedRows() <em>Duplicated Rows</em>}' attribute.
	 * @see #isDuplicatedRows()
	 */
	protected static final boolean DUPLICATED_ROWS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDuplicatedRows() <em>Duplicated Rows</em>}' attribute.
	 * @see #isDuplicatedRows()
	 */
	protected boolean duplicatedRows = DUPLICATED_ROWS_EDEFAULT;

	/**
	 * This is true if the Duplicated Rows attribute has been set.
	 */
	protected boolean duplicatedRowsESet;

	/**
	 * The default value of the '{@link #isDuplicatedRowsActivate() <em>Duplicated Rows Activate</em>}' attribute.
	 * @see #isDuplicatedRowsActivate()
	 */
	protected static final boolean DUPLICATED_ROWS_ACTIVATE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDuplicatedRowsActivate() <em>Duplicated Rows Activate</em>}' attribute.
	 * @see #isDuplicatedRowsActivate()
	 */
	protected boolean duplicatedRowsActivate = DUPLICATED_ROWS_ACTIVATE_EDEFAULT;

	/**
	 * This is true if the Duplicated Rows Activate attribute has been set.
	 */
	protected boolean duplicatedRowsActivateESet;

	/**
	 * The cached value of the '{@link #getDuplicatedRowsProperty() <em>Duplicated Rows Property</em>}' containment reference.
	 * @see #getDuplicatedRowsProperty()
	 */
	protected BooleanQueryProperty duplicatedRowsProperty;

	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected static final int MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected int maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * This is true if the Max Retrieval Time In Seconds attribute has been set.
	 */
	protected boolean maxRetrievalTimeInSecondsESet;

	/**
	 * The default value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected boolean maxRetrievalTimeInSecondsActivate = MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;

	/**
	 * This is true if the Max Retrieval Time In Seconds Activate attribute has been set.
	 */
	protected boolean maxRetrievalTimeInSecondsActivateESet;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSecondsProperty() <em>Max Retrieval Time In Seconds Property</em>}' containment reference.
	 * @see #getMaxRetrievalTimeInSecondsProperty()
	 */
	protected IntQueryProperty maxRetrievalTimeInSecondsProperty;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * This is true if the Max Rows Retrieved attribute has been set.
	 */
	protected boolean maxRowsRetrievedESet;

	/**
	 * The default value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected static final boolean MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected boolean maxRowsRetrievedActivate = MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;

	/**
	 * This is true if the Max Rows Retrieved Activate attribute has been set.
	 */
	protected boolean maxRowsRetrievedActivateESet;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrievedProperty() <em>Max Rows Retrieved Property</em>}' containment reference.
	 * @see #getMaxRowsRetrievedProperty()
	 */
	protected IntQueryProperty maxRowsRetrievedProperty;

	/**
	 * The default value of the '{@link #isRemoveEmptyRows() <em>Remove Empty Rows</em>}' attribute.
	 * @see #isRemoveEmptyRows()
	 */
	protected static final boolean REMOVE_EMPTY_ROWS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRemoveEmptyRows() <em>Remove Empty Rows</em>}' attribute.
	 * @see #isRemoveEmptyRows()
	 */
	protected boolean removeEmptyRows = REMOVE_EMPTY_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #isRemoveEmptyRowsActivate() <em>Remove Empty Rows Activate</em>}' attribute.
	 * @see #isRemoveEmptyRowsActivate()
	 */
	protected static final boolean REMOVE_EMPTY_ROWS_ACTIVATE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRemoveEmptyRowsActivate() <em>Remove Empty Rows Activate</em>}' attribute.
	 * @see #isRemoveEmptyRowsActivate()
	 */
	protected boolean removeEmptyRowsActivate = REMOVE_EMPTY_ROWS_ACTIVATE_EDEFAULT;

	/**
	 * This is true if the Remove Empty Rows Activate attribute has been set.
	 */
	protected boolean removeEmptyRowsActivateESet;

	/**
	 * The cached value of the '{@link #getRemoveEmptyRowsProperty() <em>Remove Empty Rows Property</em>}' containment reference.
	 * @see #getRemoveEmptyRowsProperty()
	 */
	protected BooleanQueryProperty removeEmptyRowsProperty;

	/**
	 * The default value of the '{@link #isAllowOtherUserToEditQuery() <em>Allow Other User To Edit Query</em>}' attribute.
	 * @see #isAllowOtherUserToEditQuery()
	 */
	protected static final boolean ALLOW_OTHER_USER_TO_EDIT_QUERY_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAllowOtherUserToEditQuery() <em>Allow Other User To Edit Query</em>}' attribute.
	 * @see #isAllowOtherUserToEditQuery()
	 */
	protected boolean allowOtherUserToEditQuery = ALLOW_OTHER_USER_TO_EDIT_QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #isAllowOtherUserToEditQueryActivate() <em>Allow Other User To Edit Query Activate</em>}' attribute.
	 * @see #isAllowOtherUserToEditQueryActivate()
	 */
	protected static final boolean ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isAllowOtherUserToEditQueryActivate() <em>Allow Other User To Edit Query Activate</em>}' attribute.
	 * @see #isAllowOtherUserToEditQueryActivate()
	 */
	protected boolean allowOtherUserToEditQueryActivate = ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAllowOtherUserToEditQueryProperty() <em>Allow Other User To Edit Query Property</em>}' containment reference.
	 * @see #getAllowOtherUserToEditQueryProperty()
	 */
	protected BooleanQueryProperty allowOtherUserToEditQueryProperty;

	/**
	 * The default value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected boolean resetContextOnRefresh = RESET_CONTEXT_ON_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected boolean resetContextOnRefreshActivate = RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResetContextOnRefreshProperty() <em>Reset Context On Refresh Property</em>}' containment reference.
	 * @see #getResetContextOnRefreshProperty()
	 */
	protected BooleanQueryProperty resetContextOnRefreshProperty;

	/**
	 * The default value of the '{@link #getSampleSize() <em>Sample Size</em>}' attribute.
	 * @see #getSampleSize()
	 */
	protected static final int SAMPLE_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSampleSize() <em>Sample Size</em>}' attribute.
	 * @see #getSampleSize()
	 */
	protected int sampleSize = SAMPLE_SIZE_EDEFAULT;

	/**
	 * This is true if the Sample Size attribute has been set.
	 */
	protected boolean sampleSizeESet;

	/**
	 * The default value of the '{@link #getSamplingMode() <em>Sampling Mode</em>}' attribute.
	 * @see #getSamplingMode()
	 */
	protected static final SamplingMode SAMPLING_MODE_EDEFAULT = SamplingMode.NONE;

	/**
	 * The cached value of the '{@link #getSamplingMode() <em>Sampling Mode</em>}' attribute.
	 * @see #getSamplingMode()
	 */
	protected SamplingMode samplingMode = SAMPLING_MODE_EDEFAULT;

	/**
	 * This is true if the Sampling Mode attribute has been set.
	 */
	protected boolean samplingModeESet;

	/**
	 * The default value of the '{@link #getDisplay() <em>Display</em>}' attribute.
	 * @see #getDisplay()
	 */
	protected static final String DISPLAY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplay() <em>Display</em>}' attribute.
	 * @see #getDisplay()
	 */
	protected String display = DISPLAY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStripQueryProperty() <em>Strip Query Property</em>}' containment reference.
	 * @see #getStripQueryProperty()
	 */
	protected BooleanQueryProperty stripQueryProperty;

	/**
	 * Contained flag property with no plain attribute and no activation flag beside it.
	 * initDefaultValues creates it inactive with value false. It is reached only through its
	 * getter, its setter and the reflective methods, and eIsSet reports it as set whenever it is
	 * non-null.
	 */
	protected BooleanQueryProperty useBexQueryDefaultValue;

	/**
	 * Contained flag property shaped like useBexQueryDefaultValue: it starts inactive with value
	 * false, has no mirrored attribute, and is cleared to null by eUnset or by an eInverseRemove
	 * for its feature ID.
	 */
	protected BooleanQueryProperty addAlwaysGroupBy;

	/**
	 * Initialization of the default values.
	 */
	protected QueryParametersImpl() {
	super();
	
	// Running this after super() means every contained property already exists before a caller can
	// reach a setter. The value and activation setters therefore normally take their else branch
	// and only update the existing property. Their create-if-null branches are reached only after
	// a reference has been cleared, for example by eUnset, by setXProperty(null) or through
	// eInverseRemove.
	this.initDefaultValues();
	}

	/**
	 * Creates one property object per contained reference through the factory singleton and gives
	 * each the same defaults that the plain attributes start with, for example duplicated rows
	 * activated with value true and max rows retrieved inactive with value 0. The fields are
	 * assigned directly rather than through the setXProperty methods, so no notification is built,
	 * no eInverseAdd is called on the new objects, and no ESet flag changes. As a result,
	 * isSetDuplicatedRows() is still false even though the property already carries true.
	 */
	private void initDefaultValues() {
	this.duplicatedRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	// The activation literals in this method are written out rather than read from the
	// ACTIVATE_EDEFAULT constants, although each one currently equals its constant (true here,
	// false for both max settings, and so on). If a default constant changes, the matching literal
	// here must change with it, or the property and the attribute start out of step.
	this.duplicatedRowsProperty.setActivated(true);
	this.duplicatedRowsProperty.setValue(DUPLICATED_ROWS_EDEFAULT);
	this.maxRetrievalTimeInSecondsProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
	this.maxRetrievalTimeInSecondsProperty.setActivated(false);
	this.maxRetrievalTimeInSecondsProperty.setValue(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
	this.maxRowsRetrievedProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
	this.maxRowsRetrievedProperty.setActivated(false);
	this.maxRowsRetrievedProperty.setValue(MAX_ROWS_RETRIEVED_EDEFAULT);
	this.removeEmptyRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.removeEmptyRowsProperty.setActivated(true);
	this.removeEmptyRowsProperty.setValue(REMOVE_EMPTY_ROWS_EDEFAULT);
	this.allowOtherUserToEditQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.allowOtherUserToEditQueryProperty.setActivated(true);
	this.allowOtherUserToEditQueryProperty.setValue(ALLOW_OTHER_USER_TO_EDIT_QUERY_EDEFAULT);
	this.resetContextOnRefreshProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.resetContextOnRefreshProperty.setActivated(false);
	this.resetContextOnRefreshProperty.setValue(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
	// Strip query has only this contained property and no plain attribute or constant, so its
	// starting state exists only as these two literals: inactive, value false.
	this.stripQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.stripQueryProperty.setActivated(false);
	this.stripQueryProperty.setValue(false);
	// Same inactive, false start as the strip property. No attribute is mirrored into it, so only
	// direct calls on the property object change its value afterwards.
	this.useBexQueryDefaultValue = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.useBexQueryDefaultValue.setActivated(false);
	this.useBexQueryDefaultValue.setValue(false);
	this.addAlwaysGroupBy = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
	this.addAlwaysGroupBy.setActivated(false);
	this.addAlwaysGroupBy.setValue(false);
	
	}

	/**
	 * Binds this class to the QUERY_PARAMETERS metaclass from the package literals. The feature ID
	 * constants in the reflective switches below are numbered against that metaclass, so a
	 * reordered model changes which case each ID reaches.
	 */
	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.QUERY_PARAMETERS;
	}

	/**
	 * Returns the cached attribute only. The value is not read back from duplicatedRowsProperty,
	 * so if the property's value is changed directly on the property object, this getter and the
	 * property can disagree.
	 */
	@Override
	public boolean isDuplicatedRows() {
		return duplicatedRows;
	}

	/**
	 * Stores the value, marks it as set, and notifies before mirroring it into the property. The
	 * last notification argument is true only when this call moves the attribute from unset to
	 * set, which is how EMF reports an isSet change. Example on a fresh object:
	 * setDuplicatedRows(false) sends SET with old true, new false and flag true, then the
	 * property's value becomes false. A second call sends the flag as false.
	 */
	@Override
	public void setDuplicatedRows(boolean newDuplicatedRows) {
		final boolean oldDuplicatedRows = duplicatedRows;
		duplicatedRows = newDuplicatedRows;
		final boolean oldDuplicatedRowsESet = duplicatedRowsESet;
		duplicatedRowsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS, oldDuplicatedRows, duplicatedRows, !oldDuplicatedRowsESet));
		// When the reference was cleared, a new property is built with the value. The activation
		// flag is copied onto it only if that flag was explicitly set; otherwise the new object
		// keeps whatever activation the factory gives it. The new object is assigned directly, so
		// no containment call or reference notification happens here.
		if (this.duplicatedRowsProperty == null)
			{
			this.duplicatedRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.duplicatedRowsProperty.setValue(newDuplicatedRows);
			if (isSetDuplicatedRowsActivate())
				this.duplicatedRowsProperty.setActivated(isDuplicatedRowsActivate());
			}
			else
				this.duplicatedRowsProperty.setValue(newDuplicatedRows);
	}

	/**
	 * Restores the default true and clears the set flag, but leaves duplicatedRowsProperty as it
	 * is. After setDuplicatedRows(false) followed by this call, isDuplicatedRows() returns true
	 * while the property still holds false. The notification's last argument is the old set state,
	 * so it is true only when a set value was actually removed.
	 */
	@Override
	public void unsetDuplicatedRows() {
		final boolean oldDuplicatedRows = duplicatedRows;
		final boolean oldDuplicatedRowsESet = duplicatedRowsESet;
		duplicatedRows = DUPLICATED_ROWS_EDEFAULT;
		duplicatedRowsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS, oldDuplicatedRows, DUPLICATED_ROWS_EDEFAULT, oldDuplicatedRowsESet));
	}

	/**
	 * Reports the ESet flag, not a comparison with the default. An explicit
	 * setDuplicatedRows(true) makes this true even though true is also the default.
	 */
	@Override
	public boolean isSetDuplicatedRows() {
		return duplicatedRowsESet;
	}

	/**
	 * Returns the cached activation flag. Like the value getter, it does not consult the contained
	 * property.
	 */
	@Override
	public boolean isDuplicatedRowsActivate() {
		return duplicatedRowsActivate;
	}

	/**
	 * Follows the same order as setDuplicatedRows, applied to the activation flag: update the
	 * field, mark it set, notify with the first-set rule, and then write the flag into the
	 * property's activated state.
	 */
	@Override
	public void setDuplicatedRowsActivate(boolean newDuplicatedRowsActivate) {
		final boolean oldDuplicatedRowsActivate = duplicatedRowsActivate;
		duplicatedRowsActivate = newDuplicatedRowsActivate;
		final boolean oldDuplicatedRowsActivateESet = duplicatedRowsActivateESet;
		duplicatedRowsActivateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE, oldDuplicatedRowsActivate, duplicatedRowsActivate, !oldDuplicatedRowsActivateESet));
		// On recreation, the new property takes the new activation and also copies the cached
		// value, but only if the value attribute was explicitly set. An unset value leaves the
		// factory's value in place.
		if (this.duplicatedRowsProperty == null)
			{
			this.duplicatedRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.duplicatedRowsProperty.setActivated(newDuplicatedRowsActivate);
			if (isSetDuplicatedRows())
				this.duplicatedRowsProperty.setValue(this.duplicatedRows);
			}
			else
				this.duplicatedRowsProperty.setActivated(newDuplicatedRowsActivate);
		}

	/**
	 * Resets the flag to its default true and clears the set flag. The property's activated state
	 * is not touched, so it can keep a false written by an earlier
	 * setDuplicatedRowsActivate(false).
	 */
	@Override
	public void unsetDuplicatedRowsActivate() {
		final boolean oldDuplicatedRowsActivate = duplicatedRowsActivate;
		final boolean oldDuplicatedRowsActivateESet = duplicatedRowsActivateESet;
		duplicatedRowsActivate = DUPLICATED_ROWS_ACTIVATE_EDEFAULT;
		duplicatedRowsActivateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE, oldDuplicatedRowsActivate, DUPLICATED_ROWS_ACTIVATE_EDEFAULT, oldDuplicatedRowsActivateESet));
	}

	/**
	 * Also read by setDuplicatedRows when it rebuilds the property, to decide whether the
	 * activation flag is copied onto the new object.
	 */
	@Override
	public boolean isSetDuplicatedRowsActivate() {
		return duplicatedRowsActivateESet;
	}

	/**
	 * Non-null from construction onward. It becomes null after eUnset for this feature, after
	 * setDuplicatedRowsProperty(null), or after an eInverseRemove carrying this feature ID.
	 */
	@Override
	public BooleanQueryProperty getDuplicatedRowsProperty() {
		return duplicatedRowsProperty;
	}

	/**
	 * Swaps the reference without touching either object's container. If listeners are attached,
	 * it adds a SET notification to the chain, using the notification itself as the chain when
	 * msgs is null. The caller must dispatch the returned chain; setDuplicatedRowsProperty and
	 * eInverseRemove are the callers in this class.
	 */
	public NotificationChain basicSetDuplicatedRowsProperty(BooleanQueryProperty newDuplicatedRowsProperty, NotificationChain msgs) {
		final BooleanQueryProperty oldDuplicatedRowsProperty = duplicatedRowsProperty;
		duplicatedRowsProperty = newDuplicatedRowsProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, oldDuplicatedRowsProperty, newDuplicatedRowsProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Keeps containment consistent in a fixed order. The old child is detached through its
	 * eInverseRemove, the new child is attached through its eInverseAdd (which also takes it out
	 * of any previous container), and basicSet swaps the field. All resulting notifications
	 * collect in one chain and are dispatched together at the end. The EOPPOSITE_FEATURE_BASE
	 * minus feature ID form is how EMF identifies a containment that has no explicit opposite
	 * reference.
	 */
	@Override
	public void setDuplicatedRowsProperty(BooleanQueryProperty newDuplicatedRowsProperty) {
		// Passing the object that is already held skips all containment work. It only sends a
		// touch notification whose old and new values are the same object, and only when listeners
		// are attached.
		if (newDuplicatedRowsProperty != duplicatedRowsProperty)
			{
			NotificationChain msgs = null;
			if (duplicatedRowsProperty != null)
				msgs = ((InternalEObject)duplicatedRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			if (newDuplicatedRowsProperty != null)
				msgs = ((InternalEObject)newDuplicatedRowsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, null, msgs);
			msgs = basicSetDuplicatedRowsProperty(newDuplicatedRowsProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY, newDuplicatedRowsProperty, newDuplicatedRowsProperty));
	}

	/**
	 * Cached seconds value, defaulting to 0. Any int is stored as given, including negative
	 * values.
	 */
	@Override
	public int getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	/**
	 * Follows the same flow as setDuplicatedRows, for an int. Example on a fresh object:
	 * setMaxRetrievalTimeInSeconds(30) sends SET from 0 to 30 with the first-set flag true, marks
	 * the attribute as set, and stores 30 in the existing IntQueryProperty.
	 */
	@Override
	public void setMaxRetrievalTimeInSeconds(int newMaxRetrievalTimeInSeconds) {
		final int oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		final boolean oldMaxRetrievalTimeInSecondsESet = maxRetrievalTimeInSecondsESet;
		maxRetrievalTimeInSecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds, !oldMaxRetrievalTimeInSecondsESet));
		// A rebuilt IntQueryProperty receives the new seconds. The activation flag is copied onto
		// it only if it was explicitly set, as for duplicated rows.
		if (this.maxRetrievalTimeInSecondsProperty == null)
			{
			this.maxRetrievalTimeInSecondsProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			this.maxRetrievalTimeInSecondsProperty.setValue(newMaxRetrievalTimeInSeconds);
			if (isSetMaxRetrievalTimeInSecondsActivate())
				this.maxRetrievalTimeInSecondsProperty.setActivated(isMaxRetrievalTimeInSecondsActivate());
			}
			else
				this.maxRetrievalTimeInSecondsProperty.setValue(newMaxRetrievalTimeInSeconds);
	}

	/**
	 * Returns the attribute to 0 and clears the set flag. The property keeps its last value, so
	 * after setMaxRetrievalTimeInSeconds(30) followed by this call, the property can still report
	 * 30 while the getter reports 0.
	 */
	@Override
	public void unsetMaxRetrievalTimeInSeconds() {
		final int oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		final boolean oldMaxRetrievalTimeInSecondsESet = maxRetrievalTimeInSecondsESet;
		maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
		maxRetrievalTimeInSecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT, oldMaxRetrievalTimeInSecondsESet));
	}

	/**
	 * Based on the flag alone. An explicit set to 0 counts as set even though 0 is the default.
	 */
	@Override
	public boolean isSetMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSecondsESet;
	}

	/**
	 * Cached activation flag, defaulting to false, unlike the duplicated rows flag.
	 */
	@Override
	public boolean isMaxRetrievalTimeInSecondsActivate() {
		return maxRetrievalTimeInSecondsActivate;
	}

	/**
	 * Writes the flag into the property's activated state after the usual update, mark and notify
	 * steps. Example: setMaxRetrievalTimeInSecondsActivate(true) on a fresh object flips the
	 * attribute, its set flag and the property from false to true.
	 */
	@Override
	public void setMaxRetrievalTimeInSecondsActivate(boolean newMaxRetrievalTimeInSecondsActivate) {
		final boolean oldMaxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
		maxRetrievalTimeInSecondsActivate = newMaxRetrievalTimeInSecondsActivate;
		final boolean oldMaxRetrievalTimeInSecondsActivateESet = maxRetrievalTimeInSecondsActivateESet;
		maxRetrievalTimeInSecondsActivateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE, oldMaxRetrievalTimeInSecondsActivate, maxRetrievalTimeInSecondsActivate, !oldMaxRetrievalTimeInSecondsActivateESet));
		// On recreation, the cached seconds are copied only if they were explicitly set. Otherwise
		// the new property keeps the factory's value.
		if (this.maxRetrievalTimeInSecondsProperty == null)
			{
			this.maxRetrievalTimeInSecondsProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			this.maxRetrievalTimeInSecondsProperty.setActivated(newMaxRetrievalTimeInSecondsActivate);
			if (isSetMaxRetrievalTimeInSeconds())
				this.maxRetrievalTimeInSecondsProperty.setValue(this.maxRetrievalTimeInSeconds);
			}
			else
				this.maxRetrievalTimeInSecondsProperty.setActivated(newMaxRetrievalTimeInSecondsActivate);
	}

	/**
	 * Resets the flag to false and clears the set flag, leaving the property's activated state as
	 * it was.
	 */
	@Override
	public void unsetMaxRetrievalTimeInSecondsActivate() {
		final boolean oldMaxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
		final boolean oldMaxRetrievalTimeInSecondsActivateESet = maxRetrievalTimeInSecondsActivateESet;
		maxRetrievalTimeInSecondsActivate = MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;
		maxRetrievalTimeInSecondsActivateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE, oldMaxRetrievalTimeInSecondsActivate, MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT, oldMaxRetrievalTimeInSecondsActivateESet));
	}

	/**
	 * Read by setMaxRetrievalTimeInSeconds when it has to rebuild the property.
	 */
	@Override
	public boolean isSetMaxRetrievalTimeInSecondsActivate() {
		return maxRetrievalTimeInSecondsActivateESet;
	}

	/**
	 * Null only after this reference has been cleared. Otherwise it is the object built in
	 * initDefaultValues or the one last passed to the setter.
	 */
	@Override
	public IntQueryProperty getMaxRetrievalTimeInSecondsProperty() {
		return maxRetrievalTimeInSecondsProperty;
	}

	/**
	 * Raw field swap with optional notification, used by the setter and by eInverseRemove. The
	 * caller is responsible for containment and for dispatching the returned chain.
	 */
	public NotificationChain basicSetMaxRetrievalTimeInSecondsProperty(IntQueryProperty newMaxRetrievalTimeInSecondsProperty, NotificationChain msgs) {
		final IntQueryProperty oldMaxRetrievalTimeInSecondsProperty = maxRetrievalTimeInSecondsProperty;
		maxRetrievalTimeInSecondsProperty = newMaxRetrievalTimeInSecondsProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, oldMaxRetrievalTimeInSecondsProperty, newMaxRetrievalTimeInSecondsProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Same containment order as setDuplicatedRowsProperty: detach the old child, attach the new
	 * one, swap the field, and then dispatch one combined chain. Passing the current object yields
	 * only a touch notification.
	 */
	@Override
	public void setMaxRetrievalTimeInSecondsProperty(IntQueryProperty newMaxRetrievalTimeInSecondsProperty) {
		if (newMaxRetrievalTimeInSecondsProperty != maxRetrievalTimeInSecondsProperty)
			{
			NotificationChain msgs = null;
			if (maxRetrievalTimeInSecondsProperty != null)
				msgs = ((InternalEObject)maxRetrievalTimeInSecondsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			if (newMaxRetrievalTimeInSecondsProperty != null)
				msgs = ((InternalEObject)newMaxRetrievalTimeInSecondsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, null, msgs);
			msgs = basicSetMaxRetrievalTimeInSecondsProperty(newMaxRetrievalTimeInSecondsProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY, newMaxRetrievalTimeInSecondsProperty, newMaxRetrievalTimeInSecondsProperty));
	}

	/**
	 * Plain cached value, defaulting to true. This attribute has no ESet flag.
	 */
	@Override
	public boolean isRemoveEmptyRows() {
		return removeEmptyRows;
	}

	/**
	 * With no set flag, the notification carries no first-set argument, and setting true
	 * explicitly cannot be told apart from never setting it. eIsSet and toString treat this
	 * attribute by its value instead.
	 */
	@Override
	public void setRemoveEmptyRows(boolean newRemoveEmptyRows) {
		final boolean oldRemoveEmptyRows = removeEmptyRows;
		removeEmptyRows = newRemoveEmptyRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS, oldRemoveEmptyRows, removeEmptyRows));
		// When the property is rebuilt, the activation is copied only if the cached activation
		// flag is true. A false flag leaves the factory's activation on the new object.
		if (this.removeEmptyRowsProperty == null)
			{
			this.removeEmptyRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.removeEmptyRowsProperty.setValue(newRemoveEmptyRows);
			if (isRemoveEmptyRowsActivate())
				this.removeEmptyRowsProperty.setActivated(isRemoveEmptyRowsActivate());
			}
			else
				this.removeEmptyRowsProperty.setValue(newRemoveEmptyRows);
		}

	/**
	 * Cached activation flag, defaulting to true. Unlike the value beside it, this flag does carry
	 * an ESet flag.
	 */
	@Override
	public boolean isRemoveEmptyRowsActivate() {
		return removeEmptyRowsActivate;
	}

	/**
	 * Uses the first-set notification rule because this flag is unsettable. The value attribute it
	 * sits beside is not unsettable.
	 */
	@Override
	public void setRemoveEmptyRowsActivate(boolean newRemoveEmptyRowsActivate) {
		final boolean oldRemoveEmptyRowsActivate = removeEmptyRowsActivate;
		removeEmptyRowsActivate = newRemoveEmptyRowsActivate;
		final boolean oldRemoveEmptyRowsActivateESet = removeEmptyRowsActivateESet;
		removeEmptyRowsActivateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE, oldRemoveEmptyRowsActivate, removeEmptyRowsActivate, !oldRemoveEmptyRowsActivateESet));
		// In the usual case, with the property present, only its activated state is updated and
		// its value is left alone.
		if (this.removeEmptyRowsProperty == null)
			{
			this.removeEmptyRowsProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.removeEmptyRowsProperty.setActivated(newRemoveEmptyRowsActivate);
			if (isSetRemoveEmptyRowsActivate())
				this.removeEmptyRowsProperty.setValue(this.removeEmptyRows);
			}
			else
				this.removeEmptyRowsProperty.setActivated(newRemoveEmptyRowsActivate);
		}

	/**
	 * Resets the flag to true and clears the set flag. It does not reach into
	 * removeEmptyRowsProperty.
	 */
	@Override
	public void unsetRemoveEmptyRowsActivate() {
		final boolean oldRemoveEmptyRowsActivate = removeEmptyRowsActivate;
		final boolean oldRemoveEmptyRowsActivateESet = removeEmptyRowsActivateESet;
		removeEmptyRowsActivate = REMOVE_EMPTY_ROWS_ACTIVATE_EDEFAULT;
		removeEmptyRowsActivateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE, oldRemoveEmptyRowsActivate, REMOVE_EMPTY_ROWS_ACTIVATE_EDEFAULT, oldRemoveEmptyRowsActivateESet));
	}

	/**
	 * Reports the ESet flag of the activation only. There is no matching isSet for the value
	 * attribute.
	 */
	@Override
	public boolean isSetRemoveEmptyRowsActivate() {
		return removeEmptyRowsActivateESet;
	}

	/**
	 * Contained property mirroring both the remove-empty-rows value and its activation. It is null
	 * only after it has been cleared.
	 */
	@Override
	public BooleanQueryProperty getRemoveEmptyRowsProperty() {
		return removeEmptyRowsProperty;
	}

	/**
	 * Field swap plus optional SET notification. The chain is returned for the caller to dispatch.
	 */
	public NotificationChain basicSetRemoveEmptyRowsProperty(BooleanQueryProperty newRemoveEmptyRowsProperty, NotificationChain msgs) {
		final BooleanQueryProperty oldRemoveEmptyRowsProperty = removeEmptyRowsProperty;
		removeEmptyRowsProperty = newRemoveEmptyRowsProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, oldRemoveEmptyRowsProperty, newRemoveEmptyRowsProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Same containment order as the other property setters. A null argument detaches the current
	 * child and leaves the reference empty until a value or activation setter recreates it.
	 */
	@Override
	public void setRemoveEmptyRowsProperty(BooleanQueryProperty newRemoveEmptyRowsProperty) {
		if (newRemoveEmptyRowsProperty != removeEmptyRowsProperty)
			{
			NotificationChain msgs = null;
			if (removeEmptyRowsProperty != null)
				msgs = ((InternalEObject)removeEmptyRowsProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			if (newRemoveEmptyRowsProperty != null)
				msgs = ((InternalEObject)newRemoveEmptyRowsProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, null, msgs);
			msgs = basicSetRemoveEmptyRowsProperty(newRemoveEmptyRowsProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY, newRemoveEmptyRowsProperty, newRemoveEmptyRowsProperty));
	}

	/**
	 * Cached row limit, defaulting to 0. Any int is stored as given.
	 */
	@Override
	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	/**
	 * Example: setMaxRowsRetrieved(1000) on a fresh object notifies 0 to 1000 with the first-set
	 * flag true, marks the attribute as set, and writes 1000 into the existing IntQueryProperty.
	 */
	@Override
	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		final int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		final boolean oldMaxRowsRetrievedESet = maxRowsRetrievedESet;
		maxRowsRetrievedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved, !oldMaxRowsRetrievedESet));
		// A rebuilt property gets the new limit. The activation flag is copied onto it only if it
		// was explicitly set.
		if (this.maxRowsRetrievedProperty == null)
			{
			this.maxRowsRetrievedProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			this.maxRowsRetrievedProperty.setValue(newMaxRowsRetrieved);
			if (isSetMaxRowsRetrievedActivate())
				this.maxRowsRetrievedProperty.setActivated(isMaxRowsRetrievedActivate());
			}
			else
				this.maxRowsRetrievedProperty.setValue(newMaxRowsRetrieved);
	}

	/**
	 * Restores 0 and clears the set flag. The contained property keeps whatever limit it last
	 * received.
	 */
	@Override
	public void unsetMaxRowsRetrieved() {
		final int oldMaxRowsRetrieved = maxRowsRetrieved;
		final boolean oldMaxRowsRetrievedESet = maxRowsRetrievedESet;
		maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;
		maxRowsRetrievedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, MAX_ROWS_RETRIEVED_EDEFAULT, oldMaxRowsRetrievedESet));
	}

	/**
	 * True after any explicit set, including a set to 0.
	 */
	@Override
	public boolean isSetMaxRowsRetrieved() {
		return maxRowsRetrievedESet;
	}

	/**
	 * Cached activation flag, defaulting to false.
	 */
	@Override
	public boolean isMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivate;
	}

	/**
	 * Mirrors the flag into the property's activated state after updating the field, marking it
	 * set and notifying.
	 */
	@Override
	public void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate) {
		final boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		maxRowsRetrievedActivate = newMaxRowsRetrievedActivate;
		final boolean oldMaxRowsRetrievedActivateESet = maxRowsRetrievedActivateESet;
		maxRowsRetrievedActivateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE, oldMaxRowsRetrievedActivate, maxRowsRetrievedActivate, !oldMaxRowsRetrievedActivateESet));
		// On recreation, the cached limit is copied only if it was explicitly set.
		if (this.maxRowsRetrievedProperty == null)
			{
			this.maxRowsRetrievedProperty = QueryspecFactory.eINSTANCE.createIntQueryProperty();
			this.maxRowsRetrievedProperty.setActivated(newMaxRowsRetrievedActivate);
			if (isSetMaxRowsRetrieved())
				this.maxRowsRetrievedProperty.setValue(this.maxRowsRetrieved);
			}
			else
				this.maxRowsRetrievedProperty.setActivated(newMaxRowsRetrievedActivate);
	}

	/**
	 * Resets the flag to false and clears the set flag without changing the property.
	 */
	@Override
	public void unsetMaxRowsRetrievedActivate() {
		final boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		final boolean oldMaxRowsRetrievedActivateESet = maxRowsRetrievedActivateESet;
		maxRowsRetrievedActivate = MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;
		maxRowsRetrievedActivateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE, oldMaxRowsRetrievedActivate, MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT, oldMaxRowsRetrievedActivateESet));
	}

	/**
	 * Consulted by setMaxRowsRetrieved when it rebuilds the property.
	 */
	@Override
	public boolean isSetMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivateESet;
	}

	/**
	 * Object built in initDefaultValues unless it has been replaced or cleared since.
	 */
	@Override
	public IntQueryProperty getMaxRowsRetrievedProperty() {
		return maxRowsRetrievedProperty;
	}

	/**
	 * Swaps the field and queues a SET notification. It performs no containment calls itself.
	 */
	public NotificationChain basicSetMaxRowsRetrievedProperty(IntQueryProperty newMaxRowsRetrievedProperty, NotificationChain msgs) {
		final IntQueryProperty oldMaxRowsRetrievedProperty = maxRowsRetrievedProperty;
		maxRowsRetrievedProperty = newMaxRowsRetrievedProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, oldMaxRowsRetrievedProperty, newMaxRowsRetrievedProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Detaches the old child and attaches the new one before swapping the field, then dispatches
	 * the collected chain once.
	 */
	@Override
	public void setMaxRowsRetrievedProperty(IntQueryProperty newMaxRowsRetrievedProperty) {
		if (newMaxRowsRetrievedProperty != maxRowsRetrievedProperty)
			{
			NotificationChain msgs = null;
			if (maxRowsRetrievedProperty != null)
				msgs = ((InternalEObject)maxRowsRetrievedProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			if (newMaxRowsRetrievedProperty != null)
				msgs = ((InternalEObject)newMaxRowsRetrievedProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, null, msgs);
			msgs = basicSetMaxRowsRetrievedProperty(newMaxRowsRetrievedProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY, newMaxRowsRetrievedProperty, newMaxRowsRetrievedProperty));
	}

	/**
	 * Plain unsettable int with no activation flag and no contained property. It defaults to 0.
	 */
	@Override
	public int getSampleSize() {
		return sampleSize;
	}

	/**
	 * Only the value, the set flag and the notification change. No property mirrors this
	 * attribute.
	 */
	@Override
	public void setSampleSize(int newSampleSize) {
		final int oldSampleSize = sampleSize;
		sampleSize = newSampleSize;
		final boolean oldSampleSizeESet = sampleSizeESet;
		sampleSizeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE, oldSampleSize, sampleSize, !oldSampleSizeESet));
	}

	/**
	 * Restores 0 and reports the old set state in the notification's last argument.
	 */
	@Override
	public void unsetSampleSize() {
		final int oldSampleSize = sampleSize;
		final boolean oldSampleSizeESet = sampleSizeESet;
		sampleSize = SAMPLE_SIZE_EDEFAULT;
		sampleSizeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE, oldSampleSize, SAMPLE_SIZE_EDEFAULT, oldSampleSizeESet));
	}

	/**
	 * True after any explicit set, including setSampleSize(0).
	 */
	@Override
	public boolean isSetSampleSize() {
		return sampleSizeESet;
	}

	/**
	 * The setter and unset both substitute NONE for null, so none of this class's methods leaves
	 * the field null.
	 */
	@Override
	public SamplingMode getSamplingMode() {
		return samplingMode;
	}

	/**
	 * Example: setSamplingMode(null) stores NONE and still marks the attribute as set.
	 * isSetSamplingMode() then becomes true even though the value equals the default, and the
	 * notification reports NONE as the new value.
	 */
	@Override
	public void setSamplingMode(SamplingMode newSamplingMode) {
		final SamplingMode oldSamplingMode = samplingMode;
		samplingMode = newSamplingMode == null ? SAMPLING_MODE_EDEFAULT : newSamplingMode;
		final boolean oldSamplingModeESet = samplingModeESet;
		samplingModeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE, oldSamplingMode, samplingMode, !oldSamplingModeESet));
	}

	/**
	 * Restores NONE and clears the set flag. The notification flag is true only if a set value was
	 * removed.
	 */
	@Override
	public void unsetSamplingMode() {
		final SamplingMode oldSamplingMode = samplingMode;
		final boolean oldSamplingModeESet = samplingModeESet;
		samplingMode = SAMPLING_MODE_EDEFAULT;
		samplingModeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE, oldSamplingMode, SAMPLING_MODE_EDEFAULT, oldSamplingModeESet));
	}

	/**
	 * Flag-based, so an explicit NONE still counts as set.
	 */
	@Override
	public boolean isSetSamplingMode() {
		return samplingModeESet;
	}

	/**
	 * May be null, which is also its default.
	 */
	@Override
	public String getDisplay() {
		return display;
	}

	/**
	 * Not unsettable. There is no set flag, null is stored as given, and the notification has no
	 * first-set argument.
	 */
	@Override
	public void setDisplay(String newDisplay) {
		final String oldDisplay = display;
		display = newDisplay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__DISPLAY, oldDisplay, display));
	}

	/**
	 * Contained flag property with no mirrored attribute. It is non-null from construction until
	 * it is cleared.
	 */
	@Override
	public BooleanQueryProperty getStripQueryProperty() {
		return stripQueryProperty;
	}

	/**
	 * Field swap plus optional notification, used by setStripQueryProperty and by eInverseRemove.
	 */
	public NotificationChain basicSetStripQueryProperty(BooleanQueryProperty newStripQueryProperty, NotificationChain msgs) {
		final BooleanQueryProperty oldStripQueryProperty = stripQueryProperty;
		stripQueryProperty = newStripQueryProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, oldStripQueryProperty, newStripQueryProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, swaps the field and dispatches the combined
	 * chain. Re-passing the current object only sends a touch notification.
	 */
	@Override
	public void setStripQueryProperty(BooleanQueryProperty newStripQueryProperty) {
		if (newStripQueryProperty != stripQueryProperty)
			{
			NotificationChain msgs = null;
			if (stripQueryProperty != null)
				msgs = ((InternalEObject)stripQueryProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			if (newStripQueryProperty != null)
				msgs = ((InternalEObject)newStripQueryProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, null, msgs);
			msgs = basicSetStripQueryProperty(newStripQueryProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY, newStripQueryProperty, newStripQueryProperty));
	}

	/**
	 * Returns the property created in initDefaultValues unless it has been replaced or cleared
	 * since.
	 */
	@Override
	public BooleanQueryProperty getUseBexQueryDefaultValue() {
		return useBexQueryDefaultValue;
	}

	/**
	 * Swaps the field and adds a SET notification to the chain, which the caller must dispatch.
	 */
	public NotificationChain basicSetUseBexQueryDefaultValue(BooleanQueryProperty newUseBexQueryDefaultValue, NotificationChain msgs) {
		final BooleanQueryProperty oldUseBexQueryDefaultValue = useBexQueryDefaultValue;
		useBexQueryDefaultValue = newUseBexQueryDefaultValue;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, oldUseBexQueryDefaultValue, newUseBexQueryDefaultValue);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Same containment order as the other property setters. Null detaches the current child and
	 * leaves the reference empty.
	 */
	@Override
	public void setUseBexQueryDefaultValue(BooleanQueryProperty newUseBexQueryDefaultValue) {
		if (newUseBexQueryDefaultValue != useBexQueryDefaultValue)
			{
			NotificationChain msgs = null;
			if (useBexQueryDefaultValue != null)
				msgs = ((InternalEObject)useBexQueryDefaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, null, msgs);
			if (newUseBexQueryDefaultValue != null)
				msgs = ((InternalEObject)newUseBexQueryDefaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, null, msgs);
			msgs = basicSetUseBexQueryDefaultValue(newUseBexQueryDefaultValue, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE, newUseBexQueryDefaultValue, newUseBexQueryDefaultValue));
	}

	/**
	 * Returns the property created in initDefaultValues unless it has been replaced or cleared
	 * since.
	 */
	@Override
	public BooleanQueryProperty getAddAlwaysGroupBy() {
		return addAlwaysGroupBy;
	}

	/**
	 * Swaps the field and queues a SET notification. Containment is handled by the caller.
	 */
	public NotificationChain basicSetAddAlwaysGroupBy(BooleanQueryProperty newAddAlwaysGroupBy, NotificationChain msgs) {
		final BooleanQueryProperty oldAddAlwaysGroupBy = addAlwaysGroupBy;
		addAlwaysGroupBy = newAddAlwaysGroupBy;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, oldAddAlwaysGroupBy, newAddAlwaysGroupBy);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, and dispatches one chain. Passing the held
	 * object again only sends a touch notification.
	 */
	@Override
	public void setAddAlwaysGroupBy(BooleanQueryProperty newAddAlwaysGroupBy) {
		if (newAddAlwaysGroupBy != addAlwaysGroupBy)
			{
			NotificationChain msgs = null;
			if (addAlwaysGroupBy != null)
				msgs = ((InternalEObject)addAlwaysGroupBy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, null, msgs);
			if (newAddAlwaysGroupBy != null)
				msgs = ((InternalEObject)newAddAlwaysGroupBy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, null, msgs);
			msgs = basicSetAddAlwaysGroupBy(newAddAlwaysGroupBy, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY, newAddAlwaysGroupBy, newAddAlwaysGroupBy));
	}

	/**
	 * EMF calls this when a contained property is detached from this object from the child's side,
	 * for example when the child is added to another container. Each case clears only the matching
	 * reference through its basicSet method, without touching the child, and returns the chain for
	 * the caller to dispatch. The nine cases match the nine references created in
	 * initDefaultValues. Any other ID goes to EObjectImpl.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID)
			{
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return basicSetDuplicatedRowsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return basicSetMaxRetrievalTimeInSecondsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return basicSetMaxRowsRetrievedProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return basicSetRemoveEmptyRowsProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return basicSetAllowOtherUserToEditQueryProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return basicSetResetContextOnRefreshProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return basicSetStripQueryProperty(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return basicSetUseBexQueryDefaultValue(null, msgs);
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return basicSetAddAlwaysGroupBy(null, msgs);
			}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Plain cached value, defaulting to true, with no ESet flag.
	 */
	@Override
	public boolean isAllowOtherUserToEditQuery() {
		return allowOtherUserToEditQuery;
	}

	/**
	 * Without a set flag, the notification carries only old and new values. An explicit true looks
	 * the same as the default to eIsSet.
	 */
	@Override
	public void setAllowOtherUserToEditQuery(boolean newAllowOtherUserToEditQuery) {
		final boolean oldAllowOtherUserToEditQuery = allowOtherUserToEditQuery;
		allowOtherUserToEditQuery = newAllowOtherUserToEditQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY, oldAllowOtherUserToEditQuery, allowOtherUserToEditQuery));
		// When the property is rebuilt, the activation is copied only when the cached activation
		// flag is true, the same rule as for remove empty rows.
		if (this.allowOtherUserToEditQueryProperty == null)
			{
			this.allowOtherUserToEditQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.allowOtherUserToEditQueryProperty.setValue(newAllowOtherUserToEditQuery);
			if (isAllowOtherUserToEditQueryActivate())
				this.allowOtherUserToEditQueryProperty.setActivated(isAllowOtherUserToEditQueryActivate());
			}
			else
				this.allowOtherUserToEditQueryProperty.setValue(newAllowOtherUserToEditQuery);
	}

	/**
	 * Cached activation flag, defaulting to true. There is no ESet flag for it.
	 */
	@Override
	public boolean isAllowOtherUserToEditQueryActivate() {
		return allowOtherUserToEditQueryActivate;
	}

	/**
	 * Like its value setter, this has no set flag to update, so its notification has no first-set
	 * argument. It then mirrors the flag into the property's activated state.
	 */
	@Override
	public void setAllowOtherUserToEditQueryActivate(boolean newAllowOtherUserToEditQueryActivate) {
		final boolean oldAllowOtherUserToEditQueryActivate = allowOtherUserToEditQueryActivate;
		allowOtherUserToEditQueryActivate = newAllowOtherUserToEditQueryActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE, oldAllowOtherUserToEditQueryActivate, allowOtherUserToEditQueryActivate));
		if (this.allowOtherUserToEditQueryProperty == null)
			{
			this.allowOtherUserToEditQueryProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.allowOtherUserToEditQueryProperty.setActivated(newAllowOtherUserToEditQueryActivate);
			if (isAllowOtherUserToEditQueryActivate())
				this.allowOtherUserToEditQueryProperty.setValue(allowOtherUserToEditQuery);
			}
			else
				this.allowOtherUserToEditQueryProperty.setActivated(newAllowOtherUserToEditQueryActivate);
	}

	/**
	 * Contained property mirroring the value and activation above. It is null only after it has
	 * been cleared.
	 */
	@Override
	public BooleanQueryProperty getAllowOtherUserToEditQueryProperty() {
		return allowOtherUserToEditQueryProperty;
	}

	/**
	 * Field swap plus optional SET notification. The returned chain is dispatched by the caller.
	 */
	public NotificationChain basicSetAllowOtherUserToEditQueryProperty(BooleanQueryProperty newAllowOtherUserToEditQueryProperty, NotificationChain msgs) {
		final BooleanQueryProperty oldAllowOtherUserToEditQueryProperty = allowOtherUserToEditQueryProperty;
		allowOtherUserToEditQueryProperty = newAllowOtherUserToEditQueryProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, oldAllowOtherUserToEditQueryProperty, newAllowOtherUserToEditQueryProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, swaps the field, and dispatches the combined
	 * chain once.
	 */
	@Override
	public void setAllowOtherUserToEditQueryProperty(BooleanQueryProperty newAllowOtherUserToEditQueryProperty) {
		if (newAllowOtherUserToEditQueryProperty != allowOtherUserToEditQueryProperty)
			{
			NotificationChain msgs = null;
			if (allowOtherUserToEditQueryProperty != null)
				msgs = ((InternalEObject)allowOtherUserToEditQueryProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, null, msgs);
			if (newAllowOtherUserToEditQueryProperty != null)
				msgs = ((InternalEObject)newAllowOtherUserToEditQueryProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, null, msgs);
			msgs = basicSetAllowOtherUserToEditQueryProperty(newAllowOtherUserToEditQueryProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY, newAllowOtherUserToEditQueryProperty, newAllowOtherUserToEditQueryProperty));
	}

	/**
	 * Plain cached value, defaulting to false, with no ESet flag.
	 */
	@Override
	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	/**
	 * Notifies with old and new values only, then writes the value into the contained property.
	 */
	@Override
	public void setResetContextOnRefresh(boolean newResetContextOnRefresh) {
		final boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newResetContextOnRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH, oldResetContextOnRefresh, resetContextOnRefresh));
		// A rebuilt property gets the new value. The activation is copied only if the cached
		// activation flag is true, which it is not by default.
		if (this.resetContextOnRefreshProperty == null)
			{
			this.resetContextOnRefreshProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.resetContextOnRefreshProperty.setValue(newResetContextOnRefresh);
			if (isResetContextOnRefreshActivate())
				this.resetContextOnRefreshProperty.setActivated(isResetContextOnRefreshActivate());
			}
			else
				this.resetContextOnRefreshProperty.setValue(newResetContextOnRefresh);
	}

	/**
	 * Cached activation flag, defaulting to false. There is no ESet flag for it.
	 */
	@Override
	public boolean isResetContextOnRefreshActivate() {
		return resetContextOnRefreshActivate;
	}

	/**
	 * Updates the flag and notifies without any set-state argument, then mirrors the flag into the
	 * property's activated state.
	 */
	@Override
	public void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate) {
		final boolean oldResetContextOnRefreshActivate = resetContextOnRefreshActivate;
		resetContextOnRefreshActivate = newResetContextOnRefreshActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE, oldResetContextOnRefreshActivate, resetContextOnRefreshActivate));
		if (this.resetContextOnRefreshProperty == null)
			{
			this.resetContextOnRefreshProperty = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
			this.resetContextOnRefreshProperty.setActivated(newResetContextOnRefreshActivate);
			if (isResetContextOnRefresh())
				this.resetContextOnRefreshProperty.setValue(this.resetContextOnRefresh);
			}
			else
				this.resetContextOnRefreshProperty.setActivated(newResetContextOnRefreshActivate);
	}

	/**
	 * Contained property for reset context on refresh. It is null only after it has been cleared.
	 */
	@Override
	public BooleanQueryProperty getResetContextOnRefreshProperty() {
		return resetContextOnRefreshProperty;
	}

	/**
	 * Swaps the field and queues a SET notification for the caller to dispatch.
	 */
	public NotificationChain basicSetResetContextOnRefreshProperty(BooleanQueryProperty newResetContextOnRefreshProperty, NotificationChain msgs) {
		final BooleanQueryProperty oldResetContextOnRefreshProperty = resetContextOnRefreshProperty;
		resetContextOnRefreshProperty = newResetContextOnRefreshProperty;
		if (eNotificationRequired())
			{
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, oldResetContextOnRefreshProperty, newResetContextOnRefreshProperty);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
			}
		return msgs;
	}

	/**
	 * Same detach, attach, swap and dispatch order as the other property setters. Null leaves the
	 * reference empty.
	 */
	@Override
	public void setResetContextOnRefreshProperty(BooleanQueryProperty newResetContextOnRefreshProperty) {
		if (newResetContextOnRefreshProperty != resetContextOnRefreshProperty)
			{
			NotificationChain msgs = null;
			if (resetContextOnRefreshProperty != null)
				msgs = ((InternalEObject)resetContextOnRefreshProperty).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, null, msgs);
			if (newResetContextOnRefreshProperty != null)
				msgs = ((InternalEObject)newResetContextOnRefreshProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, null, msgs);
			msgs = basicSetResetContextOnRefreshProperty(newResetContextOnRefreshProperty, msgs);
			if (msgs != null) msgs.dispatch();
			}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY, newResetContextOnRefreshProperty, newResetContextOnRefreshProperty));
	}

	/**
	 * Reflective read by feature ID. Booleans come back as Boolean.TRUE or Boolean.FALSE, ints as
	 * Integer objects, and contained properties as the objects themselves, which may be null. The
	 * resolve and coreType arguments matter only for IDs passed on to EObjectImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID)
			{
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS:
				return isDuplicatedRows() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE:
				return isDuplicatedRowsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return getDuplicatedRowsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				// Boxes the cached value. For example, a stored 30 is returned as an Integer
				// holding 30, not the property object's value.
				return new Integer(getMaxRetrievalTimeInSeconds());
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return isMaxRetrievalTimeInSecondsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return getMaxRetrievalTimeInSecondsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return new Integer(getMaxRowsRetrieved());
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return isMaxRowsRetrievedActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return getMaxRowsRetrievedProperty();
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS:
				return isRemoveEmptyRows() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE:
				return isRemoveEmptyRowsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return getRemoveEmptyRowsProperty();
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY:
				return isAllowOtherUserToEditQuery() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE:
				return isAllowOtherUserToEditQueryActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return getAllowOtherUserToEditQueryProperty();
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return isResetContextOnRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return isResetContextOnRefreshActivate() ? Boolean.TRUE : Boolean.FALSE;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return getResetContextOnRefreshProperty();
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				return new Integer(getSampleSize());
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				return getSamplingMode();
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				return getDisplay();
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return getStripQueryProperty();
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return getUseBexQueryDefaultValue();
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return getAddAlwaysGroupBy();
			}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that routes each ID through the typed setter, so value-to-property
	 * mirroring, containment handling and notifications behave as in direct calls. Boolean and int
	 * arguments are cast and unboxed: null for them raises NullPointerException, and a wrong type
	 * raises ClassCastException. Null is accepted for the property references and for display, and
	 * for sampling mode it becomes NONE.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID)
			{
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS:
				setDuplicatedRows((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE:
				setDuplicatedRowsActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				setDuplicatedRowsProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds((Integer)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				setMaxRetrievalTimeInSecondsActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				setMaxRetrievalTimeInSecondsProperty((IntQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				setMaxRowsRetrievedActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				setMaxRowsRetrievedProperty((IntQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS:
				setRemoveEmptyRows((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE:
				setRemoveEmptyRowsActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				setRemoveEmptyRowsProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY:
				setAllowOtherUserToEditQuery((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE:
				setAllowOtherUserToEditQueryActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				setAllowOtherUserToEditQueryProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				setResetContextOnRefreshProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				setSampleSize((Integer)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				setSamplingMode((SamplingMode)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				setDisplay((String)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				setStripQueryProperty((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				setUseBexQueryDefaultValue((BooleanQueryProperty)newValue);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				setAddAlwaysGroupBy((BooleanQueryProperty)newValue);
				return;
			}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsettable attributes go to their unset methods, which clear the set flag and leave the
	 * property alone. Attributes without a set flag are reset by calling their setter with the
	 * default, which also pushes that default into the contained property. References are cleared
	 * to null through their setters, detaching the child. Example: eUnset on remove empty rows
	 * calls setRemoveEmptyRows(true), so its property also gets true, whereas eUnset on duplicated
	 * rows leaves its property's value as it was.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID)
			{
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS:
				unsetDuplicatedRows();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE:
				unsetDuplicatedRowsActivate();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				// After this the reference stays null until setDuplicatedRows or
				// setDuplicatedRowsActivate builds a new property.
				setDuplicatedRowsProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				unsetMaxRetrievalTimeInSeconds();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				unsetMaxRetrievalTimeInSecondsActivate();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				setMaxRetrievalTimeInSecondsProperty((IntQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				unsetMaxRowsRetrieved();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				unsetMaxRowsRetrievedActivate();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				setMaxRowsRetrievedProperty((IntQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS:
				// Because this goes through the setter, a notification is sent and the existing
				// property, or a newly created one if the reference is null, receives the default
				// value.
				setRemoveEmptyRows(REMOVE_EMPTY_ROWS_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE:
				unsetRemoveEmptyRowsActivate();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				setRemoveEmptyRowsProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY:
				setAllowOtherUserToEditQuery(ALLOW_OTHER_USER_TO_EDIT_QUERY_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE:
				// Resetting through the setter sends a SET rather than an UNSET notification,
				// since this attribute has no set flag to clear.
				setAllowOtherUserToEditQueryActivate(ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				setAllowOtherUserToEditQueryProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				setResetContextOnRefreshActivate(RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				setResetContextOnRefreshProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				unsetSampleSize();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				unsetSamplingMode();
				return;
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				setDisplay(DISPLAY_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				setStripQueryProperty((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				setUseBexQueryDefaultValue((BooleanQueryProperty)null);
				return;
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				setAddAlwaysGroupBy((BooleanQueryProperty)null);
				return;
			}
		super.eUnset(featureID);
	}

	/**
	 * Applies three rules. Flagged attributes report their set flag. Attributes without a flag
	 * report whether the value differs from its default, so remove empty rows set to false counts
	 * as set while set to true does not. References report whether they are non-null, so right
	 * after construction every contained reference counts as set because initDefaultValues filled
	 * them all.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID)
			{
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS:
				return isSetDuplicatedRows();
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_ACTIVATE:
				return isSetDuplicatedRowsActivate();
			case QueryspecPackage.QUERY_PARAMETERS__DUPLICATED_ROWS_PROPERTY:
				return duplicatedRowsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return isSetMaxRetrievalTimeInSeconds();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE:
				return isSetMaxRetrievalTimeInSecondsActivate();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_RETRIEVAL_TIME_IN_SECONDS_PROPERTY:
				return maxRetrievalTimeInSecondsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED:
				return isSetMaxRowsRetrieved();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_ACTIVATE:
				return isSetMaxRowsRetrievedActivate();
			case QueryspecPackage.QUERY_PARAMETERS__MAX_ROWS_RETRIEVED_PROPERTY:
				return maxRowsRetrievedProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS:
				return removeEmptyRows != REMOVE_EMPTY_ROWS_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_ACTIVATE:
				return isSetRemoveEmptyRowsActivate();
			case QueryspecPackage.QUERY_PARAMETERS__REMOVE_EMPTY_ROWS_PROPERTY:
				return removeEmptyRowsProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY:
				return allowOtherUserToEditQuery != ALLOW_OTHER_USER_TO_EDIT_QUERY_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE:
				return allowOtherUserToEditQueryActivate != ALLOW_OTHER_USER_TO_EDIT_QUERY_ACTIVATE_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__ALLOW_OTHER_USER_TO_EDIT_QUERY_PROPERTY:
				return allowOtherUserToEditQueryProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_ACTIVATE:
				return resetContextOnRefreshActivate != RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;
			case QueryspecPackage.QUERY_PARAMETERS__RESET_CONTEXT_ON_REFRESH_PROPERTY:
				return resetContextOnRefreshProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLE_SIZE:
				return isSetSampleSize();
			case QueryspecPackage.QUERY_PARAMETERS__SAMPLING_MODE:
				return isSetSamplingMode();
			case QueryspecPackage.QUERY_PARAMETERS__DISPLAY:
				// With a null default this reduces to display != null. The equals branch would
				// only be taken if the default constant became a non-null string.
				return DISPLAY_EDEFAULT == null ? display != null : !DISPLAY_EDEFAULT.equals(display);
			case QueryspecPackage.QUERY_PARAMETERS__STRIP_QUERY_PROPERTY:
				return stripQueryProperty != null;
			case QueryspecPackage.QUERY_PARAMETERS__USE_BEX_QUERY_DEFAULT_VALUE:
				return useBexQueryDefaultValue != null;
			case QueryspecPackage.QUERY_PARAMETERS__ADD_ALWAYS_GROUP_BY:
				return addAlwaysGroupBy != null;
			}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise flagged attributes print <unset> until
	 * they are set, or after being unset again, while unflagged attributes always print their raw
	 * value; no contained reference is printed. A fresh object prints duplicatedRows: <unset> but
	 * removeEmptyRows: true, and prints display: null.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (duplicatedRows: ");
		if (duplicatedRowsESet) result.append(duplicatedRows); else result.append("<unset>");
		result.append(", duplicatedRowsActivate: ");
		if (duplicatedRowsActivateESet) result.append(duplicatedRowsActivate); else result.append("<unset>");
		result.append(", maxRetrievalTimeInSeconds: ");
		if (maxRetrievalTimeInSecondsESet) result.append(maxRetrievalTimeInSeconds); else result.append("<unset>");
		result.append(", maxRetrievalTimeInSecondsActivate: ");
		if (maxRetrievalTimeInSecondsActivateESet) result.append(maxRetrievalTimeInSecondsActivate); else result.append("<unset>");
		result.append(", maxRowsRetrieved: ");
		if (maxRowsRetrievedESet) result.append(maxRowsRetrieved); else result.append("<unset>");
		result.append(", maxRowsRetrievedActivate: ");
		if (maxRowsRetrievedActivateESet) result.append(maxRowsRetrievedActivate); else result.append("<unset>");
		result.append(", removeEmptyRows: ");
		result.append(removeEmptyRows);
		result.append(", removeEmptyRowsActivate: ");
		if (removeEmptyRowsActivateESet) result.append(removeEmptyRowsActivate); else result.append("<unset>");
		result.append(", allowOtherUserToEditQuery: ");
		result.append(allowOtherUserToEditQuery);
		result.append(", allowOtherUserToEditQueryActivate: ");
		result.append(allowOtherUserToEditQueryActivate);
		result.append(", resetContextOnRefresh: ");
		result.append(resetContextOnRefresh);
		result.append(", resetContextOnRefreshActivate: ");
		result.append(resetContextOnRefreshActivate);
		result.append(", sampleSize: ");
		if (sampleSizeESet) result.append(sampleSize); else result.append("<unset>");
		result.append(", samplingMode: ");
		if (samplingModeESet) result.append(samplingMode); else result.append("<unset>");
		result.append(", display: ");
		result.append(display);
		result.append(')');
		return result.toString();
	}

} // QueryParametersImpl
