package com.torvevia.xi.sdk.universe.aw.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.aw.AwFactory;
import com.torvevia.xi.sdk.universe.aw.AwPackage;
import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.aw.Point;
import com.torvevia.xi.sdk.universe.aw.Rectangle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;
import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;
import com.torvevia.xi.sdk.universe.map.MapPackage;
import com.torvevia.xi.sdk.universe.map.impl.MapPackageImpl;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Package that holds the Point, Rectangle and Color data types and builds the universe, format and
 * map packages together with it.
 */
public class AwPackageImpl extends EPackageImpl implements AwPackage {

	/**
	 * These stay null until createPackageContents() runs.
	 */
	private EDataType pointEDataType = null ;
	private EDataType rectangleEDataType = null;
	private EDataType colorEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the URI.
	 */
	private AwPackageImpl() {
		// Touching AwFactory.eINSTANCE here calls AwFactoryImpl.init() before the package is
		// registered.
		super(AwPackage.eNS_URI, AwFactory.eINSTANCE) ;
	}

	/**
	 * Makes later init() calls return the registered package and skip rebuilding it.
	 */
	private static boolean isInited = false ;

	/**
	 * Initializes the package and its meta-model.
	 * 
	 * @return package
	 */
	public static AwPackage init() {

		// A repeated call returns whatever the registry holds for eNS_URI.
		if (isInited) 
			return (AwPackage)EPackage.Registry.INSTANCE.getEPackage(AwPackage.eNS_URI);

		// Obtain or create and register package 
		AwPackageImpl theAwPackage = (AwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(AwPackage.eNS_URI) instanceof AwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(AwPackage.eNS_URI) : new AwPackageImpl()) ;

		// Set before the other packages are touched so that a re-entrant init() from their
		// eINSTANCE fields returns at once instead of recursing.
		isInited = true ;

		// Obtain or create and register package 
		UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe") : UniversePackage.eINSTANCE) ;

		// Obtain or create and register package 
		FormatPackageImpl theFormatPackage = (FormatPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") instanceof FormatPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.format") : FormatPackage.eINSTANCE) ;

		// Obtain or create and register package 
		MapPackageImpl theMapPackage = (MapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") instanceof MapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.xi.sdk.universe.map") : MapPackage.eINSTANCE) ;

		// Create package meta-data objects
		theAwPackage.createPackageContents() ;
		// All four packages are created before any is initialized, so cross-package references
		// resolve to existing objects.
		theUniversePackage.createPackageContents() ;
		theFormatPackage.createPackageContents() ;
		theMapPackage.createPackageContents() ;

		// Initialize created meta-data
		theAwPackage.initializePackageContents() ;
		// Each initialize call runs only once because of its own guard, even if another package's
		// init() reaches it too.
		theUniversePackage.initializePackageContents() ;
		theFormatPackage.initializePackageContents() ;
		theMapPackage.initializePackageContents() ;

		// Mark meta-data to indicate it can't be changed
		theAwPackage.freeze() ;

		// Only the aw package is frozen here.
		return theAwPackage ;
	}

	/**
	 * {@inheritDoc}
	 */
	public EDataType getPoint() {
		return pointEDataType;
	}

	/**
	 * {@inheritDoc}
	 */
	public EDataType getRectangle() {
		return rectangleEDataType;
	}

	/**
	 * {@inheritDoc}
	 */
	public EDataType getColor() {
		return colorEDataType;
	}

	/**
	 * {@inheritDoc}
	 */
	public AwFactory getAwFactory() {
		// Casts the factory passed to the constructor, which is AwFactory.eINSTANCE.
		return (AwFactory)getEFactoryInstance() ;
	}

	private boolean isCreated = false ;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {

		// A second call returns without creating new data types, so earlier references stay valid.
		if (isCreated) return ;

		isCreated = true ;

		// Create Data Types
		pointEDataType = createEDataType(POINT) ;
		// The ids follow the POINT, RECTANGLE and COLOR constants, 0 to 2.
		rectangleEDataType = createEDataType(RECTANGLE) ;
		colorEDataType = createEDataType(COLOR) ;
	}

	private boolean isInitialized = false ;

	/**
	 * Initializes the meta-model objects for the package, which must first be
	 * created.  This method is guarded to have no effect on any invocation but
	 * its first.
	 */
	public void initializePackageContents() {

		// The data types must already exist, because initEDataType fills them in place.
		if (isInitialized) return ;

		isInitialized = true ;

		// Initialize package
		setName(eNAME) ;
		setNsPrefix(eNS_PREFIX) ;
		setNsURI(eNS_URI) ;

		// Initialize data types
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS) ;
		// These are marked serializable, so their values are turned into strings when stored, and
		// the Deserializer reads them back.
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE,!IS_GENERATED_INSTANCE_CLASS) ;
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE,!IS_GENERATED_INSTANCE_CLASS) ;
	}
}
