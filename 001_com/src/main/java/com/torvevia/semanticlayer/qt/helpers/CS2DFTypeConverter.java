package com.torvevia.semanticlayer.qt.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;

/**
 * Helper for converting CS Datatype to DF data type.
 */
public class CS2DFTypeConverter
{
	private static final ILogger	LOGGER	= LoggerManager.getLogger(CS2DFTypeConverter.class);

	/**
	 * @param csType the CS data type as defined in <code>SQLDataType</code>.
	 * @return the equivalent data type in the Data Foundation space; an internal error is thrown if the specified type is not known.
	 */
	public static DFDataType getDFDataType(SQLDataType csType)
	{
		DFDataType retVal = null;

		// BIG_INT maps to DECIMAL rather than INTEGER, so 64-bit values are not narrowed; only the
		// three smaller integer types become INTEGER.
		if (csType == SQLDataType.TINY_INT || csType == SQLDataType.SMALL_INT || csType == SQLDataType.INTEGER)
		{
			retVal = DFDataType.INTEGER;
		}
		else if (csType == SQLDataType.BIT)
		{
			retVal = DFDataType.BOOLEAN;
		}
		else if (csType == SQLDataType.REAL || csType == SQLDataType.FLOAT || csType == SQLDataType.DOUBLE)
		{
			retVal = DFDataType.DOUBLE;
		}
		else if (csType == SQLDataType.DECIMAL || csType == SQLDataType.BIG_INT || csType == SQLDataType.NUMERIC)
		{
			retVal = DFDataType.DECIMAL;
		}
		else if (csType == SQLDataType.CHAR || csType == SQLDataType.VAR_CHAR || csType == SQLDataType.LONG_VAR_CHAR)
		{
			retVal = DFDataType.STRING;
		}
		else if (csType == SQLDataType.DATE)
		{
			retVal = DFDataType.DATE;
		}
		else if (csType == SQLDataType.TIME)
		{
			retVal = DFDataType.TIME;
		}
		else if (csType == SQLDataType.TIME_STAMP)
		{
			retVal = DFDataType.TIMESTAMP;
		}
		else
		{
			// A null csType also ends here, since no branch matches null; the message then reads
			// "Unknown CS data type : null".
			String msg = "Unknown CS data type : " + csType;
			LOGGER.error(msg);
			// Every unmapped type fails loudly instead of returning null, so callers never receive
			// a null result.
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, msg);
		}

		return retVal;
	}
}
