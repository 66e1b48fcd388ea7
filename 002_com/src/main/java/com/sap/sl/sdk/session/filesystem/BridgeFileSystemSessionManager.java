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
 * Class <code>BridgeFileSystemSessionManager</code> represents a DSL session
 * manager for the Bridge FileSystem domain.
 */
public class BridgeFileSystemSessionManager extends AbstractBridgeSessionManager
{
    // **********************************************************************
    // Constants
    // **********************************************************************

    /** The DSL resources identifier. */
    private static final String RESOURCE_NAME = BridgeFileSystemSessionManager.class.getName();

    /**
     * The deployment mode. The deployment identifier that identifies the
     * filesystem.inproc deployment mode used by this session manager.
     */
    public static final String INPROC_DEPLOYMENT = "inproc";

    /**
     * The filesystem native scheme name.
     */
    public static final String FS_SCHEME = "mdsfs";

    /**
     * The URI specification. The properties are to be url encoded as UTF-8 and
     * are separated by the semi-colon character.
     */
    private static final String URI_ENCODING = "UTF-8";

    // **********************************************************************
    // Class variables.
    // **********************************************************************

    /** The serial version id. */
    private static final long serialVersionUID = 1L;

    /** The singleton instance. */
    private static final BridgeFileSystemSessionManager INSTANCE;

    // **********************************************************************
    // Initializers
    // **********************************************************************

    /**
     * Static initialization. Creates the singleton instance.
     */
    static
    {
        // The singleton is built eagerly when the class loads. The public constructor still lets
        // callers create further, separate managers.
        INSTANCE = new BridgeFileSystemSessionManager();
    }

    // **********************************************************************
    // Constructors(s)
    // **********************************************************************

    /**
     * Constructor.
     */
    public BridgeFileSystemSessionManager()
    {
        // The class name doubles as the resource identifier passed to the base manager.
        super(RESOURCE_NAME);
    }

    // **********************************************************************
    // Static Method(s)
    // **********************************************************************

    /**
     * Returns instance of the <code>BridgeFileSystemSessionManager</code>.
     * 
     * @return the instance of the session manager.
     */
    public static final BridgeFileSystemSessionManager getInstance()
    {
        return INSTANCE;
    }

    // **********************************************************************
    // Method(s) - SessionManager overrides
    // **********************************************************************

    public ManagedSession createSession(final SessionParameters sessionParameters, final Locale defaultLocale)
        throws SessionException
    {
        // Get the session parameters.
        SessionParameter authoringRootPathSessionParameter = sessionParameters
            .getParameterByName(AuthoringRootPathSessionParameter.NAME);
        // getParameterByName throws SessionParameterMissingException if either name is absent from
        // the supplied parameters.
        SessionParameter publishingRootPathSessionParameter = sessionParameters
            .getParameterByName(PublishingRootPathSessionParameter.NAME);

        // A null value falls back to the default, which is null for both path parameters. Null
        // means no directory for that root.
        String authoringRootPath = authoringRootPathSessionParameter.getValue() == null ? authoringRootPathSessionParameter
            .getDefaultValue()
            : authoringRootPathSessionParameter.getValue();
        String publishingRootPath = publishingRootPathSessionParameter.getValue() == null ? publishingRootPathSessionParameter
            .getDefaultValue()
            : publishingRootPathSessionParameter.getValue();

        // Create the session.
        return createByPaths(authoringRootPath, publishingRootPath, defaultLocale);
    }

    /**
     * Creates a managed session from the specified native session, using its
     * bridge context and empty authoring and publishing root paths.
     * 
     * @param nativeSession
     *            the native session.
     * @param defaultLocale
     *            the default locale for the session.
     * @return a managed session.
     * @throws SessionException
     *             if an error should occur while creating the session.
     */
    public ManagedSession createByNativeSession(final NativeSession nativeSession, final Locale defaultLocale)
        throws SessionException
    {
        // Empty paths mean no directories. They produce the same logon token as null paths, so
        // such sessions are looked up under one key.
        return createByPaths("", "", nativeSession.getSessionHandler(IContext.class), defaultLocale);
    }

    /**
     * The paths are taken from the decoded URI. Parse failures surface as
     * IllegalArgumentException, not SessionException.
     */
    public ManagedSession createByUri(final URI systemUri, final Locale defaultLocale) throws SessionException
    {
        // Create a parser for the uri.
        FileSystemUriParser fileSsystemUriParser = FileSystemUriParser.parseFileSystemUri(systemUri);

        // Create the session.
        return createByPaths(fileSsystemUriParser.getAuthoringRootPath(), fileSsystemUriParser
            .getPublishingRootPath(), defaultLocale);
    }

