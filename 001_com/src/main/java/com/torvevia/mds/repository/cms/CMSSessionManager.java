/*
 * Creates, finds and removes managed sessions against a CMS by wrapping the CrystalEnterprise SDK
 * session API. Callers supply credentials directly, a filled-in parameter set, a cms URI or an
 * existing native session. The credential paths log on through EnterpriseSessionHelper, take the
 * session's default logon token and pass a builder to the inherited createManagedSession. That
 * builder reuses a session already registered under the token, or builds one through the
 * overridable newSession factory, which each nested subclass redirects to its own CMSSession
 * variant. CmsUriParser turns the four credentials into a cms URI that the session carries and
 * that parseCmsUri can read back.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.AbstractSessionManager;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionParameter;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.ILogonTokenMgr;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;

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
 * Base manager for the cms scheme; the nested subclasses change only the resource name and the
 * session type that newSession returns, so every logon, lookup and removal path below is shared by
 * all of them.
 */
public class CMSSessionManager extends AbstractSessionManager {

  /**
   * The URI scheme used by this session manager.
   */
  public static final String CMS_SCHEME = "cms";

  /**
   * The resource name passed to the base session manager.
   */
  private static final String RESOURCE_NAME = CMSSessionManager.class.getName();
  private static final long serialVersionUID = 1;
  /**
   * Eagerly built shared instance registered under RESOURCE_NAME; each nested subclass keeps its
   * own separate static instance, and getInstance always returns this base one.
   */
  private static final CMSSessionManager INSTANCE = new CMSSessionManager();

  /**
   * The public no-arg constructor registers under this class's name; subclasses go through the
   * protected constructor to register under their own names.
   */
  public CMSSessionManager() {
    this(RESOURCE_NAME);
  }

  protected CMSSessionManager(String resourceName) {
    super(resourceName);
  }

  public static final CMSSessionManager getInstance() {
    return INSTANCE;
  }

