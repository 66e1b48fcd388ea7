/*
 * Picks one extension registry for the process and feeds plugin contributions into it. During
 * class initialization it asks the Eclipse platform for its registry through reflection. It keeps
 * that registry only if it declares the osgiPlatform marker extension point; otherwise it builds
 * its own registry through RegistryFactory with EmulatedRegistryStrategy. In emulated mode,
 * addContributions scans a class loader for contribution class names, first in one fixed
 * properties file, then in any properties files under the contributions directory, then in
 * manifests, loads each class and calls its static register method. Contributions reach the
 * registry through addContribution, which keeps one contributor per identifier and skips
 * contributions already added; both entry points lock on the singleton, and in native mode both do
 * nothing.
 */
package com.torvevia.dsl.commons.platform;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.core.runtime.spi.RegistryStrategy;

/**
 * This is an utility for both finding the standart OSGi extension registry
 * and for adding contributions to the OSGi in a generic manner. It can be used
 * in a contribution consuming or producing plugin.
 */
public final class OsgiPlatform
{

    /**
     * Assigned once in the static block at the end of the class, after the logger and message
     * formats it relies on. As the only instance it is also the lock shared by addContribution and
     * addContributions.
     */
    private static final OsgiPlatform SINGLETON;

    private static final String ECLIPSE_PLATFORM_CLASS_NAME = "org.eclipse.core.runtime.Platform";

    private static final String GET_EXTENSION_REGISTRY_METHOD_NAME = "getExtensionRegistry";

    /**
     * Marker extension point: a registry found through the Eclipse platform is used natively only
     * when it declares this identifier.
     */
    private static final String OSGI_PLATFORM_EXTENSION_POINT_UNIQUE_IDENTIFIER = "com.torvevia.dsl.commons.osgiPlatform";

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(OsgiPlatform.class);

    private static final String MANIFEST_PATH = "META-INF/MANIFEST.MF";

    private static final String PROPERTIES_PATH = "META-INF/DSLContributions";

    private static final String PROPERTIES_EXTENSION = ".properties";

    private static final String DSL_CONTRIBUTION_PROPERTY = "DSL-Contribution";

    /**
     * Resolves to META-INF/DSLContributions/DSLContributions.properties, the single file tried
     * first. The directory scan would match it too, but that scan only runs when this file added
     * nothing.
     */
    private static final String DSL_CONTRIBUTION_PROPERTIES_PATH = PROPERTIES_PATH + "/DSLContributions" + PROPERTIES_EXTENSION;

    /**
     * Name of the method each contribution class must expose. It is looked up with getMethod and
     * invoked with a null target, so it has to be public, static and without parameters.
     */
    private static final String CONTRIBUTION_METHOD = "register";

    /**
     * Strategy for the emulated registry: it creates executable extensions by loading classes
     * through a replaceable class loader instead of through OSGi bundles.
     */
    private static final class EmulatedRegistryStrategy extends RegistryStrategy
    {

        private static final GenericLogger REGISTRY_STRATEGY_LOGGER = LoggingHelper.getLogger(EmulatedRegistryStrategy.class);

        private static final Format FIND_CLASS_ERROR = new MessageFormat("Contributor \"{0}\" was unable to find class \"{1}\".");

        private static final Format INSTANTIATE_CLASS_ERROR = new MessageFormat("Contributor \"{0}\" was unable to instantiate class \"{1}\".");

        /**
         * Replaced on each addContributions call, so extension classes resolve through the loader
         * passed most recently, not the one current when their contribution was added.
         */
        private transient ClassLoader classLoader;

        public EmulatedRegistryStrategy(ClassLoader classLoader)
        {
            // Passes no storage locations and no read-only flags to the base strategy.
            super(null, null);
            this.classLoader = classLoader;
        }

        /**
         * Turns a class name from a contribution description into a new instance. A class that
         * cannot be found or instantiated is logged, then reported as a CoreException with ERROR
         * severity, code 0, this class's name as plugin id and the original exception as cause.
         */
        public Object createExecutableExtension(RegistryContributor defaultContributor, String expectedCastClass, String overridenContributorName) throws CoreException
        {
            Class<?> targetClass;
            try
            {
                targetClass = classLoader.loadClass(expectedCastClass);
            }
            catch (ClassNotFoundException classNotFound)
            {
                Object[] args = { defaultContributor.getActualName(), expectedCastClass };
                String message = FIND_CLASS_ERROR.format(args);
                REGISTRY_STRATEGY_LOGGER.logError(message);
                throw new CoreException(new Status(Status.ERROR, EmulatedRegistryStrategy.class.getName(), 0, message, classNotFound));
            }
            try
            {
                // Needs an accessible no-argument constructor; any exception raised here,
                // including one thrown by that constructor, becomes the instantiation
                // CoreException below.
                return targetClass.newInstance();
            }
            catch (Exception eInstantiate)
            {
                Object[] args = { defaultContributor.getActualName(), expectedCastClass };
                String message = INSTANTIATE_CLASS_ERROR.format(args);
                REGISTRY_STRATEGY_LOGGER.logError(message);
                throw new CoreException(new Status(Status.ERROR, EmulatedRegistryStrategy.class.getName(), 0, message, eInstantiate));
            }
        }

