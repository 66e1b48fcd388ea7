package com.torvevia.dsl.commons.platform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.RegistryFactory;

/**
 * 
 * Base class helping implements a {@link PlatformContribution}.
 * 
 */
public abstract class PlatformContributionImpl implements PlatformContribution {

	/**
	 * Shared by every subclass and filled lazily, so one contributor object is reused per
	 * contributor id for the life of the class loader; access is not synchronized.
	 */
	private static Map<String, IContributor> contributorMap = new HashMap<String, IContributor>();

	// static initializer for extension point registry loading
	static {
		// Runs once when the class is first loaded, so the registry provider is set up before any
		// contribution is added through RegistryFactory.getRegistry().
		DslRegistryProvider.init();
	}

	/**
	 * Create a contributor for a contribution session. Provides a cache of
	 * contributors.
	 * 
	 * @param contributorId
	 * @return the contributor
	 */
	private static IContributor getContributor(String contributorId) {
		IContributor contributor = contributorMap.get(contributorId);
		if (contributor != null) {
			return contributor;
		}
		// On a miss a new contributor is created and cached; a later call with the same id returns
		// that same instance.
		contributor = ContributorFactorySimple.createContributor(contributorId);
		contributorMap.put(contributorId, contributor);
		return contributor;
	}

	/**
	 * @param protocol
	 * @return true or false
	 */
	private static boolean isFile(String protocol) {
		return "file".equals(protocol); //$NON-NLS-1$
	}

	/**
	 * @param protocol
	 * @return true or false
	 */
	private static boolean isJar(String protocol) {
		return "jar".equals(protocol); //$NON-NLS-1$
	}

	/**
	 * @param resourcePath
	 * @param bundleName
	 * @param ends
	 * @return true or false
	 */
	private static boolean isPluginLocation(String resourcePath,
			String bundleName, String ends) {
		if (!resourcePath.endsWith(ends)) {
			return false;
		}
		// Strips the expected suffix and keeps only the last path segment, so
		// "/x/com.foo_1.0.jar!/plugin.xml" with ends ".jar!/plugin.xml" leaves "com.foo_1.0".
		String location = resourcePath.substring(0, resourcePath.length()
				- ends.length());
		int pos = location.lastIndexOf('/', location.length());
		location = location.substring(pos + 1);
		// Accepts the exact bundle name or the name followed by '_' and a version, so "com.foo"
		// matches "com.foo_1.0" but not "com.foobar".
		return location.startsWith(bundleName)
				&& (location.length() == bundleName.length() || location
						.charAt(bundleName.length()) == '_');
	}

