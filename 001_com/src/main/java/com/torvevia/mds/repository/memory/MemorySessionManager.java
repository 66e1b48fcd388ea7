package com.torvevia.mds.repository.memory;

import com.torvevia.dsl.framework.service.rmi.RequestProcessor;
import com.torvevia.dsl.framework.session.AbstractSession;
import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.dsl.framework.session.SessionType;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.rmi.server.UID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * The memory session manager. 
 *
 */
public class MemorySessionManager extends AbstractSessionManager
{

    /** MEMORY_SCHEME value = "memory" */
    public static final String MEMORY_SCHEME = "memory";
    
    /** resource name */
    private static final String RESOURCE_NAME = MemorySessionManager.class.getName();
    
    /** UTF-8 encoding */
    private static final String ENCODING = "UTF-8";
    
    private static final long serialVersionUID = 1L;
    
    
    /** 
     * MemorySessionManager instance
     */
    private static final MemorySessionManager INSTANCE = new MemorySessionManager();

    /**
     * Constructor. Use getInstance() instead.
     * 
     * @see MemorySessionManager#getInstance()
     */
    public MemorySessionManager()
    {
        // The resource name is the fully qualified class name, so every instance registers under
        // the same name.
        super(RESOURCE_NAME);
    }
    
    /**
     * Returns the memory session manager instance.
     * 
     * @return instance.
     */
    public static final MemorySessionManager getInstance()
    {
        return INSTANCE;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.SessionManager#createSession(com.torvevia.dsl.framework.session.SessionParameters, java.util.Locale)
     */
    public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
            throws SessionException
    {
        final SessionParameter mapIdentifierSessionParameter = sessionParameters
                .getParameterByName(MapIdentifierSessionParameter.NAME);        
        // A null value falls back to the default "IdentifiedMap", so a caller who sets nothing
        // still gets one fixed identifier and, through the logon-token lookup, the same session
        // each time.
        String mapIdentifier = 
            mapIdentifierSessionParameter.getValue() == null ?
                    mapIdentifierSessionParameter.getDefaultValue() : 
                        mapIdentifierSessionParameter.getValue();    
        return createByStorageIdentifier(mapIdentifier, defaultLocale);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.SessionManager#createByNativeSession(com.torvevia.dsl.framework.session.NativeSession, java.util.Locale)
     */
    public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
            throws SessionException
    {
        // The native session must expose an IdentifiedMap handler; if getSessionHandler returns
        // null, the next line throws a NullPointerException.
        final IdentifiedMap<String, Object> storage = 
            nativeSession.getSessionHandler(IdentifiedMap.class);
        // Unlike createByStorageIdentifier, this keeps the caller's existing map, so data already
        // in the native session stays visible in the managed session.
        return createByStorage(storage.getMapIdentifier(), storage.getMap(), defaultLocale);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.SessionManager#createByUri(java.net.URI, java.util.Locale)
     */
    public ManagedSession createByUri(URI uri, Locale defaultLocale) throws SessionException
    {
        String decodedUniversePath = null;
        try
        {
            // Percent escapes in the path are decoded as UTF-8, e.g. "/my%20map" becomes "/my
            // map"; the leading slash stays part of the identifier.
            decodedUniversePath = URLDecoder.decode(uri.getPath(), ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is required on every Java platform, so this branch is not expected to run; it
            // is rethrown unchecked because the method only declares SessionException.
            throw new RuntimeException("Error decoding the path: " + uri.toString(), e);
        }
        return createByStorageIdentifier(decodedUniversePath, defaultLocale);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.AbstractSessionManager#createByLogonTokenInternal(java.lang.String, java.util.Locale)
     */
    protected ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
            throws SessionException
    {
        // For this manager the logon token is the storage identifier itself, with no
        // authentication step.
        return createByStorageIdentifier(logonToken, defaultLocale);
    }
  
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.AbstractSessionManager#createBySerializedSessionInternal(java.lang.String, java.lang.String, java.util.Locale)
     */
    protected ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken, Locale defaultLocale)
         throws SessionException
     {
         throw new UnsupportedOperationException();
     }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.SessionManager#getSessionParameters()
     */
    public SessionParameters getSessionParameters()
    {
        return new MemorySessionParameters();
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.AbstractSessionManager#findByNativeSession(com.torvevia.dsl.framework.session.NativeSession)
     */
    public ManagedSession findByNativeSession(NativeSession nativeSession)
            throws SessionException
    {
        // The map identifier doubles as the logon token, so lookup and removal go through the
        // token-keyed registry.
        final IdentifiedMap<String, Object> storage = nativeSession
                .getSessionHandler(IdentifiedMap.class);
        return findByLogonToken(storage.getMapIdentifier());
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.AbstractSessionManager#removeByNativeSession(com.torvevia.dsl.framework.session.NativeSession)
     */
    public void removeByNativeSession(NativeSession nativeSession)
            throws SessionException
    {
        final IdentifiedMap<String, Object> storage = nativeSession
                .getSessionHandler(IdentifiedMap.class);
        removeByLogonToken(storage.getMapIdentifier());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.torvevia.dsl.framework.session.AbstractSessionManager#createNativeSession(java.lang.Object)
     */
    public NativeSession createNativeSession(Object sessionHandler)
            throws SessionException
    {
        // A null handler also fails this test and is reported with an empty class name.
        if (!(sessionHandler instanceof IdentifiedMap))
        {
            final String className = sessionHandler == null ? "" : sessionHandler
                    .getClass()
                    .getName();
            throw new SessionException.IncompatibleSessionHandlerException(className);
        }
        final IdentifiedMap<String, Object> storage = (IdentifiedMap<String, Object>) sessionHandler;
        return new MemoryNativeSession<String, Object>(
                storage.getMapIdentifier(),
                storage.getMap());
    }

    /**
     * Create a session by Identified Map identifier
     * 
     * @param storageIdentifier IdentifiedMap identifier
     * @param defaultLocale Default locale
     * @return Created session
     * @throws SessionException
     */
    private ManagedSession createByStorageIdentifier(String storageIdentifier, Locale defaultLocale)
            throws SessionException
    {
        // A fresh empty map is made on every call, but if a session already exists for the
        // identifier the builder returns that one and this map is discarded.
        Map<String, Object> storageMap = new HashMap<String, Object>();
        return createByStorage(storageIdentifier, storageMap, defaultLocale);
    }
    
    /**
     * Create a session by Identified Map 
     * 
     * @param storageIdentifier IdentifiedMap identifier
     * @param storageMap IdentifiedMap map
     * @param defaultLocale Default locale
     * @return Created session
     * @throws SessionException
     */
    private ManagedSession createByStorage(String storageIdentifier, Map<String, Object> storageMap, Locale defaultLocale)
    throws SessionException
    {
        ManagedSessionBuilder managedSessionBuilder = new MemoryManagedSessionBuilder(
                this,
                storageIdentifier,
                storageMap,
                defaultLocale);

        return createManagedSession(managedSessionBuilder);
    }
    
    /**
     * ManagedSessionBuilder for the memory session manager.
     */
    private static final class MemoryManagedSessionBuilder extends AbstractManagedSessionBuilder
    {
        private final Map<String, Object> storageMap;

        /**
         * Default constructor.
         * 
         * @param sessionManager session manager
         * @param logonToken logon token
         * @param defaultLocale locale
         * @param storageMap map storage
         */
        protected MemoryManagedSessionBuilder(MemorySessionManager sessionManager, String logonToken, Map<String, Object> storageMap, Locale defaultLocale)
        {
            super(sessionManager, logonToken, defaultLocale);
            this.storageMap = storageMap;
        }

        /*
         * (non-Javadoc)
         * @see com.torvevia.dsl.framework.session.AbstractSessionManager.ManagedSessionBuilder#createManagedSession()
         */
        public ManagedSession createManagedSession() throws SessionException
        {
            // Sessions are keyed by logon token, so a second request with the same identifier
            // reuses the existing session instead of building a new one.
            ManagedSession session = this.getSessionByLogonToken();
            if (session == null)
            {
                // parse uri
                MemoryUriParser memoryUriParser = MemoryUriParser.newMemoryUriParser(getLogonToken());
                // create the system
                URI systemUri;
                try
                {
                    systemUri = memoryUriParser.toUri();
                }
                catch (URISyntaxException eURISyntax)
                {
                    // A logon token that cannot form a valid URI is reported as an invalid logon
                    // token, not as a URI error.
                    throw new SessionException.InvalidLogonTokenException(getLogonToken(), eURISyntax);
                }
                session = MemorySession.newInstance(getLogonToken(), storageMap, systemUri, getDefaultLocale(),
                        getSessionManager());
                // The session is registered only after it is fully built, so a failure above
                // leaves no partial entry in the registry.
                this.addSessionByLogonToken(session.getKey(), session);
            }
            return session;
        }

    }
	
    /**
     * 
     * Memory Managed Session implementation
     *
     * @param <K>
     * @param <V>
     */
    public static final class MemorySession<K, V> extends AbstractSession
    {
        private static final long serialVersionUID = 1L;
		
        /** Memory native session. */
        private final transient MemoryNativeSession<K, V> nativeSession;

        /**
         * Constructor.
         * 
         * @param mapIdentifier map identifier
         * @param map map
         * @param systemURI URI of the system
         * @param sessionType type of session
         * @param defaultLocale default locale
         * @param sessionManager session manager
         */
        private MemorySession(String mapIdentifier, Map<K, V> map, URI systemURI, SessionType sessionType, Locale defaultLocale, SessionManager sessionManager)
        {
            // Each session gets a new unique key from UID, independent of the map identifier, so
            // two sessions over the same map still have distinct keys.
            super(new DefaultSessionKey(new UID()), mapIdentifier, null, null, 0, defaultLocale, systemURI, sessionType, sessionManager);
            this.nativeSession = new MemoryNativeSession<K, V>(mapIdentifier, map);
            initialize();
        }
        
        /**
         * New session of this type.
         * 
         * @param mapIdentifier map identifier
         * @param map map
         * @param systemUri URI of the system
         * @param defaultLocale default locale
         * @param sessionManager session manager
		 * @return the created Session
		 * @throws SessionException if the session couldn't be created
         */
        protected static final <K, V> ManagedSession newInstance(String mapIdentifier, Map<K, V> map, URI systemUri, Locale defaultLocale, SessionManager sessionManager)
                throws SessionException
        {
            // Both the identifier and the map are required; the URI and locale are not checked
            // here.
            if (mapIdentifier == null || map == null)
            {
                throw new SessionException.NativeSessionMissingException();
            }
            final SessionType sessionType = AbstractSession.createSessionType(MEMORY_SCHEME, null, null);
            return new MemorySession<K, V>(mapIdentifier, map, systemUri, sessionType, defaultLocale, sessionManager);
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.AbstractSession#getSessionParameters()
         */
        public final SessionParameters getSessionParameters()
        {
            // A new parameter set is returned each time, so changing values on it does not affect
            // other sessions.
            return this.getSessionManager().getSessionParameters();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.AbstractSession#getNativeSession()
         */
        @SuppressWarnings("unchecked")
        public NativeSession getNativeSession()
        {
            return this.nativeSession;
        }

    }

    /**
     * Session parameter specifying the map identifier.
     */
    private static final class MapIdentifierSessionParameter implements
            SessionParameter
    {
        /** Parameter's name. */
        public static final String NAME = "mapIdentifier";
        
        /** Parameter's display name. */
        public static final String DISPLAY_NAME = "Map Identifier";

        /** Parameter's default value. */
        public static final String DEFAULT_VALUE = "IdentifiedMap";

        /** Value of the parameter. */
        private String value;

        /**
         * Constructor.
         */
        protected MapIdentifierSessionParameter()
        {
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#getDefaultValue()
         */
        public String getDefaultValue()
        {
            return DEFAULT_VALUE;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#getDisplayName()
         */
        public String getDisplayName()
        {
            return DISPLAY_NAME;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#getName()
         */
        public String getName()
        {
            return NAME;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#getValue()
         */
        public String getValue()
        {
            return this.value;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#setValue(java.lang.String)
         */
        public void setValue(String value)
        {
            this.value = value;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameter#isRequired()
         */
        public boolean isRequired()
        {
            // Marked required, yet createSession falls back to the default when no value is set.
            return true;
        }
    }
    
    /**
     * Memory session parameters.
     */
    private static final class MemorySessionParameters implements
            SessionParameters
    {
        /** the session parameters. */
        private final transient List<SessionParameter> parameters = new ArrayList<SessionParameter>();

        /**
         * Constructor.
         */
        public MemorySessionParameters()
        {
            // add the parameters
            parameters.add(new MapIdentifierSessionParameter());
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameters#getParameters()
         */
        public List<SessionParameter> getParameters()
        {
            // The live list is returned, so callers can add or remove parameters on this instance.
            return this.parameters;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameters#getParameterByName(java.lang.String)
         */
        public SessionParameter getParameterByName(String name)
                throws SessionException.SessionParameterMissingException
        {
            SessionParameter sessionParameter = null;
            for (SessionParameter parameter:parameters)
            {
                if (parameter.getName().equals(name))
                {
                    sessionParameter = parameter;
                    break;
                }
            }

            // An unknown name throws instead of returning null, so callers never have to
            // null-check the result.
            if (sessionParameter == null)
            {
                throw new SessionException.SessionParameterMissingException(name);
            }
            return sessionParameter;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameters#getParameterValueByName(java.lang.String)
         */
        public String getParameterValueByName(String name)
                throws SessionException.SessionParameterMissingException
        {
            final SessionParameter sessionParameter = getParameterByName(name);
            return sessionParameter.getValue();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.SessionParameters#setParameterValueByName(java.lang.String, java.lang.String)
         */
        public void setParameterValueByName(String name, String value)
                throws SessionException.SessionParameterMissingException
        {
            final SessionParameter sessionParameter = getParameterByName(name);
            sessionParameter.setValue(value);
        }
    }
    
    /**
     * The memory native session.
     */
    private static final class MemoryNativeSession<K, V> implements
            NativeSession, IdentifiedMap<K, V>
    {
        /** map identifier. */
        private final transient String mapIdentifier;
        
        /** The map. */
        private final transient Map<K, V> map;
        
        /**
         * Constructor
         * 
         * @param mapIdentifier map identifier
         * @param map the map
         */
        public MemoryNativeSession(String mapIdentifier, Map<K, V> map)
        {
            this.mapIdentifier = mapIdentifier;
            this.map = map;
        }
        
        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.NativeSession#getSessionHandler(java.lang.Class)
         */
        @SuppressWarnings("unchecked")
        public <T> T getSessionHandler(Class<T> sessionHandlerClass)
        {
            // Returns this object for any class it implements or extends, such as NativeSession,
            // IdentifiedMap or Object; any other class gives null.
            if (sessionHandlerClass.isAssignableFrom(getClass()))
            {
                return (T) this;
            }
            return null;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalIdentifier()
         */
        public int getPrincipalIdentifier()
        {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.NativeSession#getPrincipalName()
         */
        public String getPrincipalName()
        {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.NativeSession#getSessionManager()
         */
        public SessionManager getSessionManager()
        {
            // Always the shared instance, whichever manager created this session.
            return MemorySessionManager.getInstance();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.dsl.framework.session.NativeSession#getRequestProcessor()
         */
        public RequestProcessor getRequestProcessor()
        {
            throw new UnsupportedOperationException();
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.repository.memory.MemorySessionManager.IdentifiedMap#getMapIdentifier()
         */
        public String getMapIdentifier()
        {
            return this.mapIdentifier;
        }
        
        /*
         * (non-Javadoc)
         * 
         * @see com.torvevia.mds.repository.memory.MemorySessionManager.IdentifiedMap#getMap()
         */
        public Map<K, V> getMap()
        {
            return this.map;
        }

    }
    
    /**
     * Utility class used to pull some informations from the memory session
     * URI.
     */
    private static final class MemoryUriParser
    {
        /** URI's scheme part. */
        private final static String SCHEME_PATTERN = "(.*):/";

        /** Group number of the scheme part in the URI. */
        private final static int SCHEME_GROUP = 1;

        /** URI's entity info part. */
        private final static String STORAGE_NAME_PATTERN = "(.*)";

        /** Group number of the entity info part in the URI. */
        private final static int STORAGE_NAME_GROUP = 2;

        /** URI pattern. */
        private final static Pattern URI_PATTERN = Pattern.compile(SCHEME_PATTERN
                + STORAGE_NAME_PATTERN);

        /** scheme-specific prefix. */
        private final static String SCHEME_SPECIFIC_PREFIX = "/";

        /** the scheme.*/
        private final transient String scheme;

        /** the storage identifier. */
        private final transient String storageIdentifier;

        /**
         * Constructor.
         * 
         * @param scheme scheme
         * @param storageIdentifier storage identifier
         */
        private MemoryUriParser(String scheme, String storageIdentifier)
        {
            this.scheme = scheme;
            this.storageIdentifier = storageIdentifier;
        }

        /**
         * Creates a new MemoryUriParser.
         * 
         * @param entityName entity name
         * @return created MemoryUriParser
         */
        public static MemoryUriParser newMemoryUriParser(String entityName)
        {
            return new MemoryUriParser(MEMORY_SCHEME, entityName);
        }

        /**
         * Creates a new MemoryUriParser by parsing the given URI.
         * 
         * @param uri URI to parse
         * @return created MemoryUriParser
         */
        public static MemoryUriParser parseMemoryUri(URI uri)
        {
            final String uriString = uri.toString();
            Matcher matcher = URI_PATTERN.matcher(uriString);
            if (matcher.matches())
            {
                String scheme = matcher.group(SCHEME_GROUP);
                String entityName = matcher.group(STORAGE_NAME_GROUP);
                // create the MemoryUriParser
                return new MemoryUriParser(scheme, entityName);
            }
            // Any string without ":/" fails the pattern and is rejected here.
            throw new IllegalArgumentException(uri.toString());
        }

        /**
         * Returns the scheme.
         * 
         * @return the scheme
         */
        public String getScheme()
        {
            return this.scheme;
        }

        /**
         * Returns the storage identifier.
         * 
         * @return the storage identifier
         */
        public String getStorageIdentifier()
        {
            return this.storageIdentifier;
        }

        /**
         * Create the URI corresponding to this MemorySessionManager.
         * 
         * @return URI corresponding to this MemorySessionManager
         * @throws URISyntaxException if the URI could not be built
         */
        public URI toUri() throws URISyntaxException
        {
            return new URI(scheme, SCHEME_SPECIFIC_PREFIX + storageIdentifier, null);
        }

    }
    
    /**
     * Identified Map interface for memory managed sessions.
     * 
     * @param <K> key
     * @param <V> value
     */
    public static interface IdentifiedMap<K, V>
    {
        /**
         * Returns the map identifier.
         *
         * @return the map identifier.
         */
        String getMapIdentifier();
        
        /**
         * Returns the map.
         *
         * @return the map.
         */
        Map<K, V> getMap();
    }

}
