/*
 * Sends each client request type through IServer.process on one shared context, set up once before
 * all tests and destroyed after them, and checks the reply's text or attachments, or the message
 * of the CommunicationException a refused request raises. Most tests first create a workspace on a
 * new server, because the token CreateWorkspaceRequest leaves in the server context names the
 * workspace that later requests on that server use. The instance-closing test builds a context of
 * its own, so the shared one stays open for the rest. Replies are read as UTF-8 text and matched
 * by substring or regular expression.
 */
package com.sap.sl.sdk.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.ContextParams;
import com.torvevia.sdk.core.context.IContext;
import com.torvevia.sdk.core.server.CommunicationException;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerContext;
import com.torvevia.sdk.core.server.IServerResponse;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.common.blob.IBlobFactory;
import com.torvevia.sdk.core.session.scheme.IScheme;
import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.query.protobuf.generated.QuerySecurityService;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.sdk.requests.AnswerParametersRequest;
import com.sap.sl.sdk.requests.Attachement;
import com.sap.sl.sdk.requests.CancelRequest;
import com.sap.sl.sdk.requests.CloseInstanceRequest;
import com.sap.sl.sdk.requests.CloseSessionRequest;
import com.sap.sl.sdk.requests.CloseWorkspaceRequest;
import com.sap.sl.sdk.requests.CreateSessionRequest;
import com.sap.sl.sdk.requests.CreateSessionServerResponse;
import com.sap.sl.sdk.requests.CreateWorkspaceRequest;
import com.sap.sl.sdk.requests.CustomSortRequest;
import com.sap.sl.sdk.requests.GetDataFromUIRefRequest;
import com.sap.sl.sdk.requests.GetLovRequest;
import com.sap.sl.sdk.requests.GetPromptListRequest;
import com.sap.sl.sdk.requests.LessBasicServerResponse;
import com.sap.sl.sdk.requests.LoadFunctionManagerRequest;
import com.sap.sl.sdk.requests.LoadLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.LoadWorkspaceRequest;
import com.sap.sl.sdk.requests.ProcessDataProviderRequest;
import com.sap.sl.sdk.requests.ProcessGroupingVariableRequest;
import com.sap.sl.sdk.requests.ProcessVariableRequest;
import com.sap.sl.sdk.requests.PromptListRequest;
import com.sap.sl.sdk.requests.RetrieveDataProviderResultsRequest;
import com.sap.sl.sdk.requests.SaveLocalWorkspaceRequest;
import com.sap.sl.sdk.requests.dataprovider.DataProviderResultsFormat;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.session.filesystem.scheme.AbstractBridgeFileSystemScheme;
import com.sap.sl.sdk.session.filesystem.scheme.BridgeFileSystemInprocScheme;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.EnumSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each request of the client SDK sent through IServer.process, with the configurators the
 * framework loads, to its command and on to the processing server stand-in.
 */
class ServerRequestCommandsTest {

	/**
	 * Key in the server context under which the workspace token is found after
	 * CreateWorkspaceRequest; its value is null before that request.
	 */
	private static final String TOKEN = "ITechnicalResponse.server.token";

	/**
	 * Used by every test but the one that closes the last instance; set in createContext and
	 * destroyed in destroyContext.
	 */
	private static IContext context;

	@BeforeAll
	static void createContext() throws Exception {
		context = newContext();
	}

	private static IContext newContext() throws Exception {
		ContextParams params = Core.create(ContextParams.class);
		// The context runs standalone with the in-process bridge file-system scheme, rooted at a
		// fresh temporary directory, so each new context starts with empty authoring storage.
		params.put(IServerContext.DEPLOYMENT_TYPE, "IEStandalone");
		params.put(IScheme.KEY, BridgeFileSystemInprocScheme.SCHEME);
		params.put(AbstractBridgeFileSystemScheme.AUTHORING_ROOT_PATH, Files.createTempDirectory("sdk").toString());
		// validate must report no problems before createContext is called, otherwise the test
		// fails here.
		assertTrue(params.validate().isEmpty());
		return params.createContext();
	}

