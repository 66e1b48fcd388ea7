package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.configuration.internal.ConnectionConverter;
import com.torvevia.mds.olap.configuration.internal.EnumParameterDescriptorImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The ConnectionManager class can be used for managing, creating, editing and analyzing connection
 * parameters for MDS. This is a utility class with only static methods.
 */
public final class ConnectionManager
{
    /**
     * var used for logging purpose
     */
    private static GenericLogger logger = LoggingHelper
        .getLogger(ConnectionManager.class);

    /**
     * list of <NetworkLayer>
     */
    private static List<NetworkLayer> networkLayers;

    /**
     * list of <TargetProvider>
     */
    private static List<TargetProvider> targetProviders;

    /**
     * map of <vendorName ; Vendor>
     */
    private static Map<String, Vendor> mapVendors;

    /**
     * map of <vendorName ; TargetProvider descriptions>
     */
    private static Map<String, List<String>> mapVendor2TargetProviders;

    /**
     * map of <TargetProviderDescription ; NetworkLayers>
     */
    private static Map<String, List<NetworkLayer>> mapTargetProvider2NetworkLayers;

    /**
     * List of <Vendor>
     */
    private static List<Vendor> vendors;

    /**
     * Runs once, when the class is loaded, and fills every static collection from
     * Configuration.xml. A failure is only logged, so the class still loads and callers see
     * whatever the parse had built by then.
     */
    static
    {
        try
        {
            // initialize the connection manager
            // if an error occurs => log it but don't stop the process
            initialize();
        }
        catch (Throwable e)
        {
            // Throwable is caught, not just OlapException, so an unchecked error during parsing
            // cannot make class loading fail.
            logger.logError(e);
        }
    }

    /**
     * Gets the list of Vendors.
     *
     * @return an unmodifiable list of Vendors
     */
    public static List<Vendor> getVendors()
    {
        // The list returned is a read-only view of the live list, not a copy.
        return Collections.unmodifiableList(vendors);
    }

    /**
     * Gets the list of NetworkLayers. A NetworkLayer describes the network layer used by a
     * TargetProvider
     *
     * @return an unmodifiable list of NetworkLayers
     */
    public static List<NetworkLayer> getNetworkLayers()
    {
        return Collections.unmodifiableList(networkLayers);
    }

    /**
     * Gets the list of NetworkLayers corresponding to the TargetProvider description. A
     * TargetProvider can be associated with multiple NetworkLayers.
     *
     * @param targetProvider
     *            the targetProvider whose NetworkLayers are sought
     * @return a corresponding list of NetworkLayers
     */
    public static List<NetworkLayer> getNetworkLayers(TargetProvider targetProvider)
    {
        // The lookup uses the provider's description, so providers that share a description share
        // this list. Returns null for a description not in the file.
        return mapTargetProvider2NetworkLayers.get(targetProvider.getDescription());
    }

    /**
     * Gets the NetworkLayer identified by its name.
     *
     * @param networkLayerName
     *            the NetworkLayer name
     * @return the corresponding NetworkLayer
     */
    public static NetworkLayer getNetworkLayer(String networkLayerName)
    {
        // The comparison is made on the stored name, so a null argument never matches and the
        // method returns null.
        for (NetworkLayer nl : networkLayers)
        {
            if (nl.getName().equals(networkLayerName))
            {
                return nl;
            }
        }
        return null;
    }

    /**
     * Gets the NetworkLayer identified by the connectionSpecification.
     *
     * @param connectionSpecification
     *            the ConnectionSpecification whose NetworkLayer is sought
     * @return the corresponding NetworkLayer
     */
    public static NetworkLayer getNetworkLayer(ConnectionSpecification connectionSpecification)
    {
        // The specification's network layer string must equal a configured layer name exactly; the
        // comparison is case-sensitive.
        return getNetworkLayer(connectionSpecification.getNetworkLayer());
    }

