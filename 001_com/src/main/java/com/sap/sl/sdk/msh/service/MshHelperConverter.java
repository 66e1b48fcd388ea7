/*
 * Turns a list of axis set commands into the serialized ProcessCommand bytes sent to the server,
 * and turns reply bytes back into text. encodeProcessCommand drives the work and calls toPBCommand
 * once per command. toPBCommand maps each of four command subclasses onto the shared protobuf
 * CommandID enum and picks one identifier string from it. Every method is static and the class
 * keeps no state.
 */
package com.sap.sl.sdk.msh.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc;
import com.sap.sl.msh.protobuf.generated.MshRpc.msh_rpc.CommandID;
import com.sap.sl.msh.service.AddRemoveCommand;
import com.sap.sl.msh.service.AxisSetCommand;
import com.sap.sl.msh.service.ExpandCollapseCommand;
import com.sap.sl.msh.service.MergeSplitCommand;
import com.sap.sl.msh.service.ResetModeCommand;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Converts axis set commands to their protobuf form and decodes server
 * responses.
 */
public class MshHelperConverter {

		/**
		 * Charset name used for both encoding and decoding, so request and reply text agree on
		 * UTF-8.
		 */
		private static final String UTF_8 = "UTF-8";

		/**
		 * Commands are added in list order, and the server receives them in that order. A null
		 * axisSet is sent as an empty string, because generated protobuf setters reject null.
		 */
		public static byte[] encodeProcessCommand(String axisSet, List<AxisSetCommand> commands) {
				msh_rpc.ProcessCommand.Builder bPCmd = msh_rpc.ProcessCommand.newBuilder();
				bPCmd.setAxisSet(axisSet == null ? "" : axisSet);
				for (AxisSetCommand axisSetCommand : commands) {
						bPCmd.addCommands(toPBCommand(axisSetCommand));
				}
				return bPCmd.build().toByteArray();
		}

		/**
		 * Each subclass supplies its own enum value and its own identifier field. For example, an
		 * AddRemoveCommand with Add and tokenExpression "x" becomes Append with identifier "x". A
		 * MergeSplitCommand instead carries otherAxisSet, and a ResetModeCommand carries mode.
		 */
		private static msh_rpc.AxisSetCommand toPBCommand(AxisSetCommand cmd) {

				msh_rpc.AxisSetCommand.Builder bASCmd = msh_rpc.AxisSetCommand.newBuilder();
				// Expand is the fallback: a command of an unhandled type, or with an unmapped id,
				// is sent as Expand.
				msh_rpc.CommandID pbCmdID = CommandID.Expand;
				String identifier = null;
				if (cmd instanceof AddRemoveCommand) {
						AddRemoveCommand.CommandId acmd = ((AddRemoveCommand) cmd).commandId;
						if (acmd == AddRemoveCommand.CommandId.Add) {
								pbCmdID = CommandID.Append;
						} else if (acmd == AddRemoveCommand.CommandId.Remove) {
								pbCmdID = CommandID.Remove;
						}
						identifier = ((AddRemoveCommand) cmd).tokenExpression;
				} else if (cmd instanceof MergeSplitCommand) {
						MergeSplitCommand.CommandId acmd = ((MergeSplitCommand) cmd).commandId;
						if (acmd == MergeSplitCommand.CommandId.Merge) {
								pbCmdID = CommandID.Merge;
						} else if (acmd == MergeSplitCommand.CommandId.Split) {
								pbCmdID = CommandID.Split;
						}
						identifier = ((MergeSplitCommand) cmd).otherAxisSet;
				} else if (cmd instanceof ExpandCollapseCommand) {
						ExpandCollapseCommand.CommandId acmd = ((ExpandCollapseCommand) cmd).commandId;
						if (acmd == ExpandCollapseCommand.CommandId.Expand) {
								pbCmdID = CommandID.Expand;
						} else if (acmd == ExpandCollapseCommand.CommandId.ExpandAll) {
								pbCmdID = CommandID.ExpandAll;
						} else if (acmd == ExpandCollapseCommand.CommandId.CollapseAll) {
								pbCmdID = CommandID.CollapseAll;
						} else if (acmd == ExpandCollapseCommand.CommandId.Except) {
								pbCmdID = CommandID.Except;
						} else if (acmd == ExpandCollapseCommand.CommandId.FocusIn) {
								pbCmdID = CommandID.FocusIn;
						} else if (acmd == ExpandCollapseCommand.CommandId.FocusOut) {
								pbCmdID = CommandID.FocusOut;
						}
						identifier = ((ExpandCollapseCommand) cmd).UIReferenceOrObjectKey;
				} else if (cmd instanceof ResetModeCommand) {
						ResetModeCommand.CommandId acmd = ((ResetModeCommand) cmd).commandId;
						if (acmd == ResetModeCommand.CommandId.Reset) {
								pbCmdID = CommandID.Reset;
						} else if (acmd == ResetModeCommand.CommandId.SetInitialMode) {
								pbCmdID = CommandID.SetInitialMode;
						} else if (acmd == ResetModeCommand.CommandId.SetExpandMode) {
								pbCmdID = CommandID.SetExpandMode;
						}
						identifier = ((ResetModeCommand) cmd).mode;
				}
				bASCmd.setCommandId(pbCmdID);
				bASCmd.setIdentifier(identifier);
				return bASCmd.build();
		}

		/**
		 * Reads the whole reply as UTF-8 text. The checked exception is rethrown as a
		 * BaseRuntimeException, although every Java platform must support UTF-8.
		 */
		static String decode(byte[] responseData) {
				String helperId;
				try {
						helperId = new String(responseData, UTF_8);
				} catch (UnsupportedEncodingException e) {
						throw new BaseRuntimeException(e);
				}
				return helperId;
		}

		private static byte[] encode(String text) {
				byte[] requestData;
				try {
						requestData = text.getBytes(UTF_8);
				} catch (UnsupportedEncodingException e) {
						throw new BaseRuntimeException(e);
				}
				return requestData;
		}
}
