/*
 * Checks the workspace manager in two kinds of session. In a file-system session, a new workspace
 * gets one data provider, is saved to a temporary XML file and is loaded back. The loaded copy
 * must carry a different server key but still hold the one data provider. In a repository-server
 * session, a new workspace simply holds the provider that was added. Each test closes every
 * workspace it opened before it destroys the context.
 */
package com.sap.sl.sdk.workspace.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.sap.sl.sdk.session.SdkSessions;
import com.sap.sl.workspace.Workspace;
import com.sap.sl.workspace.impl.WorkspaceImpl;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.context.IContext;

import java.io.File;

import org.junit.jupiter.api.Test;

class WorkspaceManagerServiceTest {

	@Test
	void newSaveLoadAndCloseInAFileSystemSession() throws Exception {
		IContext context = SdkSessions.fileSystem();
		WorkspaceManagerContextualService manager = Core.getService(WorkspaceManagerContextualService.class, context);
		WorkspaceContextualService workspaces = Core.getService(WorkspaceContextualService.class, context);
		Workspace workspace = manager.newWorkspace();
		SdkSessions.addDataProvider(context, workspace, "select 1");
		// createTempFile makes an empty file with a unique name, and deleteOnExit removes it when
		// the JVM ends, because the test never deletes it itself.
		File file = File.createTempFile("workspace", ".xml");
		file.deleteOnExit();

		manager.saveWorkspace(workspace, file.getPath());
		Workspace loaded = manager.loadWorkspace(file.getPath());

		// The loaded workspace must get its own server key rather than reuse the saved one's. Both
		// casts fail with ClassCastException if either object is not a WorkspaceImpl.
		assertNotEquals(((WorkspaceImpl) workspace).getServerKey(), ((WorkspaceImpl) loaded).getServerKey());
		assertEquals(1, workspaces.getDataProviders(loaded).size());
		// The loaded workspace is closed first, then the original, and both are closed while the
		// context is still alive.
		manager.closeWorkspace(loaded);
		manager.closeWorkspace(workspace);
		context.destroy();
	}

	@Test
	void newWorkspaceInARepositoryServerSession() {
		IContext context = SdkSessions.repositoryServer();
		WorkspaceManagerContextualService manager = Core.getService(WorkspaceManagerContextualService.class, context);
		Workspace workspace = manager.newWorkspace();
		SdkSessions.addDataProvider(context, workspace, "select 1");
		assertEquals(1, Core.getService(WorkspaceContextualService.class, context).getDataProviders(workspace).size());
		manager.closeWorkspace(workspace);
		context.destroy();
	}
}
