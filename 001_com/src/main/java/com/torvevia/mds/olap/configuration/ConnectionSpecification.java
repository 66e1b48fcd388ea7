package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.enums.CubeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

/**
 * Provides strongly typed methods to access the connection properties.
 */
@SuppressWarnings("nls")
public class ConnectionSpecification {
    /**
     * Keys used in connection strings and in the property table. Each setter below stores its
     * value under one of these names, so renaming a constant changes the text of every connection
     * string produced from then on.
     */
    public static final String TAG_PROVIDER = "Provider";
    public static final String TAG_DATASOURCE = "Data Source";
    public static final String TAG_USERID = "User ID";
    public static final String TAG_PASSWORD = "Password";
    public static final String TAG_CATALOG = "Initial Catalog";
    public static final String TAG_CUBE = "Initial Cube";
    public static final String TAG_CUBE_TYPE = "Cube Type";
    public static final String TAG_NETWORKLAYER = "NetworkLayer";
    public static final String TAG_TARGETPROVIDER = "TargetProvider";
    public static final String TAG_SERVER = "Server";
    public static final String TAG_PORT = "Port";
    public static final String TAG_LANGUAGE = "Language";
    public static final String TAG_SAVELANGUAGE = "SaveLanguage";
    public static final String TAG_AUTHENTICATION_MODE = "Authentication Mode";
    public static final String TAG_HANA_INSTANCE_NUMBER = "Instance Number";
    public static final String TAG_TIMEOUT = "Timeout";
    public static final String TAG_OLAPSERVERURI = "OlapServerUri";
    public static final String TAG_CONNECT = "Connect";

    // Essbase-specific
    /**
     * A boolean value that returns true if use generation names or false if use alias names.
     */
    public static final String TAG_ESSBASE_USEGENERATION = "UseGeneration";
    /**
     * A string value which specifies the default alias table to be used for display and input.
     * Note that for an input parameter the actual alias_name applied for input will depend not only
     * on this but on the setting of 'UseGeneration Names'.
     */
    public static final String TAG_ESSBASE_ALIASTABLE = "AliasTable";
    /**
     * A string value which specifies the name of an ESSBASE cube dimension or attribute dimension
     * under which an accounts dimensions hierarchy is arranged
     */
    public static final String TAG_ESSBASE_ACCOUNTDIMENSION = "AccountDimension";

    /**
     * Holds the core tag names added in the static block. The Essbase tags and the
     * instance-number, server-URI and connect tags are not added to it.
     */
    private static ArrayList<String> supportedProperties = new ArrayList<String>();

    static {
        supportedProperties.add(TAG_PROVIDER);
        supportedProperties.add(TAG_DATASOURCE);
        supportedProperties.add(TAG_USERID);
        supportedProperties.add(TAG_PASSWORD);
        supportedProperties.add(TAG_CATALOG);
        supportedProperties.add(TAG_CUBE);
        supportedProperties.add(TAG_CUBE_TYPE);
        supportedProperties.add(TAG_NETWORKLAYER);
        supportedProperties.add(TAG_TARGETPROVIDER);
        supportedProperties.add(TAG_SERVER);
        supportedProperties.add(TAG_PORT);
        supportedProperties.add(TAG_LANGUAGE);
        supportedProperties.add(TAG_SAVELANGUAGE);
        supportedProperties.add(TAG_AUTHENTICATION_MODE);
        supportedProperties.add(TAG_TIMEOUT);
    }

    /**
     * Holds every connection-string value, keyed by tag. The authentication fields below are kept
     * outside this table, so they never appear in getConnectionString or toString.
     */
    private Properties properties = new Properties();

    /* ###### Authentication Properties ##### */

    private String entepriseSerializedSession = "";

    private String sessionToken = "";
    private String principal = "";
    private String userCUID = "";
    /**
     * -1 means not set, for the begin range, end range and timeout.
     */
    private int beginRange = -1;
    private int endRange = -1;
    private int timeout = -1;

    private PrmProperties prmProperties;

    /**
     * Returns the PRM properties of the current target provider.
     *
     * @return the PRM properties, or null if not yet created.
     */
    public PrmProperties getPrmProperties() {
        return prmProperties;
    }