  /**
   * Reads the four named parameters and, for each whose value is null, takes its default, then
   * logs on through createByCredentials. With an untouched CMSSessionParameters that means host
   * localhost:6400, user Administrator, an empty password and mode secEnterprise. Only null
   * triggers a default, so a value the caller explicitly set is passed on unchanged. A parameter
   * set lacking any of the four names fails in getParameterByName before any logon is tried.
   */
  public final ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale)
    throws SessionException
  {
    SessionParameter hostSessionParameter = sessionParameters.getParameterByName(HostSessionParameter.NAME);
    SessionParameter userNameSessionParameter = sessionParameters.getParameterByName(UserNameSessionParameter.NAME);
    SessionParameter passwordSessionParameter = sessionParameters.getParameterByName(PasswordSessionParameter.NAME);
    SessionParameter authenticationModeSessionParameter =
      sessionParameters.getParameterByName(AuthenticationModeSessionParameter.NAME);
    String host = hostSessionParameter.getValue() == null ? hostSessionParameter.getDefaultValue() :
      hostSessionParameter.getValue();
    String userName = userNameSessionParameter.getValue() == null ? userNameSessionParameter.getDefaultValue() :
      userNameSessionParameter.getValue();
    String password = passwordSessionParameter.getValue() == null ? passwordSessionParameter.getDefaultValue() :
      passwordSessionParameter.getValue();
    String authenticationMode = authenticationModeSessionParameter.getValue() == null ?
      authenticationModeSessionParameter.getDefaultValue() : authenticationModeSessionParameter.getValue();
    return createByCredentials(host, userName, password, authenticationMode, defaultLocale);
  }

  /**
   * Wraps an already logged-on enterprise session without a new logon and without a system URI.
   * The builder receives a null logon token, and its createManagedSession does not itself consult
   * the token registry before asking newSession for a session.
   */
  public final ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale)
    throws SessionException
  {
    IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
    ManagedSessionBuilder managedSessionBuilder =
      new NativeManagedSessionBuilder(this, null, enterpriseSession, defaultLocale);
    return createManagedSession(managedSessionBuilder);
  }

  /**
   * Logs on first, so a bad host, user, password or mode throws LogonFailedException before any
   * builder exists. The URI parser is built from the raw arguments rather than parsed, and the new
   * session's default logon token is what the builder looks up before creating anything.
   */
  public final ManagedSession createByCredentials(String host, String userName, String password,
    String authenticationMode, Locale defaultLocale) throws SessionException
  {
    IEnterpriseSession enterpriseSession =
      EnterpriseSessionHelper.logon(host, userName, password, authenticationMode);
    CmsUriParser cmsUriParser = CmsUriParser.newCmsUriParser(userName, password, authenticationMode, host);
    String logonToken = EnterpriseSessionHelper.getLogonToken(enterpriseSession);
    ManagedSessionBuilder managedSessionBuilder =
      new CMSManagedSessionBuilder(this, logonToken, cmsUriParser, enterpriseSession, defaultLocale);
    return createManagedSession(managedSessionBuilder);
  }

  /**
   * Splits the URI into its parts and logs on with them; a URI that does not match CmsUriParser's
   * pattern throws IllegalArgumentException rather than SessionException. An empty mode in the URI
   * arrives here already replaced by secEnterprise.
   */
  public final ManagedSession createByUri(URI systemUri, Locale defaultLocale) throws SessionException {
    CmsUriParser cmsUriParser = CmsUriParser.parseCmsUri(systemUri);
    return createByCredentials(cmsUriParser.getHost(), cmsUriParser.getUserName(), cmsUriParser.getPassword(),
      cmsUriParser.getAuthMode(), defaultLocale);
  }

  /**
   * Returns a fresh set on each call with all four values null; callers fill it in and hand it to
   * createSession, which is where defaults are applied.
   */
  public SessionParameters getSessionParameters() {
    return new CMSSessionParameters();
  }

  /**
   * Looks up, without logging on, the managed session registered under the native session's
   * default logon token.
   */
  public final ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException {
    String logonToken = EnterpriseSessionHelper.getLogonToken(nativeSession.getSessionHandler(IEnterpriseSession.class));
    return findByLogonToken(logonToken);
  }

  /**
   * Same lookup, keyed by a security session's default logon token instead.
   */
  public final ManagedSession findBySecuritySession(ISecuritySession secSession) throws SessionException {
    String logonToken = EnterpriseSessionHelper.getLogonToken(secSession);
    return findByLogonToken(logonToken);
  }

  /**
   * Removes whatever is registered under the native session's default logon token.
   */
  public final void removeByNativeSession(NativeSession nativeSession) throws SessionException {
    String logonToken = EnterpriseSessionHelper.getLogonToken(nativeSession.getSessionHandler(IEnterpriseSession.class));
    removeByLogonToken(logonToken);
  }

  /**
   * Only IEnterpriseSession handlers are accepted; null also fails the instanceof test and is
   * rejected with the same exception.
   */
  public final NativeSession createNativeSession(Object sessionHandler) throws SessionException {
    if (!(sessionHandler instanceof IEnterpriseSession)) {
      String className = sessionHandler == null ? "" : sessionHandler.getClass().getName();
      throw new SessionException.IncompatibleSessionHandlerException(className);
    }
    return new CMSNativeSession((IEnterpriseSession)sessionHandler);
  }

  /**
   * Logs on again with the token and stores the serialized form beside the live session; a
   * serialization failure names the session in SessionSerializationException. No system URI is
   * attached on this path.
   */
  protected final ManagedSession createByLogonTokenInternal(String logonToken, Locale defaultLocale)
    throws SessionException
  {
    IEnterpriseSession enterpriseSession = EnterpriseSessionHelper.logon(logonToken);
    String serializedSession;
    try {
      serializedSession = enterpriseSession.getSerializedSession();
    } catch (SDKException eSDK) {
      throw new SessionException.SessionSerializationException(enterpriseSession.toString(), eSDK);
    }
    return newSession(logonToken, serializedSession, enterpriseSession, defaultLocale, null);
  }

  /**
   * Builds a session from stored state without any logon, passing null for the live enterprise
   * session so only the token and serialized string describe it.
   */
  protected final ManagedSession createBySerializedSessionInternal(String serializedSession,
    String logonToken, Locale defaultLocale) throws SessionException
  {
    return newSession(logonToken, serializedSession, null, defaultLocale, null);
  }

  /**
   * The one factory every creation path reaches; subclasses override it to return their own
   * CMSSession variant while logon and lookup logic stays in this class.
   */
  protected ManagedSession newSession(String logonToken, String serializedSession,
    IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException {
    return CMSSession.newInstance(logonToken, serializedSession, enterpriseSession, defaultLocale,
      systemUri, this);
  }

  /**
   * Builder for sessions made from an existing native session; it carries the enterprise session
   * but no serialized form and no URI.
   */
  private static final class NativeManagedSessionBuilder extends AbstractManagedSessionBuilder {

    private final IEnterpriseSession enterpriseSession;

    protected NativeManagedSessionBuilder(CMSSessionManager sessionManager, String logonToken,
      IEnterpriseSession enterpriseSession, Locale defaultLocale)
    {
      super(sessionManager, logonToken, defaultLocale);
      this.enterpriseSession = enterpriseSession;
    }

    /**
     * Casting back to CMSSessionManager lets a subclass's newSession override choose the session
     * type; serialized session and system URI are passed as null.
     */
    public ManagedSession createManagedSession() throws SessionException {
      return ((CMSSessionManager)getSessionManager()).newSession(
        getLogonToken(), null, this.enterpriseSession, getDefaultLocale(), null);
    }
  }

  /**
   * Builder for credential logons; it keeps the URI parser so the resulting session can record the
   * URI it was opened with.
   */
  private static final class CMSManagedSessionBuilder extends AbstractManagedSessionBuilder {

    private final CmsUriParser cmsUriParser;
    private final IEnterpriseSession enterpriseSession;

    protected CMSManagedSessionBuilder(CMSSessionManager sessionManager, String logonToken,
      CmsUriParser cmsUriParser, IEnterpriseSession enterpriseSession, Locale defaultLocale)
    {
      super(sessionManager, logonToken, defaultLocale);
      this.cmsUriParser = cmsUriParser;
      this.enterpriseSession = enterpriseSession;
    }

    /**
     * Returns the session already registered under this builder's logon token when there is one,
     * in which case this builder's enterprise session is not used. Otherwise it renders the system
     * URI, serializes the enterprise session, builds the session through newSession and registers
     * it under session.getKey(). A URI that cannot be built surfaces as IllegalArgumentException
     * and a serialization failure as SerializedSessionMissingException, both before registration.
     */
    public ManagedSession createManagedSession() throws SessionException {
      ManagedSession session = getSessionByLogonToken();
      if (session == null) {
        URI systemUri;
        try {
          // A null parser just leaves the session without a system URI.
          systemUri = this.cmsUriParser == null ? null : this.cmsUriParser.toUri();
        } catch (URISyntaxException eURISyntax) {
          throw new IllegalArgumentException(eURISyntax);
        }
        String serializedSession;
        try {
          serializedSession = this.enterpriseSession.getSerializedSession();
        } catch (SDKException eSDK) {
          throw new SessionException.SerializedSessionMissingException(eSDK);
        }
        session = ((CMSSessionManager)getSessionManager()).newSession(getLogonToken(),
          serializedSession, this.enterpriseSession, getDefaultLocale(), systemUri);
        // Registration happens only after every step above succeeded, so any failure leaves no
        // registry entry behind.
        addSessionByLogonToken(session.getKey(), session);
      }
      return session;
    }
  }

  /**
   * Static wrappers around the SDK session manager and logon token manager that turn each SDK
   * failure into a specific SessionException subtype; the private constructor keeps it from being
   * instantiated.
   */
  protected static final class EnterpriseSessionHelper {

    /**
     * Authentication plugin names that trigger extra secondary-credential setup in the credential
     * logon.
     */
    private static final String PLUGIN_SECSAPR3 = "secSAPR3";
    private static final String PLUGIN_SECWINAD = "secWinAD";
    /**
     * The ticket cache entry is overwritten after every credential logon, whatever the mode.
     */
    private static final String TICKET_IN_SECONDARY_CREDENTIAL = "MYSAPSSO2CACHE";
    /**
     * Password entries filled only for the matching plugin: the first two for secSAPR3, the third
     * for secWinAD.
     */
    private static final String PASSWORD_IN_SECONDARY_CREDENTIAL1 = "SAPPASSWORD_";
    private static final String PASSWORD_IN_SECONDARY_CREDENTIAL2 = "SAP_Password_";
    private static final String PASSWORD_IN_SECONDARY_CREDENTIAL3 = "KERBEROS_Password_";

    private EnterpriseSessionHelper() {
    }

    /**
     * Rebuilds a live session from its serialized string through the SDK session manager; an SDK
     * failure becomes CorruptedSerializedSession carrying the input string.
     */
    public static IEnterpriseSession deserialize(String serializedEnterpriseSession)
      throws SessionException
    {
      try {
        ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
        return sessionMgr.getSession(serializedEnterpriseSession);
      } catch (SDKException e) {
        throw new SessionException. CorruptedSerializedSession(serializedEnterpriseSession, e);
      }
    }

    /**
     * Performs the same serialization createByLogonTokenInternal does inline, with the same
     * exception type.
     */
    public static String serialize(IEnterpriseSession enterpriseSession) throws SessionException {
      try {
        return enterpriseSession.getSerializedSession();
      } catch (SDKException eSDK) {
        throw new SessionException.SessionSerializationException(enterpriseSession.toString(), eSDK);
      }
    }

    /**
     * Deserializes first, so a bad string fails as CorruptedSerializedSession before any token is
     * read.
     */
    public static String getLogonToken(String serializedEnterpriseSession) throws SessionException {
      IEnterpriseSession enterpriseSession = deserialize(serializedEnterpriseSession);
      return getLogonToken(enterpriseSession);
    }

    /**
     * Catches every Exception, not only SDKException, so any failure of a token logon is reported
     * as InvalidLogonTokenException for that token.
     */
    public static IEnterpriseSession logon(String logonToken) throws SessionException {
      try {
        ISessionMgr sessionManager = CrystalEnterprise.getSessionMgr();
        return sessionManager.logonWithToken(logonToken);
      } catch (Exception e) {
        throw new SessionException.InvalidLogonTokenException(logonToken, e);
      }
    }

    /**
     * Returns the session's default logon token; an SDKException from either call surfaces as
     * LogonTokenMissingException. The ISecuritySession overload below works the same way.
     */
    public static String getLogonToken(IEnterpriseSession enterpriseSession) throws SessionException {
      try {
        ILogonTokenMgr tokenMgr = enterpriseSession.getLogonTokenMgr();
        return tokenMgr.getDefaultToken();
      } catch (SDKException eSDK) {
        throw new SessionException.LogonTokenMissingException(eSDK);
      }
    }

    public static String getLogonToken(ISecuritySession securitySession) throws SessionException {
      try {
        ILogonTokenMgr tokenMgr = securitySession.getLogonTokenMgr();
        return tokenMgr.getDefaultToken();
      } catch (SDKException eSDK) {
        throw new SessionException.LogonTokenMissingException(eSDK);
      }
    }

    /**
     * Calls the SDK logon with user, password, host and mode in that argument order, then adjusts
     * the user's secondary credentials before returning the session. Since every Exception is
     * caught, a failure in the credential steps is reported as LogonFailedException for host and
     * user exactly like a rejected logon.
     */
    public static IEnterpriseSession logon(String host, String user, String password,
      String authentication) throws SessionException
    {
      try {
        ISessionMgr sessionManager = CrystalEnterprise.getSessionMgr();
        IEnterpriseSession ceSession = sessionManager.logon(user, password, host, authentication);

        // for SAP
        if (authentication.equals(PLUGIN_SECSAPR3)) {
          // Each of the two password entries receives the logon password only when it is null or
          // empty, so values already stored for the user are kept.
          String sapPassword1 = ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL1);
          if (sapPassword1 == null || sapPassword1.length() == 0) {
            ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL1, password);
          }
          String sapPassword2 = ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL2);
          if (sapPassword2 == null || sapPassword2.length() == 0) {
            ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL2, password);
          }
        }
        // for kerberos
        else if (authentication.equals(PLUGIN_SECWINAD)) {
          // Same fill-if-empty rule, applied to the single password entry used for the secWinAD
          // plugin.
          String kerberosPass =
            ceSession.getUserInfo().getSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL3);
          if (kerberosPass == null || kerberosPass.length() == 0) {
            ceSession.getUserInfo().setSecondaryCredentialEx(PASSWORD_IN_SECONDARY_CREDENTIAL3, password);
          }
        }
        // Runs after either branch or neither, overwriting the ticket cache entry with an empty
        // string for every mode.
        ceSession.getUserInfo().setSecondaryCredentialEx(TICKET_IN_SECONDARY_CREDENTIAL, "");

        return ceSession;
      } catch (Exception e) {
        throw new SessionException.LogonFailedException(host, user, e);
      }
    }
  }

  /**
   * Required host parameter; its default gives host and port as one string, which toUri
   * URL-encodes as a single piece.
   */
  protected static final class HostSessionParameter implements SessionParameter {

    public static final String NAME = "host";
    public static final String DISPLAY_NAME = "Host";
    public static final String DEFAULT_VALUE = "localhost:6400";
    private String value;

    public String getDefaultValue() {
      return DEFAULT_VALUE;
    }

    public String getDisplayName() {
      return DISPLAY_NAME;
    }

    /**
     * Returns the same text as NAME, which is what getParameterByName compares against.
     */
    public String getName() {
      return "host";
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public boolean isRequired() {
      return true;
    }
  }

  /**
   * Required user-name parameter with a fixed default account name.
   */
  protected static final class UserNameSessionParameter implements SessionParameter {

    public static final String NAME = "userName";
    public static final String DISPLAY_NAME = "User Name";
    public static final String DEFAULT_VALUE = "Administrator";
    private String value;

    public String getDefaultValue() {
      return DEFAULT_VALUE;
    }

    public String getDisplayName() {
      return DISPLAY_NAME;
    }

    public String getName() {
      return "userName";
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public boolean isRequired() {
      return true;
    }
  }

  /**
   * The only optional parameter of the four; toUri leaves out the password part whenever the value
   * is empty.
   */
  protected static final class PasswordSessionParameter implements SessionParameter {

    public static final String NAME = "password";
    public static final String DISPLAY_NAME = "Password";
    public static final String DEFAULT_VALUE = "";
    private String value;

    public String getDefaultValue() {
      return DEFAULT_VALUE;
    }

    public String getDisplayName() {
      return DISPLAY_NAME;
    }

    public String getName() {
      return "password";
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public boolean isRequired() {
      return false;
    }
  }

  /**
   * Required mode parameter; its default is also what parseCmsUri substitutes when a URI carries
   * an empty mode.
   */
  protected static final class AuthenticationModeSessionParameter implements SessionParameter {

    public static final String NAME = "authMode";
    public static final String DISPLAY_NAME = "Authentication Mode";
    public static final String DEFAULT_VALUE = "secEnterprise";
    private String value;

    public String getDefaultValue() {
      return DEFAULT_VALUE;
    }

    public String getDisplayName() {
      return DISPLAY_NAME;
    }

    public String getName() {
      return "authMode";
    }

    public String getValue() {
      return this.value;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public boolean isRequired() {
      return true;
    }
  }

  /**
   * Holds one instance of each of the four parameter classes in a fixed order: host, user name,
   * password, mode.
   */
  private static final class CMSSessionParameters implements SessionParameters {

    private final transient List<SessionParameter> parameters;

    public CMSSessionParameters() {
      this.parameters = new ArrayList<SessionParameter>();
      this.parameters.add(new HostSessionParameter());
      this.parameters.add(new UserNameSessionParameter());
      this.parameters.add(new PasswordSessionParameter());
      this.parameters.add(new AuthenticationModeSessionParameter());
    }

    /**
     * Returns the live list rather than a copy, so setValue on its elements changes what
     * createSession later reads.
     */
    public List<SessionParameter> getParameters() {
      return this.parameters;
    }

    /**
     * Linear search returning the first parameter whose name equals the argument exactly, case
     * included; an unknown name throws SessionParameterMissingException instead of returning null.
     */
    public SessionParameter getParameterByName(String name) throws SessionException.SessionParameterMissingException {
      SessionParameter sessionParameter = null;
      for (SessionParameter parameter : this.parameters) {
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
     * Returns the raw value, null until set; defaults are not applied here.
     */
    public String getParameterValueByName(String name) throws SessionException.SessionParameterMissingException {
      SessionParameter sessionParameter = getParameterByName(name);
      return sessionParameter.getValue();
    }

    public void setParameterValueByName(String name, String value)
      throws SessionException.SessionParameterMissingException
    {
      SessionParameter sessionParameter = getParameterByName(name);
      sessionParameter.setValue(value);
    }
  }

  private static final class CmsUriParser {

    // encoding for URI components
    private static final String URI_ENCODING = "UTF-8";
    // mandatory prefix for non-opaque URI
    private static final String SCHEME_SPECIFIC_PREFIX = "//";
    // ;authMode mandatory marker
    private static final String AUTHMODE_MARKER = ";authMode=";
    // : password is optional, but this is the marker
    private static final char PASSWORD_MARKER = ':';
    // @ host is mandatory, but this is the marker
    private static final char HOST_MARKER = '@';

    // patterns for URI parsing
    // scheme is mandatory
    private static final String SCHEME_PATTERN = "(.*)://";
    /**
     * Group numbers follow the order of the capture groups in URI_PATTERN: scheme, user, password,
     * mode, host.
     */
    private static final int SCHEME_GROUP = 1;

    // username is mandatory, after the first character ':', ';' and '@' end it
    private static final String USER_PATTERN = "(.[^:;@]*)";
    private static final int USER_GROUP = 2;

    // password is optional, accept all characters except ';' and '@'
    private static final String PASSWORD_PATTERN = ":?([^;@]*)";
    /**
     * Without a password the ':' is absent and the group matches empty, which decode turns into an
     * empty password.
     */
    private static final int PASSWORD_GROUP = 3;

    // authMode value may be empty, accept all characters except '@'
    private static final String AUTHMODE_PATTERN = ";authMode=([^@]*)";
    private static final int AUTHMODE_GROUP = 4;

    // host:port is mandatory, runs up to the first '/' or '#'
    private static final String HOST_PATTERN = "@([^/#]*)";
    /**
     * The trailing .* in URI_PATTERN swallows anything after the host, so a path or fragment is
     * accepted and ignored.
     */
    private static final int HOST_GROUP = 5;

    // compile prepared patterns
    private static final Pattern URI_PATTERN = Pattern.compile(SCHEME_PATTERN + USER_PATTERN
        + PASSWORD_PATTERN + AUTHMODE_PATTERN + HOST_PATTERN + ".*");

    private final transient String scheme;
    private final transient String userName;
    private final transient String password;
    private final transient String authMode;
    private final transient String host;

    private CmsUriParser(String scheme, String userName, String password, String authMode, String host) {
      this.scheme = scheme;
      this.userName = userName;
      this.password = password;
      this.authMode = authMode;
      this.host = host;
    }

    /**
     * Builds from raw, unencoded values under the cms scheme; nothing is checked until toUri runs.
     */
    public static CmsUriParser newCmsUriParser(String userName, String password, String authMode, String host) {
      return new CmsUriParser(CMS_SCHEME, userName, password, authMode, host);
    }

    /**
     * Requires the whole rebuilt string to match URI_PATTERN, throwing IllegalArgumentException
     * with the URI text otherwise. Trace: toUri for user Administrator, password "p w", mode
     * secEnterprise and host localhost:6400 gives a URI whose decoded scheme-specific part is
     * //Administrator:p+w;authMode=secEnterprise@localhost%3A6400. The groups then read
     * Administrator, p+w, secEnterprise and localhost%3A6400, and decoding password and host gives
     * "p w" and localhost:6400 back.
     */
    public static CmsUriParser parseCmsUri(URI uri) {
      // The scheme-specific part is read decoded, which undoes the quoting added by the URI
      // constructor in toUri.
      String uriString = uri.getScheme() + ":" + uri.getSchemeSpecificPart();
      Matcher matcher = URI_PATTERN.matcher(uriString);
      if (!matcher.matches()) {
        throw new IllegalArgumentException(uri.toString());
      }
      String scheme = matcher.group(SCHEME_GROUP);
      String userName = matcher.group(USER_GROUP);
      String password = decode(matcher.group(PASSWORD_GROUP));
      // Scheme, user name and mode are taken exactly as matched; only password and host pass
      // through decode.
      String authMode = matcher.group(AUTHMODE_GROUP);
      String host = decode(matcher.group(HOST_GROUP));

      // An empty mode becomes secEnterprise; a non-empty one is kept verbatim.
      return new CmsUriParser(scheme, userName, password, authMode.length() == 0 ?
        AuthenticationModeSessionParameter.DEFAULT_VALUE : authMode, host);
    }

    /**
     * URLDecoder turns '+' back into a space, matching how URLEncoder encodes spaces in toUri.
     * UTF-8 is a charset every JVM must support, so the catch only converts the checked exception.
     */
    private static String decode(String value) {
      try {
        return URLDecoder.decode(value, URI_ENCODING);
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
    }

    public String getScheme() {
      return this.scheme;
    }

    public String getUserName() {
      return this.userName;
    }

    public String getPassword() {
      return this.password;
    }

    public String getAuthMode() {
      return this.authMode;
    }

    public String getHost() {
      return this.host;
    }

    /**
     * Appends the user name unchanged, then ':' and the password and ';authMode=' and the mode
     * only when each is non-null and non-empty, then always '@' and the host. Password, mode and
     * host are URL-encoded, so localhost:6400 becomes localhost%3A6400. The three-argument URI
     * constructor then quotes illegal characters, including '%', so the URI text holds
     * localhost%253A6400, which getSchemeSpecificPart in parseCmsUri undoes.
     */
    public URI toUri() throws URISyntaxException {
      StringBuilder stringBuilder = new StringBuilder(SCHEME_SPECIFIC_PREFIX);
      try {
        stringBuilder.append(this.userName);
        if (this.password != null && this.password.length() > 0) {
          stringBuilder.append(PASSWORD_MARKER).append(URLEncoder.encode(this.password, URI_ENCODING));
        }
        if (this.authMode != null && this.authMode.length() > 0) {
          stringBuilder.append(AUTHMODE_MARKER).append(URLEncoder.encode(this.authMode, URI_ENCODING));
        }
        stringBuilder.append(HOST_MARKER).append(URLEncoder.encode(this.host, URI_ENCODING));
      } catch (UnsupportedEncodingException e) {
        throw new RuntimeException(e);
      }
      // public URI(String scheme, String schemeSpecificPart, String fragment)
      return new URI(this.scheme, stringBuilder.toString(), null);
    }
  }

  /**
   * Variant registered under its own class name that yields CMSHttpSession instances; all
   * creation, lookup and removal logic is inherited.
   */
  public static final class CMSHttpSessionManager extends CMSSessionManager {

    private static final long serialVersionUID = 1;
    private static final String HTTP_RESOURCE_NAME = CMSHttpSessionManager.class.getName();
    /**
     * Its own eager singleton; the inherited static getInstance still returns the base manager,
     * not this one.
     */
    private static final CMSHttpSessionManager HTTP_INSTANCE = new CMSHttpSessionManager();

    public CMSHttpSessionManager() {
      super(HTTP_RESOURCE_NAME);
    }

    public static final CMSHttpSessionManager getHttpInstance() {
      return HTTP_INSTANCE;
    }

    protected ManagedSession newSession(String logonToken, String serializedSession,
      IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException
    {
      return CMSSession.CMSHttpSession.newHttpInstance(logonToken, serializedSession, enterpriseSession, defaultLocale,
        systemUri, this);
    }
  }

  /**
   * Variant registered under its own class name that yields in-process server sessions through the
   * same inherited paths.
   */
  public static final class CMSInprocServerSessionManager extends CMSSessionManager {

    private static final long serialVersionUID = 1;
    private static final String INPROC_SERVER_RESOURCE_NAME =
      CMSInprocServerSessionManager.class.getName();
    private static final CMSInprocServerSessionManager INPROC_SERVER_INSTANCE =
      new CMSInprocServerSessionManager();

    public CMSInprocServerSessionManager() {
      super(INPROC_SERVER_RESOURCE_NAME);
    }

    public static final CMSInprocServerSessionManager getInprocServerInstance() {
      return INPROC_SERVER_INSTANCE;
    }

    protected ManagedSession newSession(String logonToken, String serializedSession,
      IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException
    {
      return CMSSession.CMSInprocServerSession.newInprocServerInstance(logonToken, serializedSession, enterpriseSession,
        defaultLocale, systemUri, this);
    }
  }

  /**
   * Variant registered under its own class name that yields in-process client sessions through the
   * same inherited paths.
   */
  public static final class CMSInprocClientSessionManager extends CMSSessionManager {

    private static final long serialVersionUID = 1;
    private static final String INPROC_CLIENT_RESOURCE_NAME =
      CMSInprocClientSessionManager.class.getName();
    private static final CMSInprocClientSessionManager INPROC_CLIENT_INSTANCE =
      new CMSInprocClientSessionManager();

    public CMSInprocClientSessionManager() {
      super(INPROC_CLIENT_RESOURCE_NAME);
    }

    public static final CMSInprocClientSessionManager getInprocClientInstance() {
      return INPROC_CLIENT_INSTANCE;
    }

    protected ManagedSession newSession(String logonToken, String serializedSession,
      IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException
    {
      return CMSSession.CMSInprocClientSession.newInprocClientInstance(logonToken, serializedSession, enterpriseSession,
        defaultLocale, systemUri, this);
    }
  }

  /**
   * Variant registered under its own class name that yields offline sessions.
   */
  public static final class CMSOfflineSessionManager extends CMSSessionManager {

    private static final long serialVersionUID = 1;
    private static final String OFFLINE_RESOURCE_NAME = CMSOfflineSessionManager.class.getName();
    private static final CMSOfflineSessionManager OFFLINE_INSTANCE = new CMSOfflineSessionManager();

    public CMSOfflineSessionManager() {
      super(OFFLINE_RESOURCE_NAME);
    }

    public static final CMSOfflineSessionManager getOfflineInstance() {
      return OFFLINE_INSTANCE;
    }

    /**
     * Unlike the other variants, the enterprise session is not passed on; the offline session gets
     * only token, serialized form, locale, URI and manager.
     */
    protected ManagedSession newSession(String logonToken, String serializedSession,
      IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException
    {
      return CMSSession.CMSOfflineSession.newOfflineInstance(logonToken, serializedSession, defaultLocale,
        systemUri, this);
    }
  }

  /**
   * Variant registered under its own class name that yields workgroup sessions through the same
   * inherited paths.
   */
  public static final class CMSWorkgroupSessionManager extends CMSSessionManager {

    private static final long serialVersionUID = 1;
    private static final String WORKGROUP_RESOURCE_NAME = CMSWorkgroupSessionManager.class.getName();
    private static final CMSWorkgroupSessionManager WORKGROUP_INSTANCE =
      new CMSWorkgroupSessionManager();

    public CMSWorkgroupSessionManager() {
      super(WORKGROUP_RESOURCE_NAME);
    }

    public static final CMSWorkgroupSessionManager getWorkgroupInstance() {
      return WORKGROUP_INSTANCE;
    }

    protected ManagedSession newSession(String logonToken, String serializedSession,
      IEnterpriseSession enterpriseSession, Locale defaultLocale, URI systemUri) throws SessionException
    {
      return CMSSession.CMSWorkgroupSession.newWorkgroupInstance(logonToken, serializedSession, enterpriseSession,
        defaultLocale, systemUri, this);
    }
  }
}
