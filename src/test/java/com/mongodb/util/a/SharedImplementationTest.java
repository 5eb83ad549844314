/*
 * Requires c.a() to return an a_2, and the very same instance on every call.
 */
package com.mongodb.util.a;

import static org.junit.Assert.*;

import com.mongodb.util.a.a.a_2;
import org.junit.Test;

public class SharedImplementationTest {
	@Test
	public void sharedImplementationIsOneA2() {
		assertTrue(c.a() instanceof a_2);
		assertSame(c.a(), c.a());
	}
}
