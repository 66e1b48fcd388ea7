package com.torvevia.mds.repository.filesystem;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides Filesystem based session.
 * */
public class FSSessionManager extends AbstractSessionManager {

    public static final String FS_SCHEME = "mdsfs";
    private static final String RESOURCE_NAME = FSSessionManager.class.getName();
    private static final String URI_ENCODING = "UTF-8";
    private static final long serialVersionUID = 1L;
    private static final FSSessionManager INSTANCE = new FSSessionManager();

    
    public FSSessionManager() {
        super(RESOURCE_NAME);
    }

    public final static FSSessionManager getInstance() {
        return INSTANCE;
    }

    @Override
    public ManagedSession createSession(SessionParameters parameters, Locale defaultLocale) throws SessionException {
        // Throws SessionParameterMissingException when either parameter is absent. A parameter
        // whose value was set to null falls back to its default, which is also null for both root
        // paths because neither predefines one.
        SessionParameter authoringRootPathParam = parameters.getParameterByName(AuthoringRootPathSessionParameter.NAME);
        SessionParameter publishingRootPathParam = parameters.getParameterByName(PublishingRootPathSessionParameter.NAME);
        // The value starts out equal to the default, so this fallback only matters after
        // setValue(null) has been called.
        String authoringRootPath = authoringRootPathParam.getValue() == null ? authoringRootPathParam.getDefaultValue() : authoringRootPathParam.getValue();
        String publichingRootPath = publishingRootPathParam.getValue() == null ? publishingRootPathParam.getDefaultValue() : publishingRootPathParam.getValue();
        return createByPaths(authoringRootPath, publichingRootPath, defaultLocale);
    }

