/*
 * Checks the Tiani look and feel by rendering real Swing components and testing the pixels. The
 * look and feel is installed once for the whole class. Each test paints components into images
 * through Images, then asserts on sampled colours or on how many distinct colours appear. Global
 * switches such as metal painting and text antialiasing live in TianiLookAndFeel as shared static
 * state. So each test's settings are stored into a LookAndFeelSettings before it runs and applied
 * back after it, which keeps a flipped switch from leaking into the next test whatever the run
 * order.
 */
package com.melvitro.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.Locale;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TianiLookAndFeelTest {

	/**
	 * JUnit builds a new instance for every test, so save and restore always work on the same
	 * holder for one test.
	 */
	LookAndFeelSettings saved = new LookAndFeelSettings();

	@BeforeClass
	public static void install() throws Exception {
		// Installed by class name before any component is created, so every component made in the
		// tests takes its UI delegate from Tiani.
		UIManager.setLookAndFeel("com.melvitro.plaf.TianiLookAndFeel");
	}

	@Before
	public void save() {
		TianiLookAndFeel.storeSettings(saved);
	}

	@After
	public void restore() {
		// An @After method runs even when the test's assertions fail, so the settings come back in
		// every case.
		TianiLookAndFeel.applySettings(saved);
	}

	@Test
	public void eachComponentGetsItsTianiUI() {
		Object[][] expected = {
				{ new JPanel(), TianiPanelUI.class },
				{ new JViewport(), TianiViewportUI.class },
				{ new JTextField(), TianiTextFieldUI.class },
				{ new JPasswordField(), TianiPasswordFieldUI.class },
				{ new JTextArea(), TianiTextAreaUI.class },
				{ new JTextPane(), TianiTextPaneUI.class },
				{ new JEditorPane(), TianiEditorPaneUI.class },
				{ new JProgressBar(), TianiProgressBarUI.class },
				{ new JToggleButton(), TianiToggleButtonUI.class },
				{ new JMenu(), TianiMenuUI.class },
				{ new JCheckBoxMenuItem(), TianiCheckBoxMenuItemUI.class },
				{ new JRadioButtonMenuItem(), TianiRadioButtonMenuItemUI.class },
				{ new JPopupMenu.Separator(), TianiPopupMenuSeparatorUI.class },
				{ new JScrollBar(), TianiScrollBarUI.class },
				{ new JSpinner(), TianiSpinnerUI.class },
				{ new JComboBox(), TianiComboBoxUI.class } };
		for (Object[] e : expected) {
			// Compares exact classes rather than using instanceof, so a subclass delegate or a
			// fallback to another delegate fails the test.
			assertEquals(e[1], UIManager.getUI((JComponent) e[0]).getClass());
		}
		assertEquals("Tiani", UIManager.getLookAndFeel().getID());
		assertFalse(new JMenu().isBorderPainted());
	}

	@Test
	public void opaquePanelIsStreakedMetalUntilTurnedOff() {
		JPanel panel = new JPanel();
		panel.setBackground(Color.red);
		BufferedImage img = Images.paint(panel, 300, 40);
		// More than ten distinct colours means a textured fill rather than a flat one. The red
		// background must not show through anywhere.
		assertTrue(Images.colors(img).size() > 10);
		assertFalse(Images.colors(img).contains(Color.red.getRGB()));

		TianiLookAndFeel.setMetalPainted(false);
		// With metal turned off globally, the panel paints only its background, which is one
		// colour.
		assertEquals(1, Images.colors(Images.paint(panel, 300, 40)).size());

		TianiLookAndFeel.setMetalPainted(true);
		((TianiPanelUI) panel.getUI()).setMetal(false);
		img = Images.paint(panel, 300, 40);
		assertEquals(1, Images.colors(img).size());
		assertEquals(Color.red, Images.at(img, 10, 10));
	}

	@Test
	public void viewportIsMetalBehindATransparentView() {
		JLabel view = new JLabel();
		JScrollPane pane = new JScrollPane(view);
		JViewport viewport = pane.getViewport();
		// A fresh JLabel is not opaque, so the viewport paints the textured metal behind it. Once
		// the view is opaque, only one colour is expected.
		assertTrue(Images.colors(Images.paint(viewport, 300, 40)).size() > 10);

		view.setOpaque(true);
		assertEquals(1, Images.colors(Images.paint(viewport, 300, 40)).size());

		view.setOpaque(false);
		TianiLookAndFeel.setViewportMetalPainted(false);
		// The viewport switch alone is enough to turn the texture off, even behind a transparent
		// view.
		assertEquals(1, Images.colors(Images.paint(viewport, 300, 40)).size());
	}

	@Test
	public void textFieldsFillTheirSkin() {
		Color inside = new Color(238, 238, 238);
		JTextField field = new JTextField();
		JPasswordField password = new JPasswordField();
		for (JTextField f : new JTextField[] { field, password }) {
			BufferedImage img = Images.paint(f, 100, 24);
			// The centre at (50,12) shows the inner grey. The top row (y=0) must differ from it,
			// which shows the skin draws a frame around the text area.
			assertEquals(inside, Images.at(img, 50, 12));
			assertNotEquals(inside, Images.at(img, 50, 0));
		}

		Color enabledFrame = Images.at(Images.paint(field, 100, 24), 50, 2);
		field.setEnabled(false);
		// Row 2 lies on the frame, and its colour must change once the field is disabled.
		assertNotEquals(enabledFrame, Images.at(Images.paint(field, 100, 24), 50, 2));
	}

	@Test
	public void progressBarFillsFromItsStartSide() {
		Color fill = new Color(198, 0, 0);
		JProgressBar bar = new JProgressBar(0, 100);
		bar.setValue(50);
		BufferedImage img = Images.paint(bar, 206, 20);
		// A 206-pixel bar at 50 of 0..100 fills about half its width. Fill at x=20 and x=90 but
		// not at x=110 places the end of the fill between 90 and 110.
		assertEquals(fill, Images.at(img, 20, 10));
		assertEquals(fill, Images.at(img, 90, 10));
		assertNotEquals(fill, Images.at(img, 110, 10));

		bar.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		img = Images.paint(bar, 206, 20);
		// With right-to-left orientation the fill starts at the right edge, so x=186 is filled and
		// x=90 is not.
		assertNotEquals(fill, Images.at(img, 90, 10));
		assertEquals(fill, Images.at(img, 186, 10));

		bar.setEnabled(false);
		assertEquals(new Color(198, 126, 126), Images.at(Images.paint(bar, 206, 20), 186, 10));
		assertStringIsPainted(bar);
	}

	@Test
	public void indeterminateProgressBarDrawsItsBox() {
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		assertTrue(Images.colors(Images.paint(bar, 206, 20)).contains(new Color(198, 0, 0).getRGB()));
		assertStringIsPainted(bar);
	}

	/**
	 * Compares the bar painted without a string against the same bar painted with "Working". This
	 * leaves the bar string-painted, so callers call it last.
	 */
	static void assertStringIsPainted(JProgressBar bar) {
		BufferedImage plain = Images.paint(bar, 206, 20);
		bar.setStringPainted(true);
		bar.setString("Working");
		assertFalse(Images.same(plain, Images.paint(bar, 206, 20)));
	}

	@Test
	public void toggleButtonSkinFollowsItsState() {
		JToggleButton button = new JToggleButton();
		Color idle = Images.at(Images.paint(button, 40, 30), 20, 15);
		button.setSelected(true);
		Color selected = Images.at(Images.paint(button, 40, 30), 20, 15);
		button.setEnabled(false);
		Color selectedDisabled = Images.at(Images.paint(button, 40, 30), 20, 15);
		button.setSelected(false);
		Color disabled = Images.at(Images.paint(button, 40, 30), 20, 15);
		// All four samples must differ, so each mix of selected and enabled draws its own skin
		// colour at the centre.
		assertEquals(4, new java.util.HashSet<Color>(
				java.util.Arrays.asList(idle, selected, selectedDisabled, disabled)).size());
	}

	@Test
	public void selectedMenuItemsDrawAnotherSkinFrame() {
		JComponent[] items = { new JCheckBoxMenuItem("Check"), new JRadioButtonMenuItem("Radio") };
		for (JComponent item : items) {
			BufferedImage idle = Images.paint(item, 120, 20);
			((javax.swing.AbstractButton) item).setSelected(true);
			BufferedImage selected = Images.paint(item, 120, 20);
			// frame 0 of the placeholder skins is grey 210 inside, frame 2 is grey 170
			assertTrue(Images.colors(idle).contains(new Color(210, 210, 210).getRGB()));
			assertTrue(Images.colors(selected).contains(new Color(170, 170, 170).getRGB()));
		}
	}

	@Test
	public void popupMenuSeparatorDrawsOneLine() {
		BufferedImage img = Images.paint(new JPopupMenu.Separator(), 50, 3);
		// The separator is three pixels tall. The middle row carries the line colour and the top
		// row differs, which leaves a single line.
		assertEquals(new Color(0x99, 0x99, 0x99), Images.at(img, 25, 1));
		assertNotEquals(Images.at(img, 25, 1), Images.at(img, 25, 0));
	}

	@Test
	public void textIsSmoothWhileTheSettingIsOn() {
		JComponent[] texts = { new JTextField("Wg"), new JPasswordField("Wg"), new JTextArea("Wg"),
				new JTextPane(), new JEditorPane("text/plain", "Wg") };
		((JTextPane) texts[3]).setText("Wg");
		for (JComponent text : texts) {
			text.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 30));
			text.setForeground(Color.black);
			TianiLookAndFeel.setTextAntialiased(true);
			// Antialiased glyphs add intermediate edge shades, so the smooth rendering must have
			// more than five colours beyond the plain one. The loop ends with the setting off, and
			// @After restores it.
			int smooth = Images.colors(Images.paint(text, 100, 50)).size();
			TianiLookAndFeel.setTextAntialiased(false);
			int plain = Images.colors(Images.paint(text, 100, 50)).size();
			assertTrue(text.getClass() + ": " + smooth + " vs " + plain, smooth > plain + 5);
		}
	}

	@Test
	public void localizedStringsAnswerThroughUIManager() {
		String key = "TianiTitlePane.closeTitle";
		assertEquals("Fermer", UIManager.getString(key, Locale.FRENCH));
		assertEquals("\u9589\u3058\u308b (C)", UIManager.getString(key, Locale.JAPANESE));
		for (Locale l : new Locale[] { Locale.KOREAN, Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE }) {
			// Only Japanese is checked exactly. For the other locales the test only asks that the
			// string ends with the "(C)" suffix.
			assertTrue(UIManager.getString(key, l).endsWith("(C)"));
		}
	}

	@Test
	public void storedSettingsComeBackWhole() {
		LookAndFeelSettings before = new LookAndFeelSettings();
		TianiLookAndFeel.storeSettings(before);

		TianiLookAndFeel.setTextAntialiased(false);
		TianiLookAndFeel.setMetalPainted(false);
		TianiLookAndFeel.setMetalGradientPainted(false);
		TianiLookAndFeel.setViewportMetalPainted(false);
		TianiLookAndFeel.setViewportMetalGradientPainted(false);
		// Both painters get distinct values from 0.31 to 0.35, so every stored field changes from
		// its default.
		for (MetalPainter p : new MetalPainter[] { TianiPanelUI.painter, TianiViewportUI.painter }) {
			p.setBrightness(0.31f);
			p.setContrast(0.32f);
			p.setStroke(0.33f);
			p.setLightBrightness(0.34f);
			p.setLightFocus(0.35f);
		}
		LookAndFeelSettings changed = new LookAndFeelSettings();
		TianiLookAndFeel.storeSettings(changed);
		// Stored settings hold percentages, so 0.31f is read back as 31.
		assertEquals(31, changed.viewportBrightness);
		assertEquals(35, changed.panelLightFocus);

		TianiLookAndFeel.applySettings(before);
		LookAndFeelSettings after = new LookAndFeelSettings();
		TianiLookAndFeel.storeSettings(after);
		assertSameSettings(before, after);
		// Every public field except isEnabled must differ after the changes. This shows the round
		// trip above really restored altered values rather than comparing untouched ones.
		for (java.lang.reflect.Field f : LookAndFeelSettings.class.getFields()) {
			if (!f.getName().equals("isEnabled")) {
				assertNotEquals(f.getName(), value(f, before), value(f, changed));
			}
		}
	}

	/**
	 * Reads a public field by reflection. An IllegalAccessException is rethrown as an
	 * AssertionError, so it fails the test without being declared.
	 */
	static Object value(java.lang.reflect.Field f, LookAndFeelSettings s) {
		try {
			return f.get(s);
		}
		catch (IllegalAccessException ex) {
			throw new AssertionError(ex);
		}
	}

	static void assertSameSettings(LookAndFeelSettings expected, LookAndFeelSettings actual) {
		for (java.lang.reflect.Field f : LookAndFeelSettings.class.getFields()) {
			// The field name is the failure message, so a mismatch names the setting that did not
			// come back. assertEquals uses equals, so boxed numbers compare by value.
			assertEquals(f.getName(), value(f, expected), value(f, actual));
		}
	}
}
