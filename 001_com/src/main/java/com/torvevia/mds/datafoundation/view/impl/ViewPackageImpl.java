/*
 * Builds and registers the Ecore metamodel for the view classes: an abstract data foundation view
 * with two concrete subclasses, TableView, Comment, and the TableState enum. The static init
 * method obtains or creates the singleton and sets it up together with the datafoundation and LOV
 * packages, which refer to each other. It runs createPackageContents on all three before any
 * initializePackageContents, then freezes the result. The feature accessors fetch features by
 * position, so their indexes rely on the order in which createPackageContents adds features to
 * each class.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.TableState;
import com.torvevia.mds.datafoundation.view.TableView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ViewPackageImpl extends EPackageImpl implements ViewPackage {
	private EClass abstractDataFoundationViewEClass = null;

	private EClass dataFoundationViewEClass = null;

	private EClass masterDataFoundationViewEClass = null;

	private EClass tableViewEClass = null;

	private EClass commentEClass = null;

	private EEnum tableStateEEnum = null;

	/**
	 * Passing the namespace URI to the EPackageImpl constructor registers this instance in the
	 * global package registry. The lookups in init rely on that registration.
	 */
	private ViewPackageImpl() {
		super(eNS_URI, ViewFactory.eINSTANCE);
	}

	/**
	 * This static flag makes init idempotent across the whole JVM.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package, creating and initializing it together
	 * with its dependent packages on first call.
	 */
	public static ViewPackage init() {
		// Later calls return whatever the registry holds under this URI instead of building again.
		if (isInited) return (ViewPackage) EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI);

		// Obtain or create package
		ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) : new ViewPackageImpl());

		// The flag is set before the dependent packages are touched. A recursive call to init from
		// one of them therefore returns the registered, partly built package instead of looping.
		isInited = true;

		// Initialize simple dependencies
		ConnectionPackage.eINSTANCE.eClass();
		// Reading eINSTANCE and calling eClass forces these packages to initialize, so their
		// classifiers exist before this package refers to them.
		ParameterPackage.eINSTANCE.eClass();

		// Obtain or create interdependencies
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) : DatafoundationPackage.eINSTANCE);
		// Each interdependent package is taken from the registry when already present there as the
		// implementation class, else from its eINSTANCE. This avoids building a second copy.
		DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) : DataFoundationLovPackage.eINSTANCE);

		// Create package meta-data objects
		theViewPackage.createPackageContents();
		// Every package creates its classes before any of them initializes. Initialization refers
		// to classifiers in the other packages, such as Table and Family, which must already
		// exist.
		theDatafoundationPackage.createPackageContents();
		theDataFoundationLovPackage.createPackageContents();

		// Initialize created meta-data
		theViewPackage.initializePackageContents();
		// Supertypes, types and opposite references are filled in here, now that all three
		// packages have their classifiers.
		theDatafoundationPackage.initializePackageContents();
		theDataFoundationLovPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theViewPackage.freeze();

		// The returned package is frozen, so its metadata must not be changed afterwards.
		return theViewPackage;
	}

	public EClass getAbstractDataFoundationView() {
		return abstractDataFoundationViewEClass;
	}

	public EAttribute getAbstractDataFoundationView_ZoomFactor() {
		// Index 0 works because zoomFactor is the first feature added to this class in
		// createPackageContents. The indexes 1 to 4 below follow the same order.
		return (EAttribute)abstractDataFoundationViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAbstractDataFoundationView_TableViews() {
		return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(1);
	}

	public EReference getAbstractDataFoundationView_Comments() {
		return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAbstractDataFoundationView_ScrollLocation() {
		return (EAttribute)abstractDataFoundationViewEClass.getEStructuralFeatures().get(3);
	}

	public EReference getAbstractDataFoundationView_DataFoundation() {
		return (EReference)abstractDataFoundationViewEClass.getEStructuralFeatures().get(4);
	}

	public EClass getDataFoundationView() {
		return dataFoundationViewEClass;
	}

	public EClass getMasterDataFoundationView() {
		return masterDataFoundationViewEClass;
	}

	public EClass getTableView() {
		return tableViewEClass;
	}

	public EReference getTableView_Table() {
		// The TableView indexes follow the creation order: table 0, family 1, tableState 2,
		// dataFoundationView 3, bounds 4.
		return (EReference)tableViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getTableView_Family() {
		return (EReference)tableViewEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableView_TableState() {
		return (EAttribute)tableViewEClass.getEStructuralFeatures().get(2);
	}

	public EReference getTableView_DataFoundationView() {
		return (EReference)tableViewEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTableView_Bounds() {
		return (EAttribute)tableViewEClass.getEStructuralFeatures().get(4);
	}

	public EClass getComment() {
		return commentEClass;
	}

	public EAttribute getComment_Text() {
		// The Comment indexes run from text at 0 to endColor at 9, in the order the attributes are
		// created.
		return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getComment_Lock() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getComment_Font() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getComment_Opacity() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getComment_Collapsed() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getComment_Bounds() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getComment_BorderColor() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getComment_FontColor() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getComment_StartColor() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getComment_EndColor() {
		return (EAttribute)commentEClass.getEStructuralFeatures().get(9);
	}

	public EEnum getTableState() {
		return tableStateEEnum;
	}

	public ViewFactory getViewFactory() {
		// The factory passed to the constructor is returned, typed as ViewFactory.
		return (ViewFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// This guard lets init call createPackageContents on each package without building a class
		// twice.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		abstractDataFoundationViewEClass = createEClass(ABSTRACT_DATA_FOUNDATION_VIEW);
		// The order of these calls fixes each feature's position in the class, which the get*_
		// accessors above use as indexes.
		createEAttribute(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR);
		createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS);
		createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS);
		createEAttribute(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION);
		createEReference(abstractDataFoundationViewEClass, ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION);

		dataFoundationViewEClass = createEClass(DATA_FOUNDATION_VIEW);

		masterDataFoundationViewEClass = createEClass(MASTER_DATA_FOUNDATION_VIEW);

		// TableView gets five features, whose IDs match the TABLE_VIEW__* cases in TableViewImpl.
		tableViewEClass = createEClass(TABLE_VIEW);
		createEReference(tableViewEClass, TABLE_VIEW__TABLE);
		createEReference(tableViewEClass, TABLE_VIEW__FAMILY);
		createEAttribute(tableViewEClass, TABLE_VIEW__TABLE_STATE);
		createEReference(tableViewEClass, TABLE_VIEW__DATA_FOUNDATION_VIEW);
		createEAttribute(tableViewEClass, TABLE_VIEW__BOUNDS);

		// Comment gets ten attributes, in the order that the getComment_* index numbers assume.
		commentEClass = createEClass(COMMENT);
		createEAttribute(commentEClass, COMMENT__TEXT);
		createEAttribute(commentEClass, COMMENT__LOCK);
		createEAttribute(commentEClass, COMMENT__FONT);
		createEAttribute(commentEClass, COMMENT__OPACITY);
		createEAttribute(commentEClass, COMMENT__COLLAPSED);
		createEAttribute(commentEClass, COMMENT__BOUNDS);
		createEAttribute(commentEClass, COMMENT__BORDER_COLOR);
		createEAttribute(commentEClass, COMMENT__FONT_COLOR);
		createEAttribute(commentEClass, COMMENT__START_COLOR);
		createEAttribute(commentEClass, COMMENT__END_COLOR);

		// Create enums
		tableStateEEnum = createEEnum(TABLE_STATE);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		// This guard keeps supertypes and features from being added twice if initialization is
		// reached again.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
		// These packages must already be in the registry. Otherwise the casts give null and the
		// supertype and type lookups below fail.
		UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);

		// Add supertypes to classes
		abstractDataFoundationViewEClass.getESuperTypes().add(theEntityPackage.getEntity());
		// Both concrete view classes inherit every feature of the abstract view and add none of
		// their own.
		dataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());
		masterDataFoundationViewEClass.getESuperTypes().add(this.getAbstractDataFoundationView());

		// Initialize classes and features
		initEClass(abstractDataFoundationViewEClass, AbstractDataFoundationView.class, "AbstractDataFoundationView", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// zoomFactor defaults to the literal "1.0", which the EDouble type converts.
		initEAttribute(getAbstractDataFoundationView_ZoomFactor(), ecorePackage.getEDouble(), "zoomFactor", "1.0", 0, 1, AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// tableViews is a containment list with no upper bound (-1), and dataFoundationView is its
		// opposite. This pairing is why TableViewImpl keeps its container pointer and this list in
		// step.
		initEReference(getAbstractDataFoundationView_TableViews(), this.getTableView(), this.getTableView_DataFoundationView(), "tableViews", null, 0, -1, AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// comments is also a containment list, but it has no opposite, so a Comment has no
		// reference back to its view.
		initEReference(getAbstractDataFoundationView_Comments(), this.getComment(), null, "comments", null, 0, -1, AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAbstractDataFoundationView_ScrollLocation(), theUiPackage.getPoint(), "scrollLocation", null, 0, 1, AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// dataFoundation is a non-containment reference, paired with the DataFoundation class's
		// dataFoundationViews list.
		initEReference(getAbstractDataFoundationView_DataFoundation(), theDatafoundationPackage.getDataFoundation(), theDatafoundationPackage.getDataFoundation_DataFoundationViews(), "dataFoundation", null, 0, 1, AbstractDataFoundationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(dataFoundationViewEClass, DataFoundationView.class, "DataFoundationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(masterDataFoundationViewEClass, MasterDataFoundationView.class, "MasterDataFoundationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(tableViewEClass, TableView.class, "TableView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The table reference has a lower bound of 1, which marks it required. The Required
		// annotation below is attached to this same feature.
		initEReference(getTableView_Table(), theDatafoundationPackage.getTable(), null, "table", null, 1, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEReference(getTableView_Family(), theDatafoundationPackage.getFamily(), null, "family", null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// No default literal is given here, whereas TableViewImpl starts at EXPANDED, the first
		// literal added below.
		initEAttribute(getTableView_TableState(), this.getTableState(), "tableState", null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// This is the container side of tableViews. It is not itself composite, and its value
		// comes from eContainer in TableViewImpl.
		initEReference(getTableView_DataFoundationView(), this.getAbstractDataFoundationView(), this.getAbstractDataFoundationView_TableViews(), "dataFoundationView", null, 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The "[0,0,0,0]" default must stay equal to the string behind BOUNDS_EDEFAULT in
		// TableViewImpl, or eIsSet and eUnset would disagree with the metamodel.
		initEAttribute(getTableView_Bounds(), theUiPackage.getRectangle(), "bounds", "[0,0,0,0]", 0, 1, TableView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each Comment default is a literal string, converted by the attribute's data type. The
		// EString, EBoolean and EInt types come from Ecore, and the rectangle and color types from
		// the UI package.
		initEAttribute(getComment_Text(), ecorePackage.getEString(), "text", "", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_Lock(), ecorePackage.getEBoolean(), "lock", "false", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_Font(), ecorePackage.getEString(), "font", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_Opacity(), ecorePackage.getEInt(), "opacity", "200", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_Collapsed(), ecorePackage.getEBoolean(), "collapsed", "false", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_Bounds(), theUiPackage.getRectangle(), "bounds", "[0,0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_BorderColor(), theUiPackage.getColor(), "borderColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_FontColor(), theUiPackage.getColor(), "fontColor", "[0,0,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_StartColor(), theUiPackage.getColor(), "startColor", "[255,255,0]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getComment_EndColor(), theUiPackage.getColor(), "endColor", "[255,255,128]", 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Initialize enums and add enum literals
		initEEnum(tableStateEEnum, TableState.class, "TableState"); //$NON-NLS-1$
		// The literals are added in this order, which sets their positions within the enum.
		addEEnumLiteral(tableStateEEnum, TableState.EXPANDED);
		addEEnumLiteral(tableStateEEnum, TableState.JOINS_ONLY);
		addEEnumLiteral(tableStateEEnum, TableState.COLLAPSED);

		// Create annotations
		createRequiredAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Required</b>.
	 */
	protected void createRequiredAnnotations() {
		String source = "Required";
		// The Required annotation carries an empty details array, so only its presence on the
		// table reference matters.
		addAnnotation(getTableView_Table(),
			source,
			new String[] {});
	}

}
