/*
 * Renders topology vertices much like the jgraph VertexRenderer, then replaces the border.
 * Selected vertices get a red line border and all others a one-pixel empty border. The border is
 * set after the attributes are installed or cleared, so it overrides any border the view
 * attributes supply.
 */
package com.pelromex.mcwill.ems.guiclient.resource.topology;

import java.awt.Color;
import java.awt.Component;

import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.jgraph.JGraph;
import org.jgraph.graph.CellView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.VertexRenderer;
import org.jgraph.graph.VertexView;

public class ResourceVertexRenderer extends VertexRenderer{

	  /**
	   * Marked transient, so the cached graph is not serialized with the renderer.
	   */
	  private transient JGraph graph;

	  public Component getRendererComponent(JGraph graph, CellView view, boolean sel, boolean focus, boolean preview) {
		    this.graph = graph;
		    this.isDoubleBuffered = graph.isDoubleBuffered();
		    if (view instanceof VertexView) {
		      this.view = (VertexView)view;
		      setComponentOrientation(graph.getComponentOrientation());
		      // While this cell is being edited in place, its label is cleared so that it does not
		      // show under the editor.
		      if (graph.getEditingCell() != view.getCell()) {
		        String strValue = graph.convertValueToString(view);
		        if (strValue != null)
		        	 setText(strValue.toString());
		        else
		        	setText(null);
		      }
		      else
		        setText(null);
		      this.graph = graph;
		      this.hasFocus = focus;
		      this.childrenSelected = graph.getSelectionModel().isChildrenSelected(view.getCell());
		      this.selected = sel;
		      this.preview = preview;
		      // Only leaf views and opaque views get their attributes installed. Group views are
		      // cleared and made transparent, although they still receive the selection border set
		      // below.
		      if ((this.view.isLeaf()) || (GraphConstants.isOpaque(view.getAllAttributes())))
		        installAttributes(view);
		      else {
		        setText(null);
		        setBorder(null);
		        setOpaque(false);
		        setGradientColor(null);
		        setIcon(null);
		      }
			if (this.selected)
				setBorder(new LineBorder(Color.RED));
			else
				setBorder(new EmptyBorder(1,1,1,1));
		      return this;
		    }
		    // Any view that is not a VertexView gets no renderer component.
		    return null;
		  }
}