    /**
     * Gets the TargetProvider identified by its network layer name and target provider name.
     *
     * @param networkLayerName
     *            the NetworkLayer name
     * @param targetProviderName
     *            the TargetProvider name
     * @return the corresponding TargetProvider
     */
    public static TargetProvider getTargetProvider(String networkLayerName,
        String targetProviderName)
    {
        NetworkLayer nl = getNetworkLayer(networkLayerName);
        if (nl == null)
        {
            return null;
        }
        for (TargetProvider tp : nl.getTargetProviders())
        {
            if (tp.getName().equals(targetProviderName))
            {
                return tp;
            }
        }
        return null;
    }

    /**
     * Gets the TargetProvider identified by the NetworkLayer caption and target provider
     * description.
     *
     * @param networkLayerCaption
     * @param targetProviderName
     * @return the corresponding TargetProvider
     */
    public static TargetProvider getTargetProviderFromCaption(String networkLayerCaption,
        String targetProviderName)
    {
        NetworkLayer foundNetworkLayer = null;
        for (NetworkLayer nl : networkLayers)
        {
            // Matching here is on the caption, not the name, and the first layer with that caption
            // wins.
            if (nl.getCaption().equals(networkLayerCaption))
            {
                foundNetworkLayer = nl;
                break;
            }
        }
        if (foundNetworkLayer == null)
        {
            return null;
        }
        for (TargetProvider tp : foundNetworkLayer.getTargetProviders())
        {
            // Despite the parameter name, this compares against the provider description, not its
            // name.
            if (tp.getDescription().equals(targetProviderName))
            {
                return tp;
            }
        }
        return null;
    }

    /**
     * Gets the TargetProvider identified by the connectionSpecification.
     *
     * @param connectionSpecification
     *            the ConnectionSpecification whose TargetProvider is sought
     * @return the corresponding TargetProvider
     */
    public static TargetProvider getTargetProvider(ConnectionSpecification connectionSpecification)
    {
        // Returns null when either the layer or the provider name is not found under that layer.
        return getTargetProvider(connectionSpecification.getNetworkLayer(),
            connectionSpecification.getTargetProvider());
    }

    /**
     * Gets the NETWORK_LAYER value corresponding to the connectionSpecification.
     *
     * @param connectionSpecification
     *            the ConnectionSpecification
     * @return its NETWORK_LAYER value
     */
    public static NETWORK_LAYER getNETWORK_LAYER(ConnectionSpecification connectionSpecification)
    {
        String networkLayer = connectionSpecification.getNetworkLayer();
        // Null or empty maps to UNKNOWN. Any other string must be an exact constant name, or
        // valueOf throws IllegalArgumentException.
        if ((networkLayer == null) || (networkLayer.length() == 0))
        {
            return NETWORK_LAYER.UNKNOWN;
        }
        return NETWORK_LAYER.valueOf(networkLayer);
    }

    /**
     * Gets the NETWORK_LAYER value corresponding to the NETWORK_LAYER string value
     *
     * @param networkLayer
     *            the NETWORK_LAYER string value
     * @return its NETWORK_LAYER value
     */
    public static NETWORK_LAYER getNETWORK_LAYER(String networkLayer)
    {
        // Same rule as above: null or empty gives UNKNOWN, and an unknown non-empty name throws
        // IllegalArgumentException.
        if ((networkLayer == null) || (networkLayer.length() == 0))
        {
            return NETWORK_LAYER.UNKNOWN;
        }
        return NETWORK_LAYER.valueOf(networkLayer);
    }

    /**
     * Gets the TARGET_PROVIDER value corresponding to the connectionSpecification.
     *
     * @param connectionSpecification
     *            the ConnectionSpecification
     * @return its TARGET_PROVIDER value
     */
    public static TARGET_PROVIDER getTARGET_PROVIDER(ConnectionSpecification connectionSpecification)
    {
        String targetProvider = connectionSpecification.getTargetProvider();
        // Null or empty gives UNKNOWN. Any other value must match a TARGET_PROVIDER constant
        // exactly, or valueOf throws.
        if ((targetProvider == null) || (targetProvider.length() == 0))
        {
            return TARGET_PROVIDER.UNKNOWN;
        }
        return TARGET_PROVIDER.valueOf(targetProvider);
    }

