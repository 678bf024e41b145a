/*
 * Builds lookup tables from Hibernate mapping files for the performance tables registered in the
 * database. initData queries TDdPerfTable rows with Id from 0 to 9999. For each row whose mapped
 * class loads and whose conf/hibernate/<class>.hbm.xml exists, it records the class's table name
 * and, if the row has parameters, its property-to-column map. getTableNameFromFile and
 * getPropertyFromFile parse the mapping resource from the class path to produce those values.
 * getProperty, getPropertyHash and getTableName read the two static maps and call initData first
 * when a map is missing or empty.
 */
package com.pelromex.mcwill.ems.common;

import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.util.service.Service;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.MappingException;
import net.sf.hibernate.cfg.Environment;
import net.sf.hibernate.util.XMLHelper;

import org.xml.sax.InputSource;

/**
 * As a Service, start runs initData. Since initData catches its own exceptions, start reports true
 * even when rows were skipped or the query failed.
 */
public class Hbm2DDL implements Service {
    private static boolean isDebug = false;

    /**
     * Maps the trimmed class name to the mapped table name; each initData run replaces it
     * wholesale.
     */
    private static Hashtable tableNameHash;

    /**
     * Maps the class name to a Hashtable of property name to column name, as built by
     * getPropertyFromFile.
     */
    private static Hashtable paramNameHash;

    public Hbm2DDL() {

    }

    public boolean stop() {
        return true;
    }

    public boolean start() {
        try {
            initData();
            return true;
        } catch (Exception ex1) {
            ex1.printStackTrace();
            return false;
        }
    }

