package com.sap.sl.changesource.dsomapping;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.ExpressionQualification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

public final class DSOProxy {

	private final String id;
	private final String path;
	private final DataSourceElement object;

	/**
	 * Hash and equality use only the id, so two proxies with the same id but different names
	 * collapse into one key in maps and sets.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DSOProxy other = (DSOProxy) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	private String name = null;
	private EClass eClass = null;
	private Set<EClass> scopes = null;
	/**
	 * Stays at Integer.MAX_VALUE until set, which places unnumbered proxies last in ordinal
	 * sorting.
	 */
	private int creationOrdinal = Integer.MAX_VALUE;

	DSOProxy(String id, String nameOrNull) {
		// The id is the proxy's whole identity, so a null id is rejected at once.
		if (id == null) {
			throw new NullPointerException();
		}
		this.id = id;
		this.path = null;
		this.object = null;
		this.name = nameOrNull;
	}

	/**
	 * The copy keeps id, path, name and class, but not the proxied element, scopes or creation
	 * ordinal.
	 */
	DSOProxy(DSOProxy sourceProxy) {
		this.id = sourceProxy.getId();
		this.path = sourceProxy.path;
		this.object = null;
		this.name = sourceProxy.getName();
		this.eClass = sourceProxy.eClass;
	}

	/**
	 * Returns the value of the first property whose key matches, or null when the element has no
	 * properties or none match.
	 */
	static String getCustomProperty(DataSourceElement element, String key) {
		Iterable<Property> customProperties = element.getCustomProperties();
		if (customProperties == null)
			return null;

		for (Property property : customProperties) {
			if (property.getKey().equals(key)) {
				return property.getValue();
			}
		}
		return null;
	}

	static String getSnapName(final DataSourceElement object) {
		return getCustomProperty(object, "SNAME");
	}

	DSOProxy(DataSourceElement object) {
		this.id = object.getIdentifier();
		this.path = getSnapName(object);
		this.object = object;
		this.name = object.getName();
		this.eClass = object.eClass();
	}

	private static String formatted(int width, String string) {
		// A negative width left-justifies; formatted(-10, "'ab'") pads with spaces to 10
		// characters.
		return String.format("%" + width + "s", string);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DSOProxy{");
		if (eClass != null) {
			sb.append(formatted(-10, eClass.getName()))
					.append(" ");
		}
		sb.append(formatted(-10, "'" + id + "'"));
		if (name != null) {
			sb.append(" ie ")
					.append(formatted(-30, "[" + name + "]"));
		}
		if (path != null) {
			sb.append(" aka ")
					.append(formatted(-30, "[" + path + "]"));
		}
		if (scopes != null && !scopes.isEmpty()) {
			sb.append(" in query");
			// Scopes are sorted by class name so the output is stable despite HashSet ordering.
			List<EClass> entries = new ArrayList<EClass>(scopes);
			Collections.sort(entries, new ECLassComparator());
			for (EClass eclass : entries) {
				sb.append(" ").append(eclass.getName());
			}
		}
		sb.append("}");
		return sb.toString();
	}

	public Set<EClass> getScopes() {
		return scopes;
	}

	/**
	 * The scope set is null until addScope runs, so this requires at least one prior addScope.
	 */
	boolean isUsedAs(EClass eClass) {
		return getScopes().contains(eClass);
	}

	public void addScope(EClass scope) {
		if (scopes == null) {
			scopes = new HashSet<EClass>();
		}
		scopes.add(scope);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	/**
	 * Returns -1 when no class is known.
	 */
	public int getClassifierId() {
		return eClass != null ? eClass.getClassifierID() : -1;
	}

	private static EClass eClass(ExpressionQualification exprQualification) {
		switch (exprQualification) {
		case ATTRIBUTE:
			return DatasourcePackage.Literals.ATTRIBUTE;
		case DIMENSION:
			return DatasourcePackage.Literals.DIMENSION;
		case HIERARCHY:
			return DatasourcePackage.Literals.HIERARCHY;
		case LEVEL:
			return DatasourcePackage.Literals.LEVEL;
		case MEASURE:
			return DatasourcePackage.Literals.MEASURE;
		// Any other qualification leaves the class unknown.
		default:
			return null;
		}
	}

	/**
	 * Only fills gaps; a name or class already set from the element or constructor is kept.
	 */
	public void complement(DPExpression expression) {
		if (name == null) {
			name = expression.getName();
		}
		if (eClass == null) {
			eClass = eClass(expression.getQualification());
		}
	}

	public DataSourceElement getProxiedObject() {
		return object;
	}

	private static class ECLassComparator implements Comparator<EClass> {
		@Override
		public int compare(EClass o1, EClass o2) {
			return o1.getName().compareTo(o2.getName());
		}

	}

	public int getCreationOrdinal() {
		return creationOrdinal;
	}

	public void setCreationOrdinal(int creationOrdinal) {
		this.creationOrdinal = creationOrdinal;
	}
}
