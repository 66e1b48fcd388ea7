package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.localisation.UnvLocXmlReader;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.impl.XIUniverseImpl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The <code>XIUniverseLoader</code> is the class responsible for actually
 * building the universe, for it parses the different file structures and
 * builds the correct representation.<br/>
 * The parsing is done through the different <code>XIXXXLoader</code> that will
 * populate different objects of the universe.
 */
public class XIUniverseLoader extends XIBaseLoader implements IXIUniverseLoader {

    /** The logger. */
    private static ILogger LOGGER = LoggerManager
            .getLogger(XIUniverseLoader.class);

    /** The load mask parameter. */
    private int loadMask = 0xFFFF;

    /** The xi core universe provider. */
    private IXICoreUniverseProvider xiCoreUniverseProvider;

    /** The loader handler. */
    private IXILoaderHandler loaderHandler;

    /** The overload tables. */
    private List<XITable> overloadTables = new ArrayList<XITable>();

    /** The XI root classes. */
    private HashMap<Integer, XIBOClass> xiRootClasses = new HashMap<Integer, XIBOClass>();

    /** The localizer. */
    private UnvLocalizer unvLocalizer;

    /** The integers cache. */
    private Map<Integer, Integer> integers;

    /** The strings cache. */
    private Map<String, String> strings;

    /** The copier for objects that exist on a core universe */
    private EcoreUtil.Copier objectItemCopier;

    /** The Copy for objects items that don't exist on the core universe */
    private EcoreUtil.Copier copier;

    /** The flag specifying if the universe is for test only. */
    private boolean isForTestOnly = false;

    /** The Constant Key Objects string */
    private final String KEY_OBJECTS_CLASS = "Key Objects";

    /** list of unique names for class */
    private Map<String, String> uniqueNames;

    /**
     * Checks if the universe is linked to core universes.
     * 
     * @return true, if more than one root class has been loaded
     */
    public boolean isCoresUnivers() {
        if (this.xiRootClasses != null) {
            // Key 0 is the current universe and each loaded core universe adds one key, so more
            // than one key means at least one core root class was found.
            return this.xiRootClasses.keySet().size() > 1;
        }
        return false;
    }

    /**
     * Sets the for test purpose. When used, the load does not create a core
     * universe provider.
     */
    public void setForTestOnly() {
        this.isForTestOnly = true;
    }

    /**
     * Initialise the different default positions in the load mask.
     */
    public XIUniverseLoader() {

        // Prompts and localization are not loaded by default.
        this.enableMask(0xC0, false);
    }

    /**
     * Creates a <code>XIUniverse</code> class from the universe file.
     * 
     * @param universeFile
     *            the input file
     * 
     * @return the XI universe
     */
    public XIUniverse load(File universeFile) {

        this.initialise();
        // initialise has to run first: it creates the universe and the integer and string caches
        // that getInteger and the stream reader use.
        XIUniverse universe = this.getUniverse();

        // Set universe ID
        universe.setId(this.getInteger(0));

        // Getting the universe Name
        String universeName = XIUniverseHelper
                .getUniverseName(universeFile.getName());
        universe.setName(universeName);

        XIStreamReader xiStreamReader = null;
        try {
            // Create the stream reader
            xiStreamReader = XIStreamReader.create(universeFile, this.strings);

            // In test mode no provider is created here, so one must already be set through
            // setCoreUniverseProvider; loadCoreUniverses dereferences it without a null check.
            if (!isForTestOnly) {
                // Create the core universe provider instance.
                this.xiCoreUniverseProvider = new XICoreUniverseProvider(
                        universeFile);
            }

            // Loading universe
            this.load(universe, xiStreamReader, this.xiCoreUniverseProvider);

        } catch (Exception e) {
            String errorMsg = e.getMessage();
            LOGGER
                    .error("XIUniverseLoader.load: Error during load process: "
                            + errorMsg, e);
            // Any failure, including one raised by a sub-loader, is logged and rethrown unchecked
            // with the file name, so callers see a single exception type.
            throw new RuntimeException("Failed to load universe "
                    + universeFile, e);
        } finally {
            try {
                if (xiStreamReader != null) {
                    xiStreamReader.closeStream();
                }
            } catch (IOException e) {
                // A close failure is reported once the caches have been dropped.
                throw new RuntimeException("Failed to load universe "
                        + universeFile, e);
            } finally {
                // The caches are dropped after every load, successful or not, so a loader must not
                // keep using them once load returns.
                this.integers.clear();
                this.strings.clear();
                this.integers = null;
                this.strings = null;
                // uniqueNames is reset to null so that the next load creates a fresh map of class
                // names.
                if (this.uniqueNames != null) {
                    this.uniqueNames.clear();
                    this.uniqueNames = null;
                }
            }
        }

        return universe;
    }

    /**
     * {@inheritDoc}
     */
    public UnvLocalizer getLocalizer() {
        return this.unvLocalizer;
    }

    /**
     * Initialise the different <code>XICaches</code> used during the load
     * process
     */
    private void initialise() {

        // Results from an earlier load are cleared so that one loader instance can be reused for
        // several files.
        this.overloadTables.clear();
        this.xiRootClasses.clear();

        this.setUniverse(UniverseFactory.eINSTANCE.createXIUniverse());

        // Setting caches for integers and strings
        this.integers = new HashMap<Integer, Integer>(1000);
        this.strings = new HashMap<String, String>(5000);

        this.initialiseBaseLoader(this);
    }