    protected final ManagedSession createByLogonTokenInternal(final String logonToken, final Locale defaultLocale)
        throws SessionException
    {
        // Parse the logon token.
        FileSystemUriParser fileSystemUriParser = FileSystemUriParser.parseFileSystemUriString(logonToken);
        URI systemUri;
        try
        {
            // toUri only throws URISyntaxException, which is reported as an invalid logon token
            // together with the rebuilt text.
            systemUri = fileSystemUriParser.toUri();
        }
        catch (URISyntaxException eURISyntax)
        {
            throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
        }

        String authoringRootPath = fileSystemUriParser.getAuthoringRootPath();
        String publishingRootPath = fileSystemUriParser.getPublishingRootPath();

        // Create the bridge context.
        IContext bridgeContext = FsSessionHelper.createFileSystemInprocContextForDsl(authoringRootPath,
            publishingRootPath, defaultLocale);

        // This path builds a fresh session each time and does not consult or update the
        // logon-token cache used by createByPaths.
        return BridgeFileSystemSession.newInstance(systemUri, bridgeContext, authoringRootPath, publishingRootPath,
            defaultLocale, this);
    }

    protected final ManagedSession createBySerializedSessionInternal(final String serializedSession,
        final String logonToken, final Locale defaultLocale) throws SessionException
    {
        // Restoring serialized file system sessions is not supported by this manager.
        throw new UnsupportedOperationException();
    }

    public SessionParameters getSessionParameters()
    {
        // A new list is returned on each call, so values set by one caller are not seen by
        // another.
        return new FileSystemSessionParameters();
    }

    // **********************************************************************
    // Method(s) - AbstractBridgeSessionManager implementation
    // **********************************************************************

    public ManagedSession createByBridgeContext(final ISessionToken sessionToken, final IContext bridgeContext,
        final Locale defaultLocale) throws SessionException
    {
        // The session in the shared context must be a FileSystemInprocSession. Any other ISession
        // fails the casts below with ClassCastException.
        ISession bridgeSession = (ISession) CoreContext.getSharedData(bridgeContext, IScheme.SESSION);
        // The logon token is the bridge session ID. For a FileSystemInprocSession that is the
        // unencoded "/authoringRootPath=..;publishingRootPath=.." text.
        final String logonToken = (String) bridgeSession.getID();
        String authoringRootPath = ((FileSystemInprocSession) bridgeSession).getAuthoringRootPath();
        String publishingRootPath = ((FileSystemInprocSession) bridgeSession).getPublishingRootPath();

        // The URI is rebuilt from the root paths, not from the token, so it is always in the
        // encoded "mdsfs" form.
        FileSystemUriParser fileSystemUriParser = FileSystemUriParser.newFileSystemUriParser(authoringRootPath,
            publishingRootPath);

        URI systemUri;
        try
        {
            systemUri = fileSystemUriParser.toUri();
        }
        catch (URISyntaxException eURISyntax)
        {
            throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
        }

        // Create the ManagedSessionBuilder.
        AbstractSessionManager.ManagedSessionBuilder managedSessionBuilder = new BridgeFileSystemManagedSessionBuilder(this, logonToken,
            systemUri, authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);

        // Return a ManagedSession created by creating the managed session.
        return createManagedSession(managedSessionBuilder);
    }

    // **********************************************************************
    // Method(s) - Helpers
    // **********************************************************************

    /**
     * Helper utility that creates a <code>ManagedSession</code> using
     * the specified authoring and publishing root paths.
     * 
     * @param authoringRootPath
     *            the authoring root path. Null or zero length represents no
     *            authoring directory.
     * @param publishingRootPath
     *            the publishing root path. Null or zero length represents no
     *            publishing directory.
     * @param defaultLocale
     *            the default locale for the session.
     * @return the created managed session.
     * @throws SessionException
     *             if an error should occur while creating the session.
     */
    private ManagedSession createByPaths(final String authoringRootPath, final String publishingRootPath,
        final Locale defaultLocale) throws SessionException
    {
        // Create the bridge context.
        IContext bridgeContext = FsSessionHelper.createFileSystemInprocContextForDsl(authoringRootPath,
            publishingRootPath, defaultLocale);

        return createByPaths(authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);
    }

