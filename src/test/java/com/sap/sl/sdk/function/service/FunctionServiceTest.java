/*
 * Checks that the function service of a new file-system workspace returns empty function and
 * category lists, and null for a name lookup.
 */
package com.sap.sl.sdk.function.service;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import org.junit.jupiter.api.Test;

/**
 * The processing-server stand-in offers no functions.
 */
class FunctionServiceTest {

	@Test
	void theFunctionsOfTheServer() throws Exception {
		IContext context = SdkSessions.fileSystem();
		FunctionContextualService service = Core.getService(FunctionContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);
		// The function list and the category list come back empty rather than null.
		assertTrue(service.getAllFunctions(workspace).isEmpty());
		assertTrue(service.getAllFunctionCategories(workspace).isEmpty());
		// An unknown function name gives null, not an exception.
		assertNull(service.findFunctionByName(workspace, "Sum"));
		context.destroy();
	}
}