    /**
     * Initialise the values of a BaseLoader.
     * 
     * @param <T>
     *            the generic type
     * @param loader
     *            the loader to initialise
     * 
     * @return the initialised loader
     */
    private <T extends XIBaseLoader> T initialiseBaseLoader(T loader) {

        // Each sub-loader shares this loader's universe and caches so that equal integers and
        // strings are stored once per load.
        loader.setUniverse(this.getUniverse());
        loader.setIntegersCache(this.integers);
        loader.setStringsCache(this.strings);

        return loader;
    }

    /**
     * Sets the <code>IXICoreUniverseProvider</code> that will provide the
     * different core universe files.
     * 
     * @param xiCoreUniverseProvider
     *            the new core universe provider
     */
    public void setCoreUniverseProvider(
            IXICoreUniverseProvider xiCoreUniverseProvider) {
        this.xiCoreUniverseProvider = xiCoreUniverseProvider;
    }

    /**
     * Sets the <code>IXILoaderHandler</code> that will be used to verify the
     * rights of the current user against the universe.
     * 
     * @param loaderHandler
     *            the new loader handler
     */
    public void setLoaderHandler(IXILoaderHandler loaderHandler) {
        this.loaderHandler = loaderHandler;
    }

    /**
     * Gets the load mask parameter used for the load.
     * 
     * @return the load mask
     */
    public int getLoadMask() {
        return this.loadMask;
    }

    /**
     * Sets the load mask parameter used for the load.
     * 
     * @param loadMask
     *            the new load mask
     * 
     * @return the int
     */
    public int setLoadMask(int loadMask) {
        return (this.loadMask = loadMask);
    }

    /**
     * Sets/Resets the load mask parameter.
     * 
     * @param mask
     *            the mask
     * @param enable
     *            the enable
     * 
     * @return the int
     */
    public int enableMask(int mask, boolean enable) {
        if (enable) {
            // Sets the given bits when enable is true and clears them otherwise; the new mask is
            // returned.
            return (this.loadMask |= mask);
        }
        return (this.loadMask &= ~mask);
    }

    /**
     * Verifies if the type specified should be loaded depending on the mask.
     * 
     * @param mask
     *            the mask
     * 
     * @return true, if successful
     */
    private boolean doLoad(int mask) {
        // True if any bit of the given mask is set.
        return ((this.loadMask & mask) != 0);
    }

    /**
     * Core method used to load the universe file.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            the xi stream reader
     * @param coreUniverseProvider
     *            the core universe provider
     * 
     * @throws IOException
     */
    private void load(XIUniverse universe, XIStreamReader xiStreamReader,
            IXICoreUniverseProvider coreUniverseProvider) throws IOException {

        // Load descriptor
        this.loadDescriptor(universe, xiStreamReader);

        // Load cluster GUID
        this.loadClusterGuid(universe, xiStreamReader);

        // Load cuid
        if (universe.getClusterGuid().length() >= 0) {
            // length() is never negative, so the CUID is always read, including when the cluster
            // GUID is empty.
            this.loadCuid(universe, xiStreamReader);
        }

        // Load parameters
        this.loadParameters(universe, xiStreamReader);

        // Load hidden objects
        this.loadHiddenItems(universe, xiStreamReader);

        // Load core universes (if applied)
        this.loadCoreUniverses(universe, coreUniverseProvider);

        // Load connection
        if (this.doLoad(1)) {
            this.loadConnection(universe, xiStreamReader);
        }

        if (this.doLoad(2)) {
            // Load tables
            this.loadTables(universe, xiStreamReader);
            // Overload tables are applied right after the local tables load, so their scroll,
            // state and positions replace the values of the tables with the same id.
            this.updateTables(universe);

            // Load input columns
            this.loadInputColumns(xiStreamReader);

            // Load dot tables
            this.loadDotTables(universe, xiStreamReader);
        }

        if (this.doLoad(4)) {
            // Load joins
            this.loadJoins(universe, xiStreamReader);
        }

        // Load contexts
        this.loadContexts(universe, xiStreamReader);

        // When bit 8 is off no root class is registered, so updateClasses is skipped and the
        // universe keeps no root class from this load.
        if (this.doLoad(8)) {
            // Load classes
            this.loadClasses(universe, xiStreamReader);

            // Update classes
            this.updateClasses(universe);
        }

        // Load hierarchies
        this.loadHierarchies(universe, xiStreamReader);

        if (this.doLoad(16)) {
            // Load graphical comments
            this.loadGraphicalComments(universe, xiStreamReader);
        }

        if (this.doLoad(32)) {
            // Load LOVs
            this.loadLovs(universe, xiStreamReader);

        }

        if (this.doLoad(64)) {
            // Load prompts
            this.loadPrompts(universe, xiStreamReader);
        }

        // Load universe locale
        this.loadDocumentLocale(universe, xiStreamReader);

        // Load compulsory filters
        this.loadCompulsoryTypes(universe, xiStreamReader);

        // When localization is not loaded, getLocalizer returns whatever the previous load left,
        // or null.
        if (this.doLoad(128)) {
            // Load localization
            this.loadLocalization(universe, xiStreamReader);
        }
    }

    /**
     * Check that the current logged user has the rights to open the universe.
     * 
     * @param universe
     *            the universe
     */
    private void check(XIUniverse universe) {

        // Without a loader handler, the universe can't be loaded.
        if (this.loaderHandler == null) {
            // check is called for password protected universes, so a missing handler fails their
            // load.
            throw new RuntimeException("Can't load secured universe "
                    + universe.getName());
        }

        // Let the handler verify the access to this universe
        this.loaderHandler.checkUniverse(universe);
    }