	@AfterAll
	static void destroyContext() {
		context.destroy();
	}

	private static IServer newServer() {
		// Each call creates a new server on the shared context; a new server has no workspace
		// token yet.
		return Core.getService(IServerService.class).createServer(context, null);
	}

	/** A new server with a new workspace. */
	private static IServer workspace() {
		IServer server = newServer();
		// The reply is dropped; what the later requests need is the token this request leaves in
		// the server context.
		server.process(new CreateWorkspaceRequest());
		return server;
	}

	private static String text(IServerResponse response) {
		return new String(response.getData(), StandardCharsets.UTF_8);
	}

	private static String serverMessage(CommunicationException e) {
		// The server's text is carried by the cause of the CommunicationException, not by the
		// exception itself.
		return e.getCause().getMessage();
	}

	@Test
	void createWorkspaceKeepsTheReturnedToken() {
		IServer server = newServer();
		assertNull(server.getServerContext().getValue(TOKEN));
		IServerResponse response = server.process(new CreateWorkspaceRequest());
		assertNotNull(server.getServerContext().getValue(TOKEN));
		// The reply's XML carries the same token as a TOKEN attribute.
		assertTrue(text(response).contains("TOKEN=\"" + server.getServerContext().getValue(TOKEN) + "\""));
	}

	@Test
	void loadWorkspaceDescribesTheWorkspace() {
		IServerResponse response = workspace().process(new LoadWorkspaceRequest("<OUTPUTMODE/>"));
		assertTrue(response instanceof LessBasicServerResponse);
		assertTrue(text(response).contains("<OUTPUTS/>"));
		assertTrue(((LessBasicServerResponse) response).getAttachments().isEmpty());
	}

	@Test
	void saveLocalWorkspaceAndLoadLocalWorkspaceKeepTheVariables() throws Exception {
		IServer server = workspace();
		// Creates the variable Margin so the saved file has something to show and the later reload
		// can be checked for it.
		server.process(new ProcessVariableRequest("Margin", 0, "=[Revenue]-[Cost]", null, 0, null));
		File file = File.createTempFile("workspace", ".xml");
		file.deleteOnExit();
		// The save request names the workspace by its token, read from the server context.
		server.process(new SaveLocalWorkspaceRequest(file.getPath(), (String) server.getServerContext().getValue(TOKEN)));
		assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("Margin"));

