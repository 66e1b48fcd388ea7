/*
 * Checks the list-of-values service on a file-system session. A list of values drawn from a data
 * provider is opened, read and closed, and the data-provider list type is written to its string
 * literal and read back from it.
 */
package com.sap.sl.sdk.lov.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.sdk.session.SdkSessions;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import org.junit.jupiter.api.Test;

/**
 * The processing-server stand-in has no data: a list of values has no values.
 */
class LovServiceTest {

	@Test
	void openValuesAndClose() throws Exception {
		IContext context = SdkSessions.fileSystem();
		LovContextualService service = Core.getService(LovContextualService.class, context);
		DataProvider dataProvider = SdkSessions.addDataProvider(context, SdkSessions.newWorkspace(context), "select 1");
		// The list's source ID points at the data provider created above, and its type says the
		// values come from a data provider.
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		lovInfo.setLovType(LovType.DATA_PROVIDER);
		lovInfo.setSourceID(dataProvider.getID());
		lovInfo.setLovID("Country");

		LovProvider provider = service.open(dataProvider, lovInfo);
		// The opened provider's ID is the list's object ID with "lov-" in front.
		assertEquals("lov-" + lovInfo.getObjectID(), provider.getLovID());
		// The first page of values requested is empty.
		assertTrue(service.getValues(provider, null, 0, 10).isEmpty());
		service.close(provider);
		context.destroy();
	}

	@Test
	void writeAndReadTheDataProviderLovTypeByItsLiteral() {
		// The type is written as the literal "DataProvider" and read back from that literal to the
		// same enum value.
		assertEquals("DataProvider", LovFactory.eINSTANCE.convertToString(LovPackage.Literals.LOV_TYPE, LovType.DATA_PROVIDER));
		assertEquals(LovType.DATA_PROVIDER, LovFactory.eINSTANCE.createFromString(LovPackage.Literals.LOV_TYPE, "DataProvider"));
	}
}
