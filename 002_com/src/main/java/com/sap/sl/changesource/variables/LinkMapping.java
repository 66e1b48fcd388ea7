/*
 * String mapping for links; everything comes from Mapping.AbstractStringMapping.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;

public final class LinkMapping extends Mapping.AbstractStringMapping {}