        public void setClassLoader(ClassLoader classLoader)
        {
            this.classLoader = classLoader;
        }
    }

    /**
     * Either the registry obtained from the Eclipse platform or the one created in
     * newOsgiPlatformEmulator; getExtensionRegistry hands it out as is.
     */
    private final transient IExtensionRegistry extensionRegistry;

    /**
     * Null in native mode; addContributions uses that null to skip scanning altogether.
     */
    private final transient EmulatedRegistryStrategy emulatedRegistryStrategy;

    /**
     * One contributor per identifier, created on first use; null in native mode, which turns
     * addContribution into a no-op.
     */
    private final transient Map<String, IContributor> contributorMap;

    /**
     * Contributions already passed to the registry. Membership uses the contribution's equals and
     * hashCode, so two distinct instances that keep identity equality are both added. Its size
     * also tells addContributionsInternal whether a source produced anything.
     */
    private final transient Set<PlatformContribution> contributionSet;

    private OsgiPlatform(IExtensionRegistry extensionRegistry, EmulatedRegistryStrategy emulatedRegistryStrategy, Map<String, IContributor> contributorMap, Set<PlatformContribution> contributionSet)
    {
        this.extensionRegistry = extensionRegistry;
        this.emulatedRegistryStrategy = emulatedRegistryStrategy;
        this.contributorMap = contributorMap;
        this.contributionSet = contributionSet;
    }

    public static OsgiPlatform getInstance()
    {
        return SINGLETON;
    }

    /**
     * Adds a <code>PlatformContribution</code>. This method is thread safe.
     * 
     * @param contributorIdentifier -
     *            an identifier that groups certain extension descriptions. It
     *            has to be a valid OSGi identifier.
     * @param platformContribution -
     *            the contribution to be added
     */
    public void addContribution(String contributorIdentifier, PlatformContribution platformContribution)
    {
        // Java monitors are reentrant, so a register method invoked during a scan, which already
        // holds this lock, can call back here on the same thread without blocking.
        synchronized (SINGLETON)
        {
            if (contributorMap != null)
            {
                // get or create contributor
                IContributor contributor = contributorMap.get(contributorIdentifier);
                if (contributor == null)
                {
                    contributor = ContributorFactorySimple.createContributor(contributorIdentifier);
                    contributorMap.put(contributorIdentifier, contributor);
                }

                // add contribution descriptions if needed
                if (!contributionSet.contains(platformContribution))
                {
                    // get extension contribution description
                    String contributionDefinition = platformContribution.getContributionDefinition();
                    InputStream inputStream;
                    try
                    {
                        // UTF-8 support is required on every Java platform, so the catch below is
                        // not expected to run; if it did, the error is logged and rethrown
                        // unchecked.
                        inputStream = new ByteArrayInputStream(contributionDefinition.getBytes("UTF-8"));
                    }
                    catch (UnsupportedEncodingException eUnsupportedEncoding)
                    {
                        LOGGER.logError(eUnsupportedEncoding);
                        throw new RuntimeException(eUnsupportedEncoding);
                    }

                    // add the contribution
                    extensionRegistry.addContribution(inputStream, contributor, false, null, null, null);

                    // mark it's description as being added
                    contributionSet.add(platformContribution);
                }
            }
        }
    }

    /**
     * Returns the extension registry. If the OSGi platform is used, return the
     * result of Platform.getExtensionRegistry(). Otherwise, return the extension
     * registry created by OsgiPlatform.
     * 
     * @return the found or created extension registry.
     */
    public static IExtensionRegistry getExtensionRegistry()
    {
        // Static accessor; its first use triggers class initialization, which selects the registry
        // and scans this class's own loader before returning.
        return SINGLETON.extensionRegistry;
    }

