package com.sap.sl.sdk.session.filesystem;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.session.ISession;
import com.torvevia.sdk.core.session.ISessionToken;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.sap.sl.sdk.session.AbstractBridgeSessionManager;
import com.sap.sl.sdk.session.filesystem.scheme.AbstractBridgeFileSystemScheme;
import com.sap.sl.sdk.session.filesystem.scheme.BridgeFileSystemInprocScheme;
import com.sap.sl.sdk.session.util.FsSessionHelper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Session initiator that creates a file system bridge session using authoring and publishing
 * root paths.
 * 
 * The session parameter values are used.
 * 
 * If the session parameter values are null, the default values are used.
 * 
 */
public class BridgeFileSystemSessionManager extends AbstractBridgeSessionManager {

    public static final String INPROC_DEPLOYMENT = "inproc";
    public static final String FS_SCHEME = "mdsfs";

    private static final String RESOURCE_NAME = BridgeFileSystemSessionManager.class.getName();
    private static final String URI_ENCODING = "UTF-8";

    private static final long serialVersionUID = 1L;
    private static final BridgeFileSystemSessionManager INSTANCE = new BridgeFileSystemSessionManager();

    public BridgeFileSystemSessionManager() {
        super(RESOURCE_NAME);
    }

    /**
     * @return Shared instance for this factory.
     */
    public static final BridgeFileSystemSessionManager getInstance() {
        return INSTANCE;
    }

    public ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
            throws SessionException {
        // Both lookups throw SessionParameterMissingException when the parameters object lacks the
        // name, before any session work starts.
        SessionParameter authoringRootPathSessionParameter = sessionParameters.getParameterByName(AuthoringRootPathSessionParameter.NAME);
        SessionParameter publishingRootPathSessionParameter = sessionParameters.getParameterByName(PublishingRootPathSessionParameter.NAME);

        String authoringRootPath = authoringRootPathSessionParameter.getValue();
        // The default value of both parameter classes is null, so an unset parameter still reaches
        // createByPaths as null and is written as an empty path in the URI.
        if (authoringRootPath == null) {
            authoringRootPath = authoringRootPathSessionParameter.getDefaultValue();
        }
        String publishingRootPath = publishingRootPathSessionParameter.getValue();
        if (publishingRootPath == null) {
            publishingRootPath = publishingRootPathSessionParameter.getDefaultValue();
        }
        
        return createByPaths(authoringRootPath, publishingRootPath, defaultLocale);
    }