    /**
     * Helper utility that creates a <code>ManagedSession</code> using
     * the specified authoring and publishing root paths and bridge context.
     * 
     * @param authoringRootPath
     *            the authoring root path. Null or zero length represents no
     *            authoring directory.
     * @param publishingRootPath
     *            the publishing root path. Null or zero length represents no
     *            publishing directory.
     * @param bridgeContext
     *            the bridge context associated with this session.
     * @param defaultLocale
     *            the default locale for the session.
     * @return the created managed session.
     * @throws SessionException
     *             if an error should occur while creating the session.
     */
    private ManagedSession createByPaths(final String authoringRootPath, final String publishingRootPath,
        final IContext bridgeContext, final Locale defaultLocale) throws SessionException
    {

        FileSystemUriParser fileSystemUriParser = FileSystemUriParser.newFileSystemUriParser(authoringRootPath,
            publishingRootPath);

        URI systemUri;
        try
        {
            systemUri = fileSystemUriParser.toUri();
        }
        catch (URISyntaxException eURISyntax)
        {
            throw new SessionException.InvalidLogonTokenException(fileSystemUriParser.toString(), eURISyntax);
        }

        // The full encoded URI string is the cache key, so two sessions with the same roots share
        // one managed session.
        final String logonToken = systemUri.toString();

        // Create the ManagedSessionBuilder. This manages session uniqueness.
        AbstractSessionManager.ManagedSessionBuilder managedSessionBuilder = new BridgeFileSystemManagedSessionBuilder(this, logonToken,
            systemUri, authoringRootPath, publishingRootPath, bridgeContext, defaultLocale);

        // Return a ManagedSession created by creating the managed session.
        return createManagedSession(managedSessionBuilder);
    }

    // **********************************************************************
    
    /**
     * The <code>BridgeFileSystemManagedSessionBuilder</code> implements a ManagedSessionBuilder by
     * returning the <code>BridgeFileSystemSession</code>
     */
	private static final class BridgeFileSystemManagedSessionBuilder extends AbstractSessionManager.AbstractManagedSessionBuilder
	{
        // **********************************************************************
        // Instance variables.
        // **********************************************************************
        
        /** The URI representing this session. */
        private final URI systemUri;

        /** The authoring root path. */
        private final String authoringRootPath;

        /** The publishing root path. */
        private final String publishingRootPath;
        
        /** The Bridge IContext. */
        private final IContext bridgeContext;

        // **********************************************************************
        // Constructor(s)
        // **********************************************************************

        /**
         * Constructor.
         * 
         * @param sessionManager
         *            the session manager.
         * @param logonToken
         *            this logon token.
         * @param systemUri
         *            the uri system parameter value.
         * @param authoringRootPath
         *            the authoring root path. Null or zero length represents no
         *            authoring directory.
         * @param publishingRootPath
         *            the publishing root path. Null or zero length represents no
         *            publishing directory.
         * @param bridgeContext
         *            the bridge context.
         * @param defaultLocale
         *            the default locale for the session.
         */
        protected BridgeFileSystemManagedSessionBuilder(
            final BridgeFileSystemSessionManager sessionManager, final String logonToken, final URI systemUri,
            final String authoringRootPath, final String publishingRootPath, final IContext bridgeContext,
            final Locale defaultLocale)
        {
            // Invoke the super constructor.
            super(sessionManager, logonToken, defaultLocale);

            // Save the URI, root paths and bridge context.
            this.systemUri = systemUri;
            // Null or empty roots are kept as given. BridgeFileSystemSession receives them
            // unchanged.
            this.authoringRootPath = authoringRootPath;
            this.publishingRootPath = publishingRootPath;
            this.bridgeContext = bridgeContext;
        }

        // **********************************************************************
        // Method(s) - ManagedSessionBuilder implementation.
        // **********************************************************************

        public ManagedSession createManagedSession() throws SessionException
        {
            // Check to see whether a session already exists with these parameters.
            ManagedSession session = getSessionByLogonToken();

            // Create a new session instance, if it does not exist.
            if (session == null)
            {
                // Created only on a cache miss. The session is stored under its own getKey(),
                // which should equal the logon token so that later lookups find it.
                session = BridgeFileSystemSession.newInstance(systemUri, bridgeContext, authoringRootPath,
                    publishingRootPath, getDefaultLocale(), getSessionManager());

                // Save the session.
                addSessionByLogonToken(session.getKey(), session);
            }

            // On a hit, the existing session is returned and the bridge context, paths and locale
            // given to this builder are not applied.
            return session;
        }
	}

	// **********************************************************************

