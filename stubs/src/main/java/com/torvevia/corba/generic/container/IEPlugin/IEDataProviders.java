// Stand-in for the processing server (its IE plugin): the data providers of a workspace, kept by
// the data provider commands, and the outputs that describe them.
package com.torvevia.corba.generic.container.IEPlugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A data provider keeps the name, type and data source (type, parameters) the commands gave it;
 * the stand-in computes no query, so a data provider has no results. The commands adddp,
 * removedp, duplicatedp, updatedp (DPNAME, DPORDER) and updatecustomdp change the list, synchro
 * the links, changesource gives a data provider the type and identifier of its new data source;
 * opendatasource is answered with the parameters of the data source it opens, getlov with an empty
 * list of values; every other command is only recorded. A data source whose identifier travels as
 * the first attachment of the request (the data sources of universes, queries and direct access)
 * gets that identifier. Of the outputs a command asks for, the list, the document properties and
 * dictionary (its variables and links), the data source headers, data sources (without objects or
 * options) and data source parameters are answered; the others (the stand-in has no query or
 * results) are left out.
 */
final class IEDataProviders {

	private IEDataProviders() {
	}

	/** A data provider of a workspace. */
	static final class DataProvider {
		String id;
		String name;
		String type;
		String subType = "";
		String dataSourceId;
		final Map<String, String> dataSourceParameters = new LinkedHashMap<String, String>();

		void store(Properties properties, String prefix) {
			properties.setProperty(prefix + "id", id);
			properties.setProperty(prefix + "name", name);
			properties.setProperty(prefix + "type", type);
			properties.setProperty(prefix + "subType", subType);
			properties.setProperty(prefix + "dataSourceId", dataSourceId);
			properties.setProperty(prefix + "parameters", Integer.toString(dataSourceParameters.size()));
			int i = 0;
			for (Map.Entry<String, String> parameter : dataSourceParameters.entrySet()) {
				properties.setProperty(prefix + "parameter." + i + ".name", parameter.getKey());
				properties.setProperty(prefix + "parameter." + i++ + ".value", parameter.getValue());
			}
		}

		static DataProvider load(Properties properties, String prefix) {
			DataProvider dataProvider = new DataProvider();
			dataProvider.id = properties.getProperty(prefix + "id");
			dataProvider.name = properties.getProperty(prefix + "name");
			dataProvider.type = properties.getProperty(prefix + "type");
			dataProvider.subType = properties.getProperty(prefix + "subType", "");
			dataProvider.dataSourceId = properties.getProperty(prefix + "dataSourceId");
			int count = Integer.parseInt(properties.getProperty(prefix + "parameters", "0"));
			for (int i = 0; i < count; i++) {
				dataProvider.dataSourceParameters.put(properties.getProperty(prefix + "parameter." + i + ".name"),
						properties.getProperty(prefix + "parameter." + i + ".value"));
			}
			return dataProvider;
		}
	}

	/** A link (synchronized object) of the workspace, and the keys of the objects it links. */
	static final class Link {
		String key;
		String name;
		String description;
		final List<String> items = new ArrayList<String>();
	}

