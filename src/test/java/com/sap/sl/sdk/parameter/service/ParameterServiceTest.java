/*
 * Covers the parameter service and the prompt dictionary parser. The first test asks a workspace
 * and its data provider for the parameters they need and expects none. It then passes answers once
 * to the workspace, which is refused, and once to the data provider, which is accepted. The second
 * test feeds a small prompt dictionary XML through the parser and checks how a default range
 * holding only a low value is read.
 */
package com.sap.sl.sdk.parameter.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.sdk.parser.xml.prompt.PromptDictParser;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;

import java.io.StringReader;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The data providers of the processing-server stand-in have no prompts.
 */
class ParameterServiceTest {

	@Test
	void neededParametersAndAnswers() throws Exception {
		IContext context = SdkSessions.fileSystem();
		ParameterContextualService service = Core.getService(ParameterContextualService.class, context);
		Workspace workspace = SdkSessions.newWorkspace(context);
		DataProvider dataProvider = SdkSessions.addDataProvider(context, workspace, "select 1");
		// With no prompts, the service answers null, not false, when asked whether the workspace
		// has parameters.
		assertNull(service.hasParameters(workspace));
		assertTrue(service.getNeededParameters(workspace).isEmpty());

		// Answers given to the workspace, here an empty list, are refused with
		// IllegalArgumentException. The accepted call below passes them to the data provider
		// instead.
		assertThrows(IllegalArgumentException.class, () -> service.provideAnswers(workspace, Collections.<Answer> emptyList()));
		SingleValueAnswer answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
		answer.setParameterId("Year");
		answer.setDpId(dataProvider.getID());
		// An answer for parameter Year, tied to this data provider's ID, is accepted, and
		// afterwards no parameter is still needed.
		service.provideAnswers(dataProvider, Collections.<Answer> singletonList(answer));
		assertTrue(service.getNeededParameters(dataProvider).isEmpty());
		context.destroy();
	}

	@Test
	void aRangeWithOnlyALowValueAndNoOperatorIncludesItsLowValue() throws Exception {
		XmlReader reader = new XmlReader(new StringReader("<PROMPTDICT><PROMPT PID=\"Year\" DPID=\"DP0\" RESPONSE=\"complex\""
				+ " TYPE=\"number\" CONSTRAINED=\"Free\"><DEFAULT><RANGE><VALUE RowIndex=\"2000\"/></RANGE></DEFAULT></PROMPT></PROMPTDICT>"));
		// The reader is advanced once before the parser is built over it.
		reader.next();
		Parameter prompt = new PromptDictParser(reader).parse().getParameters().get(0);
		// A complex response gives a ComplexAnswer as its default answer, and its first range
		// comes from the single RANGE element.
		Range range = ((ComplexAnswer) prompt.getAnswerInformation().getDefaultAnswer()).getRanges().get(0);
		// The RowIndex attribute 2000 becomes the low value's key. With no operator given, the
		// range is read as greater-or-equal, so 2000 itself falls inside the range.
		assertEquals("2000", range.getLowValue().getKeyField().getString());
		assertEquals(RangeOperator.GREATER_EQUAL, range.getRangeOperator());
	}
}
