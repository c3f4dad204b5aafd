package com.melvitro.plaf;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.ViewportUI;

/**
 * ComponentUI for JViewport.
 *
 */
public class TianiViewportUI extends ViewportUI
{
    /**
     * One painter serves every viewport. Brightness, contrast and light focus are fixed here once;
     * only the gradient flag is set per paint.
     */
    static MetalPainter  painter = new MetalPainter();
   
    boolean isMetal = true;
    
    static {
        painter.setBrightness(0.8f);
        painter.setContrast(0.6f);
        painter.setLightFocus(1f);
        painter.init();
    }
    
    public void setMetal(boolean b)
    { 
        isMetal = b;
    } 
    
    /**
     * A new instance per viewport, so setMetal affects only the viewport it is called on.
     */
    public static ComponentUI createUI(JComponent c)
    {
        
        return new TianiViewportUI();
    }

    /**
     * Installs the UI for the component.
     * 
     * @param c the component for which this UI is installed
     */
    @Override
    public void installUI(JComponent c)
    {
        super.installUI(c);
        installDefaults(c);
    }

    /**
     * Uninstalls the UI of the component.
     * 
     * @param c the component from which to uninstall the UI
     */
    @Override
    public void uninstallUI(JComponent c)
    {
        super.uninstallUI(c);
    }

    /**
     * Installs the defaults on the component.
     * 
     * @param c the component on which to install the defaults
     */
    protected void installDefaults(JComponent c)
    {
        TianiLookAndFeel.installColorsAndFont(c, "Viewport.background",
                "Viewport.foreground", "Viewport.font");
        TianiLookAndFeel.installProperty(c, "opaque", Boolean.TRUE);
    }

    /**
     * Uninstalls the default properties that were installed into the component.
     * 
     * @param c the component from which to uninstall the defaults
     */
    protected void uninstallDefaults(JComponent c)
    {
         
        
        
    }

    /**
     * Paints the viewport background with the metal painter when the viewport
     * is opaque, metal painting is enabled and the view component is not
     * opaque; otherwise delegates to the superclass.
     * 
     * @param g the <code>Graphics</code> context to paint with
     * @param c the component to paint
     */
    @Override
    public void paint(Graphics g, JComponent c)
    {
        boolean useMetal = isMetal
                && c.isOpaque() 
                && TianiLookAndFeel.isMetalPainted()
                && TianiLookAndFeel.isViewportMetalPainted();
        // An opaque JComponent view paints its own background, so metal painting is skipped. A
        // view that is not a JComponent never turns it off.
        if(c.getComponentCount()> 0 && c.getComponent(0) instanceof JComponent)
        {
            JComponent jc = (JComponent) c.getComponent(0);
            if(jc.isOpaque())
                useMetal = false;
        }
        if(useMetal)
        {
            // The painter fills the whole component from the origin, not just the clip.
            int w = c.getWidth();
            int h = c.getHeight();
            // This is set on every paint because the painter is shared and the global flag can
            // change between paints.
            painter.setGradientEnabled(TianiLookAndFeel.isViewportMetalGradientPainted());
            painter.paint(g, 0, 0, w, h); 
        }
        else    
            super.paint(g, c);
    }

}