	/**
	 * Runs the DPCOMMAND elements of the DPCOMMANDS root on the workspace and returns the outputs
	 * they ask for; a command on an unknown data provider fails the whole request with an
	 * IllegalArgumentException, before anything is changed by it. The attached identifier is the
	 * text of the request's first attachment, empty without one.
	 */
	static String process(IEEngine engine, IEEngine.Workspace workspace, Element commands, String attachedIdentifier) {
		StringBuilder outputs = new StringBuilder();
		DataProvider last = null;
		for (Element command : children(commands, "DPCOMMAND")) {
			String name = command.getAttribute("CNAME");
			Element dp = child(command, "DP");
			DataProvider target = dp == null || dp.getAttribute("DPID").isEmpty() ? null : find(workspace, dp.getAttribute("DPID"));
			if ("adddp".equals(name)) {
				last = add(engine, workspace, command, attachedIdentifier);
			} else if ("removedp".equals(name)) {
				workspace.dataProviders.remove(required(target, dp));
			} else if ("duplicatedp".equals(name)) {
				last = duplicate(engine, workspace, required(target, dp));
			} else if ("updatedp".equals(name) && dp != null && dp.hasAttribute("DPNAME")) {
				required(target, dp).name = dp.getAttribute("DPNAME");
			} else if ("updatedp".equals(name) && dp != null && dp.hasAttribute("DPORDER")) {
				DataProvider moved = required(target, dp);
				int order = Math.max(0, Math.min(Integer.parseInt(dp.getAttribute("DPORDER")), workspace.dataProviders.size() - 1));
				workspace.dataProviders.remove(moved);
				workspace.dataProviders.add(order, moved);
			} else if ("opendatasource".equals(name)) {
				// a data source opened outside of any data provider, described by its parameters
				last = new DataProvider();
				last.id = "";
				last.name = "";
				last.type = command.getAttribute("DSTYPE");
				last.subType = command.getAttribute("DSSUBTYPE");
				last.dataSourceId = command.getAttribute("DSID").isEmpty() ? engine.newId("DS") : command.getAttribute("DSID");
				outputs.append("<OUTPUT OID=\"").append(escape(command.getAttribute("CID"))).append("\" OTYPE=\"opendatasource\">")
						.append(dataSourceInfos(last)).append("</OUTPUT>");
			} else if ("getlov".equals(name)) {
				// the stand-in has no values: the list of values of the object is empty
				Element parameter = dp == null ? null : child(dp, "LOVPARAM");
				String object = parameter == null ? "" : parameter.getAttribute("OBJECTID");
				outputs.append("<LISTOFVALUES OBJECTKEY=\"").append(escape(object)).append("\" LOVID=\"lov-").append(escape(object))
						.append("\" REFRESHABLE=\"true\"><CHUNK STARTINDEX=\"0\" COUNT=\"0\" TOTALCOUNT=\"0\" ISCOMPLETE=\"true\"/></LISTOFVALUES>");
			} else if ("changesource".equals(name)) {
				DataProvider changed = required(target, dp);
				Element ds = descendant(command, "DS");
				changed.type = ds == null ? changed.type : ds.getAttribute("DSTYPE");
				changed.subType = ds == null ? changed.subType : ds.getAttribute("DSSUBTYPE");
				changed.dataSourceId = attachedIdentifier.isEmpty() ? engine.newId("DS") : attachedIdentifier;
				changed.dataSourceParameters.clear();
			} else if ("synchro".equals(name)) {
				synchro(engine, workspace, child(command, "SYNCHRO"));
			} else if ("updatecustomdp".equals(name) && target != null) {
				Element ds = descendant(command, "DS");
				if (ds != null) {
					target.dataSourceParameters.clear();
					readParameters(ds, target);
				}
			}
			Element outputMode = child(command, "OUTPUTMODE");
			if (outputMode != null) {
				outputs.append(outputs(workspace, outputMode, last != null ? last : target));
			}
		}
		return outputs.toString();
	}

	/** The links given replace the workspace's links; a link without a key gets a new one. */
	private static void synchro(IEEngine engine, IEEngine.Workspace workspace, Element synchro) {
		workspace.links.clear();
		if (synchro == null) {
			return;
		}
		for (Element dimension : children(synchro, "SYNC_DIMENSION")) {
			Link link = new Link();
			link.key = dimension.hasAttribute("KEY") ? dimension.getAttribute("KEY") : engine.newId("link-");
			link.name = dimension.getAttribute("CAPTION");
			link.description = dimension.getAttribute("HELP");
			for (Element item : children(dimension, "SYNC_ITEM")) {
				link.items.add(item.getAttribute("KEY"));
			}
			workspace.links.add(link);
		}
	}

