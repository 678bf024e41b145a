/*
 * Lazily created singleton DataModel whose start and stop always return true and whose
 * getParamList always returns a new empty ArrayList; getInstance is synchronized, so concurrent
 * first calls create only one instance.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.platform.DataModel;

import java.util.ArrayList;

/**
 *
 * <p>Title: 性能管理性能参数管理</p>
 *
 */

public class RealParaDataModel
    extends DataModel {

    private static RealParaDataModel instance = null;

    private RealParaDataModel() {
        super();
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    public ArrayList getParamList() {
        return new ArrayList();
    }

    public static synchronized RealParaDataModel getInstance() {
        if (instance == null) {
            instance = new RealParaDataModel();
        }
        return instance;
    }
}
