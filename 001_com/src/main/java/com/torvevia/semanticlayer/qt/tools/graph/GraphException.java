/*
 * Unchecked graph-analysis failure that pairs a GraphError category with a message key and
 * arguments, resolved against the graph error-message bundle; callers branch on getError.
 */
package com.torvevia.semanticlayer.qt.tools.graph;

import com.torvevia.foundation.exception.UncheckedException;

public class GraphException extends UncheckedException 
{
	private static final long serialVersionUID = 2213668023739348358L;
	final GraphError pfError;

	public GraphException(GraphError pfError, String msgID, Object[] args, Throwable cause) 
	{
	    super("com/torvevia/semanticlayer/qt/tools/graph/internal/GraphErrorMessages", msgID, args, cause);
		this.pfError = pfError;
	}

	public GraphError getError() 
	{
		return pfError;
	}
}