    /**
     * Load parameters.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            the universe file
     * 
     * @throws IOException
     */
    private void loadParameters(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting parameters input stream
        XIInputStream parametersInputStream = xiStreamReader
                .getStream(XIStreamId.PARAMETERS);

        // Creating parameters loader
        XIParametersLoader parametersLoader = this
                .initialiseBaseLoader(new XIParametersLoader());

        // Load parameters
        parametersLoader.load(universe, parametersInputStream);
    }

    /**
     * Load connection.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadConnection(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting connection input stream
        XIInputStream connectionInputStream = xiStreamReader
                .getStream(XIStreamId.CONNECTION);

        // Creating connection loader
        XIConnectionLoader connectionLoader = new XIConnectionLoader();

        // Load connections
        connectionLoader.load(universe, connectionInputStream);
    }

    /**
     * Load tables.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadTables(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting tables input stream
        XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.TABLES);

        // Create tables loader
        XITablesLoader tablesLoader = this.initialiseBaseLoader(new XITablesLoader());

        // Load tables and store
        tablesLoader.load(universe, inputStream);

        // Overload tables from every local table load are collected for updateTables.
        if (tablesLoader.getOverloadTables().size() > 0) {
            this.overloadTables.addAll(tablesLoader.getOverloadTables());
        }
    }

    /**
     * Load the input columns.
     * 
     * @param xiStreamReader
     *            the xi stream reader
     * 
     * @throws IOException
     */
    private void loadInputColumns(XIStreamReader xiStreamReader)
            throws IOException {
        // Getting input columns input stream
        XIInputStream inputStream = xiStreamReader
                .getStream(XIStreamId.INPUT_COLUMNS);

        if (inputStream != null) {

            // Create input columns loader

            XIInputColumnLoader inputColumnLoader = this
                    .initialiseBaseLoader(new XIInputColumnLoader());

            // Load input columns
            inputColumnLoader.load(inputStream);
        }
    }

    /**
     * Load dot tables.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            stream reader
     * 
     * @throws IOException
     */
    private void loadDotTables(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting dot tables input stream
        XIInputStream inputStream = xiStreamReader
                .getStream(XIStreamId.DOT_TABLES);

        if (inputStream != null) {

            // Create dot tables loader

            XIDotTablesLoader dotTablesLoader = this
                    .initialiseBaseLoader(new XIDotTablesLoader());

            // Load dot tables and store
            dotTablesLoader.load(universe, inputStream);
        }
    }

