/*
 * Debug printing by reflection: dump lists each public no-argument getter's value, dumpFieles
 * lists public field names, and both hand the text to ptr for standard output.
 */
package com.pelromex.mcwill.ems.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FuncDumpClass
{
  public static void dump(Object obj)
  {
    String classname = obj.getClass().getName();
    StringBuffer sb = new StringBuffer();
    sb.append("-----dump for:" + classname + "-------------\n");
    try {
      Method[] ms = Class.forName(classname).getMethods();
      for (int i = 0; i < ms.length; i++) {
        Method m = ms[i];
        String methodName = m.getName();
        Class[] parameterTypes = m.getParameterTypes();
        // Object.getClass also matches, so every dump includes a Class line; a null result prints
        // as empty.
        if ((methodName.startsWith("get")) && (parameterTypes.length == 0)) {
          String fieldName = methodName.substring(3, methodName.length());
          Object invoke = m.invoke(obj, null);
          if (invoke == null) {
            invoke = "";
          }
          sb.append(fieldName + " = " + invoke.toString() + "\n");
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    sb.append("-------------dump end-------------\n");
    ptr(sb.toString());
  }

  public static void dumpFieles(Object obj)
  {
    String classname = obj.getClass().getName();
    StringBuffer sb = new StringBuffer();
    sb.append("-----dumpFieles for:" + classname + "-------------\n");
    try {
      Field[] fs = Class.forName(classname).getFields();
      for (int i = 0; i < fs.length; i++) {
        // Names are appended with no separator between them.
        sb.append(fs[i].getName());
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    sb.append("-------------dumpFieles end-------------\n");
    ptr(sb.toString());
  }

  private static void ptr(String p)
  {
    System.out.println(p);
  }
}
