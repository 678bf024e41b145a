/*
 * Keeps a slider position and three frequency text fields in step: the start and end fields are
 * read-only, and the middle field takes typed input. A slider move goes through statChange, which
 * snaps the position to steps of five and rewrites the fields from util's conversions. Typing in
 * the middle field goes through textChanged, which maps the number back to a slider position. The
 * sliderFlag and editFlag fields break the loop between these two paths, and the slider range and
 * labels are rebuilt from util whenever the base station type or the unit changes.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;

public class SliderPanel
    extends JPanel {

    /**
     * Layout mode passed to the constructor; HORIZONTAL_LABELS puts all labels and fields on one
     * row with narrower fields, and any other value stacks them on three rows.
     */
    public static final int VERTICAL_LABELS = 0;
    public static final int HORIZONTAL_LABELS = 1;

    private JSlider slider;
    private UnitTextPanel midText;
    private UnitTextPanel pText;
    private UnitTextPanel lText;

    private FreqConvertUtil util;
    //true while the slider is updating the text fields
    private boolean sliderFlag = false;
    /**
     * Maps slider positions to the JLabel shown at each one; setSliderlabel clears and refills it.
     */
    private Hashtable labelTable = new Hashtable();
    /**
     * Unit suffix appended to every slider label; setUnit replaces it.
     */
    private String unit = FrameCommon.getProperty("confframe", "u_50khz");
    /**
     * Last position accepted by statChange; -1 means no change has been handled yet, so the first
     * call only records the position without snapping it.
     */
    private int oldSliderValue = -1;
    private int layout = 0;

    /**
     * The conversion range depends on the type, so the slider bounds and labels are rebuilt after
     * the type is set.
     */
    public void setBtsType(int type) {
        util.setBtsType(type);
        setSliderlabel();
    };
    public int getBtsType(){
        return util.getBtsType();
    };
    public SliderPanel() {
      this(new FreqConvertUtil(), VERTICAL_LABELS);
    }

  public String getPText() {
        return this.pText.getText();
    }

    public String getMidText() {
        return this.midText.getText();
    }

    public SliderPanel(int layout) {
        this(new FreqConvertUtil(), layout);
    }

    public SliderPanel(FreqConvertUtil util, int layout) {
        this.util = util;
        this.layout = layout;
        // initComponent must run before layoutPanel, which places the fields and the slider that
        // initComponent creates.
        initComponent();
        layoutPanel();
    }

    public void setValue(int v) {
        this.slider.setValue(v);
        // statChange is also called directly, so the fields are refreshed even when the slider
        // already held v and fired no change event.
        statChange();
    }

    public int getValue() {
        return this.slider.getValue();
    }

  /**
   * 通过频率偏移设置中心频率位置
   * @param offset int
   */
  public void setStartOffset(int offset)
  {
    // Shifts a start offset by half the base bandwidth measured in steps, which gives the centre
    // position; for example, a bandwidth of 1000 with a step of 50 adds 10. The compound
    // assignment truncates the double sum back to int.
    offset += util.getBaseBandWidth() / util.getStep() / 2.0;
    setValue( offset);
  }

  /**
   * 通过中心频率位置得到频率偏移
   * @return int
   */
  public int getStartOffset()
  {

    // Reverses setStartOffset; the cast truncates any fractional part toward zero.
    return (int) (getValue() -
                  util.getBaseBandWidth() / util.getStep() / 2.0);
  }


    private void initComponent() {
        this.slider = new JSlider();
        this.midText = new UnitTextPanel();
        this.pText = new UnitTextPanel();
        this.lText = new UnitTextPanel();

        // Start and end are always derived from the slider, so only the middle field can be typed
        // into.
        this.pText.getTextField().setEditable(false);
        this.lText.getTextField().setEditable(false);

        FormatDocument document = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]{0,2}){0,1}");
        document.setMaxLen(10);
        this.midText.getTextField().setDocument(document);
        this.slider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                statChange();
            }
        });
        this.slider.setPaintLabels(true);
        final JTextField text = new JTextField();
        this.midText.setTextField(text);
        int textWidth = 110;
        // Horizontal mode places six cells on one row, so each field narrows from 110 to 80
        // pixels.
        if (layout == 1) {
            textWidth = 80;
        }

        this.pText.getTextField().setPreferredSize(new Dimension(textWidth, 22));
        this.pText.getTextField().setMaximumSize(new Dimension(textWidth, 22));
        this.lText.getTextField().setPreferredSize(new Dimension(textWidth, 22));
        this.lText.getTextField().setMaximumSize(new Dimension(textWidth, 22));

        text.setPreferredSize(new Dimension(textWidth, 22));
        text.setMaximumSize(new Dimension(textWidth, 22));
        text.setText(this.slider.getValue() + "");
        text.setHorizontalAlignment(JTextField.RIGHT);

        // Every edit of the middle field, deletions included, is pushed to the slider at once;
        // textChanged ignores empty text and any update caused by statChange itself.
        text.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                textChanged();
            }

            public void insertUpdate(DocumentEvent e) {
                textChanged();
            }

            public void removeUpdate(DocumentEvent e) {
                textChanged();
            }
        });
        text.addFocusListener(new FocusListener() {
            //true:text has been focused
            public void focusGained(FocusEvent e) {
                // While the field has focus, statChange and textChanged leave the texts alone, so
                // the user's typing is not overwritten.
                editFlag = true;
            }

            public void focusLost(FocusEvent e) {
                // On leaving the field, the last typed value is applied first, then all three
                // fields are rewritten from the slider, so the middle text shows the snapped
                // frequency rather than the raw input.
                textChanged();
                text.setText(util.getMidFreqValue(slider.getValue()) + "");
                pText.getTextField().setText(util.getStartFreqValue(slider.getValue()) + "");
                lText.getTextField().setText(util.getLastFreqValue(slider.getValue()) + "");
                editFlag = false;
            }
        });
        this.setSliderlabel();
    }

    /**
     * True while the middle field has focus; its focus listener sets it, and statChange and
     * textChanged read it.
     */
    private boolean editFlag = false;
    private void statChange()
    {
      int sv = slider.getValue();
      // A change from the last recorded position is snapped: a move of exactly one becomes a move
      // of five, and any other value is rounded to a multiple of five.
      if ( (oldSliderValue != -1 && oldSliderValue != sv)) // 有变化
      {
        if (sv == oldSliderValue + 1) { //单步移动时按5的步进
          sv = oldSliderValue + 5;
        }
        else if (sv == oldSliderValue - 1) {
          sv = oldSliderValue - 5;
        }
        else if (sv != sv / 5 * 5) { //其它改动将值取为步进的整数倍
          // Rounds non-negative values to the nearest multiple of five: 12 becomes 14/5*5 = 10 and
          // 13 becomes 15/5*5 = 15.
          sv = (sv + 2) / 5 * 5;
        }
        // When sv differs from the current position, this setValue fires the change listener
        // again, and statChange is re-entered before oldSliderValue is updated.
        slider.setValue(sv);
        oldSliderValue = sv;

      }
      else if (oldSliderValue == -1) {
        oldSliderValue = sv;

      }
      // Raised while the fields are written, so the document listener's call to textChanged
      // returns without moving the slider back.
      sliderFlag = true;
      if (!editFlag) {

        midText.getTextField().setText(util.getMidFreqValue(slider.getValue()) + "");
        pText.getTextField().setText(util.getStartFreqValue(slider.getValue()) + "");
        lText.getTextField().setText(util.getLastFreqValue(slider.getValue()) + "");

      }

      sliderFlag = false;
    }

    private void setSliderlabel() {
        labelTable.clear();

        // The range comes from util's offsets cast to int; labels are placed at min, at max and at
        // the two third-points between them.
        int min = (int) util.getMinOffset();
        int max = (int) util.getMaxOffset();
        this.slider.setMinimum(min);
        this.slider.setMaximum(max);
        this.slider.setMajorTickSpacing(100);
        this.slider.setPaintTicks(true);
        double maxV = util.getMidFreqValue(util.getMaxOffset());
        double minV = util.getMidFreqValue(util.getMinOffset());

        labelTable.put( new Integer(min),
                       new JLabel(minV + unit));
        labelTable.put( new Integer(max),
                       new JLabel(maxV + unit));
        // The third-point positions use integer division: for a range of 0..100 they are 100/3 =
        // 33 and 100/3*2 = 66. The label values are truncated to two decimals: with minV 0 and
        // maxV 10, the first is (int)(1000/3)/100 = 3.33 and the second is (int)(2000/3)/100 =
        // 6.66.
        labelTable.put( new Integer( (max - min) / 3 + min),
                       new JLabel( (minV + (int) ( ( (maxV - minV) * 100.0) / 3) / 100.00) + unit));
        labelTable.put( new Integer( (max - min) / 3 * 2 + min),
                       new JLabel( (minV +
                                    (int) ( ( (maxV - minV) * 200) / 3.000) /
                                    100.0) + unit));
        this.slider.setLabelTable(labelTable);
    }

    private void textChanged() {
        JTextField text = this.midText.getTextField();
        // Empty text is skipped, so clearing the field does not move the slider.
        if (text.getText().length() == 0) {
            return;
        }
        if (sliderFlag) {
            return;
        }
        double num = 0;

        // Text that the parse rejects, such as a lone "-" or ".", leaves num at 0 and is handled
        // like a typed 0.
        try {
            num = Double.parseDouble(text.getText());
        }
        catch (Exception e) {
        }

        int maxOffset = (int) util.getMaxOffset();
        // The lower clamp compares against the frequency at offset 0 and moves the slider to 0.
        int minOffset = 0;

        // A value above the top frequency pins the slider to the maximum; the texts are rewritten
        // only when the field is not being edited.
        if (num > util.getMidFreqValue(maxOffset)) {
            this.slider.setValue( (int) util.getMaxOffset());

            if (!editFlag) {
                text.setText(util.getMidFreqValue(maxOffset) + "");
                pText.getTextField().setText(util.getStartFreqValue(maxOffset) + "");
                lText.getTextField().setText(util.getLastFreqValue(maxOffset) + "");

            }
        }
        else if (num < util.getMidFreqValue(minOffset)) {
            slider.setValue( 0);
            if (!editFlag) {
                text.setText(util.getMidFreqValue(minOffset) + "");
                pText.getTextField().setText(util.getStartFreqValue(minOffset) + "");
                lText.getTextField().setText(util.getLastFreqValue(minOffset) + "");
            }
        }
        else {
            // util converts an in-range value back to a slider position, and the resulting change
            // event makes statChange snap it to a multiple of five.
            int value = (int)util.getMiddleFreqOffset(num);
            slider.setValue( value);
        }
    }

    private void layoutPanel() {
        JPanel contentPanel = new JPanel();

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        contentPanel.setLayout(layout);
        cons.weightx = 0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;
        // Vertical mode gives three rows, each with a label and a field; the start and end fields
        // span three columns.
        if (this.layout != 1) {
          cons.fill = cons.HORIZONTAL;
          int row = 0;
          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "startfreq")),
                        0, row, 1, cons);
          GridBagAdd.add(contentPanel, this.pText, 1, row, 3, cons);
          row++;
          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "midfreq")),
                        0, row, 1, cons);
          GridBagAdd.add(contentPanel, this.midText, 1, row, 1, cons);
          row++;
          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "endfreq")),
                        0, row, 1, cons);
          GridBagAdd.add(contentPanel, this.lText, 1, row, 3, cons);

        }
        else {
          // Horizontal mode alternates labels and fields along a single row.
          cons.fill = cons.BOTH;
          int row = 0;

          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "startfreqshort")),
                        0, row, 1, cons);
          GridBagAdd.add(contentPanel, this.pText, 1, row, 3, cons);
          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "midfreqshort")),
                        2, row, 1, cons);
          GridBagAdd.add(contentPanel, this.midText, 3, row, 1, cons);
          GridBagAdd.add(contentPanel,
                        new JLabel(FrameCommon.getProperty("confframe", "endfreqshort")),
                        4, row, 1, cons);
          GridBagAdd.add(contentPanel, this.lText, 5, row, 3, cons);

        }
        // The block of fields sits above the slider in a vertical box.
        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.add(contentPanel);
        this.add(this.slider);
    }

    public JSlider getSlider() {
        return slider;
    }

    public void setSlider(JSlider slider) {
        this.slider = slider;
    }

    public JTextField getText() {
        return this.midText.getTextField();
    }

    /**
     * The unit is shown beside all three fields and is also part of each slider label, so the
     * labels are rebuilt.
     */
    public void setUnit(String unit) {
        this.midText.getUnitLabel().setText(unit);
        this.pText.getUnitLabel().setText(unit);
        this.lText.getUnitLabel().setText(unit);
        this.unit = unit;
        this.setSliderlabel();

    }

    /**
     * The start and end fields stay read-only whatever the flag.
     */
    public void setEditEnable(boolean flag) {
        this.midText.getTextField().setEditable(flag);
        slider.setEnabled(flag);
    }

     /**
      * Middle frequency for the current slider position, the same value statChange writes into the
      * middle field.
      */
     public double getFreqValue() {
        return util.getMidFreqValue(slider.getValue());
    }

    /**
     * 得到相对应的最大频率值
     * @return double
     */
    public double getMaxFreqValue() {
        return util.getMidFreqValue(util.getMaxOffset());
    }

    /**
     * 得到相对应的事小频率值
     * @return double
     */
    public double getMinFreqValue() {
        return util.getMidFreqValue(util.getMinOffset());
    }
}
