/*
 * Keeps one RGB image per requested width and height, with heights capped at 200, and ages out
 * images that go unused. get finds an entry and refreshes its timestamp, and add creates one. Both
 * call checkLRU, which runs at most every 250 ms: it marks entries idle for 10 s and removes those
 * still idle after another 10 s. Each entry remembers the light settings it was drawn with, so
 * needsUpdate tells the caller when to redraw it.
 */
package com.melvitro.plaf;

import java.awt.image.BufferedImage;
import java.util.Vector;

public class MetalPainterCache {

	static final int LRU_MAXTIME = 10000;
	static final int LRU_CHECKTIME = 250;
	static final int IMG_MAX_HEIGHT = 200;
	
	Vector vec = new Vector();
	/**
	 * Starting at -LRU_CHECKTIME lets the first checkLRU call always run.
	 */
	long lruLastCheckTime = -LRU_CHECKTIME;

	public MetalPainterCache() {}
	
	public Entry add(int width, int height) {
		long time = System.currentTimeMillis();
		// The same clamp as in get, so a later lookup matches this entry.
		if(height>IMG_MAX_HEIGHT) height = IMG_MAX_HEIGHT;
		
		checkLRU(time);
		
		Entry e = new Entry();
		e.lastTime = time;
		e.resize(width, height);
		vec.add(e);
		return e;
	}
	
	public Entry get(int width, int height) {
		long time = System.currentTimeMillis();
		Entry e = null;
		
		if(height>IMG_MAX_HEIGHT) height = IMG_MAX_HEIGHT;
		
		for(int i=0; i<vec.size(); i++) {
			Entry ex = (Entry)vec.elementAt(i);
			if(ex.width == width && ex.height == height) {
				e = ex;
				break;
			}
		}
		if(e == null) {
			checkLRU(time);
			return null;
		}
		
		e.lastTime = time;
		// Using an entry clears its removal mark.
		e.timeout = false;
		
		checkLRU(time);
		
		return e;
	}
	
	public void clear() {
		for(int i=0; i<vec.size(); i++) {
			Entry e = (Entry)vec.elementAt(i);
			e.destroy();
		}
		vec.clear();
	}
	
	public void invalidateAll() {
		for(int i=0; i<vec.size(); i++) {
			Entry e = (Entry)vec.elementAt(i);
			e.invalidate();
		}
	}
	
	public void checkLRU(long time) {
		if((time - lruLastCheckTime) < LRU_CHECKTIME) return;
		
		lruLastCheckTime = time;
		
		// unused entries are first marked, then removed on the next expiry
		for(int i=0; i<vec.size(); i++) {
			Entry e = (Entry)vec.elementAt(i);
			long t = time - e.lastTime;
			// For example, an entry last used at 0 is marked at a check at 10000 and removed by a
			// check at 20000 or later, unless get touches it in between.
			if(t >= LRU_MAXTIME) {
				if(e.timeout) {
					vec.removeElementAt(i);
					// Steps back so the element shifted into slot i is not skipped.
					i--;
					e.destroy();
				} else {
					e.lastTime = time;
					e.timeout = true;
				}
			}
		}
	}

	
	public class Entry {
	
		public BufferedImage img;
		int width = -1, height = -1;
		long lastTime = 0;
		boolean timeout = false;
		
		// settings (invalidation)
		int intense = -1; // is byte (0..255)
		float lightFocus = -1;
		boolean invalid = false;
		
		public Entry() {
		}
		
		protected void invalidate() {
			invalid = true;
		}
		
		public boolean needsUpdate(int intense, float lightFocus) {
			// The -1 defaults make the first call return true for any intensity in 0..255; later
			// calls return true only after invalidate or a change in settings.
			if(invalid || this.intense != intense || this.lightFocus != lightFocus) {
				 this.intense = intense;
				 this.lightFocus = lightFocus;
				 invalid = false;
				 return true;
			}
			return false;
		}
		
		public void destroy() {
			width = -1;
			if(img != null) img.flush();
			img = null;
		}
		
		public void resize(int w, int h) {
			// An image of the same size is kept; any other size gets a new black image.
			if(img != null && width == w && height == h) return;
			
			width = w; height = h;
			img = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
		}
	
		@Override
		public String toString() {
			String s = super.toString();
			s += " [w/h="+width+"/"+height+", lastTime="+lastTime+", timeout="+timeout+"]";
			return s;
		}
	
	}
	
	
}
