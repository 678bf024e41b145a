/*
 * Configuration checks: a scan of frame XML files for characters above U+00FF, a reflection check
 * that a bean's getter values are non-empty and free of given characters, and tests of network
 * elements by type code and parent id. checkAlpha reads the list of frame files from
 * framecommon.xml and passes each English file path to checkAllAlpha, which prints what it finds
 * to standard output. The BTS forms of the DCF tests treat a null parent id as 0 and delegate to
 * the long-valued forms.
 */
package com.pelromex.mcwill.ems.util;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ConfCheckUtil
{
  public ConfCheckUtil()
  {
  }

  /**
   * Only builds a server configuration and sets one schedule hour; any exception is printed.
   */
  public static void main(String[] args)
  {

    try {
      BEServerConf conf = new BEServerConf();
      conf.setAlert_Report_Schedure_Hour(5);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  public static void checkAlpha()
  {
    // Each child of the root element names a frame, and its English file is checked, e.g. filename
    // "alarm" gives conf/frame/alarm_en.xml; nothing is checked when read or moveFirstChild
    // returns false.
    String xmlfilename = "conf" + File.separator + "framecommon.xml";
    XmlManage xm = new XmlManage();
    if (!xm.read(xmlfilename))
      return;
    ElementManage em = xm.getRootElement();
    if (!em.moveFirstChild())
      return;
    do {
      String filename = em.getAttributeValue("filename");
      checkAllAlpha("conf" + File.separator + "frame" + File.separator + filename + "_en.xml");
    } while (em.moveNext());
  }

  public static void checkAllAlpha(String file)
  {
    try
    {
      System.out.println(file);
      FileInputStream fis = new FileInputStream(file);
      // The reader decodes with the platform default charset.
      BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
      try
      {
        int linecount = 0;
        String strline;
        while ((strline = reader.readLine()) != null) {
          linecount++;

          // A line containing a comment opener is skipped whole, text before it included; later
          // lines of a multi-line comment are still scanned.
          if (strline.indexOf("<!--") != -1) {
            continue;
          }
          char[] characters = strline.toCharArray();
          for (int i = 0; i < characters.length; i++) {
            if ((characters[i] >= '\000') && (characters[i] <= '\u00ff'))
              continue;
            System.out.println("line=" + linecount + "  pos=" + i + "   pre char="
                + (i > 0 ? String.valueOf(characters[(i - 1)]) : ""));
          }

        }

        reader.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    } catch (FileNotFoundException e) {
      // A missing file is printed and skipped, so checkAlpha goes on with the next one.
      e.printStackTrace();
    }
  }

  /**
   * For each declared field, with a leading underscore dropped, the first public method whose
   * signature text contains GET plus the field name (case ignored) supplies the value; fields
   * without one are skipped. Null or empty values throw unless allowNull, and a value holding any
   * character of illegalChar throws naming it: field _name with value "a;b" and illegalChar ";"
   * throws on ';'.
   */
  public static void checkConfBean(String illegalChar, boolean allowNull, Object obj)
    throws Exception
  {
    Class clazz = obj.getClass();
    Method[] methods = clazz.getMethods();
    Field[] fields = clazz.getDeclaredFields();
    for (int j = 0; j < fields.length; j++) {
      // Field.toString ends with the qualified name, so the text after the last dot is the simple
      // field name.
      String fieldname = fields[j].toString().substring(fields[j].toString().lastIndexOf(".") + 1);

      if (fieldname.substring(0, 1).equals("_")) {
        fieldname = fieldname.substring(1);
      }

      Method getMethod = null;
      for (int i = 0; i < methods.length; i++) {
        if (methods[i].toString().toUpperCase().indexOf("GET" + fieldname.toUpperCase()) >= 0) {
          getMethod = methods[i];
        }
        if (getMethod != null) {
          break;
        }
      }

      if (getMethod == null)
        continue;
      // The matched method must take no parameters, otherwise invoke throws and the exception
      // leaves this method.
      Object value = getMethod.invoke(obj, null);
      if (value == null || value.toString().length() == 0)
      {
        if (allowNull)
          continue;
        throw new Exception(fieldname + "can not be null!");
      }

      for (int i = 0; i < illegalChar.length(); i++) {
        if (value.toString().indexOf(String.valueOf(illegalChar.charAt(i))) == -1)
          continue;
        throw new Exception(fieldname + "  contains illeagal char " + illegalChar.charAt(i));
      }
    }
  }

  /**
   * True only for a type from 400 to 499 (type / 100 == 4 in integer division) with parent id 0;
   * isSubDCF is the same type test with a non-zero parent. Type 401 with parent 0 is main, with
   * parent 7 is sub.
   */
  public static boolean isMainDCF(long type, long parentneid)
  {
    if (type / 100L == 4L) {
      if (parentneid == 0L)
        return true;
    }
    return false;
  }

  public static boolean isSubDCF(long type, long parentneid)
  {
    if (type / 100L == 4L) {
      if (parentneid != 0L)
        return true;
    }
    return false;
  }

  public static boolean isMainDCF(BTS bts)
  {
    // A null parent id counts as 0, so such a BTS of a 4xx type is main, never sub.
    long parentneid = bts.getParentNeid() == null ? 0L : bts.getParentNeid().longValue();
    return isMainDCF(bts.getType(), parentneid);
  }

  public static boolean isSubDCF(BTS bts)
  {
    long parentneid = bts.getParentNeid() == null ? 0L : bts.getParentNeid().longValue();
    return isSubDCF(bts.getType(), parentneid);
  }


}