    /**
     * Adds all the contributions of the given class loader. This method is thread
     * safe.
     * 
     * @param classLoader -
     *            class loader to use in order to resolve plugin classes.
     */
    public static void addContributions(ClassLoader classLoader)
    {
        // Relies on SINGLETON being assigned; the static block calls this only after setting it.
        synchronized (SINGLETON)
        {
            if (SINGLETON.emulatedRegistryStrategy != null)
            {
                // Swapped before scanning so classes named in descriptions added during this scan
                // resolve through the same loader.
                SINGLETON.emulatedRegistryStrategy.setClassLoader(classLoader);
                try
                {
                    // Any failure, checked or unchecked, is logged and rethrown as a
                    // RuntimeException; when this runs from the static block, loading OsgiPlatform
                    // itself fails with ExceptionInInitializerError.
                    SINGLETON.addContributionsInternal(classLoader);
                }
                catch (Exception eContribution)
                {
                    LOGGER.logError(eContribution);
                    throw new RuntimeException(eContribution);
                }
            }
        }
    }

    private void addContributionsInternal(ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Later sources are tried only while the set is unchanged, and the set grows only through
        // addContribution. For example, with 3 contributions before the call and the fixed file's
        // register methods raising that to 5, neither the directory scan nor the manifests run.
        int initialContributionCount = contributionSet.size();

        // use properties file to specify contributions
        addContributionsFromPropertiesFile(classLoader);

        // use properties to specify contributions
        if (contributionSet.size() == initialContributionCount)
        {
            addContributionsFromProperties(classLoader);
        }

        // use manifest to specify contributions
        if (contributionSet.size() == initialContributionCount)
        {
            addContributionsFromManifest(classLoader);
        }
    }

    private static void addContributionsFromPropertiesFile(ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Every classpath entry holding the fixed file yields one URL, and each one is processed.
        Enumeration<URL> propertiesUrlEnumeration = classLoader.getResources(DSL_CONTRIBUTION_PROPERTIES_PATH);
        while (propertiesUrlEnumeration.hasMoreElements())
        {
            URL propertiesUrl = propertiesUrlEnumeration.nextElement();
            InputStream inputStream = propertiesUrl.openStream();
            addContributionsFromProperties(propertiesUrl, inputStream, classLoader);
        }
    }

    private static void addContributionsFromProperties(ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // get all URLs that point to directories where properties files are expected to be
        Enumeration<URL> propertiesContainerUrlEnumeration = classLoader.getResources(PROPERTIES_PATH);
        while (propertiesContainerUrlEnumeration.hasMoreElements())
        {
            URL propertiesContainerUrl = propertiesContainerUrlEnumeration.nextElement();
            // Jars and directories are listed differently, so the connection type decides which
            // method reads the entries.
            URLConnection urlConnection = propertiesContainerUrl.openConnection();

            // avoid mistreatment of text files
            if (urlConnection instanceof JarURLConnection)
            {
                addContributionsFromJarProperties((JarURLConnection) urlConnection, classLoader);
            }
            else
            {
                // assume we are inside a directory - this may be dangerous
                addContributionsFromDirectoryProperties(urlConnection, classLoader);
            }
        }
    }

    private static void addContributionsFromManifest(ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // get all URLs that point to manifest contributions
        Enumeration<URL> manifestUrlEnumeration = classLoader.getResources(MANIFEST_PATH);
        while (manifestUrlEnumeration.hasMoreElements())
        {
            URL manifestUrl = manifestUrlEnumeration.nextElement();
            addContributionsFromManifest(manifestUrl, classLoader);
        }
    }

    private static void addContributionsFromJarProperties(JarURLConnection jarUrlConnection, ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        JarFile jarFile = jarUrlConnection.getJarFile();
        URL jarFileUrl = jarUrlConnection.getJarFileURL();
        String jarFileUrlString = jarFileUrl.toExternalForm();

        // collect all properties files inside this jar
        Enumeration<JarEntry> jarEntries = jarFile.entries();
        while (jarEntries.hasMoreElements())
        {
            JarEntry jarEntry = jarEntries.nextElement();
            String jarEntryName = jarEntry.getName();
            // Matches any entry whose name starts with the directory path and ends in .properties,
            // which includes entries in subdirectories and the fixed file tried earlier.
            if (jarEntryName.startsWith(PROPERTIES_PATH) && jarEntryName.endsWith(PROPERTIES_EXTENSION))
            {
                // Builds a label such as file:/libs/a.jar!/META-INF/DSLContributions/x.properties;
                // it only appears in the debug message, since the content is read from the jar
                // entry stream.
                String jarEntryUrlString = jarFileUrlString + "!/" + jarEntryName;
                URL jarEntryUrl = new URL(jarEntryUrlString);
                InputStream inputStream = jarFile.getInputStream(jarEntry);
                addContributionsFromProperties(jarEntryUrl, inputStream, classLoader);
                inputStream.close();
            }
        }
    }