    public static void initData() {
        try {
            _RootDAO.initialize();
            TDdPerfTableDAO ddt = TDdPerfTableDAO.getInstance();
            List tableList = ddt.find("from TDdPerfTable s where s.Id>=0 and s.Id<" + 10000);
            tableNameHash = new Hashtable();
            paramNameHash = new Hashtable();
            for (int i = 0; i < tableList.size(); i++) {
                TDdPerfTable pcMotBasicddTable = (TDdPerfTable) tableList.get(i);
                // Each row's parameter list is fetched by TableId and stored on the entity; here
                // only its null check is used.
                pcMotBasicddTable.PerfParams = TDdPerfParamDAO.getInstance().find(
                        "from TDdPerfParam s where s.TableId=" + pcMotBasicddTable.getId().longValue());
                String classNameTmp = pcMotBasicddTable.getHibernateClass();
                String tableNameNew = "";
                try {
                    if (classNameTmp != null) {
                        // Class.forName throws for a class that does not load, and the per-row
                        // catch then skips that row without touching either map.
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + classNameTmp);

                        if (isDebug)
                            System.out.println("解析表开始");
                        File file = new File("conf" + File.separator + "hibernate" + File.separator
                                + classNameTmp + ".hbm.xml");
                        boolean exists = file.exists();
                        // The existence check uses the conf/hibernate path, while the parsers load
                        // <class>.hbm.xml as a class-path resource, so the file must be reachable
                        // both ways.
                        if (!exists) {
                            continue;
                        }
                        tableNameNew = getTableNameFromFile(classNameTmp);
                        // The table map uses the trimmed class name, but paramNameHash uses the
                        // name as stored, so getTableName finds a name with spaces only in trimmed
                        // form. A null table name makes Hashtable.put throw, which the row catch
                        // logs.
                        tableNameHash.put(classNameTmp.trim(), tableNameNew);

                        if (isDebug)
                            System.out.println("解析表" + classNameTmp + ":=" + tableNameNew);
                        if (pcMotBasicddTable.PerfParams == null) {
                            continue;
                        }
                        Hashtable ddparamHash = getPropertyFromFile(classNameTmp);
                        paramNameHash.put(classNameTmp, ddparamHash);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex1) {
            ex1.printStackTrace();
        }
    }

    public static Hashtable getPropertyFromFile(String className) throws Exception {
        Hashtable hashColumn = new Hashtable();
        String resourceName = className + ".hbm.xml";
        // The resource is looked up through the thread's context class loader first, then through
        // the loader of Hibernate's Environment class.
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        if (stream == null) {
            stream = Environment.class.getClassLoader().getResourceAsStream(resourceName);
        }
        if (stream == null) {
            throw new MappingException("Resource: " + resourceName + " not found");
        }
        try {
            List errors = new ArrayList();
            org.dom4j.Document document = XMLHelper.createSAXReader("XML InputStream", errors).read(
                    new InputSource(stream));

            // The SAX reader collects parse errors into the list instead of throwing; the first
            // one is rethrown as a MappingException.
            if (errors.size() != 0) {
                throw new MappingException("invalid mapping", (Throwable) errors.get(0));
            }

            if (document == null) {
                return null;
            }
            String key = "";
            org.dom4j.Element rootElement = document.getRootElement();
            if (rootElement == null) {
                return null;
            } else {
                for (Iterator classEle = rootElement.elementIterator("class"); classEle.hasNext();) {
                    for (Iterator classParaEle = ((org.dom4j.Element) classEle.next()).elementIterator(); classParaEle
                            .hasNext();) {
                        org.dom4j.Element classParaElement = (org.dom4j.Element) classParaEle.next();
                        if (classParaElement.getName().equals("composite-id")) {
                            // Composite key parts are stored under "<id name>.<property name>":
                            // composite-id comp_id with key-property neId and column NE_ID gives
                            // comp_id.neId -> NE_ID.
                            key = classParaElement.attributeValue("name");
                            for (Iterator keyEle = classParaElement.elementIterator("key-property"); keyEle
                                    .hasNext();) {
                                org.dom4j.Element composite = (org.dom4j.Element) keyEle.next();
                                String name = composite.attributeValue("name");
                                String column = composite.attributeValue("column");

                                hashColumn.put(key + "." + name, column);
                            }
                        } else {
                            // Only a column given as an attribute is mapped. A property whose
                            // column comes from a nested element or a default has none here and is
                            // left out.
                            String name = classParaElement.attributeValue("name");
                            String column = classParaElement.attributeValue("column");
                            if (isDebug)
                                System.out.println("" + name + "---" + column);
                            // Child elements without name or column, such as generator-free id or
                            // meta, may give null; they are skipped, since Hashtable rejects null.
                            if (name != null && column != null) {
                                hashColumn.put(name, column);
                            }
                        }
                    }
                }
            }
        } catch (Exception mappingexception) {
            mappingexception.printStackTrace();
            // Any failure, including a key-property without a column, is logged and rethrown as a
            // plain Exception carrying only the message. The finally block still closes the
            // stream.
            throw new Exception(mappingexception.getMessage());
        } finally {
            stream.close();
        }
        return hashColumn;
    }

    public static String getTableNameFromFile(String className) throws Exception {
        String resourceName = className + ".hbm.xml";
        String table = "";
        InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
        if (stream == null) {
            stream = Environment.class.getClassLoader().getResourceAsStream(resourceName);
        }
        if (stream == null) {
            throw new MappingException("Resource: " + resourceName + " not found");
        }
        try {
            List errors = new ArrayList();
            org.dom4j.Document document = XMLHelper.createSAXReader("XML InputStream", errors).read(
                    new InputSource(stream));
            if (errors.size() != 0) {
                throw new MappingException("invalid mapping", (Throwable) errors.get(0));
            }

            if (document == null) {
                return null;
            }
            org.dom4j.Element rootElement = document.getRootElement();
            if (rootElement == null) {
                return null;
            } else {
                for (Iterator classEle = rootElement.elementIterator("class"); classEle.hasNext();) {
                    org.dom4j.Element classParaElement = (org.dom4j.Element) classEle.next();
                    // The first class element whose name attribute equals className exactly gives
                    // the result, and the empty string is returned if none matches. A class
                    // element without a name attribute makes equals throw.
                    if (classParaElement.attributeValue("name").equals(className)) {
                        return classParaElement.attributeValue("table");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception(ex.getMessage());
        } finally {
            stream.close();
        }
        return table;
    }

    public static String getProperty(String className, String fieldname) throws Exception {
        String columnName = "";
        // Lookups are lazy: while the map is null or empty, every call reruns the full initData
        // database load.
        if (paramNameHash == null || paramNameHash.isEmpty()) {
            initData();
        }
        if (paramNameHash.get(className) == null) {
            // Unknown classes and fields yield a single space rather than null.
            return " ";
        }
        Hashtable hashTemp = (Hashtable) paramNameHash.get(className);
        columnName = (String) hashTemp.get(fieldname);
        if (columnName == null)
            return " ";
        else
            return columnName;
    }

    public static Hashtable getPropertyHash(String className) throws Exception {
        if (paramNameHash == null || paramNameHash.isEmpty()) {
            initData();
        }
        if (paramNameHash.get(className) == null) {
            return null;
        }
        // The caller gets the shared inner Hashtable itself, so changes to it show in later
        // getProperty calls.
        Hashtable hashTemp = (Hashtable) paramNameHash.get(className);

        return hashTemp;
    }

    public static String getTableName(String className) throws Exception {
        String columnName = "";
        if (tableNameHash == null || tableNameHash.isEmpty()) {
            initData();
        }
        if (tableNameHash.get(className) == null) {
            return " ";
        }
        columnName = tableNameHash.get(className).toString();
        return columnName;

    }
}
