package com.torvevia.dsl.commons.lang;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Tools for class loader management.
 */
public final class ClassLoaderUtil
{
	private ClassLoaderUtil()
	{
	}

	/**
	 * Privileged fetch of the thread's context class loader.
	 * 
	 * @param thread
     *            the specified <code>thread</code>.
     *             
	 * @return the context <code>class loader</code> of the specified <code>thread</code>.
	 */
	public static ClassLoader privilegedGetThreadContextClassLoader(final Thread thread)
	{
		// Stays null when thread is null, so callers must handle a null loader.
		ClassLoader ctLoader = null;
		if (thread != null)
		{
			final SecurityManager secManager = System.getSecurityManager();
			if (secManager == null)
			{
				ctLoader = getThreadContextClassLoader(thread);
			}
			else
			{
				// The null context means the action runs with only this class's own permissions,
				// so callers do not need the permission to read the context loader.
				ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>()
				{
					public ClassLoader run()
					{
						return getThreadContextClassLoader(thread);
					}
				}, null);
			}
		}
		return ctLoader;
	}
	
	/**
	 * Get the class loader of the first non <code>null</code> object of the
	 * <code>objects</code> array, or get one the context thread's class loader.
	 * 
	 * @param objects 
	 *             any array that contains at least one non <code>null</code>
	 *             element.
	 *             
	 * @return the class loader of the first non <code>null</code> object of the
	 *             <code>objects</code> array, or get one the context thread's
	 *             class loader.
	 */
	public static ClassLoader getObjectClassLoader(Object... objects)
	{
		ClassLoader classLoader = null;
		
		// A null array is treated as empty, and null elements are skipped; only the first non-null
		// element decides the loader.
		int count = objects == null ? 0 : objects.length;
		for (int index = 0; index < count; index++)
		{
			Object object = objects[index];
			if (object != null)
			{
				// This may still be null for classes from the bootstrap loader; the fallback below
				// covers that case too.
				classLoader = object.getClass().getClassLoader();
				break;
			}
		}
		if (classLoader == null)
		{
			// Passing no caller means the fallback is the context loader, or the system loader if
			// that is null.
			classLoader = privilegedFetchClassLoader(Thread.currentThread(),
						(Class<?>) null);
		}
		return classLoader;
	}
	
	/**
	 * Get the context class loader from the specified <code>thread</code>.
	 * 
	 * @param thread
	 *            any thread or <code>null</code>.
	 * @return the context <code>class loader</code> of <code>thread</code> or
	 *             <i>null</i> if the specified <code>thread</code> is
	 *             <code>null</code>.
	 */
	public static ClassLoader getThreadContextClassLoader(Thread thread)
	{
		return (thread == null) ? null : thread.getContextClassLoader();
	}
	
	/**
     * Set the context class loader of the specified <code>thread</code>,
     * under privileges when a security manager is installed.
     * 
     * @param thread
     *            the thread to update.
     * @param loader
     *            the new context class loader.
     */
	public static void privilegedSetThreadContextClassLoader(final Thread thread, final ClassLoader loader)
	{
		// Unlike setThreadContextClassLoader, a null thread here throws NullPointerException, and
		// a null loader is applied as given.
		final SecurityManager secManager = System.getSecurityManager();
		if (secManager == null)
		{
			thread.setContextClassLoader(loader);
		}
		else
		{
			AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() 
			{
				public ClassLoader run()
				{
					thread.setContextClassLoader(loader);
					return null;
				}
			}, null);
		}
	}
	
	/**
     * Set the context class loader of the specified <code>thread</code>.
     * Nothing is done if either argument is <code>null</code>.
     * 
     * @param thread
     *            any thread or <code>null</code>.
     * @param loader
     *            any class loader or <code>null</code>.
     */
	public static void setThreadContextClassLoader(final Thread thread, final ClassLoader loader)
	{
		if ((thread != null) && (loader != null))
		{
			thread.setContextClassLoader(loader);
		}
	}

	/**
	 * Fetch the <code>class loader</code> of the specified <code>thread</code>
	 * or the specified <code>caller</code>.
	 * 
	 * The call should done under privileges.
	 *            
	 * @return the fetched class loader.
	 */
    public static ClassLoader privilegedFetchClassLoader(final Thread thread, final Class<?> caller)
    {
        ClassLoader ctLoader;

        // Same result as fetchClassLoader; the privileged block is used only when a security
        // manager is installed.
        SecurityManager secManager = System.getSecurityManager();
        if (secManager == null)
        {
            ctLoader = fetchClassLoader(thread, caller);
        }
        else
        {
            ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>()
            {
                public ClassLoader run()
                {
                    return fetchClassLoader(thread, caller);
                }
            }, null);
        }
        
        return ctLoader;
    }
	
    /**
     * Try to fetch a class loader from the thread call or from the
     * specified <code>caller</code>.
     * 
     * @param thread the call context
     * @param caller look from the caller if a loader is not found
     * @return a class loader from current thread or the system class loader.
     */
    public static ClassLoader fetchClassLoader(Thread thread, Class<?> caller)
    {
        // Fallback order: the thread's context loader, then the caller's loader, then the system
        // loader. The result is null only when thread is null.
        ClassLoader loader = null;
    
        if (thread == null)
            return null;
    
        try
        {
            loader = thread.getContextClassLoader();
        }
        catch (Exception e)
        {
            loader = ClassLoader.getSystemClassLoader(); // No Security manager exceptions expected
        }
    
        if (loader == null && caller != null)
        {
            try
            {
                loader = caller.getClassLoader();
            }
            catch (Exception e)
            {
                loader = ClassLoader.getSystemClassLoader(); // No Security manager exceptions expected
            }
        }
    
        if (null == loader)
            loader = ClassLoader.getSystemClassLoader(); // No Security manager exceptions expected
    
        return loader;
    }
    
    /**
	 * Load a class looking into the current thread's context
	 * classLoader security manager permitting.
	 * 
	 * @param name
	 *            the class name.
	 *            
	 * @return the class associated to the specified name.
	 * 
	 * @throws ClassNotFoundException if the class can't be found
	 * when the classloader is used.
	 */
    public static Class<?> getClass(String name) throws ClassNotFoundException
    {
        // Returns null for a null thread, and forName with a null loader uses the bootstrap
        // loader; the class is also initialized.
        final ClassLoader loader = ClassLoaderUtil
            .privilegedGetThreadContextClassLoader(Thread.currentThread());
        return Class.forName(name, true, loader);
    }
    
    /**
     * Find a resource looking into the specified class, the current thread's context
     * classLoader and the system class loader, or else as a URL.
     * 
     * @param name
     *            the resource name.
     * @param resolvingClass
     *            any class or <code>null</code>.
     *            
     * @return the locator associated to the specified resource.
     * 
     * @throws MalformedURLException if the resource can't be found
     * and its name is not a valid URL.
     */ 
    public static URL getResource(String name, Class<?> resolvingClass) throws MalformedURLException
    {
        // Lookup order: resolvingClass (relative names are resolved against its package), the
        // context loader, the system loader, and finally the name parsed as a URL.
        URL result = null;
        if(null != resolvingClass)
            result = resolvingClass.getResource(name);

        final ClassLoader loader = ClassLoaderUtil.privilegedGetThreadContextClassLoader(Thread.currentThread());
        // A thread with no context loader skips this lookup.
        if(null == result && null != loader)
            result = loader.getResource(name);

        if(null == result)
            result = ClassLoader.getSystemResource(name);

        // A missing resource whose name is not a URL surfaces as MalformedURLException and is
        // never returned as null.
        if(null == result)
            result = new URL(name);

        return result;
    }

    /**
     * Find a resource stream looking into the specified class, the current thread's context
     * classLoader and the system class loader.
     * 
     * @param name
     *            the resource name.
     * @param resolvingClass
     *            any class or <code>null</code>.
     *            
     * @return the stream associated to the specified resource, or <code>null</code>.
     */ 
    public static InputStream getResourceAsStream(String name, Class<?> resolvingClass)
    {
        // Same lookup order as getResource, but without the URL fallback, so this can return null.
        // The caller owns the returned stream and must close it.
        InputStream result = null;
        if(null != resolvingClass)
            result = resolvingClass.getResourceAsStream(name);

        final ClassLoader loader = ClassLoaderUtil.privilegedGetThreadContextClassLoader(Thread.currentThread());
        if(null == result && null != loader)
            result = loader.getResourceAsStream(name);

        if(null == result)
            result = ClassLoader.getSystemResourceAsStream(name);

        return result;
    }
}
