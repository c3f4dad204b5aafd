/*
 * Checks that the scroll bar, spinner and combo box UIs use Tiani arrow buttons, that those
 * buttons point the right way, and that the idle, rollover and pressed states each paint
 * differently. The look and feel is installed once before any component is created, so each new
 * component gets its Tiani UI.
 */
package com.melvitro.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollBar;
import javax.swing.JSpinner;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalComboBoxButton;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArrowButtonsTest {

	@BeforeClass
	public static void install() throws Exception {
		UIManager.setLookAndFeel("com.melvitro.plaf.TianiLookAndFeel");
	}

	/**
	 * Looks only at direct children and keeps those of the given type, in container order.
	 */
	static <T> List<T> children(Component parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component c : ((java.awt.Container) parent).getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
		}
		return found;
	}

	/** An idle arrow, then one rolled over and one pressed, each paint another frame. */
	static void assertStatesPaintApart(AbstractButton b, int w, int h) {
		BufferedImage idle = Images.paint(b, w, h);
		b.getModel().setRollover(true);
		BufferedImage rollover = Images.paint(b, w, h);
		// Armed and pressed are set together, because a button model counts as pressed for
		// painting only while armed.
		b.getModel().setArmed(true);
		b.getModel().setPressed(true);
		BufferedImage pressed = Images.paint(b, w, h);
		// The model is reset to idle, so a button is left as it was found.
		b.getModel().setPressed(false);
		b.getModel().setArmed(false);
		b.getModel().setRollover(false);
		assertFalse(Images.same(idle, rollover));
		assertFalse(Images.same(idle, pressed));
		assertFalse(Images.same(rollover, pressed));
	}

	@Test
	public void scrollBarsHaveTianiScrollButtonsFacingTheirWays() {
		int[][] directions = { { SwingConstants.NORTH, SwingConstants.SOUTH },
				{ SwingConstants.WEST, SwingConstants.EAST } };
		JScrollBar[] bars = { new JScrollBar(JScrollBar.VERTICAL), new JScrollBar(JScrollBar.HORIZONTAL) };
		for (int i = 0; i < bars.length; i++) {
			List<TianiScrollButton> buttons = children(bars[i], TianiScrollButton.class);
			assertEquals(2, buttons.size());
			// Index 1 holds the decrease button (north or west), and index 0 the increase button,
			// because that is the order in which the scroll bar adds them.
			assertEquals(directions[i][0], buttons.get(1).getDirection());
			assertEquals(directions[i][1], buttons.get(0).getDirection());
			assertStatesPaintApart(buttons.get(0), 15, 19);
		}
	}

	@Test
	public void scrollButtonIsLongerAlongItsAxis() {
		// The button is as wide as the bar width passed in (15) and 19 long along its axis,
		// whatever the free-standing flag.
		assertEquals(new Dimension(15, 19), new TianiScrollButton(SwingConstants.NORTH, 15, false).getPreferredSize());
		assertEquals(new Dimension(15, 19), new TianiScrollButton(SwingConstants.SOUTH, 15, true).getPreferredSize());
		assertEquals(new Dimension(19, 15), new TianiScrollButton(SwingConstants.EAST, 15, false).getPreferredSize());
		assertEquals(new Dimension(19, 15), new TianiScrollButton(SwingConstants.WEST, 15, true).getPreferredSize());
	}

	@Test
	public void spinnerArrowsAreSkinnedAndStep() {
		JSpinner spinner = new JSpinner();
		List<JButton> buttons = children(spinner, JButton.class);
		assertEquals(2, buttons.size());
		for (JButton b : buttons) {
			assertTrue(b.getUI() instanceof TianiSpinnerButtonUI);
			assertTrue(b.getInheritsPopupMenu());
			assertStatesPaintApart(b, 16, 10);
		}
		// Children order is not relied on; the next arrow is chosen by its name.
		JButton next = buttons.get(0).getName().equals("Spinner.nextButton") ? buttons.get(0) : buttons.get(1);
		next.doClick();
		// A default JSpinner starts at 0 with step 1, so one click gives 1.
		assertEquals(1, spinner.getValue());
		// a tree update keeps the skinned arrows
		javax.swing.SwingUtilities.updateComponentTreeUI(spinner);
		assertTrue(children(spinner, JButton.class).get(0).getUI() instanceof TianiSpinnerButtonUI);
	}

	@Test
	public void comboBoxArrowPaintsTheTianiIcon() {
		JComboBox combo = new JComboBox(new String[] { "One" });
		MetalComboBoxButton arrow = children(combo, MetalComboBoxButton.class).get(0);
		assertTrue(arrow.getComboIcon() instanceof TianiComboBoxIcon);
		// 20x20 gives the Metal combo button room to paint its icon.
		assertStatesPaintApart(arrow, 20, 20);
	}
}
