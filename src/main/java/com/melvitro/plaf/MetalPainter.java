/*
 * Generates a brushed-metal texture and paints it, optionally with a white highlight on top. init
 * builds one row of streaks by interpolating between random tones placed at random distances, then
 * copies that row into each line of a 6400×200 image, each copy starting at a random horizontal
 * offset. paint tiles that image vertically over the target rectangle. With the gradient enabled,
 * it first renders a per-size image held in the MetalPainterCache, overlays paintGradient on it,
 * and redraws it only when the light settings change or init invalidates the cache. Nothing is
 * painted until init has run.
 */
package com.melvitro.plaf;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

public class MetalPainter {

	static final int [][] corners = {
		{ 1 },
		{ 2,1 },
		{ 3,1,1 },
		{ 4,2,1,1 },
		{ 5,3,2,1,1 },
		{ 6,4,2,2,1,1 },
		{ 7,4,2,2,1,1,1 },
		{ 8,5,3,2,2,1,1,1 },
	};

	static final int IMGWIDTH = 6400;
	
	// random row offsets and random values (0..1), shared by all painters
	static int [] rands;
	static float [] randsf;
	/**
	 * Separate cursors into randsf: one for per-pixel noise, one for tone values and one for
	 * streak lengths. init resets all three, so each init walks the same random sequence.
	 */
	int randsfInd1 = 0;
	int randsfInd2 = 0;
	int randsfInd3 = 0;
	
	static {
		// Offsets stay below 3840, so every shifted copy in init still draws at least 2560 pixels
		// of the 6400-wide row.
		float imgMaxX = 3840f;
		rands = new int[1000];
		for(int i=0; i<rands.length; i++) rands[i] = (int)((float)Math.random()*imgMaxX);
		randsf = new float[1000];
		for(int i=0; i<randsf.length; i++) randsf[i] = (float)Math.random();
	}
	
	
	BufferedImage img;

	// base colors
	float minColor = 171f/255f, maxColor = 183f/255f;
	
	/**
	 * Pixel length range of one streak segment between two random tones.
	 */
	float minLength = 27, maxLength = 40;
	float spread = 0.02f;
	boolean gradientEnabled = true;
	int gradientIntense = 140;
	/**
	 * A tone t maps to (r,g,b) at 0 and (r2,g2,b2) at 1, which is black to white by default.
	 */
	float r = 0f,g=0f,b=0f;
	float r2 = 1f,g2=1f,b2=1f;
	int cornerRadius = 0;
	
	float brightness = 0.75f;
	float contrast = 0.75f;
	float stroke = 0.1f;
	float lightBrightness = 0.75f;
	float lightFocus = 0.25f;

	MetalPainterCache gradientCache = new MetalPainterCache();

	/**
	 * Setter order matters: brightness centers the tone range on 0.75, and contrast then sets its
	 * width to 0.75/8, which gives a range of 0.703 to 0.797.
	 */
	public MetalPainter() {
		setBrightness(brightness);
		setContrast(contrast);
		setStroke(stroke);
		setLightBrightness(lightBrightness);
		setLightFocus(lightFocus);
	}
	
	// ================================================================================================
	// advanced setting/getting
	
	public float getBrightness() { return brightness; } 
	public float getContrast() { return contrast; }
	public float getStroke() { return stroke; }
	
	public float getLightBrightness() { return lightBrightness; } 
	public float getLightFocus() { return lightFocus; }
	
	/**
	 * Keeps the current width of the tone range and moves its center to f.
	 */
	public void setBrightness(float f) {
		brightness = f;
		float d = maxColor - minColor;
		maxColor = f + d/2f;
		minColor = f - d/2f;
	}
	
	/**
	 * Keeps the current center of the tone range and sets its width to f/8.
	 */
	public void setContrast(float f) {
		contrast = f;
		float d = f / 8f;
		maxColor = minColor = (minColor + maxColor)/2f;
		maxColor = maxColor + d/2;
		minColor = minColor - d/2;
	}
	
