package com.torvevia.mds.repository;

import com.torvevia.dsl.commons.resource.UriChecker;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Toolkit to manage internal uri syntax. All the tools to manipulate internal
 * uri syntax will be added to this toolkit.
 */
public class UriToolKit {

    /**
     * Charset used for url encoding
     */
    private static final String ENCODING = "UTF-8";
    private static final String EMPTY_STRING = "";

    /**
     * Internal user info format for a cms connection.
     */
    private static final String USER_INFO_FORMAT = "%s:%s;authMode=%s";

    /**
     * Standard CMS URI parameter names
     */
    public static final String REPOSITORY_TYPE = "Type";
    public static final String REPOSITORY_HOSTNAME = "HostName";
    public static final String REPOSITORY_AUTH = "Auth";
    public static final String REPOSITORY_LOGIN = "Login";
    public static final String REPOSITORY_PASSWORD = null;
    public static final String REPOSITORY_HOST_PORT = "Port";

    /**
     * Characters used to separate & identify levels in URIs.
     */
    private static final String STRING_SEPARATOR = ":";
    private static final String UNIX_STRING_PATH_SEPARATOR = "/";
    private static final char UNIX_PATH_SEPARATOR = '/';
    private static final char WINDOWS_PATH_SEPARATOR = '\\';

    /**
     * Patterns and group indexes used for cms URI decomposition
     */
    private static final String TYPE_PATTERN = "(.*)://";
    private static final int TYPE_GROUP = 1;
    private static final String USER_PATTERN = "(.[^:;@]*)";
    private static final int USER_GROUP = 2;
    private static final String PASSWORD_PATTERN = ":?([^;@]*)";
    private static final int PASSWORD_GROUP = 3;
    private static final String AUTHMODE_PATTERN = ";authMode=([^@]*)";
    private static final int AUTHMODE_GROUP = 4;
    private static final String AUTHMODE_DEFAULT = "secEnterprise";
    private static final String HOST_PATTERN = "@([^/#]*)";
    private static final int HOST_GROUP = 5;

    private static final String EXTENSION_SEPARATOR = ".";

    /**
     * Pattern that matches the CMS internal URI format.
     */
    private static final Pattern URI_PATTERN;

    /* static initializator to intialize fixed data */
    static {

        // The five capture groups line up with TYPE_GROUP to HOST_GROUP, so changing the
        // expression means renumbering those constants. The ";authMode=" literal is required, so a
        // URI without it never matches and newCmsConnection rejects it.
        URI_PATTERN = Pattern.compile("(.*)://(.[^:;@]*):?([^;@]*)"
                + ";authMode=([^@]*)@([^/#]*).*");
    }

    /**
     * @param uriType
     * @param userName
     * @param userPassword
     * @param authMode
     * @param host
     */
    private UriToolKit(final String uriType, final String userName,
            final String userPassword, final String authMode,
            final String host) {

        // uriType is accepted but not stored; only user, password, auth mode and host are kept.
        this.userName = userName;
        this.userPassword = userPassword;
        this.authMode = authMode;
        this.host = host;
    }

    /**
     * Create a new UriToolkit instance that breaks the cms uri into its parts.
     * 
     * @param uri
     * @throws IllegalArgumentException
     *             if the uri is not a cms one
     */
    public static UriToolKit newCmsConnection(final URI uri) {

        final String uriString = uri.toString();

        // The whole string must match, not just a prefix; anything after the host that starts with
        // "/" or "#" is absorbed by the trailing ".*".
        final Matcher m = URI_PATTERN.matcher(uriString);
        if (m.matches()) {
            final String uriType = m.group(TYPE_GROUP);
            final String userName = m.group(USER_GROUP);
            final String userPassword = m.group(PASSWORD_GROUP);
            final String authMode = m.group(AUTHMODE_GROUP);
            final String host = m.group(HOST_GROUP);

            return new UriToolKit(uriType, userName, userPassword,
                    authMode.length() == 0 ? AUTHMODE_DEFAULT : authMode, host);
        }

        /* uri is not a cms one. */
        throw new IllegalArgumentException();
    }

