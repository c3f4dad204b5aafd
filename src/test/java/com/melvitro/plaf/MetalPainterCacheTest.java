/*
 * Tests MetalPainterCache: the two-step expiry of unused entries, the clamping of tall heights,
 * and needsUpdate, which reports true once for each change.
 */
package com.melvitro.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MetalPainterCacheTest {

	static final int MAX = MetalPainterCache.LRU_MAXTIME;

	@Test
	public void unusedEntryIsMarkedThenRemovedUnlessUsed() {
		MetalPainterCache cache = new MetalPainterCache();
		MetalPainterCache.Entry idle = cache.add(10, 10);
		MetalPainterCache.Entry used = cache.add(20, 10);
		long t0 = Math.max(idle.lastTime, used.lastTime);

		// The first check after MAX only marks entries as timed out; both entries stay in the
		// cache.
		cache.checkLRU(t0 + MAX);
		assertTrue(idle.timeout);
		assertTrue(used.timeout);
		assertEquals(2, cache.vec.size());

		// A get clears the timeout mark, so only the idle entry is removed by the next check, and
		// that removal sets its width to -1.
		assertSame(used, cache.get(20, 10));
		assertFalse(used.timeout);

		cache.checkLRU(t0 + 2 * MAX);
		assertEquals(1, cache.vec.size());
		assertSame(used, cache.vec.get(0));
		assertEquals(-1, idle.width);
	}

	@Test
	public void heightsAbove200ShareOneEntry() {
		MetalPainterCache cache = new MetalPainterCache();
		MetalPainterCache.Entry e = cache.add(30, 500);
		// A height of 500 is stored as a 200 high image. Any height over 200 then finds that
		// entry, but 199 does not.
		assertEquals(200, e.img.getHeight());
		assertSame(e, cache.get(30, 201));
		assertEquals(null, cache.get(30, 199));
	}

	@Test
	public void invalidateAllNeedsOneUpdate() {
		MetalPainterCache cache = new MetalPainterCache();
		MetalPainterCache.Entry e = cache.add(30, 30);
		// needsUpdate returns true the first time for a given pair, then false for the same pair,
		// and true again when a value changes (100 to 101).
		assertTrue(e.needsUpdate(100, 0.5f));
		assertFalse(e.needsUpdate(100, 0.5f));
		assertTrue(e.needsUpdate(101, 0.5f));
		// invalidateAll forces exactly one more true, even for an unchanged pair.
		cache.invalidateAll();
		assertTrue(e.needsUpdate(101, 0.5f));
		assertFalse(e.needsUpdate(101, 0.5f));
	}
}