    /**
     * Gets the TARGET_PROVIDER value corresponding to the target provider string value
     *
     * @param targetProvider
     *            the TARGET_PROVIDER string value
     * @return its TARGET_PROVIDER value
     */
    public static TARGET_PROVIDER getTARGET_PROVIDER(String targetProvider)
    {
        String targetProviderName = targetProvider;
        // Null or empty gives UNKNOWN, and an unrecognized name throws IllegalArgumentException
        // from valueOf.
        if ((targetProviderName == null) || (targetProviderName.length() == 0))
        {
            return TARGET_PROVIDER.UNKNOWN;
        }

        return TARGET_PROVIDER.valueOf(targetProviderName);
    }

    /**
     * Gets a default non-multidimensional connection PrmProperties for a target provider.
     *
     * @param targetProvider
     *            the target provider
     * @return a default non-multidimensional configuration for this target provider
     */
    public static PrmProperties getPrmProperties(TARGET_PROVIDER targetProvider)
    {
        return new PrmProperties(targetProvider);
    }

    /**
     * Gets a default multidimensional connection PrmProperties for a target provider.
     *
     * @param targetProvider
     *            the target provider
     * @param cubeName
     *            the default CubeName
     * @param measureHierarchyName
     *            the default MeasureHierarchyName
     * @return a default multidimensional configuration for this target provider
     */
    public static PrmProperties getPrmProperties(TARGET_PROVIDER targetProvider,
        String cubeName, String measureHierarchyName)
    {
        return new PrmProperties(targetProvider, cubeName, measureHierarchyName);
    }

    /**
     * Returns "true" if "this" target provider is one of the EPM drivers.
     *
     * @param targetProvider
     *            the target provider to be checked
     * @return depending of the test result
     */
    public static boolean isEPMDriver(TARGET_PROVIDER targetProvider)
    {
        return (targetProvider == TARGET_PROVIDER.BFC10_SSAS)
            || (targetProvider == TARGET_PROVIDER.BPC10_SSAS)
            || (targetProvider == TARGET_PROVIDER.BPCM10)
            || (targetProvider == TARGET_PROVIDER.BSM10);
    }

    /**
     * Returns "true" if "this" target provider is one of the SSAS drivers.
     *
     * @param targetProvider
     *            the target provider to be checked
     * @return depending of the test result
     */
    public static boolean isSSASDriver(TARGET_PROVIDER targetProvider)
    {
        return (targetProvider == TARGET_PROVIDER.SSAS2000)
            || (targetProvider == TARGET_PROVIDER.SSAS2005)
            || (targetProvider == TARGET_PROVIDER.SSAS2008)
            || (targetProvider == TARGET_PROVIDER.SSAS2012);
    }

    /**
     * Returns "true" if "this" target provider is one of the SAP drivers. The method
     * uses the networkLayer parameter too.
     *
     * @param targetProvider
     *            the target provider to be checked
     * @param networkLayer
     *            the network layer to be checked
     * @return depending of the test result
     */
    public static boolean isSAPDriver(TargetProvider targetProvider, NetworkLayer networkLayer)
    {
        // converting to the enum values
        TARGET_PROVIDER _targetProvider = getTARGET_PROVIDER(targetProvider.getName());
        // Both names go through the string converters, so a name that is not an enum constant
        // throws here rather than returning false.
        NETWORK_LAYER _networkLayer = getNETWORK_LAYER(networkLayer.getName());
        return isSAPDriver(_targetProvider, _networkLayer);
    }