    /**
     * Load joins.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadJoins(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting join input stream
        XIInputStream joinsInputStream = xiStreamReader
                .getStream(XIStreamId.JOINS);

        // Creating join loader
        XIJoinsLoader joinsLoader = this.initialiseBaseLoader(new XIJoinsLoader());

        // Load the joins
        joinsLoader.load(universe, joinsInputStream);
    }

    /**
     * Load contexts.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadContexts(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting contexts input stream
        XIInputStream contextsInputStream = xiStreamReader
                .getStream(XIStreamId.CONTEXTS);

        // Creating context loader
        XIContextsLoader contextsLoader = this
                .initialiseBaseLoader(new XIContextsLoader());

        // Load contexts
        contextsLoader.load(universe, contextsInputStream);
    }

    /**
     * Load classes.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadClasses(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting classes input stream
        XIInputStream classesInputStream = xiStreamReader
                .getStream(XIStreamId.CLASSES);

        // Creating class loader
        XIClassesLoader classesLoader = this
                .initialiseBaseLoader(new XIClassesLoader());
        // Load classes
        classesLoader.load(universe, classesInputStream);

        XIBOClass xiRootClass = classesLoader.getRootClass();

        if (xiRootClass != null) {
            // The current universe's root class is always stored under position 0.
            xiRootClasses.put(this.getInteger(0),
                    xiRootClass);
        }

        // load Dynamic properties (if any)
        this.loadDynamicProperties(universe, xiStreamReader);
    }

    /**
     * Load hidden items.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadHiddenItems(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        // Getting hidden items input stream
        XIInputStream hiddenItemsInputStream = xiStreamReader
                .getStream(XIStreamId.HIDDEN_ITEMS);

        // Creating hidden items loader
        XIHiddenItemsLoader hiddenItemsLoader = this
                .initialiseBaseLoader(new XIHiddenItemsLoader());
        // Load hidden items
        hiddenItemsLoader.load(universe, hiddenItemsInputStream);
    }

    /**
     * Load hierarchies.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadHierarchies(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        // Getting hierarchies input stream
        XIInputStream hierarchiesInputStream = xiStreamReader
                .getStream(XIStreamId.HIERARCHIES);

         XIHierarchiesLoader hierarchiesLoader = this
                .initialiseBaseLoader(new XIHierarchiesLoader());

        // Load hierarchies
        hierarchiesLoader.load(universe, hierarchiesInputStream);
    }

    /**
     * Load Graphical blocks comments.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadGraphicalComments(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        // Getting graphical comments input stream
        XIInputStream graphicalCommentsInputStream = xiStreamReader
                .getStream(XIStreamId.GRAPHICAL_COMMENTS);

        // Creating graphical comment loader
        XIGraphicalCommentsLoader graphicalCommentsLoader = this
                .initialiseBaseLoader(new XIGraphicalCommentsLoader());

        // Load graphical comments
        graphicalCommentsLoader.load(universe, graphicalCommentsInputStream);
    }

    /**
     * Load LOVs.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadLovs(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting LOVs input stream
        XIInputStream lovsInputStream = xiStreamReader.getStream(XIStreamId.CUSTOMIZED_LOV);

        // Creating LOVs loader
        XILOVsLoader lovsLoader = this.initialiseBaseLoader(new XILOVsLoader());

        // Load LOVs
        lovsLoader.load(universe, lovsInputStream);
    }

    /**
     * Load prompts.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     */
    private void loadPrompts(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {
        // Creating Prompt loader
        XIPromptLoader loader = this.initialiseBaseLoader(new XIPromptLoader());

        // Load Prompts
        loader.load();

    }

    /**
     * Load the Core Universes associated to the current universe.
     * 
     * @param universe
     *            the universe.
     * @param coreUniverseProvider
     *            The core universe provider used to access the different
     *            universes
     * 
     * @throws IOException
     */
    private void loadCoreUniverses(XIUniverse universe,
            IXICoreUniverseProvider coreUniverseProvider) throws IOException {

        XIStreamReader xiStreamReader = null;
        File coreUniverseFile = null;
        // Sequence of universe reference linked to current
        // universe starts with 1 universe with id 0 is the current
        int coreUniversePosition = 0;

        // Getting parameters from current universe
        XIParameters parameters = universe.getParameters();

        // Loading related core universes
        for (XIUniverseReference universeReference : parameters
                .getUniverseReferences()) {
            // Only references that resolve to an existing file use a position, so the positions
            // have no gaps even when some core files are missing. Each stream reader opened here
            // is closed once its core universe is loaded.
            coreUniverseFile = coreUniverseProvider
                    .getCoreUniverseFile(universeReference.getName());

            if (coreUniverseFile != null && coreUniverseFile.exists()) {
                // Create the stream reader
                xiStreamReader = XIStreamReader.create(coreUniverseFile,
                        this.strings);
                // Each core universe loads hidden items, tables, joins, classes and LOVs only, and
                // always does, whatever the load mask says.
                coreUniversePosition++;
                try {
                    this.loadCoreUniverse(universe, xiStreamReader,
                            coreUniversePosition);
                } finally {
                    xiStreamReader.closeStream();
                }
            }
        }
    }

    /**
     * Load a Core Universe.
     * 
     * @param universe
     *            the universe.
     * @param xiStreamReader
     *            the XI stream reader related to the core universe
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        this.loadHiddenItemsFromCoreUniverse(universe, xiStreamReader,
                universePosition);
        this.loadTablesFromCoreUniverse(universe, xiStreamReader,
                universePosition);
        this.loadJoinsFromCoreUniverse(universe, xiStreamReader,
                universePosition);
        this.loadClassesFromCoreUniverse(universe, xiStreamReader,
                universePosition);
        this.loadLovsFromCoreUniverse(universe, xiStreamReader, universePosition);
    }

    /**
     * load the hidden items from a Core Universe.
     * 
     * @param universe
     *            the universe.
     * @param xiStreamReader
     *            current stream reader
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadHiddenItemsFromCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        // Getting hidden items input stream
        XIInputStream hiddenItemsInputStream = xiStreamReader.getStream(XIStreamId.HIDDEN_ITEMS);

        // Creating hidden items loader
        XIHiddenItemsLoader hiddenItemsLoader = this
                .initialiseBaseLoader(new XIHiddenItemsLoader());
        // Load hidden items
        hiddenItemsLoader.load(universe, hiddenItemsInputStream, true,
                universePosition);
    }

    /**
     * Load the tables.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadTablesFromCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        // Getting tables input stream
        XIInputStream parametersInputStream = xiStreamReader
                .getStream(XIStreamId.TABLES);

        // Creating tables loader
        XITablesLoader tablesLoader = this
                .initialiseBaseLoader(new XITablesLoader());

        // Load tables
        tablesLoader
                .load(universe, parametersInputStream, true, universePosition);
    }

    /**
     * Load the joins.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadJoinsFromCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        // Getting join input stream
        XIInputStream joinsInputStream = xiStreamReader.getStream(XIStreamId.JOINS);

        // Creating join loader
        XIJoinsLoader joinsLoader = this.initialiseBaseLoader(new XIJoinsLoader());

        // Load the joins
        joinsLoader.load(universe, joinsInputStream, true, universePosition);
    }

    /**
     * Load the classes from core universes
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            the xi stream reader
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadClassesFromCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        // Getting classes input stream
        XIInputStream classesInputStream = xiStreamReader
                .getStream(XIStreamId.CLASSES);

        // Creating class loader
        XIClassesLoader classesLoader = this
                .initialiseBaseLoader(new XIClassesLoader());
        // Load classes
        classesLoader
                .load(universe, classesInputStream, true, universePosition);

        XIBOClass xiRootClass = classesLoader.getRootClass();
        if (xiRootClass != null) {
            // Stored under the core universe's position; a later root class with the same position
            // replaces the earlier one.
            xiRootClasses.put(this.getInteger(universePosition),
                    xiRootClass);
        }

    }

    /**
     * Load the lovs from core universes
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            the xi stream reader
     * @param universePosition
     *            The position of the current core universe (0 corresponds to
     *            current universe)
     * 
     * @throws IOException
     */
    private void loadLovsFromCoreUniverse(XIUniverse universe,
            XIStreamReader xiStreamReader, int universePosition)
            throws IOException {

        // Getting LOVs input stream
        XIInputStream lovsInputStream = xiStreamReader.getStream(XIStreamId.CUSTOMIZED_LOV);

        // Creating LOVs loader
        XILOVsLoader lovsLoader = this.initialiseBaseLoader(new XILOVsLoader());

        // Load LOVs
        lovsLoader.load(universe, lovsInputStream, true, universePosition);
    }

    /** Load cuid. */
    private void loadCuid(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        String cuid = null;

        // Getting crystal references input stream
        XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.CRYSTAL_REFERENCES);

        if (inputStream != null) {

            // The CUID is read as the first object in the crystal references stream; without that
            // stream the universe keeps its current CUID.
            inputStream.beginObject();
            cuid = inputStream.readUTF8String(true);
        }

        if (cuid != null) {
            universe.setCuid(cuid);
        }
    }

