/*
 * Exercises the dictionary service against a fresh workspace. Variables are created, renamed and
 * removed, formulas are sent for validation, links between expressions are created and removed,
 * and expression compatibility is checked on a dictionary built directly from the factory. The
 * setup method gives each test its own context, service and workspace. The context is destroyed
 * after each test, so no dictionary state carries over from one test to the next.
 */
package com.sap.sl.sdk.dictionary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dictionary.AttributeExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.impl.DictionaryImpl;
import com.sap.sl.dictionary.impl.LinkImpl;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.ServerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DictionaryServiceTest {

	/**
	 * openWorkspace sets all three fields again before each test, and all three belong to the same
	 * context.
	 */
	private IContext context;
	private DictionaryContextualService service;
	private Workspace workspace;

	@BeforeEach
	void openWorkspace() throws Exception {
		// The context comes first because the service and the workspace below are both obtained
		// from it.
		context = SdkSessions.fileSystem();
		service = Core.getService(DictionaryContextualService.class, context);
		workspace = SdkSessions.newWorkspace(context);
	}

	@AfterEach
	void close() {
		// Destroying the context ends the session that this test's service and workspace were
		// bound to.
		context.destroy();
	}

	@Test
	void createUpdateAndRemoveVariables() {
		Variable margin = service.createVariable(workspace, "Margin", "=1", ExpressionQualification.MEASURE, null);
		assertEquals("=1", margin.getDefinition());
		// A second variable under a name already in use is refused with
		// UnsupportedOperationException rather than replacing the first one.
		assertThrows(UnsupportedOperationException.class,
				() -> service.createVariable(workspace, "Margin", "=2", ExpressionQualification.MEASURE, null));

		// Updating with a new name renames the variable: afterwards Margin no longer resolves, and
		// Profit carries the new definition "=2".
		service.updateVariable(workspace, margin, "Profit", "=2", ExpressionQualification.MEASURE, null);
		assertNull(service.getDictionary(workspace).getVariableByName("Margin"));
		assertEquals("=2", service.getDictionary(workspace).getVariableByName("Profit").getDefinition());

		service.removeVariable(workspace, "Profit");
		assertTrue(service.getDictionary(workspace).getVariables().isEmpty());
	}

	@Test
	void aFormulaIsValidatedByTheServer() {
		assertEquals("=[Revenue]-[Cost]", service.createFormula(workspace, "=[Revenue]-[Cost]"));
		// A valid formula comes back unchanged, while a blank one is rejected by the server and
		// surfaces as ServerException.
		assertThrows(ServerException.class, () -> service.createFormula(workspace, " "));
	}

	@Test
	void createAndRemoveLinks() {
		DictionaryExpression country = service.createVariable(workspace, "Country", "=\"FR\"", ExpressionQualification.DIMENSION, null);
		DictionaryExpression region = service.createVariable(workspace, "Region", "=\"FR\"", ExpressionQualification.DIMENSION, null);
		// A link over a single expression is refused, while the same name over two expressions is
		// accepted just below.
		assertThrows(UnsupportedOperationException.class, () -> service.createLink(workspace, "Place", Collections.singletonList(country)));

		Link link = service.createLink(workspace, "Place", Arrays.asList(country, region));
		assertNotNull(link);
		assertEquals(2, link.getLinkedExpressions().size());

		service.removeLink(workspace, "Place");
		assertTrue(service.getDictionary(workspace).getLinks().isEmpty());
	}

	@Test
	void attributesOfTwoDataProvidersAreIncompatibleButTheirLinkAloneIsCompatible() {
		DictionaryImpl dictionary = (DictionaryImpl) DictionaryFactory.eINSTANCE.createDictionary();
		AttributeExpression city = DictionaryFactory.eINSTANCE.createAttributeExpression();
		AttributeExpression town = DictionaryFactory.eINSTANCE.createAttributeExpression();
		// The two attributes are filed under different data provider keys, DP1 and DP2, in the
		// dictionary's internal map.
		dictionary.getInternalExpressions().put("DP1", new ArrayList<>(Collections.singletonList(city)));
		dictionary.getInternalExpressions().put("DP2", new ArrayList<>(Collections.singletonList(town)));
		LinkImpl place = (LinkImpl) DictionaryFactory.eINSTANCE.createLink();
		// The link's own list holds both attributes, so it spans the two data providers.
		place.getInternalLinkedExpressions().addAll(Arrays.asList(city, town));

		// The two attributes from different data providers fail the check together. The link alone
		// passes, and so does the link together with one of its own members.
		assertFalse(dictionary.checkCompatibleObjects(Arrays.asList(city, town)));
		assertTrue(dictionary.checkCompatibleObjects(Collections.singletonList(place)));
		assertTrue(dictionary.checkCompatibleObjects(Arrays.asList(place, city)));
	}
}
