/*
 * Builds a data source identifier for the file-system universe Sales.unx and wraps its binary EMF
 * serialization in a bytes message. It sends that message to getRights in a session on a new
 * temporary folder. The reply bytes are then read back as a Java-serialized set of rights.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * QuerySecurityService through the bridge: a file-system repository is not secured, so every query
 * right is granted on its universes.
 */
class QuerySecurityServiceThroughBridgeTest
{
	@Test
	void grantsEveryRightInAFileSystemSession() throws Exception
	{
		DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		identifier.setDataSourceInfo(UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(
				RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Sales.unx")));
		QuerySecurityService.msgBytesValue request = QuerySecurityService.msgBytesValue.newBuilder()
				.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(identifier))).build();

		// The session folder is new and empty, yet the rights for Sales.unx are still answered.
		byte[] answer = DSLBridgeTest.call(DSLBridgeTest.inSession("QuerySecurityService", "getRights",
				Files.createTempDirectory("mdsfs").toFile()), request.toByteArray());

		byte[] rights = QuerySecurityService.msgBytesValue.parseFrom(answer).getBytesValue().toByteArray();
		// readObject returns Object, so the cast to a set of rights is unchecked.
		@SuppressWarnings("unchecked")
		Set<QuerySecurityRight> granted = (Set<QuerySecurityRight>) new ObjectInputStream(new ByteArrayInputStream(rights)).readObject();
		// Set equality compares members only, so any set implementation holding every right
		// passes.
		assertEquals(EnumSet.allOf(QuerySecurityRight.class), granted);
	}
}
