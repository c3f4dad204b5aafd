/*
 * Paints a JProgressBar with two shared skins. A back skin draws the frame and background over the
 * whole bar. A front skin is filled with a red colour, or a paler one when the bar is disabled,
 * over the progress part inside the back skin's border insets. Determinate painting fills
 * amountFull pixels from the leading edge, and indeterminate painting fills the animated box that
 * BasicProgressBarUI tracks. The skins and colours are static, so the fill colour is set again on
 * every paint before drawing.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class TianiProgressBarUI extends BasicProgressBarUI {

	static Skin skinBack;
	static Skin skinFront;
	static Color colorFill;
	static Color colorFillDisabled;
	
	private Rectangle innards;
	private Rectangle box;

	static {
		skinBack = SkinFactory.getSkin("progress_back");
		skinFront = SkinFactory.getSkin("progress_front");
		colorFill = new Color(198,0,0);
		colorFillDisabled = new Color(198,126,126);
	}
	
    public TianiProgressBarUI() {
    }

    /**
     * Besides creating the UI, gives the bar an empty border with the back skin's insets, so the
     * bar's own insets match the frame that drawBorder paints.
     */
    public static ComponentUI createUI( JComponent c ) {
    	((JProgressBar) c).setBorder(new EmptyBorder(skinBack.getBorderInsets()));

        return new TianiProgressBarUI();
    }
 
    /** 
     * gets called in determinate state
     */

    public void paintDeterminate( Graphics g, JComponent c ) {
        // Nothing at all is drawn when the target is not a Graphics2D.
        if ( !(g instanceof Graphics2D) ) {
            return;
        }
        
        // draw border and background
       skinBack.drawBorder(g, c.isEnabled() ? 0 : 1, 0, 0, c.getWidth(), c.getHeight());

        // calculate drawing rectangle
        Insets insets = skinBack.getBorderInsets();
        // Inner area: a 120x20 bar with insets of 2 on every side gives a fill rectangle of
        // 116x16.
        int barRectWidth = progressBar.getWidth() - (insets.left + insets.right);
        int barRectHeight = progressBar.getHeight() - (insets.top + insets.bottom);
        
        // getAmountFull from BasicProgressBarUI turns the percent complete into pixels; for a
        // horizontal bar 116 wide at 50% it gives 58.
        int amountFull = getAmountFull(insets, barRectWidth, barRectHeight);

        boolean isLeftToRight = TianiUtils.isLeftToRight(c);
        
        int startX = insets.left;
        int startY = insets.top;
        int endX = insets.left + barRectWidth - 1;
        int endY = insets.top + barRectHeight - 1;
        
        // draw front
        skinFront.setFillColor((c.isEnabled()) ? colorFill : colorFillDisabled); 
        // At zero progress no front is drawn at all.
        if (amountFull > 0) {
            if (isLeftToRight) {
                // Left to right fills from startX: with insets.left 2 and amountFull 58, x2 is 59
                // and w is 58, covering x 2 to 59.
                int x2 = startX + amountFull - 1;
                int w = (x2 - startX + 1);
                skinFront.drawFilled(g, c.isEnabled() ? 0 : 1, startX, startY, w, (endY-startY+1));
            } 
            else {
                // Right to left anchors the fill at endX: with barRectWidth 116, endX is 117 and
                // x2 is 60, so w is again 58 and covers x 60 to 117.
                int x2 = endX - amountFull + 1;
                int w = (endX - x2 + 1);
                skinFront.drawFilled(g, c.isEnabled() ? 0 : 1, x2, startY, w, (endY-startY+1));
            }
        }

        // The string is painted after the fill so it appears on top of it.
        if (progressBar.isStringPainted()) {
            paintString(g, startX, startY, barRectWidth, barRectHeight, amountFull, insets);
        }
    }

    public void paintIndeterminate(Graphics g, JComponent c) {
    	
        // Unlike the determinate path, this also paints nothing when the bar's border painting is
        // off.
        if (!progressBar.isBorderPainted() || !(g instanceof Graphics2D)) {
            return;
        }

       // draw border and background
       skinBack.drawBorder(g, c.isEnabled() ? 0 : 1, 0, 0, c.getWidth(), c.getHeight());

        // calculate drawing rectangle
        Insets insets = skinBack.getBorderInsets();
        int barRectWidth = progressBar.getWidth() - (insets.left + insets.right);
        int barRectHeight = progressBar.getHeight() - (insets.top + insets.bottom);
        
        int amountFull = getAmountFull(insets, barRectWidth, barRectHeight);

        boolean isLeftToRight = TianiUtils.isLeftToRight(c);
        
        // This local hides the field of the same name. It holds the current place of the animated
        // box; only its x and width are used.
        Rectangle box = getBox(null);

        int startX = insets.left;
        int startY = insets.top;
        int endX = insets.left + barRectWidth - 1;
        int endY = insets.top + barRectHeight - 1;

        // draw front
        skinFront.setFillColor((c.isEnabled()) ? colorFill : colorFillDisabled); 
        // The height always spans the whole inner area from startY, whatever height the box has.
        skinFront.drawFilled(g, c.isEnabled() ? 0 : 1, box.x, startY, box.width, (endY-startY+1));

        if (progressBar.isStringPainted()) {
            // amountFull is used here only to position the string.
            paintString(g, startX, startY, barRectWidth, barRectHeight, amountFull, insets);
        }
    }
}