	/**
	 * The <code>AuthoringRootPathSessionParameter</code> implements a session
	 * parameter for the authoring root directory path.
	 */
	protected static final class AuthoringRootPathSessionParameter implements
			SessionParameter {
		// **********************************************************************
		// Constants
		// **********************************************************************

		/** The parameter name. */
		public static final String NAME = "authoringRootPath";

		/** The parameter display name. */
		public static final String DISPLAY_NAME = "Authoring Root Path";

		// **********************************************************************
		// Instance data
		// **********************************************************************

		/** The parameter value. */
		private String value;

		// **********************************************************************
		// Method(s) - SessionParameter implementation.
		// **********************************************************************

		public String getDefaultValue() {
			// No default, so createSession passes null, meaning no authoring directory, when the
			// value is unset.
			return null;
		}

		public String getDisplayName() {
			return DISPLAY_NAME;
		}

		public String getName() {
			return NAME;
		}

		public String getValue() {
			return value;
		}

		public void setValue(final String value) {
			this.value = value;
		}

		/**
		 * Marked required, yet createSession still accepts a null value through the default.
		 */
		public boolean isRequired() {
			return true;
		}
	}

	// **********************************************************************

	/**
	 * The <code>PublishingRootPathSessionParameter</code> implements a session
	 * parameter for the publishing root directory path.
	 */
	protected static final class PublishingRootPathSessionParameter implements
			SessionParameter {
		// **********************************************************************
		// Constants
		// **********************************************************************

		/** The parameter name. */
		public static final String NAME = "publishingRootPath";

		/** The parameter display name. */
		public static final String DISPLAY_NAME = "Publishing Root Path";

		// **********************************************************************
		// Instance data
		// **********************************************************************

		/** The parameter value. */
		private String value;

		// **********************************************************************
		// Method(s) - SessionParameter implementation.
		// **********************************************************************

		public String getDefaultValue() {
			// No default, so an unset value becomes a null publishing root.
			return null;
		}

		public String getDisplayName() {
			return DISPLAY_NAME;
		}

		public String getName() {
			return NAME;
		}

		public String getValue() {
			return value;
		}

		public void setValue(final String value) {
			this.value = value;
		}

		public boolean isRequired() {
			return true;
		}
	}

	// **********************************************************************

	/**
	 * The <code>FileSystemSessionParameters</code> implements a
	 * SessionParameters with the available file system session parameters.
	 */
	private static final class FileSystemSessionParameters implements
			SessionParameters {
		// **********************************************************************
		// Instance variables.
		// **********************************************************************

		/** The transient parameters list. */
		private final transient List<SessionParameter> parameters;

		// **********************************************************************
		// Constructor(s)
		// **********************************************************************

		/**
		 * Constructor.
		 */
		public FileSystemSessionParameters() {
			// Construct the file system session specific parameters list.
			parameters = new ArrayList<SessionParameter>();
			// The list order is authoring then publishing, which getParameters exposes.
			parameters.add(new AuthoringRootPathSessionParameter());
			parameters.add(new PublishingRootPathSessionParameter());
		}

		// **********************************************************************
		// Method(s) - SessionParameters overrides.
		// **********************************************************************

		public List<SessionParameter> getParameters() {
			return parameters;
		}

		public SessionParameter getParameterByName(final String name)
				throws SessionException.SessionParameterMissingException {
			// Search for the parameter.
			SessionParameter sessionParameter = null;
			// Linear search with case-sensitive equals. The first match wins, and a null name
			// would throw NullPointerException on equals only if a parameter name were null.
			for (SessionParameter parameter : parameters) {
				if (parameter.getName().equals(name)) {
					sessionParameter = parameter;
					break;
				}
			}
			;

			// If not found, throw an exception.
			if (sessionParameter == null) {
				// Unknown names raise this exception rather than returning null, which protects
				// createSession from null dereferences.
				throw new SessionException.SessionParameterMissingException(name);
			}
			;

			// Return the located parameter.
			return sessionParameter;
		}

		public String getParameterValueByName(final String name)
				throws SessionException.SessionParameterMissingException {
			// Locate the parameter.
			final SessionParameter sessionParameter = getParameterByName(name);

			// Return the value.
			return sessionParameter.getValue();
		}

		/**
		 * Values are written into the shared parameter instances held by this list.
		 */
		public void setParameterValueByName(final String name,
				final String value) throws SessionException.SessionParameterMissingException {
			// Locate the parameter.
			final SessionParameter sessionParameter = getParameterByName(name);

			// Set the value.
			sessionParameter.setValue(value);
		}
	}

	// **********************************************************************

	/**
	 * The "mdsfs" scheme URI parser.
	 * 
	 * mdsfs:/authoringRootPath=x1;publishingRootPath=y1 where x1 and y1 are
	 * directory paths. For example:
	 * authoringRootPath=c:/SAP/Metadata Services Packages/authoring
	 * publishingRootPath=c:/SAP/Metadata Services Packages/publishing
	 * 
	 * Note: String parameter ordering is not enforced.
	 */
	private static final class FileSystemUriParser {
		// **********************************************************************
		// Constants(s)
		// **********************************************************************

