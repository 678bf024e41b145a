package com.pelromex.mcwill.ems.guiclient.report.reportdata;

/**
 * An extra column of report data; its name is part of each value key
 * (object-parameter-ext-time).
 */
public class ReportExt {
    private String name;

    /**
     * No setter, so the name, and with it the value keys, stays fixed.
     */
    public ReportExt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