    /**
     * Load cluster guid.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadClusterGuid(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting cluster GUID from the B_Descriptor stream
        XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.B_DESCRIPTOR);
        String clusterGuid = null;

        if (inputStream != null) {
            clusterGuid = inputStream.readBOString();
        }
        // A missing stream gives an empty string rather than null, so later calls to length() on
        // it are safe.
        universe.setClusterGuid(clusterGuid != null ? clusterGuid : "");
    }

    /**
     * Load descriptor.
     * 
     * @param universe
     *            the universe
     * @param xiStreamReader
     *            current stream reader
     * 
     * @throws IOException
     */
    private void loadDescriptor(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {

        // Getting descriptor input stream
        XIInputStream inputStream = xiStreamReader
                .getStream(XIStreamId.DESCRIPTOR);
        if (inputStream == null) {
            return;
        }

        // Descriptor name, not used
        inputStream.readBOString();

        // Minor version number
        int minor = inputStream.readUShort();

        // Major version number
        int major = inputStream.readUShort();

        // Resource Key. BO string
        String resourceKey = inputStream.readBOString();

        // Long Name: long name. BO string
        String longName = inputStream.readBOString();

        // last modif
        int lastModif = inputStream.readULong();

        // repo key
        int cmsUniverseId = inputStream.readULong();

        // specific for secured universes
        String password = inputStream.readBOString();
        // reservation password
        String reservationPassword = inputStream.readBOString();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("minor=" + minor);
            LOGGER.debug("major=" + major);
            LOGGER.debug("resource key=" + resourceKey);
            LOGGER.debug("long name=" + longName);
            LOGGER.debug("last modif=" + lastModif);
            LOGGER.debug("repo key=" + cmsUniverseId);
        }

        // Replaces the temporary id set in load with the repository key.
        universe.setId(cmsUniverseId);

        // The universe is marked password protected if either the password or the reservation
        // password is non-empty.
        if ((password.length() + reservationPassword.length()) > 0) {
            ((XIUniverseImpl) universe).setPasswordProtected(true);
            this.check(universe);
        }
    }

    /**
     * Load the document locale which set the localize format, like currency
     * etc...
     * 
     * @param universe
     *            the universe to load.
     * @param xiStreamReader
     *            the stream used to load the information (BuildOrgin stream).
     * 
     * @throws IOException
     */
    private void loadDocumentLocale(XIUniverse universe, XIStreamReader xiStreamReader)
            throws IOException {
        XIInputStream istream = xiStreamReader.getStream(XIStreamId.BUILDORIGIN);

        if (istream != null) {
            byte[] buff = new byte[5];

            // Five bytes are read; bytes 0-1 are taken as the language, bytes 3-4 as the country,
            // and byte 2 is skipped. If fewer than five bytes are read, the locale is left unset.
            if (istream.read(buff) == buff.length) {
                String lang = new String(buff, 0, 2, "UTF-8");
                String country = new String(buff, 3, 2, "UTF-8");

                Locale documentLocale = new Locale(lang, country);
                universe.setDocumentLocale(documentLocale);
            }
        }
    }

    /**
     * Load the localization schema.
     * 
     * @param universe
     *            the universe to load.
     * @param xiStreamReader
     *            the stream used to load the information (Localization stream).
     * 
     * @throws IOException
     */
    private void loadLocalization(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        // Getting localization input stream
        InputStream inputStream = xiStreamReader
                .getJavaStream(XIStreamId.LOCALIZATION);

        if (inputStream == null) {
            // Without a localization stream an empty localizer is used, so getLocalizer returns
            // non-null after a load with bit 128 on.
            unvLocalizer = new UnvLocalizer();
        } else {
            UnvLocXmlReader reader = this.initialiseBaseLoader(new UnvLocXmlReader());

            unvLocalizer = reader.read(inputStream, "UTF-8");
        }

        unvLocalizer.setUniverse(universe);
    }

    /**
     * Load the dynamic properties used in current universe.
     * 
     * @param universe
     *            the universe to load.
     * @param xiStreamReader
     *            the stream used to load the information (
     *            DYNAMIC_OBJECTS_DESCRIPTIONS stream).
     * 
     * @throws IOException
     */
    private void loadDynamicProperties(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        XIInputStream inputStream = xiStreamReader
                .getStream(XIStreamId.DYNAMIC_OBJECTS_DESCRIPTIONS);

        if (inputStream != null) {

            DynamicPropertiesLoader dynPropLoader = new DynamicPropertiesLoader();

            dynPropLoader.load(universe, inputStream);
        }
    }

    /**
     * Load the compulsory types used by the universe.
     * 
     * @param universe
     *            the universe to load.
     * @param xiStreamReader
     *            the stream used to load the information (CompulsaryFilters
     *            stream).
     * 
     * @throws IOException
     */
    private void loadCompulsoryTypes(XIUniverse universe,
            XIStreamReader xiStreamReader) throws IOException {

        // the global map is filled before the compulsory types are loaded
        universe.fillGlobalMap();

        XIInputStream inputStream = xiStreamReader
                .getStream(XIStreamId.COMPULSARY_FILTERS);
        if (inputStream != null) {
            CompulsoryTypesLoader compulsoryLoader = new CompulsoryTypesLoader();
            compulsoryLoader.load(universe, inputStream);
        }
    }

