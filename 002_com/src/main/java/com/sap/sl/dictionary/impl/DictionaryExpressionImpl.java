package com.sap.sl.dictionary.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.GeoProperties;
import com.sap.sl.dictionary.GeoQualification;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dictionary Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID <em>ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID <em>Data Source Object ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID <em>Formula Language ID</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification <em>Qualification</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getCustomSort <em>Custom Sort</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject <em>Report Usable Object</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isCustomSortDefined <em>Custom Sort Defined</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isGeo <em>Geo</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isDecimal <em>Decimal</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoProperties <em>Geo Properties</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoLevel <em>Geo Level</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getInternalAttributes <em>Internal Attributes</em>}</li>
 *   <li>{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isFixed <em>Fixed</em>}</li>
 * </ul>
 * @generated
 */
public abstract class DictionaryExpressionImpl extends EObjectImpl implements DictionaryExpression {
	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID() <em>ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID()
   * @generated
   * @ordered
   */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID() <em>ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getID()
	 * @generated
	 * @ordered
	 */
	protected String iD = ID_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName()
   * @generated
   * @ordered
   */
	protected static final String NAME_EDEFAULT = null;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getName()
   * @generated
   * @ordered
   */
	protected String name = NAME_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription()
   * @generated
   * @ordered
   */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDescription()
   * @generated
   * @ordered
   */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType()
   * @generated
   * @ordered
   */
	protected static final DataType TYPE_EDEFAULT = DataType.NUMERIC;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getType()
   * @generated
   * @ordered
   */
	protected DataType type = TYPE_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID() <em>Data Source Object ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID()
   * @generated
   * @ordered
   */
	protected static final String DATA_SOURCE_OBJECT_ID_EDEFAULT = null;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID() <em>Data Source Object ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getDataSourceObjectID()
   * @generated
   * @ordered
   */
	protected String dataSourceObjectID = DATA_SOURCE_OBJECT_ID_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID() <em>Formula Language ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID()
   * @generated
   * @ordered
   */
	protected static final String FORMULA_LANGUAGE_ID_EDEFAULT = null;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID() <em>Formula Language ID</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormulaLanguageID()
   * @generated
   * @ordered
   */
	protected String formulaLanguageID = FORMULA_LANGUAGE_ID_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification() <em>Qualification</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification()
   * @generated
   * @ordered
   */
	protected static final ExpressionQualification QUALIFICATION_EDEFAULT = ExpressionQualification.DIMENSION;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification() <em>Qualification</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getQualification()
   * @generated
   * @ordered
   */
	protected ExpressionQualification qualification = QUALIFICATION_EDEFAULT;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getCustomSort() <em>Custom Sort</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getCustomSort()
   * @generated
   * @ordered
   */
	protected CustomSort customSort;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject() <em>Report Usable Object</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject()
   * @generated
   * @ordered
   */
	protected static final boolean REPORT_USABLE_OBJECT_EDEFAULT = true;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject() <em>Report Usable Object</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isReportUsableObject()
   * @generated
   * @ordered
   */
	protected boolean reportUsableObject = REPORT_USABLE_OBJECT_EDEFAULT;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isCustomSortDefined() <em>Custom Sort Defined</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isCustomSortDefined()
   * @generated
   * @ordered
   */
  protected static final boolean CUSTOM_SORT_DEFINED_EDEFAULT = false;

  /**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isCustomSortDefined() <em>Custom Sort Defined</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isCustomSortDefined()
   * @generated
   * @ordered
   */
  protected boolean customSortDefined = CUSTOM_SORT_DEFINED_EDEFAULT;

  /**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormat() <em>Format</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormat()
   * @generated
   * @ordered
   */
  protected static final String FORMAT_EDEFAULT = null;

  /**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormat() <em>Format</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getFormat()
   * @generated
   * @ordered
   */
  protected String format = FORMAT_EDEFAULT;

  /**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isGeo() <em>Geo</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isGeo()
   * @generated
   * @ordered
   */
  protected static final boolean GEO_EDEFAULT = false;

  /**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isGeo() <em>Geo</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isGeo()
   * @generated NOT
   * @ordered
   */
  protected boolean geo = GEO_EDEFAULT;

