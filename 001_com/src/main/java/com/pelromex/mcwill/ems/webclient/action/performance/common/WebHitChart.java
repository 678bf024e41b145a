/*
 * Turns performance statistics into JFreeChart datasets and renders those datasets as 500x300 PNG
 * files tied to an HTTP session. The create* builders read a message table of Double values keyed
 * by element id or by period index, usually nested under a parameter id, and put 0 wherever a
 * value is missing. The generate* methods take a finished dataset, style one chart type, save it
 * through ServletUtilities and return the stored file name, or a fixed placeholder name when the
 * dataset is null or a step throws. Every member is static and no state is shared, so a caller
 * builds a dataset first and then passes it to the matching generator.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.common;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.awt.Color;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPosition;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.CategoryLabelWidthType;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.servlet.ServletUtilities;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.time.Day;
import org.jfree.data.time.Month;
import org.jfree.data.time.Year;
import org.jfree.text.TextBlockAnchor;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

/**
 * Holds no fields; every method is static and works only from its arguments and the property
 * lookups it calls.
 */
public class WebHitChart {
    public WebHitChart() {
    }

    /**
     * Renders a vertical 3D bar chart into a PNG stored in the session.
     *
     * @param dataset
     * @param title
     * @param xLabel
     * @param yLabel
     * @param session
     * @param pw
     * @return the generated file name, or a placeholder image name on failure
     */
    public static String generateBarChart(DefaultCategoryDataset dataset,
                                          String title,
                                          String xLabel,
                                          String yLabel,
                                          HttpSession session,
                                          PrintWriter pw) {
        // Each catch below assigns a placeholder name, so a failure never leaves this unset.
        String filename = null;

        try {
            // A null dataset goes to the no-data catch, so the page gets the no-data placeholder;
            // an empty but non-null dataset is still rendered as a chart.
            if (dataset == null) {
                throw new NoDataException();
            }
            // Vertical 3D bars with legend and tooltips but no URL generator; each row key of the
            // dataset becomes one legend series.
            JFreeChart chart = ChartFactory.createBarChart3D( // chart factory
                    title, // chart title
                    xLabel, // x axis label
                    yLabel, // y axis label
                    dataset, // data
                    PlotOrientation.VERTICAL, // orientation
                    true, // include legend
                    true, // tooltips
                    false); // urls
            CategoryPlot localCategoryPlot = chart.getCategoryPlot();
            // Tilts the category labels upward by the given angle in radians, so long labels under
            // the horizontal axis overlap less.
            localCategoryPlot
                    .getDomainAxis()
                    .setCategoryLabelPositions(
                            CategoryLabelPositions
                                    .createUpRotationLabelPositions(0.39269908169872414D));
            CategoryItemRenderer render = localCategoryPlot.getRenderer();
            // Draws each bar's value as a text label on the bar.
            render.setItemLabelsVisible(true);
            // The cast holds because the 3D bar factory installs a BarRenderer3D, a BarRenderer
            // subclass; any other renderer would throw ClassCastException and end in the error
            // placeholder.
            BarRenderer r = (BarRenderer) render;
            // Caps each bar at about 3% of the available axis length, so a dataset with only a few
            // bars does not get very wide ones.
            r.setMaximumBarWidth(0.030000000000000002);

            chart.setBackgroundPaint(Color.white);
            // Collects the chart's item entities while rendering, the data an HTML image map is
            // built from.
            ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());

            // Writes the chart into the servlet temporary directory and returns the generated file
            // name; the session lets the library remove the file when that session ends.
            filename = ServletUtilities.saveChartAsPNG(chart, 500, 300, info, session);
            // Only flushes the writer; the image itself is never written to it.
            pw.flush();
        }
        catch (NoDataException e) {
            // Fixed name of the placeholder image returned in place of a generated file when the
            // dataset is null.
            filename = "public_nodata_500x300.png";
            System.out.println("Exception - " + e.toString());
        }
        catch (Exception e) {
            System.out.println("Exception - " + e.toString());
            e.printStackTrace(System.out);
            // Any other failure, such as a failed cast or a failed save, prints the stack trace to
            // standard output and yields the error placeholder name.
            filename = "public_error_500x300.png";
        }
        return filename;
    }


    /**
     * Renders a horizontal 3D bar chart for ranked results, with category labels left-aligned
     * beside the bars; a null dataset and failures return the same placeholder names as
     * generateBarChart.
     */
    public static String generateTopNBarChart(DefaultCategoryDataset dataset,
                                              String title,
                                              String xLabel,
                                              String yLabel,
                                              HttpSession session,
                                              PrintWriter pw) {
        String filename = null;

        try {
            if (dataset == null) {
                throw new NoDataException();
            }


            // Horizontal orientation puts the category axis on the left edge, which is why only
            // the left label position is replaced below.
            JFreeChart chart = ChartFactory.createBarChart3D( // chart factory
                    title, // chart title
                    xLabel, // x axis label
                    yLabel, // y axis label
                    dataset, // data
                    PlotOrientation.HORIZONTAL, // orientation
                    true, // include legend
                    true, // tooltips
                    false); // urls
            CategoryPlot localCategoryPlot = chart.getCategoryPlot();

            // Full opacity, so the 3D bars are drawn solid.
            localCategoryPlot.setForegroundAlpha(1.0f);
            CategoryAxis axis = localCategoryPlot.getDomainAxis();
            // Current label positions for all four edges; only the left one is swapped below, so
            // the other edges keep their defaults.
            CategoryLabelPositions position = axis.getCategoryLabelPositions();
            // left-aligned category labels
            CategoryLabelPosition lPosition = new CategoryLabelPosition(RectangleAnchor.LEFT,
                    TextBlockAnchor.CENTER_LEFT,
                    TextAnchor.CENTER_LEFT,
                    0,
                    CategoryLabelWidthType.RANGE,
                    0.3f);

            // The new position anchors labels at their left edge with no rotation and bounds their
            // width to 0.3 of the range-based width; replaceLeftPosition returns a new set, which
            // only takes effect once assigned back to the axis.
            CategoryLabelPositions position1 = CategoryLabelPositions.replaceLeftPosition(
                    position, lPosition);
            axis.setCategoryLabelPositions(position1);

            // Unlike the other charts, the chart background is not set to white here and keeps the
            // factory default.
            ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());

            filename = ServletUtilities.saveChartAsPNG(chart, 500, 300, info, session);

            pw.flush();
        }
        catch (NoDataException e) {
            filename = "public_nodata_500x300.png";
            System.out.println("Exception - " + e.toString());
        }
        catch (Exception e) {
            System.out.println("Exception - " + e.toString());
            e.printStackTrace(System.out);
            // Same placeholder names as generateBarChart, so callers handle both charts alike.
            filename = "public_error_500x300.png";
        }
        return filename;
    }

    /**
     * Renders a flat pie chart without a legend; it returns the generated file name, or the
     * no-data or error placeholder under the same rules as the bar charts.
     */
    public static String generatePieChart(DefaultPieDataset dataset,
                                          String title,
                                          HttpSession session,
                                          PrintWriter pw) {
        String filename = null;
        try {
            if (dataset == null) {
                throw new NoDataException();
            }
            // title + "" turns a null title into the text "null" on the chart.
            JFreeChart chart = ChartFactory.createPieChart( // chart factory
                    title + "", // chart title
                    dataset, // data
                    false, // include legend
                    true,
                    false);
            // createPieChart builds a PiePlot, so this cast holds.
            PiePlot plot = (PiePlot) chart.getPlot();
            // Text the plot draws instead of slices when the dataset has no sections, as with an
            // empty but non-null dataset.
            plot.setNoDataMessage("No data available");
            // Pulls the second section (by its key) 30% of the radius out of the pie; with fewer
            // than two sections nothing is exploded.
            if (dataset.getItemCount() > 1) plot.setExplodePercent(dataset.getKey(1), 0.30D);
            // In the tooltip text, {0} is replaced by the section key.
            plot.setLegendLabelToolTipGenerator(new StandardPieSectionLabelGenerator(
                    "Tooltip for legend item {0}"));
            chart.setBackgroundPaint(Color.white);
            ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());

            filename = ServletUtilities.saveChartAsPNG(chart, 500, 300, info, session);

            pw.flush();
        }
        catch (NoDataException e) {
            // Prints the exception and then a fixed message before falling back to the no-data
            // image.
            System.out.println(e.toString());
            filename = "public_nodata_500x300.png";
            System.out.println("\u6ca1\u6709\u6570\u636e\uff1a");
        }
        catch (Exception e) {
            System.out.println("Exception - " + e.toString());
            e.printStackTrace(System.out);
            filename = "public_error_500x300.png";
        }

        return filename;
    }

    /**
     * Renders a line chart from a category dataset: one line per row key and one point per column
     * key, in column order.
     */
    public static String generateXYChart(DefaultCategoryDataset dataset,
                                         String title,
                                         String xLabel,
                                         String yLabel,
                                         HttpSession session,
                                         PrintWriter pw) {
        String filename = null;
        try {
            if (dataset == null) {
                throw new NoDataException();
            }
            // The final true turns on the URL generator as well as tooltips, which the bar and pie
            // charts leave off.
            JFreeChart chart = ChartFactory.createLineChart(title, xLabel, yLabel, dataset, PlotOrientation.VERTICAL, true, true, true);
            chart.setBackgroundPaint(Color.white);
            CategoryPlot plot = (CategoryPlot) chart.getPlot();
            plot.setBackgroundPaint(Color.white);
            // White range gridlines on the white plot background blend into it.
            plot.setRangeGridlinePaint(Color.white);

            NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
            // Lets the axis pick its tick spacing from a standard set of decimal units.
            rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());

            // createLineChart installs a LineAndShapeRenderer, so this cast holds.
            LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
            // Draws a marker at each data point, outlined and filled with white, so the points
            // appear as hollow shapes on the lines.
            renderer.setShapesVisible(true);
            renderer.setDrawOutlines(true);
            renderer.setUseFillPaint(true);
            renderer.setFillPaint(Color.white);

            ChartRenderingInfo info = new ChartRenderingInfo(new StandardEntityCollection());
            filename = ServletUtilities.saveChartAsPNG(chart, 500, 300, info, session);

            pw.flush();
        }
        catch (NoDataException e) {
            // This no-data path prints only the exception and returns the no-data placeholder.
            System.out.println(e.toString());
            filename = "public_nodata_500x300.png";
        }
        catch (Exception e) {
            System.out.println("Exception - " + e.toString());
            e.printStackTrace(System.out);
            filename = "public_error_500x300.png";
        }

        return filename;
    }


    /**
     * Builds the bar chart dataset from the selected elements of each item.
     *
     * @param items
     * @param message
     * @return
     */
    public static DefaultCategoryDataset createBarDataset(Hashtable items, Hashtable message) {
        // A null items table returns this empty dataset, which still renders as a chart rather
        // than as the no-data placeholder.
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if (items != null) {
            Enumeration itemelement = items.elements();

            // Counts selected elements across all items and is never reset, so every bar gets its
            // own row key: a fixed prefix followed by 1, 2, 3 and so on.
            int currPercent = 0;
            while (itemelement.hasMoreElements()) {
                // Hashtable.elements() follows no insertion order, so which item's elements
                // receive the low row numbers is not defined by how the table was filled.
                ParamTableItem item = (ParamTableItem) itemelement.
                        nextElement();
                ArrayList selectids = new ArrayList();
                Hashtable oneParmagmessage = null;
                // values of the current parameter keyed by element id
                oneParmagmessage = (Hashtable) message.get(
                        item.getParamItem().
                        getOne().getId());
                // An item whose parameter has no entry gets an empty table, so each of its
                // elements becomes a 0 bar instead of being skipped.
                if (oneParmagmessage == null) {
                    oneParmagmessage = new Hashtable();
                }
                selectids = (ArrayList) item.getSelectEntity();
                // Each selected element adds one bar; elements with the same id each add a
                // separate bar carrying the same value.
                for (int i = 0; i < selectids.size(); i++) {
                    currPercent++;
                    // The element's id object is the lookup key, so the inner table must be keyed
                    // by the same Long ids.
                    Object obj = oneParmagmessage.get( ( (IElement) selectids.get(i)).getId());
                    double value = 0;
                    if (obj == null) {
                        value = 0;
                    } else {
                        // Stored values must be Double; any other type throws ClassCastException
                        // out of this method.
                        value = ( (Double) obj).doubleValue();
                    }
                    // All values share the single empty column key, so the chart shows one
                    // category with one bar per row; e.g. three elements with values 4.0, missing
                    // and 7.5 give rows prefix1=4.0, prefix2=0.0 and prefix3=7.5.
                    dataset.addValue(value,
                                     "\u6761\u4ef6"+currPercent,
                                     "");
                }
            }
        }
        return dataset;
    }

    /**
     * Ranks the selected elements of each item by value, descending when orderedby is 1 and
     * ascending otherwise, and adds them as bars in rank order; topn of -1 means no limit, and
     * missing values count as 0.
     */
    public static DefaultCategoryDataset createTopNBarDataset(Hashtable items,
            Hashtable message, int orderedby, int topn) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        if (items != null) {
            Enumeration itemelement = items.elements();

            // Reused for every candidate value read during the scans below.
            double value = 0;
            // Rank counter shared by all items: it numbers the row keys and is what the topn check
            // compares against, so ranks keep rising from one item to the next.
            int percentIndex = 0;
            while (itemelement.hasMoreElements()) {
                ParamTableItem item = (ParamTableItem) itemelement.nextElement();
                ArrayList selectids = new ArrayList();
                Hashtable oneParmagmessage = null;
                // values of the current parameter keyed by element id
                oneParmagmessage = (Hashtable) message.get(item.getParamItem().getOne().
                        getId());
                if (oneParmagmessage == null) {
                    oneParmagmessage = new Hashtable();
                }
                selectids = (ArrayList) item.getSelectEntity();
                // Ids already ranked for this item; the ranking loop ends once every selected
                // element has been added here.
                ArrayList oldIds = new ArrayList();
                // Position that seeds the next scan; it walks the list and wraps back to 0, so
                // every unranked element eventually gets picked.
                int index = 0;
                // repeatedly pick the best remaining element until all are ranked or topn is reached
                while (oldIds.size() != selectids.size()) {
                    // When index reaches the end it is set to -1, and the increment at the bottom
                    // of the loop brings it back to 0.
                    if (index != selectids.size()) {
                        IElement selectEntity = (IElement) selectids.get(index);
                        Long addId = selectEntity.getId();
                        boolean find = false;
                        // Linear check whether this element is already ranked; ids are compared by
                        // their long value, not by object identity.
                        for (int k = 0; k < oldIds.size(); k++) {
                            if ( ( (Long) oldIds.get(k)).longValue() ==
                                selectEntity.getId().longValue()) {
                                find = true;
                                break;
                            }
                        }
                        // An unranked element seeds the scan: its value is the starting best and
                        // its id the default pick.
                        if (!find) {
                            Object obj = oneParmagmessage.get(selectEntity.getId());
                            double topValue = 0;
                            if (obj == null) {
                                topValue = 0;
                            } else {
                                topValue = ( (Double) obj).doubleValue();
                            }
                            // Scans every unranked element for the best value; since the
                            // comparisons use >= and <=, a later element tied with the current
                            // best replaces it.
                            for (int k = 0; k < selectids.size(); k++) {
                                selectEntity = (IElement) selectids.get(k);
                                find = false;
                                for (int h = 0; h < oldIds.size(); h++) {
                                    if ( ( (Long) oldIds.get(h)).longValue() ==
                                        selectEntity.getId().longValue()) {
                                        find = true;
                                        break;
                                    }
                                }
                                if (!find) {
                                    obj = oneParmagmessage.get(selectEntity.getId());
                                    value = 0;
                                    if (obj == null) {
                                        value = 0;
                                    } else {
                                        value = ( (Double) obj).doubleValue();
                                    }
                                    // orderedby 1 keeps the largest value; any other value keeps
                                    // the smallest.
                                    if (orderedby == 1) {
                                        if (value >= topValue) {
                                            topValue = value;
                                            addId = selectEntity.getId();
                                        }
                                    } else {
                                        if (value <= topValue) {
                                            topValue = value;
                                            addId = selectEntity.getId();
                                        }
                                    }
                                }
                            }
                            // E.g. values A=5, B=9, C=2 with orderedby 1: the scan seeded by A
                            // picks B (9), the next seeded by C picks A (5), then after index
                            // wraps C (2) is left, giving rows numbered 1, 2, 3 with 9, 5, 2.
                            percentIndex++;
                            oldIds.add(addId);
                            // Row key is the property text followed by the rank; all bars share
                            // the empty column key.
                            dataset.addValue(
                                    topValue,
                                    FrameCommon.getProperty("multistatic",
                                    "TopNStaticResult.topcloumn") + percentIndex,
                                    "");
                            // The limit is checked after adding, against the running rank counter,
                            // and the break leaves only this item's ranking loop.
                            if (topn != -1) {
                                if (percentIndex >= topn) {
                                    break;
                                }
                            }
                        }
                    } else {
                        index = -1;
                    }
                    index++;
                }
            }
        }
        return dataset;
    }

    /**
     * Builds the line chart dataset for each item over the given time unit.
     *
     * @param items
     * @param message
     * @param timeunit
     * @return
     */
    public static DefaultCategoryDataset CreateXyDataSet(Hashtable items, Hashtable message,
        int timeunit) {
        // Adds one row per item, keyed by the item's parameter text, with columns chosen by
        // timeunit: -1 per selected element; 1, 2 and 3 per year, month or day from the item's
        // start time; 4, 5, 6 and 7 fixed buckets of 7, 24, 12 and 31.
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        Enumeration itemelement = items.elements();
        while (itemelement.hasMoreElements()) {
            ParamTableItem item = (ParamTableItem) itemelement.nextElement();
            Hashtable oneParmagmessage = null;
            // values of the current parameter keyed by element id or period index
            oneParmagmessage = (Hashtable) message.get(item.getParamItem().getOne().
                    getId());
            // Number of periods between the item's start and end times; only cases 1 to 3 use it,
            // the bucket cases have fixed counts.
            int timeUnitCounts = DateTimeUtil.getTimeUnitCounts(item.startTime, item.endTime,
                    timeunit);
            String tempStartTime = item.startTime;
            // The parsed start date seeds the Year, Month and Day counters used in cases 1 to 3.
            Date tempDate = DateTimeUtil.getDate(tempStartTime);
            // An item whose parameter has no values adds nothing, not even zero rows; a timeunit
            // outside -1 and 1 to 7 also adds nothing.
            if (oneParmagmessage != null) {
                switch (timeunit) {
                    // per element
                    case -1:
                        Object obj = null;
                        IElement tempCandi;
                        Double tempd = null;
                        // Selected elements are put in a table by id first, so duplicate ids
                        // collapse to a single column.
                        ArrayList selectids = (ArrayList)item.getSelectEntity();
                        Hashtable selectmessage = new Hashtable();

                        if(selectids != null){
                            for(int k=0;k<selectids.size();k++){
                                IElement t = (IElement)selectids.get(k);
                                selectmessage.put(t.getId(),t);
                            }
                        }
                        if(oneParmagmessage != null && selectmessage != null){
                            // Columns follow the Hashtable key order, not the order of selection.
                            Enumeration tempe = selectmessage.keys();

                            while(tempe.hasMoreElements()){
                                Long temp = (Long)tempe.nextElement();
                                obj = oneParmagmessage.get(temp);
                                tempCandi = (IElement)selectmessage.get(temp);
                                tempd = new Double(0.0);
                                // A missing value, or one that is not a Double, is charted as 0.
                                if(obj != null && obj instanceof Double){
                                    tempd = (Double)obj;
                                }
                                // Column key is the element's display value as text; two elements
                                // with the same display text share one column, and addValue keeps
                                // only the later value.
                                dataset.addValue(tempd.doubleValue(),
                                     item.getParamItem().toString(),
                                    tempCandi.getDisplayValue() + "");
                            }
                        }

                        break;
                    case 1:
                        // Period i reads the value stored under Integer i; the Year object gives
                        // the label and moves one year forward per pass, e.g. three periods
                        // starting in year Y give columns Y, Y+1 and Y+2.
                        Year yearItem = new Year(tempDate);
                        for (int i = 0; i < timeUnitCounts; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    yearItem.getYear() + "");
                            tempStartTime = DateTimeUtil.getNextYear(tempStartTime);
                            yearItem = (Year) yearItem.next();
                        }
                        break;
                    case 2:
                        // Labels are year, dash and month number without zero padding, e.g. Y-9
                        // then Y-10, taken from the Month object advanced each pass.
                        Month item1 = new Month(tempDate);
                        for (int i = 0; i < timeUnitCounts; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    (item1.getYear().getYear() + "-" + item1.getMonth()));
                            tempStartTime = DateTimeUtil.getNextMonth(tempStartTime);
                            item1 = (Month) item1.next();
                        }
                        break;
                    case 3:
                        // Unlike cases 1 and 2, the column here is the start-time string itself,
                        // moved forward one date per pass through DateTimeUtil.
                        Day item2 = new Day(tempDate);
                        for (int i = 0; i < timeUnitCounts; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    (tempStartTime + ""));
                            tempStartTime = DateTimeUtil.getNextDate(tempStartTime);
                            item2 = (Day) item2.next();
                        }
                        break;
                    case 4:
                        // Always seven buckets keyed 0 to 6, labelled from the sun to sat property
                        // keys in that order, whatever the item's time range.
                        for (int i = 0; i < 7; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            String s = "";
                            switch (i) {
                                case 0:
                                    s = FrameCommon.getProperty("all", "sun") + "";
                                    break;
                                case 1:
                                    s = FrameCommon.getProperty("all", "mon") + "";
                                    break;
                                case 2:
                                    s = FrameCommon.getProperty("all", "tue") + "";
                                    break;
                                case 3:
                                    s = FrameCommon.getProperty("all", "wed") + "";
                                    break;
                                case 4:
                                    s = FrameCommon.getProperty("all", "tru") + "";
                                    break;
                                case 5:
                                    s = FrameCommon.getProperty("all", "fri") + "";
                                    break;
                                case 6:
                                    s = FrameCommon.getProperty("all", "sat") + "";
                                    break;
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    s);
                        }
                        break;
                    case 5:
                        // Twenty-four buckets labelled as hours and padded to two digits: i=7
                        // gives 07:00:00, i=13 gives 13:00:00.
                        for (int i = 0; i < 24; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            String myTempValue = (i + "");
                            if (myTempValue.length() == 1) {
                                myTempValue = "0" + i;
                            }
                            myTempValue = myTempValue + ":00:00";
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    myTempValue);
                        }
                        break;
                    case 6:
                        // Twelve buckets keyed 0 to 11, labelled from the month property keys in
                        // order.
                        for (int i = 0; i < 12; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            String s = "";
                            switch (i) {
                                case 0:
                                    s = FrameCommon.getProperty("all", "jan") + "";
                                    break;
                                case 1:
                                    s = FrameCommon.getProperty("all", "fab") + "";
                                    break;
                                case 2:
                                    s = FrameCommon.getProperty("all", "mar") + "";
                                    break;
                                case 3:
                                    s = FrameCommon.getProperty("all", "apr") + "";
                                    break;
                                case 4:
                                    s = FrameCommon.getProperty("all", "may") + "";
                                    break;
                                case 5:
                                    s = FrameCommon.getProperty("all", "jun") + "";
                                    break;
                                case 6:
                                    s = FrameCommon.getProperty("all", "jul") + "";
                                    break;
                                case 7:
                                    s = FrameCommon.getProperty("all", "aug") + "";
                                    break;
                                case 8:
                                    s = FrameCommon.getProperty("all", "sep") + "";
                                    break;
                                case 9:
                                    s = FrameCommon.getProperty("all", "oct") + "";
                                    break;
                                case 10:
                                    s = FrameCommon.getProperty("all", "nov") + "";
                                    break;
                                case 11:
                                    s = FrameCommon.getProperty("all", "dec") + "";
                                    break;
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    s);
                        }
                        break;
                    case 7:
                        // Thirty-one buckets keyed 0 to 30 and labelled from 1: under the cn
                        // platform the number gets a fixed suffix, otherwise i=0 becomes Date1.
                        for (int i = 0; i < 31; i++) {
                            Double temp = new Double(0.0);
                            if (oneParmagmessage.get(new Integer(i)) != null) {
                                temp = (Double) oneParmagmessage.get(new Integer(i));
                            }
                            String s = "";
                            String temp2 = "";
                            if (SystemConst.getProperty("platform").equals("cn")) { //Chinese environment
                                temp2 = (i + 1) + "\u65e5";
                            } else {
                                temp2 = "Date" + (i + 1);
                            }
                            dataset.addValue(
                                    temp.doubleValue(),
                                    item.getParamItem().toString(),
                                    temp2);
                        }
                        break;
                }
            }
        }
        return dataset;
    }

    /**
     * Builds a pie dataset from values keyed by period index.
     *
     * @param message
     * @param timeUnit
     * @return
     */
    public static DefaultPieDataset createTimeStaticPieDataSet(Hashtable message, int timeUnit) {
        // Adds one pie section per period index, reading the Double stored under Integer i; units
        // 4 to 7 get the same labels as the matching buckets in CreateXyDataSet.
        DefaultPieDataset dataset = new DefaultPieDataset();
        // With no data the pie is left empty, and the chart shows its no-data message.
        if (message != null && !message.isEmpty()) {
            // Keys are assumed to run from 0 upward: with keys 0, 1 and 5 the loop reads 0, 1 and
            // 2, so the value under 5 is never read and section 2 gets 0.
            for (int i = 0; i < message.size(); i++) {
                Integer currKey = new Integer(i);
                String s = "";
                if (timeUnit == 6) {
                    switch (i) {
                        case 0:
                            s = FrameCommon.getProperty("all", "jan") + "";
                            break;
                        case 1:
                            s = FrameCommon.getProperty("all", "fab") + "";
                            break;
                        case 2:
                            s = FrameCommon.getProperty("all", "mar") + "";
                            break;
                        case 3:
                            s = FrameCommon.getProperty("all", "apr") + "";
                            break;
                        case 4:
                            s = FrameCommon.getProperty("all", "may") + "";
                            break;
                        case 5:
                            s = FrameCommon.getProperty("all", "jun") + "";
                            break;
                        case 6:
                            s = FrameCommon.getProperty("all", "jul") + "";
                            break;
                        case 7:
                            s = FrameCommon.getProperty("all", "aug") + "";
                            break;
                        case 8:
                            s = FrameCommon.getProperty("all", "sep") + "";
                            break;
                        case 9:
                            s = FrameCommon.getProperty("all", "oct") + "";
                            break;
                        case 10:
                            s = FrameCommon.getProperty("all", "nov") + "";
                            break;
                        case 11:
                            s = FrameCommon.getProperty("all", "dec") + "";
                            break;
                    }
                } else if (timeUnit == 4) {
                    switch (i) {
                        case 0:
                            s = FrameCommon.getProperty("all", "sun") + "";
                            break;
                        case 1:
                            s = FrameCommon.getProperty("all", "mon") + "";
                            break;
                        case 2:
                            s = FrameCommon.getProperty("all", "tue") + "";
                            break;
                        case 3:
                            s = FrameCommon.getProperty("all", "wed") + "";
                            break;
                        case 4:
                            s = FrameCommon.getProperty("all", "tru") + "";
                            break;
                        case 5:
                            s = FrameCommon.getProperty("all", "fri") + "";
                            break;
                        case 6:
                            s = FrameCommon.getProperty("all", "sat") + "";
                            break;
                    }
                } else if (timeUnit == 7) {
                    if (SystemConst.getProperty("platform").equals("cn")) { //Chinese environment
                        s = (i + 1) + "\u65e5";
                    } else {
                        s = "Date" + (i + 1);
                    }
                } else if (timeUnit == 5) {
                    String myTempValue = i + "";
                    if (myTempValue.length() == 1) {
                        myTempValue = "0" + i;
                    }
                    myTempValue = myTempValue + ":00:00";
                    s = myTempValue;
                }
                Double temp = new Double(0.0);
                if (message.get(currKey) != null) {
                    // Stored values must be Double; another type throws ClassCastException.
                    temp = (Double) message.get(currKey);
                }
                // setValue with a key already present replaces its value, so equal labels, such as
                // the empty label left for any unit other than 4 to 7, end as one section holding
                // the last value written.
                dataset.setValue(s + "", temp);
            }
        }
        return dataset;
    }

    /**
     * Builds a pie dataset for one parameter item, either per selected element
     * or per period of the item's time range.
     *
     * @param selectParItem
     * @param message
     * @param timeUnit
     * @return
     */

    public static DefaultPieDataset createPieDataSet(ParamTableItem selectParItem, Hashtable message,
            int timeUnit) {
        // With timeUnit -1 the message maps element ids to values, and each selected element
        // becomes a section named by its display value; otherwise the message maps period index i
        // to a value, and section i is named for the period reached by stepping from the item's
        // start time.
        DefaultPieDataset dataset = new DefaultPieDataset();
        String startTime = "";
        Object obj = null;
        // An empty or null message leaves the pie empty; selectParItem is not read on that path.
        if (message != null && !message.isEmpty()) {
            // startTime is the cursor of the time-based branch: each pass parses it for the label
            // and then moves it on.
            startTime = selectParItem.startTime;
            String endTime = "";
            // Runs once per message entry; in the -1 branch each pass rebuilds the same sections,
            // and since setValue replaces existing keys the result is the same as from a single
            // pass.
            for (int i = 0; i < message.size(); i++) {
                Integer temp = new Integer(i);
                if (timeUnit == -1) { // per element
                    ParamTableItem item = selectParItem;
                    ArrayList selectids = new ArrayList();
                    Hashtable oneParmagmessage = message;
                    selectids = (ArrayList) item.getSelectEntity();
                    Hashtable selectmessage = new Hashtable();
                    // Duplicate ids collapse to one section because this table is keyed by id.
                    if (selectids != null) {
                        for (int k = 0; k < selectids.size(); k++) {
                            IElement element = (IElement) selectids.get(k);
                            selectmessage.put(element.getId(), element);
                        }
                    }
                    if (message != null && selectmessage != null) {
                        Enumeration tempe = selectmessage.keys();
                        while (tempe.hasMoreElements()) {
                            Long t = (Long) tempe.nextElement();
                            obj = oneParmagmessage.get(t);
                            IElement tempCandi = (IElement) selectmessage.get(t);
                            Double tempd = new Double(0.0);
                            // Unlike in CreateXyDataSet, a value that is not a Double throws
                            // ClassCastException here instead of becoming 0.
                            if (obj != null) {
                                tempd = (Double) obj;
                            }
                            dataset.setValue(tempCandi.getDisplayValue(), tempd.doubleValue());
                        }
                    }
                } else {
                    String tTime = "";
                    // The label for pass i comes from the cursor as it stands at the top of that
                    // pass.
                    Date tempDate = DateTimeUtil.getDate(startTime);
                    if (timeUnit == 1) {
                        Year yearItem = new Year(tempDate);
                        String tempYear = yearItem.getYear() + "";
                        if (SystemConst.getProperty("platform").equals("cn")) { //Chinese environment
                            // Under the cn platform the year gets a fixed suffix; elsewhere it is
                            // the bare year number.
                            tTime = tempYear + "\u5e74";
                        } else {
                            tTime = tempYear + "";
                        }
                        if (i == 0) {
                            startTime = selectParItem.getStartTime();
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);
                        } else if (i == message.size() - 1) {
                            startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                            endTime = selectParItem.getEndTime();
                        } else {
                            startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                            endTime = DateTimeUtil.getLastDayOfYear(startTime);
                        }
                    } else if (timeUnit == 2) {
                        Month monthItem = new Month(tempDate);
                        if (SystemConst.getProperty("platform").equals("cn")) { //Chinese environment
                            // Month labels follow the same platform rule; outside cn they read
                            // year, dash and month without padding, e.g. Y-3.
                            tTime = monthItem.getYearValue() + "\u5e74" + monthItem.getMonth() + "\u6708";
                        } else {
                            tTime = monthItem.getYearValue() + "-" + monthItem.getMonth();
                        }
                        if (i == 0) {
                            startTime = selectParItem.getStartTime();
                            endTime = DateTimeUtil.getLastDayOfMonth(startTime);
                        } else if (i == message.size() - 1) {
                            endTime = DateTimeUtil.getLastDayOfMonth(startTime);
                            endTime = selectParItem.getEndTime();
                        } else {
                            startTime = DateTimeUtil.getFirstDayOfMonth(startTime);
                            endTime = DateTimeUtil.getLastDayOfMonth(startTime);
                        }
                    } else if (timeUnit == 3) { //Day
                        // Day sections are named by the cursor string itself.
                        tTime = startTime;
                    } else {
                        // Any other unit labels the section with the cursor's year, and the cursor
                        // is moved only through the first-day-of-year and last-day-of-year
                        // helpers, never by a next-period step.
                        startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                        endTime = DateTimeUtil.getLastDayOfYear(startTime);
                        Year yearItem = new Year(tempDate);
                        String tempYear = yearItem.getYear() + "";
                        if (SystemConst.getProperty("platform").equals("cn")) { //Chinese environment
                            tTime = tempYear + "\u5e74";
                        } else {
                            tTime = tempYear + "";
                        }
                    }
                    // Value for period i sits under Integer i; a missing one becomes 0.
                    obj = message.get(temp);
                    Double tempd = new Double(0.0);
                    if (obj != null) {
                        tempd = (Double) obj;
                    }
                    dataset.setValue(tTime, tempd.doubleValue());
                    // Moves the cursor on by one period, so the next pass gets the next year,
                    // month or date label; without this, passes would share a label and overwrite
                    // one section.
                    if (timeUnit == 1) {
                        startTime = DateTimeUtil.getFirstDayOfNextYear(startTime);
                        endTime = DateTimeUtil.getLastDayOfNextYear(startTime);
                    } else if (timeUnit == 2) {
                        startTime = DateTimeUtil.getFirstDayOfNextMonth(startTime);
                        endTime = DateTimeUtil.getLastDayOfNextMonth(startTime);
                    } else if (timeUnit == 3) { //Day
                        startTime = DateTimeUtil.getNextDate(startTime);
                        endTime = startTime;
                    } else {
                        startTime = DateTimeUtil.getFirstDayOfYear(startTime);
                        endTime = DateTimeUtil.getLastDayOfYear(startTime);
                    }
                }
            }
        }
        return dataset;
    }

    /**
     * Demo run: builds a small bar dataset and a pie dataset of five equal values, renders only
     * the pie with no session, and prints the returned name, either a generated file name or a
     * placeholder.
     */
    public static void main(String[] args) {
        try {
            // Wraps standard output; generatePieChart only flushes it.
            PrintWriter pw = new PrintWriter(System.out);

            DefaultCategoryDataset dataset = new DefaultCategoryDataset();
            dataset.addValue(232, "\u6761\u4ef61", "1");
            dataset.addValue(331, "\u6761\u4ef62", "1");
            dataset.addValue(431, "\u6761\u4ef63", "1");
            dataset.addValue(272, "\u6761\u4ef64", "1");
            dataset.addValue(222, "\u6761\u4ef65", "1");
            dataset.addValue(202, "\u6761\u4ef66", "1");
            DefaultPieDataset dataset1 = new DefaultPieDataset();
            // Five equal values, so each section takes a fifth of the pie, and the second key,
            // "2", is the one pulled out.
            dataset1.setValue("1", 3);
            dataset1.setValue("2", 3);
            dataset1.setValue("3", 3);
            dataset1.setValue("4", 3);
            dataset1.setValue("5", 3);

            String filename = generatePieChart(dataset1, "demo", null, pw);
            System.out.println("filename - " + filename);
        }
        catch (Exception e) {
            System.out.println("Exception - " + e.toString());
            e.printStackTrace();
        }
    }
}
