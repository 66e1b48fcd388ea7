// Stand-in for the processing server (its IE plugin): a work session on workspaces.
package com.torvevia.corba.generic.container.IEPlugin;

import com.torvevia.corba.generic.container.CTPlugin.CTSessionOperations;
import com.torvevia.corba.generic.container.IETypes.UTF8StringHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Each operation answers with a RESULT element: RC (0 for success), TOKEN and TOKENTYPE of the
 * workspace worked on, an ERROR child with the message of a failure, then the operation's
 * outputs. A workspace is found by its token within the session the identifier names.
 */
final class IESessionImpl implements IESessionOperations, CTSessionOperations {

	private static final int FAILED = 1;

	private final IEEngine engine;

	IESessionImpl(IEEngine engine) {
		this.engine = engine;
	}

	// --- results --------------------------------------------------------------------------

	private static int result(UTF8StringHolder holder, IEEngine.Workspace workspace, String outputs) {
		StringBuilder xml = new StringBuilder("<RESULT RC=\"0\"");
		if (workspace != null) {
			xml.append(" TOKEN=\"").append(escape(workspace.token)).append("\" TOKENTYPE=\"").append(workspace.tokenMode.name()).append('"');
		}
		xml.append('>').append(outputs == null ? "" : outputs).append("</RESULT>");
		holder.value = IEEngine.bytes(xml.toString());
		return 0;
	}

	private static int failure(UTF8StringHolder holder, String message) {
		holder.value = IEEngine.bytes("<RESULT RC=\"" + FAILED + "\"><ERROR>" + escape(message) + "</ERROR></RESULT>");
		return FAILED;
	}

	private static String outputs(String outputs) {
		return outputs.isEmpty() ? "<OUTPUTS/>" : "<OUTPUTS>" + outputs + "</OUTPUTS>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private IEEngine.Workspace workspace(byte[] sessionId, byte[] token) {
		synchronized (engine) {
			return engine.session(sessionId).workspaces.get(IEEngine.text(token));
		}
	}

	private static String unknownWorkspace(byte[] token) {
		return "Unknown workspace token \"" + IEEngine.text(token) + "\"";
	}