    private static void addContributionsFromDirectoryProperties(URLConnection urlConnection, ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // read directory listing
        InputStream directoryInputStream = urlConnection.getInputStream();
        // Copies the whole directory listing byte by byte until read returns -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int byteValue;
        do
        {
            byteValue = directoryInputStream.read();
            if (byteValue >= 0)
            {
                byteArrayOutputStream.write(byteValue);
            }
        } while (byteValue >= 0);
        directoryInputStream.close();
        byteArrayOutputStream.close();
        // Decoded as UTF-8 before it is split into names.
        String content = byteArrayOutputStream.toString("UTF-8");

        // collect all properties files inside this directory
        String contents[] = content.split("\n|\r");
        // Splitting on each CR or LF alone leaves an empty string between the two characters of a
        // CRLF pair; trimming and the .properties check drop it, so "a.properties\r\nb.txt" yields
        // only a.properties.
        for (int index = 0; index < contents.length; index++)
        {
            String fileName = contents[index].trim();
            if (fileName.endsWith(PROPERTIES_EXTENSION))
            {
                // Resolves each name against the directory URL, e.g.
                // file:/build/classes/META-INF/DSLContributions plus "/" plus x.properties.
                String propertiesUrlString = urlConnection.getURL().toExternalForm() + '/' + fileName;
                URL propertiesUrl = new URL(propertiesUrlString);
                InputStream inputStream = propertiesUrl.openStream();
                addContributionsFromProperties(propertiesUrl, inputStream, classLoader);
                inputStream.close();
            }
        }
    }

    private static void addContributionsFromManifest(URL manifestUrl, ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        InputStream inputStream = manifestUrl.openStream();
        Manifest manifest = new Manifest(inputStream);
        Attributes mainAttributes = manifest.getMainAttributes();
        // A manifest without this main attribute gives null, which addContributionsFromProperty
        // treats as no contributions.
        String contribution = mainAttributes.getValue(DSL_CONTRIBUTION_PROPERTY);
        addContributionsFromProperty(manifestUrl, contribution, classLoader);
    }