	/**
	 * Encode a path to an URI, without scheme and fragment.
	 * 
	 * @param path
	 * @return the encoded path
	 */
	private static String uriEncode(String path) {
		try {
			// The single-argument-path constructor percent-encodes characters such as spaces, so
			// "my plugin.xml" becomes "my%20plugin.xml" and can be compared with URL strings.
			URI uri = new URI(null, path, null);
			// uri.toString() doesn't change the path
			// only relatives paths can be broke, not handled here
			return uri.toString();
		} catch (URISyntaxException e) {
			// Rethrown unchecked because callers pass fixed resource names and have no way to
			// recover.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The default implementation throws an {@link IllegalStateException}.
	 */
	@Override
	public String getContributionDefinition() {
		throw new IllegalStateException();
	}

	/**
	 * Register contribution for the bundle with symbolic name
	 * <code>bundleName</code>. Use the resource <code>plugin.xml</code>.
	 * 
	 * @param bundleName
	 */
	protected void registerContribution(String bundleName) {
		registerContribution(bundleName, false, getClass());
	}

	/**
	 * Register contribution for the bundle with symbolic name
	 * <code>bundleName</code>.
	 * 
	 * @param bundleName
	 * @param isFragment
	 *            true to fragment.xml or false to plugin.xml
	 */
	protected void registerContribution(String bundleName, boolean isFragment) {
		registerContribution(bundleName, isFragment, getClass());
	}

	/**
	 * Register the <code>plugin.xml</code> contribution for the bundle only
	 * when the extension <code>extensionPointId</code> is not yet known to the
	 * registry.
	 */
	protected void registerContribution(String bundleName,
			String extensionPointId, Class<?> devFallback) {
		// Only falls back to loading plugin.xml when the registry does not already hold this
		// extension, which avoids adding the same contribution twice.
		IExtension extension = RegistryFactory.getRegistry().getExtension(
				extensionPointId);
		if (extension == null) {
			registerContribution(bundleName, false, devFallback);
		}
	}

	/**
	 * Register contribution for the bundle with symbolic name
	 * <code>bundleName</code>. The resource
	 * <code>plugin.xml or fragment.xml</code> (as <code>isFragment</code> says)
	 * is searched with {@link ClassLoader#getResources(String)}.
	 * 
	 * @param bundleName
	 * @param isFragment
	 * @param devFallback
	 *            the class used to locate the bundle project in development
	 *            environment, and search for the <code>plugin.xml</code> or
	 *            <code>fragment.xml</code> at <code>project-root</code>. It is
	 *            ignored in RCP environment
	 */
	private void registerContribution(String bundleName, boolean isFragment,
			Class<?> devFallback) {
		String resourcePath = (isFragment) ? "fragment.xml" : "plugin.xml"; //$NON-NLS-1$ //$NON-NLS-2$
		try {
			InputStream inputStream = createInputStream(bundleName,
					resourcePath, devFallback);
			addContribution(bundleName, inputStream);
		} catch (IOException e) {
			// The resource name is the message so the failing file is visible; the IOException is
			// kept as the cause.
			throw new RuntimeException(resourcePath, e);
		}
	}

	private InputStream createInputStream(String bundleName,
			String resourcePath, Class<?> devFallback) throws IOException {
		String encodedResourcePath = uriEncode(resourcePath);
		URL resourceUrl = null;

		// Every plugin.xml or fragment.xml on the class path is returned here; the loop picks the
		// one whose enclosing jar or folder is named after the bundle.
		Enumeration<URL> res = getClass().getClassLoader().getResources(
				resourcePath);

		while (res.hasMoreElements()) {
			URL tempUrl = res.nextElement();
			String temp = tempUrl.toString();
			String ends;
			String protocol = tempUrl.getProtocol();

			if (isJar(protocol)) {
				// Jar URLs look like "jar:file:/.../bundle_1.0.jar!/plugin.xml", so the bundle
				// name is checked just before ".jar!/".
				ends = ".jar!/" + encodedResourcePath; //$NON-NLS-1$
				if (isPluginLocation(temp, bundleName, ends)) {
					resourceUrl = tempUrl;
					break;
				}
			} else if (isFile(protocol)) {
				// Folder URLs end in "/plugin.xml", so the bundle name is checked on the directory
				// holding the resource.
				ends = '/' + encodedResourcePath;
				if (isPluginLocation(temp, bundleName, ends)) {
					// bin folder 
					resourceUrl = tempUrl;
					break;
				}
			} else {
				// Any protocol other than jar or file stops the search with the protocol as
				// message rather than being skipped.
				throw new IllegalStateException(protocol);
			}
		}

		// Reached when no class path entry matched the bundle name.
		if (resourceUrl == null) {
			// Development IDE facility: eclipse classpath entry points to the
			// resource in the plugin project instead of the plugin.xml in the "bin" directory
			resourceUrl = getDevResource(resourcePath, devFallback);
		}

		InputStream inputStream = null;
		if (resourceUrl != null) {
			try {
				inputStream = resourceUrl.openStream();
			} catch (Exception e) {
				String message = "Failed to load: " + resourcePath + ", in bundle: " //$NON-NLS-1$ //$NON-NLS-2$
						+ bundleName + ", with URL: " + resourceUrl; //$NON-NLS-1$
				throw new RuntimeException(message, e);
			}
		}
		// Covers both a URL that could not be found and a stream that came back null.
		if (inputStream == null) {
			throw new FileNotFoundException(resourcePath);
		}
		return inputStream;
	}

	/**
	 * Returns null, not an exception, whenever the development layout does not apply: no class, no
	 * code source, a non-file location, or a location that is not a folder.
	 */
	private URL getDevResource(String resourcePath, Class<?> devFallback) {
		if (devFallback == null) {
			return null;
		}
		CodeSource codeSource = devFallback.getProtectionDomain()
				.getCodeSource();
		if (codeSource == null) {
			return null;
		}
		URL locationUrl = codeSource.getLocation();
		if (!isFile(locationUrl.getProtocol())) {
			return null;
		}
		try {
			File locationFile = new File(locationUrl.toURI());
			if (!locationFile
					.isDirectory()) {
				return null;
			}
			// The resource is looked for in the parent of the class folder, so classes in
			// "/proj/bin" lead to "/proj/plugin.xml"; the file is not checked to exist here.
			File file = new File(locationFile.getParent(), resourcePath);
			return file.toURI().toURL();
		} catch (Exception e) {
			throw new RuntimeException(locationUrl.toString(), e);
		}
	}

	private void addContribution(String contributorId, InputStream inputStream) {
		IContributor contributor = getContributor(contributorId);
		// The bundle name serves as both contributor id and contribution name, and the
		// contribution is added as non-persistent.
		RegistryFactory.getRegistry().addContribution(inputStream, contributor,
				false, contributorId, null, null);
	}

}
