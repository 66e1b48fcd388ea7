/*
 * Turns a GraphError value into a GraphException carrying the matching message key from
 * GraphErrorIds, so callers raise graph errors without choosing keys themselves.
 */
package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.semanticlayer.qt.tools.graph.GraphError;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;

public final class GraphExceptionHelper {
    
    public static GraphException createFromErrorId( GraphError id ) {
    	String msgId = "";
    	// Switching on a null id throws NullPointerException before any key is chosen.
    	switch( id ) {
    		case ConflictualOrientation 	: msgId = GraphErrorIds.ERROR_GRAPH_CONFLICTUAL_ORIENTATION;	break;
    		case UnresolvedCycle			: msgId = GraphErrorIds.ERROR_GRAPH_UNRESOLVED_CYCLE;  			break;
    		case OverMemory					: msgId = GraphErrorIds.ERROR_GRAPH_OVER_MEMORY;  				break;
    		case UnknownCardinality			: msgId = GraphErrorIds.ERROR_GRAPH_UNKNOWN_CARDINALITY;  		break;
    		case ManyToManyCardinality		: msgId = GraphErrorIds.ERROR_GRAPH_N_M_CARDINALITY ;  			break;
    		case InvalidTable				: msgId = GraphErrorIds.ERROR_GRAPH_INVALID_TABLE;  			break;
    		case IncompatibleCombination	: msgId = GraphErrorIds.ERROR_GRAPH_INCOMPATIBLE_COMBINATION; 	break;
    		case ContextOutOfScope			: msgId = GraphErrorIds.ERROR_GRAPH_CONTEXT_OUT_OF_SCOPE; 		break;
    		case ContextContradiction		: msgId = GraphErrorIds.ERROR_GRAPH_CONTEXTS_CONTRADICTION; 	break;
    		case NoFactTables				: msgId = GraphErrorIds.ERROR_NO_FACT_TABLE;					break;
    		case EmptyGraph					: msgId = GraphErrorIds.ERROR_GRAPH_EMPTY;						break;
    		case AliasNeeded				: msgId = GraphErrorIds.ERROR_GRAPH_ALIASES_NEEDED;				break;
    		// Any GraphError value without its own case here, including one added to the enum
    		// without updating this switch, gets the internal-error key instead of failing.
    		default							: msgId = GraphErrorIds.ERROR_GRAPH_INTERNAL_ERROR;
    	}
        // Every exception gets a one-element argument array holding an empty string, and null as
        // its last argument, whatever the id.
        return new GraphException( id, msgId , new Object[]{ "" } , null);
    }
}