    @Override
    public ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale) throws SessionException {
        throw new SessionException.NativeSessionMissingException();
    }

    public ManagedSession createByUri(URI uri, Locale defaultLocale) throws SessionException {
        // Only the path (or, when there is none, the scheme-specific part) is read, so the scheme
        // of the given URI is ignored and the session is always built with the FS_SCHEME scheme.
        FsUriParser parser = FsUriParser.parseFsUri(uri);
        return createByPaths(parser.getAuthoringRootPath(), parser.getPublishingRootPath(), defaultLocale);
    }
 


    @Override
    protected final ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale) throws SessionException {

        // A token that does not start with FS_SCHEME is taken as a plain path and used for both
        // roots. A token equal to FS_SCHEME with no ':' yields two null roots.
        FsUriParser parser = FsUriParser.parseFsUriString(logonToken);
        String authoringRootPath = parser.getAuthoringRootPath();
        String publishingRootPath = parser.getPublishingRootPath();
        URI uri;
        try {
            // The URI is rebuilt from the parsed paths rather than taken from the token, so
            // equivalent tokens give the same URI.
            uri = parser.toUri();
        } catch (URISyntaxException e) {
            throw new SessionException.InvalidLogonTokenException(parser.toString(), e);
        }
        // Unlike createByPaths, this bypasses the builder, so the session is not looked up in or
        // registered by logon token here.
        return FSSession.newInstance(uri, authoringRootPath, publishingRootPath, defaultLocale, this);
    }

    @Override
    protected final ManagedSession createBySerializedSessionInternal(String serializedSession, String logonToken, Locale defaultLocale) throws SessionException {
        throw new UnsupportedOperationException();
    }

    @Override
    public SessionParameters getSessionParameters() {
        return new FSSessionParameters();
    }

    
    /**
     * Creates new managed session.
     * @param authoringRootPath The authoring root path.
     * @param publishingRootPath The publishing root path.
     * @param defaultLocale The default locale for session.
     * @return The managed session.
     * @throws SessionException If there is a problem.
     */
    public ManagedSession createByPaths(String authoringRootPath, String publishingRootPath, Locale defaultLocale) throws SessionException {
        // The logon token is the canonical URI string, so the same pair of paths always maps to
        // the same token and reuses a cached session.
        FsUriParser parser = FsUriParser.newFsUriParser(authoringRootPath, publishingRootPath);
        URI systemUri = null;
        try {
            systemUri = parser.toUri();
        } catch (URISyntaxException e) {
            throw new SessionException.InvalidLogonTokenException(parser.toString(), e);
        }
        // For example, paths "a" and "b" give the scheme-specific part
        // "/authoringRootPath=a;publishingRootPath=b", which is URL-encoded so that '/', '=' and
        // ';' become %2F, %3D and %3B.
        String logonToken = systemUri.toString();
        FileSystemManagedSessionBuilder sessionBuilder = new FileSystemManagedSessionBuilder(this, logonToken, systemUri, authoringRootPath,
                        publishingRootPath, defaultLocale);
        return createManagedSession(sessionBuilder);
    }
    
    /**
     * Carries the arguments createManagedSession needs to build an FSSession when no session is
     * yet cached under the logon token.
     */
    private static final class FileSystemManagedSessionBuilder extends AbstractManagedSessionBuilder {

        private final URI systemUri;
        private final String  authoringRootPath;
        private final String  publishingRootPath;

        protected FileSystemManagedSessionBuilder(FSSessionManager sessionManager, String logonToken, URI systemUri, String authoringRootPath, String publishingRootPath,
                Locale defaultLocale) {
            super(sessionManager, logonToken, defaultLocale);
            this.systemUri = systemUri;
            this.authoringRootPath = authoringRootPath;
            this.publishingRootPath = publishingRootPath;
        }

        /* (non-Javadoc)
         * @see com.torvevia.dsl.framework.session.AbstractSessionManager.AbstractManagedSessionBuilder#createManagedSession()
         */
        @Override
        public ManagedSession createManagedSession() throws SessionException {
            // A session already registered under this logon token is returned as is, so a second
            // call with the same paths shares the first session.
            ManagedSession session = getSessionByLogonToken();
            if (session == null) {
                session = FSSession.newInstance(systemUri, authoringRootPath, publishingRootPath,
                                getDefaultLocale(), this.getSessionManager());
                // The session is cached under its own key, which is taken to match the logon token
                // it was looked up by.
                this.addSessionByLogonToken(session.getKey(), session);
            }
            return session;
        }
        
        
    }
    
    /**
     * Holds a mutable value that starts equal to the default. Only the name, display name,
     * required flag and default are fixed.
     */
    protected static class PredefinedSessionParameter implements SessionParameter {

        private final String  name;
        private final String  display;
        private final boolean required;
        private final String  defaultValue;
        private String        value;

        private PredefinedSessionParameter(String name, String display, boolean required, String defaultValue) {
            super();
            this.name = name;
            this.display = display;
            this.required = required;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        private PredefinedSessionParameter(String name, String display, boolean required) {
            this(name, display, required, null);
        }

        @Override
        public String toString() {
            return String.format("%s='%s'", name, value);
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

        @Override
        public String getDisplayName() {
            return display;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public boolean isRequired() {
            return required;
        }
    }
    
    /**
     * This class predefines the authoring root path session parameter used by {@link FSSessionManager}.
     */
    final static class AuthoringRootPathSessionParameter extends PredefinedSessionParameter {

        public static final String NAME = "authoringRootPath";
        private static final String DISPLAY_NAME = "Authoring Root Path";
        private static final boolean REQURED = true;

        private AuthoringRootPathSessionParameter() {
            super(NAME, DISPLAY_NAME, REQURED);
        }
        
        public static SessionParameter make() {
            return new AuthoringRootPathSessionParameter();
        }

    }

    /**
     * This class predefines the publishing root path session parameter used by {@link FSSessionManager}.
     */
    final static class PublishingRootPathSessionParameter extends PredefinedSessionParameter {

        public static final String NAME = "publishingRootPath";
        private static final String DISPLAY_NAME = "Publishing Root Path";
        private static final boolean REQURED = true;

        private PublishingRootPathSessionParameter() {
            super(NAME, DISPLAY_NAME, REQURED);
        }

        public static SessionParameter make() {
            return new PublishingRootPathSessionParameter();
        }
    }

    /**
     * This class predefines the client type session parameter.
     */
    final static class ClientTypeSessionParameter extends PredefinedSessionParameter {

        public static final String NAME = "session.clientType";
        private static final String DISPLAY_NAME = "Client Type";
        private static final boolean REQURED = true;

        private ClientTypeSessionParameter() {
            super(NAME, DISPLAY_NAME, REQURED);
        }

        public static SessionParameter make() {
            return new ClientTypeSessionParameter();
        }

    }

    private static final class FSSessionParameters implements SessionParameters {
        /**
         * A new list is built per FSSessionParameters instance, so values set on one instance do
         * not affect another.
         */
        private final transient List<SessionParameter> parameters = new ArrayList<SessionParameter>();

        public FSSessionParameters() {
            parameters.add(AuthoringRootPathSessionParameter.make());
            parameters.add(PublishingRootPathSessionParameter.make());
            parameters.add(ClientTypeSessionParameter.make());
        }

        @Override
        public List<SessionParameter> getParameters() {
            return parameters;
        }

        /**
         * Matching is by exact, case-sensitive name; an unknown name throws instead of returning
         * null.
         */
        @Override
        public SessionParameter getParameterByName(String parameterName) throws SessionException.SessionParameterMissingException {
            SessionParameter parameter = null;
            for (SessionParameter p : parameters) {
                if (p.getName().equals(parameterName)) {
                    parameter = p;
                    break;
                }
            }
            if (parameter == null) {
                throw new SessionException.SessionParameterMissingException(parameterName);
            }
            return parameter;
        }

        @Override
        public String getParameterValueByName(String parameterName) throws SessionException.SessionParameterMissingException {
            SessionParameter parameter = getParameterByName(parameterName);
            return parameter.getValue();
        }

        @Override
        public void setParameterValueByName(String parameterName, String value) throws SessionException.SessionParameterMissingException {
            SessionParameter parameter = getParameterByName(parameterName);
            parameter.setValue(value);
        }

    }
    
    
    /**
     * This class determines the authoring and publishing root paths for
     * the given system URI.
     */
    private static final class FsUriParser {

        private static final char SCHEME_SEPARATOR = ':';
        private static final char SCHEME_SPECIFIC_PREFIX = '/';
        private static final char PARAMETER_SEPARATOR = ';';
        private static final char PARAMETER_DELIMITER = '=';

        private static final String AUTHORING_ROOT_PATH = AuthoringRootPathSessionParameter.NAME;
        /**
         * Each value runs up to the next ';', so a path containing ';' cannot be parsed back
         * unchanged.
         */
        private static final String AUTHORING_ROOT_PATH_PATTERN = AUTHORING_ROOT_PATH + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";
        private static final String PUBLISHING_ROOT_PATH = PublishingRootPathSessionParameter.NAME;
        private static final String PUBLISHING_ROOT_PATH_PATTERN = PUBLISHING_ROOT_PATH + PARAMETER_DELIMITER + "([^" + PARAMETER_SEPARATOR + "]*)";

        private static final Pattern URI_AUTHORING_PUBLISHING_PATTERN = Pattern.compile(AUTHORING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR + PUBLISHING_ROOT_PATH_PATTERN);
        private static final Pattern URI_PUBLISHING_AUTHORING_PATTERN = Pattern.compile(PUBLISHING_ROOT_PATH_PATTERN + PARAMETER_SEPARATOR + AUTHORING_ROOT_PATH_PATTERN);
        private static final Pattern URI_AUTHORING_PATTERN = Pattern.compile(AUTHORING_ROOT_PATH_PATTERN);
        private static final Pattern URI_PUBLISHING_PATTERN = Pattern.compile(PUBLISHING_ROOT_PATH_PATTERN);
        /**
         * This is the fallback; it matches any non-empty string, which becomes both roots.
         */
        private static final Pattern URI_COMMON_PATTERN = Pattern.compile("(..*)");

        private final transient String authoringRootPath;
        private final transient String publishingRootPath;
        private final transient String scheme;

        /**
         * Constructor.
         * 
         * @param scheme
         *            the URI scheme
         * @param authoringRootPath
         *            the authoring root path
         * @param publishingRootPath
         *            the publishing root path
         */
        private FsUriParser(String scheme, String authoringRootPath, String publishingRootPath) {
            super();
            this.scheme = scheme;
            this.authoringRootPath = authoringRootPath;
            this.publishingRootPath = publishingRootPath;
        }

        public static FsUriParser newFsUriParser(String authoringRootPath, String publishingRootPath) {
            return new FsUriParser(FS_SCHEME, authoringRootPath, publishingRootPath);
        }

        /**
         * Returns the paths parsed from the specified URI string. The paths are
         * parsed in case the processed URI is of the form mdsfs:. The paths are
         * configured to the same value as the specified URI in case the
         * specified URI is a simple path, such as c:/foo.
         * 
         * @param uri
         *            the uri to parse
         * @return the paths configured according to the specified URI
         */
        public final static FsUriParser parseFsUriString(String uri) {
            FsUriParser parser;
            // Matching is on the prefix only, so a plain path that happens to start with FS_SCHEME
            // is also parsed as a URI.
            if (uri.startsWith(FS_SCHEME)) {
                if (uri.indexOf(SCHEME_SEPARATOR) >= 0) {
                    // URI.create throws IllegalArgumentException on a string that is not a valid
                    // URI.
                    parser = parseFsUri(URI.create(uri));
                } else {
                    parser = new FsUriParser(FS_SCHEME, null, null);
                }
            } else if (uri.indexOf(SCHEME_SPECIFIC_PREFIX) == 0
                            && URI_AUTHORING_PUBLISHING_PATTERN.matcher(uri.substring(1)).matches()) {
                // the scheme-specific part alone, the identifier of a file-system session of the SDK
                parser = parseFsUriPath(FS_SCHEME, uri.substring(1));
            } else {
                parser = new FsUriParser(FS_SCHEME, uri, uri);
            }
            return parser;
        }

        /**
         * Returns the paths parsed from the specified URI.
         * 
         * @param uri
         *            the uri to parse
         * @return the paths parsed from the specified URI
         */
        public final static FsUriParser parseFsUri(URI uri) {
            String scheme = uri.getScheme();
            // An opaque URI such as "mdsfs:%2F..." has a null path, so the scheme-specific part is
            // used instead. It is decoded before matching, so the encoded separators produced by
            // toUri become real '/', '=' and ';' here. A path is already decoded.
            String uriSpecificPart = uri.getPath() == null
                    ? decodeUriString(uri.getSchemeSpecificPart()) : uri.getPath();
            // The single leading '/' written by toString is stripped so that the patterns can
            // match from the key name.
            if (uriSpecificPart.indexOf(SCHEME_SPECIFIC_PREFIX) == 0) {
                uriSpecificPart = uriSpecificPart.substring(1);
            }
            FsUriParser parser;
            if (uriSpecificPart.length() == 0) {
                parser = new FsUriParser(scheme, null, null);
            } else {
                parser = parseFsUriPath(scheme, uriSpecificPart);
            }
            return parser;
        }

        /**
         * Returns the paths parsed from the specified URI scheme-specific part.
         * The paths are parsed in case the processed URI is of the form
         * mdsfs:..., with the root path properties available.
         * Otherwise the paths are configured to the same value after
         * attempting to parse the specified URI as a URI path.
         * 
         * @param uriSsp
         *            the scheme-specific part of the uri to parse
         * @return
         *            The paths configured according to the specified URI.
        */
        public final static FsUriParser parseFsUriPath(String scheme, String uriSsp) {
            // The patterns are tried from most to least specific, and the first full match wins. A
            // string with only one key fills that root and leaves the other null. Any other
            // non-empty text falls through to the common pattern and fills both roots.
            FsUriParser parser;
            parser = parseFsUriPath(scheme, uriSsp, URI_AUTHORING_PUBLISHING_PATTERN, 1, 2);
            if (parser == null) {
                parser = parseFsUriPath(scheme, uriSsp, URI_PUBLISHING_AUTHORING_PATTERN, 2, 1);
            }
            if (parser == null) {
                parser = parseFsUriPath(scheme, uriSsp, URI_AUTHORING_PATTERN, 1, 0);
            }
            if (parser == null) {
                parser = parseFsUriPath(scheme, uriSsp, URI_PUBLISHING_PATTERN, 0, 1);
            }
            if (parser == null) {
                parser = parseFsUriPath(scheme, uriSsp, URI_COMMON_PATTERN, 1, 1);
            }
            if (parser == null) {
                // This is reached only on empty input, which parseFsUri already handles by
                // producing null paths.
                throw new IllegalArgumentException(uriSsp);
            }
            return parser;
        }

        public String getScheme() {
            return scheme;
        }

        /**
         * Returns the authoring root path parsed from the URI.
         * @return The authoring root path parsed from the URI.
         */
        public String getAuthoringRootPath() {
            return authoringRootPath;
        }

        /**
         * Returns the publishing root path parsed from the URI.
         * @return The publishing root path parsed from the URI.
         */
        public String getPublishingRootPath() {
            return publishingRootPath;
        }

        /**
         * This method returns the URI of this Filesystem instance by assembling
         * the schemed specific part from the authoring and publishing
         * properties, using the Filesystem URI scheme.
         * 
         * @return The URI of this Filesystem instance.
         * @throws URISyntaxException
         *             Illegal character(s) in the schemeless specific part.
         */
        public URI toUri() throws URISyntaxException {
            // The whole string is encoded, including the leading '/', so the resulting URI is
            // opaque. Spaces become '+', which decodeUriString turns back into spaces.
            String ssp = encodeUriString(toString());
            return new URI(scheme, ssp, null);
        }

        /**
         * Returns this instance in a string, which is used as the Schemeless
         * Specific Part of the URI.
         * 
         * @return The schemeless specific part of the URI.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(SCHEME_SPECIFIC_PREFIX);
            {
                sb.append(AUTHORING_ROOT_PATH).append(PARAMETER_DELIMITER);
                // A null root is written as an empty value, so parsing the string back gives ""
                // rather than null.
                if (authoringRootPath != null) {
                    sb.append(authoringRootPath);
                }
            }
            sb.append(PARAMETER_SEPARATOR);
            {
                sb.append(PUBLISHING_ROOT_PATH).append(PARAMETER_DELIMITER);
                if (publishingRootPath != null) {
                    sb.append(publishingRootPath);
                }
            }
            return sb.toString();
        }

        /**
         * Encode the specified URI path-string, in the URI encoding scheme.
         * 
         * @param uriString
         *            the string to be encoded
         * @return The encoded string.
         */
        private final static String encodeUriString(String uriString) {
            try {
                return URLEncoder.encode(uriString, URI_ENCODING);
            } catch (UnsupportedEncodingException e) {
                // Should NEVER happen
                throw new RuntimeException(e);
            }
        }

        /**
         * Decode the specified URI path-string, in the URI encoding scheme.
         * 
         * @param uriString
         *            the string to be decoded
         * @return The decoded string.
         */
        private final static String decodeUriString(String uriString) {
            try {
                return URLDecoder.decode(uriString, URI_ENCODING);
            } catch (UnsupportedEncodingException e) {
                // Should NEVER happen
                throw new RuntimeException(e);
            }
        }

        /**
         * Parses the specified pattern to model the specified uri. The pattern
         * must be based on two capturing groups indicating the position of the
         * authoring root path and publishing root path respectively.
         * 
         * @param scheme
         *            the scheme to capture from the uri
         * @param uriSsp
         *            the scheme-specific part of the uri to model
         * @param pattern
         *            the pattern to match with
         * @param authoringRootPathGroup
         *            the position of the group used to capture
         *            the authoring root path value
         * @param publisihingRootPadtHGroup
         *            the position of the group used to capture
         *            the publishing root path value
         * @return
         *         The model of the specified uri.
        */
        private final static FsUriParser parseFsUriPath(String scheme, String uriSsp, Pattern pattern, int authoringRootPathGroup, int publisihingRootPadtHGroup) {
            FsUriParser parser = null;
            Matcher matcher = pattern.matcher(uriSsp);
            String authoringRootPath = null;
            String publishingRootPath = null;
            if (matcher.matches()) {
                // A group index of 0 or less means that path is not captured by this pattern and
                // stays null.
                if (authoringRootPathGroup > 0) {
                    authoringRootPath = matcher.group(authoringRootPathGroup);
                }
                if (publisihingRootPadtHGroup > 0) {
                    publishingRootPath = matcher.group(publisihingRootPadtHGroup);
                }
                parser = new FsUriParser(scheme, authoringRootPath, publishingRootPath);
            }
            return parser;
        }
    }
}
