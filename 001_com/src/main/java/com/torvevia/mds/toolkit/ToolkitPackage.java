/*
 * Builds and registers the EMF metamodel for the toolkit package: two enum types, DataType and
 * ServerType, plus five subpackages for ui, expression, format, map and security. The static init
 * builds this package once, finds or creates each subpackage, runs createPackageContents on all
 * six, then initializePackageContents on all six, and finally freezes the package. Both phases are
 * guarded by flags, so repeated calls do no further work. The Literals interface reads its enums
 * through eINSTANCE, so its first use triggers init through static initialization.
 */
package com.torvevia.mds.toolkit;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The toolkit package
 */
public class ToolkitPackage extends EPackageImpl {
	
	/**
	 * Package name
	 */
	public static final String eNAME = "toolkit";

	/**
	 * Namespace URI
	 */
	public static final String eNS_URI = "http://com.torvevia.mds.toolkit";

	/**
	 * Namespace prefix
	 */
	public static final String eNS_PREFIX = "toolkit";

	/**
	 * Static class access
	 */
	public static final ToolkitPackage eINSTANCE = ToolkitPackage.init();	

	/**
	 * Data type
	 */
	public static final int DATA_TYPE = 0;

	/**
	 * Server type
	 */	
	public static final int SERVER_TYPE = 1;
	
	/**
	 * DataType type enum 
	 */
	private EEnum dataTypeEEnum = null;
	
	/**
	 * ServerType type enum 
	 */
	private EEnum serverTypeEEnum = null;	
	
	/**
	 * Constructor of the toolkit package
	 */
	private ToolkitPackage() {
		// The EMF superclass constructor is given the namespace URI and the factory instance.
		super(eNS_URI, ToolkitFactory.eINSTANCE);
	}

	/**
	 * Is inited
	 */
	private static boolean isInited = false;	

	/**
	 * Initialization 
	 */
	public static ToolkitPackage init() {
		// Later calls skip the build and fetch the package from the global registry by its
		// namespace URI.
		if (isInited) {
			return (ToolkitPackage)EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI);
		}