    /**
     * Update the overloaded tables by filling the appropriate data from the
     * overload tables.
     * 
     * @param universe
     *            the universe
     */
    private void updateTables(XIUniverse universe) {
        XITable overloadedTable = null;
        for (XITable overloadTable : this.overloadTables) {
            // Tables are matched by id; overload tables with no local table of that id are
            // ignored.
            overloadedTable = universe.getTable(overloadTable.getId());
            if (overloadedTable != null) {
                overloadedTable.setScroll(overloadTable.getScroll());
                overloadedTable.setTableState(overloadTable.getTableState());
                overloadedTable.setLeftPosition(overloadTable
                        .getLeftPosition());
                overloadedTable.setBottomPosition(overloadTable
                        .getBottomPosition());
                overloadedTable.setRightPosition(overloadTable
                        .getRightPosition());
                overloadedTable.setTopPosition(overloadTable.getTopPosition());
            }
        }
    }

    /**
     * Update the root class depending on whether the universe is linked to
     * core universes or not. The objects hierarchy of the core universes is
     * merged with the one of the current universe.
     * 
     * @param universe
     *            the universe
     */
    private void updateClasses(XIUniverse universe) {

        // There is no class set to the universe
        if (this.xiRootClasses.keySet().size() == 0) {
            return;
        }

        // get root class
        if (this.xiRootClasses.keySet().size() == 1) {
            // The map is keyed by Integer, so get(0) autoboxes to Integer 0 and finds the entry
            // loadClasses stored under getInteger(0); with a single entry that is the current
            // universe's root class, or null if only a core universe produced a root class.
            XIBOClass rootClass = this.xiRootClasses.get(0);
            universe.setRootClass(rootClass);
            return;
        }

        this.updateClassesOverloads(universe);
    }

    /**
     * Collects the objects of all core universes and merges them with the
     * classes of the current universe.
     * 
     * @param universe
     *            the universe
     */
    private void updateClassesOverloads(XIUniverse universe) {
        // initialisation
        if(this.isCoresUnivers() && this.uniqueNames == null) {
            // Created only once, before the first checkClassName call, because checkClassName
            // dereferences uniqueNames without a null check whenever more than one root class is
            // loaded.
            this.uniqueNames = new HashMap<String, String>();
        }
        
        List<XIBOObjectItem> coreObjects = new ArrayList<XIBOObjectItem>();
        List<XIBOObjectItem> objects = null;
        XIBOClass xiRootBOClass = null;
        
        // HashMap iteration order is not guaranteed, so which class keeps a duplicated name in
        // uniqueNames and which gets a numeric suffix depends on the order the keys come out.
        for (Integer i : this.xiRootClasses.keySet()) {
            if (objects != null) {
                objects = null;
            }
            xiRootBOClass = this.xiRootClasses.get(i);
            objects = this.getAllBOObjectItems(xiRootBOClass);
           // The current universe's items are still walked so that fillBOObjectItems runs
           // checkClassName over its classes, but they are not added to the core objects; only
           // positions 1..n are matched against.
           if(i == 0) continue;
            coreObjects.addAll(objects);
        }

        this.updateClassesOverloads(universe, coreObjects);
    }

    /**
     * Builds the root class of the universe from the current universe classes
     * and the core objects.
     * 
     * @param universe
     *            the universe
     * @param coreObjects
     *            the objects of the core universes
     */
    private void updateClassesOverloads(XIUniverse universe,
            List<XIBOObjectItem> coreObjects) {

        // Key 0 holds the current universe's root class; this path runs only when more than one
        // root class is registered, so the core roots sit under positions 1..n.
        XIBOClass overloadedRootClass = this.xiRootClasses.get(0);
        XIBOClass xiRootClass = overloadedRootClass;
        XIBOObjectItem xiCoreObjectItem = this.getOverloadedObjectFromCore(
                coreObjects, overloadedRootClass);

        // Object Item Copier
        this.objectItemCopier = new XIBOObjectItemCopier();
        // objects Copier
        this.copier = new EcoreUtil.Copier(false);

        // When the current root class overloads a core root class, the copy of the core root
        // becomes the base and the current universe's items are merged into it; otherwise the
        // current root object itself receives the merged items.
        if (xiCoreObjectItem != null) {
            // We create a new class from coreObject
            xiRootClass = (XIBOClass) this.objectItemCopier
                    .copy(xiCoreObjectItem);
        }

        // recursively fill the root class
        this.fillOverloadClass(overloadedRootClass.getObjects(), xiRootClass,
                coreObjects);

        universe.setRootClass(xiRootClass);
    }

