/*
 * Whole-network config export that delegates to one exporter per configuration type. checkResource
 * builds and checks the delegates, filtered by export type, and gives each the same resource ID.
 * export then concatenates their scripts into this object's buffer. checkResource must run before
 * export; otherwise the delegate list is empty.
 */
package com.pelromex.mcwill.ems.cliclient.exportClass.config;

import com.pelromex.mcwill.ems.cliclient.commandParser.CommandParserState;
import com.pelromex.mcwill.ems.cliclient.config.ConfigType;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.exportClass.ExportInterface;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.confman.ConfConst;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: 整网配置导入</p>
 */

public class AllConfigExport extends AbstractExport {
    private List configExporters;
    /**
     * ALL_CONFIG takes every type, BTS_CONFIG only BTS types supported for the current NE type and
     * software version, and NOT_BTS_CONFIG only non-BTS types.
     */
    public static final int ALL_CONFIG = 0;
    public static final int BTS_CONFIG = 1;
    public static final int NOT_BTS_CONFIG = 2;

    public AllConfigExport(CLIDataModel model) {
        this(model, ALL_CONFIG);
    }

    public AllConfigExport(CLIDataModel model, int exportType) {
        super(model);
        this.exportType = exportType;
        configExporters = new ArrayList();
    }

    public String export() throws Exception {
        ExportInterface configExporter;

        for (Iterator it = configExporters.iterator(); it.hasNext(); ) {
            configExporter = (ExportInterface) it.next();

            commandScript.append(configExporter.export());
        }

        return commandScript.toString();
    }

    public boolean checkResource() throws Exception {
        if (!initConfigExporters()) {
            return false;
        }

        return true;

    }

    private boolean initConfigExporters() throws Exception {
        // Cleared so that a repeated check does not duplicate delegates. A failed check leaves
        // only the delegates added before the failure.
        configExporters.clear();

        ConfigType configExport;
        Iterator it = model.getConfigType().values().iterator();
        ExportInterface configExporter;
        // The context loader can be null, and then the loader of CommandParserState is used
        // instead.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        while (it.hasNext()) {
            configExport = (ConfigType) it.next();
            // The support check runs only for BTS_CONFIG, and it runs before the BTS-type test.
            if (exportType == BTS_CONFIG && !ConfConst.getInstance().isConfigSupportByConfId(
                    getNetype(),
                    configExport.getTypeName(),
                    getBtssoftwareversion())) {
                continue;
            }
            //BTS的配置
            if (exportType == BTS_CONFIG && !configExport.isBtsType()) {
                continue;
                //非BTS配置
            } else if (exportType == NOT_BTS_CONFIG && configExport.isBtsType()) {
                continue;
            }
            //跳过本类自身的导出器
            if (getClass().getName().endsWith(configExport.getExporter())) {
                continue;
            }
            if (cl == null) {
                cl = CommandParserState.class.getClassLoader();
            }
            // The exporter value is appended to the exportClass package, for example "config.X"
            // gives "...exportClass.config.X". The class needs a public constructor taking
            // CLIDataModel and must implement ExportInterface; if not, the reflection or cast
            // exception propagates.
            configExporter = (ExportInterface) cl.loadClass(
                    "com.pelromex.mcwill.ems.cliclient.exportClass." +
                    configExport.getExporter()).getConstructor(
                    new Class[] {CLIDataModel.class}).newInstance(
                    new Object[] {model});
            configExporter.setResourceID(resourceID);
            // Stops at the first delegate that fails its check; later config types are not
            // checked.
            if (!configExporter.checkResource()) {
                return false;
            }
            configExporters.add(configExporter);
        }

        return true;
    }
}
