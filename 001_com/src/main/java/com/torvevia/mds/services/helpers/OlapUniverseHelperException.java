/*
 * Defines the runtime exceptions raised when building an OLAP universe fails. Each constructor
 * delegates to the three-argument one, which passes the key and parameters to the base class and
 * also calls OlapUniverseHelper.logMessage, so an exception is logged as soon as it is built,
 * whether or not it is ever thrown. Each nested subclass fixes one Messages key and takes one
 * context string as its message parameter. getLocalizer points key resolution at Messages.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;

/** Exceptions for the {@link OlapUniverseHelper} */
public class OlapUniverseHelperException extends BaseRuntimeException {

    private static final long serialVersionUID = 1L;

    public OlapUniverseHelperException(MessageKey messageKey, Throwable cause) {
        // The cast routes null to the array overload, so no message parameters are passed rather
        // than a one-element array holding null.
        this(messageKey, (Serializable[]) null, cause);
    }

    public OlapUniverseHelperException(
            MessageKey messageKey, Serializable messageParameter, Throwable cause) {
        // Wraps the single parameter in a one-element array, so a null parameter here becomes
        // {null}, unlike the two-argument constructor.
        this(messageKey, new Serializable[] {messageParameter}, cause);
    }

    public OlapUniverseHelperException(
            MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
        super(messageKey, messageParameters, cause);
        // Logging runs in the constructor after super, so every instance is logged once at
        // creation, including subclass instances.
        OlapUniverseHelper.logMessage(messageKey, messageParameters, cause);
    }

    public static final class ConnectionToOlapSourceFailedException
            extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public ConnectionToOlapSourceFailedException(Throwable cause) {
            super(Messages.CONNECTION_TO_OLAP_SOURCE_FAILED, cause);
        }
    }

    public static final class CubeFromOlapSourceFailedException
            extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public CubeFromOlapSourceFailedException(String connectionName) {
            // Carries no cause; the connection name is the only message parameter.
            super(Messages.CUBE_FROM_OLAP_SOURCE_FAILED, connectionName, null);
        }
    }

    public static final class DimensionsFromCubeFailedException
            extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public DimensionsFromCubeFailedException(String cubeCaption, Throwable cause) {
            super(Messages.DIMENSIONS_FROM_CUBE_FAILED, cubeCaption, cause);
        }
    }

    public static final class HierarchiesFromDimensionFailedException
            extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public HierarchiesFromDimensionFailedException(String dimensionCaption, Throwable cause) {
            super(Messages.HIERARCHIES_FROM_DIMENSION_FAILED, dimensionCaption, cause);
        }
    }

    public static final class MeasureGroupsFromCubeFailedException
            extends OlapUniverseHelperException {

        private static final long serialVersionUID = 1L;

        public MeasureGroupsFromCubeFailedException(String cubeCaption, Throwable cause) {
            super(Messages.MEASURE_GROUPS_FROM_CUBE_FAILED, cubeCaption, cause);
        }
    }

    @Override
    public Localizer getLocalizer() {
        // Resolves message keys through Messages, the same class the subclasses take their keys
        // from.
        return Messages.getLocalizer();
    }
}