		/** The scheme delimiter character. */
		private static final char SCHEME_SEPARATOR = ':';

		/** The scheme specific prefix character. */
		private static final char SCHEME_SPECIFIC_PREFIX = '/';

		/** The parameter separation character. */
		private static final char PARAMETER_SEPARATOR = ';';

		/** The parameter name/value delimiter character. */
		private static final char PARAMETER_DELIMITER = '=';

		/** The authoring root path parameter. */
		private static final String AUTHORING_ROOT_PATH = "authoringRootPath";

		/** The authoring root parameter pattern string. */
		private static final String AUTHORING_ROOT_PATH_PATTERN = AUTHORING_ROOT_PATH
				+ '=' + "([^;]*)";

		/** The publishing root path parameter. */
		private static final String PUBLISHING_ROOT_PATH = "publishingRootPath";

		/** The publishing root parameter pattern string. */
		private static final String PUBLISHING_ROOT_PATH_PATTERN = PUBLISHING_ROOT_PATH
				+ '=' + "([^;]*)";

		/** The URI pattern. */
		private static final Pattern URI_AUTHORING_PUBLISHING_PATTERN = Pattern
				.compile(AUTHORING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR
						+ PUBLISHING_ROOT_PATH_PATTERN);

		/** The URI pattern. */
		private static final Pattern URI_PUBLISHING_AUTHORING_PATTERN = Pattern
				.compile(PUBLISHING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR
						+ AUTHORING_ROOT_PATH_PATTERN);

		/** The URI pattern. */
		private static final Pattern URI_AUTHORING_PATTERN = Pattern
				.compile(AUTHORING_ROOT_PATH_PATTERN);

		/** The URI pattern. */
		private static final Pattern URI_PUBLISHING_PATTERN = Pattern
				.compile(PUBLISHING_ROOT_PATH_PATTERN);

		/** The URI pattern. */
		private static final Pattern URI_COMMON_PATTERN = Pattern
				.compile("(..*)");

		// **********************************************************************
		// Instance data
		// **********************************************************************

		/** The scheme. */
		private final transient String scheme;

		/** The authoring root path. */
		private final transient String authoringRootPath;

		/** The publishing root path. */
		private final transient String publishingRootPath;

		// **********************************************************************
		// Constructor(s)
		// **********************************************************************

		/**
		 * Constructor
		 * 
		 * @param scheme
		 *            the URI scheme.
		 * @param authoringRootPath
		 *            the authoring root path.
		 * @param publishingRootPath
		 *            the publishing root path.
		 */
		private FileSystemUriParser(final String scheme,
				final String authoringRootPath, final String publishingRootPath) {
			this.scheme = scheme;
			this.authoringRootPath = authoringRootPath;
			this.publishingRootPath = publishingRootPath;
		}

		// **********************************************************************
		// Static Method(s)
		// **********************************************************************

		/**
		 * Returns a new instance of a <code>FileSystemUriParser</code>.
		 * 
		 * @param authoringRootPath
		 *            the authoring root path.
		 * @param publishingRootPath
		 *            the publishing root path.
		 * @return the new instance.
		 */
		public static FileSystemUriParser newFileSystemUriParser(
				final String authoringRootPath, final String publishingRootPath) {
			return new FileSystemUriParser(FS_SCHEME, authoringRootPath,
					publishingRootPath);
		}

		/**
		 * Parses the passed uriString into its components and returns a
		 * FileSystemUriParser instance. A uriString containing a colon is
		 * parsed as a scheme:/path string; otherwise the whole string is
		 * taken as the scheme and no root paths are set.
		 * 
		 * @param uriString
		 *            the uri string to be parsed.
		 * @return a newly created FileSystemUriParser instance with the parsed
		 *         components.
		 */
		public static FileSystemUriParser parseFileSystemUriString(
				final String uriString) {
			// If there's no colon, take the whole string as the scheme
			final FileSystemUriParser fileSsystemUriParser;
			// A token without ':' is kept whole as the scheme, and both roots stay null. toUri
			// still writes both keys with empty values for such a token.
			if (uriString.indexOf(SCHEME_SEPARATOR) < 0) {
				fileSsystemUriParser = new FileSystemUriParser(uriString, null,
						null);
			}
			// A token in the form written by toUri is already encoded, so it is parsed as is
			else if (uriString.startsWith(FS_SCHEME + SCHEME_SEPARATOR)) {
				fileSsystemUriParser = parseFileSystemUri(URI.create(uriString));
			}
			// This has scheme information, URL-encode it for proper decoding
			else {
				// The whole token, ':' included, is URL-encoded before URI.create. URI.create
				// throws IllegalArgumentException on malformed text, not a checked exception.
				final String encodedUriString = encodeUriString(uriString);
				final URI uri = URI.create(encodedUriString);
				fileSsystemUriParser = parseFileSystemUri(uri);
			}
			;

			return fileSsystemUriParser;
		}

