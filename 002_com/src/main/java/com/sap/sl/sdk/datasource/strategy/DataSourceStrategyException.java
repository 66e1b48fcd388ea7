package com.sap.sl.sdk.datasource.strategy;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/**
 * The base class for all exceptions involving a
 * {@link DataSourceStrategyFactory} and related classes in the data source
 * strategy framework.
 */
public class DataSourceStrategyException extends BaseException {

	private static final long serialVersionUID = 1L;

	public DataSourceStrategyException(MessageKey messageKey,
			Serializable[] messageArguments, Throwable cause) {
		super(messageKey, messageArguments, cause);
	}

	@Override
	public Localizer getLocalizer() {
		// Every exception in this hierarchy resolves its message keys through this package's
		// bundle.
		return Messages.getLocalizer();
	}

	/**
	 * An exception that indicates that a {@link DataSourceStrategy} has not
	 * been registered for the passed data source.
	 */
	public final static class DataSourceStrategyNotRegisteredException
			extends DataSourceStrategyException {

		private static final long serialVersionUID = 1L;

		public DataSourceStrategyNotRegisteredException(String sessionScheme) {
			// The subtype argument is null, so the message arguments carry the scheme and a null
			// subtype.
			this(sessionScheme, (String) null);
		}

		public DataSourceStrategyNotRegisteredException(String dataSourceType,
				String dataSourceSubType) {
			// Both type and subtype go into the message arguments, so the message can name the
			// exact pair that had no strategy.
			super(Messages.DATA_SOURCE_STRATEGY_NOT_REGISTERED,
					new Serializable[] { dataSourceType, dataSourceSubType },
					(Throwable) null);
		}

	}

	/**
	 * An exception that indicates that the <code>DataSourceStrategy</code>
	 * extension point has some problem. This should never happen during normal
	 * operation.
	 */
	public final static class BadExtensionPointException extends
			DataSourceStrategyException {

		private static final long serialVersionUID = 1L;

		/**
		 * @param extensionPointName
		 *            The name of the bad extension point
		 * @param cause
		 *            The original raw exception
		 */
		public BadExtensionPointException(String extensionPointName,
				Throwable cause) {
			// TODO - the extensionPointName argument is actually useless; need
			// to change so that we get the error elements to print information
			// that will actually help.
			super(Messages.BAD_EXTENSION_POINT,
					new Serializable[] { extensionPointName }, cause);
		}

	}

}