    /**
     * {@inheritDoc}
     * <p>
     * The session is created with empty authoring and publishing root paths
     * and the bridge context of the given native session.
     * </p>
     */
    @Override
    public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
            throws SessionException {
        // Empty roots are used because the native session carries its own bridge context; the URI
        // is then "mdsfs:" followed by the encoded "/authoringRootPath=;publishingRootPath=".
        return createByPaths("", "", nativeSession.getSessionHandler(IContext.class), defaultLocale); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Creates a session from the authoring and publishing root paths found in the given URI.
     */
    public ManagedSession createByUri(URI systemUri,
            Locale defaultLocale) throws SessionException {
        FileSystemUriParser fileSsystemUriParser = FileSystemUriParser.parseFileSystemUri(systemUri);
        return createByPaths(fileSsystemUriParser.getAuthoringRootPath(), fileSsystemUriParser.getPublishingRootPath(), defaultLocale);
    }

    @Override
	protected final ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
			throws SessionException {

    	// A malformed token with ':' can raise IllegalArgumentException from URI.create or the
    	// pattern fallback rather than InvalidLogonTokenException.
    	FileSystemUriParser fileSystemUriParser = FileSystemUriParser.parseFileSystemUriString(logonToken);

    	URI systemUri;
		try {
			systemUri = fileSystemUriParser.toUri();
		} catch (URISyntaxException eURISyntax) {
			// Reported with the rebuilt scheme-specific string, not the raw token.
			throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
		}

		String authoringRootPath = fileSystemUriParser.getAuthoringRootPath();
    	String publishingRootPath = fileSystemUriParser.getPublishingRootPath();
    	
    	// A new context is built on every call, and this route bypasses the session cache used by
    	// createManagedSession.
    	IContext bridgeContext = FsSessionHelper.createFileSystemInprocContextForDsl(authoringRootPath, publishingRootPath,defaultLocale);
    	        
        return BridgeFileSystemSession.newInstance(systemUri, bridgeContext, authoringRootPath, publishingRootPath, defaultLocale, this);
    }

    /**
     * {@inheritDoc}
     * <p>
     * This method is not supported for this implementation and this
     * method will always throw an {@link UnsupportedOperationException}.
     * </p>
     */
    @Override
    protected final ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken,
			Locale defaultLocale) throws SessionException {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public SessionParameters getSessionParameters() {
        return new FileSystemSessionParameters();
    }
    
    @Override
    public ManagedSession createByBridgeContext(ISessionToken sessionToken, IContext bridgeContext, Locale defaultLocale) throws SessionException {

        // The shared session of the bridge context must be a FileSystemInprocSession; any other
        // ISession fails the casts below with a ClassCastException.
        ISession bridgeSession = (ISession)CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
		
		// The session ID is the unencoded toString form, while createByPaths uses the encoded URI
		// string, so the two routes can register the same paths under different tokens.
		String logonToken = (String) bridgeSession.getID();
		String authoringRootPath = ((FileSystemInprocSession)bridgeSession).getAuthoringRootPath();
		String publishingRootPath = ((FileSystemInprocSession)bridgeSession).getPublishingRootPath();
		
		FileSystemUriParser fileSystemUriParser = FileSystemUriParser.newFileSystemUriParser(authoringRootPath, publishingRootPath);
		
		URI systemUri;
		try {
			systemUri = fileSystemUriParser.toUri();
		} catch (URISyntaxException eURISyntax) {
			throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
		}
		
        ManagedSessionBuilder managedSessionBuilder = new BridgeFileSystemManagedSessionBuilder(this,logonToken, systemUri, authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);	         
        return createManagedSession(managedSessionBuilder);
    }

    /** 
     * Creates a new session by path with the given paths and locale.
     * 
     * @param authoringRootPath Authoring root path to be used.
     * @param publishingRootPath Publishing root path to be used.
     * @param defaultLocale Default {@link Locale} used by this session.
     * @return A new {@link ManagedSession} associated with the file system scheme.
     */
    private ManagedSession createByPaths(String authoringRootPath, String publishingRootPath, Locale defaultLocale) throws SessionException {
    	// The context is created before the URI is checked, so a URISyntaxException still leaves a
    	// context built.
    	IContext bridgeContext = FsSessionHelper.createFileSystemInprocContextForDsl(authoringRootPath, publishingRootPath,defaultLocale);
		return createByPaths(authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);
    }
    
    private ManagedSession createByPaths(String authoringRootPath, String publishingRootPath, IContext bridgeContext, Locale defaultLocale) throws SessionException {
		FileSystemUriParser fileSystemUriParser = FileSystemUriParser.newFileSystemUriParser(authoringRootPath, publishingRootPath);
		
		URI systemUri;
		try {
			systemUri = fileSystemUriParser.toUri();
		} catch (URISyntaxException eURISyntax) {
			throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
		}
		
		// The encoded URI string serves as logon token and session key, so the same pair of paths
		// maps to the same cached session.
		String logonToken = systemUri.toString();

        ManagedSessionBuilder managedSessionBuilder = new BridgeFileSystemManagedSessionBuilder(this,logonToken, systemUri, authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);	 
        return createManagedSession(managedSessionBuilder);
	
    }

    /**
     * Inner class that implements the building of an object of type
     * {@link ManagedSession}.
     */
    private static final class BridgeFileSystemManagedSessionBuilder extends AbstractManagedSessionBuilder {

    	private final URI systemUri;
    	private final String authoringRootPath;
    	private final String publishingRootPath;
    	private final IContext bridgeContext;
    	
    	protected BridgeFileSystemManagedSessionBuilder(BridgeFileSystemSessionManager sessionManager, String logonToken, URI systemUri, String authoringRootPath, String publishingRootPath, IContext bridgeContext, Locale defaultLocale){
    		super(sessionManager, logonToken, defaultLocale);
    		
    		this.systemUri = systemUri;
    		this.authoringRootPath = authoringRootPath;
    		this.publishingRootPath = publishingRootPath;
    		this.bridgeContext = bridgeContext;
    	}

        /** {@inheritDoc} */
        public ManagedSession createManagedSession() throws SessionException {
        	
        	// Reuses the session already registered under this logon token; in that case the
        	// supplied context, paths and locale are ignored.
        	ManagedSession session = getSessionByLogonToken();
        	if (session == null) {
	            session = BridgeFileSystemSession.newInstance(systemUri, bridgeContext, authoringRootPath, publishingRootPath, getDefaultLocale(), getSessionManager());
	            // Registered under the session's own key, which is expected to match the logon
	            // token used for the lookup above.
	            addSessionByLogonToken(session.getKey(), session);
        	}
	        
	        return session;
        }
    }

    
    /**
     * Implementation of {@link SessionParameter} to provide authoring root path.
     */
    protected static final class AuthoringRootPathSessionParameter implements SessionParameter {
        /**
         * Parameter name of the object.
         */
        public static final String NAME = "authoringRootPath"; //$NON-NLS-1$
        /**
         * Parameter display name of the object.
         */
        public static final String DISPLAY_NAME = "Authoring Root Path"; //$NON-NLS-1$

        private String value;

        /**
         * Constructor for {@link SessionParameter} implementation to be used
         * to provide parameter information for the {@link BridgeFileSystemSession}
         * to be created.
         */
        public AuthoringRootPathSessionParameter() {
            super();
        }

        /**
         * This is the default value for the parameter
         *
         * @return The null string
         */
        public String getDefaultValue() {
            return null;
        }

        /**
         * This is the display name for the parameter
         *
         * @return Display name for the parameter
         */
        public String getDisplayName() {
            return DISPLAY_NAME;
        }

        /**
         * This is the name of the parameter
         *
         * @return Name of the parameter
         */
        public String getName() {
            return NAME;
        }

        /**
         * This is the current value of the parameter
         *
         * @return String containing the current value, null if not set
         */
        public String getValue() {
            return value;
        }

        /**
         * Set the value of the parameter
         *
         * @param value String value of parameter
         */
        public void setValue(String value) {
            this.value = value;
        }

        public boolean isRequired() {
            return true;
        }
    }
    

    
    /**
     * Implementation of {@link SessionParameter} to provide publishing root path.
     */
    protected static final class PublishingRootPathSessionParameter implements SessionParameter {
        /**
         * Parameter name of the object.
         */
        public static final String NAME = "publishingRootPath"; //$NON-NLS-1$
        /**
         * Parameter display name of the object.
         */
        public static final String DISPLAY_NAME = "Publishing Root Path"; //$NON-NLS-1$

        private String value;

        /**
         * Constructor for {@link SessionParameter} implementation to be used
         * to provide parameter information for the {@link BridgeFileSystemSession}
         * to be created.
         */
        public PublishingRootPathSessionParameter() {
            super();
        }

        /**
         * This is the default value for the parameter
         *
         * @return The null string
         */
        public String getDefaultValue() {
            return null;
        }

        /**
         * This is the display name for the parameter
         *
         * @return Display name for the parameter
         */
        public String getDisplayName() {
            return DISPLAY_NAME;
        }

        /**
         * This is the name of the parameter
         *
         * @return Name of the parameter
         */
        public String getName() {
            return NAME;
        }

        /**
         * This is the current value of the parameter
         *
         * @return String containing the current value, null if not set
         */
        public String getValue() {
            return value;
        }

        /**
         * Set the value of the parameter
         *
         * @param value String value of parameter
         */
        public void setValue(String value) {
            this.value = value;
        }

        public boolean isRequired() {
            return true;
        }
    }

    
    /**
     * Implementation of {@link SessionParameters} to provide path information
     * to the {@link BridgeFileSystemSessionManager} implementation.
     */
    private static final class FileSystemSessionParameters implements SessionParameters {

        private final transient List<SessionParameter> parameters;

        /**
         * Constructor for {@link SessionParameters} implementation to be used
         * to provide parameter information for the {@link BridgeFileSystemSessionManager}
         * to use.  This registers the authoring and publishing root path
         * parameters, both without a value.
         */
        public FileSystemSessionParameters() {
            parameters = new ArrayList<SessionParameter>();
            parameters.add(new AuthoringRootPathSessionParameter());
            parameters.add(new PublishingRootPathSessionParameter());
        }

        /**
         * Returns the list of parameters provided by this interface
         *
         * @return A list populated with objects of type {@link SessionParameter}
         *         describing the list of parameters
         */
        public List<SessionParameter> getParameters() {
            return parameters;
        }

        /**
         * Returns the associated parameter item by name
         *
         * @param name Parameter name to look for
         * @return Parameter item with matching name
         * @throws SessionException.SessionParameterMissingException if the parameter does not exist
         */
        public SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException {
            SessionParameter sessionParameter = null;
            for (SessionParameter parameter : parameters) {
                // Names are compared exactly and case-sensitively; the first match wins.
                if (parameter.getName().equals(name)) {
                	sessionParameter = parameter;
                	break;
                }
            }
            if (sessionParameter == null) {
            	throw new SessionException.SessionParameterMissingException(name);
        	}	
            return sessionParameter;
        }

        /**
         * Returns the associated parameter value by name
         *
         * @param name Parameter name to look for
         * @return Parameter value string
         * @throws SessionException.SessionParameterMissingException if the parameter does not exist
         */
        public String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException {
            SessionParameter sessionParameter = getParameterByName(name);
            return sessionParameter.getValue();
        }

        /**
         * Sets the associated parameter value by name
         *
         * @param name Parameter name to look for
         * @param value Value string to be assigned
         * @throws SessionException.SessionParameterMissingException if the parameter does not exist
         */
        public void setParameterValueByName(String name, String value) throws SessionException.SessionParameterMissingException {
            SessionParameter sessionParameter = getParameterByName(name);
            sessionParameter.setValue(value);
        }
    }
    
    private static final class FileSystemUriParser {
    	
    	private static final char SCHEME_SEPARATOR = ':';
    	private static final char SCHEME_SPECIFIC_PREFIX = '/';
    	private static final char PARAMETER_SEPARATOR = ';';
    	private static final char PARAMETER_DELIMITER = '=';
    	private static final String AUTHORING_ROOT_PATH = AuthoringRootPathSessionParameter.NAME;
    	private static final String AUTHORING_ROOT_PATH_PATTERN = AUTHORING_ROOT_PATH + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";
    	private static final String PUBLISHING_ROOT_PATH = PublishingRootPathSessionParameter.NAME;
    	private static final String PUBLISHING_ROOT_PATH_PATTERN = PUBLISHING_ROOT_PATH + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";

    	/**
    	 * Tried first: both keys in authoring-then-publishing order, each value running up to the
    	 * next ';' and possibly empty. matches() requires the whole path to fit, so any extra
    	 * segment makes this pattern fail.
    	 */
    	private static final Pattern URI_AUTHORING_PUBLISHING_PATTERN = Pattern.compile(AUTHORING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR + PUBLISHING_ROOT_PATH_PATTERN);
    	private static final Pattern URI_PUBLISHING_AUTHORING_PATTERN = Pattern.compile(PUBLISHING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR + AUTHORING_ROOT_PATH_PATTERN);
    	private static final Pattern URI_AUTHORING_PATTERN = Pattern.compile(AUTHORING_ROOT_PATH_PATTERN);
    	private static final Pattern URI_PUBLISHING_PATTERN = Pattern.compile(PUBLISHING_ROOT_PATH_PATTERN);
    	/**
    	 * Fallback that accepts any non-empty path; parseFileSystemUriPath maps its single group
    	 * to both root paths, so "mdsfs:/data" yields "data" as authoring and publishing root.
    	 */
    	private static final Pattern URI_COMMON_PATTERN = Pattern.compile("(..*)"); 

        private final transient String scheme;
        private final transient String authoringRootPath;
        private final transient String publishingRootPath;

        private FileSystemUriParser(String scheme, String authoringRootPath, String publishingRootPath) {
        	this.scheme = scheme;
    		this.authoringRootPath = authoringRootPath;
    		this.publishingRootPath = publishingRootPath;
    	}

        public static FileSystemUriParser newFileSystemUriParser(String authoringRootPath, String publishingRootPath) {
        	return new FileSystemUriParser(FS_SCHEME, authoringRootPath, publishingRootPath);
        }

        public static FileSystemUriParser parseFileSystemUriString(String uriString) {
        	
        	FileSystemUriParser fileSsystemUriParser;

        	// A token without ':' is taken whole as the scheme with both root paths null, so no
        	// path parsing happens for it.
        	int index = uriString.indexOf(SCHEME_SEPARATOR);
        	if (index < 0) {
        		fileSsystemUriParser = new FileSystemUriParser(uriString, null, null);
        	} else {
        		// The token is passed to URI.create as written by toUri, scheme and ':' included; the
        		// scheme-specific part is then decoded again in parseFileSystemUri, which reverses
        		// the encoding applied by toUri.
        		fileSsystemUriParser = parseFileSystemUri(URI.create(uriString));
        	}
        	
        	return fileSsystemUriParser;
        }

        public static FileSystemUriParser parseFileSystemUri(URI uri) {
    		String uriScheme = uri.getScheme();
    		// An opaque URI has no path, so the scheme-specific part is used instead and decoded; a
    		// path is already decoded.
    		String decodedUriPath = uri.getPath() != null ? uri.getPath() : decodeUriString(uri.getSchemeSpecificPart());
    		// Drops a single leading '/' written by toString, so
    		// "/authoringRootPath=a;publishingRootPath=b" matches the key patterns.
    		if(decodedUriPath.indexOf((int)SCHEME_SPECIFIC_PREFIX) ==0){
    			decodedUriPath = decodedUriPath.substring(1);
    		}
    		FileSystemUriParser fileSystemUriParser;
    		// An empty path after the prefix is removed gives a parser with both roots null rather
    		// than a parse error.
    		if (decodedUriPath.length() == 0) {
    			fileSystemUriParser = new FileSystemUriParser(uriScheme, null, null);
    		} else {
    			fileSystemUriParser = parseFileSystemUriPath(uriScheme, decodedUriPath);
    		}
    		return fileSystemUriParser;
    	}

        public static FileSystemUriParser parseFileSystemUriPath(String uriScheme, String uriPath) {
    		
    		// Order matters: the two-key patterns must run before the one-key patterns, because a
    		// one-key pattern with matches() would reject a two-key path anyway, and the common
    		// pattern must run last since it accepts everything non-empty.
    		FileSystemUriParser fileSystemUriParser = parseFileSystemUriPath(uriScheme, uriPath, URI_AUTHORING_PUBLISHING_PATTERN, 1, 2);
    		if (fileSystemUriParser == null) {
    			fileSystemUriParser = parseFileSystemUriPath(uriScheme, uriPath, URI_PUBLISHING_AUTHORING_PATTERN, 2, 1);
    		}
    		if (fileSystemUriParser == null) {
    			fileSystemUriParser = parseFileSystemUriPath(uriScheme, uriPath, URI_AUTHORING_PATTERN, 1, 0);
    		}
    		if (fileSystemUriParser == null) {
    			fileSystemUriParser = parseFileSystemUriPath(uriScheme, uriPath, URI_PUBLISHING_PATTERN, 0, 1);
    		}
    		if (fileSystemUriParser == null) {
    			// Group 1 serves both roots here, so a bare path becomes the authoring and the
    			// publishing root at once.
    			fileSystemUriParser = parseFileSystemUriPath(uriScheme, uriPath, URI_COMMON_PATTERN, 1, 1);
    		}
    		// Only reached for an empty path, which parseFileSystemUri already handles before
    		// calling here, so direct callers passing "" get an IllegalArgumentException.
    		if (fileSystemUriParser == null) {
    			throw new IllegalArgumentException(uriPath);
    		}
    		
    		return fileSystemUriParser;
    	}

        public String getScheme() {
        	return scheme;
        }

        public String getAuthoringRootPath() {
        	return authoringRootPath;
        }
        
        public String getPublishingRootPath() {
        	return publishingRootPath;
        }

        /**
         * Round trip: toString builds "/authoringRootPath=a;publishingRootPath=b", which is
         * form-encoded and passed as the scheme-specific part, so the URI is opaque and the
         * decoding in parseFileSystemUri restores the paths.
         */
        public URI toUri() throws URISyntaxException {
        	String encodedUriString = encodeUriString(toString());
    		return new URI(scheme, encodedUriString, null);
    	}

        @Override
        public String toString() {
    		// Both keys are always written, in authoring-then-publishing order, with a null root
    		// written as an empty value; a null root therefore comes back as "" and not null after
    		// parsing.
    		StringBuilder schemeSpecificPart = new StringBuilder();
    		schemeSpecificPart.append(SCHEME_SPECIFIC_PREFIX);
    		schemeSpecificPart.append(AUTHORING_ROOT_PATH).append(PARAMETER_DELIMITER);
    		if (authoringRootPath != null) {
    			schemeSpecificPart.append(authoringRootPath);
    		}
    		schemeSpecificPart.append(PARAMETER_SEPARATOR);
    		schemeSpecificPart.append(PUBLISHING_ROOT_PATH).append(PARAMETER_DELIMITER);
    		if (publishingRootPath != null) {
    			schemeSpecificPart.append(publishingRootPath);
    		}
    		return schemeSpecificPart.toString();
    	}

    	private static String encodeUriString(String uriString) {
    		try {
    			return URLEncoder.encode(uriString, URI_ENCODING);
    		} catch (UnsupportedEncodingException eUnsupportedEncoding) {
    			throw new RuntimeException(eUnsupportedEncoding);
    		}
    	}

    	private static String decodeUriString(String uriString) {
    		try {
    			return URLDecoder.decode(uriString, URI_ENCODING);
    		} catch (UnsupportedEncodingException eUnsupportedEncoding) {
    			throw new RuntimeException(eUnsupportedEncoding);
    		}
    	}

    	private static FileSystemUriParser parseFileSystemUriPath(String uriScheme, String uriString, Pattern uriPattern, int authoringRootPathGroup, int publishingRootPathGroup) {
    		
    		FileSystemUriParser fileSsystemUriParser = null;
    		Matcher matcher = uriPattern.matcher(uriString);
    		String authoringRootPath = null;
    		String publishingRootPath = null;
    		if (matcher.matches()) {
    			if (authoringRootPathGroup > 0) {
    				authoringRootPath = matcher.group(authoringRootPathGroup);
    			}
    			if (publishingRootPathGroup > 0) {
    				publishingRootPath = matcher.group(publishingRootPathGroup);
    			}
        		fileSsystemUriParser = new FileSystemUriParser(uriScheme, authoringRootPath, publishingRootPath);
        	}
        	
    		return fileSsystemUriParser;
    	}
    }
    
    
    
    /**
     * Implementation of {@link ISession} used by the file system bridge.
     */
    public static final class FileSystemInprocSession implements ISession {

        /** Represents serial version UID */
        private static final long serialVersionUID = 1L;
        
        public static final String CONNECTION_MODE = "connectionMode";    
        public static final String SERIALIZED_SESSION = "serialized.session";

        private final transient String authoringRootPath;
        private final transient String publishingRootPath;
        
        public FileSystemInprocSession(ContextParams params) {
            // Either value may be null when the context parameters do not carry it; getID then
            // writes an empty value for that root.
            authoringRootPath = (String)params.getValue(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH);
            publishingRootPath = (String)params.getValue(AbstractBridgeFileSystemScheme.PUBLISHING_ROOT_PATH);
        }
        
        public String getID() {
        	FileSystemUriParser fileSsystemUriParser = FileSystemUriParser.newFileSystemUriParser(authoringRootPath, publishingRootPath);
        	return fileSsystemUriParser.toString();
        }

        /** {@inheritDoc} */
        public Properties getProperties() {
    		Properties properties = new Properties();
    		// The config name is always present with an empty value, while the root path entries
    		// are left out when null, since Properties rejects null values.
    		properties.put(BridgeFileSystemInprocScheme.CONFIG_NAME.getName(), "");
    		if (authoringRootPath != null) {
    			properties.put(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH.getName(), authoringRootPath);
    		}
    		if (publishingRootPath != null) {
    			properties.put(AbstractBridgeFileSystemScheme.PUBLISHING_ROOT_PATH.getName(), publishingRootPath);
    		}
    		properties.put(CONNECTION_MODE, "WORKGROUP");
    		properties.put(SERIALIZED_SESSION, "Workgroup");   
    		return properties;
        }

        /** {@inheritDoc} */
        public void destroy() {
        	// Do nothing.
        }

        public String getAuthoringRootPath() {
        	return authoringRootPath;
        }
        
        public String getPublishingRootPath() {
        	return publishingRootPath;
        }
        
        /** {@inheritDoc} */
        public <T extends Object> T getAdapter(Class<T> adapterType) {
        	// No adapters are offered; callers always get null.
        	return null;
        }
    }
}