    private static void addContributionsFromProperties(URL propertiesUrl, InputStream inputStream, ClassLoader classLoader) throws IOException, ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        PropertyResourceBundle propertyResourceBundle = new PropertyResourceBundle(inputStream);
        // Unlike a manifest, a properties file without the key makes getString throw
        // MissingResourceException, which addContributions wraps in a RuntimeException.
        String contribution = propertyResourceBundle.getString(DSL_CONTRIBUTION_PROPERTY);
        addContributionsFromProperty(propertiesUrl, contribution, classLoader);
    }

    private static void addContributionsFromProperty(URL configurationUrl, String contribution, ClassLoader classLoader) throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Names are separated by any run of spaces, tabs, line breaks or commas, so "a.One, b.Two"
        // gives two class names.
        String[] contributions = (contribution == null) ? new String[0] : contribution.split("[ \t\r\n,]+");
        int count = contributions.length;
        // Logged only when at least one name was found and debug output is enabled.
        if (count > 0 && LOGGER.isDebug())
        {
            Object[] args = { configurationUrl, DSL_CONTRIBUTION_PROPERTY, contribution };
            LOGGER.logDebug(ADDING_CONTRIBUTIONS.format(args));
        }
        for (int index = 0; index < count; index++)
        {
            String contributionClassName = contributions[index];
            @SuppressWarnings("unchecked")
            Class<PlatformContribution> contributionClass = (Class<PlatformContribution>) Class.forName(contributionClassName, true, classLoader);
            addContribution(contributionClass);
        }
    }

    private static void addContribution(Class<PlatformContribution> contributionClass) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // getMethod finds only public methods, so a missing or non-public register raises
        // NoSuchMethodException; an exception thrown inside register arrives wrapped in
        // InvocationTargetException.
        Method registerMethod = contributionClass.getMethod(CONTRIBUTION_METHOD);
        registerMethod.invoke(null);
    }

    private static OsgiPlatform newOsgiPlatform(ClassLoader classLoader)
    {
        IExtensionRegistry extensionRegistry;
        try
        {
            extensionRegistry = getEclipseExtensionRegistry();
        }
        catch (IllegalStateException eIllegalState)
        {
            // A null result from the platform lands here, since getEclipseExtensionRegistry turns
            // it into IllegalStateException; the fixed cause text is logged at debug level.
            Object[] args = { EXTENSION_REGISTRY_NOT_FOUND };
            LOGGER.logDebug(USING_EMULATION.format(args));
            extensionRegistry = null;
        }
        catch (Exception e)
        {
            // Any other failure, such as the platform class being absent, falls back to emulation
            // too, with the exception text logged as the cause.
            Object[] args = { e.toString() };
            LOGGER.logDebug(USING_EMULATION.format(args));
            extensionRegistry = null;
        }

        OsgiPlatform osgiPlatform;
        // A registry found through the platform is kept only if it declares the marker extension
        // point, so a running platform without that point still gets the emulator.
        if (extensionRegistryContains(extensionRegistry, OSGI_PLATFORM_EXTENSION_POINT_UNIQUE_IDENTIFIER))
        {
            osgiPlatform = newOsgiPlatformNative(extensionRegistry);
        }
        else
        {
            osgiPlatform = newOsgiPlatformEmulator(classLoader);
        }
        return osgiPlatform;
    }

    private static OsgiPlatform newOsgiPlatformNative(IExtensionRegistry extensionRegistry)
    {
        // Native mode keeps no strategy, contributor map or contribution set; those nulls make
        // both contribution methods do nothing.
        return new OsgiPlatform(extensionRegistry, null, null, null);
    }

    private static OsgiPlatform newOsgiPlatformEmulator(ClassLoader classLoader)
    {
        // emulate properties
        Map<String, IContributor> contributorMap = new HashMap<String, IContributor>();
        Set<PlatformContribution> contributionSet = new HashSet<PlatformContribution>();

        // emulate registry
        EmulatedRegistryStrategy emulatedRegistryStrategy = new EmulatedRegistryStrategy(classLoader);
        // No master or user token is given to the new registry, matching the null token passed
        // when contributions are added.
        IExtensionRegistry extensionRegistry = RegistryFactory.createRegistry(emulatedRegistryStrategy, null, null);

        return new OsgiPlatform(extensionRegistry, emulatedRegistryStrategy, contributorMap, contributionSet);
    }

    private static IExtensionRegistry getEclipseExtensionRegistry() throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException
    {
        // Reached through reflection, so this class names the platform class only as a string and
        // falls back to emulation when it cannot be loaded.
        Class<?> platformClass = Class.forName(ECLIPSE_PLATFORM_CLASS_NAME);
        Method getExtensionRegistryMethod = platformClass.getMethod(GET_EXTENSION_REGISTRY_METHOD_NAME);
        IExtensionRegistry extensionRegistry = (IExtensionRegistry) getExtensionRegistryMethod.invoke(null);
        if (extensionRegistry == null)
        {
            throw new IllegalStateException();
        }
        return extensionRegistry;
    }

    private static boolean extensionRegistryContains(IExtensionRegistry extensionRegistry, String extensionPointUniqueIdentifier)
    {
        // a missing registry has no extension points
        IExtensionPoint[] extensionPoints = (extensionRegistry == null) ? new IExtensionPoint[0] : extensionRegistry.getExtensionPoints();

        // Linear scan comparing unique identifiers; it stops at the first match and reports false
        // for an empty or missing registry.
        int extensionCount = extensionPoints.length;
        boolean contained = false;
        for (int extensionIndex = 0; extensionIndex < extensionCount; extensionIndex++)
        {
            IExtensionPoint extensionPoint = extensionPoints[extensionIndex];
            if (extensionPointUniqueIdentifier.equals(extensionPoint.getUniqueIdentifier()))
            {
                contained = true;
                break;
            }
        }
        return contained;
    }

    private static final Format ADDING_CONTRIBUTIONS = new MessageFormat("adding contributions from \"{0}\": {1} = {2}");

    private static final Format USING_EMULATION = new MessageFormat("using OSGi emulation; cause: {0}");

    private static final String EXTENSION_REGISTRY_NOT_FOUND = "method \"" + ECLIPSE_PLATFORM_CLASS_NAME + "." + GET_EXTENSION_REGISTRY_METHOD_NAME + "()\" not found";

    // runs after the logger and formats above have been initialized
    static
    {
        // The library's own loader is scanned right after the singleton exists, so callers of
        // getInstance find its contributions already added.
        ClassLoader classLoader = OsgiPlatform.class.getClassLoader();
        SINGLETON = newOsgiPlatform(classLoader);

        // add contributions from this plugin
        addContributions(classLoader);
    }
}
