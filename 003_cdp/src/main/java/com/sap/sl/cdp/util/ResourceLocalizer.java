/*
 * Provides localized plugin messages from a lazily loaded resource bundle through one shared
 * instance. The first time the instance is created, it tries to put message jars on the system
 * class path so that bundle can be found. Registration searches three places in order and stops at
 * the first that yields a matching jar: directories named on java.class.path, the folder holding
 * this class's code source, and the folder of the jar this class was loaded from. Jars are added
 * by calling URLClassLoader.addURL reflectively. Lookups return the key itself when no message is
 * found.
 */
package com.sap.sl.cdp.util;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceLocalizer {

	/**
	 * Argument types used to look up addURL reflectively.
	 */
	private static final Class[]	parameters				= new Class[]{URL.class};
	
    private Locale	locale 	= Locale.getDefault();
	
    public static final String resourceBundleName           = "com.sap.sl.cdp.messages.SLCDPPluginMessages";

    private ResourceBundle bundle;
    private static ResourceLocalizer instance = null;
    
    /**
     * Registration status flags; once either is true, the constructor no longer calls
     * registerMessages.
     */
    private static boolean _isMessageFilesRegistered = false;
    private static boolean _registerMessagesFailed   = false;
    
	public static final  String       BOBJ_SHARED_CLASSES_DIR        	= "bo_cluster.common_classes_dir";
	private static final String JAR_FILE_PREFIX = "jar:file:"; 


	private ResourceLocalizer() {
		if (!_isMessageFilesRegistered && !_registerMessagesFailed)
			registerMessages();
	}

	public static ResourceLocalizer getInstance()
	{
		if (instance == null)
			instance = new ResourceLocalizer();

		return instance;
	}

	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * The bundle is loaded once, with the locale in effect at the first call, and later setLocale
	 * calls do not reload it.
	 */
	public ResourceBundle getMessages() {
		if (null == bundle) {
			bundle = ResourceBundle.getBundle(getResourceBundleName(), getLocale());
		}
		return bundle;
	}

	/**
	 * A missing key returns the key itself. This also covers a bundle that cannot be found,
	 * because ResourceBundle.getBundle throws the same exception.
	 */
	public String getMessage(String id) {
		try {
			return getMessages().getString(id);
		}
		catch(MissingResourceException exp) {
			return id;
		}
	}

	public String getResourceBundleName() {
		return resourceBundleName;
	}
	
	public Locale getLocale()
	{
    	return (this.locale == null)? Locale.getDefault() :this.locale;
    }

	
	public static void registerMessages() {
		MessageJarNameFilter filter = new MessageJarNameFilter();
		try {
			/* Step1. Add all files from class path */
			String classpathDirs = System.getProperty("java.class.path");
			if (classpathDirs != null) {
				// Only entries that are directories are searched, since addMessageBundle skips
				// anything that is not a directory.
				String classPathArray[] = classpathDirs.split(File.pathSeparator);
				for (String classpathjar : classPathArray) {
					_isMessageFilesRegistered = addMessageBundle(filter, classpathjar);
					if (_isMessageFilesRegistered)
						return;
				}
			}

			/* Step2. Add all files from current execution path */
			if (!_isMessageFilesRegistered) {
				File fileLocation = null;
				try {
					fileLocation = new File(ResourceLocalizer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				} catch (Exception ex) {
					CDPLogHelper.logWarn(ResourceLocalizer.class, ex.toString());
				}
				if (fileLocation != null) {
					// Uses the text before the last file separator, which is the folder that holds
					// the code source.
					_isMessageFilesRegistered = addMessageBundle(filter,
						fileLocation.toString().substring(0, fileLocation.toString().lastIndexOf(File.separator)));
				}
			}
			
			/* Step3. Add all the files from the folder of the jar containing this class */
			if (!_isMessageFilesRegistered) {
				URL fileLocation = null;
				try {
					fileLocation = ResourceLocalizer.class.getClassLoader().getResource("com/sap/sl/cdp/util/ResourceLocalizer.class");
				} catch (Exception ex) {
					CDPLogHelper.logWarn(ResourceLocalizer.class, ex.toString());
				}
				if (fileLocation != null) {
					String urlStr = fileLocation.toString();
					if (urlStr.startsWith(JAR_FILE_PREFIX)) {
						int prefixLength = JAR_FILE_PREFIX.length();
						int endSubStringIndex = urlStr.indexOf("!");
						if (endSubStringIndex > -1) {
							// Takes the text between the prefix plus one more character and the
							// '!' that ends the jar path, then cuts it at the last '/' to get the
							// jar's folder. Encoded spaces are turned back into spaces.
							String jarUrlPath = urlStr.substring(prefixLength + 1, endSubStringIndex);
							int lastIndex = jarUrlPath.lastIndexOf("/");
							if (lastIndex > -1) {
								_isMessageFilesRegistered = addMessageBundle(filter, jarUrlPath.substring(0, lastIndex).replaceAll("%20", " "));
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// Any exception escaping the three steps marks registration as failed, which also
			// stops later constructor calls from retrying.
			_registerMessagesFailed = true;
			CDPLogHelper.logWarn(ResourceLocalizer.class,"An error occurred while Registering Messages... " + ex.toString());
		}
	}
	
	
	private static boolean addMessageBundle(MessageJarNameFilter filter, String fileLocation) {
		boolean status = false;//if the message files added for this location then returns status as true
		File tempCustomJarDir = new File(fileLocation);
		File[] customJarFileNames = null;
		if (tempCustomJarDir.isDirectory()) {
			customJarFileNames = tempCustomJarDir.listFiles(filter);
			if (customJarFileNames != null) {
				for (File messageJarFileName : customJarFileNames) {
					try {
						addFile(messageJarFileName);
						// The status becomes true as soon as one jar is added, even if other jars
						// in the same folder fail.
						status = true;
						CDPLogHelper.logInfo(ResourceLocalizer.class, "Message bundle added to classpath : " + messageJarFileName.toString());
					} catch (IOException e) {
						CDPLogHelper.logWarn(ResourceLocalizer.class, messageJarFileName.toString() + e);
					}
				}
			}
		}
		return status;
	}
	
	/**
	 * Add file to CLASSPATH
	 * @param s File name
	 * @throws IOException
	 */
	public static void addFile(String s) throws IOException {
		File f = new File(s);
		addFile(f);
	}
	
	/**
	 * Add file to CLASSPATH
	 * @param f File object
	 * @throws IOException
	 */
	public static void addFile(File f) throws IOException {
		addURL(f.toURI().toURL());
	}

	/**
	 * Add file to CLASSPATH
	 * @param u URL
	 * @throws IOException
	 */
	public static void addFile(URL u) throws IOException {
		addURL(u);
	}
	
	/**
	 * Add URL to CLASSPATH, if the system class loader is a URLClassLoader
	 * @param u URL
	 * @throws IOException
	 */
	public static void addURL(URL u) throws IOException {
		// When the system class loader is not a URLClassLoader, nothing is added and no exception
		// is thrown, so addMessageBundle still counts the file as added.
		if (ClassLoader.getSystemClassLoader() instanceof URLClassLoader) {
			URLClassLoader sysloader = (URLClassLoader) ClassLoader.getSystemClassLoader();
			Class         sysclass   = URLClassLoader.class;
			try {
				Method method = sysclass.getDeclaredMethod( "addURL", parameters );
				method.setAccessible( true );
				method.invoke( sysloader, new Object[]{u} );
			} catch ( Throwable t ) {
				t.printStackTrace();
				throw new IOException( "ClassPathCustomizer, Error, could not add URL to system classloader" );
			}
		}
	}
	
	
	public static class MessageJarNameFilter implements FilenameFilter {
		/**
		 * The match must cover the whole file name, so sl_cdp_plugin_messages_fr.jar matches and a
		 * name with digits after the prefix does not. The dot before jar is not escaped, so it
		 * matches any single character.
		 */
		private static final String JAR_NAME_PATTERN = "sl_cdp_plugin_[a-zA-Z_]+.jar";
		
		Pattern _pattern       = Pattern.compile(JAR_NAME_PATTERN);
		Matcher _matcher;
		
		@Override
		public boolean accept(File dir, String name) {
		    _matcher = _pattern.matcher(name);
	        return _matcher.matches();
		}
		
	}
}
