/*
 * Cell editor that gives one chosen column a fixed pattern, set at construction, in place of the
 * type-based or setRegular pattern; every other column behaves as in SpecialCellEditor.
 */
package com.pelromex.mcwill.ems.util.swing;

import java.awt.Component;

import javax.swing.JTable;

public class SpecialColumnCellEditor extends SpecialCellEditor {
  private int columnindex;

  private String reg;

  public SpecialColumnCellEditor(int columnIndex, String reg) {
    this.columnindex = columnIndex;
    this.reg = reg;
  }

  @Override
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
      int row,
      int column) {
    super.getTableCellEditorComponent(table, value, isSelected, row, column);
    this.cellObject = value;

    // The document for this column's pattern is not given maxLen.
    if (column == columnindex) {
      FormatDocument formatDocument = new FormatDocument(reg);
      text.setDocument(formatDocument);
    } else if (regular == null) {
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

}
