/*
 * String-keyed mapping whose removals updateVariables matches against variable dependency ids.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;

public class LinkMapping extends Mapping.StringMapping {
}
