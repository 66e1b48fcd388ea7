/*
 * Holds the string keys used to look up graph error messages, each key equal to its constant's
 * name, plus the path-style name of the message resource.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

public class GraphErrorIds {

    /**
     * Path-style resource name under this package's directory; GraphExceptionHelper does not
     * reference it.
     */
    public static final String GRAPH_ERROR_RESOURCE 					= "com/torvevia/semanticlayer/qt/tools/graph/internal/GraphErrorMessages";
    public static final String ERROR_GRAPH_CONFLICTUAL_ORIENTATION		= "ERROR_GRAPH_CONFLICTUAL_ORIENTATION";
    public static final String ERROR_GRAPH_UNRESOLVED_CYCLE				= "ERROR_GRAPH_UNRESOLVED_CYCLE";
    public static final String ERROR_GRAPH_OVER_MEMORY					= "ERROR_GRAPH_OVER_MEMORY";
    /**
     * Key GraphExceptionHelper falls back to for any GraphError value it has no case for.
     */
    public static final String ERROR_GRAPH_INTERNAL_ERROR				= "ERROR_GRAPH_INTERNAL_ERROR";
    public static final String ERROR_GRAPH_EMPTY						= "ERROR_GRAPH_EMPTY";
    
    public static final String ERROR_GRAPH_UNKNOWN_CARDINALITY			= "ERROR_GRAPH_UNKNOWN_CARDINALITY";
    public static final String ERROR_GRAPH_N_M_CARDINALITY				= "ERROR_GRAPH_N_M_CARDINALITY";
    public static final String ERROR_GRAPH_INVALID_TABLE				= "ERROR_GRAPH_INVALID_TABLE";
    public static final String ERROR_GRAPH_INCOMPATIBLE_COMBINATION		= "ERROR_GRAPH_INCOMPATIBLE_COMBINATION";
    public static final String ERROR_GRAPH_CONTEXT_OUT_OF_SCOPE			= "ERROR_GRAPH_CONTEXT_OUT_OF_SCOPE";
    public static final String ERROR_GRAPH_CONTEXTS_CONTRADICTION		= "ERROR_GRAPH_CONTEXTS_CONTRADICTION";
    public static final String ERROR_GRAPH_ALIASES_NEEDED				= "ERROR_GRAPH_ALIASES_NEEDED";
    
    /**
     * Lacks the GRAPH prefix of the other keys; the NoFactTables error maps to it.
     */
    public static final String ERROR_NO_FACT_TABLE						= "ERROR_NO_FACT_TABLE";
}
