/*
 * Checked exception carrying a nullable submap id, which is set through setSubmapId after
 * construction.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class SubmapNotFountException extends Exception {
    private Long submapId;

    public Long getSubmapId() {
        return submapId;
    }

    public void setSubmapId(Long submapId) {
        this.submapId = submapId;
    }
}