    /**
     * Returns "true" if "_this" target provider is one of the SAP drivers. The method uses the
     * networkLayer parameter too.
     *
     * @param targetProvider
     *            the target provider to be checked
     * @param networkLayer
     *            the network layer to be checked
     * @return depending of the test result
     */
    private static boolean isSAPDriver(TARGET_PROVIDER targetProvider, NETWORK_LAYER networkLayer)
    {
        boolean isSapDriver;
        // A null network layer makes this switch throw NullPointerException, so callers must pass
        // a value; UNKNOWN is fine.
        switch (networkLayer)
        {
            case SAPBW_BAPI:
                // NetworkLayer.SAPBW_BAPI -> isSAPDriver
                isSapDriver = true;
                break;
            // Under BICS only these two providers count as SAP. For example,
            // TARGET_PROVIDER.SSAS2005 with SAPBW_BICS gives false.
            case SAPBW_BICS:
                /*
                 * NetworkLayer.SAPBW_BICS -> isSAPDriver only for TargetProviders: SAPBW3X and
                 * SAPNETWEAVER7X
                 */
                isSapDriver = (targetProvider == TARGET_PROVIDER.SAPBW3X)
                    || (targetProvider == TARGET_PROVIDER.SAPNETWEAVER7X);
                break;
            // Every other network layer gives false, whatever the provider.
            default:
                isSapDriver = false;
        }
        return isSapDriver;
    }

    /**
     * Returns the description of the first provider whose name equals the enum constant's name. If
     * none matches, it returns an empty string, never null.
     */
    public static String getTargetProviderCaption(TARGET_PROVIDER targetProvider)
    {
        for (TargetProvider tp : targetProviders)
        {
            if (tp.getName().equals(targetProvider.name()))
            {
                return tp.getDescription(); // the TP description is the caption
            }
        }
        return "";
    }

    /**
     * Creates a new ConnectionSpecification from a connectionString.
     *
     * @param connectionString
     *            a connectionString containing the initialization parameters
     * @return the corresponding ConnectionSpecification
     * @throws OlapException
     *             if there is an error during the interpretation of the connection parameters
     */
    public static ConnectionSpecification createConnectionSpecification(String connectionString)
        throws OlapException
    {
        ConnectionSpecification cs = new ConnectionSpecification(connectionString);
        // The string is parsed once to read the driver type. For SAP drivers it is parsed a second
        // time into the JCo subclass, so parse errors can come from either step.
        if (isSAPDriver(cs.getTARGET_PROVIDER(), cs.getNETWORK_LAYER()))
        {
            // SAP drivers use a JCoConnectionSpecification
            cs = new JCoConnectionSpecification(connectionString);
        }
        return cs;
    }

    public static ConnectionSpecification parseConnectionSpecification(String connectionString)
        throws OlapException
    {
        ConnectionSpecification cs = new ConnectionSpecification(connectionString);
        // Same two-step parse as createConnectionSpecification. A SAP string yields a
        // JCoConnectionSpecification.
        if (isSAPDriver(cs.getTARGET_PROVIDER(), cs.getNETWORK_LAYER()))
        {
            // SAP drivers use a JCoConnectionSpecification
            cs = new JCoConnectionSpecification(connectionString);
        }
        return cs;
    }

    /**
     * Creates a new ConnectionSpecification with no defined initialization parameters.
     *
     * @return a ConnectionSpecification
     */
    public static ConnectionSpecification createConnectionSpecification()
    {
        return new ConnectionSpecification();
    }

    /**
     * Creates a ConnectionSpecification from a CmsConnectionSpecification.
     *
     * @param connectionParameters
     *            ConnectionParameters to be converted
     * @return the corresponding ConnectionSpecification
     * @throws OlapException
     *             if there is an error during the conversion of the CmsConnectionSpecification
     */
    public static ConnectionSpecification createConnectionSpecificationFromCms(
        CmsConnectionSpecification connectionParameters) throws OlapException
    {
        return ConnectionConverter.convertFromCms(connectionParameters);
    }