  /**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isDecimal() <em>Decimal</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isDecimal()
   * @generated
   * @ordered
   */
	protected static final boolean DECIMAL_EDEFAULT = false;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isDecimal() <em>Decimal</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isDecimal()
   * @generated
   * @ordered
   */
	protected boolean decimal = DECIMAL_EDEFAULT;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoProperties() <em>Geo Properties</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoProperties()
   * @generated
   * @ordered
   */
  protected GeoProperties geoProperties;

  /**
	 * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoLevel() <em>Geo Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoLevel()
	 * @generated NOT
	 * @ordered
	 */
	protected static final String GEO_LEVEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoLevel() <em>Geo Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getGeoLevel()
	 * @generated NOT
	 * @ordered
	 */
	protected String geoLevel = GEO_LEVEL_EDEFAULT;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getInternalAttributes() <em>Internal Attributes</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#getInternalAttributes()
   * @generated
   * @ordered
   */
	protected EList<AttributeExpression> internalAttributes;

	/**
   * The default value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isFixed() <em>Fixed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isFixed()
   * @generated
   * @ordered
   */
	protected static final boolean FIXED_EDEFAULT = false;

	/**
   * The cached value of the '{@link com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isFixed() <em>Fixed</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see com.sap.sl.dictionary.impl.DictionaryExpressionImpl#isFixed()
   * @generated
   * @ordered
   */
	protected boolean fixed = FIXED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DictionaryExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DictionaryPackage.Literals.DICTIONARY_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getID() {
		return iD;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setID(String newID) {
		String oldID = iD;
		iD = newID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__ID, oldID, iD));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(DataType newType) {
		DataType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDataSourceObjectID() {
		return dataSourceObjectID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataSourceObjectID(String newDataSourceObjectID) {
		String oldDataSourceObjectID = dataSourceObjectID;
		dataSourceObjectID = newDataSourceObjectID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID, oldDataSourceObjectID, dataSourceObjectID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getFormulaLanguageID() {
		return formulaLanguageID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFormulaLanguageID(String newFormulaLanguageID) {
		String oldFormulaLanguageID = formulaLanguageID;
		formulaLanguageID = newFormulaLanguageID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID, oldFormulaLanguageID, formulaLanguageID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ExpressionQualification getQualification() {
		return qualification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setQualification(ExpressionQualification newQualification) {
		ExpressionQualification oldQualification = qualification;
		qualification = newQualification == null ? QUALIFICATION_EDEFAULT : newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION, oldQualification, qualification));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomSort getCustomSort() {
		return customSort;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetCustomSort(CustomSort newCustomSort, NotificationChain msgs) {
		CustomSort oldCustomSort = customSort;
		customSort = newCustomSort;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, oldCustomSort, newCustomSort);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCustomSort(CustomSort newCustomSort) {
		if (newCustomSort != customSort) {
			NotificationChain msgs = null;
			if (customSort != null)
				msgs = ((InternalEObject)customSort).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			if (newCustomSort != null)
				msgs = ((InternalEObject)newCustomSort).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, null, msgs);
			msgs = basicSetCustomSort(newCustomSort, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT, newCustomSort, newCustomSort));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isReportUsableObject() {
		return reportUsableObject;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setReportUsableObject(boolean newReportUsableObject) {
		boolean oldReportUsableObject = reportUsableObject;
		reportUsableObject = newReportUsableObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT, oldReportUsableObject, reportUsableObject));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public boolean isCustomSortDefined() {
    return customSortDefined;
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public void setCustomSortDefined(boolean newCustomSortDefined) {
    boolean oldCustomSortDefined = customSortDefined;
    customSortDefined = newCustomSortDefined;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED, oldCustomSortDefined, customSortDefined));
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public String getFormat() {
    return format;
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public void setFormat(String newFormat) {
    String oldFormat = format;
    format = newFormat;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__FORMAT, oldFormat, format));
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
  public boolean isGeo() {
    return geoProperties != null && (geoProperties.getGeoQualification() == GeoQualification.GEO_MAPS || geoProperties.getGeoQualification() == GeoQualification.GEO_MAPS_BY_LONG_LAT);
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
  public void setGeo(boolean newGeo) {
    boolean oldGeo = geo;
    geo = newGeo;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__GEO, oldGeo, geo));
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDecimal() {
		return decimal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
  public void setDecimal(boolean newDecimal) {
		boolean oldDecimal = decimal;
		decimal = newDecimal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DECIMAL, oldDecimal, decimal));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GeoProperties getGeoProperties() {
		return geoProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetGeoProperties(GeoProperties newGeoProperties, NotificationChain msgs) {
		GeoProperties oldGeoProperties = geoProperties;
		geoProperties = newGeoProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES, oldGeoProperties, newGeoProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setGeoProperties(GeoProperties newGeoProperties) {
		if (newGeoProperties != geoProperties) {
			NotificationChain msgs = null;
			if (geoProperties != null)
				msgs = ((InternalEObject)geoProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES, null, msgs);
			if (newGeoProperties != null)
				msgs = ((InternalEObject)newGeoProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES, null, msgs);
			msgs = basicSetGeoProperties(newGeoProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES, newGeoProperties, newGeoProperties));
	}

	/**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public void resetGeoInfos()
  {
    geoProperties = null;
    geo = false;
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public void setAsGeo(String geoLevel)
  {
    resetGeoInfos();
    if (null == geoLevel || geoLevel.length() <= 0)
    {
      throw new IllegalArgumentException();
    }
    else
    {
    	geo = true;
    	GeoProperties geoProperties = DictionaryFactoryImpl.eINSTANCE.createGeoProperties();
    	geoProperties.setGeoLevel(geoLevel);
    	geoProperties.setGeoQualification(GeoQualification.GEO_MAPS);
    	this.geoProperties = geoProperties;
    }
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public void setAsGeo(DictionaryExpression longitudeDictionaryExpression, DictionaryExpression latitudeDictionaryExpression)
  {
    resetGeoInfos();
    if (null == longitudeDictionaryExpression || null == latitudeDictionaryExpression)
    {
      throw new IllegalArgumentException();
    }
    else
    {
    	geo = true;
    	GeoProperties geoProperties = DictionaryFactoryImpl.eINSTANCE.createGeoProperties();
    	geoProperties.setLatitudeObjectId(latitudeDictionaryExpression.getID());
    	geoProperties.setLongitudeObjectId(longitudeDictionaryExpression.getID());
    	geoProperties.setGeoQualification(GeoQualification.GEO_MAPS_BY_LONG_LAT);
    	this.geoProperties = geoProperties;
    }
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public List<AttributeExpression> getAttributes()
  {
    return Collections.unmodifiableList(getInternalAttributes());
  }

  /**
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated NOT
   */
  public String getDataProviderID()
  {
    EObject container = eContainer();
    while (container != null)
    {
      if (container instanceof EStringToDPExpressionMapEntryImpl)
      {
        EStringToDPExpressionMapEntryImpl entry = (EStringToDPExpressionMapEntryImpl) container;
        return entry.getKey();
      }
      container = container.eContainer();
    }
    
    return null;
  }

  /**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Deprecated
	public String getGeoLevel() {
		return geoLevel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<AttributeExpression> getInternalAttributes() {
		if (internalAttributes == null) {
			internalAttributes = new EObjectContainmentEList<AttributeExpression>(AttributeExpression.class, this, DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES);
		}
		return internalAttributes;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setFixed(boolean newFixed) {
		boolean oldFixed = fixed;
		fixed = newFixed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__FIXED, oldFixed, fixed));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return basicSetCustomSort(null, msgs);
			case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES:
				return basicSetGeoProperties(null, msgs);
			case DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES:
				return ((InternalEList<?>)getInternalAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return getID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return getName();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return getDescription();
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				return getType();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return getDataSourceObjectID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return getFormulaLanguageID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return getQualification();
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return getCustomSort();
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return isReportUsableObject();
      case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
        return isCustomSortDefined();
      case DictionaryPackage.DICTIONARY_EXPRESSION__FORMAT:
        return getFormat();
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO:
        return isGeo();
      case DictionaryPackage.DICTIONARY_EXPRESSION__DECIMAL:
        return isDecimal();
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES:
        return getGeoProperties();
			case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_LEVEL:
				return getGeoLevel();
			case DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES:
				return getInternalAttributes();
			case DictionaryPackage.DICTIONARY_EXPRESSION__FIXED:
				return isFixed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType((DataType)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification((ExpressionQualification)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				setCustomSort((CustomSort)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject((Boolean)newValue);
				return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
        setCustomSortDefined((Boolean)newValue);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__FORMAT:
        setFormat((String)newValue);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO:
        setGeo((Boolean)newValue);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__DECIMAL:
        setDecimal((Boolean)newValue);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES:
        setGeoProperties((GeoProperties)newValue);
        return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES:
				getInternalAttributes().clear();
				getInternalAttributes().addAll((Collection<? extends AttributeExpression>)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FIXED:
				setFixed((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				setID(ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				setDataSourceObjectID(DATA_SOURCE_OBJECT_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				setFormulaLanguageID(FORMULA_LANGUAGE_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				setCustomSort((CustomSort)null);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				setReportUsableObject(REPORT_USABLE_OBJECT_EDEFAULT);
				return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
        setCustomSortDefined(CUSTOM_SORT_DEFINED_EDEFAULT);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__FORMAT:
        setFormat(FORMAT_EDEFAULT);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO:
        setGeo(GEO_EDEFAULT);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__DECIMAL:
        setDecimal(DECIMAL_EDEFAULT);
        return;
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES:
        setGeoProperties((GeoProperties)null);
        return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES:
				getInternalAttributes().clear();
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__FIXED:
				setFixed(FIXED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__ID:
				return ID_EDEFAULT == null ? iD != null : !ID_EDEFAULT.equals(iD);
			case DictionaryPackage.DICTIONARY_EXPRESSION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DictionaryPackage.DICTIONARY_EXPRESSION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DictionaryPackage.DICTIONARY_EXPRESSION__TYPE:
				return type != TYPE_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_SOURCE_OBJECT_ID:
				return DATA_SOURCE_OBJECT_ID_EDEFAULT == null ? dataSourceObjectID != null : !DATA_SOURCE_OBJECT_ID_EDEFAULT.equals(dataSourceObjectID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__FORMULA_LANGUAGE_ID:
				return FORMULA_LANGUAGE_ID_EDEFAULT == null ? formulaLanguageID != null : !FORMULA_LANGUAGE_ID_EDEFAULT.equals(formulaLanguageID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return qualification != QUALIFICATION_EDEFAULT;
			case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT:
				return customSort != null;
			case DictionaryPackage.DICTIONARY_EXPRESSION__REPORT_USABLE_OBJECT:
				return reportUsableObject != REPORT_USABLE_OBJECT_EDEFAULT;
      case DictionaryPackage.DICTIONARY_EXPRESSION__CUSTOM_SORT_DEFINED:
        return customSortDefined != CUSTOM_SORT_DEFINED_EDEFAULT;
      case DictionaryPackage.DICTIONARY_EXPRESSION__FORMAT:
        return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO:
        return geo != GEO_EDEFAULT;
      case DictionaryPackage.DICTIONARY_EXPRESSION__DECIMAL:
        return decimal != DECIMAL_EDEFAULT;
      case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_PROPERTIES:
        return geoProperties != null;
			case DictionaryPackage.DICTIONARY_EXPRESSION__GEO_LEVEL:
				return GEO_LEVEL_EDEFAULT == null ? geoLevel != null : !GEO_LEVEL_EDEFAULT.equals(geoLevel);
			case DictionaryPackage.DICTIONARY_EXPRESSION__INTERNAL_ATTRIBUTES:
				return internalAttributes != null && !internalAttributes.isEmpty();
			case DictionaryPackage.DICTIONARY_EXPRESSION__FIXED:
				return fixed != FIXED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (iD: ");
		result.append(iD);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", type: ");
		result.append(type);
		result.append(", dataSourceObjectID: ");
		result.append(dataSourceObjectID);
		result.append(", FormulaLanguageID: ");
		result.append(formulaLanguageID);
		result.append(", qualification: ");
		result.append(qualification);
		result.append(", reportUsableObject: ");
		result.append(reportUsableObject);
    result.append(", customSortDefined: ");
    result.append(customSortDefined);
    result.append(", format: ");
    result.append(format);
    result.append(", geo: ");
    result.append(geo);
    result.append(", decimal: ");
    result.append(decimal);
		result.append(", geoLevel: ");
		result.append(geoLevel);
		result.append(", fixed: ");
		result.append(fixed);
		result.append(')');
		return result.toString();
	}

} //DictionaryExpressionImpl
