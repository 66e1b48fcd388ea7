package com.torvevia.mds.integrity;

/**
 * Represents information about an object that has been inspected during the
 * execution of a {@link Rule}. Information includes its name, identifier,
 * the location in which it is set into the model and the resource URI that 
 * contains this object. 
 */
public class ObjectLocation {
  
  /** Key used to store the identifier. */
  public static final String IDENTIFIER = "identifier"; 
  
  /** The name of the inspected object */
  private final String name;
  
  /** The identifier of the inspected object */
  private final String identifier;
  
  /** The location of the inspected object */
  private final String location;
  
  /** The resource URI string containing this object */
  private final String resource;
  
  
  
  /**
   * Create a new location for a status. No parameter can be null.
   * 
   * @param name the name of the checked object, must be not null
   * @param identifier the identifier of the elements, must be not null
   * @param location the location of the checked object, must be not null
   * @param resource the URI of the resource containing the object, must be not null
   */
  public ObjectLocation(String name, String identifier, String location, String resource) {
    // All four fields are required, so equals, hashCode and toString never need null checks.
    if(name==null || identifier==null || location == null || resource == null) {
      throw new IllegalArgumentException();
    }
    
    this.name = name;
    this.identifier = identifier;
    this.location = location;
    this.resource = resource;
  }
  

  
  /**
   * The name of the object checked by the rule, cannot be null.
   * 
   * @return the name of the checked object
   */
  public String getName() {
    return name;
  }
  
  /**
   * The identifier of the object checked by the rule.
   * 
   * @return the identifier of the element
   */
  public String getIdentifier() {
    return identifier;
  }
  
  /**
   * The location of the object checked by the rule.
   * 
   * @return the location
   */
  public String getLocation() {
    return location;
  }
  
  /**
   * The resource URI containing this object.
   * 
   * @return the resource containing this object
   */
  public String getResource() {
    return resource;
  }

  
  
  /*
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object obj) {
    if (obj==this) {
      return true;
    }
    // An exact class match means an instance of any subclass never equals an ObjectLocation. This
    // keeps equals symmetric.
    if(obj==null || obj.getClass()!=ObjectLocation.class) {
      return false;
    }
    
    final ObjectLocation other = (ObjectLocation)obj;
    return this.name.equals(other.name) &&
           this.identifier.equals(other.identifier) &&
           this.location.equals(other.location) &&
           this.resource.equals(other.resource);
  }
  
  
  /*
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Equal locations always give equal hashes. Swapping values between fields gives the same hash
    // without being equal: name "a" with identifier "b" hashes like name "b" with identifier "a".
    return name.hashCode() ^ identifier.hashCode() ^ location.hashCode() ^ resource.hashCode();
  }
 
  
  /*
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // 128 is only an initial capacity; longer values grow the builder. The output looks like
    // {name="n", identifier="i", location="l", resource="r"}, and quotes inside values are not
    // escaped.
    final StringBuilder builder = new StringBuilder(128);  
    
    builder.append("{name=\"").append(name); //$NON-NLS-1$
    builder.append("\", identifier=\"").append(identifier); //$NON-NLS-1$
    builder.append("\", location=\"").append(location); //$NON-NLS-1$
    builder.append("\", resource=\"").append(resource); //$NON-NLS-1$
    builder.append("\"}"); //$NON-NLS-1$

    return builder.toString();
  }
}