    /**
     * Sets the user authentication mode
     *
     * @param authenticationMode Specified authentication mode
     * @throws NullPointerException If authenticationMode is null
     */
    public void setAuthenticationMode(AUTHENTICATION_MODE authenticationMode)
            throws NullPointerException {
        // A null value is rejected here, before it reaches the property table.
        if (authenticationMode == null) {
            throw new NullPointerException();
        }
        // The value is stored as the enum ordinal, not the name. Reordering or inserting
        // AUTHENTICATION_MODE constants changes what existing strings mean, for example
        // "Authentication Mode=1".
        setProperty(TAG_AUTHENTICATION_MODE, Integer.toString(authenticationMode.ordinal()));
    }

    /**
     * Returns the authentication mode specified earlier.
     *
     * @return If authentication mode is not set, returns AUTHENTICATION_MODE.Credentials
     */
    public AUTHENTICATION_MODE getAuthenticationMode() {
        // Defaults to Credentials when the key is absent. A stored value that is not a number
        // throws NumberFormatException, and a number past the last constant throws
        // ArrayIndexOutOfBoundsException.
        int authenticationMode =
                getPropertyInt(TAG_AUTHENTICATION_MODE, AUTHENTICATION_MODE.Credentials.ordinal());
        return AUTHENTICATION_MODE.values()[authenticationMode];
    }

    /**
     * Sets Enterprise serialized BusinessObjects session information. This is an alternate way of
     * specifying logon credentials.
     *
     * @param szSerializedSession the Serialized Enterprise Session
     */
    public void setEnterpriseSerializedSession(String szSerializedSession) {
        entepriseSerializedSession = szSerializedSession;
    }

    /**
     * Returns the specified Serialized Enterprise Session. If caller has not specified the
     * Enterprise serialized session, returns an empty string.
     *
     * @return the Serialized Enterprise Session, or an empty string if not set.
     */
    public String getEnterpriseSerializedSession() {
        return entepriseSerializedSession;
    }


    /**
     * Sets the Enterprise session token to be used for authentication.
     *
     * @param szSessionToken The Enterprise session token
     */
    public void setSessionToken(String szSessionToken) {
        sessionToken = szSessionToken;
    }

    /**
     * Returns the Enterprise session token
     *
     * @return Enterprise session token
     */
    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Sets the user CUID used for authentication.
     *
     * @param szUserCUID The CUID
     */
    public void setUserCUID(String szUserCUID) {
        userCUID = szUserCUID;
    }

    /**
     * Returns the CUID used for authentication.
     *
     * @return the CUID used for authentication.
     */
    public String getUserCUID() {
        return userCUID;
    }

    /**
     * Sets the Principal used for Authentication with SAPSSO
     *
     * @param szPrincipal - The principal
     */
    public void setPrincipal(String szPrincipal) {
        principal = szPrincipal;
    }

    /**
     * Returns the principal used for authentication.
     *
     * @return the principal used for authentication.
     */
    public String getPrincipal() {
        return principal;
    }

    /**
     * Sets the Part of Principal used for Authentication with SAPSSO
     *
     * @param beginRange - The beginRange
     */
    public void setBeginRange(int beginRange) {
        this.beginRange = beginRange;
    }

    /**
     * Returns the begin range.
     *
     * @return the begin range, -1 if not set.
     */
    public int getBeginRange() {
        return beginRange;
    }

    /**
     * Sets the timeout for connection with SAPSSO.
     *
     * @param timeout - The timeout
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns the timeout for connection with SAPSSO.
     *
     * @return the timeout, -1 if not set.
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * Sets the Part of setEndRange used for Authentication with SAPSSO
     *
     * @param endRange - The endRange
     */
    public void setEndRange(int endRange) {
        this.endRange = endRange;
    }

    /**
     * Returns the end range.
     *
     * @return the end range, -1 if not set.
     */
    public int getEndRange() {
        return endRange;
    }

    /* ###### Connection Properties ##### */

    /**
     * Sets the data source (OLAP server) name.
     *
     * @param dataSource Name of the data source (OLAP server)
     * @throws NullPointerException If dataSource is null
     */
    public void setDataSource(String dataSource) throws NullPointerException {
        if (dataSource == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_DATASOURCE, dataSource);
    }

