/*
 * Lets an implementer receive a CheckHandler through a single setter.
 */
package callbacks;

import com.ixrerex.core.handler.CheckHandler;

public interface CheckHandlerAware {

    void setCheckHandler(CheckHandler handler);
}
