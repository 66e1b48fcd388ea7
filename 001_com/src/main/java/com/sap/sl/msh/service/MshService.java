package com.sap.sl.msh.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.workspace.Workspace;

import java.util.List;

/**
 * The services provided by an Multidimensional Shape Library (MSH) instance.
 */
public interface MshService extends ManagedService
{
    /**
     * This procedure processes a set of tree set manipulation commands sharing initial state set defined at the beginning.
     *
     * @param workspace The related workspace.
     * @param registeredId The internal Id of registered structure.
     * @param commands The set of commands.
     */
    String processAxisSetCommands(Workspace workspace, String registeredId, List<AxisSetCommand> commands);

}
