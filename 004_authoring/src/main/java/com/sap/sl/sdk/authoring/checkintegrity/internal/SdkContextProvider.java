/*
 * Builds the context object for each scheduler run: an adapter lookup keyed by type. It holds the
 * connection solver taken from the SDK context and, when a data source is known, a connection
 * provider built on that solver. disposeContext closes that provider, so it must receive an object
 * made by createContext.
 */
package com.sap.sl.sdk.authoring.checkintegrity.internal;

import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.sdk.framework.SlContext;

import java.util.HashMap;
import java.util.Map;

public class SdkContextProvider implements IContextProvider
{
	static private class AdapterProvider implements Adaptable
	{
		private Map<Class< ? >, Object> data = new HashMap<Class< ? >, Object>();

		public <T> void addAdapter(Class<T> type, T value)
		{
			// Throws ClassCastException early if the value does not match its key type, even when
			// generics are bypassed.
			type.cast(value);
			data.put(type, value);
		}

		@Override
		public <T> T getAdapter(Class<T> type)
		{
			// A type that was never added gives null.
			return type.cast(data.get(type));
		}
	}

	private SlContext context;
	private SQLDataSource dataSource;

	public SdkContextProvider(SlContext context, SQLDataSource dataSource)
	{
		this.context = context;
		this.dataSource = dataSource;
	}

	@Override
	public Object createContext()
	{
		AdapterProvider res = new AdapterProvider();
		IConnectionSolver solver = context.getService(IConnectionSolver.class);
		res.addAdapter(IConnectionSolver.class, solver);
		// Without a data source no ICsProvider is registered, so disposeContext later finds null
		// and closes nothing.
		if (dataSource != null)
		{
			res.addAdapter(ICsProvider.class, new SolverCsProvider(solver, dataSource));
		}
		return res;
	}

	@Override
	public void disposeContext(Object contextObject)
	{
		Adaptable ap = (Adaptable) contextObject;
		ICsProvider csProvider = ap.getAdapter(ICsProvider.class);
		if (csProvider != null)
		{
			((SolverCsProvider) csProvider).close();
		}
	}

}
