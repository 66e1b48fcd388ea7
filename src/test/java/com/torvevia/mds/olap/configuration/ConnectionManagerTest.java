/*
 * Checks the driver catalogue that ConnectionManager serves through static calls, with no setup of
 * its own: the network layers in their order, the parameter descriptors of one target provider and
 * the layer that serves it, the specification class chosen for a network layer, and a connection
 * string read back through a new specification.
 */
package com.torvevia.mds.olap.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The OLAP drivers the connection manager reads from its configuration.
 */
class ConnectionManagerTest {

    @Test
    void readsTheNetworkLayersAndTheirTargetProviders() {
        final List<String> layers = new ArrayList<String>();
        for (NetworkLayer layer : ConnectionManager.getNetworkLayers()) {
            layers.add(layer.getName());
        }
        // The layers are compared as one list string, so a change to their order, as well as to
        // the set of them, fails this check.
        assertEquals("[XMLA, ESS_JAPI, SAPBW_BICS, SAPBW_BAPI]", layers.toString());
        final TargetProvider bw = ConnectionManager.getTargetProvider("SAPBW_BICS", "SAPNETWEAVER7X");
        final List<String> parameters = new ArrayList<String>();
        for (ParameterDescriptor descriptor : bw.getDescriptors()) {
            parameters.add(descriptor.getName());
        }
        // Only two descriptor names are required; the whole name list is the failure message, so a
        // missing name shows what was read instead.
        assertTrue(parameters.contains("JCO_ASHOST") && parameters.contains("Authentication Mode"), parameters.toString());
        // get(0) is the first network layer that serves the provider, so the test requires the
        // BICS layer to come first for it.
        assertTrue(ConnectionManager.getNetworkLayers(bw).get(0).getCaption().equals("SAP BICS Client"));
    }

    @Test
    void makesJCoSpecificationsForSapDrivers() throws Exception {
        // The specification string is made of key=value pairs separated by semicolons, naming the
        // network layer and the target provider.
        final ConnectionSpecification bw = ConnectionManager.createConnectionSpecification("NetworkLayer=SAPBW_BAPI;TargetProvider=SAPNETWEAVER7X");
        assertTrue(bw instanceof JCoConnectionSpecification);
        final ConnectionSpecification xmla = ConnectionManager.createConnectionSpecification("NetworkLayer=XMLA;TargetProvider=SSAS2008");
        assertEquals(JCoConnectionSpecification.class.isInstance(xmla), false);
    }

    @Test
    void aValueHoldingSemicolonsIsReadBackWhole() throws Exception {
        final ConnectionSpecification cs = ConnectionManager.createConnectionSpecification("NetworkLayer=XMLA;TargetProvider=SSAS2008");
        cs.setUserName("user");
        // The password has semicolons at its start, doubled in its middle and at its end, the same
        // character that separates the pairs, so getConnectionString must write it in a form that
        // the parser reads back as one value.
        cs.setPassword(";se;;cret;");
        final String connectionString = cs.getConnectionString();

        final ConnectionSpecification read = ConnectionManager.createConnectionSpecification(connectionString);
        assertEquals(";se;;cret;", read.getPassword());
        assertEquals("user", read.getUserName());
    }
}