	/**
	 * minLength is floor(f^1.8·700)+1 and maxLength adds floor(f/2·700), so 0.1 gives segments of
	 * about 12 to 47 pixels.
	 */
	public void setStroke(float f) {
		stroke = f;
		float d = f;
		float dr;
		if(d < 0.5f) {
			dr = d/2;
		} else {
			dr = d/2;
		}
		float dmin;
		dmin = (float)Math.pow(d,1.8);
		float maxlen = 700f;
		minLength = (int)(dmin * maxlen) + 1;
		maxLength = minLength + (int)(dr * maxlen);
	}
	
	// highlight/focus
	public void setLightBrightness(float f) {
		lightBrightness = f;
		// Maps 0..1 to a highlight alpha of 0..255, so 0.75 gives 191.
		setGradientIntense((int)(lightBrightness * 255));
	}
	
	public void setLightFocus(float f) {
		lightFocus = f;
	}
	
	public void setGradientEnabled(boolean b) {
		gradientEnabled = b;
		
		// While disabled, paint never reads the cache, so its images are released.
		if(!gradientEnabled) gradientCache.clear();
	}
	
	public void setGradientIntense(int intense) {
		this.gradientIntense = intense;
	}
	
	public void setCornerRadius(int r) {
		this.cornerRadius = r;
	}
	
	// ================================================================================================
	// direct settings

	public void setColor(float r,float g, float b) {
		this.r = r; this.g = g; this.b = b;
	}
	
	public void setColor2(float r,float g, float b) {
		r2 = r; g2 = g; b2 = b;
	}
	public void setColorRange(float minColor, float maxColor) {
		this.minColor = minColor;
		this.maxColor = maxColor;
	}
	
	public void setLengthRange(float minLength, float maxLength) {
		this.minLength = minLength;
		this.maxLength = maxLength;
	}
	
	public void setSpread(float spread) {
		this.spread = spread;
	}
	
	// ================================================================================================
	
	public void init() {
	
		// The texture image is created once and redrawn in place on later calls.
		if(img == null) {
			img = new BufferedImage(IMGWIDTH,200,BufferedImage.TYPE_INT_RGB);
		}
		
		BufferedImage imgTmp = new BufferedImage(IMGWIDTH,1,BufferedImage.TYPE_INT_RGB);
		Graphics g = imgTmp.getGraphics();
		
		if(g == null) {
			return;
		}
		
		// Restarting the cursors makes repeated init calls with the same settings produce the same
		// row.
		randsfInd1 = 0; randsfInd2 = 0; randsfInd3 = 0;
		
		int y = 0;
		int x = 0;

		int w = img.getWidth();
		float t = 0f;
		float lastt = rand(minColor,maxColor);
		float nextt = rand(minColor,maxColor);
		int lastx = 0;
		int nextx = (int)rand2(minLength,maxLength);
		// one row of streaks: interpolate between random color values with a little noise
		while(x < w) {
			// Linear blend across the segment: with lastx=0, nextx=30 and x=15, t lies halfway
			// between lastt and nextt, then noise of at most ±spread/2 is added.
			t = (x - lastx)/(float)(nextx - lastx);
			t = (nextt-lastt)*t + lastt;
			t = t + spread * (randsf[randsfInd1 % randsf.length]-0.5f); randsfInd1++;
			
			// The float Color constructor rejects components outside 0..1.
			if(t < 0f) t = 0f; else if(t > 1f) t=1f;
			Color c = new Color(t*(r2-r)+r,t*(g2-this.g)+this.g,t*(b2-b)+b);
			g.setColor(c);
			g.fillRect(x,y,1,1);
			// A new segment starts from the last drawn tone, so streaks join without jumps.
			if(++x>nextx) {
				lastt = t;
				lastx = x;

				nextt = rand(minColor,maxColor);
				nextx = x+(int)rand2(minLength,maxLength);
			}
		}
		g.dispose();
		
		// copy the row into every line of the image, each shifted by a random offset
		g = img.getGraphics();
		for(int ih=img.getHeight(),yy=0; yy<ih; yy++) {
			int ix = rands[yy%rands.length];
			int x2 = 0 + w - ix;
			// Source columns ix..w land at columns 0..w-ix of line yy.
			g.drawImage(imgTmp,0,yy, x2,yy+1, ix,0, ix+w-ix,1, null);
		}
		g.dispose();

		imgTmp.flush();
		
		// Cached gradient images were built from the old texture, so the next paint must redraw
		// them.
		gradientCache.invalidateAll();
	}
	
