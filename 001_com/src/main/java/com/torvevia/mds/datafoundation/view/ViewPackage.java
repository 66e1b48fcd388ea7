package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package </b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 */
public interface ViewPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "view";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundation.view";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "view";

	/**
	 * The singleton instance of the package.
	 */
    ViewPackage eINSTANCE = ViewPackageImpl.init();


	/**
	 * Classifier IDs run 0 to 5 in a fixed order, and the feature IDs under each class count from
	 * 0 within that class. Anything that switches on these numbers depends on both orders, so
	 * inserting or reordering a class or feature means renumbering every constant after it.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW = 0;
	/**
	 * IDs 0 and 1 sit before the view's own features because the view extends Entity. The zoom
	 * factor therefore starts at 2, not 0.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	/**
	 * The count is always the last feature ID plus one (6 + 1 = 7). A feature added to the
	 * abstract view needs ID 7, and this count must rise to 8.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;
	
	/**
	 * This class declares no features of its own, so its IDs repeat the abstract view's IDs
	 * exactly. A feature ID read from either subclass can be passed where the abstract view's ID
	 * is expected.
	 */
	int DATA_FOUNDATION_VIEW = 1;
	int DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	/**
	 * This count must match the abstract view's count while the subclass adds nothing. A feature
	 * added only to this class would take ID 7 and raise this count alone.
	 */
	int DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;
	
	/**
	 * This class mirrors the abstract view's IDs just as the data foundation view does. Changing
	 * the abstract view's numbering means updating all three blocks together.
	 */
	int MASTER_DATA_FOUNDATION_VIEW = 2;
	int MASTER_DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int MASTER_DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int MASTER_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int MASTER_DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int MASTER_DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int MASTER_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int MASTER_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	int MASTER_DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;

	/**
	 * Table view extends EObject directly, not Entity, so its own features start at 0 with nothing
	 * inherited ahead of them.
	 */
	int TABLE_VIEW = 3;
	int TABLE_VIEW__TABLE = 0;
	int TABLE_VIEW__FAMILY = 1;
	/**
	 * Table state is stored as an attribute because its type is the enum numbered 5 below, not a
	 * class.
	 */
	int TABLE_VIEW__TABLE_STATE = 2;
	int TABLE_VIEW__DATA_FOUNDATION_VIEW = 3;
	int TABLE_VIEW__BOUNDS = 4;
	/**
	 * The count is the last ID plus one: 4 + 1 = 5.
	 */
	int TABLE_VIEW_FEATURE_COUNT = 5;

	/**
	 * Comment also extends EObject directly. Its ten features are all its own and are numbered 0
	 * to 9.
	 */
	int COMMENT = 4;
	int COMMENT__TEXT = 0;
	int COMMENT__LOCK = 1;
	int COMMENT__FONT = 2;
	int COMMENT__OPACITY = 3;
	int COMMENT__COLLAPSED = 4;
	int COMMENT__BOUNDS = 5;
	int COMMENT__BORDER_COLOR = 6;
	int COMMENT__FONT_COLOR = 7;
	int COMMENT__START_COLOR = 8;
	int COMMENT__END_COLOR = 9;
	/**
	 * The count is the last ID plus one: 9 + 1 = 10.
	 */
	int COMMENT_FEATURE_COUNT = 10;

	/**
	 * The enum takes the next classifier ID after the five classes. It has no feature constants,
	 * since enums hold literals rather than features.
	 */
	int TABLE_STATE = 5;

	/**
	 * Returns the meta object for class
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView <em>Abstract Data Foundation View</em>}'.
	 *
	 * @return the meta object for class '<em>Abstract Data Foundation View</em>'.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView
	 */
	EClass getAbstractDataFoundationView();
		
	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor <em>Zoom Factor</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Zoom Factor</em>'.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getZoomFactor()
	 * @see #getAbstractDataFoundationView()
	 */
	EAttribute getAbstractDataFoundationView_ZoomFactor();
	
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getTableViews <em>Table Views</em>}'.
	 * <!-- begin-model-doc -->
	 * The list of table views.
	 * <!-- end-model-doc -->
	 * @return the meta object for the reference list '<em>Table Views</em>'.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getTableViews()
	 * @see #getAbstractDataFoundationView()
	 */
	EReference getAbstractDataFoundationView_TableViews();
	
	/**
	 * Returns the meta object for the reference list
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getComments <em>Comments</em>}'.
	 * <!-- begin-model-doc -->
	 * The list of comments.
	 * <!-- end-model-doc -->
	 * @return the meta object for the reference list '<em>Comments</em>'.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getComments()
	 * @see #getAbstractDataFoundationView()
	 */
	EReference getAbstractDataFoundationView_Comments();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation <em>Scroll Location</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Scroll Location</em>'.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getScrollLocation()
	 * @see #getAbstractDataFoundationView()
	 */
	EAttribute getAbstractDataFoundationView_ScrollLocation();

	/**
	 * Returns the meta object for the reference
	 * '{@link com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation <em>Data Foundation</em>}'.
	 *
	 * @return the meta object for the '<em>Data Foundation</em>' reference.
	 * @see com.torvevia.mds.datafoundation.view.AbstractDataFoundationView#getDataFoundation()
	 * @see #getAbstractDataFoundationView()
	 */
	EReference getAbstractDataFoundationView_DataFoundation();


	/**
	 * Returns the meta object for class
	 * '{@link com.torvevia.mds.datafoundation.view.DataFoundationView <em>Data Foundation View</em>}'.
	 *
	 * @return the meta object for class '<em>Data Foundation View</em>'.
	 * @see com.torvevia.mds.datafoundation.view.DataFoundationView
	 */	
	EClass getDataFoundationView();
	
	/**
	 * Returns the meta object for class
	 * '{@link com.torvevia.mds.datafoundation.view.MasterDataFoundationView <em>Master Data Foundation View</em>}'.
	 *
	 * @return the meta object for class '<em>Master Data Foundation View</em>'.
	 * @see com.torvevia.mds.datafoundation.view.MasterDataFoundationView
	 */	
	EClass getMasterDataFoundationView();


	/**
	 * Returns the meta object for class
	 * '{@link com.torvevia.mds.datafoundation.view.TableView <em>Table View</em>}'.
	 *
	 * @return the meta object for class '<em>Table View</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView
	 */	
	EClass getTableView();

	/**
	 * Returns the meta object for the reference
	 * '{@link com.torvevia.mds.datafoundation.view.TableView#getTable <em>Table</em>}'.
	 *
	 * @return the meta object for the reference '<em>Table</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView#getTable()
	 * @see #getTableView()
	 */
	EReference getTableView_Table();

	/**
	 * Returns the meta object for the reference
	 * '{@link com.torvevia.mds.datafoundation.view.TableView#getFamily <em>Family</em>}'.
	 *
	 * @return the meta object for the reference '<em>Family</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView#getFamily()
	 * @see #getTableView()
	 */
	EReference getTableView_Family();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.TableView#getTableState <em>Table State</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Table State</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView#getTableState()
	 * @see #getTableView()
	 */
	EAttribute getTableView_TableState();

	/**
	 * Returns the meta object for the reference
	 * '{@link com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView <em>Data Foundation View</em>}'.
	 *
	 * @return the meta object for the reference '<em>Data Foundation View</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView#getDataFoundationView()
	 * @see #getTableView()
	 */
	EReference getTableView_DataFoundationView();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.TableView#getBounds <em>Bounds</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Bounds</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableView#getBounds()
	 * @see #getTableView()
	 */
	EAttribute getTableView_Bounds();


	/**
	 * Returns the meta object for class
	 * '{@link com.torvevia.mds.datafoundation.view.Comment <em>Comment</em>}'.
	 *
	 * @return the meta object for class '<em>Comment</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment
	 */	
	EClass getComment();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getText <em>Text</em>}'.
	 * <!-- begin-model-doc -->
	 * The comment text.
	 * <!-- end-model-doc -->
	 * @return the meta object for the attribute '<em>Text</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getText()
	 * @see #getComment()
	 */
	EAttribute getComment_Text();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#isLock <em>Lock</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Lock</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#isLock()
	 * @see #getComment()
	 */
	EAttribute getComment_Lock();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getFont <em>Font</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Font</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getFont()
	 * @see #getComment()
	 */
	EAttribute getComment_Font();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getOpacity <em>Opacity</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Opacity</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getOpacity()
	 * @see #getComment()
	 */
	EAttribute getComment_Opacity();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#isCollapsed <em>Collapsed</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Collapsed</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#isCollapsed()
	 * @see #getComment()
	 */
	EAttribute getComment_Collapsed();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getBounds <em>Bounds</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Bounds</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getBounds()
	 * @see #getComment()
	 */
	EAttribute getComment_Bounds();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getBorderColor <em>Border Color</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Border Color</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getBorderColor()
	 * @see #getComment()
	 */
	EAttribute getComment_BorderColor();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getFontColor <em>Font Color</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Font Color</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getFontColor()
	 * @see #getComment()
	 */
	EAttribute getComment_FontColor();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getStartColor <em>Start Color</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Start Color</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getStartColor()
	 * @see #getComment()
	 */
	EAttribute getComment_StartColor();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.torvevia.mds.datafoundation.view.Comment#getEndColor <em>End Color</em>}'.
	 *
	 * @return the meta object for the attribute '<em>End Color</em>'.
	 * @see com.torvevia.mds.datafoundation.view.Comment#getEndColor()
	 * @see #getComment()
	 */
	EAttribute getComment_EndColor();

	
	/**
	 * Returns the meta object for enum
	 * '{@link com.torvevia.mds.datafoundation.view.TableState <em>Table State</em>}'.
	 *
	 * @return the meta object for enum '<em>Table State</em>'.
	 * @see com.torvevia.mds.datafoundation.view.TableState
	 */
	EEnum getTableState();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	ViewFactory getViewFactory();


	/**
	 * Defines literals for all of the meta objects 
	 * {@link org.eclipse.emf.ecore.EClass Classes},
	 * {@link org.eclipse.emf.ecore.EAttribute Attributes},
	 * {@link org.eclipse.emf.ecore.EReference References},
	 * and {@link org.eclipse.emf.ecore.EEnum Enums}.
	 *
	 */
	interface Literals {
		/**
		 * Every literal reads from eINSTANCE, so using Literals for the first time forces
		 * ViewPackageImpl.init() to run through the outer interface's static field. These values
		 * therefore point to the same meta objects the package accessors return.
		 */
		EClass ABSTRACT_DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getAbstractDataFoundationView();
		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = ViewPackage.eINSTANCE.getAbstractDataFoundationView_ZoomFactor();
		/**
		 * This is an EReference, not an EAttribute, because the table views are held as a
		 * reference list.
		 */
		EReference ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = ViewPackage.eINSTANCE.getAbstractDataFoundationView_TableViews();		
		EReference ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = ViewPackage.eINSTANCE.getAbstractDataFoundationView_Comments();		
		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = ViewPackage.eINSTANCE.getAbstractDataFoundationView_ScrollLocation();
		/**
		 * The model stores the data foundation as this reference. A decorating view may answer a
		 * different value from its getter than the one stored under this feature.
		 */
		EReference ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = ViewPackage.eINSTANCE.getAbstractDataFoundationView_DataFoundation();

		/**
		 * Both subclass literals name only the class object. Their features are reached through
		 * the abstract view's literals above, because the subclasses declare none of their own.
		 */
		EClass DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getDataFoundationView();
		EClass MASTER_DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getMasterDataFoundationView();
		EClass TABLE_VIEW = ViewPackage.eINSTANCE.getTableView();
		/**
		 * Table and family are references to other model objects. Table state and bounds are plain
		 * attribute values.
		 */
		EReference TABLE_VIEW__TABLE = ViewPackage.eINSTANCE.getTableView_Table();
		EReference TABLE_VIEW__FAMILY = ViewPackage.eINSTANCE.getTableView_Family();
		EAttribute TABLE_VIEW__TABLE_STATE = ViewPackage.eINSTANCE.getTableView_TableState();
		EReference TABLE_VIEW__DATA_FOUNDATION_VIEW = ViewPackage.eINSTANCE.getTableView_DataFoundationView();
		EAttribute TABLE_VIEW__BOUNDS = ViewPackage.eINSTANCE.getTableView_Bounds();

		/**
		 * Colors, bounds, and font are attributes here, so they are stored as values on the
		 * comment rather than as links to other objects.
		 */
		EClass COMMENT = ViewPackage.eINSTANCE.getComment();
		EAttribute COMMENT__TEXT = ViewPackage.eINSTANCE.getComment_Text();
		EAttribute COMMENT__LOCK = ViewPackage.eINSTANCE.getComment_Lock();
		EAttribute COMMENT__FONT = ViewPackage.eINSTANCE.getComment_Font();
		EAttribute COMMENT__OPACITY = ViewPackage.eINSTANCE.getComment_Opacity();
		EAttribute COMMENT__COLLAPSED = ViewPackage.eINSTANCE.getComment_Collapsed();
		EAttribute COMMENT__BOUNDS = ViewPackage.eINSTANCE.getComment_Bounds();
		EAttribute COMMENT__BORDER_COLOR = ViewPackage.eINSTANCE.getComment_BorderColor();
		EAttribute COMMENT__FONT_COLOR = ViewPackage.eINSTANCE.getComment_FontColor();
		EAttribute COMMENT__START_COLOR = ViewPackage.eINSTANCE.getComment_StartColor();
		EAttribute COMMENT__END_COLOR = ViewPackage.eINSTANCE.getComment_EndColor();
		
		/**
		 * The enum literal is the same object that TableView#getTableState's attribute uses as its
		 * type.
		 */
		EEnum TABLE_STATE = ViewPackage.eINSTANCE.getTableState();
	}
}
