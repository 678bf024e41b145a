/*
 * Table cell editor that restricts typing with a pattern chosen by the cell value's type and turns
 * the typed text back into that same type. getTableCellEditorComponent records the value being
 * edited and installs a FormatDocument on its own text field. getCellEditorValue then reads that
 * field and branches on the recorded value's type, clamping numbers into [minvalue, maxValue]. The
 * nested IPCellEditor shows Long, Integer or String values as an address in a JIPField and
 * converts the text back to the original type on commit.
 */
package com.pelromex.mcwill.ems.util.swing;

import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SpecialCellEditor extends DefaultCellEditor {
  /**
   * Value at the start of editing; its runtime type chooses the parse branch and is also the
   * fallback result.
   */
  protected Object cellObject;

  protected JTextField text;

  protected String regular;

  /**
   * Maximum length given to each new FormatDocument; 9 unless setMaxLen is called before editing
   * starts.
   */
  protected int maxLen = 9;

  /**
   * The defaults span the whole double range, so no clamping happens until a setter narrows them.
   */
  private double maxValue = Double.MAX_VALUE, minvalue = -Double.MAX_VALUE;

  @Override
  public Object getCellEditorValue() {
    String str = text.getText();
    Object obj = cellObject;
    // Empty or spaces-only input, or a lone minus sign in a non-String cell, returns the value the
    // cell had when editing began.
    if (str.matches("[ ]*") || (!(cellObject instanceof String) && str.trim().equals("-"))) {
      obj = cellObject;
    } else if (cellObject instanceof Long) {
      long v = Long.parseLong(str);
      // The long is widened to double for the comparison; for example, with maxValue 100 the text
      // "250" yields 100L.
      if (v > maxValue) {
        v = (long) maxValue;
      } else if (v < minvalue) {
        v = (long) minvalue;
      }
      obj = new Long(v);
    } else if (cellObject instanceof Integer) {
      int v = Integer.parseInt(str.trim());
      if (v > maxValue) {
        v = (int) maxValue;
      } else if (v < minvalue) {
        v = (int) minvalue;
      }
      obj = new Integer(v);
    } else if (cellObject instanceof Double) {
      double v = Double.parseDouble(str);
      if (v > maxValue) {
        v = maxValue;
      } else if (v < minvalue) {
        v = minvalue;
      }
      obj = new Double(v);
    } else if (cellObject instanceof Float) {
      float v = Float.parseFloat(str);
      if (v > maxValue) {
        v = (float) maxValue;
      } else if (v < minvalue) {
        v = (float) minvalue;
      }
      obj = new Float(v);
    } else if (cellObject instanceof String) {
      // Only non-blank text reaches here, because blank text kept the original string in the first
      // branch.
      obj = str;
    }
    // Any other type, including null, returns the recorded value unchanged.
    return obj;
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
      int row,
      int column) {
    super.getTableCellEditorComponent(table, value, isSelected, row, column);
    cellObject = value;
    // A pattern set through setRegular takes priority over the one derived from the value's type.
    if (regular == null) {
      FormatDocument formatDocument = new FormatDocument(getRegularExpression(value));
      formatDocument.setMaxLen(maxLen);
      text.setDocument(formatDocument);
    } else {
      FormatDocument formatDocument = new FormatDocument(regular);
      formatDocument.setMaxLen(maxLen);
      text.setDocument(formatDocument);
    }
    return text;
  }

  public void setRegular(String reg) {
    regular = reg;
  }

  public void setMaxLen(int len) {
    maxLen = len;
  }

  /**
   * Integer and Long accept an optional leading minus followed by digits. Double and Float also
   * allow one decimal point after at least one digit, so "-12." matches but ".5" does not. Any
   * other type matches anything.
   */
  protected String getRegularExpression(Object value) {
    String reg = new String(".*");
    if (value instanceof Integer || value instanceof Long) {
      reg = new String("[-]{0,1}[0-9]*");
    } else if (value instanceof Double || value instanceof Float) {
      reg = new String("[-]{0,1}([0-9]+){0,1}" +
          "|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
    }
    return reg;
  }

  public SpecialCellEditor() {
    super(new JTextField());
    text = new JTextField();
  }

  public static SpecialCellEditor getIPCellEditor() {
    // IPCellEditor is an inner class, so it needs an enclosing instance; sce is used only for
    // that.
    SpecialCellEditor sce = new SpecialCellEditor();
    return sce.new IPCellEditor();
  }

  public double getMaxValue() {
    return maxValue;
  }

  public void setMaxValue(double maxValue) {
    this.maxValue = maxValue;
  }

  public double getMinvalue() {
    return minvalue;
  }

  public void setMinvalue(double minvalue) {
    this.minvalue = minvalue;
  }

  class IPCellEditor extends SpecialCellEditor {
    /**
     * Hides the inherited text field; this JIPField is returned for Long, Integer and String
     * values and is read on commit.
     */
    JIPField text = new JIPField();

    Object oldValue;

    public Object getCellEditorValue() {
      if (oldValue instanceof Long) {
        return new Long(ConvertUtil.ipToLong(text.getText()));
      } else if (oldValue instanceof Integer) {
        // The long result is narrowed to int, which keeps its low 32 bits.
        return new Integer((int) ConvertUtil.ipToLong(text.getText()));
      } else if (oldValue instanceof String) {
        return text.getText();
      } else {
        return super.getCellEditorValue();
      }
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
        int row, int column) {
      Component re = super.getTableCellEditorComponent(table, value, isSelected, row, column);
      oldValue = value;
      if (value instanceof Long) {
        text.setText(ConvertUtil.longToIp((Long) value));
      } else if (value instanceof Integer) {
        text.setText(ConvertUtil.integerToIp((Integer) value));
      } else if (value instanceof String) {
        text.setText(value.toString());
      } else {
        // Other types fall back to the inherited pattern-checked text field.
        return re;
      }
      return text;
    }
  }
}
