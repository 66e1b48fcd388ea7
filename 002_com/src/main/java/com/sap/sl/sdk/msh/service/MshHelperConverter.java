/*
 * Turns MSH service calls into protobuf byte payloads and turns the server's reply bytes back into
 * a string. encodeProcessCommand and encodeUpdateCommand build MshRpc messages from an axis set
 * name plus either a list of commands or an old-to-new object map. toPBCommand maps each of the
 * four command classes and its enum id onto one shared protobuf CommandID, plus up to two string
 * identifiers. decode reads the reply as UTF-8 text. The class holds no state, so its static
 * methods can be called in any order.
 */
package com.sap.sl.sdk.msh.service;

import com.sap.sl.msh.protobuf.generated.MshRpc;
import com.sap.sl.msh.service.AddRemoveCommand;
import com.sap.sl.msh.service.AxisSetCommand;
import com.sap.sl.msh.service.ExpandCollapseCommand;
import com.sap.sl.msh.service.MergeSplitCommand;
import com.sap.sl.msh.service.ResetModeCommand;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class MshHelperConverter {

	private static final String UTF_8 = "UTF-8";

	// Encode Data
	public static byte[] encodeProcessCommand(String axisSet, List<AxisSetCommand> commands) {
		MshRpc.msh_rpc.ProcessCommand.Builder bPCmd = MshRpc.msh_rpc.ProcessCommand.newBuilder();
		// A null axis set is sent as an empty string. The commands list is iterated directly, so
		// it must not be null.
		bPCmd.setAxisSet(axisSet == null ? "" : axisSet);
		// Commands are appended in list order, so the message keeps the caller's sequence.
		for (Iterator<?> iterator = commands.iterator(); iterator.hasNext();) {
			AxisSetCommand axisSetCommand = (AxisSetCommand) iterator.next();
			bPCmd.addCommands(toPBCommand(axisSetCommand));
		}
		return bPCmd.build().toByteArray();
	}

	/**
	 * pbCmdID starts as Expand and changes only when the command's class and enum id match a
	 * branch. A command of any other class, or an id with no branch, therefore goes out as Expand
	 * with a null identifier. Each class fills identifier from a different field: the token
	 * expression, the other axis set, the UI reference or object key, or the mode.
	 */
	private static MshRpc.msh_rpc.AxisSetCommand toPBCommand(AxisSetCommand cmd) {
		com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.AxisSetCommand.Builder bASCmd = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.AxisSetCommand
				.newBuilder();
		com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Expand;
		String identifier = null, identifier2 = null;
		if (cmd instanceof AddRemoveCommand) {
			AddRemoveCommand.CommandId acmd = ((AddRemoveCommand) cmd).commandId;
			// Add is sent as the protobuf Append id. It is the only branch whose protobuf name
			// differs from the command's enum name.
			if (acmd == AddRemoveCommand.CommandId.Add) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Append;
			} else if (acmd == AddRemoveCommand.CommandId.Remove) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Remove;
			}
			identifier = ((AddRemoveCommand) cmd).tokenExpression;

		} else if (cmd instanceof MergeSplitCommand) {
			MergeSplitCommand.CommandId acmd = ((MergeSplitCommand) cmd).commandId;
			if (acmd == MergeSplitCommand.CommandId.Merge) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Merge;
			} else if (acmd == MergeSplitCommand.CommandId.Split) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Split;
			}
			identifier = ((MergeSplitCommand) cmd).otherAxisSet;
		} else if (cmd instanceof ExpandCollapseCommand) {
			ExpandCollapseCommand.CommandId acmd = ((ExpandCollapseCommand) cmd).commandId;
			if (acmd == ExpandCollapseCommand.CommandId.Expand) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Expand;
			} else if (acmd == ExpandCollapseCommand.CommandId.ExpandAll) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.ExpandAll;
			} else if (acmd == ExpandCollapseCommand.CommandId.CollapseAll) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.CollapseAll;
			} else if (acmd == ExpandCollapseCommand.CommandId.Except) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Except;
			} else if (acmd == ExpandCollapseCommand.CommandId.FocusIn) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.FocusIn;
			} else if (acmd == ExpandCollapseCommand.CommandId.FocusOut) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.FocusOut;
			} else if (acmd == ExpandCollapseCommand.CommandId.ExpandToLevel) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.ExpandToLevel;
			} else if (acmd == ExpandCollapseCommand.CommandId.ResetRoot) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.ResetRoot;
			}
			identifier = ((ExpandCollapseCommand) cmd).UIReferenceOrObjectKey;
			// Only expand/collapse commands carry a second identifier, the depth. For example,
			// ExpandToLevel with depth "2" fills both identifier fields.
			identifier2 = ((ExpandCollapseCommand) cmd).depth;
		} else if (cmd instanceof ResetModeCommand) {
			ResetModeCommand.CommandId acmd = ((ResetModeCommand) cmd).commandId;
			if (acmd == ResetModeCommand.CommandId.Reset) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.Reset;
			} else if (acmd == ResetModeCommand.CommandId.SetInitialMode) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.SetInitialMode;
			} else if (acmd == ResetModeCommand.CommandId.SetExpandMode) {
				pbCmdID = com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID.SetExpandMode;
			}
			identifier = ((ResetModeCommand) cmd).mode;
		}
		bASCmd.setCommandId(pbCmdID);
		bASCmd.setIdentifier(identifier);
		// identifier2 is set only when a depth was given, so otherwise the field is left unset.
		if (cmd instanceof ExpandCollapseCommand && identifier2 != null) {
			bASCmd.setIdentifier2(identifier2);
		}
		return bASCmd.build();

	}

	// Decode Data
	static String decode(byte[] responseData) {
		// The whole reply is read as UTF-8 text. The checked encoding exception is rethrown
		// unchecked, so callers need not declare it.
		String helperId;
		try {
			helperId = new String(responseData, UTF_8);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
		return helperId;
	}

	/**
	 * Builds an UpdateAxisSet with one ObjectMap pair per map entry: the key becomes the old
	 * object and the value the new one. For example, {"a"->"b","c"->"d"} yields two pairs, in the
	 * map's iteration order. A null axis set becomes an empty string.
	 */
	public static byte[] encodeUpdateCommand(String axisSet,
			Map<String, String> objectMap) {
		MshRpc.msh_rpc.UpdateAxisSet.Builder bUpadateAxisSet = MshRpc.msh_rpc.UpdateAxisSet.newBuilder();
		bUpadateAxisSet.setAxisSet(axisSet == null ? "" : axisSet);
		for (Map.Entry<String, String> entry : objectMap.entrySet()) {
			MshRpc.msh_rpc.ObjectMap.Builder mapObjs = MshRpc.msh_rpc.ObjectMap.newBuilder();
			mapObjs.setOldObj(entry.getKey());
			mapObjs.setNewObj(entry.getValue());
			bUpadateAxisSet.addMapObjs(mapObjs);
		}
		return bUpadateAxisSet.build().toByteArray();
	}
}
