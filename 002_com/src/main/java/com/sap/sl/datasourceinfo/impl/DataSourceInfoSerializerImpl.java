/*
 * Converts DataSourceInfo objects to and from XMI strings through EObjectSerializer. Serializing
 * writes a copy made by DataSourceInfoCopier, and objects of type EXT are rejected. IOExceptions
 * in either direction are wrapped in the nested runtime exception, which records the input string
 * or the caption.
 */
package com.sap.sl.datasourceinfo.impl;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.exception.common.NotImplementedException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceInfoCopier;
import com.sap.sl.datasourceinfo.DataSourceInfoSerializer;
import com.sap.sl.datasourceinfo.DataSourceType;

import java.io.IOException;
import java.io.Serializable;

public class DataSourceInfoSerializerImpl implements DataSourceInfoSerializer {

	/**
	 * Each call returns a new instance, and the class keeps no state.
	 */
	public static DataSourceInfoSerializerImpl init() {
		return new DataSourceInfoSerializerImpl();
	}

	public DataSourceInfo deserialize(String serializedDataSourceInfo) {
		DataSourceInfo dataSourceInfo = deserializeBuiltInDataSourceInfo(serializedDataSourceInfo);

		return dataSourceInfo;
	}

	public String serialize(DataSourceInfo dataSourceInfo) {
		DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
		// A null argument fails here with a NullPointerException before any serialization is
		// attempted.
		if (dataSourceType == DataSourceType.EXT) {
			throw new NotImplementedException();
		} else { // built-in

			String serializedBuiltInDataSourceInfo = serializeBuiltInDataSourceInfo(dataSourceInfo);

			return serializedBuiltInDataSourceInfo;

		}
	}

	private static String serializeBuiltInDataSourceInfo(DataSourceInfo dataSourceInfo) {
		// The copy is written out, not the object passed in.
		DataSourceInfo standaloneDataSourceInfo = DataSourceInfoCopier.copy(dataSourceInfo);
		try {
			return EObjectSerializer.toXMI(standaloneDataSourceInfo, false);
		} catch (IOException exception) {
			throw new DataSourceInfoSerializationFailedException(dataSourceInfo, exception);
		}
	}

	private static DataSourceInfo deserializeBuiltInDataSourceInfo(String serializedDataSourceInfo) {
		DataSourceInfo dataSourceInfo = null;
		try {
			// The data source type of the parsed result is not checked. If the root object is not
			// a DataSourceInfo, a ClassCastException escapes unwrapped.
			dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromXMI(serializedDataSourceInfo);
			return dataSourceInfo;
		} catch (IOException exception) {
			throw new DataSourceInfoSerializationFailedException(serializedDataSourceInfo, exception);
		}
	}

	/**
	 * Thrown when a data source info cannot be serialized or deserialized.
	 */
	public static final class DataSourceInfoSerializationFailedException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public DataSourceInfoSerializationFailedException(String serial, Throwable cause) {
			// Uses the deserialization message, with the unparsed input string as its single
			// argument.
			super(Messages.DATA_SOURCE_INFO_DESERIALIZATION_FAILED, new Serializable[] { serial }, cause);
		}

		public DataSourceInfoSerializationFailedException(DataSourceInfo dataSourceInfo, Throwable cause) {
			// Uses the serialization message, with the caption as its argument. The caption may be
			// null.
			super(Messages.DATA_SOURCE_INFO_SERIALIZATION_FAILED, new Serializable[] { dataSourceInfo.getCaption() }, cause);
		}
	}

}
