// Stand-in for the client framework the SDK runs on (com.torvevia.sdk.core): the parameters a context is created from.
package com.torvevia.sdk.core.context;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.exception.common.IllegalArgumentException;
import com.torvevia.sdk.core.internal.service.CoreContext;
import com.torvevia.sdk.core.internal.service.IContextFactory;
import com.torvevia.sdk.core.session.scheme.IScheme;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parameters keyed by {@link ContextParam}. {@link #validate()} runs the scheme's and the
 * configured context factories' checks; {@link #createContext()} builds the context with the
 * configured factory and opens the scheme's session.
 */
public class ContextParams {

	public static final ContextParam LOCALE = new ContextParam(ContextParams.class, "locale", Locale.class);

	private final Map<ContextParam, Object> values = new LinkedHashMap<ContextParam, Object>();

	public ContextParams() {
	}

	public Object put(ContextParam param, Object value) {
		return values.put(param, value);
	}

	public void putAll(ContextParams params) {
		values.putAll(params.values);
	}

	public Object getValue(ContextParam param) {
		return values.get(param);
	}

	public Object remove(ContextParam param) {
		return values.remove(param);
	}

	public Map<ContextParam, Object> asMap() {
		return Collections.unmodifiableMap(values);
	}

	/**
	 * Returns the invalid parameters, each with the reason; empty when all are valid.
	 */
	public Map<ContextParam, Exception> validate() {
		Map<ContextParam, Exception> invalid = new LinkedHashMap<ContextParam, Exception>();
		for (Map.Entry<ContextParam, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			if (value != null && !entry.getKey().getType().isInstance(value)) {
				invalid.put(entry.getKey(), ExceptionBuilder.make(IllegalArgumentException.class, entry.getKey().getName()));
			}
		}
		IScheme scheme = (IScheme) values.get(IScheme.KEY);
		if (scheme != null) {
			putAllChecked(invalid, scheme.check(this));
		}
		for (IContextFactory factory : Core.getContextFactories()) {
			putAllChecked(invalid, factory.check(this));
		}
		return invalid;
	}

	private static void putAllChecked(Map<ContextParam, Exception> invalid, Map<ContextParam, Exception> found) {
		if (found != null) {
			invalid.putAll(found);
		}
	}

	/**
	 * Creates the context with the first configured context factory (a plain CoreContext when
	 * none is configured), gives it these parameters as shared data and opens the scheme's
	 * session, kept under {@link IScheme#SESSION}.
	 */
	public IContext createContext() {
		IContextFactory factory = Core.getContextFactories().isEmpty() ? null : Core.getContextFactories().get(0);
		IContext context = factory != null ? factory.create(this) : new CoreContext();
		if (context instanceof CoreContext) {
			((CoreContext) context).initialize(this);
		}
		return context;
	}
}
