package com.pelromex.mcwill.ems.guiclient.report.reportmodule;

/**
 * A report layout of conf/report/reportModule_*.xml: its name (shown in lists), description and
 * the builder class that writes it.
 */
public class ReportModule {
    private String name;
    private String description;
    /**
     * Builder class that writes this layout.
     */
    private String className;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Only the name, because lists show a module through toString.
     */
    public String toString() {
        return name;
    }
}