	/**
	 * rand and rand2 compute the same thing but advance separate cursors, so tone and length
	 * sequences do not consume each other's values.
	 */
	private float rand(float min, float max) {
		randsfInd2++;
		return randsf[randsfInd2 % randsf.length] *(max-min)+min;
	}
	private float rand2(float min, float max) {
		randsfInd3++;
		return randsf[randsfInd3 % randsf.length] *(max-min)+min;
	}
	
	public void paint(Graphics g, int x, int y, int w, int h) {
		
		if(img == null) return;
		
		int x2 = x + w;
		int ih = img.getHeight();
		// This local shadows the field; this.img is the texture and img is the cached gradient
		// image.
		BufferedImage img = null;
		if(gradientEnabled) {
			// The cache caps height at 200, so taller areas share one entry and are tiled below.
			MetalPainterCache.Entry e = gradientCache.get(w,h);
			if(e == null) {
				e = gradientCache.add(w,h);
			}
			img = e.img;
			int ihg = img.getHeight();
			
			// Rebuild: tile the texture down the cached image, then lay the highlight over it.
			if(e.needsUpdate(gradientIntense,lightFocus)) {
				Graphics gg = img.getGraphics();
				if(gg != null) {
					for(int resth=ihg,ix,vh,yy=0; yy < ihg; yy+= vh) {
						ix = 0;
						vh = Math.min(ih,resth);
						gg.drawImage(this.img,0,0+yy, 0+w,0+yy+vh, ix,0, ix+w,0+vh, null);
						resth -= vh;
					}
					paintGradient(gg,0,0,w,ihg);
					gg.dispose();
				}
			}
			// Tiles the cached image downward, for example h=450 with a 200-high image draws
			// strips of 200, 200 and 50.
			for(int resth=h,ry,rh,uih,yy=0; yy<h; yy+=uih) {
				ry = 0; rh = ihg;
				uih = Math.min(rh-ry,resth); if(uih < 0) uih = -uih;
				g.drawImage(img,x,y+yy, x2,y+yy+uih, 0,ry, 0+w,ry+uih, null);
				resth -= uih;
			}			
		} else {

			// Without the gradient, the texture is drawn directly only when cornerRadius is zero
			// or less; otherwise nothing is painted.
			if(cornerRadius <= 0) {
			
				for(int resth=h,ix,vh,yy=0; yy<h; yy+=vh) {
					ix = 0;
					vh = Math.min(ih,resth);
					g.drawImage(this.img,x,y+yy, x2,y+yy+vh, ix,0, ix+w,0+vh, null);
					resth -= vh;
				}
		
			}
			
		}
	}

	
	public void paintGradient(Graphics g, int x,int y,int w,int h) {

		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
		
		int intens = gradientIntense;
		if(intens <= 0) {
			return;
		}
		
		// With w=200 and lightFocus 0.25, widthAdd is 100·2.25=225, so the fade reaches past both
		// edges and the edges keep some white.
		int widthAdd = (int)((w/2f) * (lightFocus*5 + 1));
		Color cGrad1 = new Color(255,255,255,intens);
		Color cGrad2 = new Color(255,255,255,0);
		int midx = x+w/2;

		Point2D.Float gPtMid = new Point2D.Float(midx,y+h/2);
		Point2D.Float gPtL = new Point2D.Float(midx-widthAdd,y+h/2);	
		Point2D.Float gPtR = new Point2D.Float(midx+widthAdd,y+h/2);	
		
		// Each half fades from white at alpha intens in the middle to fully transparent at
		// midx±widthAdd.
		GradientPaint grad1 = new GradientPaint(gPtMid,cGrad1,gPtL,cGrad2);
		GradientPaint grad2 = new GradientPaint(gPtMid,cGrad1,gPtR,cGrad2);
		
		g2.setPaint(grad1);
		g2.fillRect(x,y,w/2,h);

		g2.setPaint(grad2);
		// w-w/2 also covers the extra column when w is odd.
		g2.fillRect(x+w/2,y,w-w/2,h);
	}
	
}