		/**
		 * Parses the passed uri into its components and returns a
		 * FileSystemUriParser instance.
		 * 
		 * NOTE: the uri path can be empty, if authoring and publishing
		 * root paths were not specified.
		 * 
		 * @param uri
		 *            the uri to be parsed.
		 * @return a newly created FileSystemUriParser instance with the parsed
		 *         components.
		 */
		public static FileSystemUriParser parseFileSystemUri(final URI uri) {
			final String uriScheme = uri.getScheme();
			// An opaque URI such as "mdsfs:x" has a null path, so the scheme-specific part is used
			// instead and decoded, reversing the URL encoding applied by toUri and encodeUriString.
			// For example "+" becomes a space and "%3B" becomes ';'. A path is already decoded.
			final String decodedUriPath = uri.getPath() == null ? decodeUriString(uri
					.getSchemeSpecificPart()) : uri.getPath();
			// Only one leading '/' is removed, which matches the single prefix that toString
			// writes.
			final String trimmedPath = decodedUriPath.indexOf(SCHEME_SPECIFIC_PREFIX) == 0 ? decodedUriPath
					.substring(1)
					: decodedUriPath;
			final FileSystemUriParser fileSystemUriParser;

			// An empty path, such as "mdsfs:/", leaves both roots null rather than trying the
			// patterns.
			if (trimmedPath.length() == 0) {
				fileSystemUriParser = new FileSystemUriParser(uriScheme, null,
						null);
			} else {
				fileSystemUriParser = parseFileSystemUriPath(uriScheme,
						trimmedPath);
			}
			;

			return fileSystemUriParser;
		}

		// **********************************************************************
		// Method(s)
		// **********************************************************************

		/**
		 * Returns a new instance of a <code>FileSystemUriParser</code> for the
		 * specified uri components
		 * 
		 * @param uriScheme
		 *            the uri scheme.
		 * @param uriString
		 *            the uri path.
		 * @return a succesfully parsed instance.
		 * @throws IllegalArgumentException if the path cannot be parsed.
		 */
		public static FileSystemUriParser parseFileSystemUriPath(
				final String uriScheme, final String uriString) {
			// Authoring first.
			FileSystemUriParser fileSsystemUriParser = parseFileSystemUriPath(
					uriScheme, uriString, URI_AUTHORING_PUBLISHING_PATTERN, 1,
					2);

			// Publishing ...
			if (fileSsystemUriParser == null) {
				// Group numbers are swapped here because publishing appears first in this pattern.
				// Key order in the text is therefore free.
				fileSsystemUriParser = parseFileSystemUriPath(uriScheme,
						uriString, URI_PUBLISHING_AUTHORING_PATTERN, 2, 1);
			}
			;

			// Authoring only ...
			if (fileSsystemUriParser == null) {
				// The single-key patterns use a full match and stop at ';', so they only accept
				// text with exactly one key and no separator. Trying the two-key forms first is
				// what lets "authoringRootPath=a;publishingRootPath=b" yield two roots.
				fileSsystemUriParser = parseFileSystemUriPath(uriScheme,
						uriString, URI_AUTHORING_PATTERN, 1, 0);
			}
			;

			// Publishing only ...
			if (fileSsystemUriParser == null) {
				fileSsystemUriParser = parseFileSystemUriPath(uriScheme,
						uriString, URI_PUBLISHING_PATTERN, 0, 1);
			}

			// Common ...
			if (fileSsystemUriParser == null) {
				// Catch-all: any non-empty single-line text is taken whole as both roots. For
				// example "data/pkgs" gives authoring "data/pkgs" and publishing "data/pkgs". A
				// repeated key such as "authoringRootPath=a;authoringRootPath=b" fails every keyed
				// pattern and also lands here, so both roots become that whole string.
				fileSsystemUriParser = parseFileSystemUriPath(uriScheme,
						uriString, URI_COMMON_PATTERN, 1, 1);
			}

			if (fileSsystemUriParser == null) {
				// Reached only when even the catch-all pattern fails, which happens for text
				// holding a line terminator, since '.' does not match one.
				throw new IllegalArgumentException(uriString);
			}
			;

			return fileSsystemUriParser;
		}