    /**
     * Create a new URI without password parameter. If "?#" is present we
     * remove it for keep uri clean.
     * 
     * @param type
     * @param login
     * @param auth
     * @param host
     * @param port
     * @throws URISyntaxException
     */
    public static URI getUriWithoutPassword(final String type,
            final String login, final String auth, final String host,
            final int port) throws URISyntaxException {

        // The password slot is filled with an empty string, so the formatted user info starts as
        // "login:;authMode=auth" and cleanUserInfo turns it into "login;authMode=auth".
        return getUriWithoutLastSegment(new URI(type, createUserInfo(login,
                auth), host, port, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING));
    }

    /**
     * Create a new URI with the given password parameter. If "?#" is present
     * we remove it for keep uri clean.
     * 
     * @param uri
     * @param password
     * @throws URISyntaxException
     */
    public static URI getUriWithPassword(final URI uri, final String password)
            throws URISyntaxException {

        // Throws IllegalArgumentException when the URI lacks the ";authMode=" user-info form,
        // before any new URI is built.
        final UriToolKit uriToolKit = newCmsConnection(uri);
        final String userInfo = createUserInfo(uriToolKit.getUserName(),
                password, uriToolKit.getAuthMode());

        // Scheme, host and port come from the given URI, while the user name and auth mode come
        // from the parsed user info; any path, query or fragment of the original is dropped.
        return UriToolKit.getUriWithoutLastSegment(new URI(uri.getScheme(),
                userInfo, uri.getHost(), uri.getPort(), EMPTY_STRING,
                EMPTY_STRING, EMPTY_STRING));
    }

    /*
     * Clean the uri removing the "?#" expression if present.
     */
    private static URI getUriWithoutLastSegment(final URI uri)
            throws URISyntaxException {

        final URI uriWithoutlastSegment;

        // Passing empty strings for path, query and fragment to the URI constructor leaves a
        // trailing "?#" in the result, which is stripped here.
        if (uri.toASCIIString().contains("?#")) {
            // replaceAll takes a regular expression, so the "?" must be escaped to be taken
            // literally.
            uriWithoutlastSegment = new URI(uri.toString().replaceAll("\\?#",
                    EMPTY_STRING));
        } else {
            uriWithoutlastSegment = uri;
        }
        return uriWithoutlastSegment;
    }

    /**
     * 
     * @return URL-based encoded username. Use {@link URLDecoder} before passing
     *         this to the business objects CMS.
     */
    public String getUserName() {

        return this.userName;
    }

    /**
     * 
     * @return URL-based encoded password. Use {@link URLDecoder} before passing
     *         this to the business objects CMS.
     */
    public String getUserPassword() {

        return this.userPassword;
    }

    public String getAuthMode() {

        return this.authMode;
    }

    public String getHost() {

        return this.host;
    }

    /**
     * A path is separated with the "/" or "\" characters, so we must replace
     * the "\" by "/". If the uri is encoded, it is decoded using UTF-8
     * encoding before doing some operations.
     * 
     * @param uri
     * @return the document ordered list of path names found inside the uri.
     */
    public static List<String> getPathSegments(final URI uri) {
        String decodedUniversePath = null;

        try {
            // The string is decoded only when UriChecker reports it as encoded, so percent
            // sequences in an unencoded string are left untouched.
            UriChecker uriChecker = new UriChecker(uri.toString());
            boolean isEncoded = uriChecker.isEncodedUri();
            if (isEncoded) {
                decodedUniversePath = URLDecoder.decode(uri.toString(),
                        ENCODING);
            } else {
                decodedUniversePath = uri.toString();
            }
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            // UTF-8 support is required of every Java platform, so this checked exception is
            // wrapped as unchecked.
            throw new RuntimeException(unsupportedEncodingException);
        }

        return getPathSegments(decodedUniversePath);
    }

    /**
     * Removes everything up to the first ":" and replaces the "\" by "/".
     * 
     * @param rawPath
     * @return the document ordered list of the path names found inside the
     *         string.
     */
    public static List<String> getPathSegments(final String rawPath) {

        final String path;

        // Everything up to and including the first ":" is dropped, whether that is a URI scheme or
        // a drive letter, so "c:/temp/a.txt" yields [temp, a.txt].
        if (rawPath.contains(STRING_SEPARATOR)) {
            int pos = rawPath.indexOf(STRING_SEPARATOR);
            path = rawPath.substring(pos + 1);
        } else {
            path = rawPath;
        }
        // Backslashes are turned into slashes first so mixed separators split the same way;
        // StringTokenizer skips empty tokens, so repeated or leading slashes yield no empty
        // segments.
        final StringTokenizer tokenizer = new StringTokenizer(path.replace(
                WINDOWS_PATH_SEPARATOR, UNIX_PATH_SEPARATOR),
                String.valueOf(UNIX_PATH_SEPARATOR));
        final List<String> parts = new ArrayList<String>();

        while (tokenizer.hasMoreTokens()) {
            parts.add(tokenizer.nextToken());
        }

        return parts;
    }