    /**
     * Returns the name of the data source (OLAP server).
     *
     * @return Data source name.
     */
    public String getDataSource() {
        return getPropertyString(TAG_DATASOURCE);
    }

    /**
     * Sets the OLAP server type hint by its name.
     *
     * @param targetProvider hint
     * @throws OlapException If targetProvider is invalid
     */
    public void setTargetProvider(String targetProvider) throws OlapException {
        if (targetProvider == null) {
            throw new NullPointerException();
        }
        // Enum.valueOf needs the exact constant name, including case.
        TARGET_PROVIDER eTargetProvider;
        try {
            eTargetProvider = TARGET_PROVIDER.valueOf(targetProvider);
        } catch (IllegalArgumentException e) {
            throw new OlapException("[Internal] Invalid target provider: " + targetProvider);
        }
        setTargetProvider(eTargetProvider);
    }

    /**
     * Sets the OLAP server type hint.
     *
     * @param targetProvider hint
     * @throws NullPointerException If targetProvider is null
     */
    public void setTargetProvider(TARGET_PROVIDER targetProvider) throws NullPointerException {
        if (targetProvider == null) {
            throw new NullPointerException();
        }
        // The property must be stored first, because getTARGET_PROVIDER resolves the provider from
        // this object's properties when the PRM properties are rebuilt.
        setProperty(TAG_TARGETPROVIDER, targetProvider.name());
        // Every change of target provider replaces the PRM properties, and any previous instance
        // is dropped.
        prmProperties = new PrmProperties(getTARGET_PROVIDER());
    }

    /**
     * Returns the OLAP server type hint.
     *
     * @return The server type hint.
     */
    public String getTargetProvider() {
        return getPropertyString(TAG_TARGETPROVIDER);
    }

    /**
     * Returns the target provider of this ConnectionSpecification.
     *
     * @return the target provider.
     */
    public TARGET_PROVIDER getTARGET_PROVIDER() {
        return ConnectionManager.getTARGET_PROVIDER(this);
    }

    /**
     * Sets the network layer (interface to backend) to use.
     *
     * @param networkLayer The string representation of the network layer name.
     * @throws OlapException If specified network layer is invalid.
     * @throws NullPointerException if networkLayer is null.
     */
    public void setNetworkLayer(String networkLayer)
            throws NullPointerException, OlapException {
        if (networkLayer == null) {
            throw new NullPointerException();
        }
        try {
            NETWORK_LAYER.valueOf(networkLayer);
        } catch (IllegalArgumentException e) {
            throw new OlapException("[Internal] Invalid network layer: " + networkLayer);
        }
        // Stores the caller's string as given, after the valueOf check.
        setProperty(TAG_NETWORKLAYER, networkLayer);
    }

    /**
     * Sets the network layer (interface to backend) to use.
     *
     * @param networkLayer specificator
     * @throws NullPointerException if network layer is null.
     */
    public void setNetworkLayer(NETWORK_LAYER networkLayer) throws NullPointerException {
        if (networkLayer == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_NETWORKLAYER, networkLayer.name());
    }

    /**
     * Returns the string representation of the network layer name specified via
     * setNetworkLayer().
     *
     * @return The string name of the selected network layer.
     */
    public String getNetworkLayer() {
        return getPropertyString(TAG_NETWORKLAYER);
    }


    /**
     * NETWORK_LAYER specifies where to send the requests to.
     *
     * @return the NETWORK_LAYER.
     */
    public NETWORK_LAYER getNETWORK_LAYER() {
        return ConnectionManager.getNETWORK_LAYER(this);
    }

    /* ###### Optional Properties of ConnectionSpecification ##### */

    /**
     * Sets the catalog (database name).
     *
     * @param catalog Catalog (database) name.
     * @throws NullPointerException If catalog is null
     */
    public void setCatalog(String catalog) throws NullPointerException {
        if (catalog == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CATALOG, catalog);
    }

    /**
     * Returns the catalog (database name).
     *
     * @return Catalog (database) name. If caller has not specified initial catalog, returns an
     *         empty string.
     */
    public String getCatalog() {
        return getPropertyString(TAG_CATALOG);
    }

