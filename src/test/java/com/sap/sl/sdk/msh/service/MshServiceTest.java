/*
 * Drives the axis-set service with command lists and checks the text it returns, where each
 * command becomes one line of tab-separated fields. processAxisSetCommands starts from the given
 * axis set, here empty, and writes the commands in list order. updateAxisSet rewrites object names
 * in existing text using a map from old names to new names.
 */
package com.sap.sl.sdk.msh.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.sl.msh.service.AddRemoveCommand;
import com.sap.sl.msh.service.AxisSetCommand;
import com.sap.sl.msh.service.ExpandCollapseCommand;
import com.sap.sl.msh.service.MergeSplitCommand;
import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * Axis sets worked on in a workspace of the processing-server stand-in, where an axis set is the
 * text of its selections, one line per command.
 */
class MshServiceTest {

	@Test
	void processesCommandsOnAnAxisSetAndRenamesItsObjects() throws Exception {
		IContext context = SdkSessions.fileSystem();
		Workspace workspace = SdkSessions.newWorkspace(context);
		MshContextualService service = Core.getService(MshContextualService.class, context);

		// depth is a public string field set after construction. It becomes the third field of the
		// command's line.
		ExpandCollapseCommand expand = new ExpandCollapseCommand(ExpandCollapseCommand.CommandId.ExpandToLevel, "[Region]");
		expand.depth = "2";
		// For example, Add of [Region] followed by ExpandToLevel with depth 2 gives
		// "Append\t[Region]" and "ExpandToLevel\t[Region]\t2", joined by one newline with no
		// trailing newline. Add is written as Append.
		String axisSet = service.processAxisSetCommands(workspace, "",
				Arrays.<AxisSetCommand>asList(new AddRemoveCommand(AddRemoveCommand.CommandId.Add, "[Region]"), expand));
		assertEquals("Append\t[Region]\nExpandToLevel\t[Region]\t2", axisSet);
		// The mapped name is replaced on both lines, and the depth field is kept unchanged.
		assertEquals("Append\t[Area]\nExpandToLevel\t[Area]\t2",
				service.updateAxisSet(workspace, axisSet, Collections.singletonMap("[Region]", "[Area]")));
		// no axis set: nothing is sent
		assertEquals("", service.updateAxisSet(workspace, "", Collections.singletonMap("[Region]", "[Area]")));
		context.destroy();
	}

	@Test
	void splitsAnAxisSet() throws Exception {
		IContext context = SdkSessions.fileSystem();
		Workspace workspace = SdkSessions.newWorkspace(context);
		String axisSet = Core.getService(MshContextualService.class, context).processAxisSetCommands(workspace, "",
				Arrays.<AxisSetCommand>asList(new MergeSplitCommand(MergeSplitCommand.CommandId.Split, "[Region]")));
		// A Split command has no extra fields, so it gives one line of two fields.
		assertEquals("Split\t[Region]", axisSet);
		context.destroy();
	}
}