	/**
	 * Runs the CUSTOMSORTCOMMAND elements of the CUSTOMSORTCOMMANDS root: set keeps the values
	 * given (key and text) as the object's custom sort, remove drops it, get and check answer it.
	 */
	static String customSort(IEEngine.Workspace workspace, Element commands) {
		StringBuilder xml = new StringBuilder();
		for (Element command : children(commands, "CUSTOMSORTCOMMAND")) {
			String name = command.getAttribute("CNAME");
			String object = command.getAttribute("OBJECTKEY");
			xml.append("<CUSTOMSORTS CNAME=\"").append(escape(name)).append("\">");
			if ("set".equals(name)) {
				List<String[]> values = new ArrayList<String[]>();
				Element sort = child(command, "CUSTOMSORT");
				for (Element value : sort == null ? new ArrayList<Element>() : children(sort, "CUSTOM")) {
					values.add(new String[] { value.hasAttribute("KEY") ? value.getAttribute("KEY") : null, value.getTextContent() });
				}
				workspace.customSorts.put(object, values);
			} else if ("remove".equals(name)) {
				workspace.customSorts.remove(object);
			} else if ("get".equals(name) || "check".equals(name)) {
				List<String[]> values = workspace.customSorts.get(object);
				xml.append("<CUSTOMSORT>");
				for (String[] value : values == null ? new ArrayList<String[]>() : values) {
					xml.append("<VALUE USED=\"false\"").append(value[0] == null ? "" : " KEY=\"" + escape(value[0]) + "\"")
							.append(value[1].isEmpty() ? " ISEMPTY=\"true\"/>" : ">" + escape(value[1]) + "</VALUE>");
				}
				xml.append("<INFO ALLOWED=\"true\" ACTIVE=\"").append(values != null).append("\" CANADDUSERDEFINED=\"true\"/></CUSTOMSORT>");
			}
			xml.append("</CUSTOMSORTS>");
		}
		return xml.toString();
	}

	private static DataProvider required(DataProvider target, Element dp) {
		if (target == null) {
			throw new IllegalArgumentException("Unknown data provider \"" + (dp == null ? "" : dp.getAttribute("DPID")) + "\"");
		}
		return target;
	}

	private static DataProvider add(IEEngine engine, IEEngine.Workspace workspace, Element command, String attachedIdentifier) {
		DataProvider dataProvider = new DataProvider();
		dataProvider.id = engine.newId("DP");
		dataProvider.name = freeName(workspace, "Query " + (workspace.dataProviders.size() + 1));
		Element ds = descendant(command, "DS");
		dataProvider.type = ds == null ? command.getAttribute("DPTYPE") : ds.getAttribute("DSTYPE");
		if (ds != null && ds.hasAttribute("DSSUBTYPE")) {
			dataProvider.subType = ds.getAttribute("DSSUBTYPE");
		}
		String dataSourceId = ds == null ? "" : ds.hasAttribute("DSID") ? ds.getAttribute("DSID") : attachedIdentifier;
		dataProvider.dataSourceId = dataSourceId.isEmpty() ? engine.newId("DS") : dataSourceId;
		if (ds != null) {
			readParameters(ds, dataProvider);
		}
		workspace.dataProviders.add(dataProvider);
		return dataProvider;
	}

	private static DataProvider duplicate(IEEngine engine, IEEngine.Workspace workspace, DataProvider original) {
		DataProvider copy = new DataProvider();
		copy.id = engine.newId("DP");
		copy.name = freeName(workspace, original.name + " (1)");
		copy.type = original.type;
		copy.subType = original.subType;
		copy.dataSourceId = original.dataSourceId;
		copy.dataSourceParameters.putAll(original.dataSourceParameters);
		workspace.dataProviders.add(copy);
		return copy;
	}

	private static String freeName(IEEngine.Workspace workspace, String name) {
		String free = name;
		for (int i = 2; named(workspace, free); i++) {
			free = name + " " + i;
		}
		return free;
	}

	private static boolean named(IEEngine.Workspace workspace, String name) {
		for (DataProvider dataProvider : workspace.dataProviders) {
			if (dataProvider.name.equals(name)) {
				return true;
			}
		}
		return false;
	}

	private static void readParameters(Element ds, DataProvider dataProvider) {
		Element parameters = child(ds, "DSPARAMS");
		if (parameters != null) {
			for (Element parameter : children(parameters, "DSPARAM")) {
				dataProvider.dataSourceParameters.put(parameter.getAttribute("NAME"), parameter.getAttribute("VALUE"));
			}
		}
	}