    /**
     * Copies a hidden "Key Objects" class holding inherited objects into the
     * current class.
     * 
     * @param overloadObject
     *            the object item to check
     * @param xiCurrentClass
     *            the class to fill
     * @param coreObjects
     *            the objects of the core universes
     * @return true if the class has been copied
     */
    private boolean fillLinkedKeyObjectsClass(XIBOObjectItem overloadObject,
            XIBOClass xiCurrentClass, List<XIBOObjectItem> coreObjects) {
        boolean bCoreKeyObjects = false;

        if (overloadObject == null)
            return bCoreKeyObjects;

        String className = overloadObject.getName();
        // Only a hidden class named exactly "Key Objects" that has a parent class is treated as a
        // holder of inherited objects; any other item falls back to a simple copy in
        // fillOverloadClass.
        if (className != null && overloadObject.isHidden()
                && className.equals(this.KEY_OBJECTS_CLASS)) {

            if (overloadObject.getParentClass() == null)
                return bCoreKeyObjects;

            if (overloadObject instanceof XIBOClass) {
                List<XIBOObjectItem> boLinkedObjectItems = new ArrayList<XIBOObjectItem>();
                // The walk counts the inherited items directly under the class and under every
                // nested class and detail (it returns this level's count only), and it also runs
                // checkClassName on nested classes.
                int nLinkedObjects = this.fillBOObjectItems(
                        ((XIBOClass) overloadObject).getObjects(),
                        boLinkedObjectItems);

                // A "Key Objects" class with no inherited items is not handled here, and the
                // caller then copies it as an ordinary item.
                if (nLinkedObjects > 0) {
                    // added key object class to extended class
                    bCoreKeyObjects = true;

                    XIBOObjectItem xiBOObjectItem = (XIBOObjectItem) this.objectItemCopier
                            .copy(overloadObject);
                    xiCurrentClass.getObjects().add(xiBOObjectItem);

                    // Fill the copied class
                    this.fillOverloadClass(
                            ((XIBOClass) overloadObject).getObjects(),
                            (XIBOClass) xiBOObjectItem, coreObjects);

                }
            }
        }
        return bCoreKeyObjects;
    }

    private void fillOverloadClass(List<XIBOObjectItem> overloadObjects,
            XIBOClass xiCurrentClass, List<XIBOObjectItem> coreObjects) {

        // Reset for each matched item before it is tested, so the value left by the previous item
        // is not reused.
        boolean isDetailObject = false;

        for (XIBOObjectItem overloadObject : overloadObjects) {
            XIBOObjectItem overloadedObject = this
                    .getOverloadedObjectFromCore(coreObjects, overloadObject);

            if (overloadedObject == null) {
                // Object doesn't exist on core
                // Must be copied
                boolean bCoreKeyObjects = this.fillLinkedKeyObjectsClass(
                        overloadObject, xiCurrentClass, coreObjects);

                if (!bCoreKeyObjects) {
                    // Simple Copy
                    XIBOObjectItem xiBOObjectItem = (XIBOObjectItem) this.copier
                            .copy(overloadObject);

                    // We add new object to class
                    xiCurrentClass.getObjects().add(xiBOObjectItem);
                }
            } else {
                // Object already exists on core: copy the core object
                XIBOObjectItem xiBOObjectItem = (XIBOObjectItem) this.objectItemCopier
                        .copy(overloadedObject);

                // Core objects with qualification 1 are copied but not attached to the class;
                // their copy can still receive details below, though nothing holds it.
                isDetailObject = false;
                if (overloadedObject instanceof XIBOObject) {
                    // objects with qualification 1 are not added to the class
                    if (((XIBOObject) overloadedObject).getQualification() == 1)
                        isDetailObject = true;
                }
                if (!isDetailObject)
                    xiCurrentClass.getObjects().add(xiBOObjectItem);

                // Nested classes are rebuilt recursively from the current universe's structure,
                // and each one is placed into the copy made for its matched core class.
                if (overloadObject instanceof XIBOClass) {
                    // Fill the copied class
                    this.fillOverloadClass(
                            ((XIBOClass) overloadObject).getObjects(),
                            (XIBOClass) xiBOObjectItem, coreObjects);
                } else if (overloadObject instanceof XIBOObject) {
                    // A non-zero qualification on the current universe's object means its own
                    // details win; otherwise the details of the core object are used, if it has a
                    // non-zero qualification.
                    if (((XIBOObject) overloadObject).getQualification() != 0) {
                        // take the details of the current object
                        this.fillOverloadObject(
                                ((XIBOObject) overloadObject).getDetailsReadOnly(),
                                (XIBOObject) xiBOObjectItem, coreObjects);
                    } else {
                        // take the details of the core object
                        if (((XIBOObject) overloadedObject).getQualification() != 0) {
                            this.fillOverloadObject(
                                    ((XIBOObject) overloadedObject).getDetailsReadOnly(),
                                    (XIBOObject) xiBOObjectItem, coreObjects);
                        }
                    }
                }
            }
        }
    }

    /**
     * For overload Objects
     * 
     * @param overloadObjects
     *            the details to copy
     * @param xiCurrentObject
     *            the object to fill
     * @param coreObjects
     *            the objects of the core universes
     */
    private void fillOverloadObject(List<XIBOObject> overloadObjects,
            XIBOObject xiCurrentObject, List<? extends XIBOObjectItem> coreObjects) {

        // With an empty detail list nothing is copied and the target object keeps its details as
        // they are.
        if (overloadObjects.size() > 0) {
            XIBOObject xiBOObjectItem;

            for (XIBOObject overloadObject : overloadObjects) {
                XIBOObject overloadedObject = (XIBOObject) this
                        .getOverloadedObjectFromCore(coreObjects,
                                overloadObject);

                if (overloadedObject == null) {
                    // Object doesn't exist on core
                    // Simple Copy
                    xiBOObjectItem = (XIBOObject) this.copier
                            .copy(overloadObject);
                } else {
                    // Object already exists on core: copy the core object
                    xiBOObjectItem = (XIBOObject) this.objectItemCopier
                            .copy(overloadedObject);
                }

                // We add new object to class
                xiCurrentObject.getDetails().add(xiBOObjectItem);

            }
        }
    }

