package com.torvevia.mds.services.helpers;

/** States of a publishing operation */
enum PublishingState {
    /* simple happy 'no error' state  */
    OK,
    /* can't connect to the CMS, or can't publish to CMS. Fatal error. */
    FAIL_BAD_CMS,
    /* failed while publishing to a security-enabled CMS. Fatal error. */
    FAIL_PARTIALLY_SECURED,
    /* cannot create DF with data. Fatal error. */
    FAIL_BAD_DF,
    /* cannot create shortcut. */
    FAIL_BAD_SHORTCUT
};
