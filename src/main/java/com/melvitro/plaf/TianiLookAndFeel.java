/*
 * Metal-based look and feel that maps sixteen component UI keys to Tiani classes and adds a
 * resource bundle of its own. Global static flags and the two shared painters (panel and viewport)
 * hold the user's choices. storeSettings copies them into a LookAndFeelSettings, scaling float
 * values to whole percents, and applySettings writes them back and rebuilds the painters. This
 * pair is how the config dialog and its tests save and restore state.
 */
package com.melvitro.plaf;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The Tiani look and feel: Metal with brushed metal backgrounds, skinned controls and smooth text.
 */
public class TianiLookAndFeel extends MetalLookAndFeel {

	public static final String plafPackageName = "com.melvitro.plaf";

	/**
	 * These flags are static, so one change affects every component painted afterwards, not just a
	 * single UI instance.
	 */
	static boolean textAntialiased = true;
	static boolean metalPainted = true;
	static boolean metalGradientPainted = true;
	static boolean viewportMetalPainted = true;
	static boolean viewportMetalGradientPainted = true;

	public static boolean isTextAntialiased() { return textAntialiased; }
	public static void setTextAntialiased(boolean b) { textAntialiased = b; }

	public static boolean isMetalPainted() { return metalPainted; }
	public static void setMetalPainted(boolean b) { metalPainted = b; }

	public static boolean isMetalGradientPainted() { return metalGradientPainted; }
	public static void setMetalGradientPainted(boolean b) { metalGradientPainted = b; }

	public static boolean isViewportMetalPainted() { return viewportMetalPainted; }
	public static void setViewportMetalPainted(boolean b) { viewportMetalPainted = b; }

	public static boolean isViewportMetalGradientPainted() { return viewportMetalGradientPainted; }
	public static void setViewportMetalGradientPainted(boolean b) { viewportMetalGradientPainted = b; }

	/**
	 * Copies the flags and both painters' values (as 0..100) into s.
	 */
	public static void storeSettings(LookAndFeelSettings s) {
		s.isTextAntialiased = textAntialiased;
		s.isPanelMetalPainted = metalPainted;
		s.isPanelMetalGradientPainted = metalGradientPainted;
		s.isViewportMetalPainted = viewportMetalPainted;
		s.isViewportMetalGradientPainted = viewportMetalGradientPainted;

		// Reads the painter that TianiPanelUI shares. The values come out as percents so they
		// match the slider range 0..100.
		MetalPainter p = TianiPanelUI.painter;
		s.panelBrightness = percent(p.getBrightness());
		s.panelContrast = percent(p.getContrast());
		s.panelStroke = percent(p.getStroke());
		s.panelLightBrightness = percent(p.getLightBrightness());
		s.panelLightFocus = percent(p.getLightFocus());

		p = TianiViewportUI.painter;
		s.viewportBrightness = percent(p.getBrightness());
		s.viewportContrast = percent(p.getContrast());
		s.viewportStroke = percent(p.getStroke());
		s.viewportLightBrightness = percent(p.getLightBrightness());
		s.viewportLightFocus = percent(p.getLightFocus());
	}

	/**
	 * Sets the flags and both painters' values from s and rebuilds the painters.
	 */
	public static void applySettings(LookAndFeelSettings s) {
		textAntialiased = s.isTextAntialiased;
		metalPainted = s.isPanelMetalPainted;
		metalGradientPainted = s.isPanelMetalGradientPainted;
		viewportMetalPainted = s.isViewportMetalPainted;
		viewportMetalGradientPainted = s.isViewportMetalGradientPainted;

		// The flags are set before the painters are rebuilt, so the next paint uses a consistent
		// set.
		apply(TianiPanelUI.painter, s.panelBrightness, s.panelContrast, s.panelStroke,
				s.panelLightBrightness, s.panelLightFocus);
		apply(TianiViewportUI.painter, s.viewportBrightness, s.viewportContrast, s.viewportStroke,
				s.viewportLightBrightness, s.viewportLightFocus);
	}

	/**
	 * Rounds to the nearest percent: 0.455 gives 46. A later round trip through apply therefore
	 * keeps only two decimals.
	 */
	private static int percent(float f) {
		return Math.round(f * 100);
	}

	private static void apply(MetalPainter p, int brightness, int contrast, int stroke,
			int lightBrightness, int lightFocus) {
		// Example: a stored 40 becomes 0.4.
		p.setBrightness(brightness / 100f);
		p.setContrast(contrast / 100f);
		p.setStroke(stroke / 100f);
		p.setLightBrightness(lightBrightness / 100f);
		p.setLightFocus(lightFocus / 100f);
		// init runs once, after all five values are set, so the painter is rebuilt with the
		// complete new configuration.
		p.init();
	}

	public String getName() {
		return "Tiani";
	}

	public String getID() {
		return "Tiani";
	}

	public String getDescription() {
		return "Tiani look and feel";
	}

	protected void initClassDefaults(UIDefaults table) {
		// Metal's defaults go in first, so the entries below replace only the keys listed and
		// Metal still supplies every other UI.
		super.initClassDefaults(table);
		String[] uis = { "Panel", "Viewport", "TextField", "PasswordField", "TextArea", "TextPane",
				"EditorPane", "ProgressBar", "ToggleButton", "Menu", "CheckBoxMenuItem",
				"RadioButtonMenuItem", "PopupMenuSeparator", "ScrollBar", "Spinner", "ComboBox" };
		for (int i = 0; i < uis.length; i++) {
			// Example: "Panel" becomes the key PanelUI mapped to com.melvitro.plaf.TianiPanelUI.
			// UIManager loads that class by name and calls its static createUI, so each listed
			// class needs one.
			table.put(uis[i] + "UI", plafPackageName + ".Tiani" + uis[i] + "UI");
		}
	}

	protected void initComponentDefaults(UIDefaults table) {
		super.initComponentDefaults(table);
		// Adds the localized strings from the tiani bundle family to the defaults that Metal
		// already installed.
		table.addResourceBundle(plafPackageName + ".resources.tiani");
	}
}