	/** The root element of a well-formed XML text, or null. */
	private static Element parse(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setExpandEntityReferences(false);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler() {
				@Override
				public void fatalError(SAXParseException e) throws SAXParseException {
					throw e;
				}
			});
			return builder.parse(new ByteArrayInputStream(IEEngine.bytes(xml))).getDocumentElement();
		} catch (Exception e) {
			return null;
		}
	}

	private static File file(String location) {
		return location.startsWith("file:") ? new File(URI.create(location)) : new File(location);
	}

	// --- instance and workspaces ------------------------------------------------------------

	public int initInstance(byte[] sessionId, UTF8StringHolder result) {
		synchronized (engine) {
			engine.session(sessionId).openInstances++;
		}
		return result(result, null, null);
	}

	/**
	 * Closes one of the session's instances; the workspaces go with the last one, so the servers
	 * still open on the session keep theirs.
	 */
	public int closeInstance(byte[] sessionId, UTF8StringHolder result) {
		synchronized (engine) {
			IEEngine.EngineSession session = engine.session(sessionId);
			if (session.openInstances > 0) {
				session.openInstances--;
			}
			if (session.openInstances == 0) {
				session.workspaces.clear();
			}
		}
		return result(result, null, null);
	}

	public int createWorkspace(byte[] sessionId, TokenMode tokenMode, UTF8StringHolder result) {
		IEEngine.Workspace workspace = new IEEngine.Workspace(engine.newId("workspace-"), tokenMode);
		synchronized (engine) {
			engine.session(sessionId).workspaces.put(workspace.token, workspace);
		}
		return result(result, workspace, "<OUTPUTS/>");
	}

	public int closeWorkspace(byte[] sessionId, byte[] token, UTF8StringHolder result) {
		IEEngine.Workspace workspace;
		synchronized (engine) {
			workspace = engine.session(sessionId).workspaces.remove(IEEngine.text(token));
		}
		return workspace == null ? failure(result, unknownWorkspace(token)) : result(result, null, null);
	}

	/** Answers the outputs the output mode asks for (see IEDataProviders). */
	public int getSessionInfosEx(byte[] sessionId, byte[] token, byte[] outputMode, UTF8StringHolder result,
			OutputAttachmentListHolder attachments) {
		attachments.value = new OutputAttachment[0];
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		Element mode = parse(IEEngine.text(outputMode));
		synchronized (engine) {
			return result(result, workspace, outputs(mode == null ? "" : IEDataProviders.outputs(workspace, mode, null)));
		}
	}

	/** Reads a workspace saved by saveWorkspaceToTemporaryMDP from the file at the URI. */
	public int loadWorkspaceFromTemporaryMDP(byte[] sessionId, byte[] uri, byte[] docType, byte[] loadInfo, TokenMode tokenMode,
			byte[] outputMode, UTF8StringHolder result) {
		String location = IEEngine.text(uri);
		Properties properties = new Properties();
		try {
			InputStream in = new FileInputStream(file(location));
			try {
				properties.loadFromXML(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return failure(result, "Cannot load the workspace " + location + ": " + e.getMessage());
		} catch (IllegalArgumentException e) {
			return failure(result, "Cannot load the workspace " + location + ": " + e.getMessage());
		}
		IEEngine.Workspace workspace = IEEngine.Workspace.fromProperties(engine.newId("workspace-"), tokenMode, properties);
		synchronized (engine) {
			engine.session(sessionId).workspaces.put(workspace.token, workspace);
		}
		return result(result, workspace, "<OUTPUTS/>");
	}

	/** Writes the workspace to the file named by the PATHFILE attribute of the SAVE element. */
	public int saveWorkspaceToTemporaryMDP(byte[] sessionId, byte[] token, byte[] saveInfo, TokenMode tokenMode, SaveDocType docType,
			byte[] properties, UTF8StringHolder result) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		Element save = parse(IEEngine.text(saveInfo));
		String path = save == null ? "" : save.getAttribute("PATHFILE");
		if (path.isEmpty()) {
			return failure(result, "No file to save the workspace to");
		}
		try {
			OutputStream out = new FileOutputStream(file(path));
			try {
				synchronized (engine) {
					workspace.toProperties().storeToXML(out, "workspace " + workspace.token);
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			return failure(result, "Cannot save the workspace to " + path + ": " + e.getMessage());
		}
		return result(result, workspace, null);
	}

	// --- commands ---------------------------------------------------------------------------

	/** Records a well-formed command in the workspace. */
	private int record(byte[] sessionId, byte[] token, TokenMode tokenMode, String kind, String command, UTF8StringHolder result, String outputs) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		if (command != null && !command.isEmpty() && command.trim().startsWith("<") && parse(command) == null) {
			return failure(result, "The " + kind + " command is not well-formed XML");
		}
		synchronized (engine) {
			if (tokenMode != null) {
				workspace.tokenMode = tokenMode;
			}
			workspace.commands.add(kind + ":" + command);
		}
		return result(result, workspace, outputs);
	}

	/**
	 * Records the commands; DPCOMMANDS change the workspace's data providers and are answered
	 * with the outputs they ask for (see IEDataProviders).
	 */
	public int processDPCommandsEx(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] commands, CommandAttachment[] attachments,
			boolean synchronous, UTF8StringHolder result, OutputAttachmentListHolder outputAttachments) {
		outputAttachments.value = new OutputAttachment[0];
		IEEngine.Workspace workspace = workspace(sessionId, token);
		Element root = parse(IEEngine.text(commands));
		if (workspace == null || root == null || !"DPCOMMANDS".equals(root.getTagName())) {
			return record(sessionId, token, tokenMode, "dp", IEEngine.text(commands), result, "<OUTPUTS/>");
		}
		String outputs;
		synchronized (engine) {
			try {
				outputs = IEDataProviders.process(engine, workspace, root,
						attachments == null || attachments.length == 0 ? "" : IEEngine.text(attachments[0].attachment));
			} catch (IllegalArgumentException e) {
				return failure(result, e.getMessage());
			}
		}
		return record(sessionId, token, tokenMode, "dp", IEEngine.text(commands), result, outputs(outputs));
	}

	public int processGroupingVariable(byte[] sessionId, byte[] token, TokenMode tokenMode, ProcessVariableAction action,
			byte[] editorXmlRequest, UTF8StringHolder result) {
		return record(sessionId, token, tokenMode, "groupingvariable." + action.name(), IEEngine.text(editorXmlRequest), result, "<OUTPUTS/>");
	}

	/** The stand-in's data providers have no prompts: the prompt dictionary is empty. */
	public int getPromptList(byte[] sessionId, byte[] token, byte[] command, UTF8StringHolder result) {
		return record(sessionId, token, null, "promptlist", IEEngine.text(command), result, "<OUTPUTS><PROMPTDICT/></OUTPUTS>");
	}

	public int answerPrompts(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] command, boolean synchronous,
			UTF8StringHolder result) {
		return record(sessionId, token, tokenMode, "answers", IEEngine.text(command), result, "<OUTPUTS/>");
	}

	public int answerPromptsLov(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] lovId, byte[] command,
			UTF8StringHolder result) {
		return record(sessionId, token, tokenMode, "answers.lov." + IEEngine.text(lovId), IEEngine.text(command), result, "<OUTPUTS/>");
	}

	public int retrieveListOfValuesEx(byte[] sessionId, byte[] token, TokenMode tokenMode, LOVDescription lov, UTF8StringHolder result) {
		return record(sessionId, token, tokenMode, "lov", IEEngine.text(lov.objectId), result, "<OUTPUTS/>");
	}

	/** Keeps and answers the custom sorts of the workspace's objects (see IEDataProviders). */
	public int processCustomSort(byte[] sessionId, byte[] token, TokenMode tokenMode, byte[] command, UTF8StringHolder result) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		Element root = parse(IEEngine.text(command));
		String answer = "";
		if (workspace != null && root != null && "CUSTOMSORTCOMMANDS".equals(root.getTagName())) {
			synchronized (engine) {
				answer = IEDataProviders.customSort(workspace, root);
			}
		}
		return record(sessionId, token, tokenMode, "customsort", IEEngine.text(command), result, answer + "<OUTPUTS/>");
	}

	public int cancelRequest(byte[] sessionId, byte[] token, CancelMode cancelMode, UTF8StringHolder result) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		synchronized (engine) {
			workspace.cancelMode = cancelMode;
		}
		return result(result, workspace, null);
	}

	/** The stand-in has no report elements, so no UI reference is known. */
	public int getDataFromUIRef(byte[] sessionId, byte[] token, byte[] uiRef, byte[] fileFormat, UTF8StringHolder result) {
		if (workspace(sessionId, token) == null) {
			return failure(result, unknownWorkspace(token));
		}
		return failure(result, "The workspace has no element \"" + IEEngine.text(uiRef) + "\"");
	}

	/** The stand-in computes no results: the data provider has no flows. */
	public int getDPResultsEx(byte[] sessionId, byte[] token, DPResultsParam parameters, UTF8StringHolder result) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		String outputs = "<FLOWINFO DPID=\"" + escape(IEEngine.text(parameters.dataProviderId)) + "\"/>";
		if (parameters.outputAsBlob) {
			try {
				File blob = File.createTempFile("ieblob", ".xml");
				blob.deleteOnExit();
				OutputStream out = new FileOutputStream(blob);
				try {
					// no rows: an empty text for CSV
					if (parameters.format != DPOutputFormat.DP_CSV) {
						out.write(IEEngine.bytes("<RESULTS DPID=\"" + escape(IEEngine.text(parameters.dataProviderId)) + "\"/>"));
					}
				} finally {
					out.close();
				}
				outputs += "<BLOB KEY=\"" + escape(blob.toURI().toString()) + "\"/>";
			} catch (IOException e) {
				return failure(result, "Cannot keep the results: " + e.getMessage());
			}
		}
		return result(result, workspace, outputs);
	}

	/** The stand-in knows no functions. */
	public int getAvailableFunctions(byte[] sessionId, UTF8StringHolder result) {
		return result(result, null, "<LIST/>");
	}

	// --- variables --------------------------------------------------------------------------

	public int processVariable(byte[] sessionId, byte[] token, TokenMode tokenMode, ProcessVariableAction action,
			VariableDescription description, UTF8StringHolder result) {
		IEEngine.Workspace workspace = workspace(sessionId, token);
		if (workspace == null) {
			return failure(result, unknownWorkspace(token));
		}
		String name = IEEngine.text(description.name);
		String key = IEEngine.text(description.key);
		String formula = IEEngine.text(description.formula);
		synchronized (engine) {
			if (tokenMode != null) {
				workspace.tokenMode = tokenMode;
			}
			IEEngine.Variable variable;
			switch (action) {
			case PVA_CREATE:
				if (name.isEmpty()) {
					return failure(result, "A variable needs a name");
				}
				if (workspace.variableNamed(name) != null) {
					return failure(result, "The variable " + name + " already exists");
				}
				variable = new IEEngine.Variable();
				variable.key = engine.newId("variable-");
				variable.name = name;
				variable.formula = formula;
				variable.qualification = description.qualification;
				variable.associatedDimension = IEEngine.text(description.associatedDimension);
				variable.reportId = IEEngine.text(description.reportId);
				variable.blockId = IEEngine.text(description.blockId);
				variable.description = IEEngine.text(description.description);
				variable.type = description.userObjectType;
				workspace.variables.put(variable.key, variable);
				break;
			case PVA_UPDATE:
				variable = workspace.variables.get(key);
				if (variable == null) {
					return failure(result, "Unknown variable " + key);
				}
				IEEngine.Variable named = name.isEmpty() ? null : workspace.variableNamed(name);
				if (named != null && named != variable) {
					return failure(result, "The variable " + name + " already exists");
				}
				// empty fields are left as they are
				variable.name = name.isEmpty() ? variable.name : name;
				variable.formula = formula.isEmpty() ? variable.formula : formula;
				variable.qualification = description.qualification;
				variable.associatedDimension = update(variable.associatedDimension, description.associatedDimension);
				variable.reportId = update(variable.reportId, description.reportId);
				variable.blockId = update(variable.blockId, description.blockId);
				variable.description = update(variable.description, description.description);
				break;
			case PVA_VALIDATE:
				if (formula.trim().isEmpty()) {
					return failure(result, "The formula is empty");
				}
				return result(result, workspace, "<FORMULA><VALUE>" + escape(formula) + "</VALUE></FORMULA><OUTPUTS/>");
			case PVA_DELETE:
				variable = key.isEmpty() ? workspace.variableNamed(name) : workspace.variables.get(key);
				if (variable == null) {
					return failure(result, "Unknown variable " + (key.isEmpty() ? name : key));
				}
				workspace.variables.remove(variable.key);
				break;
			default:
				return failure(result, "Unsupported action " + action);
			}
			return result(result, workspace, "<VARIABLE KEY=\"" + escape(variable.key) + "\" NAME=\"" + escape(variable.name)
					+ "\" TYPE=\"" + variable.type + "\"/>" + IEDataProviders.dictionary(workspace) + "<OUTPUTS/>");
		}
	}

	private static String update(String current, byte[] given) {
		String text = IEEngine.text(given);
		return text.isEmpty() ? current : text;
	}

	// --- service extensions -------------------------------------------------------------------

	/**
	 * Works the member selection helper's commands on the workspace the headers name (see
	 * IEAxisSets); hands the other commands to the server's service extension (the DSL bridge);
	 * without one the command fails with an error status.
	 */
	public CommandStatus doIt(CommandHeader[] headers, byte[] request, binaryHolder response, CommandHeadersHolder responseHeaders,
			binaryHolder error) {
		String service = header(headers, "service.name");
		if (IEAxisSets.SERVICE.equals(service)) {
			response.value = new byte[0];
			responseHeaders.value = new CommandHeader[0];
			error.value = new byte[0];
			IEEngine.Workspace workspace = workspace(IEEngine.bytes(header(headers, "session.token")),
					IEEngine.bytes(header(headers, "workspace.token")));
			try {
				if (workspace == null) {
					throw new IllegalArgumentException(unknownWorkspace(IEEngine.bytes(header(headers, "workspace.token"))));
				}
				synchronized (engine) {
					response.value = IEEngine.bytes(IEAxisSets.execute(workspace, header(headers, "command.name"), request));
				}
				return CommandStatus.Command_Status_Success;
			} catch (Exception e) {
				error.value = IEEngine.bytes(e.getMessage() == null ? e.toString() : e.getMessage());
				return CommandStatus.Command_Status_Error;
			}
		}
		ServiceExtension extension;
		try {
			extension = engine.serviceExtension();
		} catch (IllegalStateException e) {
			response.value = new byte[0];
			responseHeaders.value = new CommandHeader[0];
			error.value = IEEngine.bytes(e.getMessage());
			return CommandStatus.Command_Status_Error;
		}
		return extension.doIt(headers, request, response, responseHeaders, error);
	}

	private static String header(CommandHeader[] headers, String key) {
		for (CommandHeader header : headers) {
			if (key.equals(IEEngine.text(header.key))) {
				return IEEngine.text(header.value);
			}
		}
		return null;
	}
}
