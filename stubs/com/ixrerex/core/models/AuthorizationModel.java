// Stand-in for the document-scanner SDK's authorization model (a device SDK): the serializable type passed in a Bundle.
package com.ixrerex.core.models;

import java.io.Serializable;

public class AuthorizationModel implements Serializable {
}
