package com.torvevia.mds.toolkit.ui;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class UiPackage extends EPackageImpl
{
    /**
     * The package name.
     */
    public static final String eNAME = "ui";

    /**
     * The package namespace URI.
     */
    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.ui";

    /**
     * The package namespace name.
     */
    public static final String eNS_PREFIX = "ui";

    /**
     * The singleton instance of the package.
     */
    public static final UiPackage eINSTANCE = init();

    /**
     * The meta object id for the '{@link Point <em>Point</em>}' data type.
     * @see Point
     * @see com.torvevia.mds.toolkit.ui.UiPackage#getPoint()
     */
    public static final int POINT = 0;
    /**
     * The meta object id for the '{@link Rectangle <em>Rectangle</em>}' data type.
     * @see Rectangle
     * @see com.torvevia.mds.toolkit.ui.UiPackage#getRectangle()
     */
    public static final int RECTANGLE = 1;
    /**
     * The meta object id for the '{@link Color <em>Color</em>}' data type.
     * @see Color
     * @see com.torvevia.mds.toolkit.ui.UiPackage#getColor()
     */
    public static final int COLOR = 2;

    /**
     * Populated by createPackageContents; null until init has run.
     */
    private EDataType pointEDataType = null;

    private EDataType rectangleEDataType = null;

    private EDataType colorEDataType = null;

    /**
     * Creates the package instance with its namespace URI and factory.
     */
    private UiPackage()
    {
        super(eNS_URI, UiFactory.eINSTANCE);
    }

    /**
     * A flag indicating if the package has already been initialized.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     */
    public static UiPackage init()
    {
        // Later calls return whatever the registry holds under the namespace URI rather than
        // constructing again.
        if (isInited) return (UiPackage)EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI);

        // Obtain or create and register package
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : new UiPackage());

        // Set before touching dependent packages so that a re-entrant call from their
        // initialization returns early instead of recursing.
        isInited = true;

        // Initialize simple dependencies
        EntityPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit") : ToolkitPackage.eINSTANCE);
        // Each dependency is taken from the registry if already registered there, otherwise its
        // eINSTANCE is forced, which triggers its own init.
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.expression") : ExpressionPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format") : FormatPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.map") : MapPackage.eINSTANCE);
        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security") : SecurityPackage.eINSTANCE);

        // Create package meta-data objects
        theUiPackage.createPackageContents();
        // All packages must have their contents created before any is initialized, because
        // initialization can reference data types from another package.
        theToolkitPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();
        theSecurityPackage.createPackageContents();

        // Initialize created meta-data
        theUiPackage.initializePackageContents();
        // Runs only after every createPackageContents call above, for the cross-package reason
        // given there.
        theToolkitPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();
        theSecurityPackage.initializePackageContents();

        // Fix loaded packages
        theUiPackage.freeze();

        // Frozen after initialization, so the metadata is no longer meant to change.
        return theUiPackage;
    }


    /**
     * Returns the meta object for data type '{@link Point <em>Point</em>}'.
     * @return the meta object for data type '<em>Point</em>'.
     * @see Point
     */
    public EDataType getPoint()
    {
        return pointEDataType;
    }

    /**
     * Returns the meta object for data type '{@link Rectangle <em>Rectangle</em>}'.
     * @return the meta object for data type '<em>Rectangle</em>'.
     * @see Rectangle
     */
    public EDataType getRectangle()
    {
        return rectangleEDataType;
    }

    /**
     * Returns the meta object for data type '{@link Color <em>Color</em>}'.
     * @return the meta object for data type '<em>Color</em>'.
     * @see Color
     */
    public EDataType getColor()
    {
        return colorEDataType;
    }

    /**
     * Returns the factory that creates the instances of the model.
     * @return the factory that creates the instances of the model.
     */
    public UiFactory getUiFactory()
    {
        // Cast holds because the constructor passes UiFactory.eINSTANCE as the factory.
        return (UiFactory)getEFactoryInstance();
    }

    /**
     * A flag indicating if the package contents have been created.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents()
    {
        // The flag makes repeated calls from init of several interdependent packages harmless.
        if (isCreated) return;
        isCreated = true;


        // Create data types
        pointEDataType = createEDataType(POINT);
        // The ids passed here must match the POINT, RECTANGLE and COLOR constants used elsewhere
        // for classifier lookup.
        rectangleEDataType = createEDataType(RECTANGLE);
        colorEDataType = createEDataType(COLOR);
    }

    /**
     * A flag indicating if the package contents have been initialized.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation
     * but its first.
     */
    public void initializePackageContents()
    {
        // Guarded like createPackageContents; it must run after that method, since the data types
        // it configures are created there.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Initialize data types
        initEDataType(pointEDataType, Point.class, "Point", true, false);
        // Each data type is marked serializable and not generated as an instance class.
        initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", true, false);
        initEDataType(colorEDataType, Color.class, "Color", true, false);

    }

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     */
    public interface Literals
    {
        /**
         * The meta object literal for the '<em>Point</em>' data type.
         */
        EDataType POINT = eINSTANCE.getPoint();
        /**
         * The meta object literal for the '<em>Rectangle</em>' data type.
         */
        EDataType RECTANGLE = eINSTANCE.getRectangle();
        /**
         * The meta object literal for the '<em>Color</em>' data type.
         */
        EDataType COLOR = eINSTANCE.getColor();

    }

}
