package com.torvevia.dsl.commons.lang;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * This class provides helper methods for fetching class loaders.
 */
public final class ClassLoaderUtil
{
    /** Private constructor for utility class. */
    private ClassLoaderUtil() {}

    /**
     * Get the context class loader for the current thread using <code>doPrivileged</code>
     * when a security manager is installed.
     *
     * @param thread A thread object. If <code>null</code>, then null is returned.
     * @return Returns the thread context class loader.
     */
    public static ClassLoader privilegedGetThreadContextClassLoader(final Thread thread) {
        // A null thread yields null with no fallback, unlike fetchClassLoader.
        ClassLoader ctLoader = null;
        if (thread != null) {
            SecurityManager secManager = System.getSecurityManager();
            if (secManager == null) {
                ctLoader = getThreadContextClassLoader(thread);
            }
            else {
                // doPrivileged runs under this class's permissions, so callers that lack
                // permission to read the context loader can still obtain it. The null argument
                // passes no AccessControlContext.
                ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                    public ClassLoader run() {
                        return getThreadContextClassLoader(thread);
                    }}, null);
            }
        }
        return ctLoader;
    }

    /**
     * This method determines the preferred
     * <code>ClassLoader</code> to use for loading classes
     * with respect to the given arguments.
     * It determines the <code>ClassLoader</code> as follows:
     * <ol>
     * <li>The ClassLoader of the class of the first non-null argument is used.</li>
     * <li>If no such class loader is found, it returns the
     * result of
     * {@link #privilegedFetchClassLoader(Thread, Class)} for the current thread.</li>
     * </ol>
     * @param args The arguments to use in search
     * in preferred <code>ClassLoader</code>.
     *
     * @return the preferred class loader to use
     */
    public static ClassLoader getObjectClassLoader(Object[] args) {
        ClassLoader cl = null;

        // A null or empty array skips the loop and uses the thread fallback.
        int nbArgs = args == null ? 0 : args.length;
        Object argument;
        for (int i=0; i<nbArgs; i++) {
            argument = args[i];
            if (argument != null) {
                // Only the first non-null argument counts. For a class loaded by the bootstrap
                // loader, for example a String, this gives null and the fallback below applies.
                cl = argument.getClass().getClassLoader();
                break;
            }
        }
        // The caller is null here, so the fallback order is the context loader, then the system
        // loader.
        if (cl == null)
            cl = privilegedFetchClassLoader(Thread.currentThread(), null);

        return cl;
    }

    /**
     * Get the thread context class loader. The thread context class loader is usually set by the
     * creator of the thread for use by subsequently created threads.
     *
     * @see Thread#getContextClassLoader()
     *
     * @param thread A thread object.
     * @return Returns the context class loader associated with the thread. If the thread is null
     * or no class loader has been set then null is returned.
     */
    public static ClassLoader getThreadContextClassLoader(Thread thread) {
        return (thread == null) ? null : thread.getContextClassLoader();
    }


    /**
     * Set the context class loader for the given thread using <code>doPrivileged</code>
     * when a security manager is installed.
     *
     * @param thread A thread - usually the current thread.
     * @param classLoader A classLoader object.
     */
    public static void privilegedSetThreadContextClassLoader(final Thread thread, final ClassLoader classLoader) {
        SecurityManager secManager = System.getSecurityManager();
        if (secManager == null) {
            // Unlike setThreadContextClassLoader, a null thread throws NullPointerException here,
            // while a null loader is set as is.
            thread.setContextClassLoader(classLoader);
        }
        else {
            AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                public ClassLoader run() {
                    thread.setContextClassLoader(classLoader);
                    return null;
                }}, null);
        }
    }

    /**
     * Set the context class loader for the current thread. If either the thread or classLoader is null,
     * then the current class loader for the thread is unchanged.
     *
     * @param thread A thread object.
     * @param classLoader A class loader to be associated with the thread.
     */
    public static void setThreadContextClassLoader(Thread thread, ClassLoader classLoader) {
        // A null thread or null loader is ignored silently rather than clearing the loader.
        if (thread != null && classLoader != null) {
            thread.setContextClassLoader(classLoader);
        }
    }


    /**
     * Get the preferred <code>ClassLoader</code> to be used using <code>doPrivileged</code>.
     * The <code>ClassLoader</code> is determined in the following order:
     * <ol>
     * <li> Try <code>thread.getContextClassLoader()</code></li>
     * <li> If that fails or it is null and if caller is not null, try <code>caller.getClassLoader()</code></li>
     * <li> If the previous step cannot find a class loader it returns the <code>SystemClassLoader</code>
     * obtained by calling {@link ClassLoader#getSystemClassLoader()}</li>
     * </ol>
     * @param thread The thread for which to get the context class loader.
     * @param caller The calling class used for fetching the class loader of the calling code.
     *
     * @see java.lang.Class#getClassLoader()
     * @see java.lang.ClassLoader#getSystemClassLoader()
     *
     * @return the preferred class loader to use
     */
    public static ClassLoader privilegedFetchClassLoader(final Thread thread,  final Class<?> caller) {
        SecurityManager secManager = System.getSecurityManager();
        ClassLoader ctLoader = null;
        if (secManager == null) {
            ctLoader = fetchClassLoader(thread, caller);
        }
        else {
            ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>() {
                public ClassLoader run() {
                    return fetchClassLoader(thread, caller);
                }}, null);
         }
        return ctLoader;
    }

    /**
     * Get the preferred <code>ClassLoader</code> using the thread context class loader
     * and the <code>ClassLoader</code> used to load the given <code> caller</code>.
     * If neither yields a class loader, the system class loader is used. If the thread
     * is <code>null</code> then <code>null</code> is returned. This method does not perform its execution
     * in a privileged code block.
     *
     * @param thread the context thread used to find the context class loader
     * @param caller The calling class used for fetching the class loader of the calling code.
     * @see #privilegedFetchClassLoader(Thread, Class)
     *
     */
    public static ClassLoader fetchClassLoader(Thread thread, Class<?> caller) {
        ClassLoader ctLoader = null;
        // For a null thread the result is null; the system loader fallback applies only when a
        // thread is given.
        if (thread != null) {
            try {
                ctLoader = thread.getContextClassLoader();
            }
            catch (Exception e) {
                // When reading the context loader fails, for example with a SecurityException, the
                // system loader is used.
                ctLoader = ClassLoader.getSystemClassLoader();
            }
            if (ctLoader == null && caller != null) {
                try {
                    ctLoader = caller.getClassLoader();
                }
                catch (Exception e) {
                    ctLoader = ClassLoader.getSystemClassLoader();
                }
            }
            // This covers a null context loader when no caller is given, and a caller that was
            // loaded by the bootstrap loader.
            if (null == ctLoader) {
                ctLoader = ClassLoader.getSystemClassLoader();
            }
        }
        return ctLoader;
    }

    /**
     * Fetch a class using the context class loader of the current thread.
     *
     * @param name The name of the class
     * @return the initialized class
     * @throws ClassNotFoundException if the class cannot be found
     */
    public static Class<?> getClass(String name) throws ClassNotFoundException {
        ClassLoader cl = privilegedGetThreadContextClassLoader(Thread.currentThread());
        // The class is initialized on load. A null loader, when no context loader is set, makes
        // Class.forName use the bootstrap loader.
        return Class.forName(name,true,cl);
    }

    /**
     * Find a given resource as a file or jar url. If no resource can be found
     * we return <code>new URL(name)</code>.
     * @param name resource name to find
     * @param resolvingClass used to locate resources before the context class loader is tried.
     * @return URL of the resolved resource
     * @throws MalformedURLException
     */
    public static URL getResource(String name, Class<?> resolvingClass) throws MalformedURLException {
        URL result = null;
        if (null != resolvingClass) {
            result = resolvingClass.getResource(name);
        }
        // When the thread has no context loader, cl is null and the context loader lookup below
        // is skipped.
        ClassLoader cl = privilegedGetThreadContextClassLoader(Thread.currentThread());
        if (null == result && null != cl) {
            // Class loader lookups treat the name as absolute; unlike Class.getResource, a leading
            // "/" is not stripped.
            result = cl.getResource(name);
        }
        if (null == result) {
            result = ClassLoader.getSystemResource(name);
        }
        if (null == result) {
            // As a last resort the name itself is read as a URL, so a plain path that is not found
            // ends in MalformedURLException.
            result = new URL(name);
        }
        return result;
    }

    /**
     * Get the input stream associated with the resource name using the
     * resolving class and the class loader associated
     * @param name resource name to resolve
     * @param resolvingClass resource resolving namespace
     * @return an input stream on the resource
     */
    public static InputStream getResourceAsStream(String name, Class<?> resolvingClass) {
        InputStream result = null;
        if (null != resolvingClass) {
            result = resolvingClass.getResourceAsStream(name);
        }
        ClassLoader cl = privilegedGetThreadContextClassLoader(Thread.currentThread());
        if (null == result && null != cl) {
            // Same null-loader behavior as getResource; with no URL fallback, the method may
            // return null.
            result = cl.getResourceAsStream(name);
        }
        if (result == null) {
            result = ClassLoader.getSystemResourceAsStream(name);
        }
        return result;
    }
}
