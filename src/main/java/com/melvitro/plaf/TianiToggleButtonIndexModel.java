/*
 * Picks which of five skin images, indexes 0 to 4, a toggle button should show. Both overloads
 * apply the same rules: one reads an AbstractButton's model, and the other takes the four flags
 * directly. A disabled button gets 3, or 4 when it is selected.
 */
package com.melvitro.plaf;

import javax.swing.AbstractButton;

public class TianiToggleButtonIndexModel {
    public static int getIndex(final AbstractButton b) {
        int imgIndex = 3;
        if (b.getModel().isSelected()) imgIndex = 4;
        
        // When the button is enabled these checks override the disabled defaults, with selected
        // winning over pressed and pressed over rollover; for example, enabled, unselected,
        // pressed and rolled over gives 2.
        if (b.isEnabled()) {
            if (b.getModel().isSelected()) {
                imgIndex = 2;
            } else if (b.getModel().isPressed()) {
                imgIndex = 2;
            } else if (b.getModel().isRollover()) {
                imgIndex = 1;
            } else {
                imgIndex = 0;
            }
        }
        return imgIndex;
    
    }
    
    public static int getIndex(final boolean isEnabled,final boolean isRollover,final boolean isPressed,final boolean isSelected) {
        int imgIndex = 3;
        if (isSelected) imgIndex = 4;
        
        if (isEnabled) {
            if (isSelected) {
                imgIndex = 2;
            } else if (isPressed) {
                imgIndex = 2;
            } else if (isRollover) {
                imgIndex = 1;
            } else {
                imgIndex = 0;
            }
        }
        return imgIndex;
    
    }
    
    
    
}