    /**
     * This function try to find an Object (Class or normal Object) Must exactly
     * have the same id and type(Class / Object) Inherits of XIBOObjectItem
     * 
     * @param coreObjects
     *            the objects of the core universes
     * @param overloadObject
     *            the object to look for
     * @return the overrided object, null instead
     */
    private XIBOObjectItem getOverloadedObjectFromCore(
            List<? extends XIBOObjectItem> coreObjects, XIBOObjectItem overloadObject) {

        for (XIBOObjectItem xiCoreObject : coreObjects) {
            // Class or object must have the same Id and type
            if ((xiCoreObject.getId().intValue() == overloadObject.getId()
                    .intValue())
                    && (overloadObject.getClass().isAssignableFrom(xiCoreObject
                            .getClass()))) {
                return xiCoreObject;
            }
        }
        return null;
    }

    /**
     * Get boObjectItem from boClass recursively.
     * 
     * @param rootClass
     *            the root class
     * @return the object items, the root class included
     */
    private List<XIBOObjectItem> getAllBOObjectItems(XIBOClass rootClass) {

        List<XIBOObjectItem> boObjectItems = new ArrayList<XIBOObjectItem>();
        if (rootClass != null) {
            this.fillBOObjectItems(rootClass.getObjects(), boObjectItems);

            // The root class goes after its descendants, so in a lookup the first matching
            // descendant is found before the root.
            boObjectItems.add(rootClass);
        }

        return boObjectItems;
    }

    /**
     * Collects the object items recursively.
     * 
     * @param xiBOObjectItems
     *            the object items to walk through
     * @param allBOObjectItems
     *            the list receiving the object items
     * @return the number of inherited object items among the given ones
     */
    private int fillBOObjectItems(List<? extends XIBOObjectItem> xiBOObjectItems,
            List<XIBOObjectItem> allBOObjectItems) {
        int nLnkedObjects = 0;
        for (XIBOObjectItem xiBOObjectItem : xiBOObjectItems) {
            if (xiBOObjectItem instanceof XIBOClass) {
                this.fillBOObjectItems(
                        ((XIBOClass) xiBOObjectItem).getObjects(),
                        allBOObjectItems);
                // rename a class to be unique
                this.checkClassName(xiBOObjectItem);
            }

            // Only isInherited is counted; nested items are added to the list but counted only at
            // their own level.
            nLnkedObjects = xiBOObjectItem.isInherited() ? nLnkedObjects + 1
                    : nLnkedObjects;

            allBOObjectItems.add(xiBOObjectItem);

            // Details are walked after the object itself is added, so every object comes before
            // its details in the list.
            if (xiBOObjectItem instanceof XIBOObject) {
                // all hierarchy of details for current object
                // sub class objects and regular details
                this.fillBOObjectItems(
                        ((XIBOObject) xiBOObjectItem).getDetailsReadOnly(),
                        allBOObjectItems);
            }
        }
        return nLnkedObjects;
    }

    /**
     * check if a class is unique
     * 
     * @param xiBOObjectItem
     *            to verify
     */
    private void checkClassName(XIBOObjectItem xiBOObjectItem) {
        if(!isCoresUnivers()) return;
        
        if (xiBOObjectItem == null || !(xiBOObjectItem instanceof XIBOClass))
            return;

        String parentClassName = null;
        String className = ((XIBOClass) xiBOObjectItem).getName();
        Integer classId = ((XIBOClass) xiBOObjectItem).getId();
        boolean bHidden = ((XIBOClass) xiBOObjectItem).isHidden();

        XIBOClass parentClass = ((XIBOClass) xiBOObjectItem).getParentClass();
        if (parentClass != null)
            parentClassName = parentClass.getName();

        // class name if not null or empty
        if (className != null && className.length() > 0) {
            String _nameExisting = null;
            String sExtendedName = null;

            // is name Exist
            _nameExisting = this.uniqueNames.put(className, classId.toString());
            // A class walked again finds its own earlier entry and keeps its name.
            if (_nameExisting != null && _nameExisting.equals(classId.toString()))
                return;
            // Hidden "Key Objects" classes are allowed to share the name, since
            // fillLinkedKeyObjectsClass finds them by that exact name.
            if (_nameExisting != null && bHidden
                    && className.equals(this.KEY_OBJECTS_CLASS))
                return;

            if (_nameExisting != null) {
                // The name stays with the class that took it first.
                this.uniqueNames.put(className, _nameExisting);

                // the name exist
                sExtendedName = this.getClassExtendedName(className, classId);
                // The extended name is also recorded so that later classes cannot take it.
                if (sExtendedName != null
                        && !sExtendedName.equalsIgnoreCase(className)) {
                    // replace the current name by the extended name
                    ((XIBOClass) xiBOObjectItem).setName(sExtendedName);
                    this.uniqueNames.put(sExtendedName, classId.toString());
                }
            }

        }
    }

    /**
     * Builds a class name not yet used by adding a numeric suffix.
     * 
     * @param sName
     *            : class name to extend
     * @param id
     *            : class id
     * 
     * @return extended name
     */
    private String getClassExtendedName(String sName, Integer id) {

        Integer  nameCount = 1;
        String sExtendedName = sName;
      
        // Worked example: with "Sales" and "Sales2" already taken, the loop tries "Sales2", then
        // "Sales3" and returns "Sales3"; the suffix starts at 2 and each candidate is rebuilt from
        // the plain name, so suffixes never pile up.
        while (this.uniqueNames.containsKey(sExtendedName)) {
            sExtendedName =  sName;
            nameCount++;
            sExtendedName += nameCount.toString();
        }
       
        return sExtendedName;
    }
}