		// Reuses a ToolkitPackage already registered under eNS_URI; otherwise constructs a new
		// one.
		ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : new ToolkitPackage());

		// The flag is set before any subpackage is touched, so a subpackage whose own setup calls
		// back into ToolkitPackage.init takes the early-return branch instead of recursing.
		isInited = true;

		// Load packages
		EntityPackage.eINSTANCE.eClass();
		// Each subpackage is taken from the registry if it is already there; otherwise its
		// eINSTANCE is read, which runs that subpackage's own static setup.
		UiPackage theUiPackage = (UiPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui") instanceof UiPackage ? EPackage.Registry.INSTANCE .getEPackage("http://com.torvevia.mds.toolkit.ui")
				: UiPackage.eINSTANCE);
		ExpressionPackage theExpressionPackage = (ExpressionPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE .getEPackage("http://com.torvevia.mds.toolkit.expression")
				: ExpressionPackage.eINSTANCE);
		FormatPackage theFormatPackage = (FormatPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE .getEPackage("http://com.torvevia.mds.toolkit.format")
				: FormatPackage.eINSTANCE);
		MapPackage theMapPackage = (MapPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map")
				: MapPackage.eINSTANCE);
		SecurityPackage theSecurityPackage = (SecurityPackage) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE .getEPackage("http://com.torvevia.mds.toolkit.security")
				: SecurityPackage.eINSTANCE);

		// Create package meta-data objects
		theToolkitPackage.createPackageContents();
		// Every package is created before any is initialized, so classifiers from other packages
		// already exist when initialization links to them.
		theUiPackage.createPackageContents();
		theExpressionPackage.createPackageContents();
		theFormatPackage.createPackageContents();
		theMapPackage.createPackageContents();
		theSecurityPackage.createPackageContents();

		// Initialize created meta-data
		theToolkitPackage.initializePackageContents();
		theUiPackage.initializePackageContents();
		theExpressionPackage.initializePackageContents();
		theFormatPackage.initializePackageContents();
		theMapPackage.initializePackageContents();
		theSecurityPackage.initializePackageContents();

		// Freezing marks the metamodel as complete once both phases have finished for all six
		// packages.
		theToolkitPackage.freeze();

		return theToolkitPackage;
	}	

	/**
	 * Returns DataType enum type
	 */
	public EEnum getDataType() {
		return this.dataTypeEEnum;
	}

	/**
	 * Returns ServerType enum type
	 */	
	public EEnum getServerType() {
		return this.serverTypeEEnum;
	}	

	/**
	 * Returns the toolkit factory
	 * 
	 * @return The toolkit factory
	 */
	public ToolkitFactory getToolkitFactory() {
		return (ToolkitFactory) this.getEFactoryInstance();
	}

	/**
	 * Is created
	 */
	private boolean isCreated = false;

	/**
	 * Create the meta-model of the toolkit package
	 */
	public void createPackageContents() {
		// Guarded so that a repeated call does not create a second set of enum classifiers.
		if (this.isCreated) return;
		this.isCreated = true;

		// The classifier ids come from DATA_TYPE (0) and SERVER_TYPE (1), matching the order in
		// which the two enums are created.
		this.dataTypeEEnum = createEEnum(DATA_TYPE);
		this.serverTypeEEnum = createEEnum(SERVER_TYPE);
	}
	
	/**
	 * Is initialized
	 */
	private boolean isInitialized = false;

	/**
	 * Initialize the content of the toolkit package
	 */
	public void initializePackageContents() {
		// Same one-shot guard as creation, so package info, subpackages and literals are added
		// only once.
		if (this.isInitialized) return;
		this.isInitialized = true;

		// Set package info
		this.setName(eNAME);
		this.setNsPrefix(eNS_PREFIX);
		this.setNsURI(eNS_URI);

		// Obtain other dependent packages
		UiPackage theUiPackage = (UiPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.ui");
		// These casts expect init to have already registered each subpackage under the given URI.
		ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression");
		FormatPackage theFormatPackage = (FormatPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format");
		MapPackage theMapPackage = (MapPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map");		
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// Child packages
		this.getESubpackages().add(theUiPackage);
		// Each registered subpackage becomes a child of this package.
		this.getESubpackages().add(theExpressionPackage);
		this.getESubpackages().add(theFormatPackage);
		this.getESubpackages().add(theMapPackage);
		this.getESubpackages().add(theSecurityPackage);
		
		// Initialize enum
		initEEnum(this.dataTypeEEnum, DataType.class, "DataType");
		// Literals are added in ascending value order from NUMERIC (0) to TIME_SPAN (12), the same
		// order as VALUES_ARRAY in DataType.
		addEEnumLiteral(this.dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(this.dataTypeEEnum, DataType.STRING);
		addEEnumLiteral(this.dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(this.dataTypeEEnum, DataType.DATE_TIME);
		addEEnumLiteral(this.dataTypeEEnum, DataType.LONG_TEXT);
		addEEnumLiteral(this.dataTypeEEnum, DataType.BLOB);
		addEEnumLiteral(this.dataTypeEEnum, DataType.BOOLEAN);
		addEEnumLiteral(this.dataTypeEEnum, DataType.UNKNOWN);
		addEEnumLiteral(this.dataTypeEEnum, DataType.PERCENT);
		addEEnumLiteral(this.dataTypeEEnum, DataType.MEMBER);
		addEEnumLiteral(this.dataTypeEEnum, DataType.KEY_STRING);
		addEEnumLiteral(this.dataTypeEEnum, DataType.CALENDAR_DATE);
		addEEnumLiteral(this.dataTypeEEnum, DataType.TIME_SPAN);
		// ServerType is registered the same way, with its two literals.
		initEEnum(this.serverTypeEEnum, ServerType.class, "ServerType");
		addEEnumLiteral(this.serverTypeEEnum, ServerType.CMS);
		addEEnumLiteral(this.serverTypeEEnum, ServerType.MSU);
		
		// Create resource
		createResource(eNS_URI);
	}
	
	/**
	 * Constants resolved from eINSTANCE the first time the interface is used, which forces the
	 * package to be fully built first.
	 */
	public interface Literals {

	    public static final EEnum DATA_TYPE = eINSTANCE.getDataType();
	    
	    public static final EEnum SERVER_TYPE = eINSTANCE.getServerType();
	    
	}		

} // Toolkit Package
