/*
 * Look-and-feel delegate for JToggleButton that paints a state-dependent skin under the normal
 * button painting. createUI hands every toggle button the same instance, so the three colors and
 * the loaded flag are shared by all of them. installDefaults reads the colors from UIManager once,
 * uninstallDefaults clears the flag, and the getters pass the colors to the superclass. A property
 * listener keeps each installed button non-opaque, and paint chooses the skin frame through
 * TianiToggleButtonIndexModel before the superclass paints the rest.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;

public class TianiToggleButtonUI extends TianiButtonUI {
    
    /**
     * This single delegate is returned for every toggle button, so its fields are not per-button
     * state.
     */
    private final static TianiToggleButtonUI tianiToggleButtonUI = new TianiToggleButtonUI();
    
    protected Color focusColor;
    

    protected Color selectColor;

    protected Color disabledTextColor;
    
    private boolean defaults_initialized = false;

    public static ComponentUI createUI(final JComponent c) {
        // The cast throws ClassCastException for any component that is not a JToggleButton.
        JToggleButton b=(JToggleButton)c;
        b.setRolloverEnabled(true);
        c.setOpaque(false);

        return tianiToggleButtonUI;
    }

    /**
     * While this UI is installed, any later setOpaque(true) is reverted at once, so the area around
     * the skin stays see-through.
     */
    private final static PropertyChangeListener opaqueListener = new PropertyChangeListener() {
        @Override
        public void propertyChange(final PropertyChangeEvent evt) {
            ((JComponent) evt.getSource()).setOpaque(false);
        }
    };

    @Override
    protected void installListeners(final AbstractButton b) {
        super.installListeners(b);
        b.addPropertyChangeListener("opaque", opaqueListener);
    }

    @Override
    protected void uninstallListeners(final AbstractButton b) {
        super.uninstallListeners(b);
        b.removePropertyChangeListener("opaque", opaqueListener);
    }

    @Override
    public void installDefaults(final AbstractButton b) {
        super.installDefaults(b);
        // Colors are read only on the first install after a reset, so buttons installed later
        // reuse the values already loaded.
        if(!defaults_initialized) {
            focusColor = UIManager.getColor(getPropertyPrefix() + "focus");

            selectColor = UIManager.getColor(getPropertyPrefix() + "select");
            
            disabledTextColor = UIManager.getColor(getPropertyPrefix() + "disabledText");
            
            defaults_initialized = true;
        }
    }

    @Override
    public void uninstallDefaults(final AbstractButton b) {
        super.uninstallDefaults(b);
        // Clearing the flag makes the next installDefaults, on any button, read all three colors
        // from UIManager again.
        defaults_initialized = false;
    }
    
    public TianiToggleButtonUI() {
    }
    
    @Override
	protected Color getSelectColor() {
		return selectColor;
	}
    
    @Override
	protected Color getDisabledTextColor() {
		return disabledTextColor;
	}
    
    @Override
	protected Color getFocusColor() {
		return focusColor;
	}
    
    @Override
	protected void paintButtonPressed(Graphics g, AbstractButton b) {
        // intentionally empty: the selected state is already shown by the toggle skin
    }
    
    /**
     * Draws the toggle skin for the current button state, then the button content.
     */
    @Override
    public void paint(Graphics g,JComponent c) {
        int imgIndex = TianiToggleButtonIndexModel.getIndex((AbstractButton)c);
        

        // The skin is drawn at full component size first, so that whatever the superclass paints
        // lands on top of it.
        skinToggle.draw(g, imgIndex, 0, 0, c.getWidth(), c.getHeight());
        

        super.paint(g, c);

        
                
    }
    
    
}
