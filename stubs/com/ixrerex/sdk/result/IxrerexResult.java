// Stand-in for the document-scanner SDK's result: what the scan flow hands back to the app.
package com.ixrerex.sdk.result;

import java.io.Serializable;

public class IxrerexResult implements Serializable {
    private final String accountId;
    private final String workflowExecutionId;
    private final Exception error;

    public IxrerexResult(String accountId, String workflowExecutionId, Exception error) {
        this.accountId = accountId;
        this.workflowExecutionId = workflowExecutionId;
        this.error = error;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getWorkflowExecutionId() {
        return workflowExecutionId;
    }

    public Exception getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null && workflowExecutionId != null;
    }
}
