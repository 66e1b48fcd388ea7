// Stand-in for the integrity-check rule engine (com.sap.checkintegrity.core): the registry of the rules
// contributed to the extension point com.sap.checkintegrity.core.rule (elements <rule class="..."/>),
// read once from the extension registry; empty when no registry is running.
package com.sap.checkintegrity.core.internal;

import com.sap.checkintegrity.core.Rule;
import com.sap.checkintegrity.core.RuleRegistry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;

public class EclipseRuleRegistry extends RuleRegistry {

  private static final String EXTENSION_POINT = "com.sap.checkintegrity.core.rule";

  private static final Logger LOGGER = Logger.getLogger(EclipseRuleRegistry.class.getName());

  private static List<Rule> loadRules() {
    List<Rule> rules = new ArrayList<Rule>();
    IExtensionRegistry registry = RegistryFactory.getRegistry();
    IExtensionPoint point = registry == null ? null : registry.getExtensionPoint(EXTENSION_POINT);
    if (point == null) {
      return rules;
    }
    Set<String> ids = new HashSet<String>();
    for (IConfigurationElement element : point.getConfigurationElements()) {
      if (!"rule".equals(element.getName())) {
        continue;
      }
      try {
        Rule rule = (Rule) element.createExecutableExtension("class");
        if (ids.add(rule.getId())) {
          rules.add(rule);
        } else {
          LOGGER.warning("Rule with id \"" + rule.getId() + "\" already registered, ignored.");
        }
      } catch (Exception e) {
        LOGGER.log(Level.SEVERE, "Failed to load rule \"" + element.getAttribute("class") + "\".", e);
      }
    }
    return rules;
  }

  public EclipseRuleRegistry() {
    super(loadRules());
  }
}
