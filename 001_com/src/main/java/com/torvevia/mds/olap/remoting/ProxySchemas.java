package com.torvevia.mds.olap.remoting;

/**
 * This class define the schemas supported by all providers. The ProxyServer communicates with
 * a provider. A provider parses a schema using functions. Such functions are predefined and
 * implemented in each provider.
 */
public final class ProxySchemas {
    /**
     * The Schema Id that will get all data sources known by the provider on a specific environment.
     */
    public static final String GET_DATASOURCES = "GET_DATASOURCES";

    /**
     * The Schema Id that will get all catalogs known by the provider on a specific datasource.
     */
    public static final String GET_CATALOGS = "GET_CATALOGS";

    /** The Schema Id that will get all cubes belonging to a connected catalog. */
    public static final String GET_CUBES = "GET_CUBES";

    /** The Schema Id that will get all the current cube dimensions. */
    public static final String GET_DIMENSIONS = "GET_DIMENSIONS";

    /** The Schema Id that will get the current dimension hierarchies. */
    public static final String GET_HIERARCHIES = "GET_HIERARCHIES";

    /** The Schema Id that will get the current hierarchy levels. */
    public static final String GET_LEVELS = "GET_LEVELS";

    /** The Schema Id that will get all cube measure groups. */
    public static final String GET_MEASUREGROUPS = "GET_MEASUREGROUPS";

    /** The Schema Id that will get all the cube measures. */
    public static final String GET_MEASURES = "GET_MEASURES";

    /** The Schema Id that will get the dimensions of all the cube measure groups. */
    public static final String GET_MEASUREGROUP_DIMENSIONS = "GET_MEASUREGROUP_DIMENSIONS";

    /** The Schema Id that will get the properties of all the cube levels. */
    public static final String GET_PROPERTIES = "GET_PROPERTIES";

    /**
     * The Schema Id to enumerate the members of the level members or a hierarchy of a level's
     * member.
     */
    public static final String GET_MEMBERS = "GET_MEMBERS";

    /** The Schema Id that will get the current cube domain sets. */
    public static final String GET_SETS = "GET_SETS";

    /** The Schema Id that will get the current Mdx functions integrated within the provider. */
    public static final String GET_FUNCTIONS = "GET_FUNCTIONS";

    /** The Schema Id that will get the session name model variables for the connection. */
    public static final String GET_VARIABLES = "GET_VARIABLES";

    /** The Schema Id that will get all the provider environment properties. */
    public static final String GET_SERVER_PROPERTIES = "GET_SERVER_PROPERTIES";

}