		/**
		 * Returns the scheme that the uri was constructed with.
		 * 
		 * @return the scheme of the uri.
		 */
		public String getScheme() {
			return scheme;
		}

		/**
		 * Returns the authoringRootPath that the uri was constructed with.
		 * 
		 * @return the authoringRootPath value of the uri.
		 */
		public String getAuthoringRootPath() {
			return authoringRootPath;
		}

		/**
		 * Returns the publishingRootPath that the uri was constructed with.
		 * 
		 * @return the publishingRootPath value of the uri.
		 */
		public String getPublishingRootPath() {
			return publishingRootPath;
		}

		/**
		 * Returns the java.net.URI representing this URI.
		 * @return the URI that this FileSystemUriParser represents.
		 * @throws URISyntaxException if the encoding is not well formed.
		 */
		public URI toUri() throws URISyntaxException {
			// The scheme-specific text is URL-encoded as UTF-8 first. parseFileSystemUri decodes
			// the path again, so separators and spaces in the root paths survive the round trip.
			final String encodedUriString = encodeUriString(toString());
			// The fragment is null, so the URI holds only the scheme and the encoded
			// scheme-specific part.
			return new URI(scheme, encodedUriString, null);
		}

		/**
		 * Returns a String representation of this Uri.
		 * 
		 * @return the string representing this Uri.
		 */
		public String toString() {
			// Both keys are always written, even when a root is null. Null and "" therefore give
			// the same text "/authoringRootPath=;publishingRootPath=", and with it the same logon
			// token and shared session. Parsing that text back yields "" for each root, not null.
			final StringBuilder schemeSpecificPart = new StringBuilder();

			// Scheme specific prefix.
			schemeSpecificPart.append(SCHEME_SPECIFIC_PREFIX);

			// Authoring root path.
			schemeSpecificPart.append(AUTHORING_ROOT_PATH)
					.append(PARAMETER_DELIMITER);
			if (authoringRootPath != null) {
				schemeSpecificPart.append(authoringRootPath);
			}
			;

			// Parameter separator.
			schemeSpecificPart.append(PARAMETER_SEPARATOR);

			// Publishing root path.
			schemeSpecificPart.append(PUBLISHING_ROOT_PATH).append(
					PARAMETER_DELIMITER);
			if (publishingRootPath != null) {
				schemeSpecificPart.append(publishingRootPath);
			}
			;

			return schemeSpecificPart.toString();
		}

		/**
		 * URL encodes the specified uri string.
		 * 
		 * @param uriString
		 *            the string to be encoded.
		 * @return the URL encoded value of the uri string.
		 */
		private static String encodeUriString(final String uriString) {
			try {
				return URLEncoder.encode(uriString,
						URI_ENCODING);
			} catch (UnsupportedEncodingException eUnsupportedEncoding) {
				// UTF-8 is a charset every Java platform must support, so this wrap is not
				// expected to be reached.
				throw new RuntimeException(eUnsupportedEncoding);
			}
		}

		/**
		 * URL decodes the specified uri string.
		 * 
		 * @param uriString
		 *            the string to be decoded.
		 * @return the URL decoded value of the uri string.
		 */
		private static String decodeUriString(final String uriString) {
			try {
				return URLDecoder.decode(uriString,
						URI_ENCODING);
			} catch (UnsupportedEncodingException eUnsupportedEncoding) {
				// As with encoding, UTF-8 support is required by the platform, so this branch is
				// not expected in practice.
				throw new RuntimeException(eUnsupportedEncoding);
			}
		}

		/**
		 * Helper utility that creates a <code>FileSystemUriParser</code> for
		 * the specified scheme, uri, pattern and pattern groups.
		 * 
		 * @param uriScheme
		 *            the uri scheme.
		 * @param uriString
		 *            the uri string that will be matched to the pattern.
		 * @param uriPattern
		 *            the pattern to be matched.
		 * @param authoringRootPathGroup
		 *            the authoring root path pattern group.
		 * @param publishingRootPathGroup
		 *            the publishing root path pattern group.
		 * @return a succesfully parsed instance or null if the parse failed.
		 */
		private static FileSystemUriParser parseFileSystemUriPath(
				final String uriScheme, final String uriString,
				final Pattern uriPattern, final int authoringRootPathGroup,
				final int publishingRootPathGroup) {
			// Create the parser.
			FileSystemUriParser fileSsystemUriParser = null;

			// Match the pattern.
			final Matcher matcher = uriPattern.matcher(uriString);

			// If it matches, parse the parameters.
			String authoringRootPath = null;
			String publishingRootPath = null;
			// matches() requires the whole string to fit the pattern, not just a prefix. A group
			// index of 0 means that root is left null, so group 0, the whole match, is never read
			// as a path.
			if (matcher.matches()) {
				// Get the authoring directory.
				if (authoringRootPathGroup > 0) {
					authoringRootPath = matcher.group(authoringRootPathGroup);
				}
				;

				// Get the publishing directory ...
				if (publishingRootPathGroup > 0) {
					publishingRootPath = matcher
							.group(publishingRootPathGroup);
				}
				;

				// Create the parser.
				fileSsystemUriParser = new FileSystemUriParser(uriScheme,
						authoringRootPath, publishingRootPath);
			}
			;

			// Return the parser.
			return fileSsystemUriParser;
		}
	}

