package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Family;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.UniverseReference;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Data Foundation</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented (feature IDs 1 to 21 follow the order of this list):
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getBusinessName
 * <em>Business Name</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDescription <em>Description</em>}
 * </li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getPropertyBag <em>Property Bag</em>}
 * </li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getTables <em>Tables</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getJoins <em>Joins</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataSource <em>Data Source</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataSources <em>Data Sources</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getDataFoundationViews
 * <em>Data Foundation Views</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getContexts <em>Contexts</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getFamilies <em>Families</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getPrompts <em>Prompts</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getListsOfValues <em>Lists Of Values</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getSqlControl <em>Sql Control</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getConnectionControl <em>Connection
 * Control</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getOnCatalogAccess <em>On Catalog Access</em>}
 * </li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isCompareContextsWithJoins <em>Compare
 * Contexts With Joins</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isCreateContextsFromCardinalities <em>Create
 * Contexts From Cardinalities</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isPathFinder4x <em>Path Finder4x</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isShortcuts4x <em>Shortcuts4x</em>}</li>
 * <li>
 * {@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#isDataFederator <em>Data Federator</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.DataFoundationImpl#getComments <em>Comments</em>}</li>
 * </ul>
 */
public class DataFoundationImpl extends IdentifiableImpl implements DataFoundation {
	/**
	 * The default value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBusinessName()
	 * @ordered
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBusinessName() <em>Business Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getBusinessName()
	 * @ordered
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>Property Bag</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPropertyBag()
	 * @ordered
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTables()
	 * @ordered
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getJoins()
	 * @ordered
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getDataSource() <em>Data Source</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataSource()
	 * @ordered
	 */
	protected SQLDataSource dataSource;

	/**
	 * The cached value of the '{@link #getDataSources() <em>Data Sources</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataSources()
	 * @ordered
	 */
	protected EList<DataFederatorDataSource> dataSources;

	/**
	 * The cached value of the '{@link #getDataFoundationViews() <em>Data Foundation Views</em>}'
	 * containment reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataFoundationViews()
	 * @ordered
	 */
	protected EList<AbstractDataFoundationView> dataFoundationViews;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getContexts()
	 * @ordered
	 */
	protected EList<Context> contexts;

	/**
	 * The cached value of the '{@link #getFamilies() <em>Families</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFamilies()
	 * @ordered
	 */
	protected EList<Family> families;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPrompts()
	 * @ordered
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>Lists Of Values</em>}' containment
	 * reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getListsOfValues()
	 * @ordered
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getSqlControl() <em>Sql Control</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSqlControl()
	 * @ordered
	 */
	protected SQLControl sqlControl;

	/**
	 * The cached value of the '{@link #getConnectionControl() <em>Connection Control</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getConnectionControl()
	 * @ordered
	 */
	protected ConnectionControl connectionControl;

	/**
	 * The default value of the '{@link #getOnCatalogAccess() <em>On Catalog Access</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOnCatalogAccess()
	 * @ordered
	 */
	protected static final Runnable ON_CATALOG_ACCESS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOnCatalogAccess() <em>On Catalog Access</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOnCatalogAccess()
	 * @ordered
	 */
	protected Runnable onCatalogAccess = ON_CATALOG_ACCESS_EDEFAULT;

	/**
	 * Lock object for catalog loading, created on the first call to
	 * {@link #setOnCatalogAccess(Runnable)}.
	 */
	private Object loadCatalogLock;

	/**
	 * The default value of the '{@link #isCompareContextsWithJoins() <em>Compare Contexts With Joins</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCompareContextsWithJoins()
	 * @ordered
	 */
	protected static final boolean COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCompareContextsWithJoins() <em>Compare Contexts With Joins</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCompareContextsWithJoins()
	 * @ordered
	 */
	protected boolean compareContextsWithJoins = COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateContextsFromCardinalities()
	 * <em>Create Contexts From Cardinalities</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #isCreateContextsFromCardinalities()
	 * @ordered
	 */
	protected static final boolean CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isCreateContextsFromCardinalities() <em>Create Contexts From
	 * Cardinalities</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCreateContextsFromCardinalities()
	 * @ordered
	 */
	protected boolean createContextsFromCardinalities = CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isPathFinder4x() <em>Path Finder4x</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPathFinder4x()
	 * @ordered
	 */
	protected static final boolean PATH_FINDER4X_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPathFinder4x() <em>Path Finder4x</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPathFinder4x()
	 * @ordered
	 */
	protected boolean pathFinder4x = PATH_FINDER4X_EDEFAULT;

	/**
	 * The default value of the '{@link #isShortcuts4x() <em>Shortcuts4x</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShortcuts4x()
	 * @ordered
	 */
	protected static final boolean SHORTCUTS4X_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcuts4x() <em>Shortcuts4x</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShortcuts4x()
	 * @ordered
	 */
	protected boolean shortcuts4x = SHORTCUTS4X_EDEFAULT;

	/**
	 * The default value of the '{@link #isDataFederator() <em>Data Federator</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDataFederator()
	 * @ordered
	 */
	protected static final boolean DATA_FEDERATOR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDataFederator() <em>Data Federator</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isDataFederator()
	 * @ordered
	 */
	protected boolean dataFederator = DATA_FEDERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getComments()
	 * @ordered
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getComments()
	 * @ordered
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCoreUniversesReferences() <em>coreUniversesReferences</em>}' containment reference list.
	 * @generated
	 * @ordered
	 */
	protected EList<UniverseReference> coreUniversesReferences;

	protected DataFoundationImpl() {
		super();
	}

	/**
	 * Ties this implementation to the DATA_FOUNDATION metaclass, whose feature order defines the
	 * numeric IDs used throughout.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DATA_FOUNDATION;
	}

	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Every attribute setter stores the value first, then sends a SET notification with the old
	 * and new values, but only when a listener is attached. The number passed is the feature ID
	 * from the class comment.
	 */
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME, oldBusinessName, businessName));
		}
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION, oldDescription, description));
		}
	}

	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Stores the bag without touching its inverse side. The SET notification is appended to msgs,
	 * or becomes the chain when msgs is null, so the caller decides when to dispatch. A null chain
	 * is returned when no listener needs notifying.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, oldPropertyBag,
					newPropertyBag);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Re-setting the same instance skips the inverse calls but still sends a SET notification
	 * whose old and new values are both that instance. Otherwise the old bag is released before
	 * the new one is attached, and all notifications are sent at once by dispatch at the end.
	 */
	public void setPropertyBag(PropertyBag newPropertyBag) {
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG, newPropertyBag, newPropertyBag));
		}
	}

	/**
	 * The list is created lazily on first access. Its arguments are feature ID 4 on this object
	 * and feature 8 as the inverse feature on Table, so a table added here points back to this
	 * data foundation.
	 */
	public EList<Table> getTables() {
		if (tables == null) {
			tables = new EObjectContainmentWithInverseEList<Table>(Table.class, this, DatafoundationPackage.DATA_FOUNDATION__TABLES, 8);
		}
		return tables;
	}

	/**
	 * Feature ID 5 here, with Join's inverse feature 7.
	 */
	public EList<Join> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentWithInverseEList<Join>(Join.class, this, DatafoundationPackage.DATA_FOUNDATION__JOINS, 7);
		}
		return joins;
	}

	public SQLDataSource getDataSource() {
		return dataSource;
	}

	/**
	 * This is the non-inverse half of setDataSource, used by eInverseAdd and eInverseRemove, where
	 * the other end has already updated itself.
	 */
	public NotificationChain basicSetDataSource(SQLDataSource newDataSource, NotificationChain msgs) {
		SQLDataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, oldDataSource,
					newDataSource);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Unlike the containment setters, the inverse calls here pass feature 2 and the SQLDataSource
	 * class. This addresses the opposite reference declared on the data source itself, so both
	 * ends stay linked.
	 */
	public void setDataSource(SQLDataSource newDataSource) {
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null)
				msgs = ((InternalEObject) dataSource).eInverseRemove(this, 2, SQLDataSource.class, msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject) newDataSource).eInverseAdd(this, 2, SQLDataSource.class, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, newDataSource, newDataSource));
		}
	}

	/**
	 * Feature ID 7 here, with DataFederatorDataSource's inverse feature 2.
	 */
	public EList<DataFederatorDataSource> getDataSources() {
		if (dataSources == null) {
			dataSources = new EObjectContainmentWithInverseEList<DataFederatorDataSource>(DataFederatorDataSource.class, this, DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES, 2);
		}
		return dataSources;
	}

	/**
	 * Feature ID 8 here, with the view's inverse feature 6.
	 */
	public EList<AbstractDataFoundationView> getDataFoundationViews() {
		if (dataFoundationViews == null) {
			dataFoundationViews = new EObjectContainmentWithInverseEList<AbstractDataFoundationView>(AbstractDataFoundationView.class, this, DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS, 6);
		}
		return dataFoundationViews;
	}

	/**
	 * Feature ID 9 here, with Context's inverse feature 6.
	 */
	public EList<Context> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentWithInverseEList<Context>(Context.class, this, DatafoundationPackage.DATA_FOUNDATION__CONTEXTS, 6);
		}
		return contexts;
	}

	/**
	 * Feature ID 10 here, with Family's inverse feature 6.
	 */
	public EList<Family> getFamilies() {
		if (families == null) {
			families = new EObjectContainmentWithInverseEList<Family>(Family.class, this, DatafoundationPackage.DATA_FOUNDATION__FAMILIES, 6);
		}
		return families;
	}

	/**
	 * This is a plain containment list with no inverse feature, so prompts do not hold a typed
	 * back-reference to this object.
	 */
	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, DatafoundationPackage.DATA_FOUNDATION__PROMPTS);
		}
		return prompts;
	}

	/**
	 * This is a plain containment list with no inverse feature, like prompts.
	 */
	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES);
		}
		return listsOfValues;
	}

	public boolean isCompareContextsWithJoins() {
		return compareContextsWithJoins;
	}

	public void setCompareContextsWithJoins(boolean newCompareContextsWithJoins) {
		boolean oldCompareContextsWithJoins = compareContextsWithJoins;
		compareContextsWithJoins = newCompareContextsWithJoins;
		if (eNotificationRequired()) {
			// Feature ID 16. Primitive old and new values are passed as booleans to the
			// notification.
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS, oldCompareContextsWithJoins,
					compareContextsWithJoins));
		}
	}

	public boolean isCreateContextsFromCardinalities() {
		return createContextsFromCardinalities;
	}

	public void setCreateContextsFromCardinalities(boolean newCreateContextsFromCardinalities) {
		boolean oldCreateContextsFromCardinalities = createContextsFromCardinalities;
		createContextsFromCardinalities = newCreateContextsFromCardinalities;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES,
					oldCreateContextsFromCardinalities, createContextsFromCardinalities));
		}
	}

	public boolean isPathFinder4x() {
		return pathFinder4x;
	}

	public void setPathFinder4x(boolean newPathFinder4x) {
		boolean oldPathFinder4x = pathFinder4x;
		pathFinder4x = newPathFinder4x;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X, oldPathFinder4x, pathFinder4x));
		}
	}

	public boolean isShortcuts4x() {
		return shortcuts4x;
	}

	public void setShortcuts4x(boolean newShortcuts4x) {
		boolean oldShortcuts4x = shortcuts4x;
		shortcuts4x = newShortcuts4x;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X, oldShortcuts4x, shortcuts4x));
		}
	}

	public boolean isDataFederator() {
		return dataFederator;
	}

	public void setDataFederator(boolean newDataFederator) {
		boolean oldDataFederator = dataFederator;
		dataFederator = newDataFederator;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR, oldDataFederator, dataFederator));
		}
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__COMMENTS, oldComments, comments));
		}
	}

	public SQLControl getSqlControl() {
		return sqlControl;
	}

	/**
	 * Stores the SQL control, feature 13, without touching its inverse side. The notification is
	 * queued on msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetSqlControl(SQLControl newSqlControl, NotificationChain msgs) {
		SQLControl oldSqlControl = sqlControl;
		sqlControl = newSqlControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, oldSqlControl,
					newSqlControl);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * This follows the same detach, attach and dispatch order as setPropertyBag, using opposite ID
	 * EOPPOSITE_FEATURE_BASE minus 13.
	 */
	public void setSqlControl(SQLControl newSqlControl) {
		if (newSqlControl != sqlControl) {
			NotificationChain msgs = null;
			if (sqlControl != null)
				msgs = ((InternalEObject) sqlControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, null, msgs);
			if (newSqlControl != null)
				msgs = ((InternalEObject) newSqlControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, null, msgs);
			msgs = basicSetSqlControl(newSqlControl, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL, newSqlControl, newSqlControl));
		}
	}

	public ConnectionControl getConnectionControl() {
		return connectionControl;
	}

	/**
	 * Returns null until setOnCatalogAccess has been called at least once, so callers must handle
	 * a null lock before that point.
	 */
	public Object getLoadCatalogLock() {
		return loadCatalogLock;
	}

	/**
	 * Stores the connection control, feature 14, without touching its inverse side. The
	 * notification is queued on msgs for the caller to dispatch.
	 */
	public NotificationChain basicSetConnectionControl(ConnectionControl newConnectionControl, NotificationChain msgs) {
		ConnectionControl oldConnectionControl = connectionControl;
		connectionControl = newConnectionControl;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, oldConnectionControl,
					newConnectionControl);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * This follows the same detach, attach and dispatch order as setPropertyBag, using opposite ID
	 * EOPPOSITE_FEATURE_BASE minus 14.
	 */
	public void setConnectionControl(ConnectionControl newConnectionControl) {
		if (newConnectionControl != connectionControl) {
			NotificationChain msgs = null;
			if (connectionControl != null)
				msgs = ((InternalEObject) connectionControl).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, null,
						msgs);
			if (newConnectionControl != null)
				msgs = ((InternalEObject) newConnectionControl).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, null,
						msgs);
			msgs = basicSetConnectionControl(newConnectionControl, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL, newConnectionControl, newConnectionControl));
		}
	}

	public Runnable getOnCatalogAccess() {
		return onCatalogAccess;
	}

	/**
	 * The lock object is created on the first call only and is kept for the life of this object.
	 * Later calls, including one that passes null, reuse the same lock, so anything synchronizing
	 * on getLoadCatalogLock() keeps one monitor once a callback has been installed.
	 */
	public void setOnCatalogAccess(Runnable newOnCatalogAccess) {
		if (loadCatalogLock == null) {
			loadCatalogLock = new Object();
		}
		Runnable oldOnCatalogAccess = onCatalogAccess;
		onCatalogAccess = newOnCatalogAccess;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS, oldOnCatalogAccess, onCatalogAccess));
		}
	}

	/**
	 * @generated
	 */
	public EList<UniverseReference> getCoreUniversesReferences()
	{
		if (coreUniversesReferences == null)
		{
			coreUniversesReferences = new EObjectContainmentEList<UniverseReference>(UniverseReference.class, this, DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES);
		}
		return coreUniversesReferences;
	}

	/**
	 * This is the inverse side of bidirectional references. It is called when the other end
	 * attaches itself to this data foundation, and it only records the link without calling back,
	 * which keeps the two ends from recursing into each other. Prompts (11) and lists of values
	 * (12) have no case here because their lists hold no inverse reference.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			// The double cast widens the typed list to InternalEList of InternalEObject, so
			// basicAdd can take the raw otherEnd without a type check or an inverse call.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getTables()).basicAdd(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getJoins()).basicAdd(otherEnd, msgs);
		// A data source is single-valued, so any current one is first detached before the new end
		// is stored. Both changes are collected in the same notification chain so that listeners
		// see them together.
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			if (dataSource != null)
				msgs = ((InternalEObject) dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE, null, msgs);
			return basicSetDataSource((SQLDataSource) otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getDataSources()).basicAdd(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getDataFoundationViews()).basicAdd(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getContexts()).basicAdd(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getFamilies()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * This is called when a contained or referenced object leaves this data foundation.
	 * Single-valued features are cleared to null, and list features drop only otherEnd. Feature
	 * IDs 1, 2 and 15 to 21 are plain attributes and fall through to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			return ((InternalEList<?>) getTables()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			return ((InternalEList<?>) getJoins()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			return basicSetDataSource(null, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			return ((InternalEList<?>) getDataSources()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			return ((InternalEList<?>) getDataFoundationViews()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			return ((InternalEList<?>) getContexts()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			return ((InternalEList<?>) getFamilies()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
			return ((InternalEList<?>) getPrompts()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
			return ((InternalEList<?>) getListsOfValues()).basicRemove(otherEnd, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
			return basicSetSqlControl(null, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
			return basicSetConnectionControl(null, msgs);
		case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
			return ((InternalEList<?>)getCoreUniversesReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature IDs 1 to 21 follow the order in the class comment. Boolean attributes are boxed to
	 * the shared Boolean constants, and any other ID goes to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
			return getBusinessName();
		case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
			return getDescription();
		case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
			return getPropertyBag();
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			return getTables();
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			return getJoins();
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			return getDataSource();
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			return getDataSources();
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			return getDataFoundationViews();
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			return getContexts();
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			return getFamilies();
		case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
			return getPrompts();
		case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
			return getListsOfValues();
		case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
			return getSqlControl();
		case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
			return getConnectionControl();
		case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
			return getOnCatalogAccess();
		case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
			return isCompareContextsWithJoins() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
			return isCreateContextsFromCardinalities() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
			return isPathFinder4x() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
			return isShortcuts4x() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
			return isDataFederator() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
			return getComments();
		case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
			return getCoreUniversesReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale by clearing and then adding everything from newValue.
	 * For example, setting tables to [a, b] when it holds [c] first removes c, then adds a and b.
	 * Boolean casts unbox, so a null newValue for IDs 16 to 20 throws a NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
			setBusinessName((String) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			getTables().clear();
			getTables().addAll((Collection<? extends Table>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			getJoins().clear();
			getJoins().addAll((Collection<? extends Join>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			setDataSource((SQLDataSource) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			getDataSources().clear();
			getDataSources().addAll((Collection<? extends DataFederatorDataSource>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			getDataFoundationViews().clear();
			getDataFoundationViews().addAll((Collection<? extends AbstractDataFoundationView>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			getContexts().clear();
			getContexts().addAll((Collection<? extends Context>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			getFamilies().clear();
			getFamilies().addAll((Collection<? extends Family>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
			getPrompts().clear();
			getPrompts().addAll((Collection<? extends Prompt>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
			getListsOfValues().clear();
			getListsOfValues().addAll((Collection<? extends Lov>) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
			setSqlControl((SQLControl) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
			setConnectionControl((ConnectionControl) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
			setOnCatalogAccess((Runnable) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
			setCompareContextsWithJoins((Boolean) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
			setCreateContextsFromCardinalities((Boolean) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
			setPathFinder4x((Boolean) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
			setShortcuts4x((Boolean) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
			setDataFederator((Boolean) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
			setComments((String) newValue);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
			getCoreUniversesReferences().clear();
			getCoreUniversesReferences().addAll((Collection<? extends UniverseReference>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset to its declared default. Lists are cleared, and references are set to
	 * null through their setters, so inverse links are removed too.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
			setPropertyBag((PropertyBag) null);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			getTables().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			getJoins().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			setDataSource((SQLDataSource) null);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			getDataSources().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			getDataFoundationViews().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			getContexts().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			getFamilies().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
			getPrompts().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
			getListsOfValues().clear();
			return;
		case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
			setSqlControl((SQLControl) null);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
			setConnectionControl((ConnectionControl) null);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
			setOnCatalogAccess(ON_CATALOG_ACCESS_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
			setCompareContextsWithJoins(COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
			setCreateContextsFromCardinalities(CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
			setPathFinder4x(PATH_FINDER4X_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
			setShortcuts4x(SHORTCUTS4X_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
			setDataFederator(false);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
			setComments(COMMENTS_EDEFAULT);
			return;
		case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
			getCoreUniversesReferences().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. An empty list, even one
	 * already created, counts as unset. Create contexts from cardinalities defaults to true, so it
	 * reports set only when it is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
		case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
			return propertyBag != null;
		case DatafoundationPackage.DATA_FOUNDATION__TABLES:
			return tables != null && !tables.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__JOINS:
			return joins != null && !joins.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCE:
			return dataSource != null;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_SOURCES:
			return dataSources != null && !dataSources.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FOUNDATION_VIEWS:
			return dataFoundationViews != null && !dataFoundationViews.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__CONTEXTS:
			return contexts != null && !contexts.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__FAMILIES:
			return families != null && !families.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__PROMPTS:
			return prompts != null && !prompts.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__LISTS_OF_VALUES:
			return listsOfValues != null && !listsOfValues.isEmpty();
		case DatafoundationPackage.DATA_FOUNDATION__SQL_CONTROL:
			return sqlControl != null;
		case DatafoundationPackage.DATA_FOUNDATION__CONNECTION_CONTROL:
			return connectionControl != null;
		case DatafoundationPackage.DATA_FOUNDATION__ON_CATALOG_ACCESS:
			// The default is null, so any non-null callback counts as set.
			return ON_CATALOG_ACCESS_EDEFAULT == null ? onCatalogAccess != null : !ON_CATALOG_ACCESS_EDEFAULT.equals(onCatalogAccess);
		case DatafoundationPackage.DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS:
			return compareContextsWithJoins != COMPARE_CONTEXTS_WITH_JOINS_EDEFAULT;
		case DatafoundationPackage.DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES:
			return createContextsFromCardinalities != CREATE_CONTEXTS_FROM_CARDINALITIES_EDEFAULT;
		case DatafoundationPackage.DATA_FOUNDATION__PATH_FINDER4X:
			return pathFinder4x != PATH_FINDER4X_EDEFAULT;
		case DatafoundationPackage.DATA_FOUNDATION__SHORTCUTS4X:
			return shortcuts4x != SHORTCUTS4X_EDEFAULT;
		case DatafoundationPackage.DATA_FOUNDATION__DATA_FEDERATOR:
			return dataFederator != DATA_FEDERATOR_EDEFAULT;
		case DatafoundationPackage.DATA_FOUNDATION__COMMENTS:
			return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
		case DatafoundationPackage.DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES:
			return coreUniversesReferences != null && !coreUniversesReferences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * This maps this class's feature IDs to those of the mixed-in interfaces. Business name (1)
	 * and description (2) are Entity features 0 and 1, and the property bag (3) is
	 * PropertyBagSupport feature 0. Any other ID returns -1 for those interfaces.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
			case DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME:
				return EntityPackage.ENTITY__BUSINESS_NAME;
			case DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION:
				return EntityPackage.ENTITY__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
			case DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG:
				return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * This is the exact inverse of eBaseStructuralFeatureID. Entity 0 and 1 map to 1 and 2, and
	 * PropertyBagSupport 0 maps to 3. Both methods must change together if feature IDs move.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
			case EntityPackage.ENTITY__BUSINESS_NAME:
				return DatafoundationPackage.DATA_FOUNDATION__BUSINESS_NAME;
			case EntityPackage.ENTITY__DESCRIPTION:
				return DatafoundationPackage.DATA_FOUNDATION__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
			case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
				return DatafoundationPackage.DATA_FOUNDATION__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy is not resolved, so only the superclass form is printed.
		if (eIsProxy())
			return super.toString();

		// Only attributes are listed. Containment and reference features are left out so the
		// output stays short and does not walk the model.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", onCatalogAccess: ");
		result.append(onCatalogAccess);
		result.append(", compareContextsWithJoins: ");
		result.append(compareContextsWithJoins);
		result.append(", createContextsFromCardinalities: ");
		result.append(createContextsFromCardinalities);
		result.append(", pathFinder4x: ");
		result.append(pathFinder4x);
		result.append(", shortcuts4x: ");
		result.append(shortcuts4x);
		result.append(", dataFederator: ");
		result.append(dataFederator);
		result.append(", comments: ");
		result.append(comments);
		result.append(')');
		return result.toString();
	}

} // DataFoundationImpl