    /**
     * Creates a CmsConnectionSpecification from a ConnectionSpecification.
     *
     * @param connectionParameters
     *            ConnectionParameters to be converted
     * @param connectionName
     *            the name of the connection
     * @return the corresponding CmsConnectionSpecification
     * @throws OlapException
     *             if there is an error during the conversion of the ConnectionSpecification
     */
    public static CmsConnectionSpecification createCmsConnectionSpecification(
        ConnectionSpecification connectionParameters, String connectionName) throws OlapException
    {
        return ConnectionConverter.convertToCms(connectionParameters, connectionName);
    }

    /**
     * Creates a new JCoConnectionSpecification with no defined initialization parameters.
     *
     * @return a JCoConnectionSpecification
     */
    public static JCoConnectionSpecification createJCoConnectionSpecification()
    {
        return new JCoConnectionSpecification();
    }

    /**
     * Creates a new JCoConnectionSpecification with its network layer set to the parameter value.
     *
     * @param nl
     *            its network layer value
     * @return a JCoConnectionSpecification
     */
    public static JCoConnectionSpecification createJCoConnectionSpecification(NETWORK_LAYER nl)
    {
        JCoConnectionSpecification cs = new JCoConnectionSpecification();
        // The network layer is set after construction, so the spec starts with only this field
        // defined.
        cs.setNetworkLayer(nl);
        return cs;
    }

    /**
     * Initializes the ConnectionManager context.
     *
     * @throws OlapException
     *             if there is an error during the initialization
     */
    private static void initialize() throws OlapException
    {
        // Initialization part

        targetProviders = new ArrayList<TargetProvider>();
        // The collections are assigned before the file is opened. If parsing later fails, they
        // stay empty or partly filled instead of null.
        networkLayers = new ArrayList<NetworkLayer>();
        vendors = new ArrayList<Vendor>();
        mapVendor2TargetProviders = new HashMap<String, List<String>>();
        mapVendors = new HashMap<String, Vendor>();
        mapTargetProvider2NetworkLayers = new HashMap<String, List<NetworkLayer>>();

        // configuration file reading
        InputStream inputStream = ConnectionManager.class.getResourceAsStream("Configuration.xml");

        // configuration file parsing
        parseConfigurationFile(inputStream);
    }

