package com.torvevia.mds.resource.localization;
