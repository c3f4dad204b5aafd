/*
 * Tests the config and about dialogs, and ComponentPainter.paintNow, against one host frame and a
 * custom keyboard focus manager. The focus manager exposes the registered key dispatchers, so the
 * tests can check that a dialog registers while open and unregisters when closed. The config
 * dialog applies changes at once: escape and window closing revert them, and the first button
 * keeps them. The settings present at start are stored before the tests and applied again after
 * them, so later test classes see the defaults.
 */
package com.melvitro.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.DefaultKeyboardFocusManager;
import java.awt.Graphics;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DialogsTest {

	/** Lets the tests see which key dispatchers are registered. */
	static class Focus extends DefaultKeyboardFocusManager {
		/**
		 * getKeyEventDispatchers is protected in KeyboardFocusManager, which is why this subclass
		 * is needed to reach it.
		 */
		boolean holds(KeyEventDispatcher d) {
			List<KeyEventDispatcher> list = getKeyEventDispatchers();
			// The list is null while no dispatcher has been registered.
			return list != null && list.contains(d);
		}
	}

	static Focus focus = new Focus();
	static JFrame frame;
	static LookAndFeelSettings saved = new LookAndFeelSettings();

	@BeforeClass
	public static void setUp() throws Exception {
		UIManager.setLookAndFeel("com.melvitro.plaf.TianiLookAndFeel");
		// Installed before any dialog is built, so that dialogs register their dispatchers with
		// this manager.
		KeyboardFocusManager.setCurrentKeyboardFocusManager(focus);
		TianiLookAndFeel.storeSettings(saved);
		frame = new JFrame("Host");
		frame.setBounds(0, 0, 300, 200);
	}

	@AfterClass
	public static void tearDown() {
		frame.dispose();
		TianiLookAndFeel.applySettings(saved);
	}

	static void escape(JDialog dlg) {
		// Sent through the focus manager so the registered dispatchers see it. The event has no
		// modifiers.
		focus.dispatchEvent(new KeyEvent(dlg, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
	}

	static LookAndFeelConfigDlg changedConfigDlg() {
		LookAndFeelConfigDlg dlg = new LookAndFeelConfigDlg(frame);
		// Building the dialog must already register it as a key dispatcher, before it is ever
		// shown.
		assertTrue(focus.holds(dlg));
		dlg.checkAntiAlias.doClick();
		dlg.painterCfgPanelMain.checkMetalGradientPainted.doClick();
		dlg.painterCfgPanelViewport.checkMetalPainted.doClick();
		// Examples of live changes: the panel brightness slider is set to 40 and the viewport
		// light focus slider to 60. current() then reads 40 and 60, as the test below checks.
		dlg.painterCfgPanelMain.sliderMetalBrightness.getSlider().setValue(40);
		dlg.painterCfgPanelViewport.sliderMetalGradientFocus.getSlider().setValue(60);
		return dlg;
	}

	static LookAndFeelSettings current() {
		LookAndFeelSettings s = new LookAndFeelSettings();
		TianiLookAndFeel.storeSettings(s);
		return s;
	}

	@Test
	public void configDialogChangesAtOnceOkKeepsEscapeAndCloseRevert() {
		LookAndFeelSettings before = current();
		LookAndFeelConfigDlg dlg = changedConfigDlg();
		LookAndFeelSettings changed = current();
		assertNotEquals(before.isTextAntialiased, changed.isTextAntialiased);
		assertNotEquals(before.isPanelMetalGradientPainted, changed.isPanelMetalGradientPainted);
		assertNotEquals(before.isViewportMetalPainted, changed.isViewportMetalPainted);
		assertEquals(40, changed.panelBrightness);
		assertEquals(60, changed.viewportLightFocus);

		// Escape must dispose the dialog, unregister it and restore every value read before it
		// opened.
		escape(dlg);
		assertFalse(dlg.isDisplayable());
		assertFalse(focus.holds(dlg));
		TianiLookAndFeelTest.assertSameSettings(before, current());

		dlg = changedConfigDlg();
		// Closing the window is the second revert path, checked the same way as escape.
		dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
		assertFalse(focus.holds(dlg));
		TianiLookAndFeelTest.assertSameSettings(before, current());

		dlg = changedConfigDlg();
		((JButton) dlg.btnPanel.getComponent(0)).doClick();
		assertFalse(dlg.isDisplayable());
		assertFalse(focus.holds(dlg));
		TianiLookAndFeelTest.assertSameSettings(changed, current());
	}

	@Test
	public void aboutDialogShowsValuesMemoryAndCloses() throws Exception {
		final AboutDlg dlg = new AboutDlg(frame);
		Map<String, String> values = new HashMap<String, String>();
		// Separator rows have no value and are skipped; the rest are keyed by their label.
		for (Object o : dlg.values) {
			AboutDlg.AboutValue v = (AboutDlg.AboutValue) o;
			if (!v.isSeparator) {
				values.put(v.key, v.getVal());
			}
		}
		assertEquals("Host", values.get("Title"));
		assertEquals(System.getProperty("user.name"), values.get("Name"));
		assertEquals(System.getProperty("user.home"), values.get("Home"));
		assertEquals(InetAddress.getLocalHost().getHostName(), values.get("Hostname"));
		assertEquals(System.getProperty("java.class.path"), values.get("Classpath"));
		assertEquals("" + Runtime.getRuntime().availableProcessors(), values.get("CPUs"));

		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dlg.setVisible(true);
			}
		});
		// Polls for up to 50 x 100 ms, which is 5 seconds, until at least three memory snapshots
		// have been stored after the dialog is shown.
		for (int i = 0; i < 50 && dlg.memShotPanel.nStored < 3; i++) {
			Thread.sleep(100);
		}
		assertTrue(dlg.memShotPanel.nStored >= 3);
		assertTrue(dlg.memBar.memUsed > 0);

		final int height = dlg.getHeight();
		// The clicks and escape run on the event dispatch thread, where the dialog resizes. Two
		// clicks on the memory button must bring the height back to where it was.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				dlg.btnMem.doClick();
				assertEquals(220, dlg.getHeight());
				dlg.btnMem.doClick();
				assertEquals(height, dlg.getHeight());
				escape(dlg);
			}
		});
		assertFalse(dlg.isDisplayable());
		assertFalse(focus.holds(dlg));
	}

	@Test
	public void paintNowPaintsFromAnotherThreadAndReusesPainters() throws Exception {
		final int[] painted = { 0 };
		final JComponent c = new JComponent() {
			protected void paintComponent(Graphics g) {
				painted[0]++;
			}
		};
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				frame.setContentPane(c);
				frame.setVisible(true);
			}
		});
		// lets the frame's own first paints pass
		Thread.sleep(500);
		// paintNow is exercised from the test thread, which is not the event dispatch thread.
		assertFalse(SwingUtilities.isEventDispatchThread());
		int before = painted[0];
		ComponentPainter.paintNow(c);
		assertTrue(painted[0] > before);
		int painters = ComponentPainter.painters.size();
		before = painted[0];
		ComponentPainter.paintNow(c);
		assertTrue(painted[0] > before);
		// A second call leaves the painter count unchanged, which shows the painter made for this
		// component is reused.
		assertEquals(painters, ComponentPainter.painters.size());
	}
}