    /**
     * Get the file name of the path
     * 
     * @param universeUri
     * @return the last portion of the url (ie : for c:/temp/temp0.txt,
     *         temp0.txt is considered as the file name), or null if there is
     *         no segment
     */
    public static String fileName(final URI universeUri) {
        final String fileName;

        final List<String> segments = getPathSegments(universeUri);

        // An empty path, such as a bare scheme "x:", has no segments and gives null rather than an
        // empty string.
        if (segments.size() == 0) {
            fileName = null;
        } else {
            fileName = segments.get(segments.size() - 1);
        }

        return fileName;
    }

    /**
     * Get the directory name of a path
     * 
     * @param universeUri
     * @return all portions of the path but the last one, which are considered
     *         as the directory path
     */
    public static List<String> dirName(final URI universeUri) {
        /* Remove the last segment of the list : it is the file name. */
        final List<String> segments = getPathSegments(universeUri);
        // count is -1 for an empty path; the loop then does nothing and the capacity is clamped to
        // 0.
        final int count = segments.size() - 1;

        /* Collect all the other segments into an array list. */
        final List<String> ret = new ArrayList<String>((count > 0) ? count : 0);
        for (int index = 0; index < count; index++) {
            ret.add(segments.get(index));
        }

        return ret;
    }

    /**
     * Get the directory name of a path
     * 
     * @param universeUri
     * 
     * @return all portions of the path but the last one, each prefixed by
     *         "/", or null if there is no directory portion
     */
    public static String dirNameAsString(final String universeUri) {
        String result = null;

        final List<String> segments = UriToolKit.dirName(universeUri);
        final StringBuffer sb = new StringBuffer();
        // An empty directory list gives null rather than "", and a non-empty one always starts
        // with "/", e.g. "x:a/b/c.txt" gives "/a/b".
        if (segments.size() > 0) {
            for (final String s : segments) {
                sb.append(UNIX_STRING_PATH_SEPARATOR);
                sb.append(s);
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Get the directory name of a path
     * 
     * @param path
     * @return all portions of the path but the last one
     */
    public static List<String> dirName(final String path) {

        /* Remove the last segment of the list : it is the file name. */
        List<String> segments = UriToolKit.getPathSegments(path);
        // For a single segment count is 0, giving an empty list: a lone name has no directory
        // part.
        final int count = segments.size() - 1;

        /* Collect all the other segments into an array list. */
        final List<String> ret = new ArrayList<String>((count > 0) ? count : 0);
        for (int index = 0; index < count; index++) {
            ret.add(segments.get(index));
        }
        return ret;
    }

    /**
     * Get extension from a path
     * 
     * @param path
     * @param defaultExtensionValue
     * @return defaultExtensionValue if no extension or the string extension
     *         after the last dot
     */
    public static String getExtension(final String path,
            final String defaultExtensionValue) {
        String result = defaultExtensionValue;
        int dotPos = 0;
        // The last dot anywhere in the path is used, even one inside a directory name; "a.b/c"
        // gives "b/c", and a trailing dot gives "".
        dotPos = path.lastIndexOf(EXTENSION_SEPARATOR);
        if (dotPos != -1) {
            result = path.substring(dotPos + 1, path.length());
        }
        return result;
    }

    /**
     * for debug only
     * 
     * @param source
     * @param segments
     */
    public static void displayPathSegments(final String source,
            final List<String> segments) {
        UriToolKit.displayPathSegments(source, segments, System.out);
    }

    /**
     * for debug only
     * 
     * @param source
     * @param segments
     * @param printStream
     */
    private static void displayPathSegments(final String source,
            final List<String> segments, final PrintStream printStream) {
        printStream.println("________________");
        printStream.println(source);
        for (final String s : segments) {
            printStream.print("[" + s + "]");
        }
        printStream.println();
    }

    /**
     * 
     * @param parameters
     */
    private static String createUserInfo(final Map<String, String> parameters) {
        final String login = parameters.get(UriToolKit.REPOSITORY_LOGIN);
        // REPOSITORY_PASSWORD is null, so this looks up the null key in the map.
        final String password = parameters.get(UriToolKit.REPOSITORY_PASSWORD);
        final String auth = parameters.get(UriToolKit.REPOSITORY_AUTH);

        return createUserInfo(login, password, auth);

    }

    /**
     * 
     * @param login
     * @param auth
     */
    private static String createUserInfo(final String login, final String auth) {
        return createUserInfo(login, EMPTY_STRING, auth);
    }

    /**
     * 
     * @param userInfo
     */
    private static String cleanUserInfo(final String userInfo) {
        final String userInfoCleaned;
        // Only the first matching case is applied: a string containing both ":;" and ";@" has only
        // ":;" replaced.
        if (userInfo.contains(":;")) {
            userInfoCleaned = userInfo.replace(":;", ";");
        } else if (userInfo.contains(";@")) {
            userInfoCleaned = userInfo.replace(";@", "@");
        } else {
            userInfoCleaned = userInfo;
        }
        return userInfoCleaned;

    }

    /**
     * 
     * @param login
     * @param password
     * @param auth
     */
    private static String createUserInfo(final String login,
            final String password, final String auth) {
        // Each null argument is formatted as the text "null" by String.format.
        return cleanUserInfo(String.format(USER_INFO_FORMAT, login, password,
                auth));
    }

    /***
     * 
     * @param parameters
     */
    public static URI createConnectionUri(
            final Map<String, String> parameters) {
        URI uri = null;
        try {
            uri = new URI(parameters.get(UriToolKit.REPOSITORY_TYPE),
                    UriToolKit.createUserInfo(parameters),
                    parameters.get(UriToolKit.REPOSITORY_HOSTNAME), Integer
                            .parseInt(parameters.get(UriToolKit.REPOSITORY_HOST_PORT)), null, null, null);
        } catch (NumberFormatException e) {
            throw new RuntimeException("Error formatting number ", e);
        } catch (URISyntaxException e) {
            throw new RuntimeException("Error generating uri", e);
        }

        return uri;
    }

    /**
     * This method will check the validity of a given URI
     * @param uri the URI to validate
     * @return true if valid, false otherwise
     */
    public static boolean isUriValid(final URI uri) {
        // a path relative to the root folder (the form the authoring SDK gives) is taken as it is;
        // only an absolute URI goes through the match below
        if (!uri.isAbsolute())
            return true;
        final String uriString = uri.toString();

        final Matcher m = URI_PATTERN.matcher(uriString);
        // Uses the same whole-string match as newCmsConnection, so true here means
        // newCmsConnection will not throw for this URI.
        if (!m.matches())
            return false;
        else
            return true;
    }

    /**
     * 
     * @param parameters
     */
    public static URI createUri(final Map<String, String> parameters) {
        URI uri = null;
        String repoHostName = "";
        // Used when HostName carries no ":port" suffix.
        Integer repoPortNumber = 6400;
        try {
            repoHostName = parameters.get(UriToolKit.REPOSITORY_HOSTNAME);
            /* split hostname:port into host name and port number */
            if (parameters.get(UriToolKit.REPOSITORY_HOSTNAME).contains(":")) {
                repoHostName = parameters.get(UriToolKit.REPOSITORY_HOSTNAME)
                        .split(":")[0];
                repoPortNumber = Integer.valueOf(parameters
                        .get(UriToolKit.REPOSITORY_HOSTNAME).split(":")[1]);
            }

            uri = new URI(parameters.get(UriToolKit.REPOSITORY_TYPE),
                    UriToolKit.createUserInfo(parameters), repoHostName,
                    repoPortNumber, null, null, null);
        } catch (NumberFormatException e) {
            throw new RuntimeException("Error formatting number ", e);
        } catch (URISyntaxException e) {
            throw new RuntimeException("Error generating uri", e);
        }

        return uri;
    }

    private final transient String userName;

    /**
     * URL-encoded user password
     */
    private final transient String userPassword;

    /**
     * Authentication mode
     */
    private final transient String authMode;

    private final transient String host;
}
