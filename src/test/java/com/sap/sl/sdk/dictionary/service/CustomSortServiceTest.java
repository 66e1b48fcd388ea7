/*
 * Runs one custom sort through its whole life on a dimension variable in a new file-system
 * workspace. It is undefined at first, then set from a list of values, read back in order, and
 * deleted. Every step goes through the same service, workspace and expression, so the order
 * matters: a read before the set sees no sort, and a read after the delete sees no values.
 */
package com.sap.sl.sdk.dictionary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomSortServiceTest {

	@Test
	void setGetAndDeleteTheCustomSortOfAnObject() throws Exception {
		IContext context = SdkSessions.fileSystem();
		CustomSortContextualService service = Core.getService(CustomSortContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);
		// Country is a DIMENSION variable whose formula is a constant string. The trailing null
		// argument is passed as is.
		DictionaryExpression country = Core.getService(DictionaryContextualService.class, context).createVariable(workspace, "Country",
				"=\"FR\"", ExpressionQualification.DIMENSION, null);
		assertFalse(service.getCustomSort(workspace, country).isCustomSortDefined());

		// The values are kept in the order given ("US", "FR", "DE"), not sorted, as the list
		// equality below shows.
		service.setCustomSortValues(workspace, country, Arrays.asList("US", "FR", "DE"));
		List<String> values = new ArrayList<String>();
		// Only the text of each CustomSortValue is collected, so no other property of the stored
		// values is checked.
		for (CustomSortValue value : service.getCustomSortValues(workspace, country)) {
			values.add(value.getValue());
		}
		assertEquals(Arrays.asList("US", "FR", "DE"), values);
		assertTrue(service.getCustomSort(workspace, country).isCustomSortDefined());

		service.deleteCustomSort(workspace, country);
		// After the delete, the value list is empty rather than null.
		assertTrue(service.getCustomSortValues(workspace, country).isEmpty());
		context.destroy();
	}
}
