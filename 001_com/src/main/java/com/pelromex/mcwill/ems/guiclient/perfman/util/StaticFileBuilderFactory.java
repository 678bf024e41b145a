/*
 * A lazily created singleton that turns a report class name into a new BuildReportBase object
 * through reflection, using the thread's context class loader when one is set.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.util;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.BuildReportBase;
import com.pelromex.mcwill.ems.guiclient.report.buildreport.ReportBuilderFactory;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

/**
 * 文件输出工厂类
 *
 */
public class StaticFileBuilderFactory {
    
	//	 类的唯一实例
    private static StaticFileBuilderFactory _instance;
    
    private static Object initLock = new Object();
    
    /**
     * 私有构造函数
     */
    private StaticFileBuilderFactory() {     
    }

    /**
     * 得到唯一的实例
     *
     * @return StaticFileBuilderFactory 工厂单实例
     */
    public static StaticFileBuilderFactory getInstance() {

    	// 初始化实例
        synchronized (initLock) {
            // The check and the creation both happen under initLock on every call, so concurrent
            // first calls still share one instance.
            if (null == _instance) { 
                _instance = new StaticFileBuilderFactory(); 
            } 
        }
        return _instance;
    }
    
    /**
     * 根据报表类名得到报表生成的操作对象。
     * @param reportClassName 报表类名
     * @return BuildReportBase 报表生成操作对象
     */
    public BuildReportBase getReportBuilder(String reportClassName) {
    	// 获得当前线程加载的类加载器
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // 如果没有获得则取加载这个类的加载器
        if (null == loader) {
            loader = ReportBuilderFactory.class.getClassLoader();
        }
        try {
            // The class needs an accessible no-argument constructor. A missing class, a failing
            // constructor or a class that is not a BuildReportBase is logged and passed to
            // ExceptionHandler. The method then returns null, which callers must check.
            return (BuildReportBase) (loader.loadClass(reportClassName)).newInstance();
        } catch (Exception ex) {
        	//出异常输出到日志
        	
        	ClientConst.perfLogger.info(ex);
            ExceptionHandler.handleException(ex);
            return null;
        }
    }
}