	static DataProvider find(IEEngine.Workspace workspace, String id) {
		for (DataProvider dataProvider : workspace.dataProviders) {
			if (dataProvider.id.equals(id)) {
				return dataProvider;
			}
		}
		return null;
	}

	/**
	 * The outputs asked for by the OUTPUTITEM children of the OUTPUTMODE element; an item names
	 * its data provider by DPID ("last" for the one the request added), or else is about all.
	 */
	static String outputs(IEEngine.Workspace workspace, Element outputMode, DataProvider last) {
		StringBuilder xml = new StringBuilder();
		for (Element item : children(outputMode, "OUTPUTITEM")) {
			String type = item.getAttribute("OTYPE");
			String dpId = item.getAttribute("DPID");
			List<DataProvider> dataProviders = new ArrayList<DataProvider>();
			if (dpId.isEmpty()) {
				dataProviders.addAll(workspace.dataProviders);
			} else {
				DataProvider dataProvider = "last".equals(dpId) ? last : find(workspace, dpId);
				if (dataProvider != null) {
					dataProviders.add(dataProvider);
				}
			}
			String open = "<OUTPUT OID=\"" + escape(item.getAttribute("OID")) + "\" OTYPE=\"" + escape(type) + "\">";
			if ("dplist".equals(type)) {
				xml.append(open).append("<DPLIST>");
				for (DataProvider dataProvider : workspace.dataProviders) {
					xml.append(dp(dataProvider)).append(" DPORDER=\"").append(workspace.dataProviders.indexOf(dataProvider)).append("\"/>");
				}
				xml.append("</DPLIST></OUTPUT>");
			} else if ("datasourceid".equals(type) || "datasourceidactual".equals(type)) {
				xml.append(open);
				for (DataProvider dataProvider : dataProviders) {
					xml.append(dp(dataProvider)).append("><DS DSID=\"").append(escape(dataProvider.dataSourceId)).append("\" DSKEY=\"")
							.append(escape(dataProvider.dataSourceId)).append("\" NAME=\"").append(escape(dataProvider.name))
							.append("\" LONGNAME=\"").append(escape(dataProvider.name)).append("\"/></DP>");
				}
				xml.append("</OUTPUT>");
			} else if ("customdsinfo".equals(type) && !dataProviders.isEmpty()) {
				xml.append(open).append(dp(dataProviders.get(0))).append('>').append(dataSourceInfos(dataProviders.get(0))).append("</DP></OUTPUT>");
			} else if ("properties".equals(type)) {
				xml.append(open).append("<DOCUMENTPROPERTIES><DOCUMENTDPLIST>");
				for (DataProvider dataProvider : workspace.dataProviders) {
					xml.append("<DOCUMENTDP DPID=\"").append(escape(dataProvider.id)).append("\" TYPE=\"").append(escape(dataProvider.type))
							.append("\"><DOCUMENTDPINFO NAME=\"name\" VALUE=\"").append(escape(dataProvider.name)).append("\"/></DOCUMENTDP>");
				}
				xml.append("</DOCUMENTDPLIST></DOCUMENTPROPERTIES></OUTPUT>");
			} else if ("datasourcedict".equals(type) && !dataProviders.isEmpty()) {
				// the data source of a data provider, without objects: the stand-in runs no query
				xml.append(open).append(dp(dataProviders.get(0))).append("><WAREHOUSE><DATASOURCE CAPTION=\"")
						.append(escape(dataProviders.get(0).name)).append("\"/></WAREHOUSE></DP></OUTPUT>");
			} else if ("dsoptions".equals(type) && !dataProviders.isEmpty()) {
				xml.append(open).append(dp(dataProviders.get(0))).append("><DSOPTIONS/></DP></OUTPUT>");
			} else if ("documentdict".equals(type)) {
				xml.append(open).append(dictionary(workspace)).append("</OUTPUT>");
			} else if ("dsparams".equals(type) || "dsparamsactual".equals(type)) {
				xml.append(open);
				for (DataProvider dataProvider : dataProviders) {
					xml.append(dataSourceInfos(dataProvider));
				}
				xml.append("</OUTPUT>");
			}
		}
		return xml.toString();
	}

