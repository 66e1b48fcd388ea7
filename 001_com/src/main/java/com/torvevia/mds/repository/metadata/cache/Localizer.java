package com.torvevia.mds.repository.metadata.cache;

// Class dedicated to manage the Localization
public class Localizer {

}
