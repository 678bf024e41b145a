/*
 * Turns an object's getter values into a short text dump and stores system log records through the
 * DAO layer. getObjectPropertoes pairs the fields declared on the object's class and its direct
 * superclass with public getter methods by name, then joins their results. addLog hands a TSysLog
 * to a shared QueuedProcessor, whose job strips the package prefix from the description and saves
 * the record.
 */
package com.pelromex.mcwill.ems.util.Syslog;

import com.pelromex.mcwill.ems.dbEntity.TSysLog;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysLogDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.QueuedProcessor;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SyslogUtil {

    public static APLogger logger = APLoggerFactory.getInstance().getLogger("syslog",
            10);
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static SyslogUtil _instance = null;

    private QueuedProcessor xexecutor = new QueuedProcessor();

    public static SyslogUtil getInstance() {
        if (_instance == null)
            _instance = new SyslogUtil();
        return _instance;
    }

    /**
     * Produces one "getterName:value\r\n" line per matched field; inherited fields are taken from
     * only one level up.
     */
    public synchronized String getObjectPropertoes(Object obj) throws Exception {

        try {
            String perStr = "";
            Class cls = obj.getClass();
            Method todoMethods[] = cls.getMethods();
            Field todoFields[] = cls.getDeclaredFields();
            Field todoSFields[] = cls.getSuperclass().getDeclaredFields();
            Field todoFieldsAll[] = new Field[todoFields.length +
                                                      todoSFields.length ];
            for (int i = 0; i < todoFields.length; i++) {
                todoFieldsAll[i] = todoFields[i];
            }
            for (int i = 0; i < todoSFields.length; i++) {
                todoFieldsAll[i + todoFields.length ] = todoSFields[i];
            }
            ArrayList fieldget = new ArrayList();
            for (int i = 0; i < todoFieldsAll.length; i++) {
                // Field.toString() ends with the qualified field name, so the text after the last
                // dot is the bare name, e.g. "private java.lang.String a.b.Cls._name" gives
                // "_name".
                String fieldName = todoFieldsAll[i].toString().substring(
                        todoFieldsAll[i].toString().lastIndexOf(".")+1);
                // strip a leading "_" so the field matches its getter name
                if (fieldName.substring(0, 1).equals("_"))
                    fieldName = fieldName.substring(1);

                for (int k = 0; k < todoMethods.length; k++) {
                    // Takes the first public method whose signature text, upper-cased, contains
                    // GET plus the upper-cased field name at a position past 0; for field "name"
                    // this matches getName(), but a method such as getNameList() listed earlier
                    // would be taken instead.
                    if (todoMethods[k].toString().toUpperCase().indexOf(
                            "GET" + fieldName.toUpperCase()) > 0) {
                        fieldget.add(todoMethods[k]);
                        break;
                    }
                }
            }
            for (int i = 0; i < fieldget.size(); i++) {
                try {
                    perStr += "" + ( (Method) fieldget.get(i)).getName() + ":";
                    // When the first call returns non-null, the getter is invoked a second time to
                    // get the text; a null result is written as "null".
                    perStr += ( ( (Method) fieldget.get(i)).invoke(obj, null)!=null?((Method) fieldget.get(i)).invoke(obj, null).toString():"null");
                    perStr += "\r\n";

                }
                catch (Exception e) {
                    // A failing getter still leaves its "name:" prefix in the output.
                    e.printStackTrace();
                }
            }
            // Output longer than 1000 characters is cut to its first 998, e.g. 1200 characters
            // become 998.
            if(perStr.length()>1000){
                perStr = perStr.substring(0,998);
            }
            return perStr;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }

    }

    /**
     * Returns 0 at once, whatever the outcome of the save that runs as the scheduled job.
     */
    public Long addLog(final TSysLog fsyslog) throws Exception {
        xexecutor.schedule(new Runnable() {
            public void run() {
                addLogInnel(fsyslog);
            }
        });
        return Long.valueOf(0);
    }

    private void addLogInnel(TSysLog fsyslog) {
        try {
            _RootDAO.initialize();
            // replaceAll treats the prefix as a regular expression, so each dot matches any
            // character; a null description throws here and the record is not saved.
            fsyslog.setDescription(fsyslog.getDescription().replaceAll("com.pelromex.mcwill.ems.",""));
            TSysLogDAO.getInstance().save(fsyslog);
        } catch (Exception e) {
            // Failures are only logged; addLog's caller has already received its result.
            logger.info("save Log exception:" + e.getMessage());
        }
    }
}
