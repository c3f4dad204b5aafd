package com.melvitro.plaf;

/**
 * Holds a snapshot of the look and feel settings.
 */
public class LookAndFeelSettings
{
	/**
	 * Is enabled.
	 */
	public boolean isEnabled=true;

	/**
	 * Is text antialiased.
	 */
	public boolean isTextAntialiased=true;

	//------- Panel stuff
	/**
	 * Is brushed metal painted on panels.
	 */
	public boolean isPanelMetalPainted=true;

	/**
	 * Is brushed metal gradient painted on panels.
	 */
	public boolean isPanelMetalGradientPainted=true;

	/**
	 * Is brushed metal painted on viewports.
	 */
	public boolean isViewportMetalPainted=true;

	/**
	 * Is brushed metal gradient painted on viewports.
	 */
	public boolean isViewportMetalGradientPainted=true;

	/**
	 * Brightness on panels.
	 */
	public int panelBrightness=75;

	/**
	 * Contrast on panels.
	 */
	public int panelContrast=75;

	/**
	 * Stroke on panels.
	 */
	public int panelStroke=10;

	/**
	 * Light brightness on panels.
	 */
	public int panelLightBrightness=75;

	/**
	 * Light focus on panels.
	 */
	public int panelLightFocus=25;

	//------- Viewport stuff
	/**
	 * Brightness on viewports.
	 */
	public int viewportBrightness=75;

	/**
	 * Contrast on viewports.
	 */
	public int viewportContrast=75;

	/**
	 * Stroke on viewports.
	 */
	public int viewportStroke=10;

	/**
	 * Light brightness on viewports.
	 */
	public int viewportLightBrightness=75;

	/**
	 * Light focus on viewports.
	 */
	public int viewportLightFocus=25;
}