    /**
     * Returns the Properties object associated with this object.
     *
     * @return The properties as instance of java.util.Properties.
     */
    public final Properties getProperties() {
        return properties;
    }

    /**
     * Sets the cube to be opened.
     *
     * @param cube Name of the cube.
     * @throws NullPointerException If cube is null.
     */
    public void setCube(String cube) throws NullPointerException {
        if (cube == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CUBE, cube);
    }

    /**
     * Returns the name of the cube.
     *
     * @return The name of the cube.
     */
    public String getCube() {
        return getPropertyString(TAG_CUBE);
    }

    /**
     * Sets the cube type.
     *
     * @param cubeType Type of the cube.
     * @throws NullPointerException If cubeType is null.
     */
    public void setCubeType(CubeType cubeType) throws NullPointerException {
        if (cubeType == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_CUBE_TYPE, cubeType.name());
    }

    /**
     * Returns the cube type.
     *
     * @return The type of the cube.
     */
    public CubeType getCubeType() {
        CubeType cubeType;
        try {
            // An absent key gives "", and valueOf then fails, so an unset or unrecognized type
            // becomes Unknown.
            cubeType = CubeType.valueOf(getPropertyString(TAG_CUBE_TYPE));
        } catch (IllegalArgumentException e) {
            cubeType = CubeType.Unknown;
        }
        return cubeType;
    }

    /**
     * Sometime we need the cube unique name and sometime just the cube name. If the string starts
     * with [ and ends with ], we will assume that it's an unique name.
     *
     * @return the cube name
     */
    public String getCubeName() {
        String cubeUniqueName = getPropertyString(TAG_CUBE);
        // Unwraps a bracketed unique name, so "[Sales]" becomes "Sales". Other names, including an
        // unset cube (""), are returned unchanged.
        if (cubeUniqueName.startsWith("[") && cubeUniqueName.endsWith("]")) {
            return cubeUniqueName.substring(1, cubeUniqueName.length() - 1);
        } else {
            return cubeUniqueName;
        }
    }

    /**
     * Sets the user name to connect to the server.
     *
     * @param userName User name
     * @throws NullPointerException If userName is null.
     */
    public void setUserName(String userName) throws NullPointerException {
        if (userName == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_USERID, userName);
    }

    /**
     * Returns the user name which was used to connect to the server.
     *
     * @return Name of the user.
     */
    public String getUserName() {
        return getPropertyString(TAG_USERID);
    }

    /**
     * Sets the password used for authenticating the user specified by setUserName().
     *
     * @param password The password.
     * @throws NullPointerException if password is null.
     */
    public void setPassword(String password) throws NullPointerException {
        if (password == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_PASSWORD, password);
    }

    /**
     * Returns the password used for authentication.
     *
     * @return Password.
     */
    public String getPassword() {
        return getPropertyString(TAG_PASSWORD);
    }

    /**
     * Returns the password used for authentication.
     *
     * @return Password.
     */
    public char[] getPasswordCA() {
        String pass = getPropertyString(TAG_PASSWORD);
        // Builds a new array from the stored string on each call. An unset password gives an empty
        // array.
        return pass.toCharArray();
    }

