// Stand-in for the processing server (its IE plugin): the axis sets of the member selection helper,
// worked on in a workspace.
package com.torvevia.corba.generic.container.IEPlugin;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An axis set is the text of the selections made on it, one line per command: the command's name,
 * its identifier and, when given, its second identifier, separated by tabs. processAxisSetCommands
 * adds the lines of its commands to the axis set it is sent; updateAxisSet gives each identifier
 * that names a mapped object the new object. The requests are the messages ProcessCommand
 * (axisSet 1, commands 2: commandId 1, identifier 2, identifier2 3) and UpdateAxisSet (axisSet 1,
 * mapObjs 2: oldObj 1, newObj 2); the answer is the new axis set in UTF-8.
 */
final class IEAxisSets {

	/** The service the commands are sent to. */
	static final String SERVICE = "MshService";

	/** The names of the command identifiers, by number. */
	private static final String[] COMMANDS = { null, "Expand", "CollapseAll", "Except", "ExpandAll", "FocusIn", "FocusOut",
			"ExpandToLevel", "ResetRoot", "Append", "Remove", "Merge", "Split", "Reset", "SetInitialMode", "SetExpandMode" };

	private IEAxisSets() {
	}

	/**
	 * The new axis set of the command, recorded in the workspace.
	 *
	 * @throws IOException when the request is no message of the command
	 * @throws IllegalArgumentException for another command
	 */
	static String execute(IEEngine.Workspace workspace, String command, byte[] request) throws IOException {
		String axisSet;
		if ("processAxisSetCommands".equals(command)) {
			axisSet = process(request);
		} else if ("updateAxisSet".equals(command)) {
			axisSet = update(request);
		} else {
			throw new IllegalArgumentException("Unknown command " + SERVICE + "." + command);
		}
		workspace.commands.add(SERVICE + ":" + command + ":" + axisSet);
		return axisSet;
	}

	private static String process(byte[] request) throws IOException {
		CodedInputStream in = CodedInputStream.newInstance(request);
		StringBuilder axisSet = new StringBuilder();
		List<String> lines = new ArrayList<String>();
		for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
			if (tag >>> 3 == 1) {
				axisSet.append(in.readString());
			} else if (tag >>> 3 == 2) {
				int limit = in.pushLimit(in.readRawVarint32());
				String[] fields = new String[3];
				for (int field = in.readTag(); field != 0; field = in.readTag()) {
					int number = field >>> 3;
					if (number == 1) {
						int id = in.readEnum();
						fields[0] = id > 0 && id < COMMANDS.length ? COMMANDS[id] : Integer.toString(id);
					} else if (number <= 3) {
						fields[number - 1] = in.readString();
					} else {
						in.skipField(field);
					}
				}
				in.popLimit(limit);
				lines.add(fields[0] + '\t' + (fields[1] == null ? "" : fields[1]) + (fields[2] == null ? "" : "\t" + fields[2]));
			} else {
				in.skipField(tag);
			}
		}
		for (String line : lines) {
			axisSet.append(axisSet.length() == 0 ? "" : "\n").append(line);
		}
		return axisSet.toString();
	}

	private static String update(byte[] request) throws IOException {
		CodedInputStream in = CodedInputStream.newInstance(request);
		String axisSet = "";
		Map<String, String> objects = new LinkedHashMap<String, String>();
		for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
			if (tag >>> 3 == 1) {
				axisSet = in.readString();
			} else if (tag >>> 3 == 2) {
				int limit = in.pushLimit(in.readRawVarint32());
				String[] pair = new String[2];
				for (int field = in.readTag(); field != 0; field = in.readTag()) {
					if (field >>> 3 == 1 || field >>> 3 == 2) {
						pair[(field >>> 3) - 1] = in.readString();
					} else {
						in.skipField(field);
					}
				}
				in.popLimit(limit);
				objects.put(pair[0], pair[1]);
			} else {
				in.skipField(tag);
			}
		}
		StringBuilder updated = new StringBuilder();
		String[] lines = axisSet.split("\n", -1);
		for (int l = 0; l < lines.length; l++) {
			String[] fields = lines[l].split("\t", -1);
			updated.append(l == 0 ? "" : "\n").append(fields[0]);
			for (int i = 1; i < fields.length; i++) {
				updated.append('\t').append(objects.containsKey(fields[i]) ? objects.get(fields[i]) : fields[i]);
			}
		}
		return updated.toString();
	}
}
