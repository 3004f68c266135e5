package io.branch.referral;

/**
 * Stand-in for BranchError of the Branch SDK (io.branch.sdk.android), written from its callers
 * in this app. This stand-in's session never fails, so none is ever made.
 */
public class BranchError {

    private final String message;

    BranchError(String message) {
        this.message = message;
    }

    /**
     * The SDK's BranchError also has getErrorCode, which this stub lacks.
     */
    public String getMessage() {
        return message;
    }
}