		IServer loaded = newServer();
		// Loading on a new server gives a new token, checked next, yet the workspace keeps its
		// saved variables, so creating Margin again is refused.
		loaded.process(new LoadLocalWorkspaceRequest(file.getPath()));
		assertNotEquals(server.getServerContext().getValue(TOKEN), loaded.getServerContext().getValue(TOKEN));
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> loaded.process(new ProcessVariableRequest("Margin", 0, "=1", null, 0, null)));
		assertEquals("The variable Margin already exists", serverMessage(e));
	}

	@Test
	void loadLocalWorkspaceFailsOnAMissingFile() {
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> newServer().process(new LoadLocalWorkspaceRequest(new File("no-such-workspace.xml").getAbsolutePath())));
		assertTrue(serverMessage(e).startsWith("Cannot load the workspace"));
	}

	@Test
	void closeWorkspaceForgetsTheWorkspace() {
		IServer server = workspace();
		server.process(new CloseWorkspaceRequest());
		// The first close removes the workspace; the second is sent with the same token and
		// refused as unknown.
		CommunicationException e = assertThrows(CommunicationException.class, () -> server.process(new CloseWorkspaceRequest()));
		assertTrue(serverMessage(e).startsWith("Unknown workspace token"));
	}

	@Test
	void closingTheLastInstanceClosesTheWorkspacesOfTheSession() throws Exception {
		// A context of its own, so closing the instance does not touch the shared context the
		// other tests use.
		IContext own = newContext();
		IServer server = Core.getService(IServerService.class).createServer(own, null);
		server.process(new CreateWorkspaceRequest());
		server.process(new CloseInstanceRequest());
		assertThrows(CommunicationException.class, () -> server.process(new LoadWorkspaceRequest("")));
		// Destroyed here because destroyContext only destroys the shared context.
		own.destroy();
	}

	@Test
	void processDataProviderSendsCommandsAndAttachments() {
		Attachement attachement = new Attachement();
		attachement.setData("query".getBytes(StandardCharsets.UTF_8));
		// The attachment's command id 1 matches the CID of the single DPCOMMAND in the XML.
		attachement.setCmdId(1);
		ProcessDataProviderRequest request = new ProcessDataProviderRequest("<DPCOMMANDS><DPCOMMAND CID=\"1\"/></DPCOMMANDS>", true);
		request.setAttachements(new Attachement[] { attachement });
		IServerResponse response = workspace().process(request);
		assertTrue(response instanceof LessBasicServerResponse);
		assertTrue(text(response).contains("<OUTPUTS/>"));
	}

	@Test
	void processDataProviderRejectsMalformedCommands() {
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> workspace().process(new ProcessDataProviderRequest("<DPCOMMANDS>", true)));
		assertEquals("The dp command is not well-formed XML", serverMessage(e));
	}

	@Test
	void processVariableCreatesUpdatesAndDeletes() {
		IServer server = workspace();
		String created = text(server.process(new ProcessVariableRequest("Margin", 0, "=1", null, 0, null)));
		// The new variable's key is read from the reply's KEY attribute and used by the update and
		// deletes below.
		Matcher key = Pattern.compile("KEY=\"([^\"]*)\"").matcher(created);
		assertTrue(key.find());
		// Passing the key updates the existing variable instead of creating one, and the variable
		// is named Profit from here on.
		server.process(new ProcessVariableRequest("Profit", 0, "=2", null, 1, key.group(1), "renamed"));
		// The three-argument form with the key deletes the variable, so the same delete sent again
		// fails as an unknown variable.
		server.process(new ProcessVariableRequest("Profit", key.group(1), 0));
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> server.process(new ProcessVariableRequest("Profit", key.group(1), 0)));
		assertEquals("Unknown variable " + key.group(1), serverMessage(e));
	}

	@Test
	void processGroupingVariableIsRecorded() {
		IServerResponse response = workspace().process(new ProcessGroupingVariableRequest(0, "<GROUPINGVARIABLE NAME=\"Regions\"/>"));
		// The request counts as accepted when the reply starts with a RESULT element whose RC is
		// 0; cancelIsAcceptedForAWorkspace checks the same way.
		assertTrue(text(response).startsWith("<RESULT RC=\"0\""));
	}

	@Test
	void retrieveDataProviderResultsGivesABlob() throws Exception {
		IServer server = workspace();
		// The reply holds no results itself but a BLOB element whose KEY is fetched separately
		// through the blob factory.
		IServerResponse response = server.process(new RetrieveDataProviderResultsRequest("DP0", DataProviderResultsFormat.PUBLIC, "0", true, 1000));
		Matcher blob = Pattern.compile("<BLOB KEY=\"([^\"]*)\"").matcher(text(response));
		assertTrue(blob.find());
		// The blob is created from the key and the server that answered the request.
		InputStream in = Core.getService(IBlobFactory.class, context).create(blob.group(1), server).getBlobStream();
		try {
			assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("DPID=\"DP0\""));
		} finally {
			in.close();
		}
	}

	@Test
	void loadFunctionManagerGivesTheFunctionList() {
		// Needs no workspace: a bare new server answers with an empty LIST.
		assertTrue(text(newServer().process(new LoadFunctionManagerRequest())).contains("<LIST/>"));
	}

	@Test
	void promptListAndGetPromptListAreAnswered() {
		IServer server = workspace();
		assertTrue(text(server.process(new PromptListRequest("<PROMPTLIST/>"))).contains("<PROMPTDICT/>"));
		GetPromptListRequest request = new GetPromptListRequest();
		request.setLovId("LOV1");
		assertTrue(text(server.process(request)).contains("<PROMPTDICT/>"));
	}

	@Test
	void answerParametersWithAndWithoutListOfValues() {
		IServer server = workspace();
		// The same answers are sent once with no list-of-values id and once with LOV1, with the
		// flag flipped; both replies carry OUTPUTS.
		assertTrue(text(server.process(new AnswerParametersRequest("<ANSWERS/>", null, true))).contains("<OUTPUTS/>"));
		assertTrue(text(server.process(new AnswerParametersRequest("<ANSWERS/>", "LOV1", false))).contains("<OUTPUTS/>"));
	}

	@Test
	void getLovIsAnswered() {
		GetLovRequest request = new GetLovRequest();
		request.setObjectId("OBJ1");
		request.setLovType("flat");
		request.setReportId("");
		request.setSortOrder("ASC");
		request.setFilterPattern("");
		request.setChunkSize(10);
		assertTrue(text(workspace().process(request)).contains("<OUTPUTS/>"));
	}

	@Test
	void customSortIsAnswered() {
		assertTrue(text(workspace().process(new CustomSortRequest("<CUSTOMSORTCOMMANDS/>"))).contains("<OUTPUTS/>"));
	}

	@Test
	void cancelIsAcceptedForAWorkspace() {
		IServerResponse response = workspace().process(new CancelRequest());
		assertTrue(text(response).startsWith("<RESULT RC=\"0\""));
	}

	@Test
	void getDataFromUIRefReportsAnUnknownElement() {
		CommunicationException e = assertThrows(CommunicationException.class,
				() -> workspace().process(new GetDataFromUIRefRequest("UIREF1", "xml")));
		assertEquals("The workspace has no element \"UIREF1\"", serverMessage(e));
	}

	@Test
	void createSessionAndCloseSession() {
		IServer server = newServer();
		// A session is created without a workspace; the reply carries the serialized session and
		// the server context gets a session token.
		IServerResponse response = server.process(new CreateSessionRequest());
		assertNotNull(((CreateSessionServerResponse) response).getSessionInfo().serSession);
		assertNotNull(server.getServerContext().getValue("session.token.value"));
		server.process(new CloseSessionRequest());
		// Closing a second time fails, which shows the first close ended the session.
		assertThrows(CommunicationException.class, () -> server.process(new CloseSessionRequest()));
	}

	@Test
	void createSessionOnlineNeedsAServerAndAUser() {
		assertThrows(CommunicationException.class,
				() -> newServer().process(new CreateSessionRequest("", "", "", "secEnterprise", "ONLINE")));
	}

	@Test
	void doItReachesTheDslBridge() throws Exception {
		// The identifier names Sales.unx through a file-system item info wrapped in a universe
		// data source info.
		DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
		identifier.setDataSourceInfo(UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(
				RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo("Sales.unx")));
		// The payload is the identifier serialized to binary and wrapped as the bytes value of a
		// protobuf message; the command asks for its rights.
		DoItRequest request = new DoItRequest(QuerySecurityService.msgBytesValue.newBuilder()
				.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(identifier))).build().toByteArray(), Command.Name.getRights);
		request.addUserHeader("session.scheme", "mdsfs");

		IServerResponse response = newServer().process(request);

		// the bridge's query security service grants every right in a file-system session
		byte[] rights = QuerySecurityService.msgBytesValue.parseFrom(response.getData()).getBytesValue().toByteArray();
		// The reply unwraps the same way, protobuf bytes value first, then a Java-serialized set
		// compared with an EnumSet of every QuerySecurityRight.
		assertEquals(EnumSet.allOf(QuerySecurityRight.class), new ObjectInputStream(new ByteArrayInputStream(rights)).readObject());
	}

	@Test
	void doItOfAServiceTheBridgeDoesNotHostFails() {
		// An empty payload is enough here, since the failure comes from the command and not from
		// its data.
		DoItRequest request = new DoItRequest(new byte[0], Command.Name.invokeRelationalBrowsing);
		request.addUserHeader("session.scheme", "mdsfs");
		// the bridge hosts no relational browsing service, so it answers with an error status
		assertThrows(CommunicationException.class, () -> workspace().process(request));
	}
}
