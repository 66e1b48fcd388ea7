/*
 * Converts a DataSourceInfo to an XMI string and back through EObjectSerializer. serialize rejects
 * EXT-type objects with NotImplementedException; for every other type it writes a copy made by
 * DataSourceInfoCopier. deserialize parses any string as XMI and casts the root object to
 * DataSourceInfo. An IOException in either direction is rethrown as the nested unchecked
 * exception.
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

/**
 * The serialized representation is just the XMI of the {@link DataSourceInfo}.
 */
public class DataSourceInfoSerializerImpl implements DataSourceInfoSerializer
{
	/**
	 * The message argument is the raw input string when reading and the caption when writing; the
	 * caption may be null.
	 */
	public static final class DataSourceInfoSerializationFailedException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public DataSourceInfoSerializationFailedException(String serial, Throwable cause) {
			super(Messages.DATA_SOURCE_INFO_DESERIALIZATION_FAILED, new Serializable[] {serial}, cause);
		}
		
		public DataSourceInfoSerializationFailedException(DataSourceInfo dataSourceInfo, Throwable cause) {
			super(Messages.DATA_SOURCE_INFO_SERIALIZATION_FAILED, new Serializable[] {dataSourceInfo.getCaption()}, cause);
		}
	}

	/**
	 * Each call builds a new, stateless instance; nothing is cached.
	 */
	public static DataSourceInfoSerializerImpl init()
	{
		return new DataSourceInfoSerializerImpl();
	}

	public DataSourceInfo deserialize(String serializedDataSourceInfo)
	{
		// No type check happens on this side; every input takes the XMI path.
		return deserializeBuiltInDataSourceInfo(serializedDataSourceInfo);
	}

	public String serialize(DataSourceInfo dataSourceInfo) {
		final DataSourceType dataSourceType = dataSourceInfo.getDataSourceType();
		// Only EXT is refused; every other literal, including DIRECT_ACCESS and PQUERY, goes to
		// XMI.
		if (dataSourceType == DataSourceType.EXT) {
			throw new NotImplementedException();
		} else {
			return serializeBuiltInDataSourceInfo(dataSourceInfo);
		}
	}

	private static String serializeBuiltInDataSourceInfo(DataSourceInfo dataSourceInfo)
    {
		// The XMI is produced from this copy, not from the argument itself.
		DataSourceInfo standaloneDataSourceInfo = DataSourceInfoCopier.copy(dataSourceInfo);
        try {
        	return EObjectSerializer.toXMI(standaloneDataSourceInfo, false);
        } catch (IOException exception) {
            // The caption in the error comes from the original object, not from the copy.
            throw new DataSourceInfoSerializationFailedException(dataSourceInfo, exception);
        }
    }

    private static DataSourceInfo deserializeBuiltInDataSourceInfo(String serializedDataSourceInfo)
    {
        DataSourceInfo dataSourceInfo = null;
		try {
			// If the XMI root is not a DataSourceInfo, a ClassCastException escapes without being
			// wrapped.
			dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromXMI(serializedDataSourceInfo);
			return dataSourceInfo;
		} catch (IOException exception) {
			throw new DataSourceInfoSerializationFailedException(serializedDataSourceInfo, exception);
		}
    }
}
