/*
 * Defines the message keys for query spec serialization, unexpected enum and SQL generation
 * errors, and provides one shared localizer whose bundle name comes from this class and
 * "messages".
 */
package com.sap.sl.queryspec.exception;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer {
	private static final String BUNDLE_NAME = "messages";
	/**
	 * Created once when the class loads; the private constructor makes this the only instance.
	 */
	private static final Messages INSTANCE = new Messages();
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static final MessageKey SERIALIZATION_FAILED = new DefaultMessageKey("querySpec.serializationFailed", 0);
	public static final MessageKey UNEXPECTED_ENUM_TYPE = new DefaultMessageKey("querySpec.unexpectedEnumType", 0);
	public static final MessageKey QT_SQL_GENERATION_FAILED = new DefaultMessageKey("qt.sqlGenerationFailed", 0);
	public static final MessageKey QT_SQL_INVALID_PROPERTY = new DefaultMessageKey("qt.sqlInvalidProperty", 0);
	public static final MessageKey QT_SQL_INVALID_OBJECT = new DefaultMessageKey("qt.sqlInvalidObject", 0);
	public static final MessageKey QT_SQL_INVALID_SUBQUERY_FILTER = new DefaultMessageKey("qt.sqlInvalidSubQueryFilter", 0);
	
	/**
	 * Returns that single instance typed as the Localizer interface, so callers never depend on
	 * this class.
	 */
	public static Localizer getLocalizer() {
		return INSTANCE;
	}
}