    /**
     * Sets the OLAP provider name.
     *
     * @param provider The provider name.
     */
    public void setProvider(String provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_PROVIDER, provider);
    }

    /**
     * Returns the OLAP provider name.
     *
     * @return The OLAP provider name.
     */
    public String getProvider() {
        return getPropertyString(TAG_PROVIDER);
    }

    /**
     * Language specifies the language for the captions sent back by the server.
     *
     * @param localeName Language for the captions sent back by the server, for example "en-US",
     *        "de-DE", "fr-FR", "it-IT" etc.
     */
    public void setLanguage(String localeName) {
        if (localeName == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_LANGUAGE, localeName);
    }

    /**
     * Gets the language of the captions sent back by the server.
     *
     * @return The language.
     */
    public String getLanguage() {
        return getPropertyString(TAG_LANGUAGE);
    }

    /**
     * Returns whether the language should be saved. By default it is false, unless set to true
     * via setSaveLanguage.
     *
     * @return true if the language should be saved.
     */
    public boolean isLanguageSaved() {
        return getPropertyBool(TAG_SAVELANGUAGE, false);
    }

    /**
     * saveLanguage - If set to true then the language tag should be added to the
     * ConnectionSpecification even if it is set to default.
     */
    public void setSaveLanguage(Boolean saveLanguage) {
        // The Boolean is unboxed, so a null argument throws NullPointerException.
        setProperty(TAG_SAVELANGUAGE, Boolean.toString(saveLanguage));
    }

    /**
     * Set the server port.
     *
     * @param port Port number, e.g. 8080
     */
    public void setPort(int port) {
        setProperty(TAG_PORT, Integer.toString(port));
    }

    /**
     * Returns the server port.
     *
     * @return The port number.
     */
    public int getPort() {
        // Returns 0 when no port was set.
        return getPropertyInt(TAG_PORT, 0);
    }

    /**
     * Sets the server.
     *
     * @param server The server name.
     */
    public void setServer(String server) {
        if (server == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_SERVER, server);
    }

    /**
     * Returns the server
     *
     * @return The server name.
     */
    public String getServer() {
        return getPropertyString(TAG_SERVER);
    }

    /**
     * Sets account dimension name. (Applies to ESSBASE). AccountDimension: A string value which
     * specifies the name of an ESSBASE cube dimension or attribute dimension under which an
     * accounts dimensions hierarchy is arranged.
     *
     * @param accountDimension
     * @throws NullPointerException If accountDimension is null
     */
    public void setAccountDimension(String accountDimension) throws NullPointerException {
        if (accountDimension == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_ESSBASE_ACCOUNTDIMENSION, accountDimension);
    }

    /**
     * Gets account dimension name. (Applies to ESSBASE). AccountDimension: A string value which
     * specifies the name of an ESSBASE cube dimension or attribute dimension under which an
     * accounts dimensions hierarchy is arranged.
     *
     * @return the account dimension name, or an empty string if not set.
     */
    public String getAccountDimension() {
        return getPropertyString(TAG_ESSBASE_ACCOUNTDIMENSION);
    }

    /**
     * Sets alias table name. (Applies to ESSBASE). AliasTable : A string value which specifies the
     * default alias table to be used for display and input. Note that for an input parameter the
     * actual alias_name applied for input will depend not only on this but on the setting of
     * 'UseGeneration Names'.
     *
     * @param aliasTable
     * @throws NullPointerException If aliasTable is null
     */
    public void setAliasTable(String aliasTable) throws NullPointerException {
        if (aliasTable == null) {
            throw new NullPointerException();
        }
        setProperty(TAG_ESSBASE_ALIASTABLE, aliasTable);
    }

    /**
     * Gets alias table name. (Applies to ESSBASE). AliasTable : A string value which specifies the
     * default alias table to be used for display and input. Note that for an input parameter the
     * actual alias_name applied for input will depend not only on this but on the setting of
     * 'UseGeneration Names'.
     *
     * @return the alias table name, or an empty string if not set.
     */
    public String getAliasTable() {
        return getPropertyString(TAG_ESSBASE_ALIASTABLE);
    }

    /**
     * Sets whether to use generation names. (Applies to ESSBASE). UseGeneration: A boolean value
     * that returns true if use generation names or false if use alias names.
     *
     * @param useGeneration
     */
    public void setUseGeneration(boolean useGeneration) {
        setProperty(TAG_ESSBASE_USEGENERATION, Boolean.toString(useGeneration));
    }

    /**
     * Gets whether to use generation names. (Applies to ESSBASE). UseGeneration: A boolean value
     * that returns true if use generation names or false if use alias names.
     *
     * @return true if generation names are used, which is the default.
     */
    public boolean getUseGeneration() {
        // Unlike the other flags, this defaults to true when the key is absent.
        return getPropertyBool(TAG_ESSBASE_USEGENERATION, true);
    }

    /**
     * Managed sessions are needed only for SSO, SNC and CredentialsMapping. Every other mode,
     * including the default Credentials, returns false.
     */
    public Boolean requireManagedSession() {
        return getAuthenticationMode() == AUTHENTICATION_MODE.SSO
                || getAuthenticationMode() == AUTHENTICATION_MODE.SNC
                || getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping;
    }

    /**
     * Constructs an instance of object with default attribute values
     */
    protected ConnectionSpecification() {

    }

    /**
     * Constructs an instance of object from specified connection string.
     *
     * @param connectionString Connection string to load attributes. Must not be null.
     * @throws OlapException
     */
    protected ConnectionSpecification(String connectionString) throws OlapException {
        // Parsing must come before updateConnectionSpecification, which reads the network layer
        // and target provider from the parsed properties.
        parseConnectionString(connectionString);
        updateConnectionSpecification();
    }

    /**
     * Splits "k1=v1;k2=v2" on ';' and then on the first '=' in each field, so "a=b=c" stores key
     * "a" with value "b=c". A doubled ";;" is a ';' inside a value, as getConnectionString writes
     * it. Every field must contain '='. A later duplicate key overwrites an earlier one, and keys
     * and values are trimmed by setProperty.
     */
    private void parseConnectionString(String connectionString) {
        // Each ";;" is held as a NUL character, which a connection string does not contain, until
        // the value is read.
        String[] fields = connectionString.replace(";;", "\u0000").split(";");
        for (String field : fields) {
            int index = field.indexOf("=");
            String key = field.substring(0, index);
            String value = field.substring(index + 1).replace('\u0000', ';');
            setProperty(key, value);
        }
    }

    protected void updateConnectionSpecification() throws OlapException {
        // Built from whatever target provider the properties now resolve to.
        prmProperties = new PrmProperties(getTARGET_PROVIDER());
        String networkLayer = getPropertyString(TAG_NETWORKLAYER);
        // A connection specification without a network layer is rejected, even when every other
        // property is present.
        if (networkLayer.length() == 0) {
            throw new OlapException("Missing NetworkLayer/TargetDatabase properties");
        }
    }

    /**
     * Gets the connection string
     *
     * @return the connection string of the current instance
     */
    public final String getConnectionString() {
        // Keys come out in Properties hash order, not insertion order. Entries with empty values
        // are left out, so parsing the result back drops those keys.
        StringBuilder sb = new StringBuilder();
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            Object value = properties.get(key);
            if (value == null || ((String) value).length() == 0) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            // A ';' in a value is doubled, so that parsing does not split the value there.
            sb.append(((String) value).replace(";", ";;"));
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     * Gets the connection string of the current instance. Passwords masked with asterisks.
     *
     * @return the connection string of the current instance with masked passwords
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            Object value = properties.get(key);
            if (value == null || ((String) value).length() == 0) {
                continue;
            }
            sb.append(key);
            sb.append("=");
            // Only the Password key is masked. Any other credential stored under another key is
            // printed as is.
            if (TAG_PASSWORD.equals(key)) {
                // Do not print the password.
                sb.append("******");
            } else {
                sb.append(value);
            }
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     * Both key and value are trimmed, so " Port = 80" is stored as "Port" -> "80". Properties is a
     * Hashtable, so a null value throws NullPointerException from put.
     */
    public void setProperty(String key, String value) {
        if (key == null || key.length() == 0) {
            throw new IllegalArgumentException("Key must not be null or empty.");
        }

        String valueTrim = value != null ? value.trim() : null;

        properties.put(key.trim(), valueTrim);
    }

    public String getPropertyString(String key) {
        return getPropertyString(key, "");
    }

    /**
     * The default is used only when the key is absent. A key that is present is returned as
     * stored, even if its value is empty.
     */
    public String getPropertyString(String key, String defaultVal) {
        String ret;
        if (!properties.containsKey(key)) {
            ret = defaultVal;
        } else {
            ret = properties.getProperty(key);
        }
        return ret;
    }

    public int getPropertyInt(String key, int defaultVal) {
        String ret;
        if (!properties.containsKey(key)) {
            return defaultVal;
        } else {
            ret = properties.getProperty(key);
        }
        // A present but non-numeric value throws NumberFormatException.
        return Integer.parseInt(ret);
    }

    public Boolean getPropertyBool(String key, Boolean defaultVal) {
        String ret;
        if (!properties.containsKey(key)) {
            return defaultVal;
        } else {
            ret = properties.getProperty(key);
        }
        // Any present value other than "true" (case-insensitive) yields false.
        return Boolean.parseBoolean(ret);
    }
}