	// **********************************************************************

	/**
	 * The <code>FileSystemInprocSession</code> implements a ISession for the
	 * Bridge filesystem.inproc deployment.
	 */
	public static final class FileSystemInprocSession implements ISession {
		// **********************************************************************
		// Constants.
		// **********************************************************************

		/** The serialVersionUID. */
		private static final long serialVersionUID = 1L;

		/** The BI connection mode parameter identifier. */
		public static final String CONNECTION_MODE = "connectionMode";

		/** The serialized session parameter identifier. */
		public static final String SERIALIZED_SESSION = "serialized.session";

		// **********************************************************************
		// Instance data
		// **********************************************************************

		/** The authoring root directory. */
		private final transient String authoringRootPath;

		/** The publishing root directory. */
		private final transient String publishingRootPath;

		// **********************************************************************
		// Constructor(s).
		// **********************************************************************

		/**
		 * Constructor.
		 * 
		 * @param params
		 *            The inproc context parameters.
		 */
		public FileSystemInprocSession(final ContextParams params) {
			// Obtain the reference to the authoring root path.
			authoringRootPath = (String) params
					.getValue(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH);

			// Obtain the reference to the publishing root path.
			publishingRootPath = (String) params
					.getValue(AbstractBridgeFileSystemScheme.PUBLISHING_ROOT_PATH);
		}

		// **********************************************************************
		// Method(s)
		// **********************************************************************

		public String getID() {
			// The ID is the unencoded scheme-specific text without the scheme.
			// createByBridgeContext uses it as the logon token, while createByPaths uses the full
			// encoded URI string.
			final FileSystemUriParser fileSystemUriParser = FileSystemUriParser
					.newFileSystemUriParser(authoringRootPath,
							publishingRootPath);
			// Null roots appear as empty values here, as toString always writes both keys.
			return fileSystemUriParser.toString();
		}

		/**
		 * Returns the properties that represent this session.
		 * 
		 * @return a set of properties that represent this session.
		 */
		public Properties getProperties() {
			// Construct the properties.
			final Properties properties = new Properties();

			// The application container scheme name.
			properties.put(BridgeFileSystemInprocScheme.CONFIG_NAME.getName(), "");

			// The authoring root directory.
			if (authoringRootPath != null) {
				// A root key is left out of the properties when that root is null, rather than
				// being stored with an empty value.
				properties.put(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH.getName(),
						authoringRootPath);
			}
			;

			// The publishing root directory.
			if (publishingRootPath != null) {
				properties.put(AbstractBridgeFileSystemScheme.PUBLISHING_ROOT_PATH.getName(),
						publishingRootPath);
			}
			;

			// The connection mode.
			properties.put(CONNECTION_MODE, "WORKGROUP");

			// The session identifier.
			properties.put(SERIALIZED_SESSION, "Workgroup");

			return properties;
		}

		/**
		 * Destroys this ISession instance.
		 */
		public void destroy() {
			// Does nothing.
		}

		/**
		 * Returns an adapter with the specified type.
		 * 
		 * @param type
		 *            the type of adapter to be returned.
		 * @return always null.
		 */
		public <T> T getAdapter(Class<T> type) {
			// No adapters are offered, so callers must handle a null result for every type.
			return null;
		}

		// **********************************************************************
		// Method(s) - Helpers.
		// **********************************************************************

		/**
		 * Returns the authoring rootDir..
		 * 
		 * @return the authoring rootDir or null if one not specified.
		 */
		public String getAuthoringRootPath() {
			return authoringRootPath;
		}

		/**
		 * Returns the publishing rootDir..
		 * 
		 * @return the publishing rootDir or null if one not specified.
		 */
		public String getPublishingRootPath() {
			return publishingRootPath;
		}
	}
}
