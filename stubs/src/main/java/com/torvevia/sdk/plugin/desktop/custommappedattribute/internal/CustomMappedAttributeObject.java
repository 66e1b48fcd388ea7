// Stand-in for the repository server's client SDK: a plain in-memory repository.
package com.torvevia.sdk.plugin.desktop.custommappedattribute.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSource;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSources;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The custom attribute definitions: SI_ATTRIBUTES is a bag of numbered entries, each with
 * SI_NAME, SI_FRIENDLY_NAME and SI_SOURCES (a bag of numbered authentication names).
 */
public class CustomMappedAttributeObject extends AbstractInfoObject implements ICustomMappedAttribute {

    private static final long serialVersionUID = 1L;

    public CustomMappedAttributeObject() {
    }

    private static List<Object> values(IProperties list) {
        List<Object> values = new ArrayList<Object>();
        if (list != null) {
            int total = list.getInt(PropertyIDs.SI_TOTAL);
            for (int i = 1; i <= total; i++) {
                IProperty entry = list.getProperty(String.valueOf(i));
                if (entry != null) {
                    values.add(entry.getValue());
                }
            }
        }
        return values;
    }

    public Collection<IAttribute> getAttributes() {
        List<IAttribute> attributes = new ArrayList<IAttribute>();
        for (Object value : values(properties().getProperties("SI_ATTRIBUTES"))) {
            final IProperties entry = (IProperties) value;
            final List<IAttributeSource> sources = new ArrayList<IAttributeSource>();
            for (final Object source : values(entry.getProperties("SI_SOURCES"))) {
                sources.add(new IAttributeSource() {
                    public String getSourceName() {
                        return String.valueOf(source);
                    }
                });
            }
            attributes.add(new IAttribute() {
                public String getName() {
                    return entry.getString("SI_NAME");
                }

                public String getFriendlyName() {
                    return entry.getString("SI_FRIENDLY_NAME");
                }

                public IAttributeSources getSources() {
                    return new IAttributeSources() {
                        public Iterator<IAttributeSource> iterator() {
                            return sources.iterator();
                        }
                    };
                }
            });
        }
        return attributes;
    }
}
