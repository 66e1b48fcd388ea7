package com.sap.sl.msh.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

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

    /**
     * This procedure updates the objects of an axis set.
     *
     * @param workspace The related workspace.
     * @param axisSet The axis set.
     * @param objectMap The objects to update, by identifier.
     */
    String updateAxisSet(Workspace workspace, String axisSet, Map<String, String> objectMap);

}