    /**
     * Parses the configuration file. The result is a network layers list of target providers
     * containing their parameters descriptors.
     *
     * @param inputStream
     *            the configuration file in input stream form
     * @throws OlapException
     *             if there is an error during the parse
     */
    private static void parseConfigurationFile(InputStream inputStream)
        throws OlapException
    {
        boolean done;
        NetworkLayer networkLayer;
        TargetProvider targetProvider;
        ParameterDescriptor descriptor;
        String currentTag;
        XmlPullParser xpp;

        try
        {
            // The parser implementation comes from the system property. If the property is unset,
            // the factory is given null and uses its default lookup.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance(System
                .getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
            factory.setNamespaceAware(false);
            xpp = factory.newPullParser();
            // UTF-8 is forced here, so the encoding declared in the file does not decide how it is
            // read.
            xpp.setInput(inputStream, "UTF-8");

            // These three variables hold the most recent NetworkLayer, TargetProvider and
            // Parameter. The file's element order decides what each child is attached to.
            networkLayer = null;
            targetProvider = null;
            descriptor = null;
            done = false;
            currentTag = "";
        }
        catch (XmlPullParserException e)
        {
            throw new OlapException(e);
        }


        do
        {
            try
            {
                // nextToken reports every token, including comments and whitespace. Only START_TAG
                // events are acted on, so closing tags never reset the current network layer,
                // target provider or descriptor.
                int eventType = xpp.nextToken();
                if (eventType == XmlPullParser.END_DOCUMENT)
                {
                    // end of file
                    done = true;
                }
                else if (eventType == XmlPullParser.START_TAG)
                {
                    currentTag = xpp.getName();
                    // Provider elements hold no data of their own. They only group the elements
                    // that follow.
                    if (currentTag.equals("Provider"))
                    {
                        // nothing to do in fact, just keep on parsing
                    }
                    else if (currentTag.equals("NetworkLayer"))
                    {
                        String networkLayerName = "";
                        String networkLayerCaption = "";
                        String networkLayerDescription = "";
                        // Default value is "true"
                        boolean isVisible = true;

                        // Unknown attributes are ignored. Missing ones keep the empty-string
                        // defaults, and IsVisible defaults to true.
                        for (int i = 0; i < xpp.getAttributeCount(); i++)
                        {
                            String nodeName = xpp.getAttributeName(i);
                            String nodeValue = xpp.getAttributeValue(i);
                            if (nodeName.equals("Name"))
                            {
                                networkLayerName = nodeValue;
                            }
                            else
                                if (nodeName.equals("Caption"))
                                {
                                    networkLayerCaption = nodeValue;
                                }
                                else
                                    if (nodeName.equals("Description"))
                                    {
                                        networkLayerDescription = nodeValue;
                                    }
                                    else
                                        if (nodeName.equals("IsVisible"))
                                        {
                                            // Boolean.parseBoolean gives true only for "true", in
                                            // any case. Any other value, such as "yes", makes the
                                            // layer hidden.
                                            isVisible = Boolean.parseBoolean(nodeValue);
                                        }
                        }
                        // check that the NetworkLayer exists in the NETWORK_LAYER type
                        if (NETWORK_LAYER.valueOf(networkLayerName) == null)
                        {
                            throw new OlapException(
                                "[INTERNAL] Invalid NETWORK_LAYER value in configuration file: "
                                    + networkLayerName);
                        }
                        // The layer is appended in file order. getNetworkLayer and
                        // getTargetProviderFromCaption return the first match in this order.
                        networkLayer = new NetworkLayer(networkLayerName, networkLayerCaption,
                            networkLayerDescription, isVisible);
                        networkLayers.add(networkLayer);
                    }
                    else
                        if (currentTag.equals("TargetProvider"))
                        {
                            String targetProviderName = "";
                            String targetProviderDescription = "";
                            String targetProviderVendor = "";
                            // Default value is "true"
                            boolean isVisible = true;
                            // A TargetProvider element must come after a NetworkLayer element,
                            // because it is attached to the current networkLayer below.
                            for (int i = 0; i < xpp.getAttributeCount(); i++)
                            {
                                String nodeName = xpp.getAttributeName(i);
                                String nodeValue = xpp.getAttributeValue(i);
                                if (nodeName.equals("Name"))
                                {
                                    targetProviderName = nodeValue;
                                }
                                else
                                    if (nodeName.equals("Description"))
                                    {
                                        targetProviderDescription = nodeValue;
                                    }
                                    else
                                        if (nodeName.equals("Vendor"))
                                        {
                                            targetProviderVendor = nodeValue;
                                        }
                                        else
                                            if (nodeName.equals("IsVisible"))
                                            {
                                                isVisible = Boolean.parseBoolean(nodeValue);
                                            }
                            }

                            // map vendor <Name ; Vendor>

                            Vendor vendor = null;
                            // Vendors are kept unique by name. The first provider that names a
                            // vendor creates it, and both the list and the map keep first-seen
                            // order.
                            if (!mapVendors.containsKey(targetProviderVendor))
                            {
                                vendor = new Vendor(targetProviderVendor);
                                vendors.add(vendor);
                                mapVendors.put(targetProviderVendor, vendor);
                            }
                            else
                            {
                                vendor = mapVendors.get(targetProviderVendor);
                            }

                            // check that the TargetProvider exists in the TARGET_PROVIDER type
                            if (TARGET_PROVIDER.valueOf(targetProviderName) == null)
                            {
                                throw new OlapException(
                                    "[INTERNAL] Invalid TARGET_PROVIDER value in configuration file: "
                                        + targetProviderName);
                            }
                            // create TargetProvider
                            targetProvider = new TargetProvider(networkLayer, targetProviderName,
                                targetProviderDescription, vendor, isVisible);
                            // Every TargetProvider element is added, even when the same name
                            // appears under another network layer. So targetProviders can hold
                            // several entries with the same name.
                            targetProviders.add(targetProvider);
                            // add TargetProvider into Network Layer
                            networkLayer.getTargetProvidersInternal().add(targetProvider);

                            // mapVendor2TargetProviders map


                            List<String> mappedTargetProviders = null;

                            if (!mapVendor2TargetProviders.containsKey(targetProviderVendor))
                            {
                                mappedTargetProviders = new ArrayList<String>();
                                mapVendor2TargetProviders.put(targetProviderVendor,
                                    mappedTargetProviders);
                            }
                            else
                            {
                                mappedTargetProviders = mapVendor2TargetProviders
                                    .get(targetProviderVendor);
                            }
                            // A vendor gets each provider description only once. When the same
                            // description appears under several network layers, only the first
                            // one's TargetProvider object is attached to the vendor.
                            if (!mappedTargetProviders.contains(targetProviderDescription))
                            {
                                mappedTargetProviders.add(targetProviderDescription);
                                // add target provider into vendor
                                vendor.getTargetProvidersInternal().add(targetProvider);
                            }

                            // mapTargetProvider2NetworkLayers map

                            {
                                // this is a multi map provider => the targetProviderDescription
                                // becomes the key
                                List<NetworkLayer> tempNetworkLayers = null;
                                // This map is keyed by description, not by name. Each network
                                // layer that declares a provider with this description is appended
                                // in file order, so one description can map to several layers.
                                if (!mapTargetProvider2NetworkLayers
                                    .containsKey(targetProviderDescription))
                                {
                                    tempNetworkLayers = new ArrayList<NetworkLayer>();
                                    mapTargetProvider2NetworkLayers.put(targetProviderDescription,
                                        tempNetworkLayers);
                                }
                                else
                                {
                                    tempNetworkLayers = mapTargetProvider2NetworkLayers
                                        .get(targetProviderDescription);
                                }

                                tempNetworkLayers.add(networkLayer);
                            }
                        }
                        else
                            if (currentTag.equals("Parameter"))
                            {
                                Properties parameterProperties = new Properties();
                                for (int i = 0; i < xpp.getAttributeCount(); i++)
                                {
                                    String nodeName = xpp.getAttributeName(i);
                                    String nodeValue = xpp.getAttributeValue(i);
                                    // set the property
                                    parameterProperties.put(nodeName, nodeValue);
                                }
                                // add the descriptor to the current target provider
                                if (targetProvider != null)
                                {
                                    // The returned descriptor becomes the target for the Value
                                    // elements that follow.
                                    descriptor = targetProvider.addDescriptor(parameterProperties);
                                }
                            }
                            else
                                if (currentTag.equals("Value"))
                                {
                                    Properties enumValueProperties = new Properties();
                                    for (int i = 0; i < xpp.getAttributeCount(); i++)
                                    {
                                        String nodeName = xpp.getAttributeName(i);
                                        String nodeValue = xpp.getAttributeValue(i);

                                        // set the property
                                        enumValueProperties.put(nodeName, nodeValue);
                                    }

                                    // add the value to the current ParameterDescriptor if and only
                                    // if
                                    // it is a EnumParameterDescriptor
                                    if ((descriptor != null)
                                        && (descriptor instanceof EnumParameterDescriptor))
                                    {
                                        ((EnumParameterDescriptorImpl) descriptor)
                                            .addValue(enumValueProperties);
                                    }
                                }
                }
            }
            catch (XmlPullParserException e)
            {
                // Any parse or read error stops the loop at once and is wrapped. Elements already
                // processed stay in the collections.
                throw new OlapException(e);
            }
            catch (IOException e)
            {
                throw new OlapException(e);
            }

        }
        while (!done);

    }
}
