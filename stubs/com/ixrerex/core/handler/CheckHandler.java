// Stand-in for the document-scanner SDK's check handler (a device SDK): the type a check view's callback receives.
package com.ixrerex.core.handler;

public interface CheckHandler {
}
