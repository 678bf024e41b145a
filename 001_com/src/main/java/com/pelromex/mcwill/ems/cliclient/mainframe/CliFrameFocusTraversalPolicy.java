/*
 * Focus policy that answers every query with the single component given to its constructor. The
 * frame uses it so that the first, last and default focus targets are all the command field, and
 * traversal never reaches another component.
 */
package com.pelromex.mcwill.ems.cliclient.mainframe;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

public class CliFrameFocusTraversalPolicy extends FocusTraversalPolicy
{
    /**
     * 默认的控件（焦点所在）
     */
    private Component defaultComponent;
    
    public CliFrameFocusTraversalPolicy(Component componet)
    {
        this.defaultComponent=componet;
    }
    
    @Override
    public Component getDefaultComponent(Container container)
    {
        return defaultComponent;
    }

    @Override
    public Component getFirstComponent(Container container)
    {
        return defaultComponent;
    }

    @Override
    public Component getLastComponent(Container container)
    {
        return defaultComponent;
    }

    /**
     * Tab and Shift-Tab from any component lead back here, so traversal keys cannot move focus off
     * the field.
     */
    @Override
    public Component getComponentAfter(Container container, Component component)
    {
        return defaultComponent;
    }

    @Override
    public Component getComponentBefore(Container container, Component component)
    {
        return defaultComponent;
    }

}
