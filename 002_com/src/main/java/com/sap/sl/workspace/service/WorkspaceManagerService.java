package com.sap.sl.workspace.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.sdk.core.server.ServerKey;
import com.sap.sl.workspace.Workspace;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * Service managing Workspace lifecycle (creation, persistence ...)
 */
public interface WorkspaceManagerService extends ManagedService {

    /**
     * Save option for serializing a universe cache into the {@link Workspace}
     */
    public final static String SAVE_OPTION_UNIVERSE_CACHE = "SAVE_OPTION_UNIVERSE_CACHE";

    /**
     * Load option for deserializing a universe cache with the {@link Workspace}
     */
    public final static String LOAD_OPTION_UNIVERSE_CACHE = "LOAD_OPTION_UNIVERSE_CACHE";

    /**
     * Create a new empty {@link Workspace}
     * @return a new {@link Workspace}
     */
    Workspace newWorkspace();

    /**
     * Load a workspace from a local file
     * @param fileName the file name to load the workspace from.
     * @return the workspace
     */
    Workspace loadWorkspace(String fileName);

    /**
     * Save the workspace to a local file
     * @param workspace the workspace to be saved
     * @param filename the file name to save to
     */
    void saveWorkspace(Workspace workspace, String filename);

    /**
     * Load a workspace from the content repository
     * @param serverKey the location of the workspace in the content repository
     * @return the workspace
     */
    Workspace loadWorkspace(ServerKey serverKey);

    /**
     * Close the workspace and release the associated ressources.
     * @param workspace the workspace to close
     */
    void closeWorkspace(Workspace workspace);

    /**
     * Load an input stream source to a workspace. The workspace is the deserialised object of the stream
     * @param stream the inputstream to deserialize
     * @return the workspace
     */
    Workspace loadWorkspace(InputStream stream);

    /**
     * Load an input stream source to a workspace. The workspace is the deserialised object of the stream
     *  @param stream the inputstream to deserialize
     *  @param options additional load options(see {@link #LOAD_OPTION_UNIVERSE_CACHE})
     *  @return the workspace
     */
    Workspace loadWorkspace(InputStream stream, Map<?, ?> options);

    /**
     * Save a workspace to a stream. The workspace is serialized into the outputstream
     * @param workspace the workspace to save
     * @param stream the stream to save the workspace to
     */
    void saveWorkspace(Workspace workspace, OutputStream stream);

    /**
     * Save a workspace to a stream. The workspace is serialized into the outputstream
     * @param workspace the workspace to save
     * @param stream the stream to save the workspace to
     * @param options additional save options(see {@link #SAVE_OPTION_UNIVERSE_CACHE})
     */
    void saveWorkspace(Workspace workspace, OutputStream stream, Map<?, ?> options);
}
