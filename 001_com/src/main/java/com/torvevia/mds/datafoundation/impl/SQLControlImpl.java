/*
 * Holds the per-object SQL control settings for a data foundation model as nine boolean settings,
 * each paired with a boolean "Overloaded" companion, on top of the EMF object runtime. Each
 * setting lives in a cached field that starts at a static default constant. Typed getters and
 * setters read and write these fields. The setters send an EMF SET notification to attached
 * adapters. The generic reflective entry points eGet, eSet, eUnset and eIsSet map package feature
 * IDs onto those same typed accessors and defaults. Only feature IDs they do not list are passed
 * to the superclass.
 */
package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.SQLControl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The state is exactly eighteen boolean fields, and no field references another object. Each
 * value/Overloaded pair is stored independently: nothing here links a value to its companion flag
 * or makes one setter change the other, so any rule tying them together has to live in callers.
 * Adding a setting means touching the fields, the typed accessors, all four reflective switches
 * and toString together, or reflective access will fall through to the superclass for the new ID.
 */
public class SQLControlImpl extends EObjectImpl implements SQLControl {
    /**
     * The default value of the '{@link #isAllowSubQueries() <em>Allow Sub Queries</em>}' attribute.
     */
    protected static final boolean ALLOW_SUB_QUERIES_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAllowSubQueries() <em>Allow Sub Queries</em>}' attribute.
     */
    protected boolean allowSubQueries = ALLOW_SUB_QUERIES_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowSubQueriesOverloadeded() <em>Allow Sub Queries Overloadeded</em>}'
     * attribute.
     */
    protected static final boolean ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAllowSubQueriesOverloadeded() <em>Allow Sub Queries Overloadeded</em>}'
     * attribute.
     */
    protected boolean allowSubQueriesOverloadeded = false;

    /**
     * The default value of the '{@link #isAllowOperators() <em>Allow Operators</em>}' attribute.
     */
    protected static final boolean ALLOW_OPERATORS_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAllowOperators() <em>Allow Operators</em>}' attribute.
     */
    protected boolean allowOperators = ALLOW_OPERATORS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowOperatorsOverloaded() <em>Allow Operators Overloaded</em>}' attribute.
     */
    protected static final boolean ALLOW_OPERATORS_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAllowOperatorsOverloaded() <em>Allow Operators Overloaded</em>}' attribute.
     */
    protected boolean allowOperatorsOverloaded = false;

    /**
     * The default value of the '{@link #isAllowComplexOperands() <em>Allow Complex Operands</em>}' attribute.
     */
    protected static final boolean ALLOW_COMPLEX_OPERANDS_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAllowComplexOperands() <em>Allow Complex Operands</em>}' attribute.
     */
    protected boolean allowComplexOperands = ALLOW_COMPLEX_OPERANDS_EDEFAULT;

    /**
     * The default value of the '{@link #isAllowComplexOperandsOverloaded() <em>Allow Complex Operands Overloaded</em>}'
     * attribute.
     */
    protected static final boolean ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAllowComplexOperandsOverloaded() <em>Allow Complex Operands Overloaded</em>}'
     * attribute.
     */
    protected boolean allowComplexOperandsOverloaded = false;

    /**
     * The default value of the '{@link #isAutoUpdateQuery() <em>Auto Update Query</em>}' attribute.
     */
    protected static final boolean AUTO_UPDATE_QUERY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAutoUpdateQuery() <em>Auto Update Query</em>}' attribute.
     */
    protected boolean autoUpdateQuery = AUTO_UPDATE_QUERY_EDEFAULT;

    /**
     * The default value of the '{@link #isAutoUpdateQueryOverloaded() <em>Auto Update Query Overloaded</em>}' attribute.
     */
    protected static final boolean AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAutoUpdateQueryOverloaded() <em>Auto Update Query Overloaded</em>}' attribute.
     */
    protected boolean autoUpdateQueryOverloaded = false;

    /**
     * The default value of the '{@link #isMultipleContexts() <em>Multiple Contexts</em>}' attribute.
     */
    protected static final boolean MULTIPLE_CONTEXTS_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMultipleContexts() <em>Multiple Contexts</em>}' attribute.
     */
    protected boolean multipleContexts = MULTIPLE_CONTEXTS_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleContextsOverloaded() <em>Multiple Contexts Overloaded</em>}'
     * attribute.
     */
    protected static final boolean MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMultipleContextsOverloaded() <em>Multiple Contexts Overloaded</em>}'
     * attribute.
     */
    protected boolean multipleContextsOverloaded = false;

    /**
     * The default value of the '{@link #isMultipleSQLForContext() <em>Multiple SQL For Context</em>}' attribute.
     */
    protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isMultipleSQLForContext() <em>Multiple SQL For Context</em>}' attribute.
     */
    protected boolean multipleSQLForContext = MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForContextOverloaded() <em>Multiple SQL For Context
     * Overloaded</em>}' attribute.
     */
    protected static final boolean MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMultipleSQLForContextOverloaded() <em>Multiple SQL For Context
     * Overloaded</em>}' attribute.
     */
    protected boolean multipleSQLForContextOverloaded = false;

    /**
     * The default value of the '{@link #isMultipleSQLForMeasure() <em>Multiple SQL For Measure</em>}' attribute.
     */
    protected static final boolean MULTIPLE_SQL_FOR_MEASURE_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isMultipleSQLForMeasure() <em>Multiple SQL For Measure</em>}' attribute.
     */
    protected boolean multipleSQLForMeasure = MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;

    /**
     * The default value of the '{@link #isMultipleSQLForMeasureOverloaded() <em>Multiple SQL For Measure
     * Overloaded</em>}' attribute.
     */
    protected static final boolean MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isMultipleSQLForMeasureOverloaded() <em>Multiple SQL For Measure
     * Overloaded</em>}' attribute.
     */
    protected boolean multipleSQLForMeasureOverloaded = false;

    /**
     * The default value of the '{@link #isValidCardinalities() <em>Valid Cardinalities</em>}' attribute.
     */
    protected static final boolean VALID_CARDINALITIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isValidCardinalities() <em>Valid Cardinalities</em>}' attribute.
     */
    protected boolean validCardinalities = VALID_CARDINALITIES_EDEFAULT;

    /**
     * The default value of the '{@link #isValidCardinalitiesOverloaded() <em>Valid Cardinalities Overloaded</em>}'
     * attribute.
     */
    protected static final boolean VALID_CARDINALITIES_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isValidCardinalitiesOverloaded() <em>Valid Cardinalities Overloaded</em>}'
     * attribute.
     */
    protected boolean validCardinalitiesOverloaded = false;

    /**
     * The default value of the '{@link #isPreventCartesianProduct() <em>Prevent Cartesian Product</em>}' attribute.
     */
    protected static final boolean PREVENT_CARTESIAN_PRODUCT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPreventCartesianProduct() <em>Prevent Cartesian Product</em>}' attribute.
     */
    protected boolean preventCartesianProduct = PREVENT_CARTESIAN_PRODUCT_EDEFAULT;

    /**
     * The default value of the '{@link #isPreventCartesianProductOverloaded() <em>Prevent Cartesian Product
     * Overloaded</em>}' attribute.
     */
    protected static final boolean PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPreventCartesianProductOverloaded() <em>Prevent Cartesian Product
     * Overloaded</em>}' attribute.
     */
    protected boolean preventCartesianProductOverloaded = false;

    /**
     * The constructor is protected, so only subclasses and code in this package can create
     * instances directly. Every field already holds its default after field initialisation, so a
     * new object reports eIsSet false for all eighteen features.
     */
    protected SQLControlImpl() {
        // No field is assigned here; the defaults come entirely from the field initialisers that
        // run after this call.
        super();
    }

    /**
     * The returned EClass is what EMF reflection uses to find this object's features, so its
     * feature IDs must match the SQL_CONTROL__ constants switched on below.
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.SQL_CONTROL;
    }

    /**
     * The result comes straight from the cached field with no computation or lazy loading. An
     * untouched object returns the default, which is true for this setting.
     */
    @Override
    public boolean isAllowSubQueries() {
        return this.allowSubQueries;
    }

    /**
     * Every setter in this class follows the same three steps: remember the old value, store the
     * new one, then notify only if someone is listening. The new value is stored before any
     * listener runs, so an adapter that calls the getter during notification already sees the new
     * value.
     */
    @Override
    public void setAllowSubQueries(final boolean newAllowSubQueries) {
        // The old value must be read before the assignment below. Otherwise the notification would
        // carry the new value as both old and new, and listeners could not tell what changed.
        final boolean oldAllowSubQueries = this.allowSubQueries;
        this.allowSubQueries = newAllowSubQueries;
        // eNotificationRequired is false when no adapters are attached or delivery is turned off.
        // In that case the ENotificationImpl is never allocated and the setter is just a field
        // write.
        if (this.eNotificationRequired()) {
            // No equality check comes first, so writing the current value again still sends a SET
            // notification with equal old and new values. For example, with allowSubQueries true,
            // setAllowSubQueries(true) notifies with old true and new true.
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES, oldAllowSubQueries, this.allowSubQueries));
        }
    }

    @Override
    public boolean isAllowSubQueriesOverloadeded() {
        return this.allowSubQueriesOverloadeded;
    }

    /**
     * This companion flag starts false and has the same notify-after-store behaviour as its value
     * setter. Changing it does not touch allowSubQueries, and changing allowSubQueries does not
     * touch it.
     */
    @Override
    public void setAllowSubQueriesOverloadeded(final boolean newAllowSubQueriesOverloadeded) {
        final boolean oldAllowSubQueriesOverloadeded = this.allowSubQueriesOverloadeded;
        this.allowSubQueriesOverloadeded = newAllowSubQueriesOverloadeded;
        // The notification carries this flag's own feature ID, so listeners can tell a
        // companion-flag change from a change to allowSubQueries itself.
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED, oldAllowSubQueriesOverloadeded,
                    this.allowSubQueriesOverloadeded));
        }
    }

    /**
     * This value defaults to true, so an object that was never configured reports operators as
     * allowed.
     */
    @Override
    public boolean isAllowOperators() {
        return this.allowOperators;
    }

    /**
     * Same pattern as the other setters. Listeners get the feature ID SQL_CONTROL__ALLOW_OPERATORS
     * together with the boxed old and new values.
     */
    @Override
    public void setAllowOperators(final boolean newAllowOperators) {
        final boolean oldAllowOperators = this.allowOperators;
        this.allowOperators = newAllowOperators;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS, oldAllowOperators, this.allowOperators));
        }
    }

    /**
     * The field starts with the literal false, which equals ALLOW_OPERATORS_OVERLOADED_EDEFAULT.
     * The initialiser and the constant must stay equal, or a brand-new object would report this
     * feature as set.
     */
    @Override
    public boolean isAllowOperatorsOverloaded() {
        return this.allowOperatorsOverloaded;
    }

    /**
     * Assigning the companion flag does not re-check or adjust allowOperators; the two are written
     * only by their own setters.
     */
    @Override
    public void setAllowOperatorsOverloaded(final boolean newAllowOperatorsOverloaded) {
        final boolean oldAllowOperatorsOverloaded = this.allowOperatorsOverloaded;
        this.allowOperatorsOverloaded = newAllowOperatorsOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED, oldAllowOperatorsOverloaded,
                    this.allowOperatorsOverloaded));
        }
    }

    /**
     * This value defaults to true, like the other two "Allow" settings.
     */
    @Override
    public boolean isAllowComplexOperands() {
        return this.allowComplexOperands;
    }

    /**
     * The ENotificationImpl constructor used here takes primitive booleans for old and new values,
     * so no boxing is needed to notify.
     */
    @Override
    public void setAllowComplexOperands(final boolean newAllowComplexOperands) {
        final boolean oldAllowComplexOperands = this.allowComplexOperands;
        this.allowComplexOperands = newAllowComplexOperands;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS, oldAllowComplexOperands,
                    this.allowComplexOperands));
        }
    }

    /**
     * The result is the companion flag for allowComplexOperands, default false.
     */
    @Override
    public boolean isAllowComplexOperandsOverloaded() {
        return this.allowComplexOperandsOverloaded;
    }

    /**
     * The feature ID passed on is the OVERLOADED variant, which the eGet, eSet, eUnset and eIsSet
     * switches also use for this field.
     */
    @Override
    public void setAllowComplexOperandsOverloaded(final boolean newAllowComplexOperandsOverloaded) {
        final boolean oldAllowComplexOperandsOverloaded = this.allowComplexOperandsOverloaded;
        this.allowComplexOperandsOverloaded = newAllowComplexOperandsOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED,
                    oldAllowComplexOperandsOverloaded, this.allowComplexOperandsOverloaded));
        }
    }

    /**
     * This value defaults to false, unlike the three "Allow" values before it.
     */
    @Override
    public boolean isAutoUpdateQuery() {
        return this.autoUpdateQuery;
    }

    /**
     * A listener that reacts to this value learns of the change only after the field has been
     * updated, because eNotify runs after the assignment.
     */
    @Override
    public void setAutoUpdateQuery(final boolean newAutoUpdateQuery) {
        final boolean oldAutoUpdateQuery = this.autoUpdateQuery;
        this.autoUpdateQuery = newAutoUpdateQuery;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY, oldAutoUpdateQuery, this.autoUpdateQuery));
        }
    }

    /**
     * The result is the stored companion flag; it is independent of whether autoUpdateQuery
     * differs from its default.
     */
    @Override
    public boolean isAutoUpdateQueryOverloaded() {
        return this.autoUpdateQueryOverloaded;
    }

    /**
     * Same store-then-notify pattern as the other setters, using the AUTO_UPDATE_QUERY_OVERLOADED
     * feature ID.
     */
    @Override
    public void setAutoUpdateQueryOverloaded(final boolean newAutoUpdateQueryOverloaded) {
        final boolean oldAutoUpdateQueryOverloaded = this.autoUpdateQueryOverloaded;
        this.autoUpdateQueryOverloaded = newAutoUpdateQueryOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED, oldAutoUpdateQueryOverloaded,
                    this.autoUpdateQueryOverloaded));
        }
    }

    /**
     * This value defaults to false.
     */
    @Override
    public boolean isMultipleContexts() {
        return this.multipleContexts;
    }

    /**
     * The notification is built only when listeners exist, so calling this setter repeatedly with
     * no adapters attached costs only the field write.
     */
    @Override
    public void setMultipleContexts(final boolean newMultipleContexts) {
        final boolean oldMultipleContexts = this.multipleContexts;
        this.multipleContexts = newMultipleContexts;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS, oldMultipleContexts, this.multipleContexts));
        }
    }

    /**
     * The result is the companion flag for multipleContexts, default false.
     */
    @Override
    public boolean isMultipleContextsOverloaded() {
        return this.multipleContextsOverloaded;
    }

    /**
     * Resetting this flag through eUnset also comes through this method, so listeners are notified
     * of resets as well as of direct sets.
     */
    @Override
    public void setMultipleContextsOverloaded(final boolean newMultipleContextsOverloaded) {
        final boolean oldMultipleContextsOverloaded = this.multipleContextsOverloaded;
        this.multipleContextsOverloaded = newMultipleContextsOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED, oldMultipleContextsOverloaded,
                    this.multipleContextsOverloaded));
        }
    }

    /**
     * This value defaults to true, one of two "MultipleSQL" settings that start enabled.
     */
    @Override
    public boolean isMultipleSQLForContext() {
        return this.multipleSQLForContext;
    }

    /**
     * Old and new values are both reported under the MULTIPLE_SQL_FOR_CONTEXT ID for listeners.
     */
    @Override
    public void setMultipleSQLForContext(final boolean newMultipleSQLForContext) {
        final boolean oldMultipleSQLForContext = this.multipleSQLForContext;
        this.multipleSQLForContext = newMultipleSQLForContext;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT, oldMultipleSQLForContext,
                    this.multipleSQLForContext));
        }
    }

    /**
     * The result is the companion flag for multipleSQLForContext, default false.
     */
    @Override
    public boolean isMultipleSQLForContextOverloaded() {
        return this.multipleSQLForContextOverloaded;
    }

    /**
     * This method changes only this companion flag; multipleSQLForContext keeps whatever value it
     * had.
     */
    @Override
    public void setMultipleSQLForContextOverloaded(final boolean newMultipleSQLForContextOverloaded) {
        final boolean oldMultipleSQLForContextOverloaded = this.multipleSQLForContextOverloaded;
        this.multipleSQLForContextOverloaded = newMultipleSQLForContextOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED,
                    oldMultipleSQLForContextOverloaded, this.multipleSQLForContextOverloaded));
        }
    }

    /**
     * This value defaults to true.
     */
    @Override
    public boolean isMultipleSQLForMeasure() {
        return this.multipleSQLForMeasure;
    }

    /**
     * Same pattern: capture the old value, store the new one, then notify if listeners exist.
     */
    @Override
    public void setMultipleSQLForMeasure(final boolean newMultipleSQLForMeasure) {
        final boolean oldMultipleSQLForMeasure = this.multipleSQLForMeasure;
        this.multipleSQLForMeasure = newMultipleSQLForMeasure;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE, oldMultipleSQLForMeasure,
                    this.multipleSQLForMeasure));
        }
    }

    /**
     * The result is the companion flag for multipleSQLForMeasure, default false.
     */
    @Override
    public boolean isMultipleSQLForMeasureOverloaded() {
        return this.multipleSQLForMeasureOverloaded;
    }

    /**
     * Listeners receive the MULTIPLE_SQL_FOR_MEASURE_OVERLOADED ID, distinct from the value's own
     * ID.
     */
    @Override
    public void setMultipleSQLForMeasureOverloaded(final boolean newMultipleSQLForMeasureOverloaded) {
        final boolean oldMultipleSQLForMeasureOverloaded = this.multipleSQLForMeasureOverloaded;
        this.multipleSQLForMeasureOverloaded = newMultipleSQLForMeasureOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED,
                    oldMultipleSQLForMeasureOverloaded, this.multipleSQLForMeasureOverloaded));
        }
    }

    /**
     * This value defaults to false.
     */
    @Override
    public boolean isValidCardinalities() {
        return this.validCardinalities;
    }

    /**
     * A notification is sent even when the value does not change, so listeners must handle equal
     * old and new values.
     */
    @Override
    public void setValidCardinalities(final boolean newValidCardinalities) {
        final boolean oldValidCardinalities = this.validCardinalities;
        this.validCardinalities = newValidCardinalities;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES, oldValidCardinalities,
                    this.validCardinalities));
        }
    }

    /**
     * The result is the companion flag for validCardinalities, default false.
     */
    @Override
    public boolean isValidCardinalitiesOverloaded() {
        return this.validCardinalitiesOverloaded;
    }

    /**
     * This companion flag is written independently of validCardinalities; there is no cross-check
     * between them.
     */
    @Override
    public void setValidCardinalitiesOverloaded(final boolean newValidCardinalitiesOverloaded) {
        final boolean oldValidCardinalitiesOverloaded = this.validCardinalitiesOverloaded;
        this.validCardinalitiesOverloaded = newValidCardinalitiesOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED, oldValidCardinalitiesOverloaded,
                    this.validCardinalitiesOverloaded));
        }
    }

    /**
     * This value defaults to false.
     */
    @Override
    public boolean isPreventCartesianProduct() {
        return this.preventCartesianProduct;
    }

    /**
     * This is the last of the nine value setters and follows the same store-then-notify order.
     */
    @Override
    public void setPreventCartesianProduct(final boolean newPreventCartesianProduct) {
        final boolean oldPreventCartesianProduct = this.preventCartesianProduct;
        this.preventCartesianProduct = newPreventCartesianProduct;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT, oldPreventCartesianProduct,
                    this.preventCartesianProduct));
        }
    }

    /**
     * The result is the companion flag for preventCartesianProduct, default false; it is the last
     * field in declaration order.
     */
    @Override
    public boolean isPreventCartesianProductOverloaded() {
        return this.preventCartesianProductOverloaded;
    }

    /**
     * Same pattern as the other companion-flag setters, using the
     * PREVENT_CARTESIAN_PRODUCT_OVERLOADED ID.
     */
    @Override
    public void setPreventCartesianProductOverloaded(final boolean newPreventCartesianProductOverloaded) {
        final boolean oldPreventCartesianProductOverloaded = this.preventCartesianProductOverloaded;
        this.preventCartesianProductOverloaded = newPreventCartesianProductOverloaded;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET,
                    DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED,
                    oldPreventCartesianProductOverloaded, this.preventCartesianProductOverloaded));
        }
    }

    /**
     * Reflective read. Each of the eighteen IDs goes through the typed getter rather than the
     * field, so a subclass that overrides a getter also changes what reflection sees. resolve and
     * coreType have no effect for these boolean features.
     */
    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // The case labels are compile-time constants from the package interface, so each ID must
        // be unique in the package or this switch would not compile.
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                // Returning the shared Boolean.TRUE or Boolean.FALSE boxes the primitive without
                // creating a new object on each call.
                return this.isAllowSubQueries() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                return this.isAllowSubQueriesOverloadeded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                return this.isAllowOperators() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                return this.isAllowOperatorsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                return this.isAllowComplexOperands() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                return this.isAllowComplexOperandsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                return this.isAutoUpdateQuery() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                return this.isAutoUpdateQueryOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                return this.isMultipleContexts() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                return this.isMultipleContextsOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                return this.isMultipleSQLForContext() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return this.isMultipleSQLForContextOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                return this.isMultipleSQLForMeasure() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                return this.isMultipleSQLForMeasureOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                return this.isValidCardinalities() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                return this.isValidCardinalitiesOverloaded() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                return this.isPreventCartesianProduct() ? Boolean.TRUE : Boolean.FALSE;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                // This is the final feature handled locally; any feature ID not listed above falls
                // out of the switch.
                return this.isPreventCartesianProductOverloaded() ? Boolean.TRUE : Boolean.FALSE;
        }
        // IDs that are not SQL control settings are passed to the superclass, which handles
        // features it knows about.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Reflective write. newValue is cast to Boolean and unboxed, so a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException before any field
     * changes.
     */
    @Override
    public void eSet(final int featureID, final Object newValue) {
        // Each case ends in return, so exactly one setter runs for a listed ID and the superclass
        // is never reached for it.
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                // Going through the typed setter means reflective writes notify listeners exactly
                // like direct calls.
                this.setAllowSubQueries(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                this.setAllowSubQueriesOverloadeded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                this.setAllowOperators(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                this.setAllowOperatorsOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                this.setAllowComplexOperands(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                this.setAllowComplexOperandsOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                this.setAutoUpdateQuery(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                this.setAutoUpdateQueryOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                this.setMultipleContexts(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                this.setMultipleContextsOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                this.setMultipleSQLForContext(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                this.setMultipleSQLForContextOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                this.setMultipleSQLForMeasure(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                this.setMultipleSQLForMeasureOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                this.setValidCardinalities(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                this.setValidCardinalitiesOverloaded(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                this.setPreventCartesianProduct(((Boolean) newValue).booleanValue());
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                this.setPreventCartesianProductOverloaded(((Boolean) newValue).booleanValue());
                return;
        }
        // Only feature IDs not matched above reach this call.
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting writes the static default back through the typed setter. For example, with
     * multipleContexts true, eUnset on its ID calls setMultipleContexts(false) and listeners get a
     * SET with old true and new false.
     */
    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                // The default restored here is true, so unsetting allowSubQueries turns it back on
                // rather than off.
                this.setAllowSubQueries(ALLOW_SUB_QUERIES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                this.setAllowSubQueriesOverloadeded(ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                this.setAllowOperators(ALLOW_OPERATORS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                this.setAllowOperatorsOverloaded(ALLOW_OPERATORS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                this.setAllowComplexOperands(ALLOW_COMPLEX_OPERANDS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                this.setAllowComplexOperandsOverloaded(ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                this.setAutoUpdateQuery(AUTO_UPDATE_QUERY_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                this.setAutoUpdateQueryOverloaded(AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                this.setMultipleContexts(MULTIPLE_CONTEXTS_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                this.setMultipleContextsOverloaded(MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                this.setMultipleSQLForContext(MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                this.setMultipleSQLForContextOverloaded(MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                this.setMultipleSQLForMeasure(MULTIPLE_SQL_FOR_MEASURE_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                this.setMultipleSQLForMeasureOverloaded(MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                this.setValidCardinalities(VALID_CARDINALITIES_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                this.setValidCardinalitiesOverloaded(VALID_CARDINALITIES_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                this.setPreventCartesianProduct(PREVENT_CARTESIAN_PRODUCT_EDEFAULT);
                return;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                this.setPreventCartesianProductOverloaded(PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT);
                return;
        }
        // Unknown IDs go to the superclass; no field in this class is changed for them.
        super.eUnset(featureID);
    }

    /**
     * "Set" means only "differs from the default": there is no separate flag recording that a
     * setter was called. Explicitly writing the default value therefore reads as unset, and
     * callers such as EMF serialisation that check eIsSet treat it as the default.
     */
    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES:
                // Worked case: allowSubQueries defaults to true, so a fresh object gives false
                // here. After setAllowSubQueries(false) the result is true, and after setting it
                // back to true the result is false again.
                return this.allowSubQueries != ALLOW_SUB_QUERIES_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED:
                return this.allowSubQueriesOverloadeded != ALLOW_SUB_QUERIES_OVERLOADEDED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS:
                // The comparison reads the field directly, not the getter, so a subclass that
                // overrides isAllowOperators does not change what this reports.
                return this.allowOperators != ALLOW_OPERATORS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED:
                return this.allowOperatorsOverloaded != ALLOW_OPERATORS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS:
                return this.allowComplexOperands != ALLOW_COMPLEX_OPERANDS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED:
                return this.allowComplexOperandsOverloaded != ALLOW_COMPLEX_OPERANDS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY:
                return this.autoUpdateQuery != AUTO_UPDATE_QUERY_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED:
                return this.autoUpdateQueryOverloaded != AUTO_UPDATE_QUERY_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS:
                return this.multipleContexts != MULTIPLE_CONTEXTS_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED:
                return this.multipleContextsOverloaded != MULTIPLE_CONTEXTS_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT:
                return this.multipleSQLForContext != MULTIPLE_SQL_FOR_CONTEXT_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED:
                return this.multipleSQLForContextOverloaded != MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE:
                return this.multipleSQLForMeasure != MULTIPLE_SQL_FOR_MEASURE_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED:
                return this.multipleSQLForMeasureOverloaded != MULTIPLE_SQL_FOR_MEASURE_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES:
                return this.validCardinalities != VALID_CARDINALITIES_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED:
                return this.validCardinalitiesOverloaded != VALID_CARDINALITIES_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT:
                return this.preventCartesianProduct != PREVENT_CARTESIAN_PRODUCT_EDEFAULT;
            case DatafoundationPackage.SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED:
                return this.preventCartesianProductOverloaded != PREVENT_CARTESIAN_PRODUCT_OVERLOADED_EDEFAULT;
        }
        // The superclass answers for feature IDs this class does not declare.
        return super.eIsSet(featureID);
    }

    /**
     * The text lists every field in declaration order after the superclass's own text, for example
     * " (allowSubQueries: true, allowSubQueriesOverloadeded: false, ...
     * preventCartesianProductOverloaded: false)".
     */
    @Override
    public String toString() {
        // A proxy stands in for an object that has not been resolved yet, so its fields hold only
        // defaults. For a proxy, only the superclass's text is returned.
        if (this.eIsProxy()) {
            return super.toString();
        }

        // The buffer starts with the superclass's text so the settings are appended after the
        // object's identity.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (allowSubQueries: "); //$NON-NLS-1$
        result.append(this.allowSubQueries);
        result.append(", allowSubQueriesOverloadeded: "); //$NON-NLS-1$
        result.append(this.allowSubQueriesOverloadeded);
        result.append(", allowOperators: "); //$NON-NLS-1$
        result.append(this.allowOperators);
        result.append(", allowOperatorsOverloaded: "); //$NON-NLS-1$
        result.append(this.allowOperatorsOverloaded);
        result.append(", allowComplexOperands: "); //$NON-NLS-1$
        result.append(this.allowComplexOperands);
        result.append(", allowComplexOperandsOverloaded: "); //$NON-NLS-1$
        result.append(this.allowComplexOperandsOverloaded);
        result.append(", autoUpdateQuery: "); //$NON-NLS-1$
        result.append(this.autoUpdateQuery);
        result.append(", autoUpdateQueryOverloaded: "); //$NON-NLS-1$
        result.append(this.autoUpdateQueryOverloaded);
        result.append(", multipleContexts: "); //$NON-NLS-1$
        result.append(this.multipleContexts);
        result.append(", multipleContextsOverloaded: "); //$NON-NLS-1$
        result.append(this.multipleContextsOverloaded);
        result.append(", multipleSQLForContext: "); //$NON-NLS-1$
        result.append(this.multipleSQLForContext);
        result.append(", multipleSQLForContextOverloaded: "); //$NON-NLS-1$
        result.append(this.multipleSQLForContextOverloaded);
        result.append(", multipleSQLForMeasure: "); //$NON-NLS-1$
        result.append(this.multipleSQLForMeasure);
        result.append(", multipleSQLForMeasureOverloaded: "); //$NON-NLS-1$
        result.append(this.multipleSQLForMeasureOverloaded);
        result.append(", validCardinalities: "); //$NON-NLS-1$
        result.append(this.validCardinalities);
        result.append(", validCardinalitiesOverloaded: "); //$NON-NLS-1$
        result.append(this.validCardinalitiesOverloaded);
        result.append(", preventCartesianProduct: "); //$NON-NLS-1$
        result.append(this.preventCartesianProduct);
        result.append(", preventCartesianProductOverloaded: "); //$NON-NLS-1$
        result.append(this.preventCartesianProductOverloaded);
        // The closing parenthesis matches the one opened before allowSubQueries; a field added
        // later must be appended before this line.
        result.append(')');
        // A new string is built on every call; nothing is cached between calls.
        return result.toString();
    }

} //SQLControlImpl
