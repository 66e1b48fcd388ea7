package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.INamedSet;

import java.util.List;

/**
 * The NamedSet implementation
 */
public class NamedSetImpl extends OlapEntityImpl implements INamedSet{

	private ICube cube;
	private IHierarchy hierarchy ;
	/**
	 * Scope, display and evaluation context are not read from the provider properties. They keep
	 * their Java defaults until the setters are called.
	 */
	private int scope;
	private String display;
	private int evaluation_context;

	/**
	 * Create a new NamedSet
	 *
	 * @param connection
	 *            the olap connection
	 * @param entity
	 *            the cube or hierarchy that this NamedSet belongs to
	 * @param name
	 *            See {@link #getName()}
	 * @param description
	 *            See {@link #getDescription()}
	 * @param caption
	 *            See {@link #getCaption()}
	 * @param uniqueName
	 *            See {@link #getUniqueName()}
	 * @param properties
	 *            the olap properties. See {@link #getPropertyValue(String)}
	 */
	public NamedSetImpl(IOlapClient connection, IOlapEntity entity, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		// Exactly one of cube or hierarchy is set, depending on the owner type. Any other owner
		// leaves both null.
		if (entity instanceof ICube) {
			cube = (ICube) entity;
		} else if (entity instanceof IHierarchy) {
			hierarchy = (IHierarchy) entity;
		}

	}

	/**
	 * {@inheritDoc}
	 */
	public String getDimensions() {
		// Dimensions and expression are read live from the properties on each call rather than
		// stored in fields.
		return getStringProperty("DIMENSIONS");
	}

	/**
	 * {@inheritDoc}
	 */
	public String getDisplay() {
		return display;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDisplay(String display) {
		this.display = display;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getEvaluation_context() {
		return evaluation_context;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setEvaluation_context(int evaluation_context) {
		this.evaluation_context = evaluation_context;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getExpression() {
		return getStringProperty("EXPRESSION");
	}

	/**
	 * {@inheritDoc}
	 */
	public int getScope() {
		return scope;
	}

	/**
	 * {@inheritDoc}
	 */
	 public void setScope(int scope) {
	    	this.scope = scope;
	    }

	/**
	 * {@inheritDoc}
	 */
	public ICube getCube() {
		return cube;
	}
	
	/**
	 * {@inheritDoc}
	 */
	 public IHierarchy getHierarchy() {
	        return hierarchy;
	    }

	public String getMetadataTypeName() {
        return "NamedSet";
    }
}
