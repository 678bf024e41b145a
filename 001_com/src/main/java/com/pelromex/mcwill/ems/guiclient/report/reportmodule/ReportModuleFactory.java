/*
 * Loads report module definitions and their demo data from a platform-specific XML file under
 * conf/report, and keeps both in static caches. getInstance returns the one shared factory. The
 * first call to getReportModules or getReportModuleData parses the file: it builds a ReportModule
 * and a ReportData for each report element and pairs them in moduleDatas. Later calls return the
 * cached results. ModuleManagerFrame lists the modules, and DemoReportSaveFrame looks up each
 * module's data by that same module object.
 */
package com.pelromex.mcwill.ems.guiclient.report.reportmodule;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.common.PerfConst;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmSubmap;
import com.pelromex.mcwill.ems.guiclient.report.reportdata.ReportData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

public class ReportModuleFactory {
    private static ReportModuleFactory _instance;
    private static Object initLock = new Object();
    private static List reportModules;
    private static HashMap moduleDatas;

    /**
     * The file name ends in the "platform" system property, so each platform reads its own
     * reportModule_<platform>.xml.
     */
    private final String file = "conf" + File.separator + "report" + File.separator + "reportModule_" + SystemConst.getProperty("platform") + ".xml";

    private ReportModuleFactory() {

    }

    public static ReportModuleFactory getInstance() {
        // Creation happens under initLock, so concurrent first calls still build only one
        // instance.
        synchronized (initLock) {
            if (null == _instance) _instance = new ReportModuleFactory();
        }
        return _instance;
    }

    public List getReportModules() {
        // The module list doubles as the cache flag: once it is set, the XML is not read again.
        if(null != reportModules) return reportModules;
        reportModules = new ArrayList();
        moduleDatas = new HashMap();
        Document document = XMLReader.read(file);
        Element element = document.getRootElement();
        Iterator i = element.elementIterator("report");
        while (i.hasNext()) {
            ReportModule module = new ReportModule();
            ReportData data = new ReportData();
            Element reportElement = (Element) i.next();
            module.setName(reportElement.attributeValue("name"));
            module.setDescription(reportElement.attributeValue("description"));
            module.setClassName(reportElement.attributeValue("className"));
            // demo report
            Element demodataElement = reportElement.element("demodata");
            data.setName(demodataElement.elementTextTrim("report_name"));
            data.setObjType(Integer.parseInt(demodataElement.elementTextTrim("object_prop")));
            data.setTimePolicy(Integer.parseInt(demodataElement.elementTextTrim("time_policy")));
            data.setStartDay(demodataElement.elementTextTrim("start_day"));
            data.setEndDay(demodataElement.elementTextTrim("end_day"));
            Element datasElement = demodataElement.element("datas");
            Iterator j = datasElement.elementIterator("data");
            int objectProp = data.getObjType();
            while (j.hasNext()) {
                Element dataElement = (Element)j.next();
                // Builds the parameter label as name(unit)-statistic. For example, param_name Load
                // and param_unit % give "Load(%)-" followed by the text PerfConst returns for
                // param_data_type. The same label is reused in the value key.
                String param = dataElement.elementTextTrim("param_name") + "(" + dataElement.elementTextTrim("param_unit") + ")"
                        + "-" + PerfConst.getStaticsOne(new Integer(dataElement.elementTextTrim("param_data_type")));
                if(!data.getParaList().contains(param)) data.getParaList().add(param);
                // object_prop 0 stores network elements (TRmNe); any other value stores submaps
                // (TRmSubmap). contains() drops a repeated object only if that class's equality
                // treats the two as equal.
                if(objectProp == 0){
                    TRmNe ne = new TRmNe();
                    ne.setId(new Long(dataElement.elementTextTrim("object_id")));
                    ne.setName(dataElement.elementTextTrim("object_name"));
                    if(!data.getObjectList().contains(ne)) data.getObjectList().add(ne);
                }else{
                    TRmSubmap submap = new TRmSubmap();
                    submap.setId(new Long(dataElement.elementTextTrim("object_id")));
                    submap.setSubmapName(dataElement.elementTextTrim("object_name"));
                    if(!data.getObjectList().contains(submap)) data.getObjectList().add(submap);
                }
                // Data rows repeat objects, parameters and times, so each list keeps only the
                // first occurrence, in file order.
                String time = dataElement.elementTextTrim("data_time");
                if(!data.getTimeList().contains(time)) data.getTimeList().add(time);

                // For example, object_id 7, label "Load(%)-X" and data_time T give the key
                // "7-Load(%)-X-T". A later row with the same three parts overwrites the earlier
                // value.
                data.getValues().put(dataElement.elementTextTrim("object_id") + "-" + param + "-" + time,dataElement.elementTextTrim("value"));
            }

            reportModules.add(module);
            // The module instance is the key, so lookups work with the module objects held in
            // reportModules, which are the ones the frame's table shows.
            moduleDatas.put(module,data);
        }
        return reportModules;
    }

    public HashMap getReportModuleData(){
        // Parses the file first if nothing has been loaded yet, so callers get the map even when
        // getReportModules was never called.
        if(null != moduleDatas) return moduleDatas;
        getReportModules();
        return moduleDatas;
    }
}
