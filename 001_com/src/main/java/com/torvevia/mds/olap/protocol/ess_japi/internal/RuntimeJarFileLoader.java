package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * The Class RuntimeJarFileLoader.
 */
public class RuntimeJarFileLoader {

    /** The Constant ESSBASE_API_DIR_PROPERTY. */
    private static final String ESSBASE_API_DIR_PROPERTY = "essbase.api.dir";
    
    /** The Constant ESSBASE_LOGGER_DIR_PROPERTY. */
    private static final String ESSBASE_LOGGER_DIR_PROPERTY = "essbase.logger.dir";
    
    
    /**
     * Gets the url.
     *
     * @param path the path
     * @param filename the filename
     * @return the url
     * @throws MalformedURLException the malformed url exception
     */
    private static URL getURL(String path, String filename) throws MalformedURLException
    {
        // Produces a jar URL such as jar:file:/opt/api/ess_japi.jar!/; a null directory property
        // is concatenated as the text "null".
        String urlPath = "jar:file:" + path + "/" + filename + "!/";
        return new URL(urlPath);
    }

    
    /** The registered. */
    private static boolean registered = false;

    
    /**
     * Checks if is registered.
     *
     * @return true, if is registered
     */
    public static boolean isRegistered()
    {
        return registered;
    }
    
    
    /**
     * Register.
     *
     * @throws OlapException the olap exception
     */
    public static void register() throws OlapException
    {
    	// The flag is a plain static with no synchronization, so two threads may both register and
    	// each install its own loader.
    	if (isRegistered())
    		return;
    	
    	try
    	{
    		String essbaseApiDir = System.getProperty(ESSBASE_API_DIR_PROPERTY);
    		String essbaseLoggerDir = System.getProperty(ESSBASE_LOGGER_DIR_PROPERTY);

    		// The API jars come from essbase.api.dir and the logging jar from essbase.logger.dir;
    		// all three are needed on the new loader's path.
    		URL[] urlArray = new URL[] { getURL(essbaseApiDir, "ess_japi.jar"), getURL(essbaseApiDir, "ess_es_server.jar"), getURL(essbaseLoggerDir, "ojdl.jar") };
    			
    		ClassLoader currentThreadClassLoader = Thread.currentThread()
    				.getContextClassLoader();

    		// Create a new class loader with the jar files
    		URLClassLoader urlClassLoader = new URLClassLoader(urlArray,
    				currentThreadClassLoader);

    		// Associate this class loader with the current thread
    		// then loader can also load system classes (like java.lang.*)
    		// and the classes in ext dir
    		Thread.currentThread().setContextClassLoader(urlClassLoader);

    		// Load a class from the JAR files to check that the middleware is present
    		String classToLoad = "com.essbase.api.base.EssException";
    		// Loading a known API class proves the jars are reachable; URL creation does not check
    		// that the files exist.
    		urlClassLoader.loadClass(classToLoad);

    		// The flag is set only after the probe class loads, so a failure leaves it unset and a
    		// later call retries.
    		registered = true;
    	}
    	catch (Exception e)
    	{
    		// Any failure, including a malformed URL, is reported as missing middleware and the
    		// cause is dropped; the thread keeps the new loader even when the probe fails.
    		throw new OlapException("The Essbase Client middleware is not installed.");
    	}
    }
}