	/**
	 * The document dictionary: a data source per data provider (the stand-in knows no objects of
	 * theirs), the workspace's variables and its links.
	 */
	static String dictionary(IEEngine.Workspace workspace) {
		StringBuilder xml = new StringBuilder("<WAREHOUSE>");
		for (DataProvider dataProvider : workspace.dataProviders) {
			xml.append("<DATASOURCE KEY=\"").append(escape(dataProvider.id)).append("\" CAPTION=\"").append(escape(dataProvider.name)).append("\"/>");
		}
		xml.append("<DATASOURCE><FOLDER CAPTION=\"Variables\">");
		for (IEEngine.Variable variable : workspace.variables.values()) {
			xml.append("<VARIABLE KEY=\"").append(escape(variable.key)).append("\" CAPTION=\"").append(escape(variable.name)).append('"');
			switch (variable.qualification) {
			case FQ_HIERARCHY:
				xml.append(" ROLE=\"hierarchy\"");
				break;
			case FQ_LEVEL:
				xml.append(" ROLE=\"level\"");
				break;
			case FQ_CONSTANT:
				xml.append(" QUALIF=\"7\"");
				break;
			default:
				xml.append(" QUALIF=\"").append(variable.qualification.value()).append('"');
			}
			xml.append(" VALUE=\"").append(escape(variable.formula)).append("\" HELP=\"").append(escape(variable.description)).append("\"/>");
		}
		xml.append("</FOLDER><FOLDER CAPTION=\"Synchronized objects\">");
		for (Link link : workspace.links) {
			xml.append("<SYNCDIMENSION KEY=\"").append(escape(link.key)).append("\" CAPTION=\"").append(escape(link.name))
					.append("\" HELP=\"").append(escape(link.description)).append("\" QUALIF=\"1\">");
			for (String item : link.items) {
				xml.append(workspace.variables.containsKey(item) ? "<VARIABLE" : "<BODIMENSION").append(" KEY=\"").append(escape(item)).append("\"/>");
			}
			xml.append("</SYNCDIMENSION>");
		}
		return xml.append("</FOLDER></DATASOURCE></WAREHOUSE>").toString();
	}

	private static String dp(DataProvider dataProvider) {
		return "<DP DPID=\"" + escape(dataProvider.id) + "\" DPNAME=\"" + escape(dataProvider.name) + "\" DPTYPE=\"" + escape(dataProvider.type)
				+ "\"" + (dataProvider.subType.isEmpty() ? "" : " DPSUBTYPE=\"" + escape(dataProvider.subType) + "\"");
	}

	private static String dataSourceInfos(DataProvider dataProvider) {
		StringBuilder xml = new StringBuilder("<DSINFOS DSID=\"").append(escape(dataProvider.dataSourceId)).append("\" DSKEY=\"")
				.append(escape(dataProvider.dataSourceId)).append("\" NAME=\"").append(escape(dataProvider.name)).append("\" DSTYPE=\"")
				.append(escape(dataProvider.type)).append("\" DSSUBTYPE=\"").append(escape(dataProvider.subType)).append("\"><DSPARAMS>");
		for (Map.Entry<String, String> parameter : dataProvider.dataSourceParameters.entrySet()) {
			xml.append("<DSPARAM NAME=\"").append(escape(parameter.getKey())).append("\" VALUE=\"").append(escape(parameter.getValue())).append("\"/>");
		}
		return xml.append("</DSPARAMS></DSINFOS>").toString();
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static List<Element> children(Element parent, String name) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(name)) {
				children.add((Element) node);
			}
		}
		return children;
	}

	static Element child(Element parent, String name) {
		List<Element> children = children(parent, name);
		return children.isEmpty() ? null : children.get(0);
	}

	private static Element descendant(Element parent, String name) {
		return parent.getElementsByTagName(name).getLength() == 0 ? null : (Element) parent.getElementsByTagName(name).item(0);
	}
}
