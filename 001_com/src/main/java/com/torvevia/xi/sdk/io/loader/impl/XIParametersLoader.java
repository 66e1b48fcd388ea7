/*
 * Builds an XIParameters record from one framed object in the parameters stream, reads the
 * universe-level fields in a fixed byte order, and then attaches the record to the universe. After
 * the scalar fields come three counted lists: dynamic properties as key/value string pairs,
 * universe references each in its own nested frame, and unframed pairs of original and current
 * core universe ids. Before reading the revision number, the stream offset is stored in the
 * universe's data map under REVISION_NUMBER_POSITION. The universe only receives the record once
 * every read has succeeded.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.io.IOException;
import java.util.Properties;

public class XIParametersLoader extends XIBaseLoader {
	
	 public static final String REVISION_NUMBER_POSITION = "RevisionNumberPosition"; //$NON-NLS-1$
	
	/**
	 * Used only to report core-id entries that fail to read.
	 */
	private static ILogger LOGGER = LoggerManager.getLogger(XIParametersLoader.class);

	/**
	 * {@inheritDoc}
	 */
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		XIParameters parameters = UniverseFactory.eINSTANCE.createXIParameters();

		inputStream.beginObject();

		// Each read consumes bytes in stream order, so these calls must follow the on-disk layout
		// exactly; moving or dropping one shifts every later field.
		parameters.setInternalVersion(inputStream.readULong());
		parameters.setFileName(inputStream.readUTF8String(true));
		parameters.setServerId(inputStream.readULong());
		parameters.setLongName(inputStream.readUTF8String(true));
		parameters.setDescription(inputStream.readUTF8String(true));
		parameters.setUniqueId(inputStream.readUTF8String(true));
		// remember the revision number position within the stream
		universe.getData().put(REVISION_NUMBER_POSITION,getInteger(inputStream.getCurrentPosition()));
		// The position is taken just before this read, so the stored offset points at the first
		// byte of the revision number.
		parameters.setRevisionNumber(inputStream.readULong());
		parameters.setLight(inputStream.readBoolean());
		parameters.setRepositoryDocumentId(inputStream.readULong());
		parameters.setRepositoryUniverseId(inputStream.readULong());
		parameters.setRepositoryName(inputStream.readUTF8String(true));
		parameters.setFirstAuthor(inputStream.readUTF8String(true));
		parameters.setLastAuthor(inputStream.readUTF8String(true));
		parameters.setLastComment(inputStream.readUTF8String(true));
		parameters.setMaxLines(inputStream.readULong());
		parameters.setMaxTime(inputStream.readULong());
		parameters.setCostEstimate(inputStream.readULong());
		parameters.setMaxItemLength(inputStream.readULong());
		parameters.setParam(inputStream.readULong()); 	
		parameters.setWeightTable(inputStream.readULong());
		parameters.setQualifier(inputStream.readUTF8String(true));
		parameters.setOwner(inputStream.readUTF8String(true));
		parameters.setAvailableClassId(inputStream.readULong());
		parameters.setAvailablePropertyId(inputStream.readULong());
		parameters.setAvailableObjectId(inputStream.readULong());
		parameters.setAvailableLinkId(inputStream.readULong());
		parameters.setAvailableContextId(inputStream.readULong());
		parameters.setAvailableTableId(inputStream.readULong());
		parameters.setAvailableDimensionId(inputStream.readULong());
		parameters.setShortcutBehavior(inputStream.readUByte());
		
		// The count of dynamic property pairs; zero yields an empty Properties object.
		int size = inputStream.readULong();
		Properties properties = new Properties();
		for (int i = 0; i < size; ++i) {			
			// Java evaluates arguments left to right, so the key is read before the value; a
			// repeated key keeps the later value.
			properties.put(inputStream.readUTF8String(true), 
					inputStream.readUTF8String(true));
		}
		parameters.setDynamicParameters(properties);
		
		size = inputStream.readULong();
		XIUniverseReference universeReference = null;
		for (int i = 0; i < size; ++i) {
			// Each reference sits in its own nested frame, opened here and closed by nextObject
			// below.
			inputStream.beginObject();
			universeReference = UniverseFactory.eINSTANCE.createXIUniverseReference();
			if(universeReference != null)
			{
				universeReference.setId(inputStream.readULong());
				universeReference.setName(inputStream.readUTF8String(true));
				universeReference.setPath(inputStream.readUTF8String(true));
				parameters.getUniverseReferences().add(universeReference);
			}
			inputStream.nextObject();
		}
		
		size = inputStream.readULong();
		XIUniverseCoreIDInfo universeCoreIDInfo = null;
		// Core-id pairs are read straight from the outer frame without beginObject/nextObject of
		// their own.
		for (int i = 0; i < size; ++i) {
			try{
			universeCoreIDInfo = UniverseFactory.eINSTANCE.createXIUniverseCoreIDInfo();
			if(universeCoreIDInfo != null)
			{
				universeCoreIDInfo.setOriginalUniverseId(inputStream.readULong());
				universeCoreIDInfo.setCurrentUniverseId(inputStream.readULong());
				parameters.getUniverseCoreIds().add(universeCoreIDInfo);
			}
			}catch(Throwable t){
				// protect against this part of the document, only log the failure
				LOGGER.warn("XIParametersLoader.load-Core Ids",t); //$NON-NLS-1$
			}
		}
		
		// Closes the outer frame opened by the first beginObject.
		inputStream.nextObject();
		
		// Reached only when no IOException escaped above, so a failed read leaves the universe's
		// parameters unset.
		universe.setParameters(parameters);
	}

}
