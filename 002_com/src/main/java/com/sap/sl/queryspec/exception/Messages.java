/*
 * Holds the package's message keys and a single localizer built from a bundle name derived from
 * this class and "messages". The exception types here pass these keys to their base classes and
 * return this localizer, so each key is turned into text from that bundle. Callers reach the
 * localizer only through getLocalizer, since the constructor is private.
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer
{
	private static final String BUNDLE_NAME = "messages";
	/**
	 * Created during class initialization, before the key fields below are initialized; this works
	 * because the constructor only reads BUNDLE_NAME, which is a compile-time constant.
	 */
	private static final Messages INSTANCE = new Messages();

	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static final MessageKey SERIALIZATION_FAILED =
			new DefaultMessageKey("querySpec.serializationFailed", 0);

	public static final MessageKey UNEXPECTED_ENUM_TYPE =
			new DefaultMessageKey("querySpec.unexpectedEnumType", 0);

	public static final MessageKey QT_SQL_GENERATION_FAILED =
			new DefaultMessageKey("qt.sqlGenerationFailed", 0);

	public static final MessageKey QT_SQL_INVALID_PROPERTY =
			new DefaultMessageKey("qt.sqlInvalidProperty", 0);

	public static final MessageKey QT_SQL_INVALID_OBJECT =
			new DefaultMessageKey("qt.sqlInvalidObject", 0);

	public static final MessageKey QT_SQL_INVALID_SUBQUERY_FILTER =
			new DefaultMessageKey("qt.sqlInvalidSubQueryFilter", 0);

	public static final MessageKey COMBINED_QUERY_PARAMETER_NUMBER_MISMATCH =
			new DefaultMessageKey("error.combinedQueryParameterNumberMismatch", 0);

	public static final MessageKey COMBINED_QUERY_PARAMETER_TYPE_MISMATCH =
			new DefaultMessageKey("error.combinedQueryParameterTypeMismatch", 0);

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}

}
